/*
 * Robolectric tests for the Tools tab jobs that end in PDFMakerActivity: merge, split, text to
 * PDF, text added to picked pages, and web page to PDF. fromTools opens the main screen, switches
 * to the Tools tab and captures the intent a button starts. pickIn runs the PDF picker that the
 * maker opens for a result and hands the picker's result back to the maker. Helpers from
 * ImageToPdfTest (startMaker, openExport, save, clickPreview, listed) and StartMain.waitFor do the
 * export and the waiting. Results are checked by page count or by extracted text, both through
 * PDFBox.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static com.elnoro.imagetopdf.pdfmaker.ImageToPdfTest.clickPreview;
import static com.elnoro.imagetopdf.pdfmaker.ImageToPdfTest.openExport;
import static com.elnoro.imagetopdf.pdfmaker.ImageToPdfTest.save;
import static com.elnoro.imagetopdf.pdfmaker.ImageToPdfTest.startMaker;
import static com.elnoro.imagetopdf.pdfmaker.StartMain.waitFor;
import static com.elnoro.imagetopdf.pdfmaker.ImageToPdfTest.listed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.filePicker.view.PDFPickerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.HtmlActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.PDFMakerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.TextToPDFActivity;
import com.github.irshulx.Editor;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BiConsumer;

/**
 * Tools tab jobs of the PDF maker: merge, split, text to PDF and web page to PDF.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfMakerToolsTest {

    /**
     * Pages use PDPage's default size; the absolute path is returned for the caller to keep, while
     * the picker finds the file by listing storage.
     */
    private static String pdf(String name, int pages) throws Exception {
        File file = new File(App.getMyApp().getFilesDir(), name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) document.addPage(new PDPage());
            document.save(file);
        }
        return file.getAbsolutePath();
    }

    /** Taps a button of the main screen's Tools tab and returns the intent it starts. */
    private static Intent fromTools(int button) {
        // Switching the bottom navigation to item_tool shows the Tools tab, and idle lets that
        // switch finish before the button is looked up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_tool);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call to
        // fromTools sees only its own start.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Picks the PDFs in the PDF picker the maker opens: tap each row, then OK (one tap with single_file). */
    private static PDFMakerActivity pickPdfs(Intent start, int pages, String... paths) throws Exception {
        // Rows 0 to paths.length - 1 are tapped, which covers every listed file because pickIn
        // waits for exactly that many rows.
        return pickIn(start, pages, paths.length, (picker, rows) -> {
            for (int i = 0; i < paths.length; i++) {
                rows.getChildAt(i).findViewById(R.id.rll_main).performClick();
            }
        });
    }

    /** Runs the steps on the rows of the PDF picker the maker opens, then taps OK. */
    private static PDFMakerActivity pickIn(Intent start, int pages, int files, BiConsumer<PDFPickerActivity, RecyclerView> steps) throws Exception {
        // The maker starts the picker for a result; that intent is used both to build the picker
        // and to route the picker's result back.
        PDFMakerActivity maker = startMaker(start);
        // The device's shared storage volume, which the picker's permission check reads.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
        PDFPickerActivity picker = Robolectric.buildActivity(PDFPickerActivity.class, pick).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recycleViewEditor);
        // The picker lists files asynchronously, so this waits until the adapter holds exactly
        // `files` rows.
        waitFor(() -> rows.getAdapter().getItemCount() == files);
        rows.measure(0, 0);
        // A fixed 1080 by 5000 layout makes the RecyclerView create child views, which getChildAt
        // needs when the steps tap rows.
        rows.layout(0, 0, 1080, 5000);
        steps.accept(picker, rows);
        // In single-file mode one tap finishes the picker, so OK is pressed only when the picker
        // is still open.
        if (!picker.isFinishing()) {
            picker.findViewById(R.id.cv_ok).performClick();
        }
        // Delivers the picker's result code and data to the maker as if the picker had returned,
        // since Robolectric does not do this by itself.
        shadowOf(maker).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits until the maker lists `pages` pages in total; for example, files of 2 and 3 pages
        // give 5.
        waitFor(() -> listed(maker) == pages);
        return maker;
    }

    private static int pages(File file) throws Exception {
        try (PDDocument pdf = PDDocument.load(file)) {
            return pdf.getNumberOfPages();
        }
    }

    private static String text(File file) throws Exception {
        try (PDDocument pdf = PDDocument.load(file)) {
            return new PDFTextStripper().getText(pdf);
        }
    }

    @Test
    public void mergingTwoAndThreePagesGivesFive() throws Exception {
        // A 2-page and a 3-page file are picked, so the maker lists 5 pages and the merged export
        // must have 5.
        PDFMakerActivity maker = pickPdfs(fromTools(R.id.btn_merge_pdf), 5, pdf("two.pdf", 2), pdf("three.pdf", 3));
        assertEquals(5, pages(save(maker, openExport(maker), "merged")));
    }

    @Test
    public void selectAllKeepsAFileTappedBeforeTheSearchHidIt() throws Exception {
        pdf("two.pdf", 2);
        pdf("three.pdf", 3);
        PDFMakerActivity maker = pickIn(fromTools(R.id.btn_merge_pdf), 5, 2, (picker, rows) -> {
            View first = rows.getChildAt(0);
            first.findViewById(R.id.rll_main).performClick();
            String tapped = ((TextView) first.findViewById(R.id.itemView_acFilesHolder_FileNameTV)).getText().toString();
            ((EditText) picker.findViewById(R.id.et_search)).setText(tapped.startsWith("two") ? "three" : "two");
            waitFor(() -> rows.getAdapter().getItemCount() == 1);
            try {
                // The picker's private actionMode field is read by reflection to run its
                // select_all menu item directly.
                Field mode = PDFPickerActivity.class.getDeclaredField("actionMode");
                mode.setAccessible(true);
                ((ActionMode) mode.get(picker)).getMenu().performIdentifierAction(R.id.select_all, 0);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // 5 pages means both files were picked: the one tapped before the search (kept) and the
        // one select all added.
        assertEquals(5, pages(save(maker, openExport(maker), "both")));
    }

    @Test
    public void splitKeepsOnlySelectedPages() throws Exception {
        PDFMakerActivity maker = pickPdfs(fromTools(R.id.btn_split_pdf), 4, pdf("four.pdf", 4));
        View dialog = openExport(maker);
        // Preview positions 0 and 2 of the 4 pages are tapped, and the saved split is expected to
        // hold those 2 pages.
        clickPreview(dialog, 0);
        clickPreview(dialog, 2);
        assertEquals(2, pages(save(maker, dialog, "split")));
    }

    /** Runs the sub-screen PDFMakerActivity started and hands its result back. */
    private static File finishThrough(PDFMakerActivity maker, Activity screen) throws Exception {
        // The sub-screen's start intent is taken off the maker's queue here, so callers must only
        // peek at it.
        Intent started = shadowOf(maker).getNextStartedActivityForResult().intent;
        waitFor(screen::isFinishing);
        shadowOf(maker).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The maker finishes and passes the produced file on as the "file_path" extra of its own
        // result.
        assertTrue(maker.isFinishing());
        return new File(shadowOf(maker).getResultIntent().getStringExtra("file_path"));
    }

    @Test
    public void typedTextIsInTheTextPdf() throws Exception {
        PDFMakerActivity maker = startMaker(fromTools(R.id.btn_text_to_pdf));
        // Peeking leaves the intent queued, so finishThrough can still take it.
        Intent started = shadowOf(maker).peekNextStartedActivityForResult().intent;
        TextToPDFActivity screen = Robolectric.buildActivity(TextToPDFActivity.class, started).setup().get();
        ((Editor) screen.findViewById(R.id.editor)).getEditText().setText("Quarterly report draft");
        shadowOf(screen).clickMenuItem(R.id.savepdf_menu);
        assertTrue(text(finishThrough(maker, screen)).contains("Quarterly report draft"));
    }

    @Test
    public void textAddedToPickedPagesJoinsTheList() throws Exception {
        PDFMakerActivity maker = pickPdfs(fromTools(R.id.btn_merge_pdf), 2, pdf("two.pdf", 2));
        maker.findViewById(R.id.addTextFAB).performClick();
        Intent started = shadowOf(maker).peekNextStartedActivityForResult().intent;
        TextToPDFActivity screen = Robolectric.buildActivity(TextToPDFActivity.class, started).setup().get();
        ((Editor) screen.findViewById(R.id.editor)).getEditText().setText("Cover note");
        shadowOf(screen).clickMenuItem(R.id.savepdf_menu);
        waitFor(screen::isFinishing);
        shadowOf(maker).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Unlike a standalone text job, text added on top of picked pages keeps the maker open.
        assertFalse(maker.isFinishing());
        // The typed text becomes one page, which grows the list from 2 to 3.
        waitFor(() -> listed(maker) == 3);
        assertEquals(3, pages(save(maker, openExport(maker), "with cover")));
    }

    @Test
    public void localPageWordsAreInTheWebPdf() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is then read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page.html", exchange -> {
            byte[] body = "<html><head><title>Garden notes</title></head><body><h1>Tomatoes</h1><p>Water the seedlings daily.</p></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The exact body length is sent as the Content-Length, followed by the UTF-8 bytes of
            // a small HTML page.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            PDFMakerActivity maker = startMaker(fromTools(R.id.btn_web_to_pdf));
            Intent started = shadowOf(maker).peekNextStartedActivityForResult().intent;
            HtmlActivity screen = Robolectric.buildActivity(HtmlActivity.class, started).setup().get();
            ((EditText) screen.findViewById(R.id.urlText)).setText("http://127.0.0.1:" + server.getAddress().getPort() + "/page.html");
            // The floating button loads the URL and converts the page; finishThrough then waits
            // for the screen to finish.
            screen.findViewById(R.id.webViewFloatingButton).performClick();
            String text = text(finishThrough(maker, screen));
            // The extracted text is the failure message, so a mismatch shows what the PDF actually
            // contains.
            assertTrue(text, text.contains("Tomatoes") && text.contains("Water the seedlings daily."));
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            server.stop(0);
        }
    }
}
