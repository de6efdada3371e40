package com.elnoro.imagetopdf.pdfmaker.filePicker.model;

import java.io.File;

/**
 * Mutable picker settings. The defaults select one file, start every path at /mnt and leave
 * extensions null.
 */
public class DialogProperties {

    /**
     * This tracks if its Single/Multi mode selection
     */
    public int selection_mode = DialogConfigs.SINGLE_MODE;

    /**
     * This tracks if its a file or directory selection.
     */
    public int selection_type = DialogConfigs.FILE_SELECT;

    /**
     * This is the root path from where FilePicker Dialog starts.
     */
    public File root = new File(DialogConfigs.DEFAULT_DIR);

    /**
     * This is the root path from where FilePicker Dialog starts in case when external storage is not mounted.
     */
    public File error_dir = new File(DialogConfigs.DEFAULT_DIR);

    /**
     * File path from which FilePicker Dialog start viewing the directory.
     */
    public File offset = new File(DialogConfigs.DEFAULT_DIR);

    /**
     * File extensions which are filtered.
     */
    public String[] extensions = null;
}
