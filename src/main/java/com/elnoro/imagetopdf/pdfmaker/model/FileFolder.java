/*
 * Room entity for a named folder, holding its page size, the paths of its items and a creation
 * value, all reached through plain getters and setters. Because it is Serializable, a whole
 * instance can be put into an Intent or Bundle.
 */
package com.elnoro.imagetopdf.pdfmaker.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

@Entity
public class FileFolder implements Serializable {
    /**
     * When this is left at 0, Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;
    private String folderName;
    private String pageSize;
    private ArrayList<String> itemPaths;
    private long dateCreate;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public ArrayList<String> getItemPaths() {
        return itemPaths;
    }

    public void setItemPaths(ArrayList<String> itemPaths) {
        this.itemPaths = itemPaths;
    }

    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

}
