package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.draw;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseViewModel;

import javax.inject.Inject;

/**
 * View model of the drawing panel; it holds no state of its own.
 */
public class DrawViewModel extends BaseViewModel {

    @Inject
    public DrawViewModel() {
    }
}
