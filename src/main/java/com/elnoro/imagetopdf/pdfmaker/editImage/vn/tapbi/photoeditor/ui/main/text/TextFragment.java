package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.text;

import androidx.fragment.app.Fragment;

/**
 * The editor's text panel; the editor has no button that opens it.
 */
public class TextFragment extends Fragment {
}
