/*
 * Concrete Room database for the single convert_spec table at schema version 1. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, validates and opens that table and
 * forwards each lifecycle event to the registered callbacks, then passes the configuration to the
 * configured SQLite helper factory. The invalidation tracker watches convert_spec, clearAllTables
 * empties it, and convertSpecDao lazily builds one shared DAO.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elnoro.imagetopdf.pdfmaker.convert.room.dao.ConvertSpecDao;
import com.elnoro.imagetopdf.pdfmaker.convert.room.dao.ConvertSpecDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConvertDatabase_Impl extends ConvertDatabase {
  // Volatile so a DAO published by one thread is seen by others in the unlocked first check of
  // convertSpecDao.
  private volatile ConvertSpecDao _convertSpecDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version; the two hash strings passed after the delegate are
    // compared with the value stored in room_master_table to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match onValidateSchema exactly, or
        // opening fails validation; uuid is the text primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `convert_spec` (`uuid` TEXT NOT NULL, `state` TEXT NOT NULL, `uri` TEXT, `fileNameInput` TEXT, `fileNameOutPut` TEXT, `pathConverted` TEXT, `convertType` TEXT, `convertTimeout` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row holding the identity hash that RoomOpenHelper reads
        // back on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2818d0a1e1dcf0d457d2a0aeff806f38')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: only convert_spec is dropped, then each registered
        // callback gets onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `convert_spec`");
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
        // Records the open connection and sets up the invalidation tracker on it before registered
        // callbacks receive onOpen.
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
        // Removes FTS sync triggers before a migration; the schema created here has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of convert_spec; capacity 11 matches its eleven columns.
        final HashMap<String, TableInfo.Column> _columnsConvertSpec = new HashMap<String, TableInfo.Column>(11);
        // Arguments are name, type, not-null, primary-key position (1 for uuid, 0 for all others)
        // and no default value.
        _columnsConvertSpec.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("fileNameInput", new TableInfo.Column("fileNameInput", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("fileNameOutPut", new TableInfo.Column("fileNameOutPut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("pathConverted", new TableInfo.Column("pathConverted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("convertType", new TableInfo.Column("convertType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("convertTimeout", new TableInfo.Column("convertTimeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertSpec.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConvertSpec = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConvertSpec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConvertSpec = new TableInfo("convert_spec", _columnsConvertSpec, _foreignKeysConvertSpec, _indicesConvertSpec);
        // Reads the table as it exists on disk; any difference in columns, types, nullability,
        // key, foreign keys or indices marks it invalid, and the message lists both versions.
        final TableInfo _existingConvertSpec = TableInfo.read(_db, "convert_spec");
        if (!_infoConvertSpec.equals(_existingConvertSpec)) {
          return new RoomOpenHelper.ValidationResult(false, "convert_spec(com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec).\n"
                  + " Expected:\n" + _infoConvertSpec + "\n"
                  + " Found:\n" + _existingConvertSpec);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2818d0a1e1dcf0d457d2a0aeff806f38", "acf37673576cd857ab19e142772fbc66");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views, so both maps are empty and only convert_spec is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "convert_spec");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread, since the delete, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; endTransaction in finally rolls back if
      // setTransactionSuccessful was not reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `convert_spec`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete, a full WAL checkpoint and then VACUUM reclaim file space; VACUUM cannot
      // run inside a transaction, so it is skipped when the connection is still in one, such as an
      // outer transaction held by the caller.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the type converters it needs so Room can check that they are supplied.
    _typeConvertersMap.put(ConvertSpecDao.class, ConvertSpecDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations: the spec set and migration list are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: once the DAO exists the fast path skips the lock, and the second
  // null check inside the lock stops two threads that both saw null from each building a DAO.
  @Override
  public ConvertSpecDao convertSpecDao() {
    if (_convertSpecDao != null) {
      return _convertSpecDao;
    } else {
      synchronized(this) {
        if(_convertSpecDao == null) {
          _convertSpecDao = new ConvertSpecDao_Impl(this);
        }
        return _convertSpecDao;
      }
    }
  }
}
