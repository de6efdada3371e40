/*
 * Opens the file path given in the intent in an OfficeDocumentView added to the root layout, then
 * hides the progress bar and the splash cover. When the caller set "is_convert_file", a convert
 * button appears; after an ad break it posts the path as a FilePath event on the default EventBus
 * and closes the screen.
 */
package com.elnoro.imagetopdf.pdfmaker.screen;

import android.os.Bundle;
import android.view.View;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityOfficeBinding;
import com.elnoro.imagetopdf.pdfmaker.model.FilePath;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import officeviewer.OfficeDocumentView;

/**
 * Shows a Word, Excel or PowerPoint file. "KEY_SELECTED_FILE_URI" carries the file's absolute
 * path. Opened for a conversion ("is_convert_file"), its button hands the path back like the PDF
 * viewer's.
 */
public class OfficeViewerScreenActivity extends BaseBindingActivity<ActivityOfficeBinding, HomeViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_office;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // Despite the extra's name, the value is used as a plain file system path.
        String filePath = getIntent().getStringExtra("KEY_SELECTED_FILE_URI");
        binding.tvTitle.setText(getIntent().getStringExtra("KEY_SELECTED_FILE_NAME"));
        binding.btnBack.setOnClickListener(v -> finish());
        OfficeDocumentView documentView = new OfficeDocumentView(this);
        binding.viewRoot.addView(documentView);
        documentView.load(new File(filePath));
        // The loaders are hidden straight after load is called, without waiting for any load
        // callback.
        binding.progressBar.setVisibility(View.GONE);
        binding.splashScreen.getRoot().setVisibility(View.GONE);
        if (getIntent().hasExtra("is_convert_file")) {
            binding.btnSelectConvert.setVisibility(View.VISIBLE);
            binding.btnSelectConvert.setOnClickListener(v -> InterAds.showAdsBreak(this, () -> {
                // Subscribers to FilePath receive the path; the screen closes only once the ad
                // break has run this callback.
                EventBus.getDefault().post(new FilePath(filePath));
                finish();
            }));
        }
    }

    @Override
    public void setUpData() {
    }
}
