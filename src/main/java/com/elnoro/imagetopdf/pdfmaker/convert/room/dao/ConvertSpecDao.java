/*
 * Declares the queue table's operations: insert, update and delete of a ConvertSpec matched by its
 * uuid, a live newest-first list, and two one-row lookups.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import androidx.work.WorkInfo;

import com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec;

import java.util.List;

@Dao
public interface ConvertSpecDao {

    /**
     * Default conflict handling aborts, so an insert that breaks a constraint throws.
     */
    @Insert
    void insert(ConvertSpec convertSpec);

    @Update
    void update(ConvertSpec convertSpec);

    @Delete
    void delete(ConvertSpec convertSpec);

    /**
     * The LiveData emits again each time convert_spec changes.
     */
    @Query("SELECT * FROM convert_spec ORDER BY createAt DESC")
    LiveData<List<ConvertSpec>> getAllConvert();

    /**
     * Returns null when no row has that uuid.
     */
    @Query("SELECT * FROM convert_spec WHERE uuid = :uuid LIMIT 1")
    ConvertSpec findByUuid(String uuid);

    /**
     * The oldest row in the given state, or null when there is none.
     */
    @Query("SELECT * FROM convert_spec WHERE state = :state ORDER BY createAt ASC LIMIT 1")
    ConvertSpec findOldestByState(WorkInfo.State state);
}
