/*
 * Sets up the application process once at startup. onCreate stores the instance in a static field,
 * then initializes theming, image helpers, analytics, ads, attribution and notification channels,
 * and starts a Play Billing check whose callback writes the premium flag that isPro reads. The
 * static helpers use that stored instance and the static FirebaseAnalytics handle, so they depend
 * on onCreate having run. ProcessGalleryData decodes image URIs into bitmaps off the main thread
 * and hands the list back on it.
 */
package com.elnoro.imagetopdf.pdfmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaredrummler.cyanea.Cyanea;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.Utility.Prefs;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;
import com.elnoro.imagetopdf.pdfmaker.ads.OpenAdsHelper;
import com.elnoro.imagetopdf.pdfmaker.convert.retrofit.RetrofitClient;
import com.elnoro.imagetopdf.pdfmaker.editImage.imageprocessing.CVHelper;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.utils.LocaleUtils;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import timber.log.Timber;

/**
 * SingletonC in App_HiltComponents is the root component for this application, and through
 * App_GeneratedInjector it is the one that injects this class.
 */
@HiltAndroidApp
public class App extends Hilt_App {
    /**
     * These are the channel ids registered by createNotificationChanel, and code that posts
     * notifications must use the same strings: on API 26 and above, a notification with an
     * unregistered channel id is not shown.
     */
    public static final String CHANNEL = "pdf_scanner";
    public static final String CHANNEL2 = "pdf_scanner2";
    /**
     * This stays null until onCreate assigns it, and the static helpers below pass it on as their
     * Context.
     */
    private static App myApp;

    public static App getMyApp() {
        return myApp;
    }

    /**
     * Only onCreate assigns this. trackingEvent and LogTroasFirebaseAdRevenueEvent read it inside
     * try blocks.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    private static SharedPreferences sharedPref;

    Prefs prefs;
    /**
     * The client is kept in a field so it outlives checkSubscription, and nothing in this class
     * ever ends its connection.
     */
    BillingClient billingClient;

    @Override
    public void onCreate() {
        // This must stay first, because Hilt_App's onCreate injects the application before any of
        // the setup below runs.
        super.onCreate();
        RetrofitClient.authorizeDevice(this);
        // The instance is published before the helper calls below, so any static method reached
        // from them sees a non-null instance.
        myApp = this;
        prefs = new Prefs(this);
        Cyanea.init(this, getResources());
        BufferedImagesHelper.init();
        CVHelper.init();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        new OpenAdsHelper().setup(this);
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, "YOUR_FLURRY_API_KEY");
        // RxJava errors that have no subscriber to receive them go to Timber warnings instead of
        // the default handler, which would crash the process. With no tree planted, they are
        // dropped.
        RxJavaPlugins.setErrorHandler(Timber::w);
        initLog();
        initAdjust();
        // This forwards activity resume and pause to Adjust. It is registered after initAdjust so
        // the SDK is configured first.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        createNotificationChanel();

        try {
            // The billing query is asynchronous, so onCreate returns before the flag updates, and
            // early isPro calls see the value stored on a previous run.
            checkSubscription();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is read from Prefs on every call, so it reflects the latest write from
     * checkSubscription. Only the value 1 counts as pro.
     */
    public static boolean isPro() {
        Prefs prefs = new Prefs(App.getMyApp());
        return prefs.getPremium() == 1;
    }

    public static boolean isTestSale() {
        // This returns true only when the stored string is exactly "yes"; the two isTestUIIAP
        // checks below follow the same rule with their own keys.
        String output = SharedPrefUtils.getStringData(getMyApp(), "test_sale");
        return output.equals("yes");
    }

    public static boolean isTestUIIAP() {
        String output = SharedPrefUtils.getStringData(getMyApp(), "ui_iap");
        return output.equals("yes");
    }

    public static boolean isTestUIIAP2() {
        String output = SharedPrefUtils.getStringData(getMyApp(), "ui_iap2");
        return output.equals("yes");
    }


    private void createNotificationChanel() {
        // NotificationChannel exists only from API 26 on. Running this on every launch does not
        // duplicate channels, because an existing id is updated instead of created again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chanel = new NotificationChannel(CHANNEL, "channel pdf", NotificationManager.IMPORTANCE_HIGH);
            NotificationChannel chanel2 = new NotificationChannel(CHANNEL2, "channel2 pdf", NotificationManager.IMPORTANCE_LOW);
            NotificationManager nm = getSystemService(NotificationManager.class);
            if (nm != null) {
                nm.createNotificationChannel(chanel);
                nm.createNotificationChannel(chanel2);
            }
        }
    }

