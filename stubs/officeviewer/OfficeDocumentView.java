/*
 * Shows a document as plain Android views. load clears the earlier content and picks a POI reader
 * by the lowercased file extension. The reader's paragraphs and slide text go through addText, and
 * its tables or sheet rows go through addTable, which wraps each table in a horizontal scroller.
 * All of these are stacked in one vertical layout inside this ScrollView. If an exception occurs
 * while reading, a bold error line is added below anything already shown.
 */
package officeviewer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTable;
import org.apache.poi.xslf.usermodel.XSLFTableCell;
import org.apache.poi.xslf.usermodel.XSLFTableRow;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for an office document renderer (native/closed viewer libraries cannot run here): a
 * plain scrolling view that shows a document's text and tables as read by Apache POI. DOCX
 * paragraphs and tables, every sheet of an XLS/XLSX as a table, PPTX slides' text and tables;
 * other formats as POI's extracted text.
 */
public class OfficeDocumentView extends ScrollView {
    private final LinearLayout content;

    public OfficeDocumentView(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(24, 24, 24, 24);
        addView(content);
    }

    public void load(File file) {
        content.removeAllViews();
        String name = file.getName().toLowerCase();
        try (InputStream in = new FileInputStream(file)) {
            if (name.endsWith(".docx")) {
                showDocx(new XWPFDocument(in));
            } else if (name.endsWith(".xlsx") || name.endsWith(".xls")) {
                showWorkbook(WorkbookFactory.create(in));
            } else if (name.endsWith(".pptx")) {
                showPptx(new XMLSlideShow(in));
            } else {
                try (POITextExtractor extractor = ExtractorFactory.createExtractor(in)) {
                    addText(extractor.getText(), false);
                }
            }
        } catch (Exception e) {
            addText("Cannot read " + file.getName() + ": " + e.getMessage(), true);
        }
    }

    private void showDocx(XWPFDocument document) throws Exception {
        for (IBodyElement element : document.getBodyElements()) {
            if (element instanceof XWPFParagraph) {
                addText(((XWPFParagraph) element).getText(), false);
            } else if (element instanceof XWPFTable) {
                List<List<String>> rows = new ArrayList<>();
                for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                    List<String> cells = new ArrayList<>();
                    for (XWPFTableCell cell : row.getTableCells()) cells.add(cell.getText());
                    rows.add(cells);
                }
                addTable(rows);
            }
        }
        document.close();
    }

    private void showWorkbook(Workbook workbook) throws Exception {
        DataFormatter formatter = new DataFormatter();
        for (Sheet sheet : workbook) {
            addText(sheet.getSheetName(), true);
            List<List<String>> rows = new ArrayList<>();
            for (Row row : sheet) {
                List<String> cells = new ArrayList<>();
                for (int i = 0; i < Math.max(row.getLastCellNum(), 0); i++) {
                    Cell cell = row.getCell(i);
                    cells.add(cell == null ? "" : formatter.formatCellValue(cell));
                }
                rows.add(cells);
            }
            addTable(rows);
        }
        workbook.close();
    }

    private void showPptx(XMLSlideShow show) throws Exception {
        int number = 1;
        for (XSLFSlide slide : show.getSlides()) {
            addText("Slide " + number++, true);
            for (XSLFShape shape : slide.getShapes()) {
                if (shape instanceof XSLFTextShape) {
                    addText(((XSLFTextShape) shape).getText(), false);
                } else if (shape instanceof XSLFTable) {
                    List<List<String>> rows = new ArrayList<>();
                    for (XSLFTableRow row : ((XSLFTable) shape).getRows()) {
                        List<String> cells = new ArrayList<>();
                        for (XSLFTableCell cell : row.getCells()) cells.add(cell.getText());
                        rows.add(cells);
                    }
                    addTable(rows);
                }
            }
        }
        show.close();
    }

    private void addText(String text, boolean bold) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        if (bold) textView.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(textView);
    }

    private void addTable(List<List<String>> rows) {
        TableLayout table = new TableLayout(getContext());
        for (List<String> cells : rows) {
            TableRow tableRow = new TableRow(getContext());
            for (String cell : cells) {
                TextView textView = new TextView(getContext());
                textView.setText(cell);
                textView.setTextColor(Color.BLACK);
                textView.setPadding(8, 4, 8, 4);
                textView.setBackgroundColor(Color.rgb(235, 235, 235));
                TableRow.LayoutParams params = new TableRow.LayoutParams();
                params.setMargins(1, 1, 1, 1);
                tableRow.addView(textView, params);
            }
            table.addView(tableRow);
        }
        HorizontalScrollView scroller = new HorizontalScrollView(getContext());
        scroller.addView(table);
        content.addView(scroller);
    }
}
