/*
 * Stores and reads Media records in the festival_wallpaper_media table through a RoomDatabase. The
 * constructor builds one SQL holder per write operation, and each binds a Media's twenty fields to
 * numbered placeholders in the table's column order. The write methods acquire these holders and
 * run them inside a database transaction, committing only when the statement finishes without
 * throwing. The two read methods run a caller-built query and copy each row into a new Media by
 * column name, so a query may select only some columns. Every public operation first calls
 * assertNotSuspendingTransaction, which means it blocks the calling thread.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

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
 * Room DAO for Media rows; all state is final and set once in the constructor, so one instance can
 * serve repeated calls on the same database.
 */
final public class FestivalWallpaperMediaDao_Impl extends com.heytap.pictorial.core.dao.FestivalWallpaperMediaDao {
  /**
   * Source of transactions, cursors and statement compilation; every holder below is bound to this
   * same database.
   */
  final public RoomDatabase database;
  /**
   * Used by insertAll; binds a whole Media per row and yields the new row id.
   */
  final public androidx.room.EntityInsertionAdapter<Media> insertionAdapter;
  /**
   * Matches a row on all twenty columns at once, with the same binding order as the insertion
   * adapter.
   */
  final public androidx.room.EntityDeletionOrUpdateAdapter<Media> deletionAdapter;
  /**
   * Used by updateAll; rewrites every column of the row whose _id matches the object.
   */
  final public androidx.room.EntityDeletionOrUpdateAdapter<Media> updateAdapter;
  /**
   * Backs getVersion; its SQL has no parameters, so nothing is bound before executing it.
   */
  final public SharedSQLiteStatement deleteAllStatement;
  /**
   * Takes a single mediaId parameter and removes every row holding that value.
   */
  final public SharedSQLiteStatement deleteByMediaIdStatement;

