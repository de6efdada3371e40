/*
 * Shows, in a two-column grid, the image files whose paths arrive in the "file_paths" string-list
 * extra. Tapping one opens it in an external viewer, and the share-all control sends all of them
 * at once. setUpView installs the toolbar with an up button, which onOptionsItemSelected routes to
 * back navigation; setUpData builds the adapter and wires both actions. Each action turns a path
 * into a Uri the same way: on Android 7.0 and later it is a FileProvider content Uri under the
 * package name plus ".provider", and before that it is a file Uri.
 */
package com.elnoro.imagetopdf.pdfmaker.imageviewer;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityImageViewerBinding;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerActivity extends BaseBindingActivity<ActivityImageViewerBinding, HomeViewModel> {
    private ImageAdapter imageAdapter;
    private List<String> filePaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_viewer;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.pdf_2_image);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUpData() {
        filePaths = new ArrayList<>();
        // The empty list created just above is replaced at once. Without the extra this is null,
        // which the adapter counts as zero items.
        filePaths = getIntent().getStringArrayListExtra("file_paths");

        imageAdapter = new ImageAdapter(this, filePaths);
        binding.rcvImage.setLayoutManager(
                new GridLayoutManager(this, 2));
        binding.rcvImage.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setOnImageCLickListener((path, position) -> {
            File file = new File(path);
            // The read-grant flag lets the receiving viewer open the content Uri it is handed.
            startActivity(new Intent("android.intent.action.VIEW")
                    .setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(this, getPackageName() + ".provider", file)
                            : Uri.fromFile(file), "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        });
        binding.lnlShareAll.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
            intent.setType("image/jpeg");
            // Collects one Uri per path, in list order, for EXTRA_STREAM; a single MIME type,
            // image/jpeg, is declared for the whole batch.
            ArrayList<Uri> files = new ArrayList<Uri>();
            for (String path : filePaths) {
                File file = new File(path);
                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(this, getPackageName() + ".provider", file)
                        : Uri.fromFile(file);
                files.add(uri);
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            startActivity(intent);
        });
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

}
