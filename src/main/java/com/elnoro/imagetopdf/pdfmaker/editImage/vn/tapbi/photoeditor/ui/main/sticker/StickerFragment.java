package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.sticker;

import androidx.fragment.app.Fragment;

/**
 * The editor's sticker panel; the editor has no button that opens it.
 */
public class StickerFragment extends Fragment {
}
