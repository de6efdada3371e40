package com.elnoro.imagetopdf.pdfmaker.filePicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Check mark of a file-list row (dialog_file_list_item).
 */
public class MaterialCheckbox extends CheckBox {

    public MaterialCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
