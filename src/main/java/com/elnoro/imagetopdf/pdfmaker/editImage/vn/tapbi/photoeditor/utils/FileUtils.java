/*
 * Writes a bitmap as a JPEG into an image folder under the app cache and registers the written
 * file with the MediaStore image collection. It returns the file's absolute path, or null when an
 * IOException is caught.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class FileUtils {

    /**
     * value is passed to Bitmap.compress as the JPEG quality, on a 0 to 100 scale; for example, 90
     * keeps more detail than 50 but gives a larger file.
     */
    public static String saveBitmapToLocal(Bitmap bm, int value, Context context) {
        try {
            File cacheDir = new File(context.getCacheDir() + File.separator + "image");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // The file is named by the current time in milliseconds. Two saves in the same
            // millisecond reuse the name, and the second save overwrites the first because
            // FileOutputStream truncates an existing file.
            File path = new File(cacheDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
            if (!path.exists()) {
                path.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, value, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            String name = path.getAbsolutePath();
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path.getAbsolutePath(), name, null);
            return name;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
