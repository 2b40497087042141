/*
 * Maps Media objects to and from rows of the operation_media SQLite table using Room's statement
 * and adapter helpers. The constructor builds one insert adapter, two delete/update adapters and
 * two shared statements, all on the same RoomDatabase. Each adapter pairs its SQL with a bind step
 * that fills the column placeholders in table order. The write methods run these inside a
 * transaction they open and close themselves. Reads run the opposite way: a caller-supplied query
 * yields a cursor whose columns are found by name and copied into new Media objects.
 */
package com.heytap.pictorial.core.dao;

import static androidx.room.util.CursorUtil.getColumnIndex;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.db.entity.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of OperationMediaDao whose fields are all final and set once in the
 * constructor, so an instance stays bound to one database for its whole life.
 */
public final class OperationMediaDao_Impl extends OperationMediaDao {
  /**
   * Every adapter and statement below is created against this same database, so their transactions
   * and statement reuse all belong to it.
   */
  public final RoomDatabase database;

  /**
   * Backs insertAll; with the OR REPLACE conflict rule, an insert that collides with an existing
   * key overwrites that row instead of failing.
   */
  public final EntityInsertionAdapter<Media> insertAdapter;

  /**
   * Removes a row only when all 20 of its columns equal the bound Media's values, not on _id
   * alone.
   */
  public final EntityDeletionOrUpdateAdapter<Media> deleteAdapter;

  /**
   * Backs updateAll; rows are chosen by _id, and OR ABORT makes a constraint violation abort the
   * statement and throw.
   */
  public final EntityDeletionOrUpdateAdapter<Media> updateAdapter;

  /**
   * A shared statement is compiled once and reused, so each acquire must be paired with a release.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Deletes every row whose mediaId equals the bound value; under SQL equality, binding NULL would
   * match no rows.
   */
  public final SharedSQLiteStatement deleteByMediaIdStatement;

