// Stand-in for android-pdf-viewer's DefaultScrollHandle (the library needs native pdfium): the
// viewers only hand one to the configurator; the stand-in PDFView shows no scroll handle.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
