/*
 * Declares Room access to table_document and file_folder: list queries return LiveData that
 * re-emits when the table changes, while writes and single-row lookups run synchronously on the
 * caller's thread.
 */
package com.elnoro.imagetopdf.pdfmaker.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;

import java.util.List;

@Dao
public interface DocumentDao {

    @Query("SELECT * FROM table_document")
    LiveData<List<ModelFilesHolder>> getAllDocument();

    /**
     * Uses Room's default abort strategy, so inserting a duplicate primary key throws.
     */
    @Insert
    void insertDocument(ModelFilesHolder modelFilesHolder);

    /**
     * Rows are matched by primary key; no match changes nothing.
     */
    @Update
    void updateDocument(ModelFilesHolder modelFilesHolder);

    @Delete
    void deleteDocument(ModelFilesHolder modelFilesHolder);

    /**
     * Matches the path exactly; returns null when nothing matches.
     */
    @Query("SELECT * FROM table_document WHERE filePath = :filePath LIMIT 1")
    ModelFilesHolder findDocumentByPath(String filePath);

    /**
     * Returns the row id SQLite assigns to the inserted folder.
     */
    @Insert
    long insertFileFolder(FileFolder fileFolder);

    @Update
    void updateFileFolder(FileFolder fileFolder);

    @Delete
    void deleteFileFolder(FileFolder fileFolder);

    @Query("SELECT * FROM file_folder")
    LiveData<List<FileFolder>> getAllFileFolder();

    /**
     * Matches file_folder_id exactly; returns null when no row has that id.
     */
    @Query("SELECT * FROM file_folder WHERE file_folder_id = :fileFolderId LIMIT 1")
    FileFolder findFileFolderByName(long fileFolderId);
}
