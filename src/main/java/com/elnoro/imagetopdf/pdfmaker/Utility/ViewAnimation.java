package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.view.View;

public class ViewAnimation {

    /**
     * Puts a menu item into its hidden state, moved down by its own height and transparent.
     */
    public static void initShowOut(View view) {
        view.setVisibility(View.GONE);
        view.setTranslationY(view.getHeight());
        view.setAlpha(0f);
    }
}
