package com.elnoro.imagetopdf.pdfmaker.ads;

import android.app.Activity;

/**
 * The app-open ad of the splash. None is ever loaded in this build (the ads SDK is a stand-in):
 * loading finishes at once and there is nothing to show.
 */
public class OpenAds {

    public static void initOpenAds(Activity activity, Callback callback) {
        if (callback != null) {
            callback.callback();
        }
    }

    public static boolean isCanShowOpenAds() {
        return false;
    }

    /**
     * Calls back after the ad is dismissed, or at once when there is none.
     */
    public static void showOpenAds(Activity activity, Callback callback) {
        if (callback != null) {
            callback.callback();
        }
    }
}
