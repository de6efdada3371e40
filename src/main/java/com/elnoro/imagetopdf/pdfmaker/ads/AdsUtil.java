/*
 * Resolves the ad unit ID for each high-tier ad format by reading a string from shared preferences
 * under a fixed key, with a built-in ID as the fallback. Every getter follows the same path: start
 * with its default, replace it only when the stored value is non-empty, and keep the default if
 * the preference read throws, so callers always get a non-null string.
 */
package com.elnoro.imagetopdf.pdfmaker.ads;

import android.text.TextUtils;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;

public class AdsUtil {

    /**
     * Preference keys read by the getters below; renaming one means values stored under the old
     * key are no longer found.
     */
    public static final String INTER_HIGH = "inter_h";
    public static final String INTER_HANDLE_HIGH = "inter_handle_h";
    public static final String OPEN_HIGH = "open_h";
    public static final String NATIVE_HIGH = "native_h";
    public static final String BANNER_HIGH = "banner_h";
    public static final String REWARD_HIGH = "reward_h";

    public static String getBannerHigh() {
        String result = "YOUR_BANNER_HIGH_AD_UNIT_ID";
        try {
            String bannerPref = SharedPrefUtils.getStringData(App.getMyApp(), BANNER_HIGH);

            // TextUtils.isEmpty treats null and "" alike, so a missing key keeps the default.
            if (!TextUtils.isEmpty(bannerPref)) {
                result = bannerPref;
            }
        } catch (Exception e) {
            // The exception is only logged, and the default assigned above is still returned.
            e.printStackTrace();
        }
        return result;
    }

    public static String getInterHigh() {
        String result = "YOUR_INTER_HIGH_AD_UNIT_ID";
        try {
            String interPref = SharedPrefUtils.getStringData(App.getMyApp(), INTER_HIGH);
            if (!TextUtils.isEmpty(interPref)) {
                result = interPref;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getInterHandleHigh() {
        String result = "YOUR_INTER_HANDLE_HIGH_AD_UNIT_ID";
        try {
            String interPref = SharedPrefUtils.getStringData(App.getMyApp(), INTER_HANDLE_HIGH);
            if (!TextUtils.isEmpty(interPref)) {
                result = interPref;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getOpenHigh() {
        String result = "YOUR_OPEN_HIGH_AD_UNIT_ID";
        try {
            String interPref = SharedPrefUtils.getStringData(App.getMyApp(), OPEN_HIGH);
            if (!TextUtils.isEmpty(interPref)) {
                result = interPref;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getNativeHigh() {
        String result = "YOUR_NATIVE_HIGH_AD_UNIT_ID";
        try {
            String interPref = SharedPrefUtils.getStringData(App.getMyApp(), NATIVE_HIGH);
            if (!TextUtils.isEmpty(interPref)) {
                result = interPref;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
 
}
