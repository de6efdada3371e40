package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.sticker;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseViewModel;

import javax.inject.Inject;

/**
 * View model of the sticker panel; it holds no state of its own.
 */
public class StickerViewModel extends BaseViewModel {

    @Inject
    public StickerViewModel() {
    }
}
