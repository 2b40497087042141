/*
 * Stores and reads Media rows in the non_immersive_operation_media table through a RoomDatabase.
 * The constructor builds statement objects that are reused for the life of the DAO: an insert that
 * replaces conflicting rows, an update keyed on _id, a delete that matches every column, and two
 * shared delete statements. Each write method runs inside its own transaction, commits only when
 * the statement finishes without throwing, and otherwise rolls back. Reads run a caller-supplied
 * query and copy each cursor row onto a Media. Columns are looked up by name, so a query that
 * selects only some columns still maps the ones it returns.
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

/**
 * Concrete DAO behind NonImmOperationMediaDao. Every database method except getRequiredConverters
 * first calls assertNotSuspendingTransaction, then uses the adapters built in the constructor.
 * Reads return new Media objects, and writes bind values from the entities passed in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NonImmOperationMediaDao_Impl extends NonImmOperationMediaDao {
  // Database that every adapter and shared statement below is created against; it also opens and
  // ends the transactions used by the write methods.
  public final RoomDatabase __db;

  // Insert adapter used by insertAll. Because the statement is INSERT OR REPLACE, a row that
  // conflicts on a unique or primary key is removed and the new one is written in its place,
  // instead of the insert failing.
  public final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  // Delete adapter whose WHERE clause compares all twenty columns, so a row is removed only when
  // each stored value equals the corresponding value of the entity passed in.
  public final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  // Update adapter used by updateAll. It rewrites every column of the row whose _id equals the
  // entity's _id.
  public final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

  // Shared statement with no WHERE clause that removes every row of the table; getVersion runs it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that deletes the rows whose mediaId equals the single bound argument.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

  // Only creates the adapter objects with their SQL text and binding logic; no statement is
  // executed here.
  public NonImmOperationMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity whose _id was never set lets
        // the table assign the key. For example, _id 7 is inserted as 7, while _id 0 is inserted
        // as NULL.
        return "INSERT OR REPLACE INTO `non_immersive_operation_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Bind positions are 1-based and must follow the column order in createQuery exactly:
        // position 1 is _id and position 20 is devId. Reordering either list without the other
        // writes values into the wrong columns.
        stmt.bindLong(1, value.get_id());
        // Nullable String fields are bound with bindNull when null, because bindString does not
        // accept a null value; the column then holds SQL NULL.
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
        // The boolean is stored as an integer, 1 for true and 0 for false. The read methods turn
        // any non-zero value back into true.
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
        // Every column takes part in the match, including _id, so a change to any field after the
        // entity was read stops that row from matching.
        return "DELETE FROM `non_immersive_operation_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Uses the same twenty positions, in the same order, as the insert binding, because the
        // WHERE clause lists the columns in that order.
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
        // Same 1/0 encoding as the insert, so a stored isCheckedServer compares equal to the
        // entity's flag.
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
        // UPDATE OR ABORT makes a constraint conflict abort the statement and throw, which reaches
        // updateAll and rolls back its transaction. The SET list also rewrites _id with the same
        // value that the WHERE clause uses.
        return "UPDATE OR ABORT `non_immersive_operation_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        // Positions 1 to 20 fill the SET list in column order; position 21 is the WHERE key.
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
        // The 21st parameter is the entity's _id for the WHERE clause. An entity whose _id matches
        // no row changes nothing and adds 0 to the updated count.
        stmt.bindLong(21, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so executeUpdateDelete reports the number of rows that were in the
        // table.
        final String _query = "delete from non_immersive_operation_media";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose mediaId equals the argument are removed. A value that matches nothing
        // deletes nothing.
        final String _query = "delete from non_immersive_operation_media where mediaId = ?";
        return _query;
      }
    };
  }

  // Runs the delete-all statement and returns how many rows it removed. For example, a table
  // holding 12 rows returns 12 and leaves it empty; an empty table returns 0.
  @Override
  public int getVersion() {
    // Keeps this blocking call from running inside a suspending transaction; the check throws
    // instead of running the query.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. release in the finally block must follow
    // every acquire, so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Marking the transaction successful before endTransaction is what commits the delete. If
      // executeUpdateDelete throws, this line is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the statement is not handed to another
      // caller while this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Inserts the entities in list order inside one transaction and returns their row ids in the
  // same order. If any insert throws, all earlier inserts in the batch are rolled back. An empty
  // list commits nothing and returns an empty list.
  @Override
  public List<Long> insertAll(List<? extends Media> list0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList binds and executes the insert statement once per element. Because
      // of OR REPLACE, a replaced row reports the id of the newly written row.
      List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(list0);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query and maps every result row to a new Media, in cursor order. A query
  // with no rows returns an empty list, not null.
  @Override
  public List<Media> rawQueryList(SupportSQLiteQuery sqliteQuery) {
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly (no copy, no cancellation signal) and is closed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, sqliteQuery, false, null);
    try {
      // getColumnIndex returns -1 when the query did not select a column. Each field below is then
      // left at whatever value a new Media holds, instead of throwing.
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
      // The list is pre-sized to the cursor's row count, since every row becomes exactly one
      // element.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        final long _tmp;
        // Example: for a query like "select _id, name from non_immersive_operation_media", only
        // _id and name are set on each item, and the other eighteen fields keep their defaults.
        if (_cursorIndexOfId != -1) {
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        final String _tmp_1;
        if (_cursorIndexOfMediaId != -1) {
          // A SQL NULL in a text column becomes a Java null on the entity, matching the bindNull
          // used when writing.
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmp_1);
        }
        final String _tmp_2;
        if (_cursorIndexOfName != -1) {
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmp_2);
        }
        final String _tmp_3;
        if (_cursorIndexOfIcon != -1) {
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
          }
          _item.setIcon(_tmp_3);
        }
        final String _tmp_4;
        if (_cursorIndexOfDesc != -1) {
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
          }
          _item.setDesc(_tmp_4);
        }
        final int _tmp_5;
        if (_cursorIndexOfSubscribeCnt != -1) {
          // Integer columns are read with getInt and long columns with getLong, matching the int
          // and long setters of Media.
          _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
          _item.setSubscribeCnt(_tmp_5);
        }
        final int _tmp_6;
        if (_cursorIndexOfProductCnt != -1) {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
          _item.setProductCnt(_tmp_6);
        }
        final int _tmp_7;
        if (_cursorIndexOfType != -1) {
          _tmp_7 = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmp_7);
        }
        final String _tmp_8;
        if (_cursorIndexOfOriginId != -1) {
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
          }
          _item.setOriginId(_tmp_8);
        }
        final int _tmp_9;
        if (_cursorIndexOfSubscribe != -1) {
          _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
          _item.setSubscribe(_tmp_9);
        }
        final String _tmp_10;
        if (_cursorIndexOfFilePath != -1) {
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
          }
          _item.setFilePath(_tmp_10);
        }
        final long _tmp_11;
        if (_cursorIndexOfFollowTime != -1) {
          _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
          _item.setFollowTime(_tmp_11);
        }
        final String _tmp_12;
        if (_cursorIndexOfFollowUserName != -1) {
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
          }
          _item.setFollowUserName(_tmp_12);
        }
        final String _tmp_13;
        if (_cursorIndexOfSource != -1) {
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_13);
        }
        final long _tmp_14;
        if (_cursorIndexOfLikeCnt != -1) {
          _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
          _item.setLikeCnt(_tmp_14);
        }
        final boolean _tmp_15;
        // isCheckedServer is stored as an integer; 0 maps to false and any other value, such as 1,
        // maps to true.
        if (_cursorIndexOfCheckedServer != -1) {
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
          _tmp_15 = _tmp_16 != 0;
          _item.setCheckedServer(_tmp_15);
        }
        final int _tmp_17;
        if (_cursorIndexOfCount != -1) {
          _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmp_17);
        }
        final long _tmp_18;
        if (_cursorIndexOfUploadTime != -1) {
          _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
          _item.setUploadTime(_tmp_18);
        }
        final long _tmp_19;
        if (_cursorIndexOfUpdateTime != -1) {
          _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmp_19);
        }
        final String _tmp_20;
        if (_cursorIndexOfDevId != -1) {
          if (_cursor.isNull(_cursorIndexOfDevId)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfDevId);
          }
          _item.setDevId(_tmp_20);
        }
        // Each row creates its own Media object, so no entity instance is shared between list
        // elements.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column read or setter throws partway
      // through the rows.
      _cursor.close();
    }
  }

  // Maps only the first row of the query result, and any further rows are ignored. Returns null
  // when the query yields no rows, so callers must handle a missing match.
  @Override
  public Media rawQueryOne(SupportSQLiteQuery sqliteQuery) {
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
      // moveToFirst returns false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        if (_cursorIndexOfId != -1) {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        } else {
          // Fallback values of 0, null or false are placeholders only. The setters below run only
          // for columns the query actually selected, so absent columns keep the Media defaults.
          _tmp = 0;
        }
        final String _tmp_1;
        if (_cursorIndexOfMediaId != -1) {
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
          }
        } else {
          _tmp_1 = null;
        }
        final String _tmp_2;
        if (_cursorIndexOfName != -1) {
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfName);
          }
        } else {
          _tmp_2 = null;
        }
        final String _tmp_3;
        if (_cursorIndexOfIcon != -1) {
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
          }
        } else {
          _tmp_3 = null;
        }
        final String _tmp_4;
        if (_cursorIndexOfDesc != -1) {
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
          }
        } else {
          _tmp_4 = null;
        }
        final int _tmp_5;
        if (_cursorIndexOfSubscribeCnt != -1) {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
        } else {
          _tmp_5 = 0;
        }
        final int _tmp_6;
        if (_cursorIndexOfProductCnt != -1) {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
        } else {
          _tmp_6 = 0;
        }
        final int _tmp_7;
        if (_cursorIndexOfType != -1) {
          _tmp_7 = _cursor.getInt(_cursorIndexOfType);
        } else {
          _tmp_7 = 0;
        }
        final String _tmp_8;
        if (_cursorIndexOfOriginId != -1) {
          if (_cursor.isNull(_cursorIndexOfOriginId)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
          }
        } else {
          _tmp_8 = null;
        }
        final int _tmp_9;
        if (_cursorIndexOfSubscribe != -1) {
          _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
        } else {
          _tmp_9 = 0;
        }
        final String _tmp_10;
        if (_cursorIndexOfFilePath != -1) {
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
          }
        } else {
          _tmp_10 = null;
        }
        final long _tmp_11;
        if (_cursorIndexOfFollowTime != -1) {
          _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
        } else {
          _tmp_11 = 0;
        }
        final String _tmp_12;
        if (_cursorIndexOfFollowUserName != -1) {
          if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
          }
        } else {
          _tmp_12 = null;
        }
        final String _tmp_13;
        if (_cursorIndexOfSource != -1) {
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfSource);
          }
        } else {
          _tmp_13 = null;
        }
        final long _tmp_14;
        if (_cursorIndexOfLikeCnt != -1) {
          _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
        } else {
          _tmp_14 = 0;
        }
        final boolean _tmp_15;
        if (_cursorIndexOfCheckedServer != -1) {
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
          // Same decoding as in rawQueryList: 0 is false and anything else is true.
          _tmp_15 = _tmp_16 != 0;
        } else {
          _tmp_15 = false;
        }
        final int _tmp_17;
        if (_cursorIndexOfCount != -1) {
          _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
        } else {
          _tmp_17 = 0;
        }
        final long _tmp_18;
        if (_cursorIndexOfUploadTime != -1) {
          _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
        } else {
          _tmp_18 = 0;
        }
        final long _tmp_19;
        if (_cursorIndexOfUpdateTime != -1) {
          _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
        } else {
          _tmp_19 = 0;
        }
        final String _tmp_20;
        if (_cursorIndexOfDevId != -1) {
          if (_cursor.isNull(_cursorIndexOfDevId)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfDevId);
          }
        } else {
          _tmp_20 = null;
        }
        // The entity is built only after every column value has been read, and each setter is
        // guarded by the same -1 check used when reading.
        _result = new Media();
        if (_cursorIndexOfId != -1) {
          _result.set_id(_tmp);
        }
        if (_cursorIndexOfMediaId != -1) {
          _result.setMediaId(_tmp_1);
        }
        if (_cursorIndexOfName != -1) {
          _result.setName(_tmp_2);
        }
        if (_cursorIndexOfIcon != -1) {
          _result.setIcon(_tmp_3);
        }
        if (_cursorIndexOfDesc != -1) {
          _result.setDesc(_tmp_4);
        }
        if (_cursorIndexOfSubscribeCnt != -1) {
          _result.setSubscribeCnt(_tmp_5);
        }
        if (_cursorIndexOfProductCnt != -1) {
          _result.setProductCnt(_tmp_6);
        }
        if (_cursorIndexOfType != -1) {
          _result.setType(_tmp_7);
        }
        if (_cursorIndexOfOriginId != -1) {
          _result.setOriginId(_tmp_8);
        }
        if (_cursorIndexOfSubscribe != -1) {
          _result.setSubscribe(_tmp_9);
        }
        if (_cursorIndexOfFilePath != -1) {
          _result.setFilePath(_tmp_10);
        }
        if (_cursorIndexOfFollowTime != -1) {
          _result.setFollowTime(_tmp_11);
        }
        if (_cursorIndexOfFollowUserName != -1) {
          _result.setFollowUserName(_tmp_12);
        }
        if (_cursorIndexOfSource != -1) {
          _result.setSource(_tmp_13);
        }
        if (_cursorIndexOfLikeCnt != -1) {
          _result.setLikeCnt(_tmp_14);
        }
        if (_cursorIndexOfCheckedServer != -1) {
          _result.setCheckedServer(_tmp_15);
        }
        if (_cursorIndexOfCount != -1) {
          _result.set_count(_tmp_17);
        }
        if (_cursorIndexOfUploadTime != -1) {
          _result.setUploadTime(_tmp_18);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          _result.setUpdateTime(_tmp_19);
        }
        if (_cursorIndexOfDevId != -1) {
          _result.setDevId(_tmp_20);
        }
      } else {
        // No row matched, so the result is null rather than an empty Media.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Updates each entity's row by _id inside one transaction and returns the total number of rows
  // changed. For example, three entities of which two have an existing _id return 2. A conflict
  // that throws rolls back the whole batch.
  @Override
  public int updateAll(List<? extends Media> list0) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count starts at 0, so an empty list commits no changes and returns 0.
      int _total = 0;
      // handleMultiple binds and runs the update for each element and sums the per-row change
      // counts.
      _total += __updateAdapterOfMedia.handleMultiple(list0);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps to a primitive, String or boolean field, so no
  // type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
