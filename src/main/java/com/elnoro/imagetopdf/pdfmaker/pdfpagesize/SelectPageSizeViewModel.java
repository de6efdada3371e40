/*
 * Gives the page-size screen access to stored file folders through the app database's document
 * DAO. One call saves an edited folder; the other looks one up by a long key.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfpagesize;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseViewModel;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.room.AppDatabase;

public class SelectPageSizeViewModel extends BaseViewModel {

    public void updateFileFolder(FileFolder filesHolder) {
        AppDatabase.getInstance().documentDao().updateFileFolder(filesHolder);
    }

    public FileFolder findFileFolder(long path) {
        return AppDatabase.getInstance().documentDao().findFileFolderByName(path);
    }

}
