/*
 * EditSingleFragment's view model: the constructor is empty and injectable, so any behaviour it
 * has is inherited from BaseViewModel.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.edit;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseViewModel;

import javax.inject.Inject;

public class EditViewModel extends BaseViewModel {

    @Inject
    public EditViewModel() {
    }
}