    /**
     * On successful setup, this queries owned subscriptions and sets premium to 1 if at least one
     * is returned and to 0 if none are. If setup or the query fails, or the service disconnects,
     * the flag keeps its previous value and nothing retries.
     */
    void checkSubscription() {
        try {
            BillingClient finalBillingClient = BillingClient.newBuilder(App.this)
                    .enablePendingPurchases()
                    .setListener((billingResult, list) -> {
                    })
                    .build();
            this.billingClient = finalBillingClient;
            finalBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.SkuType.SUBS)
                                .build();
                        finalBillingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult1, list) -> {
                            // 0 is BillingResponseCode.OK, and on any other code the stored flag
                            // is left untouched.
                            if (billingResult1.getResponseCode() == 0) {
                                if (list.size() > 0) {
                                    prefs.setPremium(1);
                                } else {
                                    prefs.setPremium(0);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This adds value / 1,000,000 to the running TroasCache total. Once the total reaches 0.01, it
     * is logged as one event and reset to 0. For example, a cache of 0.004 plus a value of 7000
     * gives 0.011, which is logged and cleared, while a value of 3000 instead gives 0.007, which
     * is stored for the next call.
     */
    public static void initROAS(double value, String currency) {
        try {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(getMyApp());
            @SuppressLint("CommitPrefEdits") SharedPreferences.Editor data = sharedPref.edit();
            float differenceValue = (float) (sharedPref.getFloat("TroasCache", (float) 0.0) + value / 1000000.0);
            if (differenceValue >= 0.01) {
                LogTroasFirebaseAdRevenueEvent(differenceValue, currency);
                data.putFloat("TroasCache", (float) 0.0);
            } else {
                data.putFloat("TroasCache", differenceValue);
            }
            // commit writes synchronously on the calling thread, so either branch's value is
            // persisted when this returns.
            data.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void LogTroasFirebaseAdRevenueEvent(float tRoasCache, String currency) {
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, tRoasCache);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
            mFirebaseAnalytics.logEvent("Daily_Ads_Revenue", bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Timber does nothing until a tree is planted, and this plants the debug tree only when DEBUG
     * is true.
     */
    private void initLog() {
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
    }
    //---------------------------------ADJUST----------------------------------------//

    private void initAdjust() {
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setAppSecret(1L, 0L, 0L, 0L, 0L);
        Adjust.onCreate(config);
    }

    /**
     * The same event name is logged to Flurry and then to Firebase with no parameters. An
     * exception is printed and swallowed, and if Flurry throws, the Firebase call is skipped.
     */
    public static void trackingEvent(String eventString) {
        try {
            FlurryAgent.logEvent(eventString);
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent(eventString, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only resume and pause are forwarded, because Adjust measures sessions from these two calls.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Each URI is decoded on a background thread and the list is delivered on the main thread.
     * URIs that are null, have a null path or fail to load are skipped, so the result can be
     * shorter than uriList and its positions need not match.
     */
    public static class ProcessGalleryData extends AsyncTask<Void, Void, Void> {

        List<? extends Uri> uriList;
        private List<Bitmap> bitmaps;
        private ContentResolver mContentResolver;
        private OnProcessGalleryDoneListener mListener;

        public ProcessGalleryData(List<? extends Uri> uriList, ContentResolver contentResolver, OnProcessGalleryDoneListener listener) {
            this.bitmaps = new ArrayList<>();
            this.uriList = uriList;
            this.mContentResolver = contentResolver;
            this.mListener = listener;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            for (int i = 0; i < uriList.size(); i++) {
                Uri uri = uriList.get(i);
                if (uri == null || uri.getPath() == null) {
                    continue;
                }
                try {
                    try {
                        // submit().get() blocks this background thread until Glide finishes.
                        // override(1080, 1080) makes Glide decode a downsampled bitmap instead of
                        // the full-size image.
                        Bitmap bitmap = Glide.with(App.getMyApp())
                                .asBitmap()
                                .load(uri)
                                .override(1080, 1080)
                                .submit()
                                .get();
                        bitmaps.add(bitmap);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // This runs on the main thread after doInBackground completes, so the listener
            // receives the complete list; with no listener, the bitmaps are discarded.
            if (mListener != null) {
                mListener.onProcessGalleryDone(bitmaps);
            }
        }

        public interface OnProcessGalleryDoneListener {
            void onProcessGalleryDone(List<Bitmap> bitmapList);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This is called after super so that LocaleUtils works on the configuration the system has
        // just applied.
        LocaleUtils.applyLocale(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * This is the width in pixels of the default display as currently rotated, and getScrHeight
     * mirrors it for height.
     */
    public static int getScrWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    public static int getScrHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getHeight();
    }
}
