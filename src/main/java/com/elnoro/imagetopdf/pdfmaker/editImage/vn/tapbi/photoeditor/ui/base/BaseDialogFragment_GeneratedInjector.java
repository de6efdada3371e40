/*
 * Declares the one method that performs injection into a BaseDialogFragment.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base;

public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
