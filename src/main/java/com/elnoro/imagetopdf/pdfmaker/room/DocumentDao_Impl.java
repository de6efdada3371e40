/*
 * Stores and reads two tables, ModelFilesHolder and FileFolder, through a Room database using
 * SQLite statements. The constructor builds six adapters, and each one pairs a SQL string with a
 * bind method that copies an entity's fields into numbered placeholders. Each write method runs
 * one adapter inside a begin, mark-successful, end sequence, so a write that throws is rolled
 * back. Read methods do one of two things: they run a query once on the calling thread and map the
 * first row, or they hand a Callable to the invalidation tracker, which reruns it and publishes a
 * new list after the named table changes. FileFolder's itemPaths list is stored as a single
 * string, converted through Converters in both directions.
 */
package com.elnoro.imagetopdf.pdfmaker.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnoro.imagetopdf.pdfmaker.model.Converters;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one adapter per write operation, built once in the constructor and reused on every call.
 */
public final class DocumentDao_Impl implements DocumentDao {
  /**
   * Shared by every adapter and query. Each write method opens and closes its own transaction on
   * it.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ModelFilesHolder> __insertionAdapterOfModelFilesHolder;

  private final EntityInsertionAdapter<FileFolder> __insertionAdapterOfFileFolder;

  private final EntityDeletionOrUpdateAdapter<ModelFilesHolder> __deletionAdapterOfModelFilesHolder;

  private final EntityDeletionOrUpdateAdapter<FileFolder> __deletionAdapterOfFileFolder;

  private final EntityDeletionOrUpdateAdapter<ModelFilesHolder> __updateAdapterOfModelFilesHolder;

  private final EntityDeletionOrUpdateAdapter<FileFolder> __updateAdapterOfFileFolder;


  public DocumentDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfModelFilesHolder = new EntityInsertionAdapter<ModelFilesHolder>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) passes NULL for the uid when the object's uid is 0, while any other value,
        // such as 7, is written unchanged. OR ABORT makes an insert that breaks a constraint fail
        // with an exception.
        return "INSERT OR ABORT INTO `ModelFilesHolder` (`uid`,`fileName`,`fileUri`,`dateModify`,`isSelected`,`pathThumb`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelFilesHolder value) {
        // Placeholder numbers follow the column order in createQuery. Reordering one without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.uid);
        // A null string goes through bindNull rather than bindString.
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFileUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileUri());
        }
        stmt.bindLong(4, value.getDateModify());
        final int _tmp;
        // isSelected is stored as 1 or 0. Reads turn any nonzero value back into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getPathThumb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPathThumb());
        }
      }
    };
    this.__insertionAdapterOfFileFolder = new EntityInsertionAdapter<FileFolder>(db) {
      @Override
      public String createQuery() {
        // Unlike the document insert, OR REPLACE makes a FileFolder whose uid already exists
        // overwrite that row instead of failing. The same 0-to-NULL rule for uid applies.
        return "INSERT OR REPLACE INTO `FileFolder` (`uid`,`folderName`,`pageSize`,`itemPaths`,`dateCreate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileFolder value) {
        stmt.bindLong(1, value.uid);
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
        if (value.getPageSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageSize());
        }
        final String _tmp;
        // The item path list is packed into one string by Converters. If that call returns null,
        // the column gets NULL.
        _tmp = Converters.fromArrayList(value.getItemPaths());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getDateCreate());
      }
    };
    this.__deletionAdapterOfModelFilesHolder = new EntityDeletionOrUpdateAdapter<ModelFilesHolder>(db) {
      @Override
      public String createQuery() {
        // Rows are matched on uid alone, so only the uid of the passed object matters here; its
        // other fields are ignored.
        return "DELETE FROM `ModelFilesHolder` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelFilesHolder value) {
        stmt.bindLong(1, value.uid);
      }
    };
    this.__deletionAdapterOfFileFolder = new EntityDeletionOrUpdateAdapter<FileFolder>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FileFolder` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileFolder value) {
        stmt.bindLong(1, value.uid);
      }
    };
    this.__updateAdapterOfModelFilesHolder = new EntityDeletionOrUpdateAdapter<ModelFilesHolder>(db) {
      @Override
      public String createQuery() {
        // The seventh placeholder repeats the uid for the WHERE clause. The SET part writes the
        // same uid back, so the row keeps its key. A uid that matches no row updates nothing, and
        // no error is raised.
        return "UPDATE OR ABORT `ModelFilesHolder` SET `uid` = ?,`fileName` = ?,`fileUri` = ?,`dateModify` = ?,`isSelected` = ?,`pathThumb` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelFilesHolder value) {
        stmt.bindLong(1, value.uid);
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFileUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileUri());
        }
        stmt.bindLong(4, value.getDateModify());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getPathThumb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPathThumb());
        }
        stmt.bindLong(7, value.uid);
      }
    };
    this.__updateAdapterOfFileFolder = new EntityDeletionOrUpdateAdapter<FileFolder>(db) {
      @Override
      public String createQuery() {
        // This uses the same pattern as the document update. The last placeholder, number six, is
        // the uid used to find the row.
        return "UPDATE OR ABORT `FileFolder` SET `uid` = ?,`folderName` = ?,`pageSize` = ?,`itemPaths` = ?,`dateCreate` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileFolder value) {
        stmt.bindLong(1, value.uid);
        if (value.getFolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolderName());
        }
        if (value.getPageSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageSize());
        }
        final String _tmp;
        // This must use the same Converters call as the insert adapter, so that the stored string
        // reads back through Converters.fromString.
        _tmp = Converters.fromArrayList(value.getItemPaths());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getDateCreate());
        stmt.bindLong(6, value.uid);
      }
    };
  }

  @Override
  public void insertDocument(final ModelFilesHolder user) {
    // Checks the call is allowed on this database's current transaction state, then wraps the
    // single insert in its own transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfModelFilesHolder.insert(user);
      // Reached only if the insert returns normally. If it throws, endTransaction in the finally
      // block ends the transaction without committing.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insertFileFolder(final FileFolder user) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insertAndReturnId yields the rowid of the new or replaced row, which the caller receives
      // as the method's result.
      long _result = __insertionAdapterOfFileFolder.insertAndReturnId(user);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteDocument(final ModelFilesHolder user) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds and runs the DELETE and returns the number of affected rows, which is dropped
      // here. Deleting a document that is not stored therefore reports nothing.
      __deletionAdapterOfModelFilesHolder.handle(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateDocument(final ModelFilesHolder user) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfModelFilesHolder.handle(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ModelFilesHolder>> getAllDocument() {
    // Newest documents come first because rows sort by dateModify descending; for example, 200
    // comes before 150.
    final String _sql = "SELECT * FROM modelfilesholder ORDER BY dateModify DESC";
    // The query object is acquired once and reused by every rerun of the Callable. For that reason
    // it is released only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the modelfilesholder table. While the LiveData is active, a write to
    // that table makes the Callable run again, and the new list is delivered to observers. The
    // false argument means the query is not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"modelfilesholder"}, false, new Callable<List<ModelFilesHolder>>() {
      @Override
      public List<ModelFilesHolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so the column order of SELECT * does not
          // matter. A missing column throws.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
          final int _cursorIndexOfDateModify = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModify");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfPathThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThumb");
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<ModelFilesHolder> _result = new ArrayList<ModelFilesHolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModelFilesHolder _item;
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final long _tmpDateModify;
            _tmpDateModify = _cursor.getLong(_cursorIndexOfDateModify);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            // The constructor takes four fields, and uid and pathThumb are set afterwards. A newly
            // stored field needs its own read line here as well as a bind line in the adapters.
            _item = new ModelFilesHolder(_tmpFileName,_tmpFileUri,_tmpDateModify,_tmpIsSelected);
            _item.uid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpPathThumb;
            if (_cursor.isNull(_cursorIndexOfPathThumb)) {
              _tmpPathThumb = null;
            } else {
              _tmpPathThumb = _cursor.getString(_cursorIndexOfPathThumb);
            }
            _item.setPathThumb(_tmpPathThumb);
            _result.add(_item);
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
  public ModelFilesHolder findDocumentByPath(final String path) {
    // Returns at most one row. If several rows share a fileUri, no ORDER BY decides which of them
    // is picked.
    final String _sql = "SELECT * FROM modelfilesholder WHERE fileUri = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds NULL. = NULL matches no row, so the method returns null.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // Unlike the LiveData queries, this runs synchronously on the caller's thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
      final int _cursorIndexOfDateModify = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModify");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfPathThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "pathThumb");
      final ModelFilesHolder _result;
      // When no row matches, the result is null, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileUri;
        if (_cursor.isNull(_cursorIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
        }
        final long _tmpDateModify;
        _tmpDateModify = _cursor.getLong(_cursorIndexOfDateModify);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result = new ModelFilesHolder(_tmpFileName,_tmpFileUri,_tmpDateModify,_tmpIsSelected);
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpPathThumb;
        if (_cursor.isNull(_cursorIndexOfPathThumb)) {
          _tmpPathThumb = null;
        } else {
          _tmpPathThumb = _cursor.getString(_cursorIndexOfPathThumb);
        }
        _result.setPathThumb(_tmpPathThumb);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after its single use, unlike the observable queries, which keep theirs
      // until finalize.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FileFolder>> getAllFileFolder() {
    // Folders come back sorted by dateCreate, largest value first.
    final String _sql = "SELECT * FROM filefolder ORDER BY dateCreate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[] {"filefolder"}, false, new Callable<List<FileFolder>>() {
      @Override
      public List<FileFolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
          final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
          final int _cursorIndexOfItemPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPaths");
          final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
          final List<FileFolder> _result = new ArrayList<FileFolder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileFolder _item;
            // FileFolder is built with its no-argument constructor and then filled through
            // setters, unlike ModelFilesHolder.
            _item = new FileFolder();
            _item.uid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpFolderName;
            if (_cursor.isNull(_cursorIndexOfFolderName)) {
              _tmpFolderName = null;
            } else {
              _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            _item.setFolderName(_tmpFolderName);
            final String _tmpPageSize;
            if (_cursor.isNull(_cursorIndexOfPageSize)) {
              _tmpPageSize = null;
            } else {
              _tmpPageSize = _cursor.getString(_cursorIndexOfPageSize);
            }
            _item.setPageSize(_tmpPageSize);
            final ArrayList<String> _tmpItemPaths;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItemPaths)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItemPaths);
            }
            // The stored string is turned back into the path list. A NULL column passes null into
            // Converters.fromString, and the result then depends on that method.
            _tmpItemPaths = Converters.fromString(_tmp);
            _item.setItemPaths(_tmpItemPaths);
            final long _tmpDateCreate;
            _tmpDateCreate = _cursor.getLong(_cursorIndexOfDateCreate);
            _item.setDateCreate(_tmpDateCreate);
            _result.add(_item);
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
  public FileFolder findFileFolderByName(final long date) {
    // Finds a folder by its dateCreate value rather than by a name. The bound long is compared
    // with LIKE and no wildcard is added, so 1700 matches a dateCreate of 1700. The method returns
    // null when nothing matches.
    final String _sql = "SELECT * FROM filefolder WHERE dateCreate LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
      final int _cursorIndexOfItemPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPaths");
      final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
      final FileFolder _result;
      if(_cursor.moveToFirst()) {
        _result = new FileFolder();
        _result.uid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpFolderName;
        if (_cursor.isNull(_cursorIndexOfFolderName)) {
          _tmpFolderName = null;
        } else {
          _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        }
        _result.setFolderName(_tmpFolderName);
        final String _tmpPageSize;
        if (_cursor.isNull(_cursorIndexOfPageSize)) {
          _tmpPageSize = null;
        } else {
          _tmpPageSize = _cursor.getString(_cursorIndexOfPageSize);
        }
        _result.setPageSize(_tmpPageSize);
        final ArrayList<String> _tmpItemPaths;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemPaths)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemPaths);
        }
        _tmpItemPaths = Converters.fromString(_tmp);
        _result.setItemPaths(_tmpItemPaths);
        final long _tmpDateCreate;
        _tmpDateCreate = _cursor.getLong(_cursorIndexOfDateCreate);
        _result.setDateCreate(_tmpDateCreate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteFileFolder(FileFolder fileFolder) {
    // Rows are matched by uid only, so the object must carry the uid its row was stored under.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfFileFolder.handle(fileFolder);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateFileFolder(FileFolder fileFolder) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Rewrites every column of the row with this uid, including itemPaths, which is encoded
      // again through Converters.
      __updateAdapterOfFileFolder.handle(fileFolder);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so this method reports no converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