  /**
   * Each adapter supplies its SQL through createQuery and its values through bind; the shared
   * statement base compiles that SQL when the adapter is used against __db.
   */
  public OperationMediaDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of an _id of 0, so a Media with _id 0 lets SQLite
        // choose the key, while a nonzero _id such as 7 is written as given and, under REPLACE,
        // overwrites any row already holding 7.
        return "INSERT OR REPLACE INTO `operation_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // The raw _id is bound here; the SQL itself turns 0 into NULL.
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
        // int counts are widened to long for binding; SQLite stores them as integers either way.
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
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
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
    // The delete adapter reuses the insert adapter's column order, so a column added to or moved
    // in one adapter must be changed in all three.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // All 20 conditions must hold together for a row to be removed; the bind order below
        // follows the column order written here.
        return "DELETE FROM `operation_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
      }

      // Same binding order and null handling as the insert adapter, with no placeholder beyond
      // position 20.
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
        // Encoded exactly as on insert, so a stored 1 is compared against a bound 1.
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
    // Unlike the delete adapter, this one needs a 21st bound value for its WHERE clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // 21 placeholders: the first 20 set every column, including _id itself, and the 21st picks
        // the row by _id.
        return "UPDATE OR ABORT `operation_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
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
        // The WHERE placeholder receives the same _id as position 1, so the row keeps its key. A
        // Media whose _id matches no row changes nothing and adds 0 to the count.
        stmt.bindLong(21, value.get_id());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        return "delete from operation_media";
      }
    };
    this.deleteByMediaIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled when the statement is acquired and bound by a caller.
        return "delete from operation_media where mediaId = ?";
      }
    };
  }

  /**
   * Returns an empty list because every Media field maps straight to a SQLite integer or text
   * column, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Empties operation_media through deleteAllStatement and returns the number of rows deleted. For
   * example, a table of 5 rows returns 5, and an already empty table returns 0.
   */
  @Override
  public int getVersion() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and the finally block releases it
    // even if the delete throws, so the shared statement is not left checked out.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Marks the transaction as successful before returning; without this call, endTransaction
      // would roll the delete back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction first commits it, or rolls it back on an exception, before the
      // statement is handed back for reuse.
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Inserts every Media in one transaction and returns their row ids in the same order as the
   * input. If any insert throws, the transaction is never marked successful, so none of the rows
   * persist. An empty list gives an empty result.
   */
  @Override
  public List<Long> insertAll(List<? extends Media> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each element is bound with insertAdapter.bind and executed in turn; for a Media with _id
      // 0, the returned id is the key SQLite assigned.
      final List<Long> _result = insertAdapter.insertAndReturnIdsList(data);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the caller's query and builds one Media per result row, without opening a transaction.
   * Columns are looked up by name, so the query may select any subset of columns in any order.
   */
  @Override
  public List<Media> rawQueryList(SupportSQLiteQuery sqliteQuery) {
    database.assertNotSuspendingTransaction();
    // The cursor is closed in the finally block whether mapping succeeds or throws, so a failure
    // in a setter does not leak it.
    final Cursor _cursor = DBUtil.query(database, sqliteQuery, false, null);
    try {
      // getColumnIndex gives -1 for a column the query did not return; each field below is then
      // skipped and keeps the value a fresh Media starts with. For example, SELECT mediaId, name
      // fills only those two fields.
      final int _cursorIndexOfId = getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfMediaId = getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfName = getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIcon = getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfDesc = getColumnIndex(_cursor, "desc");
      final int _cursorIndexOfSubscribeCnt = getColumnIndex(_cursor, "subscribeCnt");
      final int _cursorIndexOfProductCnt = getColumnIndex(_cursor, "productCnt");
      final int _cursorIndexOfType = getColumnIndex(_cursor, "type");
      final int _cursorIndexOfOriginId = getColumnIndex(_cursor, "originId");
      final int _cursorIndexOfSubscribe = getColumnIndex(_cursor, "subscribe");
      final int _cursorIndexOfFilePath = getColumnIndex(_cursor, "filePath");
      final int _cursorIndexOfFollowTime = getColumnIndex(_cursor, "followTime");
      final int _cursorIndexOfFollowUserName = getColumnIndex(_cursor, "followUserName");
      final int _cursorIndexOfSource = getColumnIndex(_cursor, "source");
      final int _cursorIndexOfLikeCnt = getColumnIndex(_cursor, "likeCnt");
      final int _cursorIndexOfCheckedServer = getColumnIndex(_cursor, "isCheckedServer");
      final int _cursorIndexOf_count = getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = getColumnIndex(_cursor, "devId");
      // Sized to the row count; a query with no rows returns an empty list, never null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_1;
          // Text columns check isNull first so that a SQL NULL is set as a Java null explicitly.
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
        // Numeric columns are read without an isNull check, so a NULL in them is read as 0.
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
        // The time fields are read as long, matching how bind stores them.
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
          // Any nonzero value counts as true, e.g. 1 or 2 gives true and only 0 gives false.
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
        // Rows are added in cursor order, so any ORDER BY in the caller's query is kept.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps only the first row of the query's result and ignores the rest; an empty result returns
   * null. Column lookup and per-field rules are the same as in rawQueryList.
   */
  @Override
  public Media rawQueryOne(SupportSQLiteQuery sqliteQuery) {
    database.assertNotSuspendingTransaction();
    // Like rawQueryList, no transaction is opened and the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(database, sqliteQuery, false, null);
    try {
      final int _cursorIndexOfId = getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfMediaId = getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfName = getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIcon = getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfDesc = getColumnIndex(_cursor, "desc");
      final int _cursorIndexOfSubscribeCnt = getColumnIndex(_cursor, "subscribeCnt");
      final int _cursorIndexOfProductCnt = getColumnIndex(_cursor, "productCnt");
      final int _cursorIndexOfType = getColumnIndex(_cursor, "type");
      final int _cursorIndexOfOriginId = getColumnIndex(_cursor, "originId");
      final int _cursorIndexOfSubscribe = getColumnIndex(_cursor, "subscribe");
      final int _cursorIndexOfFilePath = getColumnIndex(_cursor, "filePath");
      final int _cursorIndexOfFollowTime = getColumnIndex(_cursor, "followTime");
      final int _cursorIndexOfFollowUserName = getColumnIndex(_cursor, "followUserName");
      final int _cursorIndexOfSource = getColumnIndex(_cursor, "source");
      final int _cursorIndexOfLikeCnt = getColumnIndex(_cursor, "likeCnt");
      final int _cursorIndexOfCheckedServer = getColumnIndex(_cursor, "isCheckedServer");
      final int _cursorIndexOf_count = getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = getColumnIndex(_cursor, "devId");
      final Media _result;
      // moveToFirst is false for an empty cursor, which leads to the null result below.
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
          // Same rule as the list reader: only 0 maps to false.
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
        // Callers must handle null here, because no row matched.
        _result = null;
      }
      return _result;
    } finally {
      // Closed even when null is returned or a setter throws.
      _cursor.close();
    }
  }

  /**
   * Updates each Media by its _id in one transaction and returns the total number of rows changed.
   * Items that match no row add 0, so three items of which two exist return 2. If any single
   * update throws, all of them are rolled back.
   */
  @Override
  public int updateAll(List<? extends Media> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element and sums the affected-row
      // counts; an empty list returns 0.
      int _result = updateAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
