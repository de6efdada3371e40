/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.mydocument;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseViewModel;

public class MyDocumentViewModel extends BaseViewModel {
}
