/*
 * Result screen shown after a conversion: it reads a file path from the launching intent, shows
 * that file's name, and offers to share it, open it, or start another conversion. setUpView lets
 * the layout draw behind a transparent status bar, and setUpData resolves the file and wires every
 * click handler. Opening is routed by extension: paths ending in ".pdf" go through openFile to the
 * in-app PDF viewer, anything else to the office viewer. Share, open and the name label all read
 * mFile, which setUpData sets only when the "file_path" extra is non-empty.
 */
package com.elnoro.imagetopdf.pdfmaker.convert;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.ads.BannerAds;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityFileConvertedBinding;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.OfficeViewerScreenActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class FileConvertedActivity extends BaseBindingActivity<ActivityFileConvertedBinding, HomeViewModel> {
    /**
     * Raw value of the "file_path" extra; stays null when the extra is absent.
     */
    private String filePath = null;
    /**
     * File built from filePath in setUpData; left null when the extra is missing or empty.
     */
    private File mFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_converted;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {


        // Lets content extend under the status bar while keeping the system insets stable as bars
        // show or hide.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Clears the translucent-status flag, since a window with that flag ignores the colour set
        // on the next line.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears the given bits in the window's layout flags and reapplies them; e.g. flags
     * 0b0110 with bits 0b0010 and on=false gives 0b0100, while on=true gives 0b0110 unchanged.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Writing the params back makes the window apply the changed flags.
        win.setAttributes(winParams);
    }

    @Override
    public void setUpData() {

        try {
            filePath = getIntent().getStringExtra("file_path");
            // A missing or empty extra skips this, leaving mFile null.
            if (filePath != null && !TextUtils.isEmpty(filePath)) {
                mFile = new File(filePath);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.cvDocxToPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("convert_docx_to_pdf");
                // The three to-PDF buttons put an interstitial break first; ConvertActivity is
                // launched from the callback, so it starts only when showAdsBreak invokes it.
                InterAds.showAdsBreak(FileConvertedActivity.this, () -> {
                    Intent intent = new Intent(FileConvertedActivity.this, ConvertActivity.class);
                    // FILE_TYPE tells ConvertActivity which conversion to run; the four buttons
                    // send DOCX2PDF, XLS2PDF, PPT2PDF and DOC2DOCX.
                    intent.putExtra("FILE_TYPE", "DOCX2PDF");
                    startActivity(intent);
                });

            }
        });
        binding.cvExcelToPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("convert_excel_to_pdf");
                InterAds.showAdsBreak(FileConvertedActivity.this, () -> {
                    Intent intent = new Intent(FileConvertedActivity.this, ConvertActivity.class);
                    intent.putExtra("FILE_TYPE", "XLS2PDF");
                    startActivity(intent);
                });

            }
        });
        binding.cvPptToPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("convert_ppt_to_pdf");
                InterAds.showAdsBreak(FileConvertedActivity.this, () -> {
                    Intent intent = new Intent(FileConvertedActivity.this, ConvertActivity.class);
                    intent.putExtra("FILE_TYPE", "PPT2PDF");
                    startActivity(intent);
                });

            }
        });
        binding.cvPdfToDocx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("convert_pdf_to_docx");
                // Unlike the to-PDF buttons, this one starts ConvertActivity directly with no ad
                // break.
                Intent intent = new Intent(FileConvertedActivity.this, ConvertActivity.class);
                intent.putExtra("FILE_TYPE", "DOC2DOCX");
                startActivity(intent);
            }
        });
        binding.lytShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("share_file_converted");
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // Wildcard MIME type, since mFile may be a PDF or an Office document.
                    shareIntent.setType("*/*");
                    Uri myUri;
                    try {
                        myUri = FileProvider.getUriForFile(FileConvertedActivity.this, getPackageName()+".provider", mFile);
                    } catch (Exception e) {
                        myUri = Uri.fromFile(mFile);
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, myUri);
                    startActivity(Intent.createChooser(shareIntent, "Share Document!"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.lytOpenFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("open_file_converted");
                // Case-sensitive suffix check: "report.PDF" is sent to the office viewer, not the
                // PDF viewer.
                if (mFile.getAbsolutePath().endsWith(".pdf")) {
                    openFile(mFile);
                } else {
                    Intent intent = new Intent(FileConvertedActivity.this, OfficeViewerScreenActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing viewer on the back stack
                    // instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("KEY_SELECTED_FILE_URI", mFile.getAbsolutePath());
                    intent.putExtra("KEY_SELECTED_FILE_NAME", mFile.getName());
                    startActivity(intent);
                }

            }
        });
        // Shows the converted file's name; runs after all click handlers are attached.
        binding.tvFileName.setText(mFile.getName());
        binding.imgIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        BannerAds.initBannerAds(this);
    }


    public void openFile(File file) {
        try {
            EventBus.getDefault().post(new UpdateFileEvent());
            Uri fileUri;
            try {
                fileUri = FileProvider.getUriForFile(FileConvertedActivity.this, getPackageName()+".provider", file);
            } catch (Exception e) {
                e.printStackTrace();
                fileUri = Uri.fromFile(file);
            }

            Intent target = new Intent(FileConvertedActivity.this, PDFViewerActivity.class);
            target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Grants the started activity read and write access to the content URI set as data.
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            target.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            target.setData(fileUri);
            target.putExtra("filePath", file.getAbsolutePath());
            startActivity(target);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
