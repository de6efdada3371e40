/*
 * Builds the fixed catalog of page sizes offered for PDF output and reads back the size saved with
 * a stored file folder. The catalog pairs each iText PageSize rectangle with its rotated form. A
 * saved size is kept in the folder as JSON and decoded with Gson, with an "Original" A4 portrait
 * size as the fallback.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfpagesize;

import com.google.gson.Gson;
import com.itextpdf.text.PageSize;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;

import java.util.ArrayList;
import java.util.List;

public class PageSizeUtils {


    /**
     * Each call returns a new list of 28 entries in portrait-then-landscape pairs. Every entry is
     * non-premium: the four-argument calls pass false, and the three-argument constructor defaults
     * to false.
     */
    public static List<PdfPageSize> getSupportPageSize() {
        List<PdfPageSize> pageSizes = new ArrayList<>();
        // Both "Original" entries carry A4 rectangles. Nothing here fits the page to an image; the
        // rectangle only sets the orientation and the preview ratio.
        pageSizes.add(new PdfPageSize("Original", "Fit to image", PageSize.A4));
        pageSizes.add(new PdfPageSize("Original", "Fit to image", PageSize.A4.rotate()));

        pageSizes.add(new PdfPageSize("A4", "8.26in x 11.69in", PageSize.A4, false));
        // rotate() gives a new rectangle with width and height swapped and rotation raised by 90,
        // so this entry reports as horizontal in getTitleWithOrientation.
        pageSizes.add(new PdfPageSize("A4", "11.69in x 8.26in", PageSize.A4.rotate()));


        pageSizes.add(new PdfPageSize("Letter", "8.5in x 11in", PageSize.LETTER, false));
        pageSizes.add(new PdfPageSize("Letter", "11in x 8.5in", PageSize.LETTER.rotate()));


        pageSizes.add(new PdfPageSize("A3", "11.69in x 16.54in", PageSize.A3, false));
        pageSizes.add(new PdfPageSize("A3", "16.54in x 11.69in", PageSize.A3.rotate()));

        pageSizes.add(new PdfPageSize("A5", "5.83in x 8.26in", PageSize.A5, false));
        pageSizes.add(new PdfPageSize("A5", "8.26in x 5.83in", PageSize.A5.rotate()));


        pageSizes.add(new PdfPageSize("A6", "4.125in x 5.83in", PageSize.A6, false));
        pageSizes.add(new PdfPageSize("A6", "5.83in x 4.125in", PageSize.A6.rotate()));


        pageSizes.add(new PdfPageSize("Half Letter", "5.5in x 8.5in", PageSize.HALFLETTER, false));
        pageSizes.add(new PdfPageSize("Half Letter", "8.5in x 5.5in", PageSize.HALFLETTER.rotate()));


        pageSizes.add(new PdfPageSize("Note", "7.5in x 10in", PageSize.NOTE, false));
        pageSizes.add(new PdfPageSize("Note", "10in x 7.5in", PageSize.NOTE.rotate()));


        pageSizes.add(new PdfPageSize("Legal", "8.5in x 14in", PageSize.LEGAL, false));
        pageSizes.add(new PdfPageSize("Legal", "14in x 8.5in", PageSize.LEGAL.rotate()));


        pageSizes.add(new PdfPageSize("Tabloid", "11in x 17in", PageSize.TABLOID, false));
        pageSizes.add(new PdfPageSize("Tabloid", "17in x 11in", PageSize.TABLOID.rotate()));


        pageSizes.add(new PdfPageSize("Postcard", "3.93in x 5.78in", PageSize.POSTCARD, false));
        pageSizes.add(new PdfPageSize("Postcard", "5.78in x 3.93in", PageSize.POSTCARD.rotate()));


        pageSizes.add(new PdfPageSize("B4", "9.83in x 13.89in", PageSize.B4, false));
        pageSizes.add(new PdfPageSize("B4", "13.89in x 9.83in", PageSize.B4.rotate()));


        pageSizes.add(new PdfPageSize("B5", "6.92in x 9.83in", PageSize.B5, false));
        pageSizes.add(new PdfPageSize("B5", "9.83in x 6.92in", PageSize.B5.rotate()));

        pageSizes.add(new PdfPageSize("B6", "4.92in x 6.92in", PageSize.B6, false));
        pageSizes.add(new PdfPageSize("B6", "6.92in x 4.92in", PageSize.B6.rotate()));


        return pageSizes;
    }

    /**
     * A null folder, or a page-size string that Gson decodes to null, yields the default
     * "Original" A4 portrait size. Malformed JSON throws from Gson instead.
     */
    public static PdfPageSize getPageSizeFromFileFolder(FileFolder filesHolder) {
        if (filesHolder == null) {
            return new PdfPageSize("Original", "Fit to image", PageSize.A4);
        }

        Gson gson = new Gson();
        PdfPageSize pdfPageSize = gson.fromJson(filesHolder.getPageSize(), PdfPageSize.class);
        // Recursing with null reuses the same default, so the fallback is defined in one place.
        return pdfPageSize != null ? pdfPageSize : getPageSizeFromFileFolder(null);
    }
}
