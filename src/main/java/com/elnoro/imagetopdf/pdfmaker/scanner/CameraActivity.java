/*
 * Drives capture as a loop of permission, camera intent and result: takePhoto asks for CAMERA when
 * it is missing, and onRequestPermissionsResult calls takePhoto again once it is granted. The
 * camera app writes each shot into one cache file through a FileProvider URI. onActivityResult
 * decodes that file into a Bitmap and appends it to pages. showRecent redraws the page count and
 * the newest page at startup from setUpData and after every activity result.
 */
package com.elnoro.imagetopdf.pdfmaker.scanner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityCameraBinding;
import com.elnoro.imagetopdf.pdfmaker.ocr.OCRActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Camera screen of the scan route. The photo itself is taken by the device's camera app; each
 * photo becomes a page in BufferedImagesHelper. On the Documents tab pages pile up until "make it
 * now" returns RESULT_OK; on the Text tab the photo goes straight to OCRActivity.
 */
public class CameraActivity extends BaseBindingActivity<ActivityCameraBinding, HomeViewModel> {
    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_OCR = 2;
    /**
     * Taken once, when the activity is built; the counter, the preview and new photos all use this
     * list.
     */
    private final ArrayList<BufferedImagesHelper.BufferedImage> pages = BufferedImagesHelper.getBufferedImages();
    /**
     * One fixed file that every capture overwrites, so each shot is decoded into a Bitmap before
     * the next one is taken.
     */
    private File photo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // The path depends only on the cache dir, so a recreated activity reads the same file the
        // camera app wrote.
        photo = new File(getCacheDir(), "camera.jpg");
        // Skipped when a state bundle is present, so recreating the activity does not clear the
        // pages.
        if (savedInstanceState == null) {
            // A scan starts with no pages; an edit left unfinished may have left some.
            BufferedImagesHelper.clearBufferedImages();
        }
        // Tab order matters: onActivityResult treats position 1, the Text tab, as OCR.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.documents));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.text));
        binding.cameraTakePhotoImageView.setOnClickListener(v -> takePhoto());
        binding.btnMakeItNow.setOnClickListener(v -> {
            // With no pages the button does nothing; otherwise the intent this activity was
            // started with goes back as the result data.
            if (!pages.isEmpty()) {
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        });
        binding.cameraCloseImageView.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void setUpData() {
        showRecent();
    }

    private void takePhoto() {
        // Without the permission, ask for it and stop; REQUEST_TAKE_PHOTO doubles as the
        // permission request code that onRequestPermissionsResult checks.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_TAKE_PHOTO);
            return;
        }
        // FileProvider throws if no provider with the authority package name plus .provider covers
        // this file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result from a cancelled dialog, does nothing; the user has to tap
        // again.
        if (requestCode == REQUEST_TAKE_PHOTO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from OCR, whatever its result code, the buffered images are cleared.
        if (requestCode == REQUEST_OCR) {
            BufferedImagesHelper.clearBufferedImages();
        } else if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // If the file can't be read or decoded, bitmap stays null and the shot is dropped
            // without adding a page.
            Bitmap bitmap = null;
            try (InputStream in = new FileInputStream(photo)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                boolean ocr = binding.tabLayout.getSelectedTabPosition() == 1;
                // On the Text tab the buffer is cleared before this photo is added, and
                // OCRActivity is then opened.
                if (ocr) {
                    BufferedImagesHelper.clearBufferedImages();
                }
                // The same Bitmap is passed twice, once as the original and once as the modified
                // image.
                pages.add(new BufferedImagesHelper.BufferedImage(bitmap, bitmap));
                if (ocr) {
                    startActivityForResult(new Intent(this, OCRActivity.class), REQUEST_OCR);
                }
            }
        }
        // Runs for every result, even a cancelled shot, so the counter and preview match pages
        // again.
        showRecent();
    }

    private void showRecent() {
        binding.cameraRecentImagesCountTextView.setText(String.valueOf(pages.size()));
        // Shows the last page, for example index 2 when there are 3 pages, or clears the image
        // when there are none.
        binding.cameraRecentImageView.setImageBitmap(pages.isEmpty() ? null : pages.get(pages.size() - 1).getModifiedImage());
    }
}
