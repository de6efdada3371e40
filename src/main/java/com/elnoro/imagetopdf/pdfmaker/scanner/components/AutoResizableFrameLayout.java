/*
 * A FrameLayout with no behaviour of its own: both constructors only pass their arguments on, so
 * it measures and lays out exactly like FrameLayout.
 */
package com.elnoro.imagetopdf.pdfmaker.scanner.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame of the camera screen's preview area.
 */
public class AutoResizableFrameLayout extends FrameLayout {

    public AutoResizableFrameLayout(Context context) {
        super(context);
    }

    public AutoResizableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
