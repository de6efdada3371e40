package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * Common parent of the photo editor's view models.
 */
public class BaseViewModel extends ViewModel {
}
