package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.text;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseViewModel;

import javax.inject.Inject;

/**
 * View model of the text panel; it holds no state of its own.
 */
public class TextViewModel extends BaseViewModel {

    @Inject
    public TextViewModel() {
    }
}
