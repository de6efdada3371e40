/*
 * Room database holding two tables, ModelFilesHolder and FileFolder, at schema version 2.
 * createOpenHelper sets up a RoomOpenHelper whose delegate creates, drops and validates those
 * tables and forwards lifecycle events to registered callbacks. createInvalidationTracker watches
 * the same two tables. documentDao lazily builds the single DocumentDao_Impl that all callers
 * share. The table SQL, the validation maps and the identity hash must all describe the same
 * schema.
 */
package com.elnoro.imagetopdf.pdfmaker.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database bookmark2.db at schema version 2: bookmarks (ModelFilesHolder) and saved scan
 * folders (FileFolder), with the columns DocumentDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first read in documentDao sees a fully built instance published
  // by another thread.
  private volatile DocumentDao _documentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares the version 2 given here with the version on disk to decide whether migrations
    // or a destructive rebuild run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column lists must match onValidateSchema exactly: uid is the autoincrement primary
        // key, and dateModify and isSelected are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelFilesHolder` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `fileUri` TEXT, `dateModify` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `pathThumb` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileFolder` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folderName` TEXT, `pageSize` TEXT, `itemPaths` TEXT, `dateCreate` INTEGER NOT NULL)");
        // The master table stores the schema identity hash that is checked when the database
        // opens. The value written here must equal the first hash passed after the delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'faaa13e55e007b0b73930beda3682955')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a destructive migration, and registered callbacks are told once both
        // tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `ModelFilesHolder`");
        _db.execSQL("DROP TABLE IF EXISTS `FileFolder`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set before user callbacks run,
        // so those callbacks can already query and be observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, type, not-null flag, primary key position (1 for uid, 0 for
        // the rest), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsModelFilesHolder = new HashMap<String, TableInfo.Column>(6);
        _columnsModelFilesHolder.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelFilesHolder.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelFilesHolder.put("fileUri", new TableInfo.Column("fileUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelFilesHolder.put("dateModify", new TableInfo.Column("dateModify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelFilesHolder.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelFilesHolder.put("pathThumb", new TableInfo.Column("pathThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoModelFilesHolder = new TableInfo("ModelFilesHolder", _columnsModelFilesHolder, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it actually exists on disk. Any difference in columns, types,
        // nullability or keys makes the open fail with the expected and found descriptions.
        final TableInfo _existingModelFilesHolder = TableInfo.read(_db, "ModelFilesHolder");
        if (!_infoModelFilesHolder.equals(_existingModelFilesHolder)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelFilesHolder(com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder).\n"
                  + " Expected:\n" + _infoModelFilesHolder + "\n"
                  + " Found:\n" + _existingModelFilesHolder);
        }
        final HashMap<String, TableInfo.Column> _columnsFileFolder = new HashMap<String, TableInfo.Column>(5);
        _columnsFileFolder.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileFolder.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileFolder.put("pageSize", new TableInfo.Column("pageSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileFolder.put("itemPaths", new TableInfo.Column("itemPaths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileFolder.put("dateCreate", new TableInfo.Column("dateCreate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFileFolder = new TableInfo("FileFolder", _columnsFileFolder, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFileFolder = TableInfo.read(_db, "FileFolder");
        if (!_infoFileFolder.equals(_existingFileFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "FileFolder(com.elnoro.imagetopdf.pdfmaker.model.FileFolder).\n"
                  + " Expected:\n" + _infoFileFolder + "\n"
                  + " Found:\n" + _existingFileFolder);
        }
        // Both tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "faaa13e55e007b0b73930beda3682955", "0eab99851b351f9276faef371ac3f20e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper is used; this method only
    // supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so observers are notified of changes to these two tables
    // only.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ModelFilesHolder","FileFolder");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in either leaves both tables unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ModelFilesHolder`");
      _db.execSQL("DELETE FROM `FileFolder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM reclaim disk space.
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses to run
      // it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converter classes that DocumentDao_Impl depends on, keyed by the DAO class.
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public DocumentDao documentDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // check inside the lock stops two threads from each building one.
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }
}
