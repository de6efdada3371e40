package com.elnoro.imagetopdf.pdfmaker.ads;

import android.app.Activity;

/**
 * Interstitial ad breaks. No interstitial is ever loaded in this build (the ads SDK is a
 * stand-in), so a break goes straight on to what comes after it.
 */
public class InterAds {

    /**
     * The callback, when given, hears that loading has finished.
     */
    public static void initInterAds(Activity activity, Callback callback) {
        if (callback != null) {
            callback.callback();
        }
    }

    /**
     * Shows a loaded ad and calls back once it closes; with no ad, calls back at once.
     */
    public static void showAdsBreak(Activity activity, Callback callback) {
        if (callback != null) {
            callback.callback();
        }
    }
}
