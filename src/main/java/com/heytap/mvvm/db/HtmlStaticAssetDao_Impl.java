/*
 * Maps HtmlStaticAsset objects to and from rows of the html_static_asset table through Room. The
 * constructor builds three statement adapters on the shared RoomDatabase: insert-or-replace,
 * delete by _id, and update by _id. Each write method runs its adapter inside a transaction of its
 * own. Reads copy every column into a fresh HtmlStaticAsset and turn nullable integer columns back
 * into Integer or Boolean values. The lookup by rule is a Single that errors when nothing matches,
 * the lookup by md5 is a Maybe that completes empty, and the full listing runs synchronously on
 * the calling thread.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.mvvm.pojo.HtmlStaticAsset;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HtmlStaticAssetDao_Impl implements HtmlStaticAssetDao {
  /**
   * Every adapter and query below runs on this one database handle.
   */
  private final RoomDatabase __db;

  /**
   * Binds all nine columns for INSERT OR REPLACE, so inserting an object whose _id matches an
   * existing row replaces that row.
   */
  private final EntityInsertionAdapter<HtmlStaticAsset> __insertionAdapterOfHtmlStaticAsset;

  /**
   * Binds only _id, so rows are matched by that value alone and the object's other fields play no
   * part in a delete.
   */
  private final EntityDeletionOrUpdateAdapter<HtmlStaticAsset> __deletionAdapterOfHtmlStaticAsset;

  /**
   * Binds ten parameters: the nine SET columns followed by _id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<HtmlStaticAsset> __updateAdapterOfHtmlStaticAsset;

  public HtmlStaticAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHtmlStaticAsset = new EntityInsertionAdapter<HtmlStaticAsset>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, HtmlStaticAsset value) {
        // Bind indices 1 to 9 follow the column order in createQuery below, and a null field binds
        // SQL NULL rather than failing, so reordering either side alone would put values in the
        // wrong columns.
        if (value._id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value._id);
        }
        if (value.getMd5() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMd5());
        }
        if (value.getRule() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRule());
        }
        if (value.getCdnUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCdnUrl());
        }
        if (value.getPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPath());
        }
        if (value.getExpireTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExpireTime());
        }
        final Integer _tmp;
        // Booleans are stored as integers (true to 1, false to 0), and null stays NULL, so the
        // column can hold three states.
        _tmp = value.isForce() == null ? null : (value.isForce() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isLocalExist() == null ? null : (value.isLocalExist() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (value.getFilePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFilePath());
        }
      }

      @Override
      public String createQuery() {
        // On a uniqueness conflict SQLite deletes the old row and writes the new one, so
        // insertItem and insertItems act as upserts.
        return "INSERT OR REPLACE INTO `html_static_asset` (`_id`,`md5`,`rule`,`cdnUrl`,`path`,`expireTime`,`force`,`isLocalExist`,`filePath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfHtmlStaticAsset = new EntityDeletionOrUpdateAdapter<HtmlStaticAsset>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, HtmlStaticAsset value) {
        // A null _id binds NULL, and `_id = NULL` is never true in SQL, so such an object deletes
        // no row.
        if (value._id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value._id);
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `html_static_asset` WHERE `_id` = ?";
      }
    };
    this.__updateAdapterOfHtmlStaticAsset = new EntityDeletionOrUpdateAdapter<HtmlStaticAsset>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, HtmlStaticAsset value) {
        if (value._id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value._id);
        }
        if (value.getMd5() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMd5());
        }
        if (value.getRule() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRule());
        }
        if (value.getCdnUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCdnUrl());
        }
        if (value.getPath() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPath());
        }
        if (value.getExpireTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExpireTime());
        }
        final Integer _tmp;
        _tmp = value.isForce() == null ? null : (value.isForce() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isLocalExist() == null ? null : (value.isLocalExist() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (value.getFilePath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getFilePath());
        }
        // Index 10 fills the WHERE placeholder; it is the same _id as index 1, so the key column
        // is rewritten with its own value and only that row changes.
        if (value._id == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value._id);
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation; the exception then skips
        // setTransactionSuccessful in updateItem, so the transaction is rolled back.
        return "UPDATE OR ABORT `html_static_asset` SET `_id` = ?,`md5` = ?,`rule` = ?,`cdnUrl` = ?,`path` = ?,`expireTime` = ?,`force` = ?,`isLocalExist` = ?,`filePath` = ? WHERE `_id` = ?";
      }
    };
  }

  @Override
  public void insertItem(final HtmlStaticAsset data) {
    // Asserts the call is not made inside a suspending transaction, then opens a transaction that
    // commits only if setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, the next line is skipped and endTransaction in finally rolls the write
      // back.
      __insertionAdapterOfHtmlStaticAsset.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertItems(final List<HtmlStaticAsset> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of datas; all rows commit together or, on any failure, none do.
      List<Long> _result = __insertionAdapterOfHtmlStaticAsset.insertAndReturnIdsList(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final HtmlStaticAsset data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards.
      __deletionAdapterOfHtmlStaticAsset.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final HtmlStaticAsset data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHtmlStaticAsset.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<HtmlStaticAsset> getTemplateByName(final String rule) {
    final String _sql = "SELECT * FROM html_static_asset WHERE rule = ?";
    // The query comes from Room's pool with one argument slot and is bound now, at call time, so
    // the returned Single keeps the value of rule it was given.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rule binds NULL; `rule = NULL` matches nothing, so the Single then ends in the
    // empty-result error below.
    if (rule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rule);
    }
    // RxRoom.createSingle defers the work until subscription; each subscription runs call() again
    // against the same bound statement.
    return RxRoom.createSingle(new Callable<HtmlStaticAsset>() {
      @Override
      public HtmlStaticAsset call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name on every run; a missing column throws rather than
          // reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfCdnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnUrl");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
          final int _cursorIndexOfIsLocalExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalExist");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final HtmlStaticAsset _result;
          // Only the first matching row is read; if two rows share a rule, the second is never
          // seen.
          if(_cursor.moveToFirst()) {
            _result = new HtmlStaticAsset();
            final Integer _tmp;
            // The _id column is read as an int and kept null when the column is NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _result._id = _tmp;
            _result.setMd5(_cursor.getString(_cursorIndexOfMd5));
            _result.setRule(_cursor.getString(_cursorIndexOfRule));
            _result.setCdnUrl(_cursor.getString(_cursorIndexOfCdnUrl));
            _result.setPath(_cursor.getString(_cursorIndexOfPath));
            _result.setExpireTime(_cursor.getString(_cursorIndexOfExpireTime));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForce)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfForce);
            }
            final Boolean _tmp_2;
            // Any non-zero value reads as true (a stored 2 gives true, 0 gives false), and NULL
            // stays null, mirroring how the adapters bind it.
            _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setForce(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsLocalExist)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalExist);
            }
            final Boolean _tmp_4;
            _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setLocalExist(_tmp_4);
            _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
          } else {
            _result = null;
          }
          // No match becomes an error for the Single: the exception carries the SQL text, and the
          // subscriber sees it through onError.
          if (_result == null) {
            throw new androidx.room.b_2("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when the empty-result exception is thrown.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, not after each run,
      // because every new subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<HtmlStaticAsset> getStaticFilesByMd5(final String md5) {
    final String _sql = "SELECT * FROM html_static_asset WHERE md5 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (md5 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, md5);
    }
    // Maybe.fromCallable treats a null return as completion without a value, and it calls call()
    // again on each subscription.
    return Maybe.fromCallable(new Callable<HtmlStaticAsset>() {
      @Override
      public HtmlStaticAsset call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfCdnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnUrl");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
          final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
          final int _cursorIndexOfIsLocalExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalExist");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final HtmlStaticAsset _result;
          if(_cursor.moveToFirst()) {
            _result = new HtmlStaticAsset();
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _result._id = _tmp;
            _result.setMd5(_cursor.getString(_cursorIndexOfMd5));
            _result.setRule(_cursor.getString(_cursorIndexOfRule));
            _result.setCdnUrl(_cursor.getString(_cursorIndexOfCdnUrl));
            _result.setPath(_cursor.getString(_cursorIndexOfPath));
            _result.setExpireTime(_cursor.getString(_cursorIndexOfExpireTime));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfForce)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfForce);
            }
            final Boolean _tmp_2;
            _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setForce(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsLocalExist)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalExist);
            }
            final Boolean _tmp_4;
            _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setLocalExist(_tmp_4);
            _result.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
          } else {
            _result = null;
          }
          // Returning null here makes the Maybe complete empty; a null md5 always ends this way.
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
  public List<HtmlStaticAsset> getStaticFilesList() {
    final String _sql = "SELECT * FROM html_static_asset";
    // The query takes no arguments, so the statement has zero binding slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the two reactive lookups, this query runs synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
      final int _cursorIndexOfCdnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnUrl");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
      final int _cursorIndexOfIsLocalExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalExist");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      // Sized from the cursor's row count, so the list never has to grow while rows are added.
      final List<HtmlStaticAsset> _result = new ArrayList<HtmlStaticAsset>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; an empty table
      // yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final HtmlStaticAsset _item;
        _item = new HtmlStaticAsset();
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfId);
        }
        _item._id = _tmp;
        _item.setMd5(_cursor.getString(_cursorIndexOfMd5));
        _item.setRule(_cursor.getString(_cursorIndexOfRule));
        _item.setCdnUrl(_cursor.getString(_cursorIndexOfCdnUrl));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setExpireTime(_cursor.getString(_cursorIndexOfExpireTime));
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfForce)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfForce);
        }
        final Boolean _tmp_2;
        _tmp_2 = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setForce(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsLocalExist)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalExist);
        }
        final Boolean _tmp_4;
        _tmp_4 = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setLocalExist(_tmp_4);
        _item.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool right away because nothing reuses it after this single
      // run.
      _statement.release();
    }
  }
}
