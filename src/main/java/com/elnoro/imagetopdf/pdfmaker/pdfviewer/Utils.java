/*
 * Static helpers for the PDF viewers: a storage permission check, writing downloaded bytes to a
 * file, and building share choosers for plain text or a PDF Uri.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfviewer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers of the PDF viewers: saving a downloaded PDF and the share intents.
 */
public class Utils {

    static boolean canWriteToDownloadFolder(Context context) {
        // From Android 10 on this returns true without checking WRITE_EXTERNAL_STORAGE; on older
        // versions that permission must be granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    static void writeBytesToFile(File directory, String fileName, byte[] content) throws IOException {
        // The result is ignored. An existing directory is fine, and any real failure shows up when
        // the output stream opens.
        directory.mkdirs();
        // A null name falls back to download.pdf, and an existing file with the same name is
        // overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(directory, fileName == null ? "download.pdf" : fileName))) {
            out.write(content);
        }
    }

    static Intent plainTextShareIntent(String chooserTitle, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(intent, chooserTitle);
    }

    static Intent fileShareIntent(String chooserTitle, String fileName, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, fileName);
        // Lets the chosen app read the Uri without holding its own permission for it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(intent, chooserTitle);
    }
}
