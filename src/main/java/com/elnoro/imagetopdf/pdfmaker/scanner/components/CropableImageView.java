package com.elnoro.imagetopdf.pdfmaker.scanner.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropableImageView extends AppCompatImageView {

    public CropableImageView(Context context) {
        super(context);
    }

    public CropableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
