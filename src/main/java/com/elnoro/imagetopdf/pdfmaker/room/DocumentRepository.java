package com.elnoro.imagetopdf.pdfmaker.room;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;

import java.util.List;

public class DocumentRepository {
    private final DocumentDao documentDAO;

    public DocumentRepository() {
        AppDatabase db = AppDatabase.getInstance();
        documentDAO = db.documentDao();
    }

    /**
     * The result follows the DAO's LiveData while it is observed, so folder changes
     * are forwarded to it.
     */
    public MutableLiveData<List<FileFolder>> getDataFolder() {
        MediatorLiveData<List<FileFolder>> dataFile = new MediatorLiveData<>();
        dataFile.addSource(documentDAO.getAllFileFolder(), dataFile::setValue);
        return dataFile;
    }
}
