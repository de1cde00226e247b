/*
 * Builds Room's open helper for the single `collect` table, creates that table and its identity
 * record on first creation, and hands out one shared CollectionDao. On each open the delegate
 * stores the database and starts the invalidation tracker, which watches `collect` so observers of
 * that table hear of writes. clearAllTables empties the table off the main thread and then
 * reclaims space.
 */
package ixnobex.news.app.cn.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Room 2.3-style implementation of MyAppDatabase, which Room.databaseBuilder finds by name. The
 * `collect` table holds the columns that CollectionDao_Impl writes and reads; the image lists are
 * TEXT through ArrayListConverter. The identity hash is checked on every open, so a schema change
 * needs a new hash and a higher version.
 */
@SuppressWarnings("unchecked")
public final class MyAppDatabase_Impl extends MyAppDatabase {
  private volatile CollectionDao _collectionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1. The two hash arguments are the identity hash and the legacy hash, and
    // both are checked against room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means SQLite never reuses an id, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Type` TEXT, `Author` TEXT, `Title` TEXT, `Desc` TEXT, `SmallImageUrls` TEXT, `ImageUrls` TEXT, `ReadCounts` INTEGER NOT NULL, `ContentClickUrl` TEXT, `ThumbUrl` TEXT, `Duration` INTEGER NOT NULL, `PlayCounts` INTEGER NOT NULL, `UpdateTime` TEXT, `insertTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e1ae390e768e8abc2ae1d340cc43d64')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it recreates the schema instead of migrating it.
        _db.execSQL("DROP TABLE IF EXISTS `collect`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "8e1ae390e768e8abc2ae1d340cc43d64", "8e1ae390e768e8abc2ae1d340cc43d64");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "collect");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread unless main-thread queries were allowed in the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `collect`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. The checkpoint moves WAL pages into the main file, and
      // VACUUM is skipped while an outer transaction is still open because SQLite refuses to
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check that each converter the DAO needs was supplied to the builder.
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CollectionDao collectionDao() {
    // Double-checked locking on the volatile field: the first caller creates the DAO, and later
    // callers reuse it without locking.
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }
}
