/*
 * Receives PDFs that other apps view or share with this app. It shows a full-screen splash while
 * an open-app ad may run, then forwards the PDF URI to PDFViewerActivity and finishes. When
 * online, the continuation is triggered by whichever comes first: the ad init callback or a 5000
 * ms fallback. onAdsReady's flag ensures it runs only once. Offline, intent handling starts after
 * 400 ms with no ad.
 */
package com.elnoro.imagetopdf.pdfmaker.handlefile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.ads.Callback;
import com.elnoro.imagetopdf.pdfmaker.ads.OpenAdsHandle;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBinding;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;

import java.io.File;

public class HandleFileActivity extends BaseBindingActivity<ActivitySplashScreenBinding, HomeViewModel> {
    /**
     * Set by the first call to onAdsReady, so a later trigger returns at once.
     */
    private boolean isShowAds = false;

    private File mFile;
    private String filePath;
    private String tempFilePath;
    private String fileName;
    private String tempFileExtension;

    private int delayAds = 1000;
    /**
     * Follows onResume and onPause; decides whether an ad may be shown or the ad is skipped.
     */
    private boolean isRunning;
    Intent filesDataRecievingIntent;


    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        FullScreencall();
    }

    @Override
    public void setUpData() {
        initAds();

    }


    public void FullScreencall() {
        getWindow().getDecorView().setSystemUiVisibility(3846);
        // Each call replaces the whole flag set, so only the second value stays in effect.
        getWindow().getDecorView().setSystemUiVisibility(3590);
    }


    private void initAds() {
        if (isNetworkAvailable(this)) {
            isRunning = true;
            // Whichever fires first, the fallback after 5000 ms or the init callback, drives
            // onAdsReady.
            Handler handler = new Handler();
            Runnable runnable = this::onAdsReady;
            handler.postDelayed(runnable, 5000);
            OpenAdsHandle.initOpenAds(this, () -> {
                // Cancels the fallback; the isDestroyed check stops the flow from continuing on a
                // destroyed activity.
                handler.removeCallbacks(runnable);
                if (!isDestroyed())
                    onAdsReady();
            });
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this::handleIntent, 400);
        }
    }

    private void onAdsReady() {
        // Runs once, whichever of the fallback and the init callback comes first.
        if (isShowAds)
            return;
        isShowAds = true;
        // If the activity is paused, the ad is skipped and the intent is handled after 400 ms.
        if (isRunning)
            showAdThenContinue();
        else
            new Handler(Looper.getMainLooper()).postDelayed(this::handleIntent, 400);
    }

    private void showAdThenContinue() {
        // When no ad can be shown the intent is handled at once; otherwise it is handled 400 ms
        // after the ad finishes.
        if (OpenAdsHandle.isCanShowOpenAds()) {
            OpenAdsHandle.showOpenAds(this, new Callback() {
                @Override
                public void callback() {
                    new Handler(Looper.getMainLooper()).postDelayed(HandleFileActivity.this::handleIntent, 400);
                }
            });
        } else {
            handleIntent();
        }
    }

    private void handleIntent() {
        filesDataRecievingIntent = getIntent();
        String action = filesDataRecievingIntent.getAction();
        String type = filesDataRecievingIntent.getType();
        // Only VIEW or SEND with the exact type application/pdf is acted on. Any other intent does
        // nothing, so finish is never reached and the splash stays open.
        if (Intent.ACTION_VIEW.equals(action) && type != null) {
            if (type.equals("application/pdf")) {
                // Handle PDF viewing
                App.trackingEvent("HANDLE_VIEW");
                setItemFileClick(filesDataRecievingIntent.getData(), "");
            }
        } else if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("application/pdf".equals(type)) {
                // Handle PDF sharing
                App.trackingEvent("HANDLE_SHARE");
                // A shared PDF arrives in EXTRA_STREAM rather than in the data URI; if the extra
                // is missing, null is forwarded.
                setItemFileClick(filesDataRecievingIntent.getParcelableExtra(Intent.EXTRA_STREAM), "");
            }
        }
    }


    public void openFile(Uri uri, String name) {
        try {
            Intent intent = new Intent(this, PDFViewerActivity.class);
            // setFlags replaces any earlier flags, and the grant flags that follow pass read and
            // write access to the URI on to the viewer.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            intent.putExtra("filePath", (name));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setItemFileClick(Uri uri, String name) {

        openFile(uri, name);
        // Finishing right after the launch keeps the splash screen out of the back stack.
        finish();
    }


}
