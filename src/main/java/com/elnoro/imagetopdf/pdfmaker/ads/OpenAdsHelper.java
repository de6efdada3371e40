package com.elnoro.imagetopdf.pdfmaker.ads;

import android.app.Application;

/**
 * Shows an app-open ad when the app returns to the foreground, except when the return comes from
 * a system screen the app opened itself (setPending). No ad loads in this build, so setup has
 * nothing to register.
 */
public class OpenAdsHelper {
    private static boolean isPending;

    public void setup(Application application) {
    }

    public static void setPending(boolean pending) {
        isPending = pending;
    }
}
