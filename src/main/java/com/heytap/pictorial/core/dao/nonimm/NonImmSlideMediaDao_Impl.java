/*
 * Maps Media objects to and from rows of the SQLite table non_immersive_slide_media through Room.
 * The constructor builds statement adapters on the one shared RoomDatabase, and the public methods
 * reuse them. Each write first checks that the caller is not inside a suspending transaction, then
 * runs inside a transaction that is marked successful only after the statement returns, so an
 * exception leaves the table unchanged. The read methods run a query the caller supplies and copy
 * every known column that appears in the cursor into a new Media. Columns the query does not
 * return are skipped, so those fields keep the values a fresh Media starts with.
 */
package com.heytap.pictorial.core.dao.nonimm;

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

public final class NonImmSlideMediaDao_Impl extends NonImmSlideMediaDao {
  /**
   * Database that every adapter and shared statement below is bound to; all transactions and
   * queries in this class go through it.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT statement used by insertAll; parameter positions 1 to 20 follow
   * the column order written in its query text.
   */
  public final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  public final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  /**
   * Builds and binds the UPDATE statement used by updateAll, which finds the row to change by its
   * _id.
   */
  public final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

  /**
   * Reusable "delete every row" statement; callers must pair acquire with release so the cached
   * statement can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

  public NonImmSlideMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the old one instead of
        // failing. nullif(?, 0) turns an _id of 0 into NULL, so SQLite picks the key for a new
        // Media whose _id was never set. For example, _id 0 gets a fresh id, while _id 7 writes
        // over row 7.
        return "INSERT OR REPLACE INTO `non_immersive_slide_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        final int _tmp;
        // The boolean is stored as the integer 1 or 0; the read methods turn it back into a
        // boolean by testing for non-zero.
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
    this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `non_immersive_slide_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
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
    this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, and updateAll then rolls back the whole
        // batch. SET also writes _id, but with the same value the WHERE clause matches, so the key
        // itself does not change.
        return "UPDATE OR ABORT `non_immersive_slide_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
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
        // Parameter 21 is the WHERE _id, bound from the same getter as parameter 1, so each Media
        // updates only the row that already has its own id.
        stmt.bindLong(21, value.get_id());
      }
    };
    // Deletes every row in the table with no condition; getVersion runs it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from non_immersive_slide_media";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from non_immersive_slide_media where mediaId = ?";
        return _query;
      }
    };
  }

  /**
   * No Room type converters are needed, because every Media column shown maps straight to an
   * SQLite integer or text value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the shared delete-all statement and returns how many rows it removed. For example, a
   * table with 5 rows returns 5 and an empty table returns 0.
   */
  @Override
  public int getVersion() {
    // Blocking calls are refused while a coroutine-style transaction is open on this database,
    // because that transaction may hold the connection on another thread.
    __db.assertNotSuspendingTransaction();
    // acquire may hand back the single cached statement; release in the finally block gives it
    // back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // The delete commits only if this line is reached; if executeUpdateDelete throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends Media> mediaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(mediaList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Media> rawQueryList(final SupportSQLiteQuery sqliteQuery) {
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query takes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, sqliteQuery, false, null);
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
      // Sizes the list to the cursor's row count up front, so adding rows never has to grow it.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        // Scratch int shared by the isCheckedServer conversion below.
        int _tmp;
        if (_cursorIndexOfId != -1) {
          long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmpId);
        }
        String _tmpMediaId;
        if (_cursorIndexOfMediaId != -1) {
          // SQL NULL is turned into a Java null before the setter is called, so a missing text
          // value reaches Media as null.
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmpMediaId);
        }
        String _tmpName;
        if (_cursorIndexOfName != -1) {
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
        }
        String _tmpIcon;
        if (_cursorIndexOfIcon != -1) {
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          _item.setIcon(_tmpIcon);
        }
        String _tmpDesc;
        if (_cursorIndexOfDesc != -1) {
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          _item.setDesc(_tmpDesc);
        }
        // Number columns are read with no null check, so the setter gets whatever getInt returns
        // for that cell.
        if (_cursorIndexOfSubscribeCnt != -1) {
          int _tmpSubscribeCnt;
          _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
          _item.setSubscribeCnt(_tmpSubscribeCnt);
        }
        if (_cursorIndexOfProductCnt != -1) {
          int _tmpProductCnt;
          _tmpProductCnt = _cursor.getInt(_cursorIndexOfProductCnt);
          _item.setProductCnt(_tmpProductCnt);
        }
        if (_cursorIndexOfType != -1) {
          int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
        }
        String _tmpOriginId;
        if (_cursorIndexOfOriginId != -1) {
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmpOriginId = null;
          } else {
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
          }
          _item.setOriginId(_tmpOriginId);
        }
        if (_cursorIndexOfSubscribe != -1) {
          int _tmpSubscribe;
          _tmpSubscribe = _cursor.getInt(_cursorIndexOfSubscribe);
          _item.setSubscribe(_tmpSubscribe);
        }
        String _tmpFilePath;
        if (_cursorIndexOfFilePath != -1) {
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          _item.setFilePath(_tmpFilePath);
        }
        if (_cursorIndexOfFollowTime != -1) {
          long _tmpFollowTime;
          _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
          _item.setFollowTime(_tmpFollowTime);
        }
        String _tmpFollowUserName;
        if (_cursorIndexOfFollowUserName != -1) {
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmpFollowUserName = null;
          } else {
            _tmpFollowUserName = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _item.setFollowUserName(_tmpFollowUserName);
        }
        String _tmpSource;
        if (_cursorIndexOfSource != -1) {
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmpSource);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          long _tmpLikeCnt;
          // likeCnt, followTime, uploadTime and updateTime are read as long and the other counts
          // as int, matching the getter types that the bind methods write.
          _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
          _item.setLikeCnt(_tmpLikeCnt);
        }
        if (_cursorIndexOfCheckedServer != -1) {
          boolean _tmpCheckedServer;
          _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
          // Any non-zero value counts as true, so both 1 and 2 set checkedServer to true and only
          // 0 sets it to false.
          _tmpCheckedServer = _tmp != 0;
          _item.setCheckedServer(_tmpCheckedServer);
        }
        if (_cursorIndexOfCount != -1) {
          int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmpCount);
        }
        if (_cursorIndexOfUploadTime != -1) {
          long _tmpUploadTime;
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
          _item.setUploadTime(_tmpUploadTime);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmpUpdateTime);
        }
        String _tmpDevId;
        if (_cursorIndexOfDevId != -1) {
          if (_cursor.isNull(_cursorIndexOfDevId)) {
            _tmpDevId = null;
          } else {
            _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
          }
          _item.setDevId(_tmpDevId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a setter throws partway through a row.
      _cursor.close();
    }
  }

  @Override
  public Media rawQueryOne(final SupportSQLiteQuery sqliteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqliteQuery, false, null);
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
        int _tmp;
        if (_cursorIndexOfId != -1) {
          long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.set_id(_tmpId);
        }
        String _tmpMediaId;
        if (_cursorIndexOfMediaId != -1) {
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          _result.setMediaId(_tmpMediaId);
        }
        String _tmpName;
        if (_cursorIndexOfName != -1) {
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
        }
        String _tmpIcon;
        if (_cursorIndexOfIcon != -1) {
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          _result.setIcon(_tmpIcon);
        }
        String _tmpDesc;
        if (_cursorIndexOfDesc != -1) {
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          _result.setDesc(_tmpDesc);
        }
        if (_cursorIndexOfSubscribeCnt != -1) {
          int _tmpSubscribeCnt;
          _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
          _result.setSubscribeCnt(_tmpSubscribeCnt);
        }
        if (_cursorIndexOfProductCnt != -1) {
          int _tmpProductCnt;
          _tmpProductCnt = _cursor.getInt(_cursorIndexOfProductCnt);
          _result.setProductCnt(_tmpProductCnt);
        }
        if (_cursorIndexOfType != -1) {
          int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
        }
        String _tmpOriginId;
        if (_cursorIndexOfOriginId != -1) {
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmpOriginId = null;
          } else {
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
          }
          _result.setOriginId(_tmpOriginId);
        }
        if (_cursorIndexOfSubscribe != -1) {
          int _tmpSubscribe;
          _tmpSubscribe = _cursor.getInt(_cursorIndexOfSubscribe);
          _result.setSubscribe(_tmpSubscribe);
        }
        String _tmpFilePath;
        if (_cursorIndexOfFilePath != -1) {
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          _result.setFilePath(_tmpFilePath);
        }
        if (_cursorIndexOfFollowTime != -1) {
          long _tmpFollowTime;
          _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
          _result.setFollowTime(_tmpFollowTime);
        }
        String _tmpFollowUserName;
        if (_cursorIndexOfFollowUserName != -1) {
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmpFollowUserName = null;
          } else {
            _tmpFollowUserName = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _result.setFollowUserName(_tmpFollowUserName);
        }
        String _tmpSource;
        if (_cursorIndexOfSource != -1) {
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmpSource);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          long _tmpLikeCnt;
          _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
          _result.setLikeCnt(_tmpLikeCnt);
        }
        if (_cursorIndexOfCheckedServer != -1) {
          boolean _tmpCheckedServer;
          _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
          _tmpCheckedServer = _tmp != 0;
          _result.setCheckedServer(_tmpCheckedServer);
        }
        if (_cursorIndexOfCount != -1) {
          int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _result.set_count(_tmpCount);
        }
        if (_cursorIndexOfUploadTime != -1) {
          long _tmpUploadTime;
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
          _result.setUploadTime(_tmpUploadTime);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result.setUpdateTime(_tmpUpdateTime);
        }
        String _tmpDevId;
        if (_cursorIndexOfDevId != -1) {
          if (_cursor.isNull(_cursorIndexOfDevId)) {
            _tmpDevId = null;
          } else {
            _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
          }
          _result.setDevId(_tmpDevId);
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
  public int updateAll(final List<? extends Media> mediaList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per item and adds up the affected-row
      // counts.
      int _result = __updateAdapterOfMedia.handleMultiple(mediaList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
