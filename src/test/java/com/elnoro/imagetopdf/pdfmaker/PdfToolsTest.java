/*
 * Robolectric tests for the single-file tools: lock, unlock, text watermark, and pages to images
 * with the image viewer. startTool goes from the main screen's Tools tab to
 * SinglePDFPickerActivity, taps the first listed file, checks that the tool's intent carries that
 * file's path and builds the tool from that intent. result checks that a tool handed off to
 * PDFConvertedActivity and returns the file named in its "file_path" extra. makePdf and idle come
 * from PdfViewerTest, so pages carry "Page n" text and each idle advances the main looper by six
 * seconds.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static com.elnoro.imagetopdf.pdfmaker.PdfViewerTest.idle;
import static com.elnoro.imagetopdf.pdfmaker.PdfViewerTest.makePdf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.filePicker.view.SinglePDFPickerActivity;
import com.elnoro.imagetopdf.pdfmaker.imageviewer.ImageViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.pagetoimage.PageToImageActivity;
import com.elnoro.imagetopdf.pdfmaker.passwordprotect.PDFConvertedActivity;
import com.elnoro.imagetopdf.pdfmaker.passwordprotect.PasswordProtectActivity;
import com.elnoro.imagetopdf.pdfmaker.removepassword.RemovePasswordActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.textwatermark.TextWatermarkActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PdfToolsTest {

    /** Taps a tool of the main screen's Tools tab, picks the PDF in the picker it opens and starts the tool. */
    private static <T extends Activity> T startTool(int toolButton, Class<T> tool, File pdf) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_tool);
        idle();
        main.findViewById(toolButton).performClick();
        idle();
        // Shared external storage is registered with Robolectric before the picker starts, as its
        // storage check reads that volume.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        SinglePDFPickerActivity picker = Robolectric.buildActivity(SinglePDFPickerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recycleViewEditor);
        // Polls up to 100 times, 50 ms apart with an idle each time, until the picker lists at
        // least one file.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        rows.getChildAt(0).findViewById(R.id.rll_main).performClick();
        Intent intent = shadowOf(picker).getNextStartedActivity();
        // Confirms that the first row is the PDF the test just wrote before that intent is used to
        // start the tool.
        assertEquals(pdf.getAbsolutePath(), intent.getStringExtra("file_path"));
        T activity = Robolectric.buildActivity(tool, intent).setup().get();
        idle();
        return activity;
    }

    private static File result(Activity activity, String flag) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFConvertedActivity.class.getName(), next.getComponent().getClassName());
        // A null flag skips the extra check; otherwise the named boolean extra, such as
        // "remove_password", must be true.
        if (flag != null) {
            assertTrue(next.getBooleanExtra(flag, false));
        }
        return new File(next.getStringExtra("file_path"));
    }

    @Test
    public void lockedCopyOpensOnlyWithPassword() throws Exception {
        // The input is a plain one-page A4 file, and "secret" is typed into the owner password
        // field.
        PasswordProtectActivity activity = startTool(R.id.btn_lock_pdf, PasswordProtectActivity.class, makePdf("plain.pdf", null, PDRectangle.A4));
        ((EditText) activity.findViewById(R.id.password_protect_owner_password_field)).setText("secret");
        activity.findViewById(R.id.cv_save).performClick();
        File out = result(activity, null);
        try {
            PDDocument.load(out).close();
            // Reached only when loading without a password succeeded, which the test counts as a
            // failure.
            throw new AssertionError("opened without password");
        } catch (InvalidPasswordException expected) {
        }
        // Loading with "secret" must succeed and still report encryption, with the single page
        // intact.
        try (PDDocument document = PDDocument.load(out, "secret")) {
            assertTrue(document.isEncrypted());
            assertEquals(1, document.getNumberOfPages());
        }
    }

    @Test
    public void unlockNeedsTheRightPassword() throws Exception {
        RemovePasswordActivity activity = startTool(R.id.btn_unlock_pdf, RemovePasswordActivity.class, makePdf("locked.pdf", "secret", PDRectangle.A4));
        EditText password = activity.findViewById(R.id.remove_password_edit_text);
        password.setText("wrong");
        activity.findViewById(R.id.cv_save).performClick();
        // A wrong password must start no result screen and leave no PDFMerger/locked_unlocked.pdf
        // behind.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new File(activity.getFilesDir(), "PDFMerger/locked_unlocked.pdf").exists());
        // The error is shown on the password field itself and read back as text.
        assertEquals(activity.getString(R.string.wrong_password), password.getError().toString());

        password.setText("secret");
        activity.findViewById(R.id.cv_save).performClick();
        try (PDDocument document = PDDocument.load(result(activity, "remove_password"))) {
            assertFalse(document.isEncrypted());
        }
    }

    @Test
    public void watermarkTextIsOnEveryPage() throws Exception {
        TextWatermarkActivity activity = startTool(R.id.btn_add_watermark, TextWatermarkActivity.class, makePdf("mark.pdf", null, PDRectangle.A4, PDRectangle.A5));
        ((EditText) activity.findViewById(R.id.text_watermark_edit_text)).setText("CONFIDENTIAL");
        activity.findViewById(R.id.btn_add_watermark).performClick();
        try (PDDocument document = PDDocument.load(result(activity, "water_mark"))) {
            PDFTextStripper stripper = new PDFTextStripper();
            // Extracts each of the two pages (A4 and A5) on its own, so a watermark on only one
            // page fails.
            for (int page = 1; page <= 2; page++) {
                stripper.setStartPage(page);
                stripper.setEndPage(page);
                // Whitespace is removed before matching, so spaces or line breaks inserted during
                // extraction do not hide the word.
                assertTrue(stripper.getText(document).replaceAll("\\s", "").contains("CONFIDENTIAL"));
            }
        }
    }

    @Test
    public void pagesBecomeImagesShownByImageViewer() throws Exception {
        // Aspect ratios are 0.5 for the tall page and about 1.333 for the wide page.
        PDRectangle tall = new PDRectangle(200, 400), wide = new PDRectangle(400, 300);
        PageToImageActivity activity = startTool(R.id.btn_pdf_to_img, PageToImageActivity.class, makePdf("pages.pdf", null, tall, wide));
        // A quality dialog is showing when the tool opens, and tapping its checkbox button closes
        // that step.
        Dialog quality = ShadowDialog.getLatestDialog();
        quality.findViewById(R.id.page_to_image_quality_checkbox_button).performClick();
        // lnl_view_all starts ImageViewerActivity with the rendered images' paths in "file_paths".
        activity.findViewById(R.id.lnl_view_all).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        ArrayList<String> paths = next.getStringArrayListExtra("file_paths");
        assertEquals(2, paths.size());
        PDRectangle[] sizes = {tall, wide};
        for (int i = 0; i < 2; i++) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the image dimensions without decoding pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(paths.get(i), bounds);
            // Each image must keep its page's aspect ratio within 0.02; for example, the tall page
            // gives 200 / 400 = 0.5.
            assertEquals(sizes[i].getWidth() / sizes[i].getHeight(), (float) bounds.outWidth / bounds.outHeight, 0.02);
        }

        // The viewer is built from the same intent and must show one grid item per path.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, next).setup().get();
        RecyclerView grid = viewer.findViewById(R.id.rcv_image);
        assertNotNull(grid.getAdapter());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void closingAPageRowTwiceQuicklyRemovesOnlyThatPage() throws Exception {
        PageToImageActivity activity = startTool(R.id.btn_pdf_to_img, PageToImageActivity.class, makePdf("three.pdf", null, PDRectangle.A4, PDRectangle.A5, PDRectangle.A6));
        // The quality dialog is dismissed so the page list can be tapped.
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView list = activity.findViewById(R.id.page_to_image_list_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        android.view.View close = list.getChildAt(0).findViewById(R.id.page_to_image_close_btn);
        close.performClick();
        // Two taps on the same close button before idling must remove only one row, leaving 3 - 1
        // = 2.
        close.performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
