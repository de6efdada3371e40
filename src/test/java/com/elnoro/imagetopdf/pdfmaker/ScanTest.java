/*
 * Robolectric tests that drive the scan and OCR flow end to end. The scan button leads to
 * PDFMakerActivity, then CameraActivity; each capture is answered by writing a test image to the
 * FileProvider file the capture intent names. The pages then go to FilterImageActivity and the
 * CapturedImagesActivity crop screen. The helpers next and back share each activity's shadow queue
 * of starts made for a result: next only peeks at the oldest entry, and back later pops that same
 * entry to deliver the result, so each next must be matched by one back in the same order. Output
 * is checked through the on-screen bitmaps or by reading the exported PDF with PDFBox.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.editImage.activity.CapturedImagesActivity;
import com.elnoro.imagetopdf.pdfmaker.editImage.activity.FilterImageActivity;
import com.elnoro.imagetopdf.pdfmaker.ocr.OCRActivity;
import com.elnoro.imagetopdf.pdfmaker.scanner.CameraActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.PDFMakerActivity;
import com.android.billingclient.api.BillingTestAccess;
import com.google.android.material.tabs.TabLayout;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Scan to PDF and OCR from MainActivity's scan button. The device camera (the host) answers each
 * capture with an image made here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    /**
     * Set by openCamera and reused by scan and by the PDF export steps of the same test.
     */
    private PDFMakerActivity maker;

    /** Starts the activity the given one started for a result. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeking leaves the record queued, so back() can later pop the same entry for the same
        // activity.
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the finished activity's result back to the one that started it. */
    static void back(Activity from, Activity to) {
        // Pops the oldest pending start made for a result by to, which must be the start of from,
        // then delivers from's result code and intent to to's onActivityResult.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Clicks the shown view with this id (the hidden toolbar has a btn_save too). */
    static void click(View view, int id) {
        // Clicks every shown view with a matching id anywhere in the tree, not just the first one;
        // a hidden match is skipped because isShown() is false.
        if (view.getId() == id && view.isShown()) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), id);
            }
        }
    }

    static void save(Activity activity) {
        click(activity.getWindow().getDecorView(), R.id.btn_save);
    }

    /** A 300 x 200 photo of one colour with a rectangle of another. */
    static BufferedImage photo(Color back, Color front, int x, int y, int width, int height) {
        // TYPE_INT_RGB has no alpha channel, so every pixel is opaque.
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(back);
        g.fillRect(0, 0, 300, 200);
        g.setColor(front);
        g.fillRect(x, y, width, height);
        g.dispose();
        return image;
    }

    /** A page whose left half is red and right half blue. */
    static BufferedImage page() {
        // The red rectangle covers x 0 to 149 across the full height; the blue background shows at
        // x 150 to 299.
        return photo(Color.BLUE, Color.RED, 0, 0, 150, 200);
    }

    /** The device camera: writes the photo where the capture intent asks and answers OK. */
    static void photo(CameraActivity camera, BufferedImage image) throws Exception {
        // The capture button must start ACTION_IMAGE_CAPTURE for a result, which the next line
        // pops.
        camera.findViewById(R.id.camera_take_photo_image_view).performClick();
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The FileProvider Uri names a file under the cache root ("cache" in file_paths.xml).
        Uri uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("cache", uri.getPathSegments().get(0));
        // Example: a Uri path "/cache/a.jpg" becomes the file a.jpg under getCacheDir(). The bytes
        // are written as PNG whatever the name's extension.
        ImageIO.write(image, "png", new File(camera.getCacheDir(), uri.getPath().substring("/cache/".length())));
        // RESULT_OK comes with null data, so the app has to read the image from the file it asked
        // for.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
    }

    private CameraActivity openCamera() throws Exception {
        // FileProvider keeps each authority's roots in a static cache; every test has new dirs.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // Must run before this test makes any FileProvider Uri, which happens once the camera
        // opens.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The CAMERA grant is made on the application's shadow before any activity starts.
        shadowOf(App.getMyApp()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_scan).performClick();
        // Both starts are peeked and stay queued, so the camera's result can later be handed back
        // to maker.
        maker = next(main, PDFMakerActivity.class);
        return next(maker, CameraActivity.class);
    }

    /** The photos, then "make it now": the PDF maker opens the pages in the filter screen. */
    private FilterImageActivity scan(BufferedImage... photos) throws Exception {
        CameraActivity camera = openCamera();
        for (BufferedImage image : photos) {
            photo(camera, image);
        }
        // The counter must show the number of captures, e.g. "2" after scan(page(), page()).
        assertEquals(String.valueOf(photos.length), ((TextView) camera.findViewById(R.id.camera_recent_images_count_text_view)).getText().toString());
        camera.findViewById(R.id.btn_make_it_now).performClick();
        // Pops the camera entry from maker's queue; the filter-screen start that maker makes next
        // is then the oldest entry.
        back(camera, maker);
        return next(maker, FilterImageActivity.class);
    }

    private static CapturedImagesActivity openCrop(FilterImageActivity filter) {
        filter.findViewById(R.id.captured_images_remove_crop_button).performClick();
        return next(filter, CapturedImagesActivity.class);
    }

    private static void pickFilter(FilterImageActivity filter, int position) {
        RecyclerView strip = filter.findViewById(R.id.rcv_filter_preview);
        // The fixed 5000 x 400 layout lays out the filter strip's items;
        // findViewHolderForAdapterPosition returns null for an item that has not been laid out.
        strip.measure(0, 0);
        strip.layout(0, 0, 5000, 400);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns the first image XObject found among the page's resources; a page with no image fails
     * the test.
     */
    private static BufferedImage image(PDDocument pdf, int page) throws Exception {
        PDResources resources = pdf.getPage(page).getResources();
        for (COSName name : resources.getXObjectNames()) {
            if (resources.getXObject(name) instanceof PDImageXObject) {
                return ((PDImageXObject) resources.getXObject(name)).getImage();
            }
        }
        throw new AssertionError("no image on page " + page);
    }

    /** Gray value at (x, y), checking that the pixel is gray. */
    private static int gray(BufferedImage image, int x, int y) {
        Color c = new Color(image.getRGB(x, y));
        // A channel difference of 12 or more fails the test; otherwise the red channel is returned
        // as the gray level.
        assertTrue(c + " is not gray", Math.abs(c.getRed() - c.getGreen()) < 12 && Math.abs(c.getGreen() - c.getBlue()) < 12);
        return c.getRed();
    }

    @Test
    public void twoPagesTurnedAndGrayedBecomeTwoPagePdf() throws Exception {
        // Two identical 300 x 200 landscape pages, red on the left and blue on the right.
        FilterImageActivity filter = scan(page(), page());
        CapturedImagesActivity crop = openCrop(filter);
        // Only the first page is expected to turn: the asserts below want the first page portrait
        // (w < h) and the second still landscape.
        crop.findViewById(R.id.captured_images_rotate_c_button).performClick();
        save(crop);
        back(crop, filter);
        // Filter 1 must produce gray pixels, since gray() asserts at each sampled point.
        pickFilter(filter, 1);
        save(filter);
        // Saving completes in the background; waitFor drives the looper for up to 30 s until the
        // screen finishes.
        StartMain.waitFor(filter::isFinishing);
        back(filter, maker);
        StartMain.waitFor(() -> ImageToPdfTest.listed(maker) == 2);

        File out = ImageToPdfTest.save(maker, ImageToPdfTest.openExport(maker), "scan");
        try (PDDocument pdf = PDDocument.load(out)) {
            assertEquals(2, pdf.getNumberOfPages());
            // Turned clockwise, the red left half is now the top half.
            BufferedImage first = image(pdf, 0);
            int w = first.getWidth(), h = first.getHeight();
            assertTrue(w < h);
            // Compares the top quarter (red source) with the bottom quarter (blue source); the red
            // one must come out more than 20 gray levels lighter.
            assertTrue(gray(first, w / 2, h / 4) > gray(first, w / 2, 3 * h / 4) + 20);
            BufferedImage second = image(pdf, 1);
            w = second.getWidth();
            h = second.getHeight();
            assertTrue(w > h);
            // The unturned second page compares its left quarter (red) with its right quarter
            // (blue).
            assertTrue(gray(second, w / 4, h / 2) > gray(second, 3 * w / 4, h / 2) + 20);
        }
    }

    @Test
    public void brightnessChangesThePage() throws Exception {
        FilterImageActivity filter = scan(page(), page());
        ImageView preview = filter.findViewById(R.id.img_preview_adjust);
        // x = 250 lies in the blue right half, so the asserted starting pixel is pure blue.
        int before = ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(250, 100);
        filter.findViewById(R.id.btn_adjust).performClick();
        ((SeekBar) filter.findViewById(R.id.edit_image2_brightness_seek_bar)).setProgress(80);
        filter.findViewById(R.id.btn_done_adjust).performClick();
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(android.graphics.Color.rgb(0, 0, 255), before);
        // Red and green each rise from 0 to 90, while blue stays at its 255 ceiling.
        assertEquals(android.graphics.Color.rgb(90, 90, 255), shown.getPixel(250, 100));
    }

    @Test
    public void deletingAPageLeavesOne() throws Exception {
        FilterImageActivity filter = scan(page(), page());
        CapturedImagesActivity crop = openCrop(filter);
        // Deletes the page on show, so the page counter reads "1 / 1".
        crop.findViewById(R.id.captured_images_delete_button).performClick();
        assertEquals("1 / 1", ((TextView) crop.findViewById(R.id.tv_count_page)).getText().toString());
        save(crop);
        back(crop, filter);
        assertEquals(1, ((RecyclerView) filter.findViewById(R.id.rcv_image_filter)).getAdapter().getItemCount());
    }

    @Test
    public void autoCropCutsThePaperOutOfThePhoto() throws Exception {
        // A dark-gray photo holding a white 200 x 120 sheet placed at (50, 40).
        FilterImageActivity filter = scan(photo(Color.DARK_GRAY, Color.WHITE, 50, 40, 200, 120));
        CapturedImagesActivity crop = openCrop(filter);
        crop.findViewById(R.id.captured_images_auto_crop_button).performClick();
        // After auto-crop the toggle's label reads the no_crop text.
        assertEquals(crop.getString(R.string.no_crop), ((TextView) crop.findViewById(R.id.tv_crop)).getText().toString());
        save(crop);
        back(crop, filter);
        Bitmap paper = ((BitmapDrawable) ((ImageView) filter.findViewById(R.id.img_preview_adjust)).getDrawable()).getBitmap();
        // Width and height may each be off by up to 4 pixels; (100, 60) is the middle of the 200 x
        // 120 sheet and must be white.
        assertEquals(200, paper.getWidth(), 4);
        assertEquals(120, paper.getHeight(), 4);
        assertEquals(android.graphics.Color.WHITE, paper.getPixel(100, 60));
    }

    @Test
    public void premiumFilterOpensPremiumInsteadOfSaving() throws Exception {
        FilterImageActivity filter = scan(page(), page());
        // Filter 3 is premium: without a subscription the premium badge shows, and saving starts
        // PremiumActivity instead of finishing the screen.
        pickFilter(filter, 3);
        assertEquals(View.VISIBLE, filter.findViewById(R.id.cv_premium_filter).getVisibility());
        save(filter);
        assertEquals(PremiumActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void premiumFilterOpensOnceTheSubscriptionIsHeld() throws Exception {
        // The flag must be set before checkSubscription; the finally block resets it because this
        // class has no @After.
        BillingTestAccess.setPurchased(true);
        try {
            ((App) RuntimeEnvironment.getApplication()).checkSubscription();
            FilterImageActivity filter = scan(page(), page());
            pickFilter(filter, 3);
            assertEquals(View.GONE, filter.findViewById(R.id.cv_premium_filter).getVisibility());
            save(filter);
            StartMain.waitFor(filter::isFinishing);
        } finally {
            BillingTestAccess.setPurchased(false);
        }
    }

    @Test
    public void ocrReadsPrintedWords() throws Exception {
        CameraActivity camera = openCamera();
        TabLayout tabs = camera.findViewById(R.id.tabLayout);
        // Tab 1 puts the camera in OCR mode, so the capture then starts OCRActivity instead of
        // adding a page.
        tabs.selectTab(tabs.getTabAt(1));
        // A white 900 x 240 image with bold 72-point black text whose baseline is at y = 150.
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
        // The recognised text arrives asynchronously, so the test waits until the view is
        // non-empty.
        StartMain.waitFor(() -> ((TextView) ocr.findViewById(R.id.tv_scan_ocr)).getText().length() > 0);
        assertEquals("HELLO SCANNER", ((TextView) ocr.findViewById(R.id.tv_scan_ocr)).getText().toString().trim());
    }

    @Test
    public void lowerContrastKeepsThePageOpaque() throws Exception {
        FilterImageActivity filter = scan(page(), page());
        ImageView preview = filter.findViewById(R.id.img_preview_adjust);
        filter.findViewById(R.id.btn_adjust).performClick();
        ((SeekBar) filter.findViewById(R.id.edit_image2_contrast_seek_bar)).setProgress(20);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(255, android.graphics.Color.alpha(shown.getPixel(250, 100)));
    }
}
