package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Static access to the app's one settings store (the default SharedPreferences). A missing string
 * reads as "", a missing flag as false and a missing number as 0.
 */
public class SharedPrefUtils {

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getStringData(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static boolean getBooleanData(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    public static int getIntData(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static void saveData(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void saveData(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void saveData(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }
}
