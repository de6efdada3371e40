/*
 * Every control acts on the page at the pager's current item and uses that index directly into
 * pages. Corner and turn edits build a new BufferedImage and pass it to
 * BufferedImagesHelper.updateImageAt at that index, while delete removes from pages directly. The
 * bitmap a page shows is its edited bitmap if one is set, else its modified image, and both
 * cropping and turning start from it. showPage reattaches the adapter so the pager redraws after a
 * change.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.ads.BannerAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityCapturedImagesBinding;
import com.elnoro.imagetopdf.pdfmaker.editImage.adapter.CapturedImagesAdapter;
import com.elnoro.imagetopdf.pdfmaker.editImage.imageprocessing.CVHelper;
import com.elnoro.imagetopdf.pdfmaker.scanner.components.PolygonView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Crop screen over the buffered pages, opened at the "position" extra: crop corners per page,
 * auto-crop, no crop, quarter turns both ways and delete. Save cuts every page to its corners and
 * returns RESULT_OK.
 */
public class CapturedImagesActivity extends BaseBindingActivity<ActivityCapturedImagesBinding, FilterViewModel> {
    private final ArrayList<BufferedImagesHelper.BufferedImage> pages = BufferedImagesHelper.getBufferedImages();
    private CapturedImagesAdapter adapter;
    /**
     * Shared by all pages and not reset on a page change. It is true after an auto-crop, so the
     * next press resets the corners to the full image instead of running detection.
     */
    private boolean autoCropped;

    @Override
    public int getLayoutId() {
        return R.layout.activity_captured_images;
    }

    @Override
    public Class<FilterViewModel> getViewModel() {
        return FilterViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        adapter = new CapturedImagesAdapter(this, binding.capturedImagesViewPager);
        // The adapter must exist before showPage attaches it; a missing extra opens page 0.
        showPage(getIntent().getIntExtra("position", 0));
        binding.capturedImagesViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount();
            }
        });
        binding.toolbarEdit.btnSave.setVisibility(View.GONE);
        binding.toolbarEdit.imgIconBack.setOnClickListener(v -> finish());
        // On the first or last page the target is -1 or the page count, which ViewPager clamps to
        // its range.
        binding.imgBack.setOnClickListener(v -> binding.capturedImagesViewPager.setCurrentItem(currentPosition() - 1));
        binding.nextButton.setOnClickListener(v -> binding.capturedImagesViewPager.setCurrentItem(currentPosition() + 1));
        binding.capturedImagesRotateCButton.setOnClickListener(v -> rotate(true));
        binding.capturedImagesRotateAcButton.setOnClickListener(v -> rotate(false));
        binding.capturedImagesAutoCropButton.setOnClickListener(v -> {
            Bitmap bitmap = shownImage(pages.get(currentPosition()));
            // On a page, the first press runs detection and sets the label to no_crop; the second
            // press sets full-image corners and sets the label to auto_crop. A null detection
            // result also falls back to the full image.
            Map<Integer, PointF> points = autoCropped ? null : CVHelper.findDocumentPoints(bitmap);
            setPoints(points != null ? points : PolygonView.fullImagePoints(bitmap));
            autoCropped = !autoCropped;
            binding.tvCrop.setText(autoCropped ? R.string.no_crop : R.string.auto_crop);
        });
        binding.capturedImagesRemoveCropButton.setOnClickListener(v -> setPoints(PolygonView.fullImagePoints(shownImage(pages.get(currentPosition())))));
        binding.capturedImagesDeleteButton.setOnClickListener(v -> {
            pages.remove(currentPosition());
            if (pages.isEmpty()) {
                // Deleting the last page ends the screen with RESULT_OK and no pages left.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            } else {
                // The pager still holds the old item, which may now be past the end: deleting
                // index 2 of 3 pages leaves 2 pages and shows min(2, 1) = 1.
                showPage(Math.min(currentPosition(), pages.size() - 1));
            }
        });
        binding.btnSave.setOnClickListener(v -> {
            for (int i = 0; i < pages.size(); i++) {
                // A page without corners keeps its images; a page with corners is replaced by one
                // built from the cut bitmap as both images.
                Map<Integer, PointF> points = pages.get(i).getPoints();
                if (points != null) {
                    Bitmap cropped = CVHelper.crop(shownImage(pages.get(i)), points);
                    BufferedImagesHelper.updateImageAt(i, new BufferedImagesHelper.BufferedImage(cropped, cropped));
                }
            }
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        });
        BannerAds.initBannerAds(this);
    }

    @Override
    public void setUpData() {
    }

    private int currentPosition() {
        return binding.capturedImagesViewPager.getCurrentItem();
    }

    private static Bitmap shownImage(BufferedImagesHelper.BufferedImage page) {
        return page.getEditedBitmap() != null ? page.getEditedBitmap() : page.getModifiedImage();
    }

    /**
     * Setting the adapter again rebuilds the page views, so they show the changed pages.
     */
    private void showPage(int position) {
        binding.capturedImagesViewPager.setAdapter(adapter);
        // The position is set after attaching, so it applies to the rebuilt pages.
        binding.capturedImagesViewPager.setCurrentItem(position);
        showCount();
    }

    private void showCount() {
        // Shown 1-based: item 0 of 4 pages reads 1 / 4.
        binding.tvCountPage.setText(String.format(Locale.getDefault(), "%d / %d", currentPosition() + 1, pages.size()));
    }

    /**
     * The turned page replaces the page in every slot; its crop corners start again.
     */
    private void rotate(boolean clockwise) {
        int position = currentPosition();
        BufferedImagesHelper.BufferedImage page = pages.get(position);
        Bitmap turned = CVHelper.rotate(shownImage(page), clockwise);
        // Both image slots get the turned bitmap, and no corners are passed.
        BufferedImagesHelper.BufferedImage turnedPage = new BufferedImagesHelper.BufferedImage(turned, turned);
        // Adding 270 gives a quarter turn back without going negative: 0 turned anticlockwise
        // gives 270, and 270 turned clockwise gives 360 % 360 = 0.
        turnedPage.setRotation((page.getRotation() + (clockwise ? 90 : 270)) % 360);
        BufferedImagesHelper.updateImageAt(position, turnedPage);
        showPage(position);
    }

    private void setPoints(Map<Integer, PointF> points) {
        int position = currentPosition();
        BufferedImagesHelper.BufferedImage page = pages.get(position);
        // The new page keeps both source images, the edited bitmap and the rotation, so only the
        // corners change.
        BufferedImagesHelper.BufferedImage cropPage = new BufferedImagesHelper.BufferedImage(page.getOriginalImage(), page.getModifiedImage(), points);
        cropPage.setEditedBitmap(page.getEditedBitmap());
        cropPage.setRotation(page.getRotation());
        PolygonView polygonView = page.getPolygonView();
        // Without a polygon view only the stored corners change; with one, its handles move too
        // and the view is carried over to the new page.
        if (polygonView != null) {
            polygonView.setPoints(points);
            cropPage.setPolygonView(polygonView);
        }
        BufferedImagesHelper.updateImageAt(position, cropPage);
    }
}
