/*
 * Shared constants for the file picker: a default root path and its separator, codes for what may
 * be selected, and codes for single or multiple selection.
 */
package com.elnoro.imagetopdf.pdfmaker.filePicker.model;

public abstract class DialogConfigs {

    public final static String DEFAULT_DIR = "/mnt";
    public final static String STORAGE_DIR = "mnt";
    public final static String DIRECTORY_SEPERATOR = "/";

    public static final int FILE_SELECT = 0;
    public static final int DIR_SELECT = 1;
    public static final int FILE_AND_DIR_SELECT = 2;

    public static final int SINGLE_MODE = 0;
    public static final int MULTI_MODE = 1;

}
