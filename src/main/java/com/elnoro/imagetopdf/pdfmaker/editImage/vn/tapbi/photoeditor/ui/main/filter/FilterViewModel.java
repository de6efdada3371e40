package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseViewModel;

import javax.inject.Inject;

/**
 * View model of the filter panel; the panel's state lives in the activity's MainViewModel.
 */
public class FilterViewModel extends BaseViewModel {

    @Inject
    public FilterViewModel() {
    }
}
