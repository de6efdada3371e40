/*
 * Room entity behind the document lists and bookmarks. The constructor sets name, path,
 * modification time and selection; uid is filled in by Room and pathThumb through its setter.
 */
package com.elnoro.imagetopdf.pdfmaker.model;

import android.graphics.Bitmap;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One document of the lists, and a bookmark row. fileUri holds the file's absolute path. The
 * bitmap is an in-memory thumbnail and is not stored.
 */
@Entity
public class ModelFilesHolder {
    /**
     * With autoGenerate, Room treats a uid of 0 as unset and assigns a new key on insert, so
     * objects made by the constructor get their key only when saved.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;
    private String fileName;
    private String fileUri;
    private long dateModify;
    private boolean isSelected;
    /**
     * Not in the constructor: Room fills this column through setPathThumb when it reads a row, and
     * it is null until then on new objects.
     */
    private String pathThumb;
    @Ignore
    private Bitmap bitmap;

    public ModelFilesHolder(String fileName, String fileUri, long dateModify, boolean isSelected) {
        this.fileName = fileName;
        this.fileUri = fileUri;
        this.dateModify = dateModify;
        this.isSelected = isSelected;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public long getDateModify() {
        return dateModify;
    }

    public void setDateModify(long dateModify) {
        this.dateModify = dateModify;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPathThumb() {
        return pathThumb;
    }

    public void setPathThumb(String pathThumb) {
        this.pathThumb = pathThumb;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
