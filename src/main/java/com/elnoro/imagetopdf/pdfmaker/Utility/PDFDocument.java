package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.graphics.Bitmap;
import android.net.Uri;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * One entry of a document list: an image (file or Uri), a PDF file, or one page of an opened PDF.
 * Entries start selected. Pages are rendered with pdfbox-android.
 */
public class PDFDocument {
    private File file;
    private Uri uri;
    private PDFPage pdfPage;
    private boolean selected = true;
    private PDDocument document;
    private PDFRenderer renderer;

    public PDFDocument(String path) {
        file = new File(path);
    }

    /**
     * An image Uri; a file:// Uri also gives getFile(), which the export preview loads.
     */
    public PDFDocument(Uri uri) {
        this.uri = uri;
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        }
    }

    /**
     * A page entry has neither file nor Uri, so the export renders the page itself.
     */
    public PDFDocument(PDFDocument document, PDFPage page) {
        pdfPage = page;
    }

    public void openRenderer() throws IOException {
        PDFBoxResourceLoader.init(App.getMyApp());
        close();
        document = PDDocument.load(file);
        renderer = new PDFRenderer(document);
    }

    public void close() throws IOException {
        if (document != null) {
            renderer = null;
            PDDocument previous = document;
            document = null;
            previous.close();
        }
    }

    public int getNumPages() {
        return document.getNumberOfPages();
    }

    synchronized Bitmap renderPage(int index, float scale) {
        try {
            return renderer.renderImage(index, scale);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return uri;
    }

    public PDFPage getPdfPage() {
        return pdfPage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
