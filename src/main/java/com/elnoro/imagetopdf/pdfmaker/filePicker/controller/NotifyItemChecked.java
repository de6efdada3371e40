package com.elnoro.imagetopdf.pdfmaker.filePicker.controller;

/**
 * Lets list items tell the screen that a checkbox changed.
 */
public interface NotifyItemChecked {

    /**
     * This method is used to deliver the event of a checkbox being clicked on an item to the UI.
     */
    void notifyCheckBoxIsClicked();
}
