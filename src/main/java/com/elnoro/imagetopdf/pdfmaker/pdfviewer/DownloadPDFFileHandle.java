/*
 * Runs the same download flow as DownloadPDFFile but sends both UI hooks to
 * PDFViewerHandleActivity.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfviewer;

/**
 * DownloadPDFFile for PDFViewerHandleActivity.
 */
public class DownloadPDFFileHandle extends DownloadPDFFile {

    /**
     * Requiring the narrower type here guarantees the casts in the overridden hooks succeed.
     */
    public DownloadPDFFileHandle(PDFViewerHandleActivity activity) {
        super(activity);
    }

    @Override
    void hideProgressBar() {
        ((PDFViewerHandleActivity) activity).hideProgressBar();
    }

    @Override
    void display(byte[] content) {
        ((PDFViewerHandleActivity) activity).saveToFileAndDisplay(content);
    }
}
