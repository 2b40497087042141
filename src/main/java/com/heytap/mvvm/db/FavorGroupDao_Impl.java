/*
 * Maps FavorGroup objects to rows of the favor_group table and back. The constructor builds five
 * SQL helpers on one shared database: an insert adapter and an update adapter that bind all 25
 * columns by position, a delete adapter keyed on _id, and two reusable statements that clear the
 * table and retitle a group. Entity writes go through the adapters, while the bulk delete by group
 * ids compiles a new statement sized to its list. The single read binds its argument when called
 * and maps the first matching row field by field, turning stored 0/1 integers back into Booleans.
 * The column order in each SQL string must stay in step with the bind indexes used for it.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Maybe;

import com.heytap.mvvm.pojo.FavorGroup;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the favor_group table. Each write runs in its own transaction and refuses to
 * run inside a suspending transaction. Reads return a lazily run Maybe that queries when subscribed.
 */
public final class FavorGroupDao_Impl implements FavorGroupDao {
  /**
   * Shared by every adapter and statement below, and used directly for transactions, ad hoc
   * statement compiling and the read query.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insertItem and insertItems, so both paths write the same 25 columns with the same
   * binding rules.
   */
  private final EntityInsertionAdapter<FavorGroup> __insertionAdapterOfFavorGroup;

  /**
   * Binds only _id, so a delete matches rows by _id alone and every other field of the passed
   * object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<FavorGroup> __deletionAdapterOfFavorGroup;

  /**
   * Binds 26 parameters: all 25 columns for the SET part, then _id again for the WHERE part.
   */
  private final EntityDeletionOrUpdateAdapter<FavorGroup> __updateAdapterOfFavorGroup;

