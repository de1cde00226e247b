/*
 * Stores CollectionBean records in the collect table and reads them back, exposing each operation
 * as an RxJava Completable or Single so that no SQL runs until subscription. Writes go through
 * three prepared statements built in the constructor: an insert-or-replace adapter, an
 * update-by-id adapter and a shared delete-by-title statement. Each write runs inside its own
 * transaction on the shared db. Reads map each cursor row to a new CollectionBean field by field.
 * The two URL lists are stored as single strings through ArrayListConverter in both directions,
 * and each binder must keep its placeholder order identical to its column list.
 */
package ixnobex.news.app.cn.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CollectionDao_Impl implements CollectionDao {
  /**
   * Database that every statement and query here runs against; its transactions bracket each
   * write.
   */
  private final RoomDatabase db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insert().
   */
  private final EntityInsertionAdapter<CollectionBean> insertionAdapter;

  /**
   * Used by update(); matches rows by id and rewrites every column.
   */
  private final EntityDeletionOrUpdateAdapter<CollectionBean> updateAdapter;

  /**
   * One compiled DELETE reused by all deleteByTitle calls rather than compiled per call.
   */
  private final SharedSQLiteStatement deleteByTitleStatement;

  public CollectionDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<CollectionBean>(db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 14 follow this column list exactly, so bind() must use the same order.
        // nullif(?, 0) turns an id of 0 into NULL, leaving the table to pick the key. Any other id
        // is stored as given, and because of OR REPLACE it overwrites a conflicting row instead of
        // failing.
        return "INSERT OR REPLACE INTO `collect` (`id`,`Type`,`Author`,`Title`,`Desc`,`SmallImageUrls`,`ImageUrls`,`ReadCounts`,`ContentClickUrl`,`ThumbUrl`,`Duration`,`PlayCounts`,`UpdateTime`,`insertTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionBean value) {
        // An id of 0 reaches the SQL as 0 and only becomes NULL inside the nullif above.
        stmt.bindLong(1, value.getId());
        // Each nullable String field binds NULL explicitly when the value is null, because
        // Android's bindString rejects a null argument.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
        final String _tmp;
        // The list is flattened to one String. If the converter yields null the column stores
        // NULL, and the read paths later pass that NULL back to ArrayListConverter.fromString.
        _tmp = ArrayListConverter.fromArrayList(value.getSmallImageUrls());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ArrayListConverter.fromArrayList(value.getImageUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getReadCounts());
        if (value.getContentClickUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentClickUrl());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbUrl());
        }
        stmt.bindLong(11, value.getDuration());
        stmt.bindLong(12, value.getPlayCounts());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdateTime());
        }
        // insertTime is the sort key for getAll, which lists larger values first.
        stmt.bindLong(14, value.getInsertTime());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CollectionBean>(db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement. The exception then leaves
        // update(), whose transaction ends without being marked successful.
        return "UPDATE OR ABORT `collect` SET `id` = ?,`Type` = ?,`Author` = ?,`Title` = ?,`Desc` = ?,`SmallImageUrls` = ?,`ImageUrls` = ?,`ReadCounts` = ?,`ContentClickUrl` = ?,`ThumbUrl` = ?,`Duration` = ?,`PlayCounts` = ?,`UpdateTime` = ?,`insertTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectionBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthor());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
        final String _tmp;
        _tmp = ArrayListConverter.fromArrayList(value.getSmallImageUrls());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = ArrayListConverter.fromArrayList(value.getImageUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getReadCounts());
        if (value.getContentClickUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentClickUrl());
        }
        if (value.getThumbUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThumbUrl());
        }
        stmt.bindLong(11, value.getDuration());
        stmt.bindLong(12, value.getPlayCounts());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdateTime());
        }
        stmt.bindLong(14, value.getInsertTime());
        // Placeholder 15 feeds the WHERE clause, and the same id is also written to column 1, so
        // the key never changes. For example, a bean with id 7 binds 7 at positions 1 and 15 and
        // rewrites row 7 in place.
        stmt.bindLong(15, value.getId());
      }
    };
    this.deleteByTitleStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Deletes every row with that exact title, not just the first one found.
        final String _query = "DELETE FROM collect WHERE Title = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final CollectionBean collection) {
    // fromCallable defers the work until subscription and reruns it on each one, so subscribing to
    // the same Completable twice inserts twice.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the single insert so that it commits only if insert() returns
        // without throwing.
        db.beginTransaction();
        try {
          insertionAdapter.insert(collection);
          // Reached only when the insert succeeded; without this mark, endTransaction rolls the
          // write back.
          db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on success and on failure alike. A thrown exception therefore rolls back and then
          // surfaces as the Completable's error.
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final CollectionBean collection) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // A bean whose id matches no row updates nothing and still completes without error.
          updateAdapter.handle(collection);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteByTitle(final String title) {
    // Deferred like insert: the shared statement is acquired and bound only when the Completable
    // is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Hands out the shared compiled statement. It must be released in the finally below so
        // that later calls can reuse it instead of compiling a new one.
        final SupportSQLiteStatement _stmt = deleteByTitleStatement.acquire();
        // A null title binds NULL, and Title = NULL is never true in SQL, so nothing is deleted
        // and the Completable still completes.
        if (title == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, title);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          // Released after endTransaction, even when the delete throws, so the shared statement is
          // free for the next caller.
          deleteByTitleStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CollectionBean>> getAll() {
    // Returns rows newest first by insertTime: values 300, 100 and 200 come back as 300, 200, 100.
    // An empty table yields an empty list, not an error.
    final String _sql = "SELECT * FROM collect ORDER BY insertTime DESC";
    // The query object is taken from Room's pool when getAll is called, not on subscription. It
    // goes back only when the Callable is finalized, so every subscription reuses this one object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs call() on each subscription and emits the list it returns or the exception
    // it throws.
    return RxRoom.createSingle(new Callable<List<CollectionBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CollectionBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the column order of SELECT *
          // does not matter. A missing column throws, and the Single errors.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "Author");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
          final int _cursorIndexOfSmallImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "SmallImageUrls");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrls");
          final int _cursorIndexOfReadCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadCounts");
          final int _cursorIndexOfContentClickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentClickUrl");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "Duration");
          final int _cursorIndexOfPlayCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "PlayCounts");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateTime");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          // Presized to the row count, so adding every row never grows the list.
          final List<CollectionBean> _result = new ArrayList<CollectionBean>(_cursor.getCount());
          // Each pass builds a fresh bean from the current row. String columns turn NULL into
          // null, and the two list columns are decoded through ArrayListConverter.fromString.
          while(_cursor.moveToNext()) {
            final CollectionBean _item;
            _item = new CollectionBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final List<String> _tmpSmallImageUrls;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSmallImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSmallImageUrls);
            }
            _tmpSmallImageUrls = ArrayListConverter.fromString(_tmp);
            _item.setSmallImageUrls(_tmpSmallImageUrls);
            final List<String> _tmpImageUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _tmpImageUrls = ArrayListConverter.fromString(_tmp_1);
            _item.setImageUrls(_tmpImageUrls);
            final int _tmpReadCounts;
            _tmpReadCounts = _cursor.getInt(_cursorIndexOfReadCounts);
            _item.setReadCounts(_tmpReadCounts);
            final String _tmpContentClickUrl;
            if (_cursor.isNull(_cursorIndexOfContentClickUrl)) {
              _tmpContentClickUrl = null;
            } else {
              _tmpContentClickUrl = _cursor.getString(_cursorIndexOfContentClickUrl);
            }
            _item.setContentClickUrl(_tmpContentClickUrl);
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            _item.setThumbUrl(_tmpThumbUrl);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpPlayCounts;
            _tmpPlayCounts = _cursor.getInt(_cursorIndexOfPlayCounts);
            _item.setPlayCounts(_tmpPlayCounts);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _item.setUpdateTime(_tmpUpdateTime);
            final long _tmpInsertTime;
            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
            _item.setInsertTime(_tmpInsertTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<CollectionBean> getByTitle(final String title) {
    final String _sql = "SELECT * FROM collect WHERE Title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound when getByTitle is called, not when the Single is subscribed. A null title binds NULL
    // and can never match, so the Single always fails.
    if (title == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, title);
    }
    return RxRoom.createSingle(new Callable<CollectionBean>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public CollectionBean call() throws Exception {
        // Runs the query again on each subscription, reusing the title bound when getByTitle was
        // called.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "Author");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "Desc");
          final int _cursorIndexOfSmallImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "SmallImageUrls");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUrls");
          final int _cursorIndexOfReadCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "ReadCounts");
          final int _cursorIndexOfContentClickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentClickUrl");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ThumbUrl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "Duration");
          final int _cursorIndexOfPlayCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "PlayCounts");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "UpdateTime");
          final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
          final CollectionBean _result;
          // Only the first row is mapped. The query has no ORDER BY, so when several rows share a
          // title, this code does not fix which one is returned.
          if(_cursor.moveToFirst()) {
            _result = new CollectionBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.setAuthor(_tmpAuthor);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result.setDesc(_tmpDesc);
            final List<String> _tmpSmallImageUrls;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSmallImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSmallImageUrls);
            }
            _tmpSmallImageUrls = ArrayListConverter.fromString(_tmp);
            _result.setSmallImageUrls(_tmpSmallImageUrls);
            final List<String> _tmpImageUrls;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImageUrls);
            }
            _tmpImageUrls = ArrayListConverter.fromString(_tmp_1);
            _result.setImageUrls(_tmpImageUrls);
            final int _tmpReadCounts;
            _tmpReadCounts = _cursor.getInt(_cursorIndexOfReadCounts);
            _result.setReadCounts(_tmpReadCounts);
            final String _tmpContentClickUrl;
            if (_cursor.isNull(_cursorIndexOfContentClickUrl)) {
              _tmpContentClickUrl = null;
            } else {
              _tmpContentClickUrl = _cursor.getString(_cursorIndexOfContentClickUrl);
            }
            _result.setContentClickUrl(_tmpContentClickUrl);
            final String _tmpThumbUrl;
            if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
              _tmpThumbUrl = null;
            } else {
              _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            }
            _result.setThumbUrl(_tmpThumbUrl);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final int _tmpPlayCounts;
            _tmpPlayCounts = _cursor.getInt(_cursorIndexOfPlayCounts);
            _result.setPlayCounts(_tmpPlayCounts);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _result.setUpdateTime(_tmpUpdateTime);
            final long _tmpInsertTime;
            _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
            _result.setInsertTime(_tmpInsertTime);
          } else {
            // No row was found; null is left here so that the check below turns it into an error.
            _result = null;
          }
          if(_result != null) {
            return _result;
          } else {
            // An empty result fails the Single with EmptyResultSetException, carrying the SQL
            // text, rather than emitting null, which an RxJava Single cannot carry.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns an empty list because every converter call in this class is static, so no converter
   * instance has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
