/*
 * Turns ConvertSpec objects into SQL parameters and back. Insert and update share one binder that
 * fills the eleven columns in table order. Update then adds the uuid as a twelfth parameter for
 * its WHERE, and delete binds the uuid alone. Every read goes through one row reader, the
 * single-row lookups share a helper that returns null when nothing matches, and each write runs in
 * its own transaction.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.WorkInfo;

import com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec;
import com.elnoro.imagetopdf.pdfmaker.convert.task.ConvertType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the convert_spec table of ConvertDatabase_Impl. Enums are stored as their names.
 */
public final class ConvertSpecDao_Impl implements ConvertSpecDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConvertSpec> __insertionAdapterOfConvertSpec;

  private final EntityDeletionOrUpdateAdapter<ConvertSpec> __deletionAdapterOfConvertSpec;

  private final EntityDeletionOrUpdateAdapter<ConvertSpec> __updateAdapterOfConvertSpec;

  public ConvertSpecDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The three statement adapters are built once here and reused by every insert, update and
    // delete.
    this.__insertionAdapterOfConvertSpec = new EntityInsertionAdapter<ConvertSpec>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure throws and backs out this statement.
        return "INSERT OR ABORT INTO `convert_spec` (`uuid`,`state`,`uri`,`fileNameInput`,`fileNameOutPut`,`pathConverted`,`convertType`,`convertTimeout`,`createAt`,`progress`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConvertSpec value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfConvertSpec = new EntityDeletionOrUpdateAdapter<ConvertSpec>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `convert_spec` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConvertSpec value) {
        stmt.bindString(1, value.getUuid());
      }
    };
    this.__updateAdapterOfConvertSpec = new EntityDeletionOrUpdateAdapter<ConvertSpec>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, uuid included, of the row whose uuid is bound at 12. A missing
        // row updates nothing and throws nothing.
        return "UPDATE OR ABORT `convert_spec` SET `uuid` = ?,`state` = ?,`uri` = ?,`fileNameInput` = ?,`fileNameOutPut` = ?,`pathConverted` = ?,`convertType` = ?,`convertTimeout` = ?,`createAt` = ?,`progress` = ?,`status` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConvertSpec value) {
        __bind(stmt, value);
        stmt.bindString(12, value.getUuid());
      }
    };
  }

  /**
   * Binds SQL NULL for a null string, because bindString itself rejects null.
   */
  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void __bind(SupportSQLiteStatement stmt, ConvertSpec value) {
    // uuid and state are bound without a null check, so both must be non-null. State is stored as
    // its enum name, for example ENQUEUED.
    stmt.bindString(1, value.getUuid());
    stmt.bindString(2, value.getState().name());
    __bindString(stmt, 3, value.getUri());
    __bindString(stmt, 4, value.getFileNameInput());
    __bindString(stmt, 5, value.getFileNameOutPut());
    __bindString(stmt, 6, value.getPathConverted());
    // A nullable enum is stored as its name, or as NULL when absent.
    __bindString(stmt, 7, value.getConvertType() == null ? null : value.getConvertType().name());
    // Longs are bound as they are; the int progress widens to a long.
    stmt.bindLong(8, value.getConvertTimeout());
    stmt.bindLong(9, value.getCreateAt());
    stmt.bindLong(10, value.getProgress());
    __bindString(stmt, 11, value.getStatus() == null ? null : value.getStatus().name());
  }

  /**
   * Columns are found by name, so their order in the table does not matter; a missing column
   * throws.
   */
  private static ConvertSpec __readRow(Cursor _cursor) {
    final ConvertSpec _item = new ConvertSpec();
    _item.setUuid(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uuid")));
    // valueOf throws for a stored name that matches no constant, so renaming a WorkInfo.State or
    // ConvertType constant leaves older rows unreadable.
    _item.setState(WorkInfo.State.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "state"))));
    _item.setUri(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uri")));
    _item.setFileNameInput(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fileNameInput")));
    _item.setFileNameOutPut(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fileNameOutPut")));
    _item.setPathConverted(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "pathConverted")));
    final String _tmpConvertType = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "convertType"));
    // A NULL type column reads back as null, the reverse of the binder.
    _item.setConvertType(_tmpConvertType == null ? null : ConvertType.valueOf(_tmpConvertType));
    _item.setConvertTimeout(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "convertTimeout")));
    _item.setCreateAt(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createAt")));
    _item.setProgress(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "progress")));
    final String _tmpStatus = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "status"));
    _item.setStatus(_tmpStatus == null ? null : ConvertSpec.Status.valueOf(_tmpStatus));
    return _item;
  }

  /**
   * Reads only the first row. The finally closes the cursor and returns the statement to Room's
   * pool, even when reading throws.
   */
  private ConvertSpec __queryOne(RoomSQLiteQuery _statement) {
    // Fails at once when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __readRow(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final ConvertSpec convertSpec) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConvertSpec.insert(convertSpec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ConvertSpec convertSpec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the bound UPDATE; a uuid with no row changes zero rows.
      __updateAdapterOfConvertSpec.handle(convertSpec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConvertSpec convertSpec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConvertSpec.handle(convertSpec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ConvertSpec>> getAllConvert() {
    final String _sql = "SELECT * FROM convert_spec ORDER BY createAt DESC";
    // The statement is acquired once and rerun each time convert_spec changes. It is released only
    // when the callable is finalized, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false: the query runs outside a transaction. The LiveData runs it on Room's background
    // executor while it has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"convert_spec"}, false, new Callable<List<ConvertSpec>>() {
      @Override
      public List<ConvertSpec> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an empty table emits an empty list, never null.
          final List<ConvertSpec> _result = new ArrayList<ConvertSpec>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readRow(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ConvertSpec findByUuid(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM convert_spec WHERE uuid = ? LIMIT 1", 1);
    // A null uuid binds NULL, and uuid = NULL matches no row in SQL, so the result is null.
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    return __queryOne(_statement);
  }

  @Override
  public ConvertSpec findOldestByState(final WorkInfo.State state) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM convert_spec WHERE state = ? ORDER BY createAt ASC LIMIT 1", 1);
    // The state is compared by name, the same form __bind stores. For ENQUEUED, this returns the
    // ENQUEUED row with the smallest createAt.
    _statement.bindString(1, state.name());
    return __queryOne(_statement);
  }

  /**
   * Empty because enums are converted inline above, so no TypeConverter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
