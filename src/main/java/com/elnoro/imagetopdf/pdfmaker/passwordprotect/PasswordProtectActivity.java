/*
 * Shows the PDF from "file_path" and, on save, writes an encrypted copy with iText. PdfReader
 * reads the source and PdfStamper writes it to the output file with the typed password. On success
 * it posts UpdateFileEvent, opens the copy in PDFConvertedActivity and finishes; on failure it
 * deletes the partial copy and stays.
 */
package com.elnoro.imagetopdf.pdfmaker.passwordprotect;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPasswordProtectBinding;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows the PDF from "file_path" and writes a copy encrypted with the typed password, then shows
 * the copy in PDFConvertedActivity.
 */
public class PasswordProtectActivity extends BaseBindingActivity<ActivityPasswordProtectBinding, HomeViewModel> {
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_protect;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.protect_pdf);
        filePath = getIntent().getStringExtra("file_path");
        File file = new File(filePath);
        binding.passwordProtectPdfNameTxt.setText(file.getName());
        // The page callback is zero-based, so the label adds 1, e.g. "1 / 12" on the first page.
        binding.pdfView.fromFile(file)
                .onPageChange((page, count) -> binding.tvCountPage.setText(String.format("%s / %s", page + 1, count)))
                .load();
        binding.cvSave.setOnClickListener(v -> protectPdf());
    }

    private void protectPdf() {
        String password = binding.passwordProtectOwnerPasswordField.getText().toString();
        // An empty password is refused with a field error and no file is created.
        if (password.isEmpty()) {
            binding.passwordProtectOwnerPasswordField.setError(getString(R.string.password_required));
            return;
        }
        // The output path comes from PDFConvertedActivity.outputFile with the "_protected" suffix.
        File out = PDFConvertedActivity.outputFile(this, filePath, "_protected");
        PdfReader reader = null;
        try (FileOutputStream fos = new FileOutputStream(out)) {
            reader = new PdfReader(filePath);
            PdfStamper stamper = new PdfStamper(reader, fos);
            // The typed text is the user password (UTF-8 bytes), the owner password is passed as
            // null, the only permission granted is printing, and the encryption is standard
            // 128-bit.
            stamper.setEncryption(password.getBytes(StandardCharsets.UTF_8), null, PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
            // Closing the stamper is what writes the encrypted PDF into fos; it must happen before
            // the stream is closed.
            stamper.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partly written output so a broken file is not left behind.
            out.delete();
            Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
            return;
        } finally {
            // The reader is closed on success and on failure; it stays null if the PdfReader
            // constructor threw.
            if (reader != null) {
                reader.close();
            }
        }
        // Announces the new file to EventBus subscribers before leaving.
        EventBus.getDefault().post(new UpdateFileEvent());
        startActivity(new Intent(this, PDFConvertedActivity.class).putExtra("file_path", out.getAbsolutePath()));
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
