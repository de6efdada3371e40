/*
 * Robolectric tests for PDFViewerActivity and the routes into it: opening from the list, from an
 * http URL, and from another app's view intent through HandleFileActivity. They cover the page
 * counter and swipe, bookmarks stored in AppDatabase, the password prompt, renaming and deleting
 * from the menu, and the print adapter. makePdf and idle are package-visible and shared with
 * PdfToolsTest. idle advances the main looper clock by six seconds, so delayed posts such as
 * rendering or counter updates run before assertions.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.elnoro.imagetopdf.pdfmaker.handlefile.HandleFileActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PdfDocumentAdapter;
import com.elnoro.imagetopdf.pdfmaker.room.AppDatabase;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    /** Writes a PDF whose page i has size sizes[i] and the text "Page i+1"; encrypted when password is set. */
    static File makePdf(String name, String password, PDRectangle... sizes) throws Exception {
        // Each file goes into the application's files directory, overwriting any earlier file of
        // the same name.
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < sizes.length; i++) {
                PDPage page = new PDPage(sizes[i]);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 12);
                    // Writes "Page n" in 12-point Helvetica at (20, 20), so text extraction can
                    // tell the pages apart.
                    content.newLineAtOffset(20, 20);
                    content.showText("Page " + (i + 1));
                    content.endText();
                }
            }
            if (password != null) {
                // The owner password is fixed to "owner" and the given password is the user
                // password; the 128-bit key takes effect on save.
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                document.protect(policy);
            }
            document.save(file);
        }
        return file;
    }

    static void idle() {
        // idleFor advances the clock by six seconds and runs every task due within that time,
        // including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /** The intent the PDF list sends when a row is tapped. */
    private static PDFViewerActivity openFromList(File file) {
        // The data URI plus the "filePath" extra match what the PDF list sends, so file actions
        // know the path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                .setData(Uri.fromFile(file))
                .putExtra("filePath", file.getAbsolutePath());
        PDFViewerActivity activity = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static TextView counter(Activity activity) {
        return activity.findViewById(R.id.tv_count_page);
    }

    @Test
    public void pdfFromListShowsCounterAndSwipesToPageTwo() throws Exception {
        PDFViewerActivity activity = openFromList(makePdf("three.pdf", null, PDRectangle.A4, PDRectangle.A4, PDRectangle.A4));
        // The counter reads "current / total", starting at page 1.
        assertEquals("1 / 3", counter(activity).getText().toString());

        android.view.View pdfView = activity.findViewById(R.id.pdfView);
        long now = SystemClock.uptimeMillis();
        // An upward drag from y 400 to y 100 within 50 ms is the swipe that must move the counter
        // to page 2.
        pdfView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pdfView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals("2 / 3", counter(activity).getText().toString());
    }

    @Test
    public void bookmarkTogglesDatabaseRow() throws Exception {
        File file = makePdf("mark.pdf", null, PDRectangle.A4);
        PDFViewerActivity activity = openFromList(file);
        activity.findViewById(R.id.img_bookmark).performClick();
        // The first tap inserts a bookmark row found by the absolute path, and the second tap
        // removes it.
        assertNotNull(AppDatabase.getInstance().documentDao().findDocumentByPath(file.getAbsolutePath()));
        activity.findViewById(R.id.img_bookmark).performClick();
        assertNull(AppDatabase.getInstance().documentDao().findDocumentByPath(file.getAbsolutePath()));
    }

    private static void answerPassword(String password) {
        // The password prompt is an androidx AlertDialog, and it must be showing before an answer
        // is typed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.passwordInput)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void encryptedPdfAsksPasswordAgainUntilRight() throws Exception {
        PDFViewerActivity activity = openFromList(makePdf("locked.pdf", "secret", PDRectangle.A4, PDRectangle.A4));
        answerPassword("wrong");
        assertEquals(activity.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        // With no document loaded yet, the counter holds no "current / total" text.
        assertFalse(counter(activity).getText().toString().contains("/"));
        answerPassword("secret");
        assertEquals("1 / 2", counter(activity).getText().toString());
    }

    private static void chooseFromMenu(Activity activity, int id) {
        // img_menu opens a menu dialog, and the option with the given id is tapped in it.
        activity.findViewById(R.id.img_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    @Test
    public void renameAndDeleteFromMenuChangeDisk() throws Exception {
        File file = makePdf("old.pdf", null, PDRectangle.A4);
        PDFViewerActivity activity = openFromList(file);
        chooseFromMenu(activity, R.id.lyt_rename);
        // The rename and delete dialogs are platform AlertDialogs, not the androidx type, so the
        // casts differ from answerPassword's.
        android.app.AlertDialog rename = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.renameEditText2)).setText("new");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        File renamed = new File(file.getParent(), "new.pdf");
        // Polls up to 100 times, 20 ms apart, because the rename may land after the click returns.
        for (int i = 0; i < 100 && !renamed.exists(); i++) {
            Thread.sleep(20);
        }
        idle();
        assertTrue(renamed.exists());
        assertFalse(file.exists());

        // The renamed file is reopened as a new viewer, so the delete acts on the new path.
        activity = openFromList(renamed);
        chooseFromMenu(activity, R.id.lyt_delete);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(renamed.exists());
        // Deleting the open file also finishes the viewer.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void renameOntoATakenNameKeepsBothFiles() throws Exception {
        File file = makePdf("old.pdf", null, PDRectangle.A4);
        File taken = makePdf("taken.pdf", null, PDRectangle.A4, PDRectangle.A5);
        // The taken file's bytes are recorded so the test can prove the failed rename did not
        // overwrite it.
        byte[] before = Files.readAllBytes(taken.toPath());
        PDFViewerActivity activity = openFromList(file);
        chooseFromMenu(activity, R.id.lyt_rename);
        android.app.AlertDialog rename = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.renameEditText2)).setText("taken");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to about 100 rounds for the "Rename failed" toast, idling between checks.
        for (int i = 0; i < 100 && !"Rename failed".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(file.exists());
        assertArrayEquals(before, Files.readAllBytes(taken.toPath()));
    }

    @Test
    public void printAdapterWritesTheFileBytes() throws Exception {
        File file = makePdf("print.pdf", null, PDRectangle.A4, PDRectangle.LETTER);
        File printed = new File(file.getParent(), "printed.pdf");
        // A one-element array lets the anonymous callback record that it ran.
        boolean[] finished = new boolean[1];
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(printed,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE)) {
            // onWrite is asked for all pages into the opened descriptor, which is closed when the
            // try block ends.
            new PdfDocumentAdapter(RuntimeEnvironment.getApplication(), Uri.fromFile(file)).onWrite(
                    new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            finished[0] = true;
                        }
                    });
        }
        assertTrue(finished[0]);
        // The printed output must match the source file byte for byte, so the adapter copies the
        // file rather than re-rendering it.
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(printed.toPath()));
    }

    @Test
    public void httpPdfIsDownloadedSavedAndShown() throws Exception {
        byte[] pdf = Files.readAllBytes(makePdf("remote.pdf", null, PDRectangle.A4, PDRectangle.A4).toPath());
        // The loopback address with port 0 lets the system choose a free port, which goes into the
        // URL below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/remote.pdf", exchange -> {
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        server.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewerActivity.class)
                    .setData(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/remote.pdf"));
            Activity activity = Robolectric.buildActivity(PDFViewerActivity.class, intent).setup().get();
            // The download is expected in the public Downloads folder, under the same name as the
            // URL's last segment.
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "remote.pdf");
            // Polls up to 100 times, with a 50 ms sleep and a six-second idle each time, until the
            // counter shows a page total.
            for (int i = 0; i < 100 && !counter(activity).getText().toString().contains("/"); i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals("1 / 2", counter(activity).getText().toString());
            // The saved copy must match the served bytes exactly.
            assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void viewIntentFromAnotherAppOpensViewer() throws Exception {
        File file = makePdf("shared.pdf", null, PDRectangle.A4, PDRectangle.A4);
        // An ACTION_VIEW intent with a file URI and the PDF MIME type, as another app would send
        // it.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf");
        HandleFileActivity handler = Robolectric.buildActivity(HandleFileActivity.class, view).setup().get();
        idle();
        // The handler forwards to PDFViewerActivity and finishes itself.
        Intent started = shadowOf(handler).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(handler.isFinishing());

        Activity viewer = Robolectric.buildActivity(PDFViewerActivity.class, started).setup().get();
        idle();
        assertEquals("1 / 2", counter(viewer).getText().toString());
        // The toolbar title shows the file's name, taken from the forwarded intent.
        assertEquals("shared.pdf", ((TextView) viewer.findViewById(R.id.toolbar_title_edit)).getText().toString());
        // The viewer knows the file's path, so its file actions work on it.
        viewer.findViewById(R.id.img_bookmark).performClick();
        assertNotNull(AppDatabase.getInstance().documentDao().findDocumentByPath(file.getAbsolutePath()));
    }
}
