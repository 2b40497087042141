/*
 * Stores and reads CoreOpGroupEntity rows in the core_op_group table through Room. Each entity's
 * group key is paired with the groupId column and its extra value with a nullable endTime column.
 * Inserts and the endTime cutoff delete each run in their own transaction, and getAll reads every
 * row back into new entities.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.status2.CoreOpGroupEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CoreOpGroupDao_Impl implements CoreOpGroupDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CoreOpGroupEntity> __insertionAdapterOfCoreOpGroupEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  public CoreOpGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoreOpGroupEntity = new EntityInsertionAdapter<CoreOpGroupEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL rather than the literal 0. OR ABORT makes a conflicting
        // row throw, and because insertItems then skips setTransactionSuccessful, the whole list
        // is rolled back.
        return "INSERT OR ABORT INTO `core_op_group` (`_id`,`groupId`,`endTime`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreOpGroupEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getGroupKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupKey());
        }
        // A null extra value becomes SQL NULL; otherwise the Long is unboxed and bound as the
        // endTime.
        if(value.getExtraValue() == null){
          stmt.bindNull(3);
        }else{
          stmt.bindLong(3,value.getExtraValue());
        }
      }
    };
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from core_op_group where endTime < ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertItems(List<CoreOpGroupEntity> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreOpGroupEntity.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CoreOpGroupEntity> getAll() {
    final String _sql = "select * from core_op_group";
    // Zero bind arguments. The pooled query object is released in the finally block after the
    // cursor is closed, so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once if a column is missing, unlike the -1 skip used in the
      // media reader.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor,"endTime");
      final List<CoreOpGroupEntity> _result = new ArrayList<CoreOpGroupEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoreOpGroupEntity _item;
        _item = new CoreOpGroupEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGroupKey;
        if (_cursor.isNull(_cursorIndexOfGroupKey)) {
          _tmpGroupKey = null;
        } else {
          _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
        }
        _item.setGroupKey(_tmpGroupKey);
        final Long extra;
        // NULL endTime is read back as null, so it stays distinct from a stored 0.
        if(_cursor.isNull(_cursorIndexOfExtra)){
          extra = null;
        }else{
          extra = _cursor.getLong(_cursorIndexOfExtra);
        }
        _item.setExtraValue(extra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes rows whose endTime is strictly below the cutoff. A cutoff of 1000 removes 999 but
   * keeps 1000, and rows with NULL endTime never match, because NULL < x is not true in SQL. The
   * count of deleted rows is discarded.
   */
  @Override
  public void deleteEndedBefore(long endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBefore.release(_stmt);
    }
  }
}
