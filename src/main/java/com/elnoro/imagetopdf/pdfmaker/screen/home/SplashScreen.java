/*
 * Chooses where the app opens after launch, either IntroductionActivity or MainActivity. With a
 * network, it waits for two signals, a Firebase Remote Config fetch and an open-ad load; each sets
 * a flag and calls onAdsReady, and a 5-second fallback forces both. Without a network it launches
 * after 400 ms. isActivityStarted keeps onAdsReady from launching twice, and isRunning, tracked in
 * onResume and onPause, decides between showing the open ad and a plain delayed launch. Fetched
 * config values are copied into SharedPrefUtils for other screens.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;
import com.elnoro.imagetopdf.pdfmaker.ads.Callback;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.ads.OpenAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBinding;

public class SplashScreen extends BaseBindingActivity<ActivitySplashScreenBinding, HomeViewModel> {

    /**
     * Set when the launch is done, so later onAdsReady calls do nothing.
     */
    private boolean isActivityStarted;
    /**
     * True while in the foreground; an open ad is shown only then.
     */
    private boolean isRunning;
    /**
     * Set by the open-ad callback or the fallback timer.
     */
    private boolean isLoadAdsDone;
    /**
     * Set when the Remote Config task finishes, whether it succeeded or not, or by the fallback
     * timer.
     */
    private boolean isFetchFireBaseDone;

    //FireBase Remote Config
    public static final String KEY_REMOTE_CONFIG_SHOW_SCANNER = "permission_require";
    /**
     * Remote Config parameter names; fetchConfig also uses banner, target_week, test_sale, ui_iap
     * and ui_iap2 as SharedPrefUtils keys.
     */
    public static final String permissionUI = "permissionUI";
    public static final String permissionUI_v2 = "permissionUI_v2";
    public static final String banner = "banner";
    public static final String ui_permissionAsk = "ui_permissionAsk";
    public static final String ui_iap = "ui_iap";
    public static final String ui_iap2 = "ui_iap2";
    public static final String handleAdType = "handleAdType";
    public static final String target_week = "target_week";
    public static final String test_sale = "test_sale";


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
        App.trackingEvent("SplashScreen");
        initAds();

        // SHOW_PRO is reset to false on every splash start.
        SharedPrefUtils.saveData(this, "SHOW_PRO", false);
    }

    private void initRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // 3600 seconds means a fetch within an hour of the last one is served from cache.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // Adjust the fetch interval as needed
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Set default values from XML
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Tied to this activity, so the listener is dropped once it stops; the task result is not
        // checked, so a failed fetch still unblocks launch.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(SplashScreen.this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                isFetchFireBaseDone = true;
                // onAdsReady runs before fetchConfig, so the launch may already be under way when
                // the values are stored.
                onAdsReady();
                fetchConfig();
            }
        });
    }

    /**
     * Copies activated values, or XML defaults, into preferences as strings; two try blocks let a
     * failure in the first still save the second group.
     */
    private void fetchConfig() {
        // Xử lý handleAdType
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String adTypeFromRemote = mFirebaseRemoteConfig.getString(handleAdType);
            Log.e("xxx", "fetchConfig: " + adTypeFromRemote);
            SharedPrefUtils.saveData(SplashScreen.this, "AB_AdType", adTypeFromRemote);
            String bannerFromRemote = mFirebaseRemoteConfig.getString(banner);
            SharedPrefUtils.saveData(SplashScreen.this, banner, bannerFromRemote);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Xử lý các key khác
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String banner_h = mFirebaseRemoteConfig.getString("banner_h");
            String inter_h = mFirebaseRemoteConfig.getString("inter_h");
            String inter_handle_h = mFirebaseRemoteConfig.getString("inter_handle_h");
            String open_h = mFirebaseRemoteConfig.getString("open_h");
            String reward_h = mFirebaseRemoteConfig.getString("reward_h");
            String native_h = mFirebaseRemoteConfig.getString("native_h");
            String target_week = mFirebaseRemoteConfig.getString(SplashScreen.target_week);
            String test_sale = mFirebaseRemoteConfig.getString(SplashScreen.test_sale);
            String iap = mFirebaseRemoteConfig.getString(ui_iap);
            String iap2 = mFirebaseRemoteConfig.getString(ui_iap2);

            try {
                Log.e("xxx", "fetchConfig: " + banner_h + "/" + inter_h + "/" + inter_handle_h + "/" + open_h + "/" + reward_h + "/" + native_h);
            } catch (Exception e) {
                e.printStackTrace();
            }

            SharedPrefUtils.saveData(SplashScreen.this, "banner_h", banner_h);
            SharedPrefUtils.saveData(SplashScreen.this, "inter_h", inter_h);
            SharedPrefUtils.saveData(SplashScreen.this, "inter_handle_h", inter_handle_h);
            SharedPrefUtils.saveData(SplashScreen.this, "open_h", open_h);
            SharedPrefUtils.saveData(SplashScreen.this, "reward_h", reward_h);
            SharedPrefUtils.saveData(SplashScreen.this, "native_h", native_h);
            SharedPrefUtils.saveData(SplashScreen.this, SplashScreen.target_week, target_week);
            SharedPrefUtils.saveData(SplashScreen.this, SplashScreen.test_sale, test_sale);
            SharedPrefUtils.saveData(SplashScreen.this, SplashScreen.ui_iap, iap);
            SharedPrefUtils.saveData(SplashScreen.this, SplashScreen.ui_iap2, iap2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void FullScreencall() {
        // hide system bars
        View decorView = getWindow().getDecorView();
        // setSystemUiVisibility replaces the whole flag set, so the next call wins and the
        // effective flags lack LAYOUT_STABLE.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void setUpData() {

    }

    private void initAds() {
        if (isNetworkAvailable(this)) {
            initRemoteConfig();
            InterAds.initInterAds(this, null);
            // Set here so a ready signal before the first onResume still shows the ad.
            isRunning = true;
            Handler handler = new Handler();
            Runnable runnable = () -> {
                isLoadAdsDone = true;
                isFetchFireBaseDone = true;
                onAdsReady();
            };
            // Example: if the open ad has not loaded after 5000 ms, the runnable sets both flags
            // and onAdsReady proceeds.
            handler.postDelayed(runnable, 5000);

            OpenAds.initOpenAds(this, () -> {
                isLoadAdsDone = true;
                // The ad loaded in time, so the fallback is cancelled so onAdsReady is not run again
                // from it.
                handler.removeCallbacks(runnable);
                if (!isDestroyed()) {
                    onAdsReady();
                }
            });
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this::launchNextScreen, 400);
        }
    }

    /**
     * Both flags are needed; for example a finished fetch with no ad yet waits for the ad or the
     * timer.
     */
    private void onAdsReady() {
        if (isFetchFireBaseDone && isLoadAdsDone && !isActivityStarted) {
            if (isRunning) {
                showAdThenContinue();
            } else {
                isActivityStarted = true;
                // In the background the launch is marked done at once and the next screen opens
                // after 400 ms.
                new Handler(Looper.getMainLooper()).postDelayed(this::launchNextScreen, 400);
            }
        }
    }

    /**
     * With a showable open ad the next screen opens 400 ms after the ad's callback; otherwise it
     * opens immediately.
     */
    private void showAdThenContinue() {
        if (OpenAds.isCanShowOpenAds()) {
            OpenAds.showOpenAds(this, new Callback() {
                @Override
                public void callback() {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        launchNextScreen();
                    }, 400);
                }
            });
        } else {
            launchNextScreen();
        }
    }

    private void launchNextScreen() {
        // Set first so any later onAdsReady call sees the launch as done.
        isActivityStarted = true;
        Log.e("xxx", "launchMain: ");
        boolean isFirstLaunch = SharedPrefUtils.getBooleanData(this, "first_launch");
        Intent intent;
        Log.e("xxx", "launchMain: ");

        // A false first_launch preference sends the user to the introduction; a true one goes
        // straight to MainActivity.
        if (!isFirstLaunch) {
            intent = new Intent(SplashScreen.this, IntroductionActivity.class);
        } else {
            intent = new Intent(SplashScreen.this, MainActivity.class);
        }

        startActivity(intent);
        // Finishing removes the splash, so back from the next screen does not return to it.
        finish();
    }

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
}
