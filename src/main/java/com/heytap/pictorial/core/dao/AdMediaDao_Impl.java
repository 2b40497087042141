/*
 * Persists Media objects in the ad_media table through Room and maps them back. Writes go through
 * adapters whose SQL lists twenty columns and whose bind methods fill the parameters by position
 * in that same order. Reads run a query the caller supplies and copy each column back by name,
 * skipping any column the result set lacks. Each write asserts no suspending transaction is
 * active, opens a transaction, commits it only after the statement succeeds and ends it in a
 * finally block, so an exception rolls the work back. The shared delete-all statement is acquired
 * before use and released afterwards so later calls can reuse it.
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
 * Holds the database and the statement holders built once in the constructor; each public method
 * combines one of them with a transaction or a cursor.
 */
public final class AdMediaDao_Impl extends AdMediaDao {
  /**
   * Every query, statement and transaction in this class runs against this database.
   */
  public final RoomDatabase db;

  /**
   * Used by insertAll; its OR REPLACE clause makes an insert that clashes with a unique key
   * replace the existing row instead of failing.
   */
  public final EntityInsertionAdapter<Media> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<Media> deleteAdapter;

  /**
   * Used by updateAll; it rewrites every column of the row whose _id matches the entity.
   */
  public final EntityDeletionOrUpdateAdapter<Media> updateAdapter;

