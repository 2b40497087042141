/*
 * Maps `Media` objects to and from rows of the `light_tip_media` table through Room's
 * `RoomDatabase`. The constructor builds three entity adapters (insert, delete, update) and two
 * shared statements, each holding one SQL string. The write methods run these inside an explicit
 * transaction. The two raw-query methods take a caller-built query, match result columns to fields
 * by name, and fill a fresh `Media` for each row. Binding and reading both follow one fixed order
 * of 20 columns, from `_id` to `devId`, so any column change must be made in every SQL string and
 * every bind and read block together.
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

public final class LightTipMediaDao_Impl extends LightTipMediaDao {
  /**
   * Database the adapters and statements are bound to, used to open and close transactions and to
   * run raw queries.
   */
  public final RoomDatabase database;

  /**
   * Insert adapter whose `bind` fills the 20 placeholders of its INSERT OR REPLACE in column
   * order; `insertAll` uses it.
   */
  public final EntityInsertionAdapter<Media> insertionAdapter;

  /**
   * Delete adapter whose WHERE clause compares all 20 columns, so a row must match the entity on
   * every field.
   */
  public final EntityDeletionOrUpdateAdapter<Media> deletionAdapter;

  /**
   * Update adapter that rewrites all 20 columns of the row whose `_id` equals the entity's `_id`;
   * `updateAll` uses it.
   */
  public final EntityDeletionOrUpdateAdapter<Media> updateAdapter;

  /**
   * Shared statement that deletes every row of the table; `getVersion` acquires and releases it.
   */
  public final SharedSQLiteStatement clearStatement;

  /**
   * Shared statement that deletes the rows whose `mediaId` equals one bound value.
   */
  public final SharedSQLiteStatement deleteByMediaIdStatement;

  /**
   * Builds all adapters and statements against one database, so every operation of this instance
   * goes through the same connection handling.
   */
  public LightTipMediaDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Media>(database) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an `_id` of 0 into NULL before the insert, so a `Media` left at id
        // 0 is not stored under key 0, while an `_id` of 7 is inserted as 7. OR REPLACE overwrites
        // a row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `light_tip_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Media entity) {
        // Placeholder indexes are 1-based and must follow the column list of the query above;
        // binding a field under the wrong index stores it in a different column without any error.
        statement.bindLong(1, entity.get_id());
        // Nullable string fields are bound with `bindNull`, so a Java null is stored as SQL NULL
        // rather than as text.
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
        final int _tmp;
        // The boolean is stored as 1 or 0, because SQLite has no boolean column type; the read
        // paths below turn it back with `!= 0`.
        _tmp = entity.getCheckedServer() ? 1 : 0;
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
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
      @Override
      public String createQuery() {
        // Each placeholder is bound from the matching entity field, in the same order as the
        // insert adapter.
        return "DELETE FROM `light_tip_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Media entity) {
        // Binds the same 20 values in the same order as the insert adapter, so these bind blocks
        // stay interchangeable.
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
        final int _tmp;
        _tmp = entity.getCheckedServer() ? 1 : 0;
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
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing a row. The
        // 21st placeholder, in the WHERE clause, selects the row by its current `_id`.
        return "UPDATE OR ABORT `light_tip_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Media entity) {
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
        final int _tmp;
        _tmp = entity.getCheckedServer() ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindLong(17, entity.get_count());
        statement.bindLong(18, entity.getUploadTime());
        statement.bindLong(19, entity.getUpdateTime());
        if (entity.getDevId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getDevId());
        }
        // The 21st value is the `_id` again, this time for the WHERE clause; an entity whose `_id`
        // matches no row changes nothing.
        statement.bindLong(21, entity.get_id());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so each run empties the whole table.
        final String _query = "delete from light_tip_media";
        return _query;
      }
    };
    this.deleteByMediaIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by whoever acquires this statement before executing it.
        final String _query = "delete from light_tip_media where mediaId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every field maps straight to a SQLite integer or text column and
   * needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Despite its name, runs the clear-all statement inside a transaction and returns how many rows
   * it deleted; an empty table gives 0.
   */
  @Override
  public int getVersion() {
    // Fails at once if called from inside a suspending Room transaction, where this blocking call
    // is not allowed.
    database.assertNotSuspendingTransaction();
    // `acquire` hands back the one compiled statement that this shared object reuses, which is why
    // it must be released afterwards.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    database.beginTransaction();
    try {
      // `executeUpdateDelete` returns the number of rows removed. For example, a table holding 5
      // rows yields 5.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // Releases in `finally`, so the shared statement can be acquired again even after a failed
      // delete.
      clearStatement.release(_stmt);
    }
  }

  /**
   * Inserts or replaces all entities in one transaction and returns one row id for each input, in
   * input order.
   */
  @Override
  public List<Long> insertAll(List<? extends Media> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If any insert throws, `setTransactionSuccessful` is skipped, and `endTransaction` rolls
      // back the rows already written in this call.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(data);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction; it commits only when it was marked successful above.
      database.endTransaction();
    }
  }

  /**
   * Runs any caller-built query and turns each result row into a `Media`; the query may select
   * fewer columns than the table has.
   */
  @Override
  public List<Media> rawQueryList(SupportSQLiteQuery query) {
    database.assertNotSuspendingTransaction();
    // `false` asks for the cursor as returned rather than a copied one, and `null` passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(database, query, false, null);
    try {
      // `getColumnIndex` yields -1 for a column the query did not select. The -1 checks below then
      // skip that field.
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
      final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
      // The row count only sizes the list up front; an empty result gives an empty list, never
      // null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        // A column absent from the query leaves the field at whatever the `Media` no-arg
        // constructor set, not at a value read from the table.
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_1;
          // String columns are tested with `isNull` first, so SQL NULL comes back as Java null.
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
        if (_cursorIndexOfIsCheckedServer != -1) {
          final boolean _tmp_15;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
          // Any nonzero stored value reads as true. For example, 1 or 2 give true and 0 gives
          // false.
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
        // Rows are added in cursor order, so the list keeps any ORDER BY of the caller's query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in `finally`, even when reading a row throws.
      _cursor.close();
    }
  }

  /**
   * Same column mapping as `rawQueryList`, but only the first row is read and any further rows are
   * ignored.
   */
  @Override
  public Media rawQueryOne(SupportSQLiteQuery query) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, query, false, null);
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
      final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
      final Media _result;
      // `moveToFirst` is false on an empty result, which leads to the null return below.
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
        if (_cursorIndexOfIsCheckedServer != -1) {
          final boolean _tmp_15;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsCheckedServer);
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
        // An empty result returns null rather than an empty `Media`, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Updates every entity in one transaction and returns the total number of rows changed.
   */
  @Override
  public int updateAll(List<? extends Media> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // `handleMultiple` binds and runs the update once per entity and adds up the affected-row
      // counts. For example, 3 entities of which 2 `_id`s exist give 2.
      final int _total = updateAdapter.handleMultiple(entities);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      // Ends the transaction; an exception thrown before the success mark undoes all updates of
      // this call.
      database.endTransaction();
    }
  }
}
