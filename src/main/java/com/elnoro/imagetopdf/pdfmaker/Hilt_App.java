package com.elnoro.imagetopdf.pdfmaker;

import android.app.Application;

/**
 * Base class of App, in place of the one Hilt's processor would generate. App has no injected
 * fields, so there is nothing to inject here.
 */
public abstract class Hilt_App extends Application {
}
