package com.elnoro.imagetopdf.pdfmaker.Utility;

/**
 * Holds the swipe switch that the pickers turn off while items are selected.
 */
public class ItemTouchHelperClass {
    public static boolean isItemSwipe = true;
}
