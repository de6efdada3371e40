package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.elnoro.imagetopdf.pdfmaker.convert.ConvertActivity;
import com.elnoro.imagetopdf.pdfmaker.convert.FileConvertedActivity;
import com.elnoro.imagetopdf.pdfmaker.convert.retrofit.RetrofitClient;
import com.elnoro.imagetopdf.pdfmaker.convert.room.ConvertDatabase;
import com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec;
import com.elnoro.imagetopdf.pdfmaker.convert.search.SearchActivity;
import com.elnoro.imagetopdf.pdfmaker.convert.task.ConvertManager;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.OfficeViewerScreenActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;

import convertserver.ConvertServer;

/**
 * Tools > DOCX to PDF with the conversion stand-in server on a free local port: the file picked in
 * the list goes through the viewer's convert button into the queue, and the worker converts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    private Context context;
    private ConvertServer server;
    private ConvertActivity convertActivity;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // The queue's singletons outlive one test's application in Robolectric's sandbox.
        for (Field field : new Field[]{ConvertManager.class.getDeclaredField("sInstance"),
                ConvertDatabase.class.getDeclaredField("instance"),
                WorkManagerImpl.class.getDeclaredField("sDefaultInstance"),
                WorkManagerImpl.class.getDeclaredField("sDelegatedInstance")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build());
        shadowOf(ApplicationProvider.<App>getApplicationContext()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        server = ConvertServer.start(0);
        System.setProperty(RetrofitClient.KEY_BASE_URL, server.getBaseUrl());
        Intent intent = new Intent(context, ConvertActivity.class).putExtra("FILE_TYPE", "DOCX2PDF");
        convertActivity = Robolectric.buildActivity(ConvertActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private File storageFile(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Picks the file through the "+" sheet's option, the list and the viewer's convert button, as
     * a user does, and returns the row the queue shows for it.
     */
    private ConvertSpec convert(File file, int optionId) {
        convertActivity.findViewById(R.id.btn_add_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(optionId).performClick();
        Intent intent = shadowOf(convertActivity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rcv_file);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewer = shadowOf(search).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(viewer.getComponent().getClassName().equals(PDFViewerActivity.class.getName())
                ? PDFViewerActivity.class : OfficeViewerScreenActivity.class, viewer).setup().get();
        activity.findViewById(R.id.btn_select_convert).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<ConvertSpec> specs = ConvertManager.getInstance().getConvertSpecs().getValue();
        assertEquals(file.getName(), specs.get(0).getFileNameInput());
        return specs.get(0);
    }

    private String shownState() {
        RecyclerView rows = convertActivity.findViewById(R.id.rcv_file_convert);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_convert)).getText().toString();
    }

    private String pdfText(File file) throws Exception {
        try (PDDocument document = Loader.loadPDF(file)) {
            return new PDFTextStripper().getText(document);
        }
    }

    private void assertConverted(ConvertSpec spec, String outputName) {
        assertEquals(WorkInfo.State.SUCCEEDED, spec.getState());
        assertEquals(new File(context.getCacheDir(), "convert/download/" + outputName).getAbsolutePath(), spec.getPathConverted());
        Intent result = shadowOf(convertActivity.getApplication()).getNextStartedActivity();
        assertEquals(FileConvertedActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(spec.getPathConverted(), result.getStringExtra("file_path"));
        assertEquals("File Converted!", shownState());
    }

    @Test
    public void docxComesBackAsPdf() throws Exception {
        File docx = storageFile("report.docx");
        try (XWPFDocument document = new XWPFDocument(); OutputStream out = new FileOutputStream(docx)) {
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
            workbook.createSheet("Costs").createRow(0).createCell(0).setCellValue("Office rent");
            workbook.write(out);
        }
        ConvertSpec spec = convert(xlsx, R.id.rll_excel_to_pdf);
        assertConverted(spec, "budget.pdf");
        String text = pdfText(new File(spec.getPathConverted()));
        assertTrue(text, text.contains("Costs") && text.contains("Office rent"));

        File pptx = storageFile("pitch.pptx");
        try (XMLSlideShow slides = new XMLSlideShow(); OutputStream out = new FileOutputStream(pptx)) {
            slides.createSlide().createTextBox().setText("Launch plan");
            slides.createSlide().createTextBox().setText("Next steps");
            slides.write(out);
        }
        spec = convert(pptx, R.id.rll_ppt_to_pdf);
        assertConverted(spec, "pitch.pdf");
        try (PDDocument document = Loader.loadPDF(new File(spec.getPathConverted()))) {
            assertEquals(2, document.getNumberOfPages());
            text = new PDFTextStripper().getText(document);
            assertTrue(text, text.contains("Launch plan") && text.contains("Next steps"));
        }
    }

    @Test
    public void pdfComesBackAsDocx() throws Exception {
        File pdf = storageFile("letter.pdf");
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                stream.beginText();
                stream.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                stream.newLineAtOffset(72, 700);
                stream.showText("Dear reader");
                stream.endText();
            }
            document.save(pdf);
        }
        ConvertSpec spec = convert(pdf, R.id.rll_pdf_to_docx);
        assertConverted(spec, "letter.docx");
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
        server.stop();
        ConvertSpec spec = convert(docx, R.id.rll_docx_to_pdf);
        assertEquals(WorkInfo.State.FAILED, spec.getState());
        assertEquals("File Convert Fail!", shownState());
    }
}