  /**
   * Shared statements are handed out with acquire and must be given back with release, as
   * deleteAllData and updateGroupTitle do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupTitle;

  /**
   * Each helper pairs an SQL string with code that binds a FavorGroup or plain arguments to its
   * placeholders.
   */
  public FavorGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorGroup = new EntityInsertionAdapter<FavorGroup>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is removed and the new row is
        // written instead, so inserting a group that already exists overwrites it rather than
        // failing.
        return "INSERT OR REPLACE INTO `favor_group` (`_id`,`groupId`,`type`,`_count`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`startTime`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorGroup value) {
        // Every nullable field is bound as SQL NULL when it is null; its index must equal its
        // place in the column list above, for example groupId is second, so it binds at 2.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.get_count() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_count());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndTime());
        }
        if (value.getTimeSec() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeSec());
        }
        if (value.getEnableOfflineShow() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEnableOfflineShow());
        }
        if (value.getGroupType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGroupType());
        }
        if (value.getGroupDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverImg());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL,
        // which the read in queryItemByGroupId reverses.
        final Integer _tmp;
        if (value.getEnableLightShow() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnableLightShow() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginGroupId());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStartTime());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategory());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPosition());
        }
        if (value.getIsFavor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIsFavor());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCreateTime());
        }
        final Integer _tmp_1;
        if (value.getIsShowed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsShowed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsSecondCover() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsSecondCover() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIsSoftAd() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsSoftAd() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        if (value.getShowTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getShowTime());
        }
        // showOrder is the 25th and last column, matching the 25th placeholder; adding a column
        // means extending the SQL list, the placeholders and these indexes together.
        if (value.getShowOrder() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getShowOrder());
        }
      }
    };
    this.__deletionAdapterOfFavorGroup = new EntityDeletionOrUpdateAdapter<FavorGroup>(__db) {
      @Override
      public String createQuery() {
        // SQL comparison with NULL is never true, so deleting an object whose _id is null removes
        // no row.
        return "DELETE FROM `favor_group` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorGroup value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfFavorGroup = new EntityDeletionOrUpdateAdapter<FavorGroup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict undo this statement's change and raise an error,
        // which leaves updateItem before it marks the transaction successful.
        return "UPDATE OR ABORT `favor_group` SET `_id` = ?,`groupId` = ?,`type` = ?,`_count` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`startTime` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavorGroup value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.get_count() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.get_count());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndTime());
        }
        if (value.getTimeSec() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeSec());
        }
        if (value.getEnableOfflineShow() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEnableOfflineShow());
        }
        if (value.getGroupType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGroupType());
        }
        if (value.getGroupDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverImg());
        }
        final Integer _tmp;
        if (value.getEnableLightShow() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnableLightShow() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginGroupId());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStartTime());
        }
        if (value.getSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSource());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategory());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPosition());
        }
        if (value.getIsFavor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIsFavor());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCreateTime());
        }
        final Integer _tmp_1;
        if (value.getIsShowed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsShowed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsSecondCover() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsSecondCover() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIsSoftAd() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsSoftAd() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        if (value.getShowTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getShowTime());
        }
        if (value.getShowOrder() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getShowOrder());
        }
        // Parameter 26 feeds the WHERE clause; binding the same _id as parameter 1 keeps the row's
        // key unchanged, and a null _id matches no row, so nothing is updated.
        if (value.get_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM favor_group";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on groupId rather than _id, so every row sharing that groupId gets the new
        // title.
        final String _query = "UPDATE favor_group SET title = ? WHERE groupId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(FavorGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the transaction back.
      __insertionAdapterOfFavorGroup.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertItems(List<FavorGroup> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in list order; all entities share one transaction, so a
      // failure on any of them rolls back the ones inserted before it.
      final List<Long> _result = __insertionAdapterOfFavorGroup.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(FavorGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The entity is matched by _id only, as bound by the delete adapter.
      __deletionAdapterOfFavorGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(FavorGroup entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are found by the entity's _id; an entity whose _id matches no row changes nothing and
      // raises no error here.
      __updateAdapterOfFavorGroup.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the statement
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public Maybe<FavorGroup> queryItemByGroupId(String groupId) {
    final String _sql = "SELECT * FROM favor_group WHERE groupId  = ? ";
    // The statement is bound now, while the query itself runs only when the returned Maybe is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL, and groupId = NULL never matches, so the returned Maybe completes
    // with no item.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return Maybe.fromCallable(new Callable<FavorGroup>() {
      @Override
      public FavorGroup call() throws Exception {
        // Runs on whichever thread subscribes, since Maybe.fromCallable does not switch threads by
        // itself.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter, but a missing
          // column makes the lookup throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
          final int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
          final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
          final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
          final int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
          final int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
          final FavorGroup _result;
          // Only the first row is read; with no ORDER BY, which row comes first is unspecified
          // when several rows share the groupId.
          if (_cursor.moveToFirst()) {
            _result = new FavorGroup();
            final Integer _tmp;
            // isNull is checked first so a NULL column becomes null instead of whatever getInt
            // returns for it; the same pattern repeats for each numeric field below.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _result.set_count(_tmpCount);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _result.setEndTime(_tmpEndTime);
            final String _tmpTimeSec;
            _tmpTimeSec = _cursor.getString(_cursorIndexOfTimeSec);
            _result.setTimeSec(_tmpTimeSec);
            final Integer _tmpEnableOfflineShow;
            if (_cursor.isNull(_cursorIndexOfEnableOfflineShow)) {
              _tmpEnableOfflineShow = null;
            } else {
              _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
            }
            _result.setEnableOfflineShow(_tmpEnableOfflineShow);
            final Integer _tmpGroupType;
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _tmpGroupType = null;
            } else {
              _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            }
            _result.setGroupType(_tmpGroupType);
            final String _tmpGroupDesc;
            _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
            _result.setGroupDesc(_tmpGroupDesc);
            final String _tmpCoverImg;
            _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
            _result.setCoverImg(_tmpCoverImg);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnableLightShow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnableLightShow);
            }
            // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and 2 would
            // also give true.
            final Boolean _tmpEnableLightShow;
            if (_tmp_1 == null) {
              _tmpEnableLightShow = null;
            } else {
              _tmpEnableLightShow = _tmp_1 != 0;
            }
            _result.setEnableLightShow(_tmpEnableLightShow);
            final String _tmpOriginGroupId;
            _tmpOriginGroupId = _cursor.getString(_cursorIndexOfOriginGroupId);
            _result.setOriginGroupId(_tmpOriginGroupId);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _result.setStartTime(_tmpStartTime);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _result.setCategory(_tmpCategory);
            final String _tmpMediaId;
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
            _result.setMediaId(_tmpMediaId);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _result.setPosition(_tmpPosition);
            final Integer _tmpIsFavor;
            if (_cursor.isNull(_cursorIndexOfIsFavor)) {
              _tmpIsFavor = null;
            } else {
              _tmpIsFavor = _cursor.getInt(_cursorIndexOfIsFavor);
            }
            _result.setIsFavor(_tmpIsFavor);
            final Long _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsShowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
            }
            final Boolean _tmpIsShowed;
            if (_tmp_2 == null) {
              _tmpIsShowed = null;
            } else {
              _tmpIsShowed = _tmp_2 != 0;
            }
            _result.setIsShowed(_tmpIsShowed);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSecondCover)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSecondCover);
            }
            final Boolean _tmpIsSecondCover;
            if (_tmp_3 == null) {
              _tmpIsSecondCover = null;
            } else {
              _tmpIsSecondCover = _tmp_3 != 0;
            }
            _result.setIsSecondCover(_tmpIsSecondCover);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsSoftAd)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsSoftAd);
            }
            final Boolean _tmpIsSoftAd;
            if (_tmp_4 == null) {
              _tmpIsSoftAd = null;
            } else {
              _tmpIsSoftAd = _tmp_4 != 0;
            }
            _result.setIsSoftAd(_tmpIsSoftAd);
            final Long _tmpShowTime;
            if (_cursor.isNull(_cursorIndexOfShowTime)) {
              _tmpShowTime = null;
            } else {
              _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
            }
            _result.setShowTime(_tmpShowTime);
            final String _tmpShowOrder;
            _tmpShowOrder = _cursor.getString(_cursorIndexOfShowOrder);
            _result.setShowOrder(_tmpShowOrder);
          } else {
            // With no matching row the callable returns null, which Maybe.fromCallable turns into
            // an empty completion with no value.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in the finally block so the cursor is freed even when a column lookup or a read
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement is reused each time the Maybe is subscribed, so it is returned
        // to the pool only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteItemByGroupIds(List<String> groupId) {
    __db.assertNotSuspendingTransaction();
    // Builds one placeholder per id, for example three ids give "DELETE FROM favor_group WHERE
    // groupId IN (?,?,?) ".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM favor_group WHERE groupId IN (");
    // A null list throws a NullPointerException here, before any SQL is compiled or run.
    final int _inputSize = groupId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Compiled on every call instead of shared, because the number of placeholders changes with
    // the size of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Parameters are 1-based, so the ids bind to indexes 1 through n in list order, and a null id
    // binds NULL and matches nothing.
    int _argIndex = 1;
    for (String _item : groupId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; compiling and binding happen before it
    // begins.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGroupTitle(String title, String groupId) {
    __db.assertNotSuspendingTransaction();
    // Must be paired with the release in the finally block below so later calls can reuse the
    // compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupTitle.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    // The title is the first placeholder and groupId the second, matching their order in the SQL;
    // swapping them would write the groupId into the title column.
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows that this returns is discarded, so a groupId with no rows passes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupTitle.release(_stmt);
    }
  }
}
