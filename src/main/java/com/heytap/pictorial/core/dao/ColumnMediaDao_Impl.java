/*
 * Maps Media objects to and from the column_media table through Room. The constructor builds five
 * SQL statements: insert-or-replace, delete by full row match, update by _id, delete all rows, and
 * delete by mediaId. These statements share the one RoomDatabase. Write methods take a reusable
 * statement, run it inside a transaction, and return the row count or the new row ids. The two
 * raw-query methods run a caller-supplied query and copy whichever known columns it returns into
 * new Media objects.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.db.entity.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for column_media. Each Media property is stored in a column of the same
 * name, except checkedServer, which is stored in isCheckedServer. All twenty columns are bound and
 * read in one fixed order, from _id through devId.
 */
@SuppressWarnings("unchecked")
public final class ColumnMediaDao_Impl extends ColumnMediaDao {
  /**
   * Database that every adapter and statement is compiled against. Its transactions wrap every
   * write method below.
   */
  public final RoomDatabase __db;

  /**
   * Inserts one row per Media using the 20-column binding in the constructor. It returns the
   * SQLite row id of each inserted row.
   */
  public final EntityInsertionAdapter<Media> __insertAdapter;

  /**
   * Deletes rows whose stored values equal a given Media's values in all twenty columns, not just
   * the key.
   */
  public final EntityDeletionOrUpdateAdapter<Media> __deleteAdapter;

  /**
   * Rewrites every column of the row whose _id equals the Media's _id.
   */
  public final EntityDeletionOrUpdateAdapter<Media> __updateAdapter;

