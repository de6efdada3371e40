package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.graphics.Bitmap;

/**
 * One page of an opened PDFDocument. Every call renders a new bitmap, so a caller may recycle
 * the one it got.
 */
public class PDFPage {
    private final int index;
    private final PDFDocument document;

    public PDFPage(int index, PDFDocument document) {
        this.index = index;
        this.document = document;
    }

    public Bitmap getBitmap() {
        return document.renderPage(index, 2f);
    }

    public Bitmap getBitmapThumb() {
        return document.renderPage(index, 0.3f);
    }
}
