/*
 * Maps PicGroup objects to rows of the push_group table and back, on top of the RoomDatabase
 * handed to the constructor. Whole-entity writes go through the insertion and update adapters,
 * whose bind methods fill 37 columns in one fixed order and turn typed fields into ints or strings
 * with the shared Converters instance. Single-column changes use shared prepared statements, which
 * are acquired, bound, run and then released. Each write runs inside its own begin/success/end
 * transaction, so a failure rolls that call back. Reads run a query supplied by the caller and
 * copy only the columns that its result actually contains into new PicGroup objects.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.core.db.entity.PicGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract PushGroupDao. Every method here works through the database passed to the
 * constructor, and no instance state changes after construction.
 */
@SuppressWarnings("unchecked")
public final class PushGroupDao_Impl extends PushGroupDao {
  /**
   * A single Converters instance that every bind method and both query methods share. The same
   * converter pair must be used in both directions: for example, groupTypeToInt when writing and
   * intToGroupType when reading. Otherwise a stored value would not read back as the value that
   * was written.
   */
  public final Converters __converters = new Converters();

  /**
   * The database that owns every statement and transaction in this class. Each public method first
   * checks it with assertNotSuspendingTransaction and then runs its SQL on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole PicGroup rows for insertGroups. Its SQL replaces a row on conflict rather than
   * failing, so inserting a group whose key already exists overwrites the stored row.
   */
  public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;

  public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;

