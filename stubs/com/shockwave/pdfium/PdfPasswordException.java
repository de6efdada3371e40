// Stand-in for pdfium-android's com.shockwave.pdfium.PdfPasswordException (native pdfium cannot
// load on the JVM); PDFView's stand-in raises it when a password is missing or wrong.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
