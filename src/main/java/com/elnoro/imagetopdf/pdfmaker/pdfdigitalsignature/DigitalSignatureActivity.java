/*
 * Lets the user sign the PDF from "file_path". openDocument builds a PDSPDFDocument; if the file
 * needs a password it shows a dialog and tries again with what was typed. Once open, the pager
 * shows one PDSFragment per page, and those fragments fetch the document through getDocument. The
 * sign button adds either a freehand drawing or a picked image to the page on screen. The save
 * dialog stamps all placed signatures into a named copy under filesDir/PDFMerger. The password
 * that opened the file is kept in the saved instance state, so a recreated activity reopens the
 * file without asking again.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityFreeHandBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.FileAlertDialogSignBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.OptiondialogBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.PassworddialogsignBinding;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.Document.PDSFragment;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.PDF.PDSPDFDocument;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.imageviewer.PDSPageAdapter;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Signs the PDF given as "file_path": pages it, places drawn or picked signature images on the
 * pages and saves a signed copy under filesDir/PDFMerger.
 */
public class DigitalSignatureActivity extends AppCompatActivity {

    private File file;
    private PDSPDFDocument document;
    private PDSPageAdapter adapter;
    private ViewPager viewPager;
    private TextView pageNumberTxt;
    private ProgressBar savingProgress;
    private AlertDialog passwordDialog;
    /**
     * The password that opened the document, or null if none was needed; it is set only after a
     * successful load.
     */
    private String password;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. A null uri means the user backed out; an image that cannot be decoded fails
     * inside addElement and ends in the error toast with nothing added.
     */
    private final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri == null) return;
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    getCurrentPage().addElement(BitmapFactory.decodeStream(in));
                } catch (Exception e) {
                    Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_signature);
        setTitle(R.string.signature);
        viewPager = findViewById(R.id.viewpager);
        pageNumberTxt = findViewById(R.id.pageNumberTxt);
        savingProgress = findViewById(R.id.savingProgress);
        file = new File(getIntent().getStringExtra("file_path"));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageNumberTxt.setText((position + 1) + " / " + document.getNumPages());
            }
        });
        findViewById(R.id.action_sign).setOnClickListener(v -> showSignatureOptions());
        findViewById(R.id.signature_save).setOnClickListener(v -> showSaveDialog());
        // On a first start this is null, so an encrypted file leads to the password dialog instead
        // of a prompt-free reopen.
        openDocument(savedInstanceState != null ? savedInstanceState.getString("password") : null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("password", password);
    }

    public PDSPDFDocument getDocument() {
        return document;
    }

    private void openDocument(String password) {
        try {
            document = new PDSPDFDocument(this, file, password);
            this.password = password;
        } catch (InvalidPasswordException e) {
            // Passing true when a password was tried shows "wrong password"; a first attempt with
            // null shows "password required".
            showPasswordDialog(password != null);
            return;
        } catch (IOException e) {
            Toast.makeText(this, R.string.file_opening_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The adapter is created only after a successful load, so the pages never see a missing
        // document.
        adapter = new PDSPageAdapter(getSupportFragmentManager(), document);
        viewPager.setAdapter(adapter);
        pageNumberTxt.setText("1 / " + document.getNumPages());
    }

    private void showPasswordDialog(boolean wrong) {
        PassworddialogsignBinding dialogBinding = PassworddialogsignBinding.inflate(getLayoutInflater());
        dialogBinding.textView2.setText(wrong ? R.string.wrong_password : R.string.password_required);
        passwordDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot())
                .setOnCancelListener(dialog -> finish()).show();
        dialogBinding.passwordSubmit.setOnClickListener(v -> {
            passwordDialog.dismiss();
            // Retries through openDocument, which shows this dialog again on another wrong
            // password.
            openDocument(dialogBinding.passwordText.getText().toString());
        });
    }

    private PDSFragment getCurrentPage() {
        // The cast assumes every page the adapter returns is a PDSFragment; the page is looked up
        // by the pager's current item.
        return (PDSFragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
    }

    private void showSignatureOptions() {
        OptiondialogBinding options = OptiondialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(options.getRoot()).show();
        // The fromCollection option opens the freehand drawing dialog; fromImage opens the system
        // picker.
        options.fromCollection.setOnClickListener(v -> {
            dialog.dismiss();
            showFreeHand();
        });
        options.fromImage.setOnClickListener(v -> {
            dialog.dismiss();
            pickImage.launch("image/*");
        });
    }

    private void showFreeHand() {
        ActivityFreeHandBinding freeHand = ActivityFreeHandBinding.inflate(getLayoutInflater());
        // radios and colors are parallel arrays: radio i sets colors[i] as the stroke colour.
        RadioButton[] radios = {freeHand.radioBlack, freeHand.radioBlue, freeHand.radioRed, freeHand.radiogreen};
        int[] colors = {Color.BLACK, Color.BLUE, Color.RED, Color.GREEN};
        for (int i = 0; i < radios.length; i++) {
            int color = colors[i];
            radios[i].setOnClickListener(v -> {
                // Checking is handled by hand: the clicked radio is checked and the other three
                // are unchecked.
                for (RadioButton radio : radios) radio.setChecked(radio == v);
                freeHand.inkSignatureOverlayView.setStrokeColor(color);
            });
        }
        // Black is shown as selected at the start; its colour is applied only when a radio is
        // clicked.
        radios[0].setChecked(true);
        // Width is progress + 1, so the bar covers 1 to 31. The listener is attached after
        // setProgress(8), so the overlay's width changes only once the bar moves.
        freeHand.seekBar.setMax(30);
        freeHand.seekBar.setProgress(8);
        freeHand.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                freeHand.inkSignatureOverlayView.setStrokeWidth(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        freeHand.actionClear.setOnClickListener(v -> freeHand.inkSignatureOverlayView.clear());
        new AlertDialog.Builder(this).setView(freeHand.getRoot())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.done, (dialog, which) -> {
                    Bitmap signature = freeHand.inkSignatureOverlayView.getSignatureBitmap();
                    // A null bitmap adds nothing to the page.
                    if (signature != null) getCurrentPage().addElement(signature);
                }).show();
    }

    private void showSaveDialog() {
        FileAlertDialogSignBinding save = FileAlertDialogSignBinding.inflate(getLayoutInflater());
        EditText edtFileName = save.editText2;
        String name = file.getName();
        // Suggests the file's name without ".pdf" (any case) plus "_signed", e.g. "Contract.PDF"
        // becomes "Contract_signed".
        edtFileName.setText(name.substring(0, name.toLowerCase().endsWith(".pdf") ? name.length() - 4 : name.length()) + "_signed");
        AlertDialog dialog = new AlertDialog.Builder(this).setView(save.getRoot()).show();
        save.btClose.setOnClickListener(v -> dialog.dismiss());
        save.btnClearName.setOnClickListener(v -> edtFileName.setText(""));
        // A blank name keeps the dialog open, refocuses the field and shows a toast, as the export
        // dialog does.
        save.btSave.setOnClickListener(v -> {
            String fileName = edtFileName.getText().toString().trim();
            if (fileName.equals("")) {
                edtFileName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtFileName, InputMethodManager.SHOW_IMPLICIT);
                Toast.makeText(this, R.string.file_not_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes before saving, so a failed save leaves the user on the pages with
            // a toast instead of in the dialog.
            dialog.dismiss();
            savingProgress.setVisibility(View.VISIBLE);
            File folder = new File(getFilesDir(), "PDFMerger");
            folder.mkdirs();
            try {
                // ".pdf" is always appended to the typed name, and an existing file with that name
                // is overwritten.
                document.save(new File(folder, fileName + ".pdf"));
                EventBus.getDefault().post(new UpdateFileEvent());
                // RESULT_OK tells a caller that started this for a result that a signed file was
                // written.
                setResult(RESULT_OK);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
            }
            // Only reached with the activity still open after a failed save, since success already
            // called finish.
            savingProgress.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // document stays null when opening failed or the password prompt was cancelled.
            if (document != null) document.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