  /**
   * Statement that removes every row of column_media. getVersion acquires and releases it.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Statement that removes rows by mediaId. Its single parameter is bound to the mediaId to
   * delete.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

  /**
   * Only builds the adapter objects here. Room compiles each createQuery string when the statement
   * is first acquired, not at construction.
   */
  public ColumnMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL. A new Media with _id 0 is written with a
        // NULL key, while _id 42 is written as 42. OR REPLACE means a row that hits a uniqueness
        // conflict replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `column_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Placeholder numbers are 1-based and follow the column list above. Reordering either the
        // list or these binds would store values in the wrong columns.
        stmt.bindLong(1, value.get_id());
        // Nullable String properties are bound as SQL NULL when absent. bindString is not given a
        // null.
        if (value.getMediaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
        // Numeric properties are primitives, so they are always bound, with no null branch.
        stmt.bindLong(6, value.getSubscribeCnt());
        stmt.bindLong(7, value.getProductCnt());
        stmt.bindLong(8, value.getType());
        if (value.getOriginId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginId());
        }
        stmt.bindLong(10, value.getSubscribe());
        if (value.getFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFilePath());
        }
        stmt.bindLong(12, value.getFollowTime());
        if (value.getFollowUserName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFollowUserName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        stmt.bindLong(15, value.getLikeCnt());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.getCheckedServer() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindLong(17, value.get_count());
        stmt.bindLong(18, value.getUploadTime());
        stmt.bindLong(19, value.getUpdateTime());
        if (value.getDevId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDevId());
        }
      }
    };
    this.__deleteAdapter = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // Every column must be equal for a row to be deleted. If the stored row differs from the
        // in-memory Media in any field, for example an updated likeCnt, the row stays.
        return "DELETE FROM `column_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Same binding order as the insert, but _id is bound as-is: there is no nullif here, so 0
        // is matched literally.
        stmt.bindLong(1, value.get_id());
        if (value.getMediaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
        stmt.bindLong(6, value.getSubscribeCnt());
        stmt.bindLong(7, value.getProductCnt());
        stmt.bindLong(8, value.getType());
        if (value.getOriginId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginId());
        }
        stmt.bindLong(10, value.getSubscribe());
        if (value.getFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFilePath());
        }
        stmt.bindLong(12, value.getFollowTime());
        if (value.getFollowUserName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFollowUserName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        stmt.bindLong(15, value.getLikeCnt());
        final int _tmp;
        _tmp = value.getCheckedServer() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindLong(17, value.get_count());
        stmt.bindLong(18, value.getUploadTime());
        stmt.bindLong(19, value.getUpdateTime());
        if (value.getDevId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDevId());
        }
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception rather than
        // replace or skip the row. The WHERE _id = ? clause adds a 21st placeholder after the
        // twenty SET values.
        return "UPDATE OR ABORT `column_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Placeholders 1 to 20 set the new column values in the same order as the insert. _id is
        // included, so it is rewritten with its own value.
        stmt.bindLong(1, value.get_id());
        if (value.getMediaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMediaId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
        stmt.bindLong(6, value.getSubscribeCnt());
        stmt.bindLong(7, value.getProductCnt());
        stmt.bindLong(8, value.getType());
        if (value.getOriginId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginId());
        }
        stmt.bindLong(10, value.getSubscribe());
        if (value.getFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFilePath());
        }
        stmt.bindLong(12, value.getFollowTime());
        if (value.getFollowUserName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFollowUserName());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        stmt.bindLong(15, value.getLikeCnt());
        final int _tmp;
        _tmp = value.getCheckedServer() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindLong(17, value.get_count());
        stmt.bindLong(18, value.getUploadTime());
        stmt.bindLong(19, value.getUpdateTime());
        if (value.getDevId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDevId());
        }
        // Placeholder 21 feeds the WHERE clause. Only the row whose key equals this Media's _id is
        // changed, and a Media with no matching row updates nothing.
        stmt.bindLong(21, value.get_id());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from column_media";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound parameter is compared with =, so only rows whose mediaId equals it exactly are
        // removed.
        final String _query = "delete from column_media where mediaId = ?";
        return _query;
      }
    };
  }

  /**
   * Deletes every row of column_media and returns how many rows were removed, for example 7 if the
   * table held 7 rows and 0 if it was empty.
   */
  @Override
  public int getVersion() {
    // Room's guard against running this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be given back with release, which
    // the finally block does even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    // The transaction is committed only if setTransactionSuccessful runs. If executeUpdateDelete
    // throws, endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is closed before the statement is released, so the statement is not handed
      // to another caller while this transaction is still open.
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Inserts or replaces each Media in one transaction and returns their row ids in input order. An
   * empty list commits nothing and yields an empty list.
   */
  @Override
  public List<Long> insertAll(List<? extends Media> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, the exception skips setTransactionSuccessful, and endTransaction rolls
      // back every row already written in this call.
      List<Long> _result = __insertAdapter.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each Media by _id in one transaction and returns the total number of rows changed.
   * Items with no matching _id add 0 to the total.
   */
  @Override
  public int updateAll(List<? extends Media> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the update once per item and sums the affected-row
      // counts. For three Media where only two _ids exist, it returns 2.
      int _total = __updateAdapter.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query against any table or projection and maps each result row to a new
   * Media. The query text is not checked against column_media.
   */
  @Override
  public List<Media> rawQueryList(SupportSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database. Passing false asks Room not to copy the cursor into
    // memory, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // Columns are looked up by name because a raw query may select only some of them or in any
      // order. A missing column gives -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
      final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndex(_cursor, "subscribeCnt");
      final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndex(_cursor, "productCnt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfOriginId = CursorUtil.getColumnIndex(_cursor, "originId");
      final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndex(_cursor, "subscribe");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
      final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndex(_cursor, "followTime");
      final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndex(_cursor, "followUserName");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndex(_cursor, "likeCnt");
      final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
      // The list is sized to the row count up front. A query with no rows returns an empty list,
      // not null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        // A column absent from the projection is skipped, so that property keeps whatever value a
        // new Media starts with.
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_1;
          // An SQL NULL in a text column becomes a null String property rather than being read by
          // getString.
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmp_1);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmp_2);
        }
        if (_cursorIndexOfIcon != -1) {
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
          }
          _item.setIcon(_tmp_3);
        }
        if (_cursorIndexOfDesc != -1) {
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
          }
          _item.setDesc(_tmp_4);
        }
        if (_cursorIndexOfSubscribeCnt != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
          _item.setSubscribeCnt(_tmp_5);
        }
        if (_cursorIndexOfProductCnt != -1) {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
          _item.setProductCnt(_tmp_6);
        }
        if (_cursorIndexOfType != -1) {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmp_7);
        }
        if (_cursorIndexOfOriginId != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
          }
          _item.setOriginId(_tmp_8);
        }
        if (_cursorIndexOfSubscribe != -1) {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
          _item.setSubscribe(_tmp_9);
        }
        if (_cursorIndexOfFilePath != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
          }
          _item.setFilePath(_tmp_10);
        }
        if (_cursorIndexOfFollowTime != -1) {
          final long _tmp_11;
          _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
          _item.setFollowTime(_tmp_11);
        }
        if (_cursorIndexOfFollowUserName != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _item.setFollowUserName(_tmp_12);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_13);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          final long _tmp_14;
          _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
          _item.setLikeCnt(_tmp_14);
        }
        if (_cursorIndexOfCheckedServer != -1) {
          final boolean _tmp_15;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
          // Any nonzero stored value reads back as true. For example 1 or 2 gives true, and only 0
          // gives false.
          _tmp_15 = _tmp_16 != 0;
          _item.setCheckedServer(_tmp_15);
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmp_17);
        }
        if (_cursorIndexOfUploadTime != -1) {
          final long _tmp_18;
          _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
          _item.setUploadTime(_tmp_18);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmp_19;
          _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmp_19);
        }
        if (_cursorIndexOfDevId != -1) {
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfDevId)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfDevId);
          }
          _item.setDevId(_tmp_20);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even if a setter or getter throws
      // mid-row.
      _cursor.close();
    }
  }

  /**
   * Same column mapping as rawQueryList, but only the first result row is used.
   */
  @Override
  public Media rawQueryOne(SupportSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
      final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndex(_cursor, "subscribeCnt");
      final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndex(_cursor, "productCnt");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfOriginId = CursorUtil.getColumnIndex(_cursor, "originId");
      final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndex(_cursor, "subscribe");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
      final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndex(_cursor, "followTime");
      final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndex(_cursor, "followUserName");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndex(_cursor, "likeCnt");
      final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
      final Media _result;
      // Rows after the first are ignored. The caller's query decides which row comes first, for
      // example by an ORDER BY clause.
      if (_cursor.moveToFirst()) {
        final Media _item;
        _item = new Media();
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmp_1);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmp_2);
        }
        if (_cursorIndexOfIcon != -1) {
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
          }
          _item.setIcon(_tmp_3);
        }
        if (_cursorIndexOfDesc != -1) {
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
          }
          _item.setDesc(_tmp_4);
        }
        if (_cursorIndexOfSubscribeCnt != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
          _item.setSubscribeCnt(_tmp_5);
        }
        if (_cursorIndexOfProductCnt != -1) {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
          _item.setProductCnt(_tmp_6);
        }
        if (_cursorIndexOfType != -1) {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmp_7);
        }
        if (_cursorIndexOfOriginId != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
          }
          _item.setOriginId(_tmp_8);
        }
        if (_cursorIndexOfSubscribe != -1) {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
          _item.setSubscribe(_tmp_9);
        }
        if (_cursorIndexOfFilePath != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
          }
          _item.setFilePath(_tmp_10);
        }
        if (_cursorIndexOfFollowTime != -1) {
          final long _tmp_11;
          _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
          _item.setFollowTime(_tmp_11);
        }
        if (_cursorIndexOfFollowUserName != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _item.setFollowUserName(_tmp_12);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_13);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          final long _tmp_14;
          _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
          _item.setLikeCnt(_tmp_14);
        }
        if (_cursorIndexOfCheckedServer != -1) {
          final boolean _tmp_15;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
          _tmp_15 = _tmp_16 != 0;
          _item.setCheckedServer(_tmp_15);
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmp_17);
        }
        if (_cursorIndexOfUploadTime != -1) {
          final long _tmp_18;
          _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
          _item.setUploadTime(_tmp_18);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmp_19;
          _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmp_19);
        }
        if (_cursorIndexOfDevId != -1) {
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfDevId)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfDevId);
          }
          _item.setDevId(_tmp_20);
        }
        _result = _item;
      } else {
        // An empty result returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Every Media property maps directly to a long, int, String or boolean column, so this DAO needs
   * no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
