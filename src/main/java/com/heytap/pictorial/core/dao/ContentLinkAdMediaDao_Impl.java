/*
 * Maps Media objects to and from rows of the content_link_ad_media table through Room. The
 * constructor builds the statement adapters and shared statements once over the given
 * RoomDatabase. The write methods reuse them, each inside its own transaction, while the two
 * raw-query methods run a query supplied by the caller and copy whichever Media columns it returns
 * into new objects. Despite its name, getVersion empties the table through the shared delete-all
 * statement and returns the number of rows removed. Each public method first checks that it is not
 * called from inside a suspending transaction, and releases its cursor or shared statement in a
 * finally block.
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

@SuppressWarnings("unchecked")
public final class ContentLinkAdMediaDao_Impl extends ContentLinkAdMediaDao {
  /**
   * Database that every adapter and shared statement below is bound to; it also provides the
   * begin, mark-successful and end transaction calls used by the write methods.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter used by insertAll; its bind order defines how a Media becomes one row.
   */
  public final EntityInsertionAdapter<Media> __mediaInsertionAdapterOfMedia;

  public final EntityDeletionOrUpdateAdapter<Media> __mediaDeleteAdapterOfMedia;

  /**
   * Update adapter used by updateAll; it rewrites every column of the row whose _id matches the
   * entity.
   */
  public final EntityDeletionOrUpdateAdapter<Media> __mediaUpdateAdapterOfMedia;

  /**
   * Shared delete-all statement, acquired and released by getVersion.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

  public ContentLinkAdMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__mediaInsertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound _id of 0 into NULL, so an entity still holding 0 does not insert
        // the literal key 0 (_id 0 becomes NULL, _id 7 stays 7). OR REPLACE means that when an
        // inserted row conflicts on a unique key, the existing row is removed and the new one is
        // written, rather than the insert failing.
        return "INSERT OR REPLACE INTO `content_link_ad_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Parameter indexes must follow the column list in createQuery: 1 is _id, then each field
        // in the same order, up to devId at 20. Reordering one side alone writes values into the
        // wrong columns.
        stmt.bindLong(1, value.get_id());
        // Nullable strings go in as SQL NULL through bindNull, because bindString does not accept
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
        // The boolean is stored as 1 or 0; the two raw-query readers turn any non-zero value back
        // into true.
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
    this.__mediaDeleteAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_link_ad_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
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
    this.__mediaUpdateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of being resolved silently. The
        // WHERE clause locates the row by _id, so an entity whose _id is not in the table changes
        // nothing.
        return "UPDATE OR ABORT `content_link_ad_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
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
        // Indexes 1 to 20 fill the SET list in the same order as the insert adapter. Index 21
        // binds _id again for the WHERE clause, so it must stay the last binding.
        stmt.bindLong(21, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it removes every row in the table.
        final String _query = "delete from content_link_ad_media";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from content_link_ad_media where mediaId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Executes the shared delete-all statement and returns how many rows it removed, for example 5
   * with five rows stored and 0 on an empty table. The statement is acquired before the
   * transaction begins and released after endTransaction in the finally block, so the same
   * compiled statement can serve later calls even when execution throws.
   */
  @Override
  public int getVersion() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Marking the transaction successful before endTransaction makes it commit. If
      // executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Inserts each Media in one transaction and returns the row ids in the same order as the input,
   * for example [a, b] gives [id of a, id of b]. Because of OR REPLACE, an entity that clashes
   * with an existing key replaces that row. An exception from any element rolls back the whole
   * list, since success is never marked.
   */
  @Override
  public List<Long> insertAll(List<? extends Media> medias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __mediaInsertionAdapterOfMedia.insertAndReturnIdsList(medias);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by _id in one transaction and returns the sum of rows changed. For
   * example, three entities where one _id matches no row give 2. An OR ABORT failure throws out of
   * handleMultiple before success is marked, so earlier updates in the same list are rolled back
   * too.
   */
  @Override
  public int updateAll(List<? extends Media> medias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __mediaUpdateAdapterOfMedia.handleMultiple(medias);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a caller-built query and maps every result row to a new Media. It suits any projection of
   * this table's columns, because a column the query leaves out is skipped rather than reported as
   * an error.
   */
  @Override
  public List<Media> rawQueryList(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor into memory first, and null means no
    // cancellation signal. The cursor is read directly and closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex gives -1 for a column the query did not return, and each field below is set
      // only when its index is not -1. For example, a query selecting only mediaId and name yields
      // Media objects with just those two fields filled and the rest left at the values a new
      // Media holds.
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
      // Pre-sized to the cursor's row count, so adding one item per row never needs to grow the
      // list.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmpId);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmpMediaId;
          // An SQL NULL is mapped to a null field explicitly instead of being read through
          // getString.
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmpMediaId);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
        }
        if (_cursorIndexOfIcon != -1) {
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          _item.setIcon(_tmpIcon);
        }
        if (_cursorIndexOfDesc != -1) {
          final String _tmpDesc;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          _item.setDesc(_tmpDesc);
        }
        if (_cursorIndexOfSubscribeCnt != -1) {
          final int _tmpSubscribeCnt;
          _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
          _item.setSubscribeCnt(_tmpSubscribeCnt);
        }
        if (_cursorIndexOfProductCnt != -1) {
          final int _tmpProductCnt;
          _tmpProductCnt = _cursor.getInt(_cursorIndexOfProductCnt);
          _item.setProductCnt(_tmpProductCnt);
        }
        if (_cursorIndexOfType != -1) {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
        }
        if (_cursorIndexOfOriginId != -1) {
          final String _tmpOriginId;
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmpOriginId = null;
          } else {
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
          }
          _item.setOriginId(_tmpOriginId);
        }
        if (_cursorIndexOfSubscribe != -1) {
          final int _tmpSubscribe;
          _tmpSubscribe = _cursor.getInt(_cursorIndexOfSubscribe);
          _item.setSubscribe(_tmpSubscribe);
        }
        if (_cursorIndexOfFilePath != -1) {
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          _item.setFilePath(_tmpFilePath);
        }
        if (_cursorIndexOfFollowTime != -1) {
          final long _tmpFollowTime;
          _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
          _item.setFollowTime(_tmpFollowTime);
        }
        if (_cursorIndexOfFollowUserName != -1) {
          final String _tmpFollowUserName;
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmpFollowUserName = null;
          } else {
            _tmpFollowUserName = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _item.setFollowUserName(_tmpFollowUserName);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmpSource);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          final long _tmpLikeCnt;
          _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
          _item.setLikeCnt(_tmpLikeCnt);
        }
        if (_cursorIndexOfIsCheckedServer != -1) {
          final boolean _tmpIsCheckedServer;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCheckedServer);
          // Reverses the 1/0 encoding used on write: any non-zero value becomes true and 0 becomes
          // false.
          _tmpIsCheckedServer = _tmp != 0;
          _item.setCheckedServer(_tmpIsCheckedServer);
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmpCount);
        }
        if (_cursorIndexOfUploadTime != -1) {
          final long _tmpUploadTime;
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
          _item.setUploadTime(_tmpUploadTime);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmpUpdateTime);
        }
        if (_cursorIndexOfDevId != -1) {
          final String _tmpDevId;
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
      // Closing in finally frees the cursor even when mapping a row throws part way through the
      // loop.
      _cursor.close();
    }
  }

  /**
   * Maps only the first row of a caller-built query into a Media and returns null when the query
   * yields no rows. Any further rows are ignored, so the caller's query decides which row comes
   * first. Missing columns are skipped, as in rawQueryList.
   */
  @Override
  public Media rawQueryOne(SupportSQLiteQuery query) {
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
      final int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
      final Media _result;
      // moveToFirst returns false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new Media();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.set_id(_tmpId);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmpMediaId;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          _result.setMediaId(_tmpMediaId);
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
        if (_cursorIndexOfIcon != -1) {
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          _result.setIcon(_tmpIcon);
        }
        if (_cursorIndexOfDesc != -1) {
          final String _tmpDesc;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          _result.setDesc(_tmpDesc);
        }
        if (_cursorIndexOfSubscribeCnt != -1) {
          final int _tmpSubscribeCnt;
          _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
          _result.setSubscribeCnt(_tmpSubscribeCnt);
        }
        if (_cursorIndexOfProductCnt != -1) {
          final int _tmpProductCnt;
          _tmpProductCnt = _cursor.getInt(_cursorIndexOfProductCnt);
          _result.setProductCnt(_tmpProductCnt);
        }
        if (_cursorIndexOfType != -1) {
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
        }
        if (_cursorIndexOfOriginId != -1) {
          final String _tmpOriginId;
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmpOriginId = null;
          } else {
            _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
          }
          _result.setOriginId(_tmpOriginId);
        }
        if (_cursorIndexOfSubscribe != -1) {
          final int _tmpSubscribe;
          _tmpSubscribe = _cursor.getInt(_cursorIndexOfSubscribe);
          _result.setSubscribe(_tmpSubscribe);
        }
        if (_cursorIndexOfFilePath != -1) {
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          _result.setFilePath(_tmpFilePath);
        }
        if (_cursorIndexOfFollowTime != -1) {
          final long _tmpFollowTime;
          _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
          _result.setFollowTime(_tmpFollowTime);
        }
        if (_cursorIndexOfFollowUserName != -1) {
          final String _tmpFollowUserName;
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmpFollowUserName = null;
          } else {
            _tmpFollowUserName = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _result.setFollowUserName(_tmpFollowUserName);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmpSource);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          final long _tmpLikeCnt;
          _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
          _result.setLikeCnt(_tmpLikeCnt);
        }
        if (_cursorIndexOfIsCheckedServer != -1) {
          final boolean _tmpIsCheckedServer;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCheckedServer);
          _tmpIsCheckedServer = _tmp != 0;
          _result.setCheckedServer(_tmpIsCheckedServer);
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _result.set_count(_tmpCount);
        }
        if (_cursorIndexOfUploadTime != -1) {
          final long _tmpUploadTime;
          _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
          _result.setUploadTime(_tmpUploadTime);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result.setUpdateTime(_tmpUpdateTime);
        }
        if (_cursorIndexOfDevId != -1) {
          final String _tmpDevId;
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
}
