/*
 * Stores and reads Media objects in the core_media table through Room. The constructor builds an
 * insert adapter, a delete adapter and an update adapter (the last two keyed on _id), and six
 * fixed SQL statements, all held for reuse. Write methods run at once inside a transaction that
 * commits only if the adapter call returns without throwing. Read methods bind their arguments at
 * call time but return an RxJava Maybe whose callable runs the query on each subscription and maps
 * every column of each row onto a new Media. The insert and update adapters bind the same twenty
 * columns in the same order, so a new column must go in at the same position in both and be added
 * to each read mapping.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.db.entity.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every member is public. The adapters and statements are created once per instance against the
 * single RoomDatabase passed in, so they are tied to that database for the life of the object.
 */
@SuppressWarnings("unchecked")
public final class MediaDao2_Impl implements MediaDao2 {
  /**
   * Database that every adapter, statement and query runs against. It also supplies the begin,
   * mark-successful and end transaction calls used by the write methods.
   */
  public final RoomDatabase __db;

  /**
   * Upserts a Media with INSERT OR REPLACE. A row that clashes with the new one on a unique key is
   * removed and the new row written, so the insert does not fail. Used by insertMedia and
   * insertItems.
   */
  public final EntityInsertionAdapter<Media> __insertAdapterOfMedia;

  /**
   * Deletes by _id alone. Used by deleteMedia.
   */
  public final EntityDeletionOrUpdateAdapter<Media> __deleteAdapterOfMedia;

  /**
   * Rewrites all twenty columns of the row whose _id matches. Used by updateMedia.
   */
  public final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

