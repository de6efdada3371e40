/*
 * Callback that reports a MaterialCheckbox's new checked state.
 */
package com.elnoro.imagetopdf.pdfmaker.filePicker.widget;

public interface OnCheckedChangeListener {

    void onCheckedChanged(MaterialCheckbox view, boolean isChecked);
}
