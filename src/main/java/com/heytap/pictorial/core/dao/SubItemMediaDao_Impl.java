/*
 * Maps Media objects to and from rows of the sub_item_media table through Room's adapter and
 * statement classes. Writes go through EntityInsertionAdapter, EntityDeletionOrUpdateAdapter and
 * SharedSQLiteStatement objects built once in the constructor, each pairing a SQL string with a
 * bind routine that fills parameters in column order. Every write method opens a transaction on
 * the shared RoomDatabase, marks it successful only after the statement returns, and ends it in a
 * finally block, so a failure rolls the batch back. The two raw-query readers look up each entity
 * column by name on the returned cursor and set only the fields whose columns are present, which
 * lets callers select any subset of columns.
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
 * Implements the abstract SubItemMediaDao operations against a single RoomDatabase handed in at
 * construction; all adapters below are bound to that same database.
 */
public final class SubItemMediaDao_Impl extends SubItemMediaDao {
  /**
   * Shared by every adapter and method here; transactions begun on it cover statements compiled by
   * the adapters, because they are created against the same database.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insertAll; one instance is reused for
   * every insert.
   */
  public final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  public final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  /**
   * Builds and binds the UPDATE OR ABORT statement keyed on _id that updateAll runs once per
   * entity.
   */
  public final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

