/*
 * Reads a PDF named by the "file_path" extra, lets the user pick watermark settings from fixed
 * lists, and uses iText to stamp the typed text onto each page of a new output file. Each setting
 * is held as an index into parallel arrays, and choice wires a button, a label and a setter for
 * one of them. addWatermark turns the indices into font, opacity, position and angle, then writes
 * the copy. It deletes the copy on failure; on success it posts UpdateFileEvent and opens the
 * result screen.
 */
package com.elnoro.imagetopdf.pdfmaker.textwatermark;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityTextWatermarkBinding;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.passwordprotect.PDFConvertedActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stamps the typed text on every page of the PDF from "file_path" with the chosen font, size,
 * colour, opacity, rotation, alignment and margin, then shows the copy in PDFConvertedActivity.
 */
public class TextWatermarkActivity extends BaseBindingActivity<ActivityTextWatermarkBinding, HomeViewModel> {
    private static final String[] FONTS = {BaseFont.HELVETICA, BaseFont.TIMES_ROMAN, BaseFont.COURIER};
    /**
     * These labels are parsed as numbers at stamping time, so each entry must stay a plain number;
     * index 0 is the default shown.
     */
    private static final String[] FONT_SIZES = {"40", "20", "30", "50", "60"};
    /**
     * COLORS and COLOR_VALUES are parallel: the label at an index names the colour at the same
     * index, so both must change together.
     */
    private static final String[] COLORS = {"Gray", "Black", "Red", "Blue", "Green"};
    private static final BaseColor[] COLOR_VALUES = {BaseColor.GRAY, BaseColor.BLACK, BaseColor.RED, BaseColor.BLUE, BaseColor.GREEN};
    /**
     * Parsed after removing "%" and divided by 100, so "75%" becomes a fill opacity of 0.75.
     */
    private static final String[] OPACITIES = {"50%", "25%", "75%", "100%"};
    /**
     * Rotation angle in degrees, passed straight to showTextAligned.
     */
    private static final String[] ROTATIONS = {"45", "0", "90", "-45"};
    private static final String[] ALIGNMENTS = {"Center", "Left", "Right"};
    /**
     * Parallel to ALIGNMENTS. addWatermark also takes index 1 as left and 2 as right when it picks
     * the x position.
     */
    private static final int[] ALIGNMENT_VALUES = {Element.ALIGN_CENTER, Element.ALIGN_LEFT, Element.ALIGN_RIGHT};
    private static final String[] MARGINS = {"20", "0", "40"};

    private String filePath;
    /**
     * Each field is an index into its matching array; the int default of 0 agrees with the first
     * label that choice shows.
     */
    private int font, fontSize, color, opacity, rotation, alignment, margin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_watermark;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.add_water_mark);
        // A missing extra makes new File(null) throw, so callers must pass "file_path".
        filePath = getIntent().getStringExtra("file_path");
        binding.textWatermarkPdfNameTxt.setText(new File(filePath).getName());
        choice(binding.textWatermarkFontBtn, binding.textWatermarkTxtFont, FONTS, i -> font = i);
        choice(binding.textWatermarkFontSizeBtn, binding.textWatermarkTxtFontSize, FONT_SIZES, i -> fontSize = i);
        choice(binding.textWatermarkFontColorBtn, binding.textWatermarkTxtFontcolor, COLORS, i -> color = i);
        choice(binding.textWatermarkOpacityBtn, binding.textWatermarkTxtOpacity, OPACITIES, i -> opacity = i);
        choice(binding.textWatermarkRotationBtn, binding.textWatermarkTxtRotation, ROTATIONS, i -> rotation = i);
        choice(binding.textWatermarkAlignmentBtn, binding.textWatermarkTxtAlignment, ALIGNMENTS, i -> alignment = i);
        choice(binding.textWatermarkMarginBtn, binding.textWatermarkTxtMargin, MARGINS, i -> margin = i);
        binding.btnAddWatermark.setOnClickListener(v -> addWatermark());
    }

    private interface OnChoice {
        void chosen(int index);
    }

    /** The button opens a list of the labels; the text view shows the chosen one. */
    private void choice(View button, TextView label, String[] labels, OnChoice onChoice) {
        // The label starts at entry 0 without calling onChoice, which matches the fields' default
        // of 0.
        label.setText(labels[0]);
        button.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(labels, (dialog, which) -> {
                    // which is the tapped row's position in labels, so the stored index and the
                    // shown label stay in step.
                    onChoice.chosen(which);
                    label.setText(labels[which]);
                })
                .show());
    }

    private void addWatermark() {
        // Trimmed, so text made only of spaces counts as empty and marks the field with an error.
        String text = binding.textWatermarkEditText.getText().toString().trim();
        if (text.isEmpty()) {
            binding.textWatermarkEditText.setError(getString(R.string.no_empty));
            return;
        }
        File out = PDFConvertedActivity.outputFile(this, filePath, "_watermark");
        PdfReader reader = null;
        FileOutputStream stream = null;
        try {
            reader = new PdfReader(filePath);
            stream = new FileOutputStream(out);
            PdfStamper stamper = new PdfStamper(reader, stream);
            Font textFont = new Font(BaseFont.createFont(FONTS[font], BaseFont.WINANSI, BaseFont.NOT_EMBEDDED),
                    Float.parseFloat(FONT_SIZES[fontSize]), Font.NORMAL, COLOR_VALUES[color]);
            PdfGState state = new PdfGState();
            state.setFillOpacity(Float.parseFloat(OPACITIES[opacity].replace("%", "")) / 100f);
            float marginPt = Float.parseFloat(MARGINS[margin]);
            // iText numbers pages from 1, so the loop runs from 1 to getNumberOfPages inclusive.
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                // The rotated size is the page as displayed, so left, right and centre follow the
                // visible orientation.
                Rectangle page = reader.getPageSizeWithRotation(i);
                // For a page 0 to 595 points wide with margin 20: Left gives x 20, Right gives
                // 575, Center gives 297.5. y is always the vertical middle. Text is anchored at x
                // with the chosen alignment, so Left text starts there and Right text ends there.
                float x = alignment == 1 ? page.getLeft() + marginPt
                        : alignment == 2 ? page.getRight() - marginPt : (page.getLeft() + page.getRight()) / 2;
                PdfContentByte over = stamper.getOverContent(i);
                // saveState and restoreState scope the opacity to this one text, so it does not
                // carry over to later drawing on this layer.
                over.saveState();
                over.setGState(state);
                ColumnText.showTextAligned(over, ALIGNMENT_VALUES[alignment], new Phrase(text, textFont),
                        x, (page.getBottom() + page.getTop()) / 2, Float.parseFloat(ROTATIONS[rotation]));
                over.restoreState();
            }
            // Closing the stamper writes the stamped copy into the stream; the reader is closed
            // afterwards.
            stamper.close();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the partial output is closed and deleted, and the screen stays open with
            // a toast.
            if (stream != null) try { stream.close(); } catch (IOException ignored) { }
            if (reader != null) reader.close();
            out.delete();
            Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Posted only after a successful write.
        EventBus.getDefault().post(new UpdateFileEvent());
        startActivity(new Intent(this, PDFConvertedActivity.class)
                .putExtra("file_path", out.getAbsolutePath())
                .putExtra("water_mark", true));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUpData() {

    }
}
