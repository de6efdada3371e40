package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the photo editor's activities (Hilt's entry point for them).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
