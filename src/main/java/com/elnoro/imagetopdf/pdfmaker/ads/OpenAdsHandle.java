package com.elnoro.imagetopdf.pdfmaker.ads;

import android.app.Activity;

/**
 * The app-open ad used when a file is opened from another app; same flow as OpenAds.
 */
public class OpenAdsHandle {

    public static void initOpenAds(Activity activity, Callback callback) {
        OpenAds.initOpenAds(activity, callback);
    }

    public static boolean isCanShowOpenAds() {
        return OpenAds.isCanShowOpenAds();
    }

    public static void showOpenAds(Activity activity, Callback callback) {
        OpenAds.showOpenAds(activity, callback);
    }
}
