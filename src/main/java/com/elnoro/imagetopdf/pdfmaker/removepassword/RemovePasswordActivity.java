/*
 * Removes the password from a PDF whose path arrives in the "file_path" extra. The user types the
 * current password, and tapping save loads the file with it and saves a decrypted copy. On success
 * the screen posts UpdateFileEvent, opens PDFConvertedActivity on the new file and closes itself.
 */
package com.elnoro.imagetopdf.pdfmaker.removepassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityRemovePasswordBinding;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.passwordprotect.PDFConvertedActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Opens the PDF from "file_path" with the current password and writes a copy without encryption,
 * then shows the copy in PDFConvertedActivity.
 */
public class RemovePasswordActivity extends BaseBindingActivity<ActivityRemovePasswordBinding, HomeViewModel> {
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_password;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.remove_password);
        // The extra must be present, since a null path makes new File throw on the next line.
        filePath = getIntent().getStringExtra("file_path");
        binding.removePasswordPdfNameTxt.setText(new File(filePath).getName());
        binding.cvSave.setOnClickListener(v -> removePassword());
    }

    private void removePassword() {
        // The output path comes from PDFConvertedActivity.outputFile with the "_unlocked" suffix,
        // so the source file is left as it is.
        File out = PDFConvertedActivity.outputFile(this, filePath, "_unlocked");
        // Loading with the typed password decrypts the document, and try-with-resources closes it
        // on every path.
        try (PDDocument document = PDDocument.load(new File(filePath), binding.removePasswordEditText.getText().toString())) {
            // Tells PDFBox to drop the encryption when the document is saved.
            document.setAllSecurityToBeRemoved(true);
            document.save(out);
        } catch (InvalidPasswordException e) {
            binding.removePasswordEditText.setError(getString(R.string.wrong_password));
            return;
        } catch (Exception e) {
            e.printStackTrace();
            // Deletes any partial output the failed save may have left behind.
            out.delete();
            Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Posted before leaving so that screens subscribed on EventBus reload and show the new
        // file.
        EventBus.getDefault().post(new UpdateFileEvent());
        startActivity(new Intent(this, PDFConvertedActivity.class)
                .putExtra("file_path", out.getAbsolutePath())
                .putExtra("remove_password", true));
        // Finishing here means going back from the result screen doesn't return to this one.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes the screen.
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