  /**
   * Rewrites every column of the row whose _id matches the entity, for updateGroups. It counts the
   * rows it changes so that the caller can see how many entities found a row.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Reusable statement behind updateTime. It changes only createTime, for the rows whose groupId
   * equals the bound value.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCreateTime;

  public final SharedSQLiteStatement __preparedStmtOfUpdateShowed;

  /**
   * Reusable statement behind updateSubscribeState. One call can change many rows, because it
   * matches on subscribeId rather than on the row key.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;

  /**
   * Only builds the adapter and statement objects; the constructor itself runs no SQL against
   * __db. Each object supplies its SQL text through createQuery, and that text, together with the
   * order of the bind calls, decides what reaches the table.
   */
  public PushGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind must agree column for column. Parameter n of
    // the INSERT is filled by the bind call with index n.
    this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity whose id is still 0 is
        // inserted without a key value of its own, while an id such as 42 is written as 42. OR
        // REPLACE deletes any row that conflicts on a uniqueness constraint before the new row is
        // written.
        return "INSERT OR REPLACE INTO `push_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Bound as is. The nullif in the SQL, not this line, is what maps 0 to NULL.
        stmt.bindLong(1, value.get_id());
        // Nullable strings are stored as SQL NULL rather than as an empty string, and the read
        // side turns NULL back into null, so the round trip keeps the two cases apart.
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // downType is held as a typed value on the entity and stored as an integer produced by the
        // converter. queryGroups reads it back with intToImageNodeType.
        stmt.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        // enableOfflineShow is an int on the entity and is stored unchanged. Unlike the boolean
        // fields below, it is not squeezed to 0 or 1.
        stmt.bindLong(8, value.getEnableOfflineShow());
        // groupType, like downType, goes through a converter to an integer column. There is no
        // NULL branch because the converter's result is bound with bindLong.
        stmt.bindLong(9, __converters.groupTypeToInt(value.getGroupType()));
        if (value.getGroupDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverImg());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The read side treats any non-zero
        // value as true.
        _tmp = value.getEnableLightShow() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOriginGroupId());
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
        final String _tmp_1;
        // The category list is flattened into one string by the converter. When the converter
        // returns null, the column is set to NULL rather than to a string.
        _tmp_1 = __converters.stringListToString(value.getCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        stmt.bindLong(18, value.getPosition());
        // isFavor is bound as an integer, not as a 0/1 boolean, so any int value the entity holds
        // is stored and read back unchanged.
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        final int _tmp_2;
        _tmp_2 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        stmt.bindLong(24, value.getShowTime());
        final String _tmp_5;
        // showOrder and the later structured fields are serialised to text by Converters. A null
        // result from any of these converters becomes SQL NULL.
        _tmp_5 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        // The entity's contentOperation property is stored in the column named operation. Both
        // query methods look for "operation" when reading it back.
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        // toSelfScreen is a nullable Boolean, so it has three stored states: NULL when the value
        // is null, 1 for true and 0 for false. The intermediate Integer keeps null apart from
        // false.
        final Integer _tmp_7;
        if (value.getToSelfScreen() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getToSelfScreen() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_7);
        }
        final String _tmp_8;
        // jsonData holds a structured object, written as the string the converter returns.
        _tmp_8 = __converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9;
        // adExtra is serialised the same way, and a null result from the converter becomes SQL
        // NULL.
        _tmp_9 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        // subscribeId is stored as a plain integer. It is the key that updateSubscribeState
        // matches on, so several rows may share one value.
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10;
        _tmp_10 = __converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_10);
        }
        final int _tmp_11;
        // isActivityGroup uses the same 1/0 encoding as the other boolean columns.
        _tmp_11 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12;
        // genericInfo fills placeholder 37, the last one. The count of bind indices must equal the
        // 37 question marks in the INSERT text.
        _tmp_12 = __converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_12);
        }
      }
    };
    this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `push_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        stmt.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, __converters.groupTypeToInt(value.getGroupType()));
        if (value.getGroupDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverImg());
        }
        final int _tmp;
        _tmp = value.getEnableLightShow() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOriginGroupId());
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
        final String _tmp_1;
        _tmp_1 = __converters.stringListToString(value.getCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        final int _tmp_2;
        _tmp_2 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        stmt.bindLong(24, value.getShowTime());
        final String _tmp_5;
        _tmp_5 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        final Integer _tmp_7;
        if (value.getToSelfScreen() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getToSelfScreen() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9;
        _tmp_9 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10;
        _tmp_10 = __converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12;
        _tmp_12 = __converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_12);
        }
      }
    };
    // Adapter for updateGroups. Its bind fills the same 37 values as the insert, plus a 38th value
    // for the WHERE clause.
    this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the exception then reaches
        // updateGroups, which rolls back the whole batch. The leading `_id` = ? writes the key
        // back to the value it already has.
        return "UPDATE OR ABORT `push_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Here _id is bound plainly, with no nullif mapping, so an entity whose id is 0 targets a
        // row whose _id is 0 and does not get a new key.
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        stmt.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, __converters.groupTypeToInt(value.getGroupType()));
        if (value.getGroupDesc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoverImg());
        }
        final int _tmp;
        _tmp = value.getEnableLightShow() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getOriginGroupId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOriginGroupId());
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
        final String _tmp_1;
        _tmp_1 = __converters.stringListToString(value.getCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        final int _tmp_2;
        _tmp_2 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        stmt.bindLong(24, value.getShowTime());
        final String _tmp_5;
        _tmp_5 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        final Integer _tmp_7;
        if (value.getToSelfScreen() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getToSelfScreen() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9;
        _tmp_9 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10;
        _tmp_10 = __converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12;
        _tmp_12 = __converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_12);
        }
        // Parameter 38 is the WHERE key. The same id is also bound at index 1, so the row keeps
        // its key while every other column is overwritten.
        stmt.bindLong(38, value.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from push_group";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from push_group where groupId = ?";
        return _query;
      }
    };
    // Writes only createTime. The first parameter is the time and the second is the groupId, and
    // updateTime binds them in that order.
    this.__preparedStmtOfUpdateCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update push_group set createTime = ? where groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update push_group set isShowed = ? where groupId = ?";
        return _query;
      }
    };
    // Every row carrying the given subscribeId gets the new status, so one call can change many
    // groups at once.
    this.__preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update push_group set subscribeStatus = ? where subscribeId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given groups in one transaction and returns the row ids that the adapter reports,
   * one per entity in list order. If any insert throws, none of them are kept.
   */
  @Override
  public List<Long> insertGroups(List<? extends PicGroup> groups) {
    // Throws before any work starts if the current thread is inside a suspending transaction on
    // __db. This blocking call must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its INSERT once per element. With OR REPLACE, a group whose key
      // already exists replaces the old row instead of failing.
      List<Long> _result = __insertionAdapterOfPicGroup.insertAndReturnIdsList(groups);
      // Marks the transaction for commit. If an exception skips this line, endTransaction in the
      // finally block rolls back every insert made in this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, whether or not an exception occurred. It commits if the success flag was set
      // and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByIds(List<String> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds the SQL with one placeholder per id. For example, three ids give "delete from
    // push_group where groupId in (?,?,?)".
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("delete from push_group where groupId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Compiled on every call rather than shared, because the number of placeholders depends on the
    // size of the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binding starts at index 1 and follows the list's iteration order, so the Nth id fills the
    // Nth placeholder.
    for (String _item : ids) {
      // A null id is bound as SQL NULL. NULL never compares equal in an IN list, so it removes no
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction starts only after binding finishes, so an exception while binding never
    // opens a transaction.
    __db.beginTransaction();
    try {
      // The value returned is the number of rows that the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateGroups(List<? extends PicGroup> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and adds up the affected-row counts. An
      // entity with no matching _id adds 0 to the total.
      int _total = __updateAdapterOfPicGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows of push_group. No row is changed.
  @Override
  public int countGroups() {
    __db.assertNotSuspendingTransaction();
    return (int) __db.compileStatement("select count(*) from push_group").simpleQueryForLong();
  }

  @Override
  public void updateTime(String groupId, long time) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be handed back with release, which the
    // finally block below does on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCreateTime.acquire();
    int _argIndex = 1;
    // Index 1 is the new time and index 2 is the groupId, matching "set createTime = ? where
    // groupId = ?".
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    // A null groupId is bound as NULL. The comparison "groupId = NULL" is never true, so no row
    // changes.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement for reuse only after the transaction has ended, whether it committed
      // or rolled back.
      __preparedStmtOfUpdateCreateTime.release(_stmt);
    }
  }

  @Override
  public void updateSubscribeState(long subscribeId, int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscribeStatus.acquire();
    int _argIndex = 1;
    // The status fills placeholder 1 and the subscribeId fills placeholder 2, in the same order as
    // the SET and WHERE clauses of the shared SQL.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subscribeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the borrowed statement back after endTransaction, so the next call can reuse it.
      __preparedStmtOfUpdateSubscribeStatus.release(_stmt);
    }
  }

  @Override
  public List<PicGroup> queryGroups(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query on __db with no cancellation signal. The cursor is opened outside
    // the try block, and the finally block below closes it.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // getColumnIndex returns -1 for a column that the query did not select. The matching field
      // is then left at whatever a fresh PicGroup holds.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndex(_cursor, "downType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
      final int _cursorIndexOfTimeSec = CursorUtil.getColumnIndex(_cursor, "timeSec");
      final int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndex(_cursor, "enableOfflineShow");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor, "groupType");
      final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndex(_cursor, "groupDesc");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor, "coverImg");
      final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndex(_cursor, "enableLightShow");
      final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor, "originGroupId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfFavor = CursorUtil.getColumnIndex(_cursor, "isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfShowed = CursorUtil.getColumnIndex(_cursor, "isShowed");
      final int _cursorIndexOfSecondCover = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      final int _cursorIndexOfSoftAd = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor, "showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor, "showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      final int _cursorIndexOfContentOperation = CursorUtil.getColumnIndex(_cursor, "operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor, "jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor, "pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor, "adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      final int _cursorIndexOfIsActivityGroup = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      // Sized from the row count up front. An empty result gives an empty list, never null.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      // Visits the rows in the order the caller's query returns them, and builds one new PicGroup
      // for each row.
      while(_cursor.moveToNext()) {
        final PicGroup _item;
        _item = new PicGroup();
        // Every field is guarded like this, so a query such as "select groupId, title from
        // push_group" fills only those two fields.
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfGroupId != -1) {
          final String _tmp_1;
          // Checks for NULL before reading, so a NULL column becomes null on the entity.
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGroupId);
          }
          _item.setGroupId(_tmp_1);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDownType);
          // Reverses the write-side conversion, turning the stored integer back into the entity's
          // downType value.
          _item.setDownType(__converters.intToImageNodeType(_tmp_2));
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmp_3);
        }
        if (_cursorIndexOfStartTime != -1) {
          final long _tmp_4;
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartTime);
          _item.setStartTime(_tmp_4);
        }
        if (_cursorIndexOfEndTime != -1) {
          final long _tmp_5;
          _tmp_5 = _cursor.getLong(_cursorIndexOfEndTime);
          _item.setEndTime(_tmp_5);
        }
        if (_cursorIndexOfTimeSec != -1) {
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _item.setTimeSec(_tmp_6);
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _item.setEnableOfflineShow(_tmp_7);
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfGroupType);
          _item.setGroupType(__converters.intToGroupType(_tmp_8));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _item.setGroupDesc(_tmp_9);
        }
        if (_cursorIndexOfCoverImg != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _item.setCoverImg(_tmp_10);
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          // Any non-zero value reads as true. For example, 1 gives true, 2 also gives true, and 0
          // gives false.
          _item.setEnableLightShow(_tmp_11 != 0);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _item.setOriginGroupId(_tmp_12);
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
        if (_cursorIndexOfTitle != -1) {
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmp_14);
        }
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfCategory);
          }
          // The stored string is handed to stringToStringList, and a NULL column is passed to it
          // as null.
          _item.setCategory(__converters.stringToStringList(_tmp_15));
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmp_16);
        }
        if (_cursorIndexOfPosition != -1) {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfPosition);
          _item.setPosition(_tmp_17);
        }
        if (_cursorIndexOfFavor != -1) {
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfFavor);
          // Read as a plain int, matching the write side, which stored it without boolean
          // conversion.
          _item.setFavor(_tmp_18);
        }
        if (_cursorIndexOfCreateTime != -1) {
          final long _tmp_19;
          _tmp_19 = _cursor.getLong(_cursorIndexOfCreateTime);
          _item.setCreateTime(_tmp_19);
        }
        if (_cursorIndexOfShowed != -1) {
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfShowed);
          _item.setShowed(_tmp_20 != 0);
        }
        if (_cursorIndexOfSecondCover != -1) {
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfSecondCover);
          _item.setSecondCover(_tmp_21 != 0);
        }
        if (_cursorIndexOfSoftAd != -1) {
          final int _tmp_22;
          _tmp_22 = _cursor.getInt(_cursorIndexOfSoftAd);
          _item.setSoftAd(_tmp_22 != 0);
        }
        if (_cursorIndexOfShowTime != -1) {
          final long _tmp_23;
          _tmp_23 = _cursor.getLong(_cursorIndexOfShowTime);
          _item.setShowTime(_tmp_23);
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _item.setShowOrder(__converters.stringToInteractionShowOrder(_tmp_24));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmp_25;
          _tmp_25 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmp_25);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_26;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _item.setOperationConfig(__converters.stringToOperationConfig(_tmp_26));
        }
        if (_cursorIndexOfContentOperation != -1) {
          final String _tmp_27;
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          // The column named operation fills the entity's contentOperation property, the reverse
          // of the bind at index 28.
          _item.setContentOperation(_tmp_27);
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_28;
          // NULL maps to null, 0 to false and any other value to true, which keeps the three
          // states that the write side stored.
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          final Boolean _tmp_29;
          _tmp_29 = _tmp_28 == null ? null : _tmp_28 != 0;
          _item.setToSelfScreen(_tmp_29);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_30;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _item.setJsonData(__converters.stringToGroupExtraData(_tmp_30));
        }
        if (_cursorIndexOfPullScene != -1) {
          final int _tmp_31;
          _tmp_31 = _cursor.getInt(_cursorIndexOfPullScene);
          _item.setPullScene(_tmp_31);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_32;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _item.setAdExtra(__converters.stringToAdExtraOffline(_tmp_32));
        }
        if (_cursorIndexOfSubscribeId != -1) {
          final long _tmp_33;
          _tmp_33 = _cursor.getLong(_cursorIndexOfSubscribeId);
          _item.setSubscribeId(_tmp_33);
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          final int _tmp_34;
          _tmp_34 = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _item.setSubscribeStatus(_tmp_34);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_35;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_35 = null;
          } else {
            _tmp_35 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _item.setActivityDetailInfo(__converters.stringToActivityDetailInfo(_tmp_35));
        }
        if (_cursorIndexOfIsActivityGroup != -1) {
          final int _tmp_36;
          _tmp_36 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _item.setActivityGroup(_tmp_36 != 0);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_37;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_37 = null;
          } else {
            _tmp_37 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _item.setGenericInfo(__converters.stringToGenericInfo(_tmp_37));
        }
        // The entity is added only after every present column has been copied into it.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor on every path, including when a converter throws partway through a row.
      _cursor.close();
    }
  }

  @Override
  public PicGroup queryGroup(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs unchanged. Any rows after the first are never read, so callers
    // wanting one specific group must narrow or order the query themselves.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndex(_cursor, "downType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
      final int _cursorIndexOfTimeSec = CursorUtil.getColumnIndex(_cursor, "timeSec");
      final int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndex(_cursor, "enableOfflineShow");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor, "groupType");
      final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndex(_cursor, "groupDesc");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor, "coverImg");
      final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndex(_cursor, "enableLightShow");
      final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor, "originGroupId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfFavor = CursorUtil.getColumnIndex(_cursor, "isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfShowed = CursorUtil.getColumnIndex(_cursor, "isShowed");
      final int _cursorIndexOfSecondCover = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      final int _cursorIndexOfSoftAd = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor, "showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor, "showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      final int _cursorIndexOfContentOperation = CursorUtil.getColumnIndex(_cursor, "operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor, "jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor, "pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor, "adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      final int _cursorIndexOfIsActivityGroup = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      final PicGroup _result;
      // moveToFirst is false for an empty result, which takes the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new PicGroup();
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _result.set_id(_tmp);
        }
        if (_cursorIndexOfGroupId != -1) {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGroupId);
          }
          _result.setGroupId(_tmp_1);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDownType);
          _result.setDownType(__converters.intToImageNodeType(_tmp_2));
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfCount);
          _result.set_count(_tmp_3);
        }
        if (_cursorIndexOfStartTime != -1) {
          final long _tmp_4;
          _tmp_4 = _cursor.getLong(_cursorIndexOfStartTime);
          _result.setStartTime(_tmp_4);
        }
        if (_cursorIndexOfEndTime != -1) {
          final long _tmp_5;
          _tmp_5 = _cursor.getLong(_cursorIndexOfEndTime);
          _result.setEndTime(_tmp_5);
        }
        if (_cursorIndexOfTimeSec != -1) {
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _result.setTimeSec(_tmp_6);
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _result.setEnableOfflineShow(_tmp_7);
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfGroupType);
          _result.setGroupType(__converters.intToGroupType(_tmp_8));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _result.setGroupDesc(_tmp_9);
        }
        if (_cursorIndexOfCoverImg != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _result.setCoverImg(_tmp_10);
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          _result.setEnableLightShow(_tmp_11 != 0);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _result.setOriginGroupId(_tmp_12);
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
        if (_cursorIndexOfTitle != -1) {
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmp_14);
        }
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfCategory);
          }
          _result.setCategory(__converters.stringToStringList(_tmp_15));
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _result.setMediaId(_tmp_16);
        }
        if (_cursorIndexOfPosition != -1) {
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfPosition);
          _result.setPosition(_tmp_17);
        }
        if (_cursorIndexOfFavor != -1) {
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfFavor);
          _result.setFavor(_tmp_18);
        }
        if (_cursorIndexOfCreateTime != -1) {
          final long _tmp_19;
          _tmp_19 = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmp_19);
        }
        if (_cursorIndexOfShowed != -1) {
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfShowed);
          _result.setShowed(_tmp_20 != 0);
        }
        if (_cursorIndexOfSecondCover != -1) {
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfSecondCover);
          _result.setSecondCover(_tmp_21 != 0);
        }
        if (_cursorIndexOfSoftAd != -1) {
          final int _tmp_22;
          _tmp_22 = _cursor.getInt(_cursorIndexOfSoftAd);
          _result.setSoftAd(_tmp_22 != 0);
        }
        if (_cursorIndexOfShowTime != -1) {
          final long _tmp_23;
          _tmp_23 = _cursor.getLong(_cursorIndexOfShowTime);
          _result.setShowTime(_tmp_23);
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _result.setShowOrder(__converters.stringToInteractionShowOrder(_tmp_24));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmp_25;
          _tmp_25 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result.setUpdateTime(_tmp_25);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_26;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _result.setOperationConfig(__converters.stringToOperationConfig(_tmp_26));
        }
        if (_cursorIndexOfContentOperation != -1) {
          final String _tmp_27;
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _result.setContentOperation(_tmp_27);
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_28;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          final Boolean _tmp_29;
          _tmp_29 = _tmp_28 == null ? null : _tmp_28 != 0;
          _result.setToSelfScreen(_tmp_29);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_30;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _result.setJsonData(__converters.stringToGroupExtraData(_tmp_30));
        }
        if (_cursorIndexOfPullScene != -1) {
          final int _tmp_31;
          _tmp_31 = _cursor.getInt(_cursorIndexOfPullScene);
          _result.setPullScene(_tmp_31);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_32;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _result.setAdExtra(__converters.stringToAdExtraOffline(_tmp_32));
        }
        if (_cursorIndexOfSubscribeId != -1) {
          final long _tmp_33;
          _tmp_33 = _cursor.getLong(_cursorIndexOfSubscribeId);
          _result.setSubscribeId(_tmp_33);
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          final int _tmp_34;
          _tmp_34 = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _result.setSubscribeStatus(_tmp_34);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_35;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_35 = null;
          } else {
            _tmp_35 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _result.setActivityDetailInfo(__converters.stringToActivityDetailInfo(_tmp_35));
        }
        if (_cursorIndexOfIsActivityGroup != -1) {
          final int _tmp_36;
          _tmp_36 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _result.setActivityGroup(_tmp_36 != 0);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_37;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_37 = null;
          } else {
            _tmp_37 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _result.setGenericInfo(__converters.stringToGenericInfo(_tmp_37));
        }
      } else {
        // No row matched, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor whether the mapping succeeded, returned null or threw.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, so no converter instances have to be supplied from outside. This class
   * builds its own Converters in the field declared at the top.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
