/*
 * Turns the editor's text into a PDF when the save menu item is picked and hands the file's
 * absolute path back to the caller as the activity result. On any failure it shows a short error
 * toast and stays open.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityTextToPdfBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.ContentTextToPdfBinding;

import java.io.File;
import java.util.Arrays;

/**
 * Text to PDF: the text typed in the editor is written into a PDF under filesDir/PDFMerger, and
 * the path goes back to PDFMakerActivity as "file_path".
 */
public class TextToPDFActivity extends BaseBindingActivity<ActivityTextToPdfBinding, MergeViewModel> {
    /**
     * Bound in setUpView from the included layout_content view; the save handler reads the editor
     * through it, so it must be set before the menu is used.
     */
    private ContentTextToPdfBinding content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_to_pdf;
    }

    @Override
    public Class<MergeViewModel> getViewModel() {
        return MergeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        content = ContentTextToPdfBinding.bind(findViewById(R.id.layout_content));
        // The progress bar starts hidden, and nothing else in this class shows it.
        content.textToPDFProgress.setVisibility(View.GONE);
    }

    @Override
    public void setUpData() {
        setTitle(R.string.text_to_pdf);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pdfcreater, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.savepdf_menu) {
            return super.onOptionsItemSelected(item);
        }
        try {
            // One list entry per line. String.split drops trailing empty entries, so "a\n\nb\n"
            // gives [a, , b]. Empty text still gives one empty entry.
            File file = HtmlActivity.writePdf(this, Arrays.asList(content.editor.getEditText().getText().toString().split("\n")));
            setResult(Activity.RESULT_OK, new Intent().putExtra("file_path", file.getAbsolutePath()));
            finish();
        } catch (Exception e) {
            Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
        }
        // The save item is reported as handled whether or not the write worked.
        return true;
    }
}
