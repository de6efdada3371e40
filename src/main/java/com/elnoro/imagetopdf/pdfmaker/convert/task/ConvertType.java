/*
 * Conversion kinds; each ConvertSpec stores one, and SearchActivity handles the first four.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.task;

public enum ConvertType {
    DOC_TO_PDF,
    XLS_TO_PDF,
    PPT_TO_PDF,
    PDF_TO_DOC,
    IMG_TO_DOC,
    IMG_TO_XLS;
}
