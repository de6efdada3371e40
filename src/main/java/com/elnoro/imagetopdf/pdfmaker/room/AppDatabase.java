/*
 * Keeps one static Room database over the document and folder tables, built lazily on the first
 * getInstance() call, and hands out its DocumentDao for all reads and writes.
 */
package com.elnoro.imagetopdf.pdfmaker.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;

@Database(
        entities = { ModelFilesHolder.class, FileFolder.class },
        version = 2,
        exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "bookmark2.db";

    private static AppDatabase instance = null;

    public abstract DocumentDao documentDao();

    public static AppDatabase getInstance() {
        // Built from the App application context on the first call; later calls return the same
        // stored object.
        if (instance == null) {
            // allowMainThreadQueries lets the synchronous DAO calls run on the UI thread;
            // fallbackToDestructiveMigration drops and recreates the tables on a version change,
            // discarding saved rows.
            instance = Room.databaseBuilder(App.getMyApp(), AppDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }

        return instance;
    }
}
