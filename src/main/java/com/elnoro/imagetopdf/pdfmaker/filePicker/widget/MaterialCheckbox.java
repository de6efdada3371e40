/*
 * A bare View; both constructors pass their arguments straight to View's and add no drawing or
 * state.
 */
package com.elnoro.imagetopdf.pdfmaker.filePicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaterialCheckbox extends View {

    public MaterialCheckbox(Context context) {
        super(context);
    }

    public MaterialCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
