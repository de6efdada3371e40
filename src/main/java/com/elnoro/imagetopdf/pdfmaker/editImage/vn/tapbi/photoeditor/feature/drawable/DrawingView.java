package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.feature.drawable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The editor's drawing surface; the editor offers no drawing tool.
 */
public class DrawingView extends View {

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
