package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.share;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseViewModel;

import javax.inject.Inject;

/**
 * View model of the share screen; it holds no state of its own.
 */
public class ShareViewModel extends BaseViewModel {

    @Inject
    public ShareViewModel() {
    }
}
