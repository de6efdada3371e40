/*
 * Loads the typed address into the WebView for preview and, on the floating button, fetches the
 * same address again with Jsoup on an io thread, reduces the page to its title and block texts,
 * and writes them as paragraphs into a PDF. On success the file's path returns as the activity
 * result; on failure the spinner hides and a toast shows. The PDF is built from the freshly
 * fetched HTML, not from what the WebView rendered.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityWebViewBinding;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Web page to PDF: shows the URL typed in urlText and writes the page's text into a PDF under
 * filesDir/PDFMerger. The written path goes back to PDFMakerActivity as "file_path".
 */
public class HtmlActivity extends BaseBindingActivity<ActivityWebViewBinding, MergeViewModel> {
    /**
     * CSS selector of the elements written as one paragraph each; also used to tell whether a
     * block holds further blocks.
     */
    private static final String BLOCKS = "h1,h2,h3,h4,h5,h6,p,li,pre,blockquote";

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public Class<MergeViewModel> getViewModel() {
        return MergeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        binding.toolbar.setTitle(R.string.web_to_pdf);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webViewProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void setUpData() {
        binding.goButton.setOnClickListener(v -> binding.webView.loadUrl(getUrl()));
        binding.webViewFloatingButton.setOnClickListener(v -> {
            String url = getUrl();
            binding.webViewProgressBar.setVisibility(View.VISIBLE);
            // The network fetch, parsing and file writing all run on Schedulers.io; only the two
            // result handlers run on the main thread.
            Single.fromCallable(() -> writePdf(this, paragraphs(Jsoup.connect(url).get())))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(file -> {
                        setResult(Activity.RESULT_OK, new Intent().putExtra("file_path", file.getAbsolutePath()));
                        finish();
                    }, e -> {
                        binding.webViewProgressBar.setVisibility(View.GONE);
                        Toast.makeText(this, R.string.toast_generic_download_error, Toast.LENGTH_SHORT).show();
                    });
        });
    }

    private String getUrl() {
        String url = binding.urlText.getText().toString().trim();
        return url.contains("://") ? url : "https://" + url;
    }

    /**
     * The page's title and block texts (headings, paragraphs, list items), one paragraph each; a
     * page without such blocks gives its whole body text.
     */
    private static List<String> paragraphs(org.jsoup.nodes.Document html) {
        List<String> paragraphs = new ArrayList<>();
        // The title is always the first paragraph, even when it is empty.
        paragraphs.add(html.title());
        for (Element block : html.body().select(BLOCKS)) {
            // A block holding other blocks (a list item with paragraphs) is written through them.
            if (block.select(BLOCKS).size() == 1) {
                paragraphs.add(block.text());
            }
        }
        // Only the title so far means no block matched, so the whole body text becomes one
        // paragraph.
        if (paragraphs.size() == 1) {
            paragraphs.add(html.body().text());
        }
        return paragraphs;
    }

    /**
     * Writes the paragraphs into an A4 PDF under filesDir/PDFMerger, named like the export
     * dialog's default name.
     */
    static File writePdf(Context context, List<String> paragraphs) throws Exception {
        File folder = new File(context.getFilesDir(), "PDFMerger");
        folder.mkdirs();
        // The name is the app name, a space and the current time as yyyyMMdd HH.mm.ss.
        String date = new SimpleDateFormat("yyyyMMdd HH.mm.ss", Locale.getDefault()).format(new Date());
        File file = new File(folder, context.getString(R.string.app_name) + " " + date + ".pdf");
        // A Document built without arguments uses iText's default A4 page size.
        Document document = new Document();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The writer is attached before open, and closing the document finishes the PDF while
            // the stream is still open.
            PdfWriter.getInstance(document, out);
            document.open();
            for (String paragraph : paragraphs) {
                document.add(new Paragraph(paragraph));
            }
            document.close();
        }
        return file;
    }
}
