/*
 * Implements the pic_uninterest_log data access on top of Room. The constructor builds one insert,
 * one delete and one update adapter, plus three reusable delete statements, all bound to the same
 * RoomDatabase, and the methods below run them. Each write first asserts it is not inside a
 * suspending transaction, then runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction. The two reads bind their argument at
 * once but run the SELECT only when the returned Maybe is subscribed, mapping each cursor row
 * column by column into a PicUninterestLog.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Maybe;

import com.heytap.mvvm.pojo.PicUninterestLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PicUninterestLogDao_Impl implements PicUninterestLogDao {
  /**
   * Database that every adapter and shared statement below is bound to; each method's begin/end
   * transaction calls also go through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PicUninterestLog> __insertionAdapterOfPicUninterestLog;

  private final EntityDeletionOrUpdateAdapter<PicUninterestLog> __deletionAdapterOfPicUninterestLog;

  private final EntityDeletionOrUpdateAdapter<PicUninterestLog> __updateAdapterOfPicUninterestLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnInterestNode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public PicUninterestLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: parameters 1 to 8 follow the column order in the SQL, and each nullable
    // getter is bound as NULL instead of being unboxed. OR REPLACE makes an insert that hits an
    // existing key overwrite that row rather than fail.
    this.__insertionAdapterOfPicUninterestLog = new EntityInsertionAdapter<PicUninterestLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pic_uninterest_log` (`_id`,`id`,`version`,`reasonId`,`reasonName`,`originGroupId`,`originImageId`,`_count`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicUninterestLog value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getReasonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReasonId());
        }
        if (value.getReasonName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReasonName());
        }
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginGroupId());
        }
        if (value.getOriginImageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOriginImageId());
        }
        if (value.get_count() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_count());
        }
      }
    };
    // Delete adapter matches on _id only. An entity whose _id is null binds NULL, and since `_id =
    // NULL` is never true in SQL, no row is deleted.
    this.__deletionAdapterOfPicUninterestLog = new EntityDeletionOrUpdateAdapter<PicUninterestLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pic_uninterest_log` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicUninterestLog value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    // Update adapter rewrites all eight columns and binds _id a second time as parameter 9 for the
    // WHERE clause, so the row is located by the entity's current _id. OR ABORT makes a constraint
    // conflict fail the statement.
    this.__updateAdapterOfPicUninterestLog = new EntityDeletionOrUpdateAdapter<PicUninterestLog>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pic_uninterest_log` SET `_id` = ?,`id` = ?,`version` = ?,`reasonId` = ?,`reasonName` = ?,`originGroupId` = ?,`originImageId` = ?,`_count` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicUninterestLog value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getReasonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReasonId());
        }
        if (value.getReasonName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReasonName());
        }
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginGroupId());
        }
        if (value.getOriginImageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOriginImageId());
        }
        if (value.get_count() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.get_count());
        }
        if (value.get_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_id());
        }
      }
    };
    // Shared statements are compiled once and handed out by acquire(), so each method must
    // release() its statement after use, as the finally blocks below do.
    this.__preparedStmtOfDeleteItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pic_uninterest_log WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnInterestNode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares the id column with the single bound argument.
        final String _query = "DELETE FROM pic_uninterest_log WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pic_uninterest_log";
        return _query;
      }
    };
  }

  /**
   * Deletes by the entity's _id; the affected-row count returned by handle is discarded.
   */
  @Override
  public void deleteItem(final PicUninterestLog item) {
    // Fails fast when called while a suspending transaction is active, instead of running a
    // blocking write there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPicUninterestLog.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when handle throws; because setTransactionSuccessful was then never reached, the
      // transaction is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row because `id = NULL` is never true.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared pool only after the transaction ends, so a later
      // call can reuse the compiled statement.
      __preparedStmtOfDeleteItemById.release(_stmt);
    }
  }

  /**
   * Rows whose id column equals the argument are removed; a null argument removes nothing.
   */
  @Override
  public void deleteUnInterestNode(final String originImageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnInterestNode.acquire();
    int _argIndex = 1;
    if (originImageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, originImageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnInterestNode.release(_stmt);
    }
  }

  /**
   * Removes every row with one statement; no parameters are bound.
   */
  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  /**
   * If no row has the entity's _id, nothing changes and no error is raised.
   */
  @Override
  public void updateItem(final PicUninterestLog item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPicUninterestLog.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row insert; unlike insertItems, the new row id is not returned.
   */
  @Override
  public void insertItem(final PicUninterestLog item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPicUninterestLog.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in inside one transaction, so a failure midway rolls back the rows already
   * inserted. The returned list holds one row id per input item, in input order.
   */
  @Override
  public List<Long> insertItems(final List<PicUninterestLog> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPicUninterestLog.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The argument is bound now, but the SELECT runs each time the Maybe is subscribed. A missing
   * row makes call() return null, which Maybe.fromCallable turns into completion without a value.
   */
  @Override
  public Maybe<PicUninterestLog> queryItemById(final String id) {
    final String _sql = "SELECT * FROM pic_uninterest_log WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<PicUninterestLog>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public PicUninterestLog call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(_cursor, "version");
          final int _cursorIndexOfReasonId = CursorUtil.getColumnIndex(_cursor, "reasonId");
          final int _cursorIndexOfReasonName = CursorUtil.getColumnIndex(_cursor, "reasonName");
          final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor, "originGroupId");
          final int _cursorIndexOfOriginImageId = CursorUtil.getColumnIndex(_cursor, "originImageId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
          final PicUninterestLog _result;
          // Only the first row is read; if several rows share the id, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new PicUninterestLog();
            final Integer _tmp;
            // _id and _count go through isNull, so a NULL column stays null in the Integer field
            // instead of becoming 0 from getInt.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            _result.setId(_cursor.getString(_cursorIndexOfId_1));
            _result.setVersion(_cursor.getString(_cursorIndexOfVersion));
            _result.setReasonId(_cursor.getString(_cursorIndexOfReasonId));
            _result.setReasonName(_cursor.getString(_cursorIndexOfReasonName));
            _result.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
            _result.setOriginImageId(_cursor.getString(_cursorIndexOfOriginImageId));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCount);
            }
            _result.set_count(_tmp_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<List<PicUninterestLog>> queryItemsOrderById(final int countSize) {
    final String _sql = "SELECT * FROM pic_uninterest_log WHERE _count <= ? ORDER BY _id  ASC LIMIT 20 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countSize);
    return Maybe.fromCallable(new Callable<List<PicUninterestLog>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PicUninterestLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(_cursor, "version");
          final int _cursorIndexOfReasonId = CursorUtil.getColumnIndex(_cursor, "reasonId");
          final int _cursorIndexOfReasonName = CursorUtil.getColumnIndex(_cursor, "reasonName");
          final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor, "originGroupId");
          final int _cursorIndexOfOriginImageId = CursorUtil.getColumnIndex(_cursor, "originImageId");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
          // An empty cursor gives an empty list, which the Maybe emits as a value rather than
          // completing empty.
          final List<PicUninterestLog> _result = new ArrayList<PicUninterestLog>(_cursor.getCount());
          // Starts before the first row, so moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final PicUninterestLog _item;
            _item = new PicUninterestLog();
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            _item.setId(_cursor.getString(_cursorIndexOfId_1));
            _item.setVersion(_cursor.getString(_cursorIndexOfVersion));
            _item.setReasonId(_cursor.getString(_cursorIndexOfReasonId));
            _item.setReasonName(_cursor.getString(_cursorIndexOfReasonName));
            _item.setOriginGroupId(_cursor.getString(_cursorIndexOfOriginGroupId));
            _item.setOriginImageId(_cursor.getString(_cursorIndexOfOriginImageId));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCount);
            }
            _item.set_count(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
