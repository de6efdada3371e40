package com.elnoro.imagetopdf.pdfmaker.model;

import java.io.File;

/**
 * A file of the app's own documents folder.
 */
public class FileModel {
    private final File file;

    public FileModel(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
