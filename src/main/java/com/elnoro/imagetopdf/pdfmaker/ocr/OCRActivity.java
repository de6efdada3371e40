/*
 * Runs on-device Latin text recognition from ML Kit over the first image in the shared
 * BufferedImagesHelper buffer. The user can compare the picture with the recognized text, rescan,
 * copy the text, export it to a .txt file in Downloads, or finish with RESULT_OK. setUpData shows
 * the image, starts a scan immediately and then wires each control; getTextFromImage reports back
 * through asynchronous success and failure listeners, which hide the scanning card and restore the
 * toggle. The buffer is only read here: when it is empty, no image is shown and no scan starts,
 * and back navigation clears it.
 */
package com.elnoro.imagetopdf.pdfmaker.ocr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityOcrBinding;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;

import java.io.File;
import java.io.FileOutputStream;

public class OCRActivity extends BaseBindingActivity<ActivityOcrBinding, HomeViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_ocr;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.white));
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Prefers the first buffered image's edited bitmap and falls back to its modified image. Any
     * exception, such as get(0) failing on an empty buffer, yields null, so each caller tests for
     * null before using the result.
     */
    private Bitmap getCurrentBitmap() {
        try {
            if (BufferedImagesHelper.getBufferedImages().get(0).getEditedBitmap() != null)
                return BufferedImagesHelper.getBufferedImages().get(0).getEditedBitmap();
            return BufferedImagesHelper.getBufferedImages().get(0).getModifiedImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setUpData() {
        // When the buffer has no usable image, nothing is scanned on entry, and the rescan button
        // does nothing either because it makes the same check.
        if (getCurrentBitmap() != null) {
            Bitmap editedBitmap = getCurrentBitmap();
            binding.itemPage2ImageView.setImageBitmap(editedBitmap);
            getTextFromImage(editedBitmap);
        }

        // Only the image radio button shows the picture; any other checked id shows the text view
        // instead. The success callback checks the text button, which also triggers this listener
        // whenever the selection changes.
        binding.toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_btn_image) {
                    binding.itemPage2ImageView.setVisibility(View.VISIBLE);
                    binding.tvScanOcr.setVisibility(View.GONE);

                } else {
                    binding.itemPage2ImageView.setVisibility(View.GONE);
                    binding.tvScanOcr.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.lnlReScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the toggle and shows the scanning card while recognition runs. The success
                // and failure callbacks restore both.
                if (getCurrentBitmap() != null) {
                    binding.toggle.setVisibility(View.GONE);
                    binding.cvScanning.setVisibility(View.VISIBLE);
                    getTextFromImage(getCurrentBitmap());
                }
            }
        });

        binding.lnlCopyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies what the text view shows, with leading and trailing whitespace removed.
                String text = binding.tvScanOcr.getText().toString().trim();
                copyToClipboard(text);
            }
        });

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the launching intent unchanged as the result data, so the caller gets
                // back the extras it sent.
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.lnlExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission, this tap only requests it and writes nothing, so
                // exporting needs another tap once permission is granted.
                if (!hasStoragePermission()) {
                    checkStoragePermission();
                } else {
                    String text = binding.tvScanOcr.getText().toString().trim();
                    exportText(text);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Clears the shared image buffer before leaving so the image is not left in it. A failure
        // while clearing is printed, and back navigation still continues.
        try {
            BufferedImagesHelper.clearBufferedImages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    private void exportText(String s) {
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The name carries the current time in milliseconds, as in PDF-scanner-<millis>.txt, so
        // exports made at different moments get different names.
        File outTxt = new File(root, "PDF-scanner-" + System.currentTimeMillis() + ".txt");
        File outDocx = new File(root, "PDF-scanner-" + System.currentTimeMillis() + ".docx");

        try {
            try (FileOutputStream writer = new FileOutputStream(outTxt)) {
                // getBytes() encodes with the platform default charset. Try-with-resources closes
                // the stream even when writing fails, and any failure is only logged, with no
                // toast.
                writer.write(s.getBytes());
            }
            Toast.makeText(this, "File exported at : " + outTxt.getPath(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("xxx", "exportText: " + e.getMessage());
        }
    }

    private void copyToClipboard(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(OCRActivity.this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getTextFromImage(Bitmap bitmap) {
        // A rotation of 0 means the bitmap is read as already upright, so a sideways page is
        // recognized as it is given.
        InputImage image = InputImage.fromBitmap(bitmap, 0);
        // Each call makes a new recognizer client and closes it in whichever callback runs, so
        // repeated rescans do not leave earlier clients open.
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        Task<Text> result = recognizer.process(image)
                .addOnSuccessListener(new OnSuccessListener<Text>() {
                    @Override
                    public void onSuccess(Text visionText) {
                        recognizer.close();
                        // Switches to the text view and swaps the scanning card back for the
                        // toggle; these steps run whether or not any text was found.
                        binding.toggle.check(R.id.radio_btn_text);
                        binding.cvScanning.setVisibility(View.GONE);
                        binding.toggle.setVisibility(View.VISIBLE);
                        binding.itemPage2ImageView.setVisibility(View.GONE);
                        binding.tvScanOcr.setVisibility(View.VISIBLE);
                        Log.e("xxx", "onSuccess: " + visionText.getText());
                        // On an empty result, the text view keeps its previous contents and only a
                        // toast reports the failure. Otherwise the raw recognized text, line
                        // breaks included, replaces it.
                        if (!TextUtils.isEmpty(visionText.getText())) {
                            String resultText = visionText.getText().replaceAll("\n", "</br>");
                            binding.tvScanOcr.setText(visionText.getText());
                        } else {
                            Toast.makeText(OCRActivity.this, "Scan text failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // On failure the toggle keeps its current selection, so whichever
                                // of the image or the text was showing stays visible.
                                recognizer.close();
                                Toast.makeText(OCRActivity.this, "Scan text failed!", Toast.LENGTH_SHORT).show();
                                binding.cvScanning.setVisibility(View.GONE);
                                binding.toggle.setVisibility(View.VISIBLE);
                            }
                        });
    }
}
