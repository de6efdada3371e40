/*
 * Runs the DOCX to PDF, spreadsheet to PDF, slides to PDF and PDF to DOCX tools end to end under
 * Robolectric, along with a rename check. setUp resets the queue's singletons, fakes a validated
 * Wi-Fi network and makes WorkManager run on the calling thread. It then starts a local conversion
 * server and opens ConvertActivity from the main screen. Each conversion test writes a real
 * document into the Documents folder with POI or PDFBox and picks it through the app's own
 * screens. It then waits for the file's ConvertDatabase row to finish and checks the stored state,
 * the output path, the row's label, the result screen and the output's text.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.elnoro.imagetopdf.pdfmaker.convert.ConvertActivity;
import com.elnoro.imagetopdf.pdfmaker.convert.FileConvertedActivity;
import com.elnoro.imagetopdf.pdfmaker.convert.retrofit.RetrofitClient;
import com.elnoro.imagetopdf.pdfmaker.convert.room.ConvertDatabase;
import com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec;
import com.elnoro.imagetopdf.pdfmaker.convert.search.SearchActivity;
import com.elnoro.imagetopdf.pdfmaker.convert.task.ConvertManager;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import convertserver.ConvertServer;

/**
 * Tools > DOCX to PDF with the conversion stand-in server on a free local port: the file picked in
 * the list goes through the viewer's convert button into the queue, and the worker converts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    /**
     * The test's Robolectric application, used for system services, WorkManager, the database and
     * the cache dir.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Started in setUp and stopped in tearDown; withoutServerTheRowFails stops it early.
     */
    private ConvertServer server;
    /**
     * Kept so tearDown can take the screen through pause, stop and destroy.
     */
    private ActivityController<ConvertActivity> controller;
    private ConvertActivity convertActivity;

    @Before
    public void setUp() throws Exception {
        // The queue's singletons would outlive this test's application in Robolectric's sandbox.
        for (Field field : new Field[]{ConvertManager.class.getDeclaredField("sInstance"), ConvertDatabase.class.getDeclaredField("instance")}) {
            // setAccessible lets reflection write the fields whatever their access; both are
            // static, so the target object is null.
            field.setAccessible(true);
            field.set(null, null);
        }
        // The host's parts: a validated network for the worker's CONNECTED constraint, WorkManager
        // running work at once, and storage access.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // Active network info: Wi-Fi, subtype 0, available and CONNECTED.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are tied to the active network, so a check of that network sees
        // VALIDATED.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // A direct executor runs each task on the calling thread, so the work and its bookkeeping
        // happen without a background pool.
        Executor direct = Runnable::run;
        // This instance becomes the one WorkManager hands out, so work the app enqueues runs under
        // this configuration.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder().setExecutor(direct)
                .setTaskExecutor(direct).build(), new WorkManagerTaskExecutor(direct), true));
        StartMain.mountStorage();
        // Port 0 lets the system choose a free port; getBaseUrl reports the real one.
        server = ConvertServer.start(0);
        System.setProperty(RetrofitClient.KEY_BASE_URL, server.getBaseUrl());
        // Tools tab > DOCX to PDF, from the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_tool);
        StartMain.idle(300);
        main.findViewById(R.id.btn_docx_to_pdf).performClick();
        StartMain.idle(300);
        // The screen is built from the intent the main screen actually started, so it gets
        // whatever extras the button set.
        controller = Robolectric.buildActivity(ConvertActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        convertActivity = controller.get();
    }

    @After
    public void tearDown() {
        // Unregisters the screen from EventBus, which outlives the test.
        controller.pause().stop().destroy();
        server.stop();
    }

    private File storageFile(String name) {
        // Documents under external storage; mkdirs just returns false when the folder already
        // exists.
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        dir.mkdirs();
        return new File(dir, name);
    }

    private ConvertSpec row(String fileName) {
        ConvertDatabase database = ConvertDatabase.getInstance(context);
        // A raw query finds the uuid by input file name, then the DAO loads the whole entity. The
        // result is null while no row exists, and the cursor is closed by try-with-resources.
        try (Cursor cursor = database.query("SELECT uuid FROM convert_spec WHERE fileNameInput = ?", new Object[]{fileName})) {
            return cursor.moveToFirst() ? database.convertSpecDao().findByUuid(cursor.getString(0)) : null;
        }
    }

    /**
     * Picks the file as a user does, through the "+" sheet's option, the list and the viewer's
     * convert button, and returns its queue row once the work has finished.
     */
    private ConvertSpec convert(File file, int optionId) {
        // The option view id picks which tool the sheet starts; the intent it fires is handed to a
        // SearchActivity built by hand.
        convertActivity.findViewById(R.id.btn_add_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(optionId).performClick();
        Intent intent = shadowOf(convertActivity).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rcv_file);
        // The first row must exist before it can be clicked.
        StartMain.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity viewer = StartMain.start(shadowOf(search).getNextStartedActivity()).get();
        viewer.findViewById(R.id.btn_select_convert).performClick();
        // Waits on isFinished rather than on success, so a failed row also ends the wait, as
        // withoutServerTheRowFails needs.
        StartMain.waitFor(() -> row(file.getName()) != null && row(file.getName()).isFinished());
        return row(file.getName());
    }

    /**
     * The newest row of the queue screen comes to show the state.
     */
    private void assertShown(String state) {
        RecyclerView rows = convertActivity.findViewById(R.id.rcv_file_convert);
        // The wait covers both the first row appearing and its label reaching the expected text.
        StartMain.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null && state.equals(
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_convert)).getText().toString()));
    }

    private String pdfText(File file) throws Exception {
        try (PDDocument document = PDDocument.load(file)) {
            // The page count comes first, followed by a space, so a two-slide deck gives "2 Launch
            // plan…", which the slides test checks with startsWith.
            return document.getNumberOfPages() + " " + new PDFTextStripper().getText(document);
        }
    }

    private void assertConverted(ConvertSpec spec, String outputName) {
        assertEquals(WorkInfo.State.SUCCEEDED, spec.getState());
        // The output keeps the input's base name with the new extension under
        // cacheDir/convert/download, e.g. report.docx becomes …/convert/download/report.pdf.
        assertEquals(new File(context.getCacheDir(), "convert/download/" + outputName).getAbsolutePath(), spec.getPathConverted());
        assertShown("File Converted!");
        // The next activity the queue screen started must be the result screen, and it is opened
        // here to check the name it shows.
        Activity result = StartMain.start(shadowOf(convertActivity).getNextStartedActivity()).get();
        assertTrue(result instanceof FileConvertedActivity);
        assertEquals(outputName, ((TextView) result.findViewById(R.id.tv_file_name)).getText().toString());
    }

    @Test
    public void docxComesBackAsPdf() throws Exception {
        File docx = storageFile("report.docx");
        try (XWPFDocument document = new XWPFDocument(); OutputStream out = new FileOutputStream(docx)) {
            // A paragraph plus a 1×2 table with text only in the second cell, so the output must
            // carry table content too.
            document.createParagraph().createRun().setText("Quarterly revenue grew");
            document.createTable(1, 2).getRow(0).getCell(1).setText("Totals");
            document.write(out);
        }
        ConvertSpec spec = convert(docx, R.id.rll_docx_to_pdf);
        assertConverted(spec, "report.pdf");
        String text = pdfText(new File(spec.getPathConverted()));
        assertTrue(text, text.contains("Quarterly revenue grew") && text.contains("Totals"));
    }

    @Test
    public void spreadsheetAndSlidesComeBackAsPdf() throws Exception {
        File xlsx = storageFile("budget.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); OutputStream out = new FileOutputStream(xlsx)) {
            // The sheet name is checked as well as the cell at row 0, column 1.
            workbook.createSheet("Costs").createRow(0).createCell(1).setCellValue("Office rent");
            workbook.write(out);
        }
        ConvertSpec spec = convert(xlsx, R.id.rll_excel_to_pdf);
        assertConverted(spec, "budget.pdf");
        String text = pdfText(new File(spec.getPathConverted()));
        assertTrue(text, text.contains("Costs") && text.contains("Office rent"));

        // A second conversion on the same queue screen as the first one.
        File pptx = storageFile("pitch.pptx");
        try (XMLSlideShow slides = new XMLSlideShow(); OutputStream out = new FileOutputStream(pptx)) {
            // Two slides, so the PDF must have two pages, which is checked through the "2 "
            // prefix.
            slides.createSlide().createTextBox().setText("Launch plan");
            slides.createSlide().createTextBox().setText("Next steps");
            slides.write(out);
        }
        spec = convert(pptx, R.id.rll_ppt_to_pdf);
        assertConverted(spec, "pitch.pdf");
        text = pdfText(new File(spec.getPathConverted()));
        assertTrue(text, text.startsWith("2 ") && text.contains("Launch plan") && text.contains("Next steps"));
    }

    @Test
    public void pdfComesBackAsDocx() throws Exception {
        File pdf = storageFile("letter.pdf");
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                stream.beginText();
                stream.setFont(PDType1Font.HELVETICA, 12);
                // The text starts 72 points from the left and 700 from the bottom of the default
                // page.
                stream.newLineAtOffset(72, 700);
                stream.showText("Dear reader");
                stream.endText();
            }
            document.save(pdf);
        }
        ConvertSpec spec = convert(pdf, R.id.rll_pdf_to_docx);
        assertConverted(spec, "letter.docx");
        // The .docx output is read back with POI to find the PDF's text.
        try (XWPFWordExtractor extractor = new XWPFWordExtractor(new XWPFDocument(new FileInputStream(spec.getPathConverted())))) {
            assertTrue(extractor.getText().contains("Dear reader"));
        }
    }

    @Test
    public void withoutServerTheRowFails() throws Exception {
        File docx = storageFile("notes.docx");
        try (XWPFDocument document = new XWPFDocument(); OutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText("Unsent");
            document.write(out);
        }
        // Stopped before the file is picked, so the worker cannot reach the server; tearDown stops
        // it again.
        server.stop();
        ConvertSpec spec = convert(docx, R.id.rll_docx_to_pdf);
        assertEquals(WorkInfo.State.FAILED, spec.getState());
        assertShown("File Convert Fail!");
    }

    @Test
    public void renameOntoAnotherFileKeepsIt() throws Exception {
        // Plain bytes, not real documents: only the names and contents matter for the rename.
        Files.write(storageFile("draft.docx").toPath(), "draft".getBytes());
        Files.write(storageFile("final.docx").toPath(), "final".getBytes());
        convertActivity.findViewById(R.id.btn_add_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rll_docx_to_pdf).performClick();
        Activity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(convertActivity).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.rcv_file);
        // Both files must be listed before the row showing draft.docx is found by its name and its
        // menu opened.
        StartMain.waitFor(() -> list.getChildCount() == 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if ("draft.docx".equals(((TextView) child.findViewById(R.id.itemView_acFilesHolder_FileNameTV)).getText().toString())) {
                child.findViewById(R.id.itemView_acFilesHolder_btnMenu).performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.lyt_rename).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.renameEditText2)).setText("final");
        // The count is read before the click, so any new toast ends the wait.
        int toasts = ShadowToast.shownToastCount();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartMain.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // final.docx keeps its own content and draft.docx still exists, so the rename was refused
        // rather than overwriting.
        assertEquals("final", new String(Files.readAllBytes(storageFile("final.docx").toPath())));
        assertTrue(storageFile("draft.docx").exists());
    }
}
