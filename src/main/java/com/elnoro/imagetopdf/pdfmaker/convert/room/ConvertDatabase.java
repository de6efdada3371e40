/*
 * Holds the conversion queue's Room database, which has a single ConvertSpec table, as one
 * instance built on first use and shared by the whole process.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elnoro.imagetopdf.pdfmaker.convert.room.dao.ConvertSpecDao;
import com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec;

/**
 * Changing ConvertSpec's columns without raising the version makes Room refuse the existing
 * database file when it opens.
 */
@Database(
        entities = { ConvertSpec.class },
        version = 1,
        exportSchema = false
)
public abstract class ConvertDatabase extends RoomDatabase {

    private static final String DB_NAME = "convert.db";

    private static ConvertDatabase instance = null;

    public abstract ConvertSpecDao convertSpecDao();

    // Built from the application context, so the instance kept in the static holds no Activity.
    // Later calls ignore the context they pass.
    public static ConvertDatabase getInstance(Context context) {
        if (instance == null) {
            // Main-thread queries are allowed: the queue is read and written from the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), ConvertDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }

        return instance;
    }
}
