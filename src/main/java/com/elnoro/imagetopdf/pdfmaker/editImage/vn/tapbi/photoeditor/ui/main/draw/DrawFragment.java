package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.draw;

import androidx.fragment.app.Fragment;

/**
 * The editor's drawing panel; the editor has no button that opens it.
 */
public class DrawFragment extends Fragment {
}
