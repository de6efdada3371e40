package com.elnoro.imagetopdf.pdfmaker.editImage.imageprocessing;

import android.util.Log;

import org.opencv.android.OpenCVLoader;

/**
 * OpenCV image work for the scanner.
 */
public class CVHelper {

    public static void init() {
        if (!OpenCVLoader.initDebug()) {
            Log.e("CVHelper", "OpenCV could not be loaded");
        }
    }
}
