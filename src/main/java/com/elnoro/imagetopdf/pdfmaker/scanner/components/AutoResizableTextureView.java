/*
 * A TextureView with no behaviour of its own: both constructors only forward to TextureView, so
 * sizing and drawing are TextureView's.
 */
package com.elnoro.imagetopdf.pdfmaker.scanner.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The camera screen's preview surface.
 */
public class AutoResizableTextureView extends TextureView {

    public AutoResizableTextureView(Context context) {
        super(context);
    }

    public AutoResizableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
