/*
 * Holds the fixed list of five filter models and maps a filter type to a bitmap operation in
 * CVHelper. The type constants equal the models' positions in the list, so a strip position and a
 * type coincide for these five.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.imageprocessing;

import android.graphics.Bitmap;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter.FilterModel;

import java.util.Arrays;
import java.util.List;

/**
 * The page filters. The first one leaves the page as it is, so it is what a page gets when no
 * filter was picked.
 */
public class Filters {
    public static final int ORIGINAL = 0;
    public static final int GRAY = 1;
    public static final int BLACK_WHITE = 2;
    public static final int MAGIC_COLOR = 3;
    public static final int LIGHTEN = 4;

    private static final List<FilterModel> FILTERS = Arrays.asList(
            new FilterModel("Original", ORIGINAL, false),
            new FilterModel("Gray", GRAY, false),
            new FilterModel("B&W", BLACK_WHITE, false),
            new FilterModel("Magic color", MAGIC_COLOR, true),
            new FilterModel("Lighten", LIGHTEN, true));

    public static List<FilterModel> getFilterList() {
        return FILTERS;
    }

    public static Bitmap getFilteredImage(Bitmap source, int typeFilter) {
        switch (typeFilter) {
            case GRAY:
                return CVHelper.gray(source);
            case BLACK_WHITE:
                return CVHelper.blackAndWhite(source);
            case MAGIC_COLOR:
                // Magic color raises contrast with gain 1.4 and darkens by 30; Lighten adds 40 to
                // every channel without changing contrast.
                return CVHelper.adjust(source, 1.4, -30);
            case LIGHTEN:
                return CVHelper.adjust(source, 1.0, 40);
            default:
                // Original and any unknown type return the input bitmap itself, not a copy.
                return source;
        }
    }
}
