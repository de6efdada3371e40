// Stand-in for android-pdf-viewer's Constants (the library needs native pdfium): the one setting
// the viewers write.
package com.github.barteksc.pdfviewer.util;

public class Constants {
    public static float THUMBNAIL_RATIO = 0.3f;
}