  /**
   * DELETE with no WHERE clause, so one execution empties the whole table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Sets subscribe and followTime on every row with a given mediaId. The bind order is subscribe,
   * followTime, then mediaId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeAndTime;

  /**
   * Same as the statement above, plus followUserName. It takes four arguments in the order
   * subscribe, followTime, followUserName, mediaId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeTimeAndUserName;

  /**
   * Sets only subscribe for a mediaId. Argument 1 is subscribe and argument 2 is mediaId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribe;

  /**
   * Sets subscribe and isCheckedServer for a mediaId. isCheckedServer is stored as an integer, 1
   * for true and 0 for false, matching the adapters.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeAndChecked;

  /**
   * Has no WHERE clause, so one execution sets isCheckedServer on every row in the table at once.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateChecked;

  /**
   * Builds every adapter and statement up front. Each one produces its SQL only through
   * createQuery, and Room's SharedSQLiteStatement compiles that text on first use and reuses it
   * afterwards.
   */
  public MediaDao2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL for the key column, so 0 acts as "no id yet"
        // and any other id is written as given. For example, get_id() 0 lets the database pick the
        // key, while get_id() 7 combined with OR REPLACE overwrites the row already holding 7 when
        // _id is the key.
        return "INSERT OR REPLACE INTO `core_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Placeholder 1 is _id. Positions 1 to 20 follow the column list in createQuery exactly,
        // so reordering either side stores values in the wrong columns without any error.
        stmt.bindLong(1, value.get_id());
        // Nullable strings are bound as SQL NULL rather than passing null to bindString, which
        // throws on a null argument.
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
        // Numeric getters are bound directly, with no null branch.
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
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers turn any
        // non-zero value back into true.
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
    this.__deleteAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on its _id only, so null or changed fields in the Media do not stop
        // the stored row from being deleted.
        return "DELETE FROM `core_media` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Only the key is bound. handle returns how many rows the statement removed.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw and undo this statement; the caller's
        // transaction then ends without being marked successful. Because _id is both set and
        // matched with the same value, this update cannot move a row to a new key. If no row has
        // that _id, nothing changes and the count is 0.
        return "UPDATE OR ABORT `core_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Bindings 1 to 20 repeat the insert adapter's order exactly.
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
        // Same 1/0 encoding as the insert adapter, so an updated row reads back exactly as an
        // inserted one does.
        stmt.bindLong(16, _tmp);
        stmt.bindLong(17, value.get_count());
        stmt.bindLong(18, value.getUploadTime());
        stmt.bindLong(19, value.getUpdateTime());
        if (value.getDevId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDevId());
        }
        // Row id again for the WHERE clause
        stmt.bindLong(21, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM core_media";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscribeAndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE core_media SET subscribe = ? , followTime = ?  WHERE mediaId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscribeTimeAndUserName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE core_media SET subscribe = ? , followTime = ?, followUserName = ?  WHERE mediaId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscribe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE core_media SET subscribe = ? WHERE mediaId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscribeAndChecked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE core_media SET subscribe = ? , isCheckedServer = ?  WHERE mediaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChecked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE core_media SET isCheckedServer = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a String, int, long or boolean that is
   * converted inline, so no type converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns rows whose subscribe equals either argument, newest followTime first. Passing the same
   * value twice selects one state only. For example, arguments 1 and 2 return every row with
   * subscribe 1 or 2, and a row with followTime 200 comes before one with 100.
   */
  @Override
  public io.reactivex.Maybe<List<Media>> findFavorites(final int subscribeType,
      final int subscribeType1) {
    final String _sql = "SELECT * FROM core_media WHERE subscribe = ? OR subscribe = ? ORDER BY followTime DESC";
    // Takes a statement from Room's pool sized for two arguments. The arguments are bound now,
    // when the method is called, not when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subscribeType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, subscribeType1);
    // fromCallable defers the query until subscription and runs it again on every subscription
    // with the same bound arguments. It runs on the subscribing thread unless a scheduler is
    // applied.
    return io.reactivex.Maybe.fromCallable(new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        // An exception from the query, or from a missing column below, reaches the subscriber as
        // an error instead of being thrown to the caller.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the loop can read by index.
          // The lookup throws if the result lacks any of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
          final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
          final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
          // Capacity is set to the row count so the list never grows. An empty result gives an
          // empty list, which the Maybe emits as a value rather than completing empty.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Media _item;
            // A fresh Media is created for each row and filled through its setters in column
            // order.
            _item = new Media();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmpMediaId;
            // String columns are checked with isNull first, so SQL NULL becomes Java null.
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            _item.setMediaId(_tmpMediaId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final int _tmpSubscribeCnt;
            // Numeric columns are read without a NULL check. On Android's SQLite cursor, a NULL in
            // such a column reads as 0.
            _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
            _item.setSubscribeCnt(_tmpSubscribeCnt);
            final int _tmpProductCnt;
            _tmpProductCnt = _cursor.getInt(_cursorIndexOfProductCnt);
            _item.setProductCnt(_tmpProductCnt);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpOriginId;
            if (_cursor.isNull(_cursorIndexOfOriginId)) {
              _tmpOriginId = null;
            } else {
              _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            }
            _item.setOriginId(_tmpOriginId);
            final int _tmpSubscribe;
            _tmpSubscribe = _cursor.getInt(_cursorIndexOfSubscribe);
            _item.setSubscribe(_tmpSubscribe);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final long _tmpFollowTime;
            _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
            _item.setFollowTime(_tmpFollowTime);
            final String _tmpFollowUserName;
            if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
              _tmpFollowUserName = null;
            } else {
              _tmpFollowUserName = _cursor.getString(_cursorIndexOfFollowUserName);
            }
            _item.setFollowUserName(_tmpFollowUserName);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final long _tmpLikeCnt;
            _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
            _item.setLikeCnt(_tmpLikeCnt);
            final boolean _tmpCheckedServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCheckedServer);
            // Any non-zero integer counts as true, matching the 1/0 written by the adapters.
            _tmpCheckedServer = _tmp_1 != 0;
            _item.setCheckedServer(_tmpCheckedServer);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.set_count(_tmpCount);
            final long _tmpUploadTime;
            _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
            _item.setUploadTime(_tmpUploadTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpDevId;
            if (_cursor.isNull(_cursorIndexOfDevId)) {
              _tmpDevId = null;
            } else {
              _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
            }
            _item.setDevId(_tmpDevId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws. The statement is kept so that a later
          // subscription can run the query again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back to Room only when the garbage collector finalizes this
        // callable. Until then the Maybe may be subscribed again and needs the statement still
        // bound.
        _statement.release();
      }
    });
  }

  /**
   * Maps only the first row whose mediaId equals the argument. A null argument binds NULL, and
   * since NULL equals nothing in SQL, the Maybe then completes empty.
   */
  @Override
  public io.reactivex.Maybe<Media> findByMediaId(final String mediaId) {
    final String _sql = "SELECT * FROM core_media WHERE mediaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    // As in findFavorites, the lookup is deferred to each subscription and repeated with the same
    // bound mediaId.
    return io.reactivex.Maybe.fromCallable(new Callable<Media>() {
      @Override
      public Media call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
          final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
          final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
          final Media _result;
          // Only the first row is read. If several rows share this mediaId, the query has no ORDER
          // BY, so which row comes first is not fixed.
          if(_cursor.moveToFirst()) {
            _result = new Media();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _result.set_id(_tmp);
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            _result.setMediaId(_tmpMediaId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.setIcon(_tmpIcon);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result.setDesc(_tmpDesc);
            final int _tmpSubscribeCnt;
            _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
            _result.setSubscribeCnt(_tmpSubscribeCnt);
            final int _tmpProductCnt;
            _tmpProductCnt = _cursor.getInt(_cursorIndexOfProductCnt);
            _result.setProductCnt(_tmpProductCnt);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpOriginId;
            if (_cursor.isNull(_cursorIndexOfOriginId)) {
              _tmpOriginId = null;
            } else {
              _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            }
            _result.setOriginId(_tmpOriginId);
            final int _tmpSubscribe;
            _tmpSubscribe = _cursor.getInt(_cursorIndexOfSubscribe);
            _result.setSubscribe(_tmpSubscribe);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _result.setFilePath(_tmpFilePath);
            final long _tmpFollowTime;
            _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
            _result.setFollowTime(_tmpFollowTime);
            final String _tmpFollowUserName;
            if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
              _tmpFollowUserName = null;
            } else {
              _tmpFollowUserName = _cursor.getString(_cursorIndexOfFollowUserName);
            }
            _result.setFollowUserName(_tmpFollowUserName);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _result.setSource(_tmpSource);
            final long _tmpLikeCnt;
            _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
            _result.setLikeCnt(_tmpLikeCnt);
            final boolean _tmpCheckedServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCheckedServer);
            _tmpCheckedServer = _tmp_1 != 0;
            _result.setCheckedServer(_tmpCheckedServer);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result.set_count(_tmpCount);
            final long _tmpUploadTime;
            _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
            _result.setUploadTime(_tmpUploadTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final String _tmpDevId;
            if (_cursor.isNull(_cursorIndexOfDevId)) {
              _tmpDevId = null;
            } else {
              _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
            }
            _result.setDevId(_tmpDevId);
          } else {
            // Returning null from the callable makes the RxJava 2 Maybe complete without a value
            // instead of erroring. That is how "not found" reaches the subscriber.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the update adapter inside a transaction and returns the number of rows changed: 1 when
   * the _id exists, 0 when it does not.
   */
  @Override
  public int updateMedia(final Media media) {
    // Room's check before a blocking transaction starts; it throws rather than mix this blocking
    // call into a suspending transaction on another context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // back, so a failed write leaves the table as it was.
      final int _result = __updateAdapterOfMedia.handle(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This removes the row whose _id equals the entity's _id.
   */
  @Override
  public int deleteMedia(final Media media) {
    // Uses the same begin, mark, end sequence as updateMedia. It blocks the calling thread until
    // the delete commits or rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The return value is the number of rows removed. It is 0 when no row has that _id.
      final int _result = __deleteAdapterOfMedia.handle(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every item in one transaction, so either all rows are written or, on an exception,
   * none are. The returned list holds each insert's row id in input order. With OR REPLACE, two
   * items with the same non-zero _id both succeed and the later one is the row that remains.
   */
  @Override
  public List<Long> insertItems(final List<? extends Media> medias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids are not written back into the Media objects; callers that need them must
      // read the list.
      final List<Long> _result = __insertAdapterOfMedia.insertAndReturnIdsList(medias);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id of the written row. For a Media with _id 0, that is the key SQLite chose,
   * and the caller has to copy it back because the adapter never calls set_id.
   */
  @Override
  public long insertMedia(final Media media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertAdapterOfMedia.insertAndReturnId(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The SQL text depends on the list size, so it is built on every call. mediaIds must not be
   * null, because size() is called on it directly. For example, ids a, b and c give "...mediaId
   * in (?,?,?) ORDER BY followTime DESC", bound to a, b, c in that order.
   */
  @Override
  public io.reactivex.Maybe<List<Media>> findByMediaIds(final List<String> mediaIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM core_media WHERE mediaId  in (");
    final int _inputSize = mediaIds.size();
    // One "?" placeholder per requested id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ORDER BY followTime DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, matching the placeholders appended above. Binding
    // more or fewer would not line up with the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds in list order starting at index 1. A null id binds NULL, which IN never matches. A
    // repeated id still yields its row only once, because IN tests membership.
    for (String _item : mediaIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The callable maps rows exactly as in findFavorites, so a change to one mapping usually has
    // to be repeated in all three readers.
    return io.reactivex.Maybe.fromCallable(new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
          final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
          final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
          final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
          final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
          // Sized to the number of matching rows, which can be smaller than mediaIds when some ids
          // have no row.
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Media _item_1;
            _item_1 = new Media();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item_1.set_id(_tmp);
            final String _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            }
            _item_1.setMediaId(_tmpMediaId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item_1.setIcon(_tmpIcon);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_1.setDesc(_tmpDesc);
            final int _tmpSubscribeCnt;
            _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
            _item_1.setSubscribeCnt(_tmpSubscribeCnt);
            final int _tmpProductCnt;
            _tmpProductCnt = _cursor.getInt(_cursorIndexOfProductCnt);
            _item_1.setProductCnt(_tmpProductCnt);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpOriginId;
            if (_cursor.isNull(_cursorIndexOfOriginId)) {
              _tmpOriginId = null;
            } else {
              _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
            }
            _item_1.setOriginId(_tmpOriginId);
            final int _tmpSubscribe;
            _tmpSubscribe = _cursor.getInt(_cursorIndexOfSubscribe);
            _item_1.setSubscribe(_tmpSubscribe);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item_1.setFilePath(_tmpFilePath);
            final long _tmpFollowTime;
            _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
            _item_1.setFollowTime(_tmpFollowTime);
            final String _tmpFollowUserName;
            if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
              _tmpFollowUserName = null;
            } else {
              _tmpFollowUserName = _cursor.getString(_cursorIndexOfFollowUserName);
            }
            _item_1.setFollowUserName(_tmpFollowUserName);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item_1.setSource(_tmpSource);
            final long _tmpLikeCnt;
            _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
            _item_1.setLikeCnt(_tmpLikeCnt);
            final boolean _tmpCheckedServer;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCheckedServer);
            _tmpCheckedServer = _tmp_1 != 0;
            _item_1.setCheckedServer(_tmpCheckedServer);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item_1.set_count(_tmpCount);
            final long _tmpUploadTime;
            _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
            _item_1.setUploadTime(_tmpUploadTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item_1.setUpdateTime(_tmpUpdateTime);
            final String _tmpDevId;
            if (_cursor.isNull(_cursorIndexOfDevId)) {
              _tmpDevId = null;
            } else {
              _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
            }
            _item_1.setDevId(_tmpDevId);
            _result.add(_item_1);
          }
          // Rows come back ordered by followTime, not in the order of mediaIds. Ids that match no
          // row are simply absent from the result.
          return _result;
        } finally {
          // The cursor is closed before the list is handed to the subscriber, so every value has
          // already been copied into the Media objects.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this callable is finalized, as in the other readers,
        // because each subscription reruns the same bound query.
        _statement.release();
      }
    });
  }
}
