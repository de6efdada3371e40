// Stand-in for android-pdf-viewer's FitPolicy (the library needs native pdfium).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH
}
