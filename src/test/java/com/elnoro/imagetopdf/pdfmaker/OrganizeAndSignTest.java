/*
 * Robolectric tests that drive the page organizer (PDFEditorActivity) and the signing screen
 * (DigitalSignatureActivity) through their views, then read the saved PDFs back with PDFBox.
 * makePdf writes inputs into the app's files directory and gives each page a distinct width, and
 * lockedPdf encrypts such a file in place. drawSignature places a free-hand stroke on the signing
 * screen's current page. After UI steps the tests call idle so that work posted to the main looper
 * runs before the next step or assertion. Outputs are read from the PDFMerger folder, named either
 * from the input name (four_organized, locked_signed) or from the name typed into the save dialog.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnoro.imagetopdf.pdfmaker.PDFEditor.PDFEditorActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.DigitalSignatureActivity;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OrganizeAndSignTest {

    /**
     * The Robolectric application context; its files directory holds both the input PDFs and the
     * PDFMerger folder the activities save into.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Page i (from 1) is 100 + i points wide, so widths tell the pages apart. */
    private File makePdf(String name, int count) throws Exception {
        File file = new File(context.getFilesDir(), name);
        try (PDDocument document = new PDDocument()) {
            // Widths run from 101 to 100 + count, with every page 200 high; with count 4 they are
            // 101, 102, 103, 104.
            for (int i = 1; i <= count; i++) document.addPage(new PDPage(new PDRectangle(100 + i, 200)));
            document.save(file);
        }
        return file;
    }

    private static void idle() {
        // Runs the main-looper tasks that are due at the current clock, such as adapter updates or
        // dialog work the activities post, without advancing time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void organizeMovesRotatesAndDeletesPages() throws Exception {
        // As the file actions sheet starts it: the file in the static field, no extras.
        PDFEditorActivity.currentFile = makePdf("four.pdf", 4);
        // setup() takes the activity through create, start and resume, so the grid is populated by
        // the time idle returns.
        PDFEditorActivity activity = Robolectric.buildActivity(PDFEditorActivity.class,
                new Intent(context, PDFEditorActivity.class)).setup().get();
        idle();
        RecyclerView grid = activity.findViewById(R.id.recycleViewEditor);
        // Drag page 3 to the front: what ItemTouchHelper asks its callback to do during a drag.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(grid.getItemDecorationAt(0))).onMove(grid,
                grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(0));
        idle();
        // After the move the order is pages 3, 1, 2, 4, so position 1 holds original page 1 (width
        // 101) and is rotated right by 90 degrees.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rotateRight).performClick();
        idle();
        // Position 3 now holds original page 4; deleting it leaves pages 3, 1, 2, which gives
        // widths 103, 101, 102 below.
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.delete).performClick();
        idle();
        // Saving writes PDFMerger/four_organized.pdf, named from the input "four.pdf", and the
        // activity then finishes, as the last assertion checks.
        shadowOf(activity).clickMenuItem(R.id.editor_save);

        try (PDDocument out = PDDocument.load(new File(context.getFilesDir(), "PDFMerger/four_organized.pdf"))) {
            assertEquals(3, out.getNumberOfPages());
            assertEquals(103, out.getPage(0).getMediaBox().getWidth(), 0.01);
            assertEquals(101, out.getPage(1).getMediaBox().getWidth(), 0.01);
            assertEquals(102, out.getPage(2).getMediaBox().getWidth(), 0.01);
            // Page 3 was only moved, so it keeps rotation 0; page 1 shows the 90 added by
            // rotateRight.
            assertEquals(0, out.getPage(0).getRotation());
            assertEquals(90, out.getPage(1).getRotation());
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingAPageTwiceQuicklyRemovesOnlyThatPage() throws Exception {
        PDFEditorActivity.currentFile = makePdf("four.pdf", 4);
        PDFEditorActivity activity = Robolectric.buildActivity(PDFEditorActivity.class,
                new Intent(context, PDFEditorActivity.class)).setup().get();
        idle();
        RecyclerView grid = activity.findViewById(R.id.recycleViewEditor);
        android.view.View delete = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete);
        // Both clicks land on the same view before the looper runs, so the count must drop from 4
        // to 3 and not remove the page that shifts into position 0.
        delete.performClick();
        delete.performClick();
        idle();
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void signatureDrawnOnPageTwoIsStampedThereOnly() throws Exception {
        // As Tools > Sign PDF starts it once a file is picked.
        File file = makePdf("three.pdf", 3);
        // The file arrives as the "file_path" extra, unlike the organizer, which reads the static
        // field.
        DigitalSignatureActivity activity = Robolectric.buildActivity(DigitalSignatureActivity.class,
                new Intent(context, DigitalSignatureActivity.class).putExtra("file_path", file.getAbsolutePath()))
                .setup().get();
        idle();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        drawSignature(activity);

        // An empty name keeps the dialog open with a toast and writes nothing.
        activity.findViewById(R.id.signature_save).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        // btn_clear_name empties the name field, so the next save attempt has an empty name.
        save.findViewById(R.id.btn_clear_name).performClick();
        save.findViewById(R.id.bt_save).performClick();
        assertEquals(context.getString(R.string.file_not_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(save.isShowing());
        // An empty name would have produced "PDFMerger/.pdf", so this file's absence shows that
        // nothing was written.
        assertFalse(new File(context.getFilesDir(), "PDFMerger/.pdf").exists());

        ((EditText) save.findViewById(R.id.editText2)).setText("signed");
        // The same dialog stays open, so typing a name and saving again writes
        // PDFMerger/signed.pdf.
        save.findViewById(R.id.bt_save).performClick();
        try (PDDocument out = PDDocument.load(new File(context.getFilesDir(), "PDFMerger/signed.pdf"))) {
            assertEquals(3, out.getNumberOfPages());
            for (int i = 0; i < 3; i++) {
                PDResources resources = out.getPage(i).getResources();
                int images = 0;
                // A page with no resources dictionary counts as holding zero images.
                for (COSName name : resources == null ? new ArrayList<COSName>() : resources.getXObjectNames()) {
                    if (resources.isImageXObject(name)) images++;
                }
                // The signature image and its transparency mask, on page 2 alone.
                assertEquals(i == 1 ? 2 : 0, images);
            }
        }
    }

    @Test
    public void lockedFileAsksForThePasswordAndSavesALockedCopy() throws Exception {
        File file = lockedPdf();
        DigitalSignatureActivity activity = Robolectric.buildActivity(DigitalSignatureActivity.class,
                new Intent(context, DigitalSignatureActivity.class).putExtra("file_path", file.getAbsolutePath()))
                .setup().get();
        // Opening an encrypted input shows the password dialog during setup, so it is already the
        // latest dialog.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.passwordText)).setText("wrong");
        password.findViewById(R.id.passwordSubmit).performClick();
        // A wrong password brings up a fresh dialog, so the latest dialog is fetched again before
        // reading its message.
        password = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.wrong_password),
                ((TextView) password.findViewById(R.id.textView2)).getText().toString());
        ((EditText) password.findViewById(R.id.passwordText)).setText("user");
        password.findViewById(R.id.passwordSubmit).performClick();
        idle();
        activity.findViewById(R.id.signature_save).performClick();
        // The name field is left unchanged, so the default name "locked_signed" is used, built
        // from "locked.pdf".
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_save).performClick();
        // The copy opens only with the user password and still reports encryption, so the save
        // keeps the protection.
        try (PDDocument out = PDDocument.load(new File(context.getFilesDir(), "PDFMerger/locked_signed.pdf"), "user")) {
            assertTrue(out.isEncrypted());
            assertEquals(1, out.getNumberOfPages());
        }
    }

    @Test
    public void lockedFileCanBeSignedAfterTurningTheScreen() throws Exception {
        File file = lockedPdf();
        org.robolectric.android.controller.ActivityController<DigitalSignatureActivity> controller = Robolectric.buildActivity(
                DigitalSignatureActivity.class, new Intent(context, DigitalSignatureActivity.class).putExtra("file_path", file.getAbsolutePath())).setup();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.passwordText)).setText("user");
        password.findViewById(R.id.passwordSubmit).performClick();
        idle();
        // recreate() destroys and rebuilds the activity, as a screen turn does; the rebuilt
        // instance must still be able to sign the already unlocked file.
        DigitalSignatureActivity activity = controller.recreate().get();
        idle();
        drawSignature(activity);
        activity.findViewById(R.id.signature_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_save).performClick();
        try (PDDocument out = PDDocument.load(new File(context.getFilesDir(), "PDFMerger/locked_signed.pdf"), "user")) {
            int images = 0;
            // Counts every XObject name on page 1, not only images; 2 matches the signature image
            // and its mask.
            for (COSName name : out.getPage(0).getResources().getXObjectNames()) images++;
            assertEquals(2, images);
        }
    }

    /** A one-page PDF that opens with the user password "user". */
    private File lockedPdf() throws Exception {
        File file = makePdf("locked.pdf", 1);
        try (PDDocument document = PDDocument.load(file)) {
            // The owner password is "owner" and the user password is "user", with default
            // permissions; the encrypted document is saved over the same file.
            document.protect(new StandardProtectionPolicy("owner", "user", new AccessPermission()));
            document.save(file);
        }
        return file;
    }

    /** Draws a stroke in the free-hand signature dialog and places it on the current page. */
    private static void drawSignature(DigitalSignatureActivity activity) {
        // action_sign opens a chooser dialog, and its fromCollection entry opens the free-hand
        // drawing AlertDialog.
        activity.findViewById(R.id.action_sign).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fromCollection).performClick();
        AlertDialog freeHand = (AlertDialog) ShadowDialog.getLatestDialog();
        idle();
        android.view.View pad = freeHand.findViewById(R.id.inkSignatureOverlayView);
        // One down, move, up sequence, all stamped with the same time, draws a single stroke from
        // (10, 10) to (60, 30) on the ink overlay.
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 30, 0));
        // The positive button accepts the ink and places it on the page, and idle lets that
        // placement finish before the caller saves.
        freeHand.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
