/*
 * Static helpers that recolour an activity window's status bar or navigation bar.
 */
package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.app.Activity;

public class BarsUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }
}
