package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.content.Context;
import android.net.Uri;

import com.elnoro.imagetopdf.pdfmaker.convert.task.utils.ConvertUtils;

import java.io.File;

/**
 * Turns a Uri handed in by another app into a file this app can read.
 */
public class FileUtil {

    /**
     * A file Uri is used where it lies; anything else is copied into the cache. Null on failure.
     */
    public static File getFilePathFromExternalAppsURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        return getFilePathCacheFromExternalAppsURI(context, uri);
    }

    /**
     * Copies the Uri's content to cache/external/<its name> and returns that file, or null.
     */
    public static File getFilePathCacheFromExternalAppsURI(Context context, Uri uri) {
        String name = ConvertUtils.getFileNameFromUri(context, uri);
        if (name == null) {
            name = "document.pdf";
        }
        File folder = new File(context.getCacheDir(), "external");
        folder.mkdirs();
        File file = new File(folder, new File(name).getName());
        return ConvertUtils.copyUri(context, uri, file) ? file : null;
    }
}
