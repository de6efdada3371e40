/*
 * Boolean lookups only; an absent key reads as false, the store's default.
 */
package com.elnoro.imagetopdf.pdfmaker.convert;

import android.content.Context;

import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;

/**
 * Reads the same store that Utility.SharedPrefUtils writes.
 */
public class SharedPrefUtilsAds {

    public static boolean getBooleanData(Context context, String key) {
        return SharedPrefUtils.getBooleanData(context, key);
    }
}
