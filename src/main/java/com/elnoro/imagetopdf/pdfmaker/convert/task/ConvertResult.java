/*
 * Integer conversion result codes: 0 to 4 name the failing step, 5 is a general error, and 6 is
 * success.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.task;

public @interface ConvertResult {
    int RESULT_ERROR_PARAM = 0;
    int RESULT_ERROR_FILE = 1;
    int RESULT_ERROR_UPLOAD = 2;
    int RESULT_ERROR_CONVERT = 3;
    int RESULT_ERROR_DOWNLOAD = 4;
    int RESULT_ERROR = 5;
    int RESULT_SUCCESS = 6;
}
