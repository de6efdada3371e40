/*
 * Helpers that turn content behind a Uri into files under the app's cache directory and hand cache
 * files back out as Uris. A usual path works out an extension from the Uri, builds a cache file
 * path with it in a named subfolder, copies the bytes in with copyUri, and later removes the whole
 * subfolder with clearCache. Failures come back as null or false rather than as exceptions, so
 * callers must check each result. The class keeps no state of its own; everything it touches lives
 * on disk under the cache directory.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.task.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ConvertUtils {

    /**
     * Returns null when no extension can be found, so no path ending in a bare dot is built.
     */
    public static File getCacheFile(Context context, Uri uri, String folderName, String fileName) {
        String extension = getFileExtensionFromUri(context, uri);
        if (extension == null) {
            return null;
        }
        return getCacheFile(context, extension, folderName, fileName);
    }

    /**
     * Only builds the path; the file itself is not created here, and a failed mkdirs shows up
     * later when writing. Example: extension "png", folder "pages", name "p1" gives
     * <cache>/pages/p1.png.
     */
    public static File getCacheFile(Context context, String extension, String folderName, String fileName) {

        File cacheFolder = new File(context.getCacheDir(), folderName);
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }

        return new File(cacheFolder, fileName + "." + extension);
    }

    /**
     * Goes through the extension rather than the resolver, so for content Uris the type becomes an
     * extension and then a type again; null if either step finds nothing.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension = getFileExtensionFromUri(context, uri);

        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        return null;
    }

    /**
     * Only the file and content schemes are handled; any other scheme, or a null one, gives null.
     */
    public static String getFileNameFromUri(Context context, Uri uri) {

        String result = null;

        String scheme = uri.getScheme();
        if (scheme != null) {

            if (scheme.equals("file")) {

                result = uri.getLastPathSegment();
            } else if (scheme.equals("content")) {

                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {

                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index != -1) {
                        result = cursor.getString(index);
                    }
                }
                // The cursor is closed on both paths, including when moveToFirst fails on an empty
                // result.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return result;
    }

    public static String getFileExtensionFromUri(Context context, Uri uri) {

        String extension = null;
        ContentResolver contentResolver = context.getContentResolver();

        // For content Uris the resolver's MIME type is mapped to an extension; an unknown or null
        // type gives null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
        } else {
            // Other URIs use the text after the last dot, e.g. "/x/photo.jpeg" gives "jpeg"; a
            // file name with no dot gives null.
            String path = (uri.getPath() == null) ? "" : uri.getPath();
            int lastIndexOf = path.lastIndexOf(".");
            // The dot must come after the last slash, so "/a.b/file" gives null rather than
            // "b/file".
            if (lastIndexOf != -1 && lastIndexOf > path.lastIndexOf('/')) {
                extension = path.substring(lastIndexOf + 1);
            }
        }

        return extension;
    }

    public static boolean copyUri(Context context, Uri sourceUri, File destFile) {

        // destFile is opened, and emptied, before the null check, so it exists even when false is
        // returned; any exception while opening, reading or writing also gives false.
        try (InputStream is = context.getContentResolver().openInputStream(sourceUri);
             FileOutputStream os = new FileOutputStream(destFile)) {

            if (is == null) {
                return false;
            }
            // File read buffer
            byte[] buffer = new byte[1024];
            int len;

            // Copies in chunks of up to 1024 bytes until read reports end of stream with -1.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return true;
        } catch (Exception exc) {
            return false;
        }
    }

    /**
     * Writes PNG whatever the source was; returns null if writing throws, otherwise the Uri from
     * getUriFromFile.
     */
    public static Uri saveBitmapToCache(Context context, Bitmap bitmap, String folderName, String fileName) {

        File file = getCacheFile(context, "png", folderName, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return getUriFromFile(context, file);
        } catch (Exception exc) {
            return null;
        }
    }

    /**
     * Removes the folder and everything under it; a missing folder does nothing.
     */
    public static void clearCache(Context context, String folderName) {

        File cacheFolder = new File(context.getCacheDir(), folderName);
        if (cacheFolder.exists()) {
            deleteDirectory(cacheFolder);
        }
    }

    public static Uri getUriFromFile(Context context, File file) {
        try {
            // The authority is the package name plus ".provider"; if FileProvider throws, for
            // example because no provider covers the file, a plain file Uri is returned instead.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (Exception exc) {
            return Uri.fromFile(file);
        }
    }

    public static void sleepRand(int minMs, int maxMs) {
        // Example: 100 and 300 give 100 plus a value from 0 to 199, so 100 to 299 ms.
        sleep(minMs + (int) (Math.random() * (maxMs - minMs)));
    }

    public static void sleep(int milliseconds) {
        try {
            // An interrupt only ends the wait early; the exception is discarded.
            Thread.sleep(milliseconds);
        } catch (InterruptedException ignored) {

        }
    }

    /**
     * Depth first, so children go before their parent, which must be empty to delete. A null
     * listing skips straight to deleting dir itself.
     */
    private static void deleteDirectory(File dir) {
        File[] allContents = dir.listFiles();
        if (allContents != null) {
            for (File file : allContents) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    deleteFile(file);
                }
            }
        }

        deleteFile(dir);
    }

    private static void deleteFile(File file) {
        // The delete result is ignored, so a file that can't be removed is left without notice.
        if (file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }
}
