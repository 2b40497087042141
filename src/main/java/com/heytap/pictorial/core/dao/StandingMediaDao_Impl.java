/*
 * Room data-access code for the standing_media table that turns Media objects into rows and rows
 * back into Media objects. The constructor builds three adapters (insert, delete and update) and
 * two shared statements, all tied to one RoomDatabase. The public write methods borrow these and
 * run inside a transaction that is begun, marked successful and then ended, in that order, so an
 * exception partway through rolls back the whole call. Reads run a query the caller supplies and
 * copy whichever of the twenty known columns the cursor returns into new Media objects. Each bind
 * method writes the twenty columns in the same order as its SQL text.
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
 * Concrete StandingMediaDao whose only state is the database and the statement holders; all of
 * them are created once in the constructor and are final afterwards.
 */
@SuppressWarnings("all")
public final class StandingMediaDao_Impl extends StandingMediaDao {
  /**
   * Database that every adapter and shared statement is bound to. Each public method checks it
   * before running and opens its transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes one whole Media row per element; insertAll hands it a list and receives one row id per
   * element, in list order.
   */
  public final EntityInsertionAdapter<Media> __insertAdapterOfMedia;

  /**
   * Deletes a row only when each of the twenty columns equals the value bound from the Media, so
   * the match is on the whole row and not on _id alone.
   */
  public final EntityDeletionOrUpdateAdapter<Media> __deleteAdapterOfMedia;

  /**
   * Overwrites all twenty columns of the row whose _id equals the Media's _id; updateAll drives
   * it.
   */
  public final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

  /**
   * Statement with no parameters that empties the table. getVersion acquires it and releases it
   * around each call, so the compiled statement can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement with one placeholder for mediaId; it removes every row whose mediaId equals the
   * bound value.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

  /**
   * Only builds the holders. The SQL text is asked for through createQuery when a statement is
   * first acquired, so constructing the DAO runs nothing against the table.
   */
  public StandingMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a new Media with _id 0 is stored without an
        // explicit key; for an INTEGER PRIMARY KEY column SQLite then picks the next rowid. OR
        // REPLACE means a row that clashes on a unique constraint is deleted and replaced by this
        // one instead of the insert failing.
        return "INSERT OR REPLACE INTO `standing_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Placeholder 1 receives _id raw; the conversion from 0 to NULL happens in the SQL, not
        // here.
        stmt.bindLong(1, value.get_id());
        // Each nullable String column is bound as SQL NULL when its getter returns null, because
        // bindString does not accept a null value.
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
        // The boolean is stored as an integer, true as 1 and false as 0. Reads treat any nonzero
        // value as true, so the round trip keeps the flag.
        final int _tmp = value.getCheckedServer() ? 1 : 0;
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
    this.__deleteAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // Placeholders run in column order from _id to devId, and the bind method below must fill
        // them in exactly that order.
        return "DELETE FROM `standing_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Placeholder n is compared with the nth column in the WHERE clause. Reordering a bind
        // here without changing the SQL would compare values against the wrong columns.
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
        // Same 1/0 encoding as the insert adapter, so a stored flag compares equal to the value
        // bound here.
        final int _tmp = value.getCheckedServer() ? 1 : 0;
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
    this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an exception. Because
        // updateAll runs inside a transaction, that exception also rolls back the elements it
        // already updated.
        return "UPDATE OR ABORT `standing_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Placeholders 1 to 20 carry the new values. _id is written too, with the same value it is
        // matched on, so the row keeps its key.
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
        final int _tmp = value.getCheckedServer() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindLong(17, value.get_count());
        stmt.bindLong(18, value.getUploadTime());
        stmt.bindLong(19, value.getUpdateTime());
        if (value.getDevId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDevId());
        }
        // Placeholder 21 feeds the WHERE clause. For example, a Media with _id 7 changes only row
        // 7, and if no row 7 exists nothing changes and this element adds 0 to the total.
        stmt.bindLong(21, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "delete from standing_media";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the one mediaId placeholder is bound; rows with any other mediaId stay.
        final String _query = "delete from standing_media where mediaId = ?";
        return _query;
      }
    };
  }

  /**
   * Deletes every row of standing_media through the shared statement and returns how many rows
   * were removed, which is 0 when the table is already empty.
   */
  @Override
  public int getVersion() {
    // Throws if it is called inside a coroutine-based transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the holder gets
    // it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed; for this statement that is the
      // number of rows deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first. An exception from the
      // delete skips that call, and the delete is rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Inserts each Media in list order inside one transaction and returns the row ids in the same
   * order. If any insert throws, none of the list is kept.
   */
  @Override
  public List<Long> insertAll(final List<? extends Media> medias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, an element whose key already exists replaces that row instead of
      // failing, and the id returned for it is the id of the newly written row.
      List<Long> _result = __insertAdapterOfMedia.insertAndReturnIdsList(medias);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query and maps every result row to a new Media. Only columns that the query
   * selects are copied; the others keep the values a fresh Media has.
   */
  @Override
  public List<Media> rawQueryList(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is given, so the cursor is read directly and
    // cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex gives -1 for a column the query did not select, and each -1 below skips
      // that setter. For example, SELECT _id, name FROM standing_media fills only _id and name.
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
      final int _cursorIndexOf_count = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
      // The list is sized from the cursor's row count, so adding the rows does not make it grow
      // again.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // The cursor starts before its first row, so moveToNext visits each row once. An empty
      // result returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_1;
          // An SQL NULL becomes a Java null String, so the Media can tell a missing value apart
          // from any stored text.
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
          // Any nonzero integer reads as true: 1 and 2 both give true, and only 0 gives false.
          _tmp_15 = _tmp_16 != 0;
          _item.setCheckedServer(_tmp_15);
        }
        if (_cursorIndexOf_count != -1) {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOf_count);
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
      // Closed in finally, so the cursor is released even when a column read or setter throws.
      _cursor.close();
    }
  }

  /**
   * Uses the same column mapping as rawQueryList but only for the first row. Later rows are
   * ignored, and an empty result returns null instead of an empty Media.
   */
  @Override
  public Media rawQueryOne(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
      final int _cursorIndexOf_count = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
      final Media _result;
      // moveToFirst returns false on an empty cursor, which leads to the null branch at the end.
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
          // Same nonzero test as in rawQueryList, so both read paths give the same flag for the
          // same row.
          _tmp_15 = _tmp_16 != 0;
          _result.setCheckedServer(_tmp_15);
        }
        if (_cursorIndexOf_count != -1) {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOf_count);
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
        // Callers must handle null, which means the query matched no row.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed here on both the found and the empty path, and also if mapping
      // throws.
      _cursor.close();
    }
  }

  /**
   * Updates each Media by its _id inside one transaction and returns the total number of rows
   * changed. For example, three elements where one _id is absent from the table return 2, and an
   * empty list returns 0.
   */
  @Override
  public int updateAll(final List<? extends Media> medias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the update once per element and adds up the affected-row counts. An
      // exception from any element skips the success mark, so all of the updates roll back.
      _total += __updateAdapterOfMedia.handleMultiple(medias);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // This always runs, committing only when the success mark above was reached.
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no type converters, because every Media field is bound as a long,
   * a String, or a boolean stored as 0 or 1.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
