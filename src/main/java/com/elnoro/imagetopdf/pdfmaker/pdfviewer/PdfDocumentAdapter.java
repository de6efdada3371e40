/*
 * Hands a PDF from a content Uri to the Android print framework without changing it. onLayout
 * reports a document named after the Uri, and onWrite streams the file's bytes into the print
 * destination. Cancellation is checked before layout and between copied chunks.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Print adapter that hands the PDF behind the Uri to the print service as it is.
 */
public class PdfDocumentAdapter extends PrintDocumentAdapter {
    private final Context context;
    private final Uri uri;

    public PdfDocumentAdapter(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        callback.onLayoutFinished(new PrintDocumentInfo.Builder(String.valueOf(uri.getLastPathSegment()))
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. Each chunk of up to
            // 8192 bytes is written only after a cancellation check.
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buffer, 0, n);
            }
            // All pages are reported as written, whatever range was asked for, because the whole
            // file is copied.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // Failures to open, read or write end up here and are reported with the exception
            // message.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