  /**
   * Only wires up SQL holders here; each createQuery text is used when the holder is first
   * acquired, so a wrong column name surfaces at first use, not at construction.
   */
  public FestivalWallpaperMediaDao_Impl(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Media>(roomDatabase) {
      @Override
      public String createQuery() {
        // On a key or unique conflict the old row is replaced instead of failing. nullif(?, 0)
        // turns an _id of 0 into NULL, so SQLite assigns a fresh id when _id is the integer
        // primary key: a Media with _id 0 gets a new id, while one with _id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `festival_wallpaper_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Media value) {
        // Placeholder numbers follow the column list in the INSERT text, 1 for _id through 20 for
        // devId; adding or reordering a column means changing both together.
        statement.bindLong(1, value.get_id());
        // Nullable strings go through bindNull because bindString does not take a null value; the
        // same pattern repeats for every String field below.
        if (value.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMediaId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIcon());
        }
        if (value.getDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDesc());
        }
        // Numeric fields are bound directly with bindLong; int values widen to long without loss.
        statement.bindLong(6, value.getSubscribeCnt());
        statement.bindLong(7, value.getProductCnt());
        statement.bindLong(8, value.getType());
        if (value.getOriginId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOriginId());
        }
        statement.bindLong(10, value.getSubscribe());
        if (value.getFilePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFilePath());
        }
        statement.bindLong(12, value.getFollowTime());
        if (value.getFollowUserName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getFollowUserName());
        }
        if (value.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSource());
        }
        statement.bindLong(15, value.getLikeCnt());
        // The boolean is stored as integer 1 or 0, and the read paths turn any non-zero value back
        // into true.
        final int tmp = value.getCheckedServer() ? 1 : 0;
        statement.bindLong(16, tmp);
        statement.bindLong(17, value.get_count());
        statement.bindLong(18, value.getUploadTime());
        statement.bindLong(19, value.getUpdateTime());
        if (value.getDevId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getDevId());
        }
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Media>(roomDatabase) {
      @Override
      public String createQuery() {
        // A row is deleted only when every one of the twenty column values equals the bound value,
        // not by _id alone.
        return "DELETE FROM `festival_wallpaper_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Media value) {
        // Same twenty-position binding as the insertion adapter, in the same column order as this
        // DELETE text.
        statement.bindLong(1, value.get_id());
        if (value.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMediaId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIcon());
        }
        if (value.getDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDesc());
        }
        statement.bindLong(6, value.getSubscribeCnt());
        statement.bindLong(7, value.getProductCnt());
        statement.bindLong(8, value.getType());
        if (value.getOriginId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOriginId());
        }
        statement.bindLong(10, value.getSubscribe());
        if (value.getFilePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFilePath());
        }
        statement.bindLong(12, value.getFollowTime());
        if (value.getFollowUserName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getFollowUserName());
        }
        if (value.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSource());
        }
        statement.bindLong(15, value.getLikeCnt());
        final int tmp = value.getCheckedServer() ? 1 : 0;
        statement.bindLong(16, tmp);
        statement.bindLong(17, value.get_count());
        statement.bindLong(18, value.getUploadTime());
        statement.bindLong(19, value.getUpdateTime());
        if (value.getDevId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getDevId());
        }
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Media>(roomDatabase) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement instead of replacing or
        // skipping it. The SET list takes twenty values and the WHERE clause takes a twenty-first,
        // the _id.
        return "UPDATE OR ABORT `festival_wallpaper_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Media value) {
        // Positions 1 to 20 fill the SET list in column order, exactly as the insert binds them.
        statement.bindLong(1, value.get_id());
        if (value.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMediaId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIcon());
        }
        if (value.getDesc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDesc());
        }
        statement.bindLong(6, value.getSubscribeCnt());
        statement.bindLong(7, value.getProductCnt());
        statement.bindLong(8, value.getType());
        if (value.getOriginId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getOriginId());
        }
        statement.bindLong(10, value.getSubscribe());
        if (value.getFilePath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFilePath());
        }
        statement.bindLong(12, value.getFollowTime());
        if (value.getFollowUserName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getFollowUserName());
        }
        if (value.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSource());
        }
        statement.bindLong(15, value.getLikeCnt());
        final int tmp = value.getCheckedServer() ? 1 : 0;
        statement.bindLong(16, tmp);
        statement.bindLong(17, value.get_count());
        statement.bindLong(18, value.getUploadTime());
        statement.bindLong(19, value.getUpdateTime());
        if (value.getDevId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getDevId());
        }
        // Position 21 feeds WHERE `_id` = ?, so the row updated is chosen by the object's own _id;
        // an object whose _id has no row changes nothing.
        statement.bindLong(21, value.get_id());
      }
    };
    // Parameterless statement that empties the table; getVersion runs it.
    this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        final String query = "delete from festival_wallpaper_media";
        return query;
      }
    };
    // One-parameter statement; the caller binds the mediaId at index 1 before executing it.
    this.deleteByMediaIdStatement = new SharedSQLiteStatement(roomDatabase) {
      @Override
      public String createQuery() {
        final String query = "delete from festival_wallpaper_media where mediaId = ?";
        return query;
      }
    };
  }

  /**
   * Returns an empty list because every Media field maps directly to an integer or text column
   * without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes every row of festival_wallpaper_media and returns the number removed.
  @Override
  public int getVersion() {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active on the thread.
    database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released in the finally below so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    // The delete runs in its own transaction, or joins the caller's if one is already open.
    database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Marks the work for commit; if executeUpdateDelete throws, this is skipped and
      // endTransaction rolls the delete back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // Released after the transaction ends, on both the success and the failure path.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(List<? extends Media> favorites) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each element is bound and executed in turn. For example, two items with _id 0 and 7 give
      // back a newly assigned id followed by 7, because the second one replaces row 7.
      final List<Long> _result = insertionAdapter.insertAndReturnIdsList(favorites);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Media> rawQueryList(SupportSQLiteQuery query) {
    database.assertNotSuspendingTransaction();
    // The false argument means the cursor is used directly rather than copied first, and null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(database, query, false, null);
    try {
      // getColumnIndex yields -1 for a column the query did not select. Such fields are skipped,
      // so selecting only mediaId and name returns items whose other fields keep the Media
      // defaults.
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
      // The list is sized up front from the cursor's row count to avoid regrowth.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // A fresh cursor sits before the first row, so the first moveToNext lands on row one, and
      // the loop ends once it passes the last row.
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
          // An SQL NULL becomes a Java null here rather than being read as text.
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
        // Integer columns have no null check and are read straight into the primitive setter.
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
        // Any non-zero integer counts as true: a stored 1 or 2 both give true, and only 0 gives
        // false.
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
        // Rows are appended in cursor order, so the list keeps the query's ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a getter or setter throws partway through.
      _cursor.close();
    }
  }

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
      final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
      final Media _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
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
        // Callers must handle null here, as an empty query result produces no object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int updateAll(List<? extends Media> favorites) {
    database.assertNotSuspendingTransaction();
    int _total = 0;
    database.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element and sums the per-row change
      // counts.
      _total +=updateAdapter.handleMultiple(favorites);
      // Commit is marked only after every element has been processed; an exception partway through
      // rolls back the earlier updates too.
      database.setTransactionSuccessful();
      return _total;
    } finally {
      // Ends the transaction on every path, committing if it was marked successful and otherwise
      // rolling back.
      database.endTransaction();
    }
  }
}
