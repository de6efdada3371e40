/*
 * Immutable page-size choice holding a title, a description, an iText rectangle and a premium
 * flag. The selection screen serializes it to JSON with Gson when a choice is returned.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfpagesize;

import com.itextpdf.text.Rectangle;

public class PdfPageSize {
    private final String title;
    private final String desc;
    private final Rectangle size;
    private final boolean isPremium;

    public PdfPageSize(String title, String desc, Rectangle size) {
        this(title, desc, size, false);
    }

    public PdfPageSize(String title, String desc, Rectangle size, boolean isPremium) {
        this.title = title;
        this.desc = desc;
        this.size = size;
        this.isPremium = isPremium;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public Rectangle getSize() {
        return size;
    }

    public boolean isPremium() {
        return isPremium;
    }

    /**
     * Rotation 0 or 180 counts as vertical and any other rotation as horizontal. For example,
     * A4.rotate() has rotation 90 and reads "A4 horizontal".
     */
    public String getTitleWithOrientation() {
        if (size.getRotation() == 0 || size.getRotation() == 180) {
            return title + " vertical";
        }
        return title + " horizontal";
    }

    /**
     * Treats the right and top edges as width and height, which holds for rectangles anchored at
     * the origin, such as iText's PageSize constants.
     */
    public String getDimenRatio() {
        return size.getRight() + ":" + size.getTop();
    }
}
