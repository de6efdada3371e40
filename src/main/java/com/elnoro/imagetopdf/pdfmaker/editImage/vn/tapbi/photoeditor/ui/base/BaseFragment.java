package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base;

import androidx.fragment.app.Fragment;

/**
 * Common parent of the photo editor's fragments (Hilt's entry point for them).
 */
public abstract class BaseFragment extends Fragment {
}
