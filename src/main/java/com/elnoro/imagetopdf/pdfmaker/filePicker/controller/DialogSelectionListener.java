/*
 * Callback that receives an array of selected file paths.
 */
package com.elnoro.imagetopdf.pdfmaker.filePicker.controller;

public interface DialogSelectionListener {
    void onSelectedFilePaths(String[] files);
}
