package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.splash;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseViewModel;

import javax.inject.Inject;

/**
 * View model of the editor's start screen; it holds no state of its own.
 */
public class SplashViewModel extends BaseViewModel {

    @Inject
    public SplashViewModel() {
    }
}
