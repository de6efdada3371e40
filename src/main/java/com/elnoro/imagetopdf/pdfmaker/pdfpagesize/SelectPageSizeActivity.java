package com.elnoro.imagetopdf.pdfmaker.pdfpagesize;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.BarsUtils;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySelectPageSizeBinding;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity;

/**
 * Lets the user pick a page size and returns it as Gson JSON under "pdf_page_size".
 */
public class SelectPageSizeActivity extends BaseBindingActivity<ActivitySelectPageSizeBinding, SelectPageSizeViewModel> {
    /**
     * The preview is held statically because it does not travel in the Intent. It holds the copy for
     * the latest launch; each screen recycles the copy it shows at destroy.
     */
    private static Bitmap mPreview;

    /** The preview this instance displays; recycled by this instance at destroy. */
    private Bitmap preview;

    public static Intent newIntent(Context context, Bitmap mPreview) {
        Intent intent = new Intent(context, SelectPageSizeActivity.class);
        // Drops any earlier copy before storing a new one; the screen showing it recycles it.
        SelectPageSizeActivity.mPreview = null;
        if (mPreview != null) {
            // Takes a private copy so that recycling it here leaves the caller's bitmap untouched.
            SelectPageSizeActivity.mPreview = mPreview.copy(mPreview.getConfig(), true);
        }
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_page_size;
    }

    @Override
    public Class<SelectPageSizeViewModel> getViewModel() {
        return SelectPageSizeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        BarsUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorSkyBlue));
        BarsUtils.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void setUpData() {
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Reads the static preview once at setup; it is null when newIntent got no bitmap.
        preview = mPreview;
        PageSizeAdapter pageSizeAdapter = new PageSizeAdapter(preview, PageSizeUtils.getSupportPageSize());
        pageSizeAdapter.setClickItemListener((pdfPageSize, position) -> {
            // Every click is tracked, even ones that go on to the paywall.
            if (pdfPageSize.isPremium()) {
                App.trackingEvent("page_size_vip: " + pdfPageSize.getTitle());
            } else {
                App.trackingEvent("page_size: " + pdfPageSize.getTitle());
            }
            // Only premium sizes for non-pro users open the paywall; this screen stays open so the
            // user can pick again.
            if (pdfPageSize.isPremium() && !App.isPro()) {
                showPaywall();
            } else {
                setResult(RESULT_OK, new Intent().putExtra("pdf_page_size", new Gson().toJson(pdfPageSize)));
                finish();
            }
        });
        binding.rcvPageSize.setAdapter(pageSizeAdapter);
        binding.rcvPageSize.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, mPreview is null until newIntent runs again, so a recreated instance shows
        // no preview. A newer copy stored for another launch is left alone.
        if (preview == mPreview) {
            clearBitmap();
        } else if (preview != null) {
            preview.recycle();
        }
        preview = null;
    }

    private void showPaywall() {
        startActivity(new Intent(this, PremiumActivity.class));
    }

    private static void clearBitmap() {
        if (mPreview != null) {
            mPreview.recycle();
            mPreview = null;
        }
    }
}