  /**
   * Reusable parameterless statement that empties the table; callers must acquire it and later
   * release it so it can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

  /**
   * Only creates the adapter objects; each one supplies its SQL through createQuery and its
   * parameter values through bind, and nothing runs against the database here.
   */
  public SubItemMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so a Media whose _id is still 0 gets a
        // key chosen by SQLite, while a non-zero _id such as 7 targets that key and, with OR
        // REPLACE, overwrites any existing row that conflicts with it.
        return "INSERT OR REPLACE INTO `sub_item_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Bound as a plain long even when 0, because the SQL's nullif does the zero-to-NULL
        // conversion.
        stmt.bindLong(1, value.get_id());
        // Nullable strings are bound with bindNull when absent, so the column stores SQL NULL and
        // the readers below turn it back into a Java null.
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
        // Primitive numeric fields can never be null, so they are bound directly with no null
        // branch.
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
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers map any
        // non-zero value back to true.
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
    this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sub_item_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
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
      }
    };
    this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 20 set every column and parameter 21 selects the row by _id; OR ABORT
        // stops this statement and undoes its own change if it breaks a constraint.
        return "UPDATE OR ABORT `sub_item_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Writes the same _id value that parameter 21 matches on, so an update never moves a row
        // to a different key.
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
        // The WHERE key: a Media with _id 7 rewrites row 7, and if no row 7 exists the statement
        // changes zero rows rather than inserting one.
        stmt.bindLong(21, value.get_id());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No parameters, so the compiled statement can be shared without any binding before
        // execution.
        final String _query = "delete from sub_item_media";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sub_item_media where mediaId = ?";
        return _query;
      }
    };
  }

  /**
   * Every Media field handled here is a string, number or boolean that maps directly to a SQLite
   * type, so no type converter classes are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int getVersion() {
    final int _result;
    // Room check that refuses to run this blocking call from inside a suspending transaction,
    // where it could run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and handed back in the finally block even on failure, so
    // the next caller can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows affected, which becomes the method's result.
      _result = _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what makes the delete commit; if the execute
      // throws, this line is skipped and the delete is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends Media> mediaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound through the insertion adapter's bind, so a Media with _id 0 receives
      // a new key and its returned id reports which one.
      List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(mediaList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction without a prior success mark rolls it back, which is what happens
      // when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public List<Media> rawQueryList(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is neither copied into memory first nor
    // cancellable, so it must be closed here once mapping ends.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for a column not in the result, which the checks inside the loop
      // use to skip that field.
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
      // The row count is only a capacity hint; an empty result gives an empty list, never null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        // Columns absent from the query keep the entity's own defaults.
        if (_cursorIndexOfId != -1) {
          _item.set_id(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_1;
          // The NULL check runs before getString so a SQL NULL becomes a Java null, matching how
          // the adapters bind null strings.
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
          _item.setSubscribeCnt(_cursor.getInt(_cursorIndexOfSubscribeCnt));
        }
        if (_cursorIndexOfProductCnt != -1) {
          _item.setProductCnt(_cursor.getInt(_cursorIndexOfProductCnt));
        }
        if (_cursorIndexOfType != -1) {
          _item.setType(_cursor.getInt(_cursorIndexOfType));
        }
        if (_cursorIndexOfOriginId != -1) {
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfOriginId);
          }
          _item.setOriginId(_tmp_5);
        }
        if (_cursorIndexOfSubscribe != -1) {
          _item.setSubscribe(_cursor.getInt(_cursorIndexOfSubscribe));
        }
        if (_cursorIndexOfFilePath != -1) {
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfFilePath);
          }
          _item.setFilePath(_tmp_6);
        }
        if (_cursorIndexOfFollowTime != -1) {
          // Time and like-count columns are read as long, in line with the bindLong calls that
          // wrote them.
          _item.setFollowTime(_cursor.getLong(_cursorIndexOfFollowTime));
        }
        if (_cursorIndexOfFollowUserName != -1) {
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _item.setFollowUserName(_tmp_7);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_8);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          _item.setLikeCnt(_cursor.getLong(_cursorIndexOfLikeCnt));
        }
        if (_cursorIndexOfCheckedServer != -1) {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCheckedServer);
          // Any non-zero stored value reads as true, so 1 and, for example, 2 both give true and
          // only 0 gives false.
          _item.setCheckedServer(_tmp_9 != 0);
        }
        if (_cursorIndexOfCount != -1) {
          _item.set_count(_cursor.getInt(_cursorIndexOfCount));
        }
        if (_cursorIndexOfUploadTime != -1) {
          _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
        if (_cursorIndexOfDevId != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfDevId)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfDevId);
          }
          _item.setDevId(_tmp_10);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when mapping a row throws.
      _cursor.close();
    }
  }

  @Override
  public Media rawQueryOne(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Same name-based lookup as rawQueryList: a column missing from the result gets -1 and its
      // field keeps the entity default.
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
      // moveToFirst returns false on an empty result, which sends control to the branch that
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new Media();
        // Columns absent from the query keep the entity's own defaults.
        if (_cursorIndexOfId != -1) {
          _result.set_id(_cursor.getLong(_cursorIndexOfId));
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
          _result.setSubscribeCnt(_cursor.getInt(_cursorIndexOfSubscribeCnt));
        }
        if (_cursorIndexOfProductCnt != -1) {
          _result.setProductCnt(_cursor.getInt(_cursorIndexOfProductCnt));
        }
        if (_cursorIndexOfType != -1) {
          _result.setType(_cursor.getInt(_cursorIndexOfType));
        }
        if (_cursorIndexOfOriginId != -1) {
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfOriginId);
          }
          _result.setOriginId(_tmp_5);
        }
        if (_cursorIndexOfSubscribe != -1) {
          _result.setSubscribe(_cursor.getInt(_cursorIndexOfSubscribe));
        }
        if (_cursorIndexOfFilePath != -1) {
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfFilePath);
          }
          _result.setFilePath(_tmp_6);
        }
        if (_cursorIndexOfFollowTime != -1) {
          _result.setFollowTime(_cursor.getLong(_cursorIndexOfFollowTime));
        }
        if (_cursorIndexOfFollowUserName != -1) {
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _result.setFollowUserName(_tmp_7);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmp_8);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          _result.setLikeCnt(_cursor.getLong(_cursorIndexOfLikeCnt));
        }
        // Same integer-to-boolean rule as in rawQueryList: non-zero means true.
        if (_cursorIndexOfCheckedServer != -1) {
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfCheckedServer);
          _result.setCheckedServer(_tmp_9 != 0);
        }
        if (_cursorIndexOfCount != -1) {
          _result.set_count(_cursor.getInt(_cursorIndexOfCount));
        }
        if (_cursorIndexOfUploadTime != -1) {
          _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
        if (_cursorIndexOfDevId != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfDevId)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfDevId);
          }
          _result.setDevId(_tmp_10);
        }
      } else {
        // An empty result is reported as null rather than as a default Media, so callers must
        // check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed whether a Media, null or an exception comes out of the try block.
      _cursor.close();
    }
  }

  @Override
  public int updateAll(final List<? extends Media> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple binds and runs the update statement once per element and sums the row
      // counts; an exception on any element leaves the transaction unmarked so all earlier updates
      // in the call roll back.
      _total += __updateAdapterOfMedia.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
