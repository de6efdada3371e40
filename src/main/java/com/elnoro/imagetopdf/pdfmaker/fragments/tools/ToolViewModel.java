/*
 * Empty view model for ToolFragment; all of its behaviour comes from BaseViewModel.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.tools;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseViewModel;

public class ToolViewModel extends BaseViewModel {
}
