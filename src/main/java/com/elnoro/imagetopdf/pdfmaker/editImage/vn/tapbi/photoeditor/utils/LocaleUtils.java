package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Puts the app's locale (the default locale) back into the resources after a configuration
     * change reset it.
     */
    public static void applyLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(Locale.getDefault());
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