  /**
   * Shared by every getVersion call; acquire and release must be paired so the compiled statement
   * can be reused.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement deleteByMediaIdStatement;

  /**
   * Only defines the SQL text and binding for each operation; the statements run when the public
   * methods use them.
   */
  public AdMediaDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound _id of 0 into NULL, so an entity that has not been given a key yet
        // (_id 0) is stored with a NULL key that the database can fill; any other _id, such as 42,
        // is written as is.
        return "INSERT OR REPLACE INTO `ad_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, final Media entity) {
        // Parameter indexes start at 1 and follow the column list in createQuery, so a column
        // added or moved there must be added or moved here in the same position.
        statement.bindLong(1, entity.get_id());
        // Nullable string fields are checked first and stored as SQL NULL when absent; the
        // primitive fields below are bound directly.
        if (entity.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMediaId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDesc());
        }
        statement.bindLong(6, entity.getSubscribeCnt());
        statement.bindLong(7, entity.getProductCnt());
        statement.bindLong(8, entity.getType());
        if (entity.getOriginId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOriginId());
        }
        statement.bindLong(10, entity.getSubscribe());
        if (entity.getFilePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFilePath());
        }
        statement.bindLong(12, entity.getFollowTime());
        if (entity.getFollowUserName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFollowUserName());
        }
        if (entity.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSource());
        }
        statement.bindLong(15, entity.getLikeCnt());
        // The boolean is stored as 1 or 0; reading treats any non-zero value as true.
        final int _tmp = entity.getCheckedServer() ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindLong(17, entity.get_count());
        statement.bindLong(18, entity.getUploadTime());
        statement.bindLong(19, entity.getUpdateTime());
        if (entity.getDevId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDevId());
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ad_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, final Media entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMediaId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDesc());
        }
        statement.bindLong(6, entity.getSubscribeCnt());
        statement.bindLong(7, entity.getProductCnt());
        statement.bindLong(8, entity.getType());
        if (entity.getOriginId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOriginId());
        }
        statement.bindLong(10, entity.getSubscribe());
        if (entity.getFilePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFilePath());
        }
        statement.bindLong(12, entity.getFollowTime());
        if (entity.getFollowUserName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFollowUserName());
        }
        if (entity.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSource());
        }
        statement.bindLong(15, entity.getLikeCnt());
        final int _tmp = entity.getCheckedServer() ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindLong(17, entity.get_count());
        statement.bindLong(18, entity.getUploadTime());
        statement.bindLong(19, entity.getUpdateTime());
        if (entity.getDevId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDevId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception; inside
        // updateAll that exception rolls back the whole batch.
        return "UPDATE OR ABORT `ad_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, final Media entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMediaId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDesc());
        }
        statement.bindLong(6, entity.getSubscribeCnt());
        statement.bindLong(7, entity.getProductCnt());
        statement.bindLong(8, entity.getType());
        if (entity.getOriginId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOriginId());
        }
        statement.bindLong(10, entity.getSubscribe());
        if (entity.getFilePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFilePath());
        }
        statement.bindLong(12, entity.getFollowTime());
        if (entity.getFollowUserName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFollowUserName());
        }
        if (entity.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSource());
        }
        statement.bindLong(15, entity.getLikeCnt());
        final int _tmp = entity.getCheckedServer() ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindLong(17, entity.get_count());
        statement.bindLong(18, entity.getUploadTime());
        statement.bindLong(19, entity.getUpdateTime());
        if (entity.getDevId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDevId());
        }
        // The 21st parameter is the WHERE key, bound from the same _id as parameter 1, so the row
        // is found by the entity's own _id; an entity with _id 7 rewrites row 7, and one whose _id
        // matches no row changes nothing.
        statement.bindLong(21, entity.get_id());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ad_media";
        return _query;
      }
    };
    this.deleteByMediaIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ad_media where mediaId = ?";
        return _query;
      }
    };
  }

  // Deletes every row of ad_media and returns the number of rows removed.
  @Override
  public int getVersion() {
    // Fails fast when called inside a suspending transaction, where this blocking call is not
    // allowed.
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, in the
    // finally block, so it is returned on both success and failure.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      // Returns the number of rows removed: for example 3 when the table held three rows, and 0
      // when it was already empty.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction without setTransactionSuccessful having run rolls it back, so a
      // failure leaves the table unchanged.
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends Media> medias) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final List<Long> _result = insertAdapter.insertAndReturnIdsList(medias);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Media> rawQueryList(final SupportSQLiteQuery sqlQuery) {
    db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(db, sqlQuery, false, null);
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
      // The list is sized from the row count up front; a query with no rows returns an empty list,
      // never null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and stops after
      // the last one.
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        // An index of -1 means the query did not select that column, so the setter is skipped.
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_1;
          // String columns are tested for NULL first so a NULL value stays a Java null in the
          // entity.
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
        // Numeric columns are read without a NULL test; for an SQLite cursor a NULL value reads as
        // 0.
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
          // Any non-zero stored value maps to true: 1 or 2 give true, 0 gives false.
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
      // The cursor is closed in finally so it is released even when a getter or setter throws.
      _cursor.close();
    }
  }

  @Override
  public Media rawQueryOne(final SupportSQLiteQuery sqlQuery) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, sqlQuery, false, null);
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
      // moveToFirst returns false for an empty result, which takes the branch that returns null.
      if (_cursor.moveToFirst()) {
        _result = new Media();
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _result.set_id(_tmp);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _result.setMediaId(_tmp_1);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmp_2);
        }
        if (_cursorIndexOfIcon != -1) {
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
          }
          _result.setIcon(_tmp_3);
        }
        if (_cursorIndexOfDesc != -1) {
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
          }
          _result.setDesc(_tmp_4);
        }
        if (_cursorIndexOfSubscribeCnt != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
          _result.setSubscribeCnt(_tmp_5);
        }
        if (_cursorIndexOfProductCnt != -1) {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
          _result.setProductCnt(_tmp_6);
        }
        if (_cursorIndexOfType != -1) {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmp_7);
        }
        if (_cursorIndexOfOriginId != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
          }
          _result.setOriginId(_tmp_8);
        }
        if (_cursorIndexOfSubscribe != -1) {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
          _result.setSubscribe(_tmp_9);
        }
        if (_cursorIndexOfFilePath != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
          }
          _result.setFilePath(_tmp_10);
        }
        if (_cursorIndexOfFollowTime != -1) {
          final long _tmp_11;
          _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
          _result.setFollowTime(_tmp_11);
        }
        if (_cursorIndexOfFollowUserName != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _result.setFollowUserName(_tmp_12);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmp_13);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          final long _tmp_14;
          _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
          _result.setLikeCnt(_tmp_14);
        }
        if (_cursorIndexOfCheckedServer != -1) {
          final boolean _tmp_15;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
          _tmp_15 = _tmp_16 != 0;
          _result.setCheckedServer(_tmp_15);
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
          _result.set_count(_tmp_17);
        }
        if (_cursorIndexOfUploadTime != -1) {
          final long _tmp_18;
          _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
          _result.setUploadTime(_tmp_18);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmp_19;
          _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result.setUpdateTime(_tmp_19);
        }
        if (_cursorIndexOfDevId != -1) {
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfDevId)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfDevId);
          }
          _result.setDevId(_tmp_20);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int updateAll(final List<? extends Media> medias) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final int _total = updateAdapter.handleMultiple(medias);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns an empty list: this DAO uses no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
