/*
 * Implements CheckDao over a RoomDatabase using fixed SQL with no bind arguments. Each method
 * acquires a pooled RoomSQLiteQuery and asserts it is not inside a suspending transaction. It runs
 * the query through DBUtil.query and copies column 0 of every row into a list. The cursor is
 * closed and the statement released in a finally block, so both happen even if reading throws.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CheckDao_Impl implements CheckDao {
  private final RoomDatabase __db;

  public CheckDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> checkGroupOfPictorial() {
    // One entry per orphaned pictorial row, so a missing group shared by several rows appears
    // repeatedly. Under SQL NOT IN rules, a NULL groupId in pic_group makes this match nothing.
    final String _sql = "select groupId from pictorial where groupId not in (select groupId from pic_group)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presizing from getCount avoids growth while copying; an empty result yields an empty list,
      // never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // getString returns null for a NULL groupId, so the list can hold nulls.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the statement to Room's shared pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public List<String> checkGroupOfAdvertisement() {
    // Same orphan check as checkGroupOfPictorial, applied to the advertisement table.
    final String _sql = "select groupId from advertisement  where groupId not in (select groupId from pic_group)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> checkInvalidGroupType() {
    // Lists pic_group ids whose groupType is 5 or 6, the values this check treats as invalid.
    final String _sql = "select groupId from pic_group  where groupType in (5, 6)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
