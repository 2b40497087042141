/*
 * Stores PicGroup objects as rows of the double_stream_group table and reads them back, using Room
 * on a RoomDatabase. The constructor builds one insertion adapter, two delete-or-update adapters
 * and five shared statements, each holding fixed SQL. The public methods borrow one of these, bind
 * arguments, and run it inside a transaction that commits only when execution returns normally.
 * Structured fields pass through one Converters instance in both directions, booleans are stored
 * as 1 or 0, and null strings become SQL NULL. Reads take any caller-built query and find columns
 * by name, so a result set may leave some columns out.
 */
package app.media.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
 * Implements the abstract operations of GroupDao against one RoomDatabase, which is fixed for the
 * life of the instance; every write here opens and closes its own transaction on that database.
 */
public final class PicGroupDaoImpl extends GroupDao {
  /**
   * Every statement, transaction and cursor in this class goes through this database, so all
   * adapters and shared statements below are bound to it at construction.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities with the 37-column insert built in the constructor; the bind order in
   * its bind method must match the column list in its SQL text, position for position.
   */
  public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;

  /**
   * Deletes a row only when every one of the 37 columns equals the value bound from the entity,
   * rather than matching on a key column alone.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;

  /**
   * Rewrites all 37 columns of the row whose _id equals the entity's _id; used by updateGroups.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;

  /**
   * Shared statement that empties the table; clearAll borrows it and returns it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Shared statement that deletes the rows with one given groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Shared statement used by updateTime; despite its purpose as a time update, it sets the
   * createTime column for a given groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCreateTime;

  /**
   * Shared statement that sets the isShowed flag for a given groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateShowed;

  /**
   * Shared statement used by updateSubscribeState; it matches rows by subscribeId, not by groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;

  /**
   * One converter instance serves all three adapters and both read methods, so a field written
   * with one of its toX methods is read back with the paired stringToX or intToX method; changing
   * one side without the other breaks round trips.
   */
  public final Converters __converters = new Converters();

