package com.elnoro.imagetopdf.pdfmaker.room;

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
     * The result holds only the value the DAO's LiveData has at call time. Later folder changes
     * are not forwarded to it.
     */
    public MutableLiveData<List<FileFolder>> getDataFolder() {
        MutableLiveData<List<FileFolder>> dataFile = new MutableLiveData<>();
        dataFile.setValue(documentDAO.getAllFileFolder().getValue());
        return dataFile;
    }
}
