package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base;

import androidx.fragment.app.DialogFragment;

/**
 * Common parent of the photo editor's dialogs (Hilt's entry point for them).
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
