package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Returns null for directories and missing files; e.g. 512 bytes give "512.0B", 1536 bytes
     * "1.5KB" and 5242880 bytes "5.0MB".
     */
    public static String getFileSize(File file) {
        if (!file.isFile()) {
            return null;
        }
        double length = file.length();
        if (length < 1024) {
            return length + "B";
        } else if (length < 1024 * 1024) {
            return Math.round((length / 1024) * 100) / 100D + "KB";
        }
        return Math.round(((length / 1024) * 100) / 1024) / 100D + "MB";
    }

    /**
     * Writes the bytes of source into target, a file made in a folder the user picked.
     */
    public static void copy(File source, DocumentFile target, Context context) throws IOException {
        if (target == null) {
            throw new IOException("No target file for " + source.getName());
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream(target.getUri())) {
            if (out == null) {
                throw new IOException("Cannot write " + target.getUri());
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
