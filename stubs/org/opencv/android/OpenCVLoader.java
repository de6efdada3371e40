// Stand-in for OpenCV's Android loader (org.opencv.android.OpenCVLoader): loads the JVM natives
// that org.openpnp:opencv ships, once per class loader.
package org.opencv.android;

public final class OpenCVLoader {
    private static Boolean loaded;

    private OpenCVLoader() {
    }

    /** True once OpenCV's natives are loaded; false, without throwing, when they can't be. */
    public static synchronized boolean initDebug() {
        if (loaded == null) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                loaded = false;
            }
        }
        return loaded;
    }
}
