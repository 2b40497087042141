/*
 * Stores and reads GeneralDynamicPropertyEntity rows in the general_dp table through Room. The
 * dataType field is turned into an integer by one shared Converters instance when writing and
 * turned back by the same instance when reading, so the two conversions must match. Inserts and
 * the delete-all run inside transactions that commit only on success and end in finally. Reads
 * either fetch every column for a given name, where a missing column throws, or run a query the
 * caller supplies and map each row with readEntity, which skips missing columns.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.status2.GeneralDynamicPropertyEntity;

import com.heytap.pictorial.core.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeneralDpDao_Impl implements GeneralDpDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<GeneralDynamicPropertyEntity> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<GeneralDynamicPropertyEntity> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<GeneralDynamicPropertyEntity> updateAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * One instance serves both binding and reading; dataTypeToInt and intToDataType must map to each
   * other so a stored value comes back as the same dataType.
   */
  public final Converters converter = new Converters();

  public GeneralDpDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<GeneralDynamicPropertyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with a unique key replace the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `general_dp` (`id1`,`id2`,`name`,`dataType`,`value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, final GeneralDynamicPropertyEntity entity) {
        // Parameters follow the column order of createQuery: id1, id2, name, dataType, value; null
        // strings are stored as SQL NULL.
        if (entity.getId1() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId1());
        }
        if (entity.getId2() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId2());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // dataType is stored as the integer the converter returns for it.
        statement.bindLong(4, converter.dataTypeToInt(entity.getDataType()));
        if (entity.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValue());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<GeneralDynamicPropertyEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `general_dp` WHERE `id1` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, final GeneralDynamicPropertyEntity entity) {
        if (entity.getId1() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId1());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<GeneralDynamicPropertyEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `general_dp` SET `id1` = ?,`id2` = ?,`name` = ?,`dataType` = ?,`value` = ? WHERE `id1` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, final GeneralDynamicPropertyEntity entity) {
        if (entity.getId1() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId1());
        }
        if (entity.getId2() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId2());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, converter.dataTypeToInt(entity.getDataType()));
        if (entity.getValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getValue());
        }
        if (entity.getId1() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId1());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from general_dp";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final GeneralDynamicPropertyEntity item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<GeneralDynamicPropertyEntity> queryRaw(final SupportSQLiteQuery sqlQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqlQuery, false, null);
    try {
      final List<GeneralDynamicPropertyEntity> _result = new ArrayList<GeneralDynamicPropertyEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeneralDynamicPropertyEntity _item;
        // readEntity looks up the column indexes again for every row.
        _item = readEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<GeneralDynamicPropertyEntity> queryByName(final String name) {
    // Takes a pooled query object sized for one argument; it is released in finally after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from general_dp where name = ?", 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Unlike readEntity, a missing column throws here; select * returns every column of the
      // table, so all five are expected.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
      final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id2");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<GeneralDynamicPropertyEntity> _result = new ArrayList<GeneralDynamicPropertyEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeneralDynamicPropertyEntity _item;
        _item = new GeneralDynamicPropertyEntity();
        final String _tmpId1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId1 = null;
        } else {
          _tmpId1 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId1(_tmpId1);
        final String _tmpId2;
        if (_cursor.isNull(_cursorIndexOfId2)) {
          _tmpId2 = null;
        } else {
          _tmpId2 = _cursor.getString(_cursorIndexOfId2);
        }
        _item.setId2(_tmpId2);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpDataType;
        // dataType is read without a NULL test, so a NULL value reads as 0 before conversion.
        _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
        _item.setDataType(converter.intToDataType(_tmpDataType));
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns an empty list, so Room is given no converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row to an entity; columns absent from the cursor are left unset.
  public final GeneralDynamicPropertyEntity readEntity(final Cursor _cursor) {
    // An index of -1 marks a column the query did not select; that field of the new entity is left
    // unset.
    final int _cursorIndexOfId1 = CursorUtil.getColumnIndex(_cursor, "id1");
    final int _cursorIndexOfId2 = CursorUtil.getColumnIndex(_cursor, "id2");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfDataType = CursorUtil.getColumnIndex(_cursor, "dataType");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
    final GeneralDynamicPropertyEntity _result = new GeneralDynamicPropertyEntity();
    if (_cursorIndexOfId1 != -1) {
      final String _tmpId1;
      if (_cursor.isNull(_cursorIndexOfId1)) {
        _tmpId1 = null;
      } else {
        _tmpId1 = _cursor.getString(_cursorIndexOfId1);
      }
      _result.setId1(_tmpId1);
    }
    if (_cursorIndexOfId2 != -1) {
      final String _tmpId2;
      if (_cursor.isNull(_cursorIndexOfId2)) {
        _tmpId2 = null;
      } else {
        _tmpId2 = _cursor.getString(_cursorIndexOfId2);
      }
      _result.setId2(_tmpId2);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
      _result.setName(_tmpName);
    }
    if (_cursorIndexOfDataType != -1) {
      final int _tmpDataType;
      _tmpDataType = _cursor.getInt(_cursorIndexOfDataType);
      // The stored integer is converted back through the same converter used when binding.
      _result.setDataType(converter.intToDataType(_tmpDataType));
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      if (_cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
      }
      _result.setValue(_tmpValue);
    }
    return _result;
  }
}
