/*
 * Permission checks made against the application from App, so they can run without an Activity.
 */
package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.elnoro.imagetopdf.pdfmaker.App;

public class Utils {

    public static boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(App.getMyApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false at the first permission that is not granted, so an empty array returns true.
     */
    public static boolean arePermissionsGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                return false;
            }
        }
        return true;
    }
}
