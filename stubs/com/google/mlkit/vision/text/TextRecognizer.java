// Stand-in for ML Kit's TextRecognizer (com.google.mlkit.vision.text), whose model is native
// Android code: it runs Debian's `tesseract <png> stdout` on the image instead.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class TextRecognizer {
    TextRecognizer() {
    }

    /** Recognises the text before returning; the task's listeners still run on the main thread. */
    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        try {
            source.setResult(new Text(tesseract(upright(image))));
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** Nothing is held between calls here, so there is nothing to release. */
    public void close() {
    }

    private static Bitmap upright(InputImage image) {
        Bitmap bitmap = image.getBitmap();
        if (image.getRotationDegrees() == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static String tesseract(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Could not write the image for tesseract");
                }
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout").start();
            String text = readAll(process.getInputStream());
            String errors = readAll(process.getErrorStream());
            int exit = process.waitFor();
            if (exit != 0) {
                throw new IOException("tesseract exited with " + exit + ": " + errors.trim());
            }
            // tesseract ends each page with a form feed.
            return text.replace('\f', '\n').trim();
        } finally {
            png.delete();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8.name());
    }
}
