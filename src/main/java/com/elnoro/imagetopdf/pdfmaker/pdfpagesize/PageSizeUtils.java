package com.elnoro.imagetopdf.pdfmaker.pdfpagesize;

import com.google.gson.Gson;
import com.itextpdf.text.PageSize;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;

import java.util.ArrayList;
import java.util.List;

public class PageSizeUtils {


    /**
     * List order is grid order, with portrait before landscape for each size. Every entry is built
     * as non-premium, so this list never shows the badge or triggers the paywall.
     */
    public static List<PdfPageSize> getSupportPageSize() {
        List<PdfPageSize> pageSizes = new ArrayList<>();
        // Both "Original" entries carry A4 as their size; only their orientation differs.
        pageSizes.add(new PdfPageSize("Original", "Fit to image", PageSize.A4));
        // rotate() returns a new rectangle with width and height swapped and rotation set to 90.
        // PdfPageSize reads that rotation to label the entry "horizontal".
        pageSizes.add(new PdfPageSize("Original", "Fit to image", PageSize.A4.rotate()));

        pageSizes.add(new PdfPageSize("A4", "6.2in x 8.75in", PageSize.A4, false));
        pageSizes.add(new PdfPageSize("A4", "8.75in x 6.2in", PageSize.A4.rotate()));


        pageSizes.add(new PdfPageSize("Letter", "6.375in x 8.25in", PageSize.LETTER, false));
        pageSizes.add(new PdfPageSize("Letter", "8.25in x 6.375in", PageSize.LETTER.rotate()));


        pageSizes.add(new PdfPageSize("A3", "8.77in x 12.4in", PageSize.A3, false));
        pageSizes.add(new PdfPageSize("A3", "12.4in x 8.77in", PageSize.A3.rotate()));

        pageSizes.add(new PdfPageSize("A5", "4.375in x 6.2in", PageSize.A5, false));
        pageSizes.add(new PdfPageSize("A5", "6.2in x 4.375in", PageSize.A5.rotate()));


        pageSizes.add(new PdfPageSize("A6", "3.105in x 4.375in", PageSize.A6, false));
        pageSizes.add(new PdfPageSize("A6", "4.375in x 3.105in", PageSize.A6.rotate()));


        pageSizes.add(new PdfPageSize("Half Letter", "4.125in x 6.375in", PageSize.HALFLETTER, false));
        pageSizes.add(new PdfPageSize("Half Letter", "6.375in x 4.125in", PageSize.HALFLETTER.rotate()));


        pageSizes.add(new PdfPageSize("Note", "5.625in x 7.5in", PageSize.NOTE, false));
        pageSizes.add(new PdfPageSize("Note", "7.5in x 5.625in", PageSize.NOTE.rotate()));


        pageSizes.add(new PdfPageSize("Legal", "6.375in x 10.5in", PageSize.LEGAL, false));
        pageSizes.add(new PdfPageSize("Legal", "10.5in x 6.375in", PageSize.LEGAL.rotate()));


        pageSizes.add(new PdfPageSize("Tabloid", "8.25in x 12.75in", PageSize.TABLOID, false));
        pageSizes.add(new PdfPageSize("Tabloid", "12.75in x 8.25in", PageSize.TABLOID.rotate()));


        pageSizes.add(new PdfPageSize("Postcard", "2.95in x 4.33in", PageSize.POSTCARD, false));
        pageSizes.add(new PdfPageSize("Postcard", "4.33in x 2.95in", PageSize.POSTCARD.rotate()));


        pageSizes.add(new PdfPageSize("B4", "7.375in x 10.42in", PageSize.B4, false));
        pageSizes.add(new PdfPageSize("B4", "10.42in x 7.375in", PageSize.B4.rotate()));


        pageSizes.add(new PdfPageSize("B5", "5.18in x 7.375in", PageSize.B5, false));
        pageSizes.add(new PdfPageSize("B5", "7.375in x 5.18in", PageSize.B5.rotate()));

        pageSizes.add(new PdfPageSize("B6", "3.68in x 5.18in", PageSize.B6, false));
        pageSizes.add(new PdfPageSize("B6", "5.18in x 3.68in", PageSize.B6.rotate()));


        return pageSizes;
    }

    /**
     * Returns the stored page size, or portrait "Original" A4 when there is nothing to read.
     */
    public static PdfPageSize getPageSizeFromFileFolder(FileFolder filesHolder) {
        if (filesHolder == null) {
            return new PdfPageSize("Original", "Fit to image", PageSize.A4);
        }

        Gson gson = new Gson();
        // Gson returns null for null or empty JSON; malformed JSON throws instead.
        PdfPageSize pdfPageSize = gson.fromJson(filesHolder.getPageSize(), PdfPageSize.class);
        // Calling with null yields the default and recurses only one level.
        return pdfPageSize != null ? pdfPageSize : getPageSizeFromFileFolder(null);
    }
}
