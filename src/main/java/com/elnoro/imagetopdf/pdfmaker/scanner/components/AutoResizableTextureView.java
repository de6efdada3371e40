package com.elnoro.imagetopdf.pdfmaker.scanner.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

<<<<<<< HEAD
/**
 * The camera screen's preview surface.
 */
=======
>>>>>>> main
public class AutoResizableTextureView extends TextureView {

    public AutoResizableTextureView(Context context) {
        super(context);
    }

    public AutoResizableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
