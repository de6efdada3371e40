package com.elnoro.imagetopdf.pdfmaker.model;

/**
 * EventBus event carrying the path of a file picked for conversion.
 */
public class FilePath {
    private final String filePath;

    public FilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
