package com.elnoro.imagetopdf.pdfmaker.editImage.activity;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseViewModel;

/**
 * View model of the filter and crop screens; the pages live in BufferedImagesHelper.
 */
public class FilterViewModel extends BaseViewModel {
}
