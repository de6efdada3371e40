package com.elnoro.imagetopdf.pdfmaker.ads;

import android.app.Activity;

/**
 * The interstitial used when a file is opened from another app; same flow as InterAds.
 */
public class InterAdsHandle {

    public static void initInterAds(Activity activity, Callback callback) {
        InterAds.initInterAds(activity, callback);
    }

    public static void showAdsBreak(Activity activity, Callback callback) {
        InterAds.showAdsBreak(activity, callback);
    }
}
