/*
 * Shows the result screen for a PDF that a tool has just written. The file path and status flags
 * come from the launching intent. A background task renders a thumbnail of the first page, and
 * share and open buttons act on a content URI for the file. setUpView computes contentUri once,
 * and the click listeners read it later. The static outputFile helper builds derived file names
 * under the app's files directory.
 */
package com.elnoro.imagetopdf.pdfmaker.passwordprotect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFPage;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityConvertedBinding;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;

import java.io.File;

public class PDFConvertedActivity extends BaseBindingActivity<ActivityConvertedBinding, HomeViewModel> {

    /**
     * Stays null until setUpView assigns it, so the share and open listeners depend on setUpView
     * having run.
     */
    Uri contentUri = null;

    /**
     * Where the tools write the copy of sourcePath: filesDir/PDFMerger/<name><suffix>.pdf.
     */
    public static File outputFile(Context context, String sourcePath, String suffix) {
        File folder = new File(context.getFilesDir(), "PDFMerger");
        folder.mkdirs();
        // Only a trailing ".pdf" is stripped, in any letter case: "/x/Report.PDF" with suffix
        // "_locked" gives PDFMerger/Report_locked.pdf, while "a.pdf.bak" keeps its full name.
        String name = new File(sourcePath).getName().replaceAll("(?i)\\.pdf$", "");
        return new File(folder, name + suffix + ".pdf");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_converted;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // The launching intent must supply "file_path", because new File with a null path throws
        // NullPointerException.
        String filePath = getIntent().getStringExtra("file_path");
        File file = new File(filePath);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar title is set only when the path names an existing regular file.
        if (file.isFile()) {
            getSupportActionBar().setTitle(file.getName());
        }

        if (getIntent().hasExtra("remove_password")) {
            if (getIntent().getBooleanExtra("remove_password", false)) {
                binding.tvStatus.setText("Unlocked Successfully!");
            }
        }
        // This check runs after the unlock check, so if both flags are true the watermark message
        // overwrites the unlock message.
        if (getIntent().hasExtra("water_mark")) {
            if (getIntent().getBooleanExtra("water_mark", false)) {
                binding.tvStatus.setText("Added Watermark Successfully!");

            }
        }

        // The renderer is closed in finally, whether or not the thumbnail succeeds. Any exception
        // returns the fallback drawable instead of null.
        new AsyncTask<Object, Object, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Object[] objects) {
                try {
                    PDFDocument document = new PDFDocument(filePath);
                    try {
                        document.openRenderer();
                        return new PDFPage(0, document).getBitmapThumb();
                    } finally {
                        document.close();
                    }
                } catch (Exception e) {
                    return BitmapFactory.decodeResource(getResources(), R.drawable.ic_iconfinder_24_2133056);
                }
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                displayImageOriginal(
                        PDFConvertedActivity.this,
                        binding.imgPreview,
                        result
                );
                // The lock icon shows only for a null bitmap. Render failures produce the fallback
                // image, so they do not show the lock.
                if (result != null) {
                    binding.imgLock.setVisibility(View.GONE);
                } else {
                    binding.imgLock.setVisibility(View.VISIBLE);
                }
            }
        }.execute();


        try {
            contentUri = FileProvider.getUriForFile(
                    this,
                    this.getPackageName() + ".provider",
                    file);
        } catch (Exception ex) {
            ex.printStackTrace();
            contentUri = Uri.fromFile(file);
        }

        binding.bntShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFile(contentUri);
            }
        });
        binding.btnOpenWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile(contentUri, filePath);
            }
        });

        binding.tvFileName.setText(file.getAbsolutePath());

    }


    /**
     * Loads the in-memory bitmap with disk caching off. Any Glide exception is swallowed, so the
     * preview simply stays unchanged.
     */
    public static void displayImageOriginal(final Context ctx, final ImageView img, Bitmap mainImage) {
        try {
                Glide.with(App.getMyApp())
                        .load(mainImage).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .thumbnail()
                        .into(img);
        } catch (Exception e) {

        }
    }

    private void shareFile(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("application/octet-stream");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share Document"));
    }


    /**
     * The viewer gets both the URI and the raw path under the key "filePath". Note that this key
     * differs from the "file_path" key this screen reads. With CLEAR_TOP and SINGLE_TOP, an
     * existing viewer in the back stack is reused, and the activities above it are removed.
     */
    public void openFile(Uri contentUri, String filePath) {
        try {
            Intent intent = new Intent(this, PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(contentUri);
            intent.putExtra("filePath", filePath);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Every menu item is reported as handled. Only the Up button does anything, finishing this
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return true;
    }

    @Override
    public void setUpData() {


    }
}
