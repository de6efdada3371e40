package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.feature.drawable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DrawingView extends View {

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