  /**
   * Only creates adapter and statement objects; no SQL runs here, and Room compiles each statement
   * the first time it is acquired.
   */
  public PicGroupDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing row on a unique constraint
        // replaces that row instead of failing the insert; nullif on the first placeholder turns
        // an _id of 0 into NULL.
        return "INSERT OR REPLACE INTO `double_stream_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup value) {
        // Index 1 feeds nullif(?, 0): a new PicGroup whose _id is still 0 is written with NULL for
        // _id, while a non-zero _id such as 42 is written as given and takes part in REPLACE
        // conflicts.
        statement.bindLong(1, value.get_id());
        // Each nullable String column follows this pattern: a null getter result binds SQL NULL,
        // because bindString does not accept null.
        if (value.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGroupId());
        }
        // downType is stored as an integer produced by the converter; intToImageNodeType must map
        // the same integer back when the row is read.
        statement.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        statement.bindLong(4, value.get_count());
        statement.bindLong(5, value.getStartTime());
        statement.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTimeSec());
        }
        // enableOfflineShow is already an int on the entity and is stored as-is, unlike the
        // boolean flags that are turned into 1 or 0.
        statement.bindLong(8, value.getEnableOfflineShow());
        statement.bindLong(9, __converters.groupTypeToInt(value.getGroupType()));
        if (value.getGroupDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCoverImg());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and reads treat any
        // non-zero value as true.
        _tmp = value.getEnableLightShow() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (value.getOriginGroupId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getOriginGroupId());
        }
        if (value.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSource());
        }
        if (value.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getTitle());
        }
        final String _tmp_1;
        // The category list is flattened to one string by the converter; if the converter returns
        // null, index 16 gets SQL NULL rather than an empty string.
        _tmp_1 = __converters.stringListToString(value.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        if (value.getMediaId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getMediaId());
        }
        statement.bindLong(18, value.getPosition());
        // isFavor holds an int taken from getFavor, not a 1-or-0 boolean, so values other than 0
        // and 1 survive the round trip.
        statement.bindLong(19, value.getFavor());
        statement.bindLong(20, value.getCreateTime());
        final int _tmp_2;
        _tmp_2 = value.getShowed() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSecondCover() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSoftAd() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, value.getShowTime());
        final String _tmp_5;
        // showOrder, operationConfig, jsonData, adExtra, activityDetailInfo and genericInfo are
        // all objects stored as converter-produced strings, each with the same null check before
        // binding.
        _tmp_5 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, value.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
        // The property named contentOperation is stored in the column named operation; the read
        // methods look up that column name as well.
        if (value.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getContentOperation());
        }
        final Integer _tmp_7;
        // toSelfScreen is a nullable Boolean, so it has three stored states: null binds SQL NULL,
        // true binds 1 and false binds 0; reading restores null for a NULL column.
        if (value.getToSelfScreen() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getToSelfScreen() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8);
        }
        statement.bindLong(31, value.getPullScene());
        final String _tmp_9;
        _tmp_9 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_9);
        }
        // subscribeId is stored as a long; updateSubscribeState later selects rows by this column.
        statement.bindLong(33, value.getSubscribeId());
        statement.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10;
        _tmp_10 = __converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final String _tmp_12;
        // genericInfo binds index 37, the last placeholder of the VALUES list, so any new column
        // must be added to both the SQL text and this bind method at the same position.
        _tmp_12 = __converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_12);
        }
      }
    };
    // Adapter for deleting entities; its WHERE clause lists all 37 columns.
    this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow the same column order as the insert, so the bind method
        // below can use the same sequence of indexes.
        return "DELETE FROM `double_stream_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup value) {
        // Binds exactly the same 37 values, in the same order and with the same conversions, as
        // the insertion adapter; a row is only deleted if all of them compare equal.
        statement.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGroupId());
        }
        statement.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        statement.bindLong(4, value.get_count());
        statement.bindLong(5, value.getStartTime());
        statement.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTimeSec());
        }
        statement.bindLong(8, value.getEnableOfflineShow());
        statement.bindLong(9, __converters.groupTypeToInt(value.getGroupType()));
        if (value.getGroupDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCoverImg());
        }
        final int _tmp;
        _tmp = value.getEnableLightShow() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (value.getOriginGroupId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getOriginGroupId());
        }
        if (value.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSource());
        }
        if (value.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getTitle());
        }
        final String _tmp_1;
        _tmp_1 = __converters.stringListToString(value.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        if (value.getMediaId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getMediaId());
        }
        statement.bindLong(18, value.getPosition());
        statement.bindLong(19, value.getFavor());
        statement.bindLong(20, value.getCreateTime());
        final int _tmp_2;
        _tmp_2 = value.getShowed() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSecondCover() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSoftAd() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, value.getShowTime());
        final String _tmp_5;
        _tmp_5 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, value.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
        if (value.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getContentOperation());
        }
        final Integer _tmp_7;
        if (value.getToSelfScreen() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getToSelfScreen() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8);
        }
        statement.bindLong(31, value.getPullScene());
        final String _tmp_9;
        _tmp_9 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_9);
        }
        statement.bindLong(33, value.getSubscribeId());
        statement.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10;
        _tmp_10 = __converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final String _tmp_12;
        _tmp_12 = __converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_12);
        }
      }
    };
    // Adapter for updateGroups; each entity produces one UPDATE whose row is chosen by the
    // entity's _id.
    this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, and that exception propagates
        // to updateGroups, whose transaction then rolls back. _id appears in both the SET list and
        // the WHERE clause.
        return "UPDATE OR ABORT `double_stream_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup value) {
        // Indexes 1 to 37 repeat the insertion binding, so _id is also written into the SET list;
        // since index 38 binds the same _id, the key value itself does not change.
        statement.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGroupId());
        }
        statement.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        statement.bindLong(4, value.get_count());
        statement.bindLong(5, value.getStartTime());
        statement.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTimeSec());
        }
        statement.bindLong(8, value.getEnableOfflineShow());
        statement.bindLong(9, __converters.groupTypeToInt(value.getGroupType()));
        if (value.getGroupDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getGroupDesc());
        }
        if (value.getCoverImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCoverImg());
        }
        final int _tmp;
        _tmp = value.getEnableLightShow() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (value.getOriginGroupId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getOriginGroupId());
        }
        if (value.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getSource());
        }
        if (value.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getTitle());
        }
        final String _tmp_1;
        _tmp_1 = __converters.stringListToString(value.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        if (value.getMediaId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getMediaId());
        }
        statement.bindLong(18, value.getPosition());
        statement.bindLong(19, value.getFavor());
        statement.bindLong(20, value.getCreateTime());
        final int _tmp_2;
        _tmp_2 = value.getShowed() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSecondCover() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSoftAd() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, value.getShowTime());
        final String _tmp_5;
        _tmp_5 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, value.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
        if (value.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getContentOperation());
        }
        final Integer _tmp_7;
        if (value.getToSelfScreen() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getToSelfScreen() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8);
        }
        statement.bindLong(31, value.getPullScene());
        final String _tmp_9;
        _tmp_9 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_9);
        }
        statement.bindLong(33, value.getSubscribeId());
        statement.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10;
        _tmp_10 = __converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final String _tmp_12;
        _tmp_12 = __converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_12);
        }
        // Index 38 is the WHERE _id placeholder and takes the same value as index 1; an entity
        // with _id 7 updates only the row whose _id is 7, and updates nothing if no such row
        // exists.
        statement.bindLong(38, value.get_id());
      }
    };
    // The SQL has no WHERE clause, so it removes every row of the table.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from double_stream_group";
        return _query;
      }
    };
    // The groupId argument is bound by the caller at index 1.
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from double_stream_group where groupId = ?";
        return _query;
      }
    };
    // Index 1 is the new createTime and index 2 the groupId; every row sharing that groupId is
    // changed, not only the first.
    this.__preparedStmtOfUpdateCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update double_stream_group set createTime = ? where groupId = ?";
        return _query;
      }
    };
    // Index 1 takes the isShowed value and index 2 the groupId.
    this.__preparedStmtOfUpdateShowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update double_stream_group set isShowed = ? where groupId = ?";
        return _query;
      }
    };
    // Index 1 takes the new status and index 2 the subscribeId, so one call can change many rows
    // that share a subscribeId.
    this.__preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update double_stream_group set subscribeStatus = ? where subscribeId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces all given groups in one transaction, so either all of them are stored or,
   * if any insert throws, none are.
   */
  @Override
  public List<Long> insertGroups(final List<? extends PicGroup> groups) {
    // Fails fast when called from inside a Room suspending transaction, which this blocking call
    // must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in the order of the input list; for example, three groups
      // give a list of three ids.
      List<Long> _result = __insertionAdapterOfPicGroup.insertAndReturnIdsList(groups);
      // Marks the transaction for commit only after all inserts returned; an exception skips this
      // line, and endTransaction in finally then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose groupId appears in the list and returns how many rows were removed.
   */
  @Override
  public int deleteByIds(final List<String> groupIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built per call because the number of placeholders depends on the list size: for
    // ["a", "b", "c"] the text becomes "delete from double_stream_group where groupId in (?,?,?)".
    _stringBuilder.append("delete from double_stream_group where groupId in (");
    final int _inputSize = groupIds.size();
    // Appends one question mark per element, separated by commas; an empty list appends none,
    // giving an empty IN list that SQLite treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, not taken from a shared statement, since its text changes with
    // the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the element at list position 0 binds index 1, position
    // 1 binds index 2, and so on.
    for (String _item : groupIds) {
      // A null element binds SQL NULL; "groupId in (NULL)" never evaluates to true, so a null
      // entry deletes no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction opens only after all arguments are bound, so an exception while binding
    // never leaves an open transaction.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every group by its _id in one transaction and returns the total number of rows
   * changed.
   */
  @Override
  public int updateGroups(final List<? extends PicGroup> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs one UPDATE per entity and adds up the affected-row counts; an entity
      // whose _id matches no row adds 0, so the total can be smaller than the list size.
      int _total = __updateAdapterOfPicGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows of the table and returns how many were removed; 0 on an empty table.
   */
  public int clearAll() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the matching release in finally must run on every
    // path, or later callers cannot get it back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned even when the delete throws.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  /**
   * Runs any caller-supplied query and maps each row to a new PicGroup; returns an empty list,
   * never null, when no row matches.
   */
  @Override
  public List<PicGroup> queryGroups(final SupportSQLiteQuery sqliteQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs on this database with no result copying and no cancellation signal; the cursor must be
    // closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, sqliteQuery, false, null);
    try {
      // Each column is found by name, and a name missing from the result set gives -1; this lets
      // callers pass queries that select only some columns.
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
      // The list is sized to the row count up front, so it does not grow while rows are added.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      // Visits rows in the order the query returned them; each row yields one new PicGroup.
      while (_cursor.moveToNext()) {
        final PicGroup _item;
        _item = new PicGroup();
        final long _tmpId;
        // A -1 index skips the setter, so a field whose column was not selected keeps the value
        // set by the PicGroup constructor.
        if (_cursorIndexOfId != -1) {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmpId);
        }
        final String _tmpGroupId;
        if (_cursorIndexOfGroupId != -1) {
          // isNull is checked before reading so a NULL column gives a null String rather than
          // whatever getString would return for it.
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          _item.setGroupId(_tmpGroupId);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDownType);
          // The stored integer goes back through the converter paired with imageNodeTypeToInt; an
          // integer with no mapping is handled however that converter handles it.
          _item.setDownType(__converters.intToImageNodeType(_tmp));
        }
        final int _tmpGroupCount;
        if (_cursorIndexOfCount != -1) {
          _tmpGroupCount = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmpGroupCount);
        }
        final long _tmpStartTime;
        if (_cursorIndexOfStartTime != -1) {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          _item.setStartTime(_tmpStartTime);
        }
        final long _tmpEndTime;
        if (_cursorIndexOfEndTime != -1) {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          _item.setEndTime(_tmpEndTime);
        }
        final String _tmpTimeSec;
        if (_cursorIndexOfTimeSec != -1) {
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmpTimeSec = null;
          } else {
            _tmpTimeSec = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _item.setTimeSec(_tmpTimeSec);
        }
        final int _tmpEnableOfflineShow;
        if (_cursorIndexOfEnableOfflineShow != -1) {
          _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _item.setEnableOfflineShow(_tmpEnableOfflineShow);
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfGroupType);
          _item.setGroupType(__converters.intToGroupType(_tmp_1));
        }
        final String _tmpGroupDesc;
        if (_cursorIndexOfGroupDesc != -1) {
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmpGroupDesc = null;
          } else {
            _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _item.setGroupDesc(_tmpGroupDesc);
        }
        final String _tmpCoverImg;
        if (_cursorIndexOfCoverImg != -1) {
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmpCoverImg = null;
          } else {
            _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _item.setCoverImg(_tmpCoverImg);
        }
        final boolean _tmpEnableLightShow;
        if (_cursorIndexOfEnableLightShow != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
          // false.
          _tmpEnableLightShow = _tmp_2 != 0;
          _item.setEnableLightShow(_tmpEnableLightShow);
        }
        final String _tmpOriginGroupId;
        if (_cursorIndexOfOriginGroupId != -1) {
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmpOriginGroupId = null;
          } else {
            _tmpOriginGroupId = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _item.setOriginGroupId(_tmpOriginGroupId);
        }
        final String _tmpSource;
        if (_cursorIndexOfSource != -1) {
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmpSource);
        }
        final String _tmpTitle;
        if (_cursorIndexOfTitle != -1) {
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
        }
        final List<String> _tmpCategory;
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
          }
          // A NULL category column passes null to the converter, which decides whether the entity
          // gets null or an empty list.
          _tmpCategory = __converters.stringToStringList(_tmp_3);
          _item.setCategory(_tmpCategory);
        }
        final String _tmpMediaId;
        if (_cursorIndexOfMediaId != -1) {
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmpMediaId);
        }
        final int _tmpPosition;
        if (_cursorIndexOfPosition != -1) {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _item.setPosition(_tmpPosition);
        }
        final int _tmpFavor;
        if (_cursorIndexOfFavor != -1) {
          _tmpFavor = _cursor.getInt(_cursorIndexOfFavor);
          // isFavor is read back as a plain int, matching how it was written.
          _item.setFavor(_tmpFavor);
        }
        final long _tmpCreateTime;
        if (_cursorIndexOfCreateTime != -1) {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
        }
        final boolean _tmpShowed;
        if (_cursorIndexOfShowed != -1) {
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfShowed);
          _tmpShowed = _tmp_4 != 0;
          _item.setShowed(_tmpShowed);
        }
        final boolean _tmpSecondCover;
        if (_cursorIndexOfSecondCover != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfSecondCover);
          _tmpSecondCover = _tmp_5 != 0;
          _item.setSecondCover(_tmpSecondCover);
        }
        final boolean _tmpSoftAd;
        if (_cursorIndexOfSoftAd != -1) {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfSoftAd);
          _tmpSoftAd = _tmp_6 != 0;
          _item.setSoftAd(_tmpSoftAd);
        }
        final long _tmpShowTime;
        if (_cursorIndexOfShowTime != -1) {
          _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
          _item.setShowTime(_tmpShowTime);
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          // NULL showOrder is handed to the converter as null rather than being skipped, so the
          // converter's null result is always applied.
          _item.setShowOrder(__converters.stringToInteractionShowOrder(_tmp_7));
        }
        final long _tmpUpdateTime;
        if (_cursorIndexOfUpdateTime != -1) {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmpUpdateTime);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _item.setOperationConfig(__converters.stringToOperationConfig(_tmp_8));
        }
        final String _tmpContentOperation;
        if (_cursorIndexOfContentOperation != -1) {
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmpContentOperation = null;
          } else {
            _tmpContentOperation = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _item.setContentOperation(_tmpContentOperation);
        }
        final Boolean _tmpToSelfScreen;
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          // Restores the three states written earlier: NULL gives null, 0 gives false, and any
          // other integer gives true.
          _tmpToSelfScreen = _tmp_9 == null ? null : _tmp_9 != 0;
          _item.setToSelfScreen(_tmpToSelfScreen);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfJsonData);
          }
          // Like the other object columns, the stored string is rebuilt by the converter paired
          // with the one used on write.
          _item.setJsonData(__converters.stringToGroupExtraData(_tmp_10));
        }
        final int _tmpPullScene;
        if (_cursorIndexOfPullScene != -1) {
          _tmpPullScene = _cursor.getInt(_cursorIndexOfPullScene);
          _item.setPullScene(_tmpPullScene);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _item.setAdExtra(__converters.stringToAdExtraOffline(_tmp_11));
        }
        final long _tmpSubscribeId;
        if (_cursorIndexOfSubscribeId != -1) {
          _tmpSubscribeId = _cursor.getLong(_cursorIndexOfSubscribeId);
          _item.setSubscribeId(_tmpSubscribeId);
        }
        final int _tmpSubscribeStatus;
        if (_cursorIndexOfSubscribeStatus != -1) {
          _tmpSubscribeStatus = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _item.setSubscribeStatus(_tmpSubscribeStatus);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _item.setActivityDetailInfo(__converters.stringToActivityDetailInfo(_tmp_12));
        }
        final boolean _tmpIsActivityGroup;
        if (_cursorIndexOfIsActivityGroup != -1) {
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _tmpIsActivityGroup = _tmp_13 != 0;
          _item.setActivityGroup(_tmpIsActivityGroup);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _item.setGenericInfo(__converters.stringToGenericInfo(_tmp_14));
        }
        // Every row yields an item, even when none of the expected columns was present, in which
        // case the item carries only constructor defaults.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if a converter throws partway through a row.
      _cursor.close();
    }
  }

  /**
   * Runs any caller-supplied query and maps only its first row; returns null when the query
   * returns no rows.
   */
  @Override
  public PicGroup queryGroup(final SupportSQLiteQuery sqliteQuery) {
    __db.assertNotSuspendingTransaction();
    // Same cursor setup as queryGroups; any rows after the first are left unread and released when
    // the cursor closes.
    final Cursor _cursor = DBUtil.query(__db, sqliteQuery, false, null);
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
      // moveToFirst is false for an empty result, which takes the null branch below; otherwise the
      // same column-by-column mapping as queryGroups fills the single result.
      if (_cursor.moveToFirst()) {
        _result = new PicGroup();
        final long _tmpId;
        if (_cursorIndexOfId != -1) {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.set_id(_tmpId);
        }
        final String _tmpGroupId;
        if (_cursorIndexOfGroupId != -1) {
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          _result.setGroupId(_tmpGroupId);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfDownType);
          _result.setDownType(__converters.intToImageNodeType(_tmp));
        }
        final int _tmpGroupCount;
        if (_cursorIndexOfCount != -1) {
          _tmpGroupCount = _cursor.getInt(_cursorIndexOfCount);
          _result.set_count(_tmpGroupCount);
        }
        final long _tmpStartTime;
        if (_cursorIndexOfStartTime != -1) {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          _result.setStartTime(_tmpStartTime);
        }
        final long _tmpEndTime;
        if (_cursorIndexOfEndTime != -1) {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          _result.setEndTime(_tmpEndTime);
        }
        final String _tmpTimeSec;
        if (_cursorIndexOfTimeSec != -1) {
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmpTimeSec = null;
          } else {
            _tmpTimeSec = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _result.setTimeSec(_tmpTimeSec);
        }
        final int _tmpEnableOfflineShow;
        if (_cursorIndexOfEnableOfflineShow != -1) {
          _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _result.setEnableOfflineShow(_tmpEnableOfflineShow);
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfGroupType);
          _result.setGroupType(__converters.intToGroupType(_tmp_1));
        }
        final String _tmpGroupDesc;
        if (_cursorIndexOfGroupDesc != -1) {
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmpGroupDesc = null;
          } else {
            _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _result.setGroupDesc(_tmpGroupDesc);
        }
        final String _tmpCoverImg;
        if (_cursorIndexOfCoverImg != -1) {
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmpCoverImg = null;
          } else {
            _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _result.setCoverImg(_tmpCoverImg);
        }
        final boolean _tmpEnableLightShow;
        if (_cursorIndexOfEnableLightShow != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          _tmpEnableLightShow = _tmp_2 != 0;
          _result.setEnableLightShow(_tmpEnableLightShow);
        }
        final String _tmpOriginGroupId;
        if (_cursorIndexOfOriginGroupId != -1) {
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmpOriginGroupId = null;
          } else {
            _tmpOriginGroupId = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _result.setOriginGroupId(_tmpOriginGroupId);
        }
        final String _tmpSource;
        if (_cursorIndexOfSource != -1) {
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmpSource);
        }
        final String _tmpTitle;
        if (_cursorIndexOfTitle != -1) {
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
        }
        final List<String> _tmpCategory;
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmpCategory = __converters.stringToStringList(_tmp_3);
          _result.setCategory(_tmpCategory);
        }
        final String _tmpMediaId;
        if (_cursorIndexOfMediaId != -1) {
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          _result.setMediaId(_tmpMediaId);
        }
        final int _tmpPosition;
        if (_cursorIndexOfPosition != -1) {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _result.setPosition(_tmpPosition);
        }
        final int _tmpFavor;
        if (_cursorIndexOfFavor != -1) {
          _tmpFavor = _cursor.getInt(_cursorIndexOfFavor);
          _result.setFavor(_tmpFavor);
        }
        final long _tmpCreateTime;
        if (_cursorIndexOfCreateTime != -1) {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmpCreateTime);
        }
        final boolean _tmpShowed;
        if (_cursorIndexOfShowed != -1) {
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfShowed);
          _tmpShowed = _tmp_4 != 0;
          _result.setShowed(_tmpShowed);
        }
        final boolean _tmpSecondCover;
        if (_cursorIndexOfSecondCover != -1) {
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfSecondCover);
          _tmpSecondCover = _tmp_5 != 0;
          _result.setSecondCover(_tmpSecondCover);
        }
        final boolean _tmpSoftAd;
        if (_cursorIndexOfSoftAd != -1) {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfSoftAd);
          _tmpSoftAd = _tmp_6 != 0;
          _result.setSoftAd(_tmpSoftAd);
        }
        final long _tmpShowTime;
        if (_cursorIndexOfShowTime != -1) {
          _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
          _result.setShowTime(_tmpShowTime);
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _result.setShowOrder(__converters.stringToInteractionShowOrder(_tmp_7));
        }
        final long _tmpUpdateTime;
        if (_cursorIndexOfUpdateTime != -1) {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result.setUpdateTime(_tmpUpdateTime);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _result.setOperationConfig(__converters.stringToOperationConfig(_tmp_8));
        }
        final String _tmpContentOperation;
        if (_cursorIndexOfContentOperation != -1) {
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmpContentOperation = null;
          } else {
            _tmpContentOperation = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _result.setContentOperation(_tmpContentOperation);
        }
        final Boolean _tmpToSelfScreen;
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          _tmpToSelfScreen = _tmp_9 == null ? null : _tmp_9 != 0;
          _result.setToSelfScreen(_tmpToSelfScreen);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _result.setJsonData(__converters.stringToGroupExtraData(_tmp_10));
        }
        final int _tmpPullScene;
        if (_cursorIndexOfPullScene != -1) {
          _tmpPullScene = _cursor.getInt(_cursorIndexOfPullScene);
          _result.setPullScene(_tmpPullScene);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _result.setAdExtra(__converters.stringToAdExtraOffline(_tmp_11));
        }
        final long _tmpSubscribeId;
        if (_cursorIndexOfSubscribeId != -1) {
          _tmpSubscribeId = _cursor.getLong(_cursorIndexOfSubscribeId);
          _result.setSubscribeId(_tmpSubscribeId);
        }
        final int _tmpSubscribeStatus;
        if (_cursorIndexOfSubscribeStatus != -1) {
          _tmpSubscribeStatus = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _result.setSubscribeStatus(_tmpSubscribeStatus);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _result.setActivityDetailInfo(__converters.stringToActivityDetailInfo(_tmp_12));
        }
        final boolean _tmpIsActivityGroup;
        if (_cursorIndexOfIsActivityGroup != -1) {
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _tmpIsActivityGroup = _tmp_13 != 0;
          _result.setActivityGroup(_tmpIsActivityGroup);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _result.setGenericInfo(__converters.stringToGenericInfo(_tmp_14));
        }
      } else {
        // A missing row is reported as null rather than an empty PicGroup, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Writes newTime into the createTime column of every row with the given groupId; the updateTime
   * column is not touched.
   */
  @Override
  public void updateTime(final String groupId, final long newTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCreateTime.acquire();
    int _argIndex = 1;
    // Argument order follows the SQL text: the SET value binds index 1 and the WHERE value index
    // 2, regardless of the method's parameter order.
    _stmt.bindLong(_argIndex, newTime);
    _argIndex = 2;
    // A null groupId binds SQL NULL, and "groupId = NULL" is never true, so the call changes no
    // rows.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; a groupId matching no row succeeds silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCreateTime.release(_stmt);
    }
  }

  /**
   * Sets subscribeStatus to state on every row whose subscribeId matches, inside its own
   * transaction.
   */
  @Override
  public void updateSubscribeState(final long subscribeId, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscribeStatus.acquire();
    int _argIndex = 1;
    // state binds index 1 and subscribeId index 2, the reverse of the parameter order, because SET
    // comes before WHERE in the SQL.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subscribeId);
    __db.beginTransaction();
    try {
      // As with updateTime, no-match is not an error and nothing is returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubscribeStatus.release(_stmt);
    }
  }

  /**
   * Gives the same number as countGroups by calling it directly.
   */
  @Override
  public int countGroups2() {
    return countGroups();
  }

  /**
   * Returns the number of rows in the table, counted by SQLite rather than by loading rows.
   */
  @Override
  public int countGroups() {
    final String _sql = "select count(*) from double_stream_group";
    // Takes a pooled query object with zero bound arguments; the release in finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) with no GROUP BY yields one row, so this branch is normally taken; the 0 fallback
      // covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so the pooled query is not reused while its cursor is
      // still open.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning Room is given no converter instances to supply from outside;
   * this class creates its own Converters in the field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
