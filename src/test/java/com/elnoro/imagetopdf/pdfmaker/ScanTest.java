package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.editImage.activity.CapturedImagesActivity;
import com.elnoro.imagetopdf.pdfmaker.ocr.OCRActivity;
import com.elnoro.imagetopdf.pdfmaker.scanner.CameraActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Scan to PDF and OCR as the camera route runs them: the device camera (the host) answers each
 * capture with an image made here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Starts the activity the given one started for a result. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the finished activity's result back to the one that started it. */
    static void back(Activity from, Activity to) {
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** A page whose left half is red and right half blue. */
    static BufferedImage page(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, width / 2, height);
        g.setColor(Color.BLUE);
        g.fillRect(width / 2, 0, width - width / 2, height);
        g.dispose();
        return image;
    }

    /** The device camera: writes the photo where the capture intent asks and answers OK. */
    static void photo(CameraActivity camera, BufferedImage image) throws Exception {
        camera.findViewById(R.id.camera_take_photo_image_view).performClick();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The FileProvider Uri names a file under the cache root ("cache" in file_paths.xml).
        Uri uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("cache", uri.getPathSegments().get(0));
        ImageIO.write(image, "png", new File(camera.getCacheDir(), uri.getPath().substring("/cache/".length())));
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
    }

    static CameraActivity openCamera() {
        shadowOf(App.getMyApp()).grantPermissions(Manifest.permission.CAMERA);
        // The screen PDFMakerActivity opens for its "CameraActivity" action.
        return Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    /** Two photos taken, then "make it now": the pages arrive in the filter screen. */
    static Activity scanTwoPages(CameraActivity camera) throws Exception {
        photo(camera, page(300, 200));
        photo(camera, page(300, 200));
        assertEquals("2", ((TextView) camera.findViewById(R.id.camera_recent_images_count_text_view)).getText().toString());
        camera.findViewById(R.id.btn_make_it_now).performClick();
        assertTrue(camera.isFinishing());
        return null;
    }

    @Test
    public void ocrReadsPrintedWords() throws Exception {
        CameraActivity camera = openCamera();
        TabLayout tabs = camera.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(1));
        BufferedImage text = new BufferedImage(900, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = text.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 240);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 72));
        g.drawString("HELLO SCANNER", 30, 150);
        g.dispose();
        photo(camera, text);
        OCRActivity ocr = next(camera, OCRActivity.class);
        waitFor(() -> ((TextView) ocr.findViewById(R.id.tv_scan_ocr)).getText().length() > 0);
        assertEquals("HELLO SCANNER", ((TextView) ocr.findViewById(R.id.tv_scan_ocr)).getText().toString().trim());
    }
}
