/*
 * Stores PicGroup records in the operation_group table of a Room database and reads them back,
 * mapping each entity to 37 columns in one fixed order. The constructor prepares insert, delete
 * and update adapters plus single-purpose shared statements that later calls reuse. Each instance
 * method first checks that it is not running inside a suspending transaction, and the write
 * methods bind their arguments and run inside a transaction of their own that commits only when
 * execution returns without throwing. The converters field turns enum-like and structured fields
 * into integers or strings on write and parses them back on read. Reads follow two paths: a fixed
 * select of every column that fails if any column is missing, and caller-built queries that fill
 * only the columns they select.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.bean.OperationConfig;
import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.core.db.entity.PicGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract OperationGroupDao on top of one RoomDatabase. Column order is shared by
 * the insert, delete and update SQL, their bind methods and the three cursor readers, so adding,
 * removing or renaming a column means changing all of them together; a mismatch shifts every later
 * parameter index and writes values into the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OperationGroupDao_Impl extends OperationGroupDao {
  // Database every statement and cursor in this class is compiled or opened against, and whose
  // beginTransaction, setTransactionSuccessful and endTransaction calls wrap each write.
  public final RoomDatabase database;

  // Adapter that writes whole PicGroup entities with INSERT OR REPLACE; insertGroups uses it to
  // write a list inside one transaction and collect the row ids.
  public final EntityInsertionAdapter<PicGroup> insertAdapter;

  // Adapter whose DELETE matches a row only when every one of the 37 columns equals the entity's
  // bound value, unlike the update adapter, which locates the row by _id alone.
  public final EntityDeletionOrUpdateAdapter<PicGroup> deleteAdapter;

  // Adapter that rewrites all columns of the row whose _id equals the entity's _id; updateGroups
  // uses it for batches.
  public final EntityDeletionOrUpdateAdapter<PicGroup> updateAdapter;

  // Shared statement that deletes every row of the table; it takes no arguments.
  public final SharedSQLiteStatement deleteAllStatement;

  // Shared statement that deletes rows by groupId; its only parameter is the group id, and every
  // row carrying that id is removed, not just the first.
  public final SharedSQLiteStatement deleteByGroupIdStatement;

  // Shared statement whose first parameter is the new createTime and second the groupId;
  // updateTime binds them in that order.
  public final SharedSQLiteStatement updateCreateTimeStatement;

  // Shared statement that sets isShowed for every row with a given groupId; parameter 1 is the
  // stored flag value and parameter 2 the group id.
  public final SharedSQLiteStatement updateIsShowedStatement;

  // Shared statement keyed on subscribeId rather than groupId, so one call can change many groups
  // that share a subscription; updateSubscribeState binds the status first and the id second.
  public final SharedSQLiteStatement updateSubscribeStatusStatement;

  // Shared statement that replaces only the serialized operationConfig column of the rows with a
  // given groupId; updateOperationConfig binds the converted text first.
  public final SharedSQLiteStatement updateOperationConfigStatement;

  // Shared statement that deletes rows whose createTime is strictly below the bound cutoff: with a
  // cutoff of 1000, a row at 999 is removed and a row at 1000 stays.
  public final SharedSQLiteStatement deleteOlderStatement;

  // Converter instance shared by all adapters and readers; it is built by this class itself, which
  // is why getRequiredConverters asks for none. Being a field initializer, it exists before the
  // constructor body creates the adapters that call it.
  public final Converters converters = new Converters();

  // Only stores query-text providers and binding logic; nothing is compiled here, since each
  // shared statement compiles its SQL when it is first acquired.
  public OperationGroupDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<PicGroup>(database) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) wrapper writes an _id of 0 as NULL and any other value as is, so an
        // entity that was never given an id is not stored with 0 as its key. With OR REPLACE, an
        // entity whose values collide with an existing row on a unique constraint replaces that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `operation_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's fields to parameters 1 through 37 in exactly the column order of the
      // INSERT text. Nullable strings go through bindNull because bindString on an Android
      // statement does not accept a null value.
      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup value) {
        // The id is bound unconditionally; the SQL's nullif turns a 0 here into NULL, so new
        // entities should carry _id 0.
        statement.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGroupId());
        }
        // downType is stored as an integer produced by the converter; there is no null branch, so
        // the converter must always return a value here.
        statement.bindLong(3, converters.imageNodeTypeToInt(value.getDownType()));
        statement.bindLong(4, value.get_count());
        statement.bindLong(5, value.getStartTime());
        statement.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTimeSec());
        }
        // enableOfflineShow is an int on the entity and is stored unchanged, not as a 0/1 boolean,
        // so values other than 0 and 1 survive a round trip.
        statement.bindLong(8, value.getEnableOfflineShow());
        // groupType, like downType, is stored as an integer code from the converter and read back
        // through intToGroupType.
        statement.bindLong(9, converters.groupTypeToInt(value.getGroupType()));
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
        // A primitive boolean is stored as 1 for true and 0 for false; the readers treat any
        // nonzero value as true.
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
        // The category list is flattened into one string by the converter; if the converter
        // returns null, the column is written as NULL and read back through stringToStringList.
        final String _tmp_1 = converters.stringListToString(value.getCategory());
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
        // isFavor holds an int from getFavor, not a boolean, and is stored and read back as that
        // int.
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
        // The show-order value is stored as text; a null result from the converter is written as
        // NULL rather than as an empty string.
        final String _tmp_5 = converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, value.getUpdateTime());
        // operationConfig is serialized to text here with the same converter that
        // updateOperationConfig uses, so both write paths produce the same stored form.
        final String _tmp_6 = converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
        // The entity's contentOperation property lives in the column named operation; the readers
        // look it up under that name too.
        if (value.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getContentOperation());
        }
        // toSelfScreen is a nullable Boolean kept in three states: null becomes NULL, true becomes
        // 1 and false becomes 0, so "unset" stays distinct from false after a round trip.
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
        // jsonData is stored as the converter's text form of the group's extra data and parsed
        // back with stringToGroupExtraData.
        final String _tmp_8 = converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8);
        }
        statement.bindLong(31, value.getPullScene());
        // adExtra follows the same pattern: object to text on write, NULL when the converter
        // yields null, text to object on read.
        final String _tmp_9 = converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_9);
        }
        // subscribeId is a long and is the key that updateSubscribeState matches on.
        statement.bindLong(33, value.getSubscribeId());
        statement.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10 = converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_10);
        }
        // isActivityGroup uses the same 1/0 encoding as the other primitive booleans.
        final int _tmp_11;
        _tmp_11 = value.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        // genericInfo is the last column and takes parameter 37; any new column added after it
        // would need parameter 38 here and would shift the update's WHERE parameter to 39.
        final String _tmp_12 = converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_12);
        }
      }
    };
    // Delete adapter built on the same column list and binding order as the insert adapter.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(database) {
      @Override
      public String createQuery() {
        // Every column appears in the WHERE clause, so a row is removed only if all 37 stored
        // values equal the entity's current values; an entity changed in memory after it was read
        // will no longer match its row.
        return "DELETE FROM `operation_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }

      // Binds parameters 1 through 37 exactly as the insert adapter does, because the WHERE clause
      // lists the columns in the same order.
      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup value) {
        statement.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGroupId());
        }
        // The converter output must match the stored integer for this condition to hold, so the
        // converter has to be stable between write and delete.
        statement.bindLong(3, converters.imageNodeTypeToInt(value.getDownType()));
        statement.bindLong(4, value.get_count());
        statement.bindLong(5, value.getStartTime());
        statement.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTimeSec());
        }
        statement.bindLong(8, value.getEnableOfflineShow());
        statement.bindLong(9, converters.groupTypeToInt(value.getGroupType()));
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
        final String _tmp_1 = converters.stringListToString(value.getCategory());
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
        final String _tmp_5 = converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, value.getUpdateTime());
        final String _tmp_6 = converters.operationConfigToString(value.getOperationConfig());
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
        final String _tmp_8 = converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8);
        }
        statement.bindLong(31, value.getPullScene());
        final String _tmp_9 = converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_9);
        }
        statement.bindLong(33, value.getSubscribeId());
        statement.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10 = converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final String _tmp_12 = converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_12);
        }
      }
    };
    // Update adapter that rewrites every column of the row matched by _id.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, which inside
        // updateGroups' transaction rolls back the whole batch. Parameters 1 to 37 set the columns
        // and parameter 38 selects the row.
        return "UPDATE OR ABORT `operation_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup value) {
        // Parameter 1 sets _id to the entity's own id, so the key column is rewritten with the
        // value it already holds.
        statement.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGroupId());
        }
        statement.bindLong(3, converters.imageNodeTypeToInt(value.getDownType()));
        statement.bindLong(4, value.get_count());
        statement.bindLong(5, value.getStartTime());
        statement.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getTimeSec());
        }
        statement.bindLong(8, value.getEnableOfflineShow());
        statement.bindLong(9, converters.groupTypeToInt(value.getGroupType()));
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
        final String _tmp_1 = converters.stringListToString(value.getCategory());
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
        final String _tmp_5 = converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, value.getUpdateTime());
        final String _tmp_6 = converters.operationConfigToString(value.getOperationConfig());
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
        final String _tmp_8 = converters.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8);
        }
        statement.bindLong(31, value.getPullScene());
        final String _tmp_9 = converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_9);
        }
        statement.bindLong(33, value.getSubscribeId());
        statement.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10 = converters.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final String _tmp_12 = converters.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_12);
        }
        // Parameter 38 fills WHERE _id = ?; for an entity with _id 42 the statement becomes SET
        // _id = 42, ... WHERE _id = 42, and an entity whose id matches no row changes nothing and
        // adds 0 to the count.
        statement.bindLong(38, value.get_id());
      }
    };
    // Text for the clear-all statement; it is compiled once on first acquire and then reused.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from operation_group";
        return _query;
      }
    };
    // Text for deleting by groupId, with one parameter.
    this.deleteByGroupIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from operation_group where groupId = ?";
        return _query;
      }
    };
    // Parameter order is the new createTime first, then the groupId; updateTime binds index 1 and
    // 2 accordingly.
    this.updateCreateTimeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update operation_group set createTime = ? where groupId = ?";
        return _query;
      }
    };
    // Parameter order is the isShowed value first, then the groupId.
    this.updateIsShowedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update operation_group set isShowed = ? where groupId = ?";
        return _query;
      }
    };
    // Parameter order is the new status first, then the subscribeId.
    this.updateSubscribeStatusStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update operation_group set subscribeStatus = ? where subscribeId = ?";
        return _query;
      }
    };
    // Parameter order is the serialized config first, then the groupId.
    this.updateOperationConfigStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update operation_group set operationConfig = ? where groupId = ?";
        return _query;
      }
    };
    // The comparison is strict, so a cutoff equal to a row's createTime keeps that row.
    this.deleteOlderStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from operation_group where createTime < ?";
        return _query;
      }
    };
  }

  // Returns the number of rows in the table. No row is changed.
  @Override
  public int countGroups() {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // before any SQL runs when that rule is broken.
    database.assertNotSuspendingTransaction();
    // The statement is compiled anew on every call rather than cached, and it runs outside any
    // explicit transaction. The long count is narrowed to int, so a table with more than
    // Integer.MAX_VALUE rows would wrap.
    return (int) database.compileStatement("select count(*) from operation_group").simpleQueryForLong();
  }

  // Deletes every row whose groupId is in the list and returns how many rows went. The SQL is
  // built per call with one placeholder per element, so it cannot be a cached shared statement.
  @Override
  public int deleteByIds(final List<String> ids) {
    database.assertNotSuspendingTransaction();
    // For ids ["a", "b", "c"] the text becomes delete from operation_group where groupId in
    // (?,?,?). An empty list gives in (), which SQLite accepts and which matches no row, so the
    // result is 0. A null list fails at size(). SQLite caps the number of host parameters per
    // statement, so a very long list fails when compiled.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from operation_group where groupId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    // Placeholders are numbered from 1, following the list's iteration order.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element is bound as NULL; since groupId IN (NULL) is never true in SQL, such an
      // element removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction starts; only execution is inside it, so a failure in
    // executeUpdateDelete skips setTransactionSuccessful and endTransaction rolls the delete back.
    database.beginTransaction();
    try {
      // The return value is the number of rows SQLite reports as deleted; duplicate ids in the
      // list do not raise it, since each matching row is deleted once.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so either all rows are written or, if one
  // insert throws, none are.
  @Override
  public List<Long> insertGroups(final List<? extends PicGroup> groups) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one row id per entity in the list's order; with nullif, an entity sent with _id 0
      // receives the id the database assigned.
      List<Long> _result = insertAdapter.insertAndReturnIdsList(groups);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Maps the rows of a caller-built query to PicGroup objects. Because columns are looked up by
  // name and may be absent, a query selecting only groupId and title yields entities whose other
  // fields keep the values PicGroup's constructor gives them.
  @Override
  public List<PicGroup> queryGroups(SupportSQLiteQuery sqlQuery) {
    database.assertNotSuspendingTransaction();
    // The cursor is used directly (no copy into memory) and without a cancellation signal, so the
    // query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(database, sqlQuery, false, null);
    try {
      // An index of -1 means the raw query did not select that column; it is skipped.
      final int __db_idIndex = CursorUtil.getColumnIndex(_cursor, "_id");
      final int __db_groupIdIndex = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int __db_downTypeIndex = CursorUtil.getColumnIndex(_cursor, "downType");
      final int __db_countIndex = CursorUtil.getColumnIndex(_cursor, "_count");
      final int __db_startTimeIndex = CursorUtil.getColumnIndex(_cursor, "startTime");
      final int __db_endTimeIndex = CursorUtil.getColumnIndex(_cursor, "endTime");
      final int __db_timeSecIndex = CursorUtil.getColumnIndex(_cursor, "timeSec");
      final int __db_enableOfflineShowIndex = CursorUtil.getColumnIndex(_cursor, "enableOfflineShow");
      final int __db_groupTypeIndex = CursorUtil.getColumnIndex(_cursor, "groupType");
      final int __db_groupDescIndex = CursorUtil.getColumnIndex(_cursor, "groupDesc");
      final int __db_coverImgIndex = CursorUtil.getColumnIndex(_cursor, "coverImg");
      final int __db_enableLightShowIndex = CursorUtil.getColumnIndex(_cursor, "enableLightShow");
      final int __db_originGroupIdIndex = CursorUtil.getColumnIndex(_cursor, "originGroupId");
      final int __db_sourceIndex = CursorUtil.getColumnIndex(_cursor, "source");
      final int __db_titleIndex = CursorUtil.getColumnIndex(_cursor, "title");
      final int __db_categoryIndex = CursorUtil.getColumnIndex(_cursor, "category");
      final int __db_mediaIdIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int __db_positionIndex = CursorUtil.getColumnIndex(_cursor, "position");
      final int __db_isFavorIndex = CursorUtil.getColumnIndex(_cursor, "isFavor");
      final int __db_createTimeIndex = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int __db_isShowedIndex = CursorUtil.getColumnIndex(_cursor, "isShowed");
      final int __db_isSecondCoverIndex = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      final int __db_isSoftAdIndex = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      final int __db_showTimeIndex = CursorUtil.getColumnIndex(_cursor, "showTime");
      final int __db_showOrderIndex = CursorUtil.getColumnIndex(_cursor, "showOrder");
      final int __db_updateTimeIndex = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int __db_operationConfigIndex = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      final int __db_contentOperationIndex = CursorUtil.getColumnIndex(_cursor, "operation");
      final int __db_toSelfScreenIndex = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      final int __db_jsonDataIndex = CursorUtil.getColumnIndex(_cursor, "jsonData");
      final int __db_pullSceneIndex = CursorUtil.getColumnIndex(_cursor, "pullScene");
      final int __db_adExtraIndex = CursorUtil.getColumnIndex(_cursor, "adExtra");
      final int __db_subscribeIdIndex = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      final int __db_subscribeStatusIndex = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      final int __db_activityDetailInfoIndex = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      final int __db_activityGroupIndex = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      final int __db_genericInfoIndex = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      // The list is sized from the cursor's row count up front; an empty result gives an empty
      // list, never null.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      // Each row yields a fresh PicGroup, so entities in the returned list never share state.
      while (_cursor.moveToNext()) {
        final PicGroup _item;
        _item = new PicGroup();
        // The _id column is read as a long with no null check; a NULL there is not mapped to a
        // distinct value.
        if (__db_idIndex != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(__db_idIndex);
          _item.set_id(_tmp);
        }
        if (__db_groupIdIndex != -1) {
          final String _tmp_1;
          // String columns keep NULL as null instead of turning it into an empty string.
          if (_cursor.isNull(__db_groupIdIndex)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(__db_groupIdIndex);
          }
          _item.setGroupId(_tmp_1);
        }
        // The stored integer goes through the converter to get back the downType value written by
        // intToImageNodeType's counterpart.
        if (__db_downTypeIndex != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(__db_downTypeIndex);
          _item.setDownType(converters.intToImageNodeType(_tmp_2));
        }
        if (__db_countIndex != -1) {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(__db_countIndex);
          _item.set_count(_tmp_3);
        }
        if (__db_startTimeIndex != -1) {
          final long _tmp_4;
          _tmp_4 = _cursor.getLong(__db_startTimeIndex);
          _item.setStartTime(_tmp_4);
        }
        if (__db_endTimeIndex != -1) {
          final long _tmp_5;
          _tmp_5 = _cursor.getLong(__db_endTimeIndex);
          _item.setEndTime(_tmp_5);
        }
        if (__db_timeSecIndex != -1) {
          final String _tmp_6;
          if (_cursor.isNull(__db_timeSecIndex)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(__db_timeSecIndex);
          }
          _item.setTimeSec(_tmp_6);
        }
        if (__db_enableOfflineShowIndex != -1) {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(__db_enableOfflineShowIndex);
          _item.setEnableOfflineShow(_tmp_7);
        }
        if (__db_groupTypeIndex != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(__db_groupTypeIndex);
          _item.setGroupType(converters.intToGroupType(_tmp_8));
        }
        if (__db_groupDescIndex != -1) {
          final String _tmp_9;
          if (_cursor.isNull(__db_groupDescIndex)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(__db_groupDescIndex);
          }
          _item.setGroupDesc(_tmp_9);
        }
        if (__db_coverImgIndex != -1) {
          final String _tmp_10;
          if (_cursor.isNull(__db_coverImgIndex)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(__db_coverImgIndex);
          }
          _item.setCoverImg(_tmp_10);
        }
        // Any nonzero integer reads as true; a row written with 2 by some other path would still
        // be true here.
        if (__db_enableLightShowIndex != -1) {
          final boolean _tmp_11;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(__db_enableLightShowIndex);
          _tmp_11 = _tmp_12 != 0;
          _item.setEnableLightShow(_tmp_11);
        }
        if (__db_originGroupIdIndex != -1) {
          final String _tmp_13;
          if (_cursor.isNull(__db_originGroupIdIndex)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(__db_originGroupIdIndex);
          }
          _item.setOriginGroupId(_tmp_13);
        }
        if (__db_sourceIndex != -1) {
          final String _tmp_14;
          if (_cursor.isNull(__db_sourceIndex)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(__db_sourceIndex);
          }
          _item.setSource(_tmp_14);
        }
        if (__db_titleIndex != -1) {
          final String _tmp_15;
          if (_cursor.isNull(__db_titleIndex)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(__db_titleIndex);
          }
          _item.setTitle(_tmp_15);
        }
        if (__db_categoryIndex != -1) {
          final String _tmp_16;
          if (_cursor.isNull(__db_categoryIndex)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(__db_categoryIndex);
          }
          // The category text is turned back into a list by the converter; a NULL column is passed
          // in as null, and what comes back is up to that converter.
          _item.setCategory(converters.stringToStringList(_tmp_16));
        }
        if (__db_mediaIdIndex != -1) {
          final String _tmp_17;
          if (_cursor.isNull(__db_mediaIdIndex)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(__db_mediaIdIndex);
          }
          _item.setMediaId(_tmp_17);
        }
        if (__db_positionIndex != -1) {
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(__db_positionIndex);
          _item.setPosition(_tmp_18);
        }
        // isFavor is read as an int and stored unchanged, matching how it is written.
        if (__db_isFavorIndex != -1) {
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(__db_isFavorIndex);
          _item.setFavor(_tmp_19);
        }
        if (__db_createTimeIndex != -1) {
          final long _tmp_20;
          _tmp_20 = _cursor.getLong(__db_createTimeIndex);
          _item.setCreateTime(_tmp_20);
        }
        if (__db_isShowedIndex != -1) {
          final boolean _tmp_21;
          final int _tmp_22;
          _tmp_22 = _cursor.getInt(__db_isShowedIndex);
          _tmp_21 = _tmp_22 != 0;
          _item.setShowed(_tmp_21);
        }
        if (__db_isSecondCoverIndex != -1) {
          final boolean _tmp_23;
          final int _tmp_24;
          _tmp_24 = _cursor.getInt(__db_isSecondCoverIndex);
          _tmp_23 = _tmp_24 != 0;
          _item.setSecondCover(_tmp_23);
        }
        if (__db_isSoftAdIndex != -1) {
          final boolean _tmp_25;
          final int _tmp_26;
          _tmp_26 = _cursor.getInt(__db_isSoftAdIndex);
          _tmp_25 = _tmp_26 != 0;
          _item.setSoftAd(_tmp_25);
        }
        if (__db_showTimeIndex != -1) {
          final long _tmp_27;
          _tmp_27 = _cursor.getLong(__db_showTimeIndex);
          _item.setShowTime(_tmp_27);
        }
        if (__db_showOrderIndex != -1) {
          final String _tmp_28;
          if (_cursor.isNull(__db_showOrderIndex)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getString(__db_showOrderIndex);
          }
          _item.setShowOrder(converters.stringToInteractionShowOrder(_tmp_28));
        }
        if (__db_updateTimeIndex != -1) {
          final long _tmp_29;
          _tmp_29 = _cursor.getLong(__db_updateTimeIndex);
          _item.setUpdateTime(_tmp_29);
        }
        if (__db_operationConfigIndex != -1) {
          final String _tmp_30;
          if (_cursor.isNull(__db_operationConfigIndex)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getString(__db_operationConfigIndex);
          }
          // The stored text is parsed into an OperationConfig by the converter, the inverse of
          // what updateOperationConfig and the adapters write.
          _item.setOperationConfig(converters.stringToOperationConfig(_tmp_30));
        }
        // The value read from the column named operation is placed in contentOperation.
        if (__db_contentOperationIndex != -1) {
          final String _tmp_31;
          if (_cursor.isNull(__db_contentOperationIndex)) {
            _tmp_31 = null;
          } else {
            _tmp_31 = _cursor.getString(__db_contentOperationIndex);
          }
          _item.setContentOperation(_tmp_31);
        }
        // toSelfScreen is read as a nullable Integer first so that NULL maps to a null Boolean, 0
        // to false and any other value to true.
        if (__db_toSelfScreenIndex != -1) {
          final Boolean _tmp_32;
          final Integer _tmp_33;
          if (_cursor.isNull(__db_toSelfScreenIndex)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _cursor.getInt(__db_toSelfScreenIndex);
          }
          _tmp_32 = _tmp_33 == null ? null : _tmp_33 != 0;
          _item.setToSelfScreen(_tmp_32);
        }
        if (__db_jsonDataIndex != -1) {
          final String _tmp_34;
          if (_cursor.isNull(__db_jsonDataIndex)) {
            _tmp_34 = null;
          } else {
            _tmp_34 = _cursor.getString(__db_jsonDataIndex);
          }
          _item.setJsonData(converters.stringToGroupExtraData(_tmp_34));
        }
        if (__db_pullSceneIndex != -1) {
          final int _tmp_35;
          _tmp_35 = _cursor.getInt(__db_pullSceneIndex);
          _item.setPullScene(_tmp_35);
        }
        if (__db_adExtraIndex != -1) {
          final String _tmp_36;
          if (_cursor.isNull(__db_adExtraIndex)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getString(__db_adExtraIndex);
          }
          _item.setAdExtra(converters.stringToAdExtraOffline(_tmp_36));
        }
        if (__db_subscribeIdIndex != -1) {
          final long _tmp_37;
          _tmp_37 = _cursor.getLong(__db_subscribeIdIndex);
          _item.setSubscribeId(_tmp_37);
        }
        if (__db_subscribeStatusIndex != -1) {
          final int _tmp_38;
          _tmp_38 = _cursor.getInt(__db_subscribeStatusIndex);
          _item.setSubscribeStatus(_tmp_38);
        }
        if (__db_activityDetailInfoIndex != -1) {
          final String _tmp_39;
          if (_cursor.isNull(__db_activityDetailInfoIndex)) {
            _tmp_39 = null;
          } else {
            _tmp_39 = _cursor.getString(__db_activityDetailInfoIndex);
          }
          _item.setActivityDetailInfo(converters.stringToActivityDetailInfo(_tmp_39));
        }
        if (__db_activityGroupIndex != -1) {
          final boolean _tmp_40;
          final int _tmp_41;
          _tmp_41 = _cursor.getInt(__db_activityGroupIndex);
          _tmp_40 = _tmp_41 != 0;
          _item.setActivityGroup(_tmp_40);
        }
        if (__db_genericInfoIndex != -1) {
          final String _tmp_42;
          if (_cursor.isNull(__db_genericInfoIndex)) {
            _tmp_42 = null;
          } else {
            _tmp_42 = _cursor.getString(__db_genericInfoIndex);
          }
          _item.setGenericInfo(converters.stringToGenericInfo(_tmp_42));
        }
        // Rows are added in cursor order, so any ORDER BY in the caller's query is preserved.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even when a converter throws partway
      // through a row.
      _cursor.close();
    }
  }

  // Same column mapping as queryGroups but for at most one entity: only the first row of the
  // caller's query is read and any further rows are ignored.
  @Override
  public PicGroup queryGroup(SupportSQLiteQuery sqlQuery) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, sqlQuery, false, null);
    try {
      // An index of -1 means the raw query did not select that column; it is skipped.
      final int __db_idIndex = CursorUtil.getColumnIndex(_cursor, "_id");
      final int __db_groupIdIndex = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int __db_downTypeIndex = CursorUtil.getColumnIndex(_cursor, "downType");
      final int __db_countIndex = CursorUtil.getColumnIndex(_cursor, "_count");
      final int __db_startTimeIndex = CursorUtil.getColumnIndex(_cursor, "startTime");
      final int __db_endTimeIndex = CursorUtil.getColumnIndex(_cursor, "endTime");
      final int __db_timeSecIndex = CursorUtil.getColumnIndex(_cursor, "timeSec");
      final int __db_enableOfflineShowIndex = CursorUtil.getColumnIndex(_cursor, "enableOfflineShow");
      final int __db_groupTypeIndex = CursorUtil.getColumnIndex(_cursor, "groupType");
      final int __db_groupDescIndex = CursorUtil.getColumnIndex(_cursor, "groupDesc");
      final int __db_coverImgIndex = CursorUtil.getColumnIndex(_cursor, "coverImg");
      final int __db_enableLightShowIndex = CursorUtil.getColumnIndex(_cursor, "enableLightShow");
      final int __db_originGroupIdIndex = CursorUtil.getColumnIndex(_cursor, "originGroupId");
      final int __db_sourceIndex = CursorUtil.getColumnIndex(_cursor, "source");
      final int __db_titleIndex = CursorUtil.getColumnIndex(_cursor, "title");
      final int __db_categoryIndex = CursorUtil.getColumnIndex(_cursor, "category");
      final int __db_mediaIdIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      final int __db_positionIndex = CursorUtil.getColumnIndex(_cursor, "position");
      final int __db_isFavorIndex = CursorUtil.getColumnIndex(_cursor, "isFavor");
      final int __db_createTimeIndex = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int __db_isShowedIndex = CursorUtil.getColumnIndex(_cursor, "isShowed");
      final int __db_isSecondCoverIndex = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      final int __db_isSoftAdIndex = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      final int __db_showTimeIndex = CursorUtil.getColumnIndex(_cursor, "showTime");
      final int __db_showOrderIndex = CursorUtil.getColumnIndex(_cursor, "showOrder");
      final int __db_updateTimeIndex = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int __db_operationConfigIndex = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      final int __db_contentOperationIndex = CursorUtil.getColumnIndex(_cursor, "operation");
      final int __db_toSelfScreenIndex = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      final int __db_jsonDataIndex = CursorUtil.getColumnIndex(_cursor, "jsonData");
      final int __db_pullSceneIndex = CursorUtil.getColumnIndex(_cursor, "pullScene");
      final int __db_adExtraIndex = CursorUtil.getColumnIndex(_cursor, "adExtra");
      final int __db_subscribeIdIndex = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      final int __db_subscribeStatusIndex = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      final int __db_activityDetailInfoIndex = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      final int __db_activityGroupIndex = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      final int __db_genericInfoIndex = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      final PicGroup _result;
      // moveToFirst fails on an empty result, which is the only case that yields null.
      if(_cursor.moveToFirst()) {
        _result = new PicGroup();
        if (__db_idIndex != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(__db_idIndex);
          _result.set_id(_tmp);
        }
        if (__db_groupIdIndex != -1) {
          final String _tmp_1;
          if (_cursor.isNull(__db_groupIdIndex)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(__db_groupIdIndex);
          }
          _result.setGroupId(_tmp_1);
        }
        if (__db_downTypeIndex != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(__db_downTypeIndex);
          _result.setDownType(converters.intToImageNodeType(_tmp_2));
        }
        if (__db_countIndex != -1) {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(__db_countIndex);
          _result.set_count(_tmp_3);
        }
        if (__db_startTimeIndex != -1) {
          final long _tmp_4;
          _tmp_4 = _cursor.getLong(__db_startTimeIndex);
          _result.setStartTime(_tmp_4);
        }
        if (__db_endTimeIndex != -1) {
          final long _tmp_5;
          _tmp_5 = _cursor.getLong(__db_endTimeIndex);
          _result.setEndTime(_tmp_5);
        }
        if (__db_timeSecIndex != -1) {
          final String _tmp_6;
          if (_cursor.isNull(__db_timeSecIndex)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(__db_timeSecIndex);
          }
          _result.setTimeSec(_tmp_6);
        }
        if (__db_enableOfflineShowIndex != -1) {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(__db_enableOfflineShowIndex);
          _result.setEnableOfflineShow(_tmp_7);
        }
        if (__db_groupTypeIndex != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(__db_groupTypeIndex);
          _result.setGroupType(converters.intToGroupType(_tmp_8));
        }
        if (__db_groupDescIndex != -1) {
          final String _tmp_9;
          if (_cursor.isNull(__db_groupDescIndex)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(__db_groupDescIndex);
          }
          _result.setGroupDesc(_tmp_9);
        }
        if (__db_coverImgIndex != -1) {
          final String _tmp_10;
          if (_cursor.isNull(__db_coverImgIndex)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(__db_coverImgIndex);
          }
          _result.setCoverImg(_tmp_10);
        }
        if (__db_enableLightShowIndex != -1) {
          final boolean _tmp_11;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(__db_enableLightShowIndex);
          _tmp_11 = _tmp_12 != 0;
          _result.setEnableLightShow(_tmp_11);
        }
        if (__db_originGroupIdIndex != -1) {
          final String _tmp_13;
          if (_cursor.isNull(__db_originGroupIdIndex)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(__db_originGroupIdIndex);
          }
          _result.setOriginGroupId(_tmp_13);
        }
        if (__db_sourceIndex != -1) {
          final String _tmp_14;
          if (_cursor.isNull(__db_sourceIndex)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(__db_sourceIndex);
          }
          _result.setSource(_tmp_14);
        }
        if (__db_titleIndex != -1) {
          final String _tmp_15;
          if (_cursor.isNull(__db_titleIndex)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(__db_titleIndex);
          }
          _result.setTitle(_tmp_15);
        }
        if (__db_categoryIndex != -1) {
          final String _tmp_16;
          if (_cursor.isNull(__db_categoryIndex)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(__db_categoryIndex);
          }
          _result.setCategory(converters.stringToStringList(_tmp_16));
        }
        if (__db_mediaIdIndex != -1) {
          final String _tmp_17;
          if (_cursor.isNull(__db_mediaIdIndex)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(__db_mediaIdIndex);
          }
          _result.setMediaId(_tmp_17);
        }
        if (__db_positionIndex != -1) {
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(__db_positionIndex);
          _result.setPosition(_tmp_18);
        }
        if (__db_isFavorIndex != -1) {
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(__db_isFavorIndex);
          _result.setFavor(_tmp_19);
        }
        if (__db_createTimeIndex != -1) {
          final long _tmp_20;
          _tmp_20 = _cursor.getLong(__db_createTimeIndex);
          _result.setCreateTime(_tmp_20);
        }
        if (__db_isShowedIndex != -1) {
          final boolean _tmp_21;
          final int _tmp_22;
          _tmp_22 = _cursor.getInt(__db_isShowedIndex);
          _tmp_21 = _tmp_22 != 0;
          _result.setShowed(_tmp_21);
        }
        if (__db_isSecondCoverIndex != -1) {
          final boolean _tmp_23;
          final int _tmp_24;
          _tmp_24 = _cursor.getInt(__db_isSecondCoverIndex);
          _tmp_23 = _tmp_24 != 0;
          _result.setSecondCover(_tmp_23);
        }
        if (__db_isSoftAdIndex != -1) {
          final boolean _tmp_25;
          final int _tmp_26;
          _tmp_26 = _cursor.getInt(__db_isSoftAdIndex);
          _tmp_25 = _tmp_26 != 0;
          _result.setSoftAd(_tmp_25);
        }
        if (__db_showTimeIndex != -1) {
          final long _tmp_27;
          _tmp_27 = _cursor.getLong(__db_showTimeIndex);
          _result.setShowTime(_tmp_27);
        }
        if (__db_showOrderIndex != -1) {
          final String _tmp_28;
          if (_cursor.isNull(__db_showOrderIndex)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getString(__db_showOrderIndex);
          }
          _result.setShowOrder(converters.stringToInteractionShowOrder(_tmp_28));
        }
        if (__db_updateTimeIndex != -1) {
          final long _tmp_29;
          _tmp_29 = _cursor.getLong(__db_updateTimeIndex);
          _result.setUpdateTime(_tmp_29);
        }
        if (__db_operationConfigIndex != -1) {
          final String _tmp_30;
          if (_cursor.isNull(__db_operationConfigIndex)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getString(__db_operationConfigIndex);
          }
          _result.setOperationConfig(converters.stringToOperationConfig(_tmp_30));
        }
        if (__db_contentOperationIndex != -1) {
          final String _tmp_31;
          if (_cursor.isNull(__db_contentOperationIndex)) {
            _tmp_31 = null;
          } else {
            _tmp_31 = _cursor.getString(__db_contentOperationIndex);
          }
          _result.setContentOperation(_tmp_31);
        }
        if (__db_toSelfScreenIndex != -1) {
          final Boolean _tmp_32;
          final Integer _tmp_33;
          if (_cursor.isNull(__db_toSelfScreenIndex)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _cursor.getInt(__db_toSelfScreenIndex);
          }
          _tmp_32 = _tmp_33 == null ? null : _tmp_33 != 0;
          _result.setToSelfScreen(_tmp_32);
        }
        if (__db_jsonDataIndex != -1) {
          final String _tmp_34;
          if (_cursor.isNull(__db_jsonDataIndex)) {
            _tmp_34 = null;
          } else {
            _tmp_34 = _cursor.getString(__db_jsonDataIndex);
          }
          _result.setJsonData(converters.stringToGroupExtraData(_tmp_34));
        }
        if (__db_pullSceneIndex != -1) {
          final int _tmp_35;
          _tmp_35 = _cursor.getInt(__db_pullSceneIndex);
          _result.setPullScene(_tmp_35);
        }
        if (__db_adExtraIndex != -1) {
          final String _tmp_36;
          if (_cursor.isNull(__db_adExtraIndex)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getString(__db_adExtraIndex);
          }
          _result.setAdExtra(converters.stringToAdExtraOffline(_tmp_36));
        }
        if (__db_subscribeIdIndex != -1) {
          final long _tmp_37;
          _tmp_37 = _cursor.getLong(__db_subscribeIdIndex);
          _result.setSubscribeId(_tmp_37);
        }
        if (__db_subscribeStatusIndex != -1) {
          final int _tmp_38;
          _tmp_38 = _cursor.getInt(__db_subscribeStatusIndex);
          _result.setSubscribeStatus(_tmp_38);
        }
        if (__db_activityDetailInfoIndex != -1) {
          final String _tmp_39;
          if (_cursor.isNull(__db_activityDetailInfoIndex)) {
            _tmp_39 = null;
          } else {
            _tmp_39 = _cursor.getString(__db_activityDetailInfoIndex);
          }
          _result.setActivityDetailInfo(converters.stringToActivityDetailInfo(_tmp_39));
        }
        if (__db_activityGroupIndex != -1) {
          final boolean _tmp_40;
          final int _tmp_41;
          _tmp_41 = _cursor.getInt(__db_activityGroupIndex);
          _tmp_40 = _tmp_41 != 0;
          _result.setActivityGroup(_tmp_40);
        }
        if (__db_genericInfoIndex != -1) {
          final String _tmp_42;
          if (_cursor.isNull(__db_genericInfoIndex)) {
            _tmp_42 = null;
          } else {
            _tmp_42 = _cursor.getString(__db_genericInfoIndex);
          }
          _result.setGenericInfo(converters.stringToGenericInfo(_tmp_42));
        }
      } else {
        // A null result means the query returned no rows; a row with all columns NULL still
        // produces a non-null entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Sets createTime on every row with the given groupId; the method does not report how many rows
  // changed.
  @Override
  public void updateTime(String groupId, long timeStamp) {
    database.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free; the matching release in
    // finally lets later calls reuse it.
    final SupportSQLiteStatement _stmt = updateCreateTimeStatement.acquire();
    int _argIndex = 1;
    // The timestamp takes index 1 because the SQL text has createTime = ? before groupId = ?.
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    // A null groupId is bound as NULL, and groupId = NULL is never true in SQL, so that call
    // updates no row.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // The single update runs in its own transaction and is rolled back by endTransaction if
    // execution throws.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // its transaction is still open.
      updateCreateTimeStatement.release(_stmt);
    }
  }

  // Updates each entity by _id inside one transaction and returns the total number of rows
  // changed. For three entities of which two match existing rows, the total is 2; an empty list
  // returns 0.
  @Override
  public int updateGroups(final List<? extends PicGroup> groups) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple binds and runs the update adapter once per entity and sums the changed-row
      // counts.
      _total += updateAdapter.handleMultiple(groups);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  // Sets the subscription status on every row sharing the given subscribeId; the number of rows
  // changed is not returned.
  @Override
  public void updateSubscribeState(long subscribeId, int newStatus) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateSubscribeStatusStatement.acquire();
    int _argIndex = 1;
    // Status takes index 1 and subscribeId index 2, matching the order of the ? marks in the SQL
    // text.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subscribeId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateSubscribeStatusStatement.release(_stmt);
    }
  }

  // Loads every row of the table into a list, in the order SQLite returns them, since the query
  // has no ORDER BY.
  @Override
  public List<PicGroup> getOperationGroups() {
    final String _sql = "select * from operation_group";
    // Takes a query object from Room's pool with zero bind arguments; it must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The suspending-transaction check comes after acquiring the pooled query, so if the check
    // throws, that query object is not returned to the pool.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Unlike queryGroups, every column must be present: a missing column throws before any row
      // is read, which keeps the fixed select in step with the entity's layout.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTimeSec = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSec");
      final int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableOfflineShow");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLightShow");
      final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "originGroupId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
      final int _cursorIndexOfSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
      final int _cursorIndexOfSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "operationConfig");
      final int _cursorIndexOfContentOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndexOrThrow(_cursor, "pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDetailInfo");
      final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "genericInfo");
      // An empty table yields an empty list rather than null.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PicGroup _item;
        _item = new PicGroup();
        // All 37 fields are set for every row, with the same null and boolean rules as the
        // name-based readers.
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmp_1);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownType);
        _item.setDownType(converters.intToImageNodeType(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCount);
        _item.set_count(_tmp_3);
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmp_4);
        final long _tmp_5;
        _tmp_5 = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTimeSec)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTimeSec);
        }
        _item.setTimeSec(_tmp_6);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
        _item.setEnableOfflineShow(_tmp_7);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfGroupType);
        _item.setGroupType(converters.intToGroupType(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGroupDesc);
        }
        _item.setGroupDesc(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCoverImg);
        }
        _item.setCoverImg(_tmp_10);
        final boolean _tmp_11;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfEnableLightShow);
        _tmp_11 = _tmp_12 != 0;
        _item.setEnableLightShow(_tmp_11);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfOriginGroupId);
        }
        _item.setOriginGroupId(_tmp_13);
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(converters.stringToStringList(_tmp_16));
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfMediaId);
        }
        _item.setMediaId(_tmp_17);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmp_18);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfFavor);
        _item.setFavor(_tmp_19);
        final long _tmp_20;
        _tmp_20 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmp_20);
        final boolean _tmp_21;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfShowed);
        _tmp_21 = _tmp_22 != 0;
        _item.setShowed(_tmp_21);
        final boolean _tmp_23;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfSecondCover);
        _tmp_23 = _tmp_24 != 0;
        _item.setSecondCover(_tmp_23);
        final boolean _tmp_25;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfSoftAd);
        _tmp_25 = _tmp_26 != 0;
        _item.setSoftAd(_tmp_25);
        final long _tmp_27;
        _tmp_27 = _cursor.getLong(_cursorIndexOfShowTime);
        _item.setShowTime(_tmp_27);
        final String _tmp_28;
        if (_cursor.isNull(_cursorIndexOfShowOrder)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getString(_cursorIndexOfShowOrder);
        }
        _item.setShowOrder(converters.stringToInteractionShowOrder(_tmp_28));
        final long _tmp_29;
        _tmp_29 = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmp_29);
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfOperationConfig);
        }
        _item.setOperationConfig(converters.stringToOperationConfig(_tmp_30));
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfContentOperation)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfContentOperation);
        }
        _item.setContentOperation(_tmp_31);
        final Boolean _tmp_32;
        final Integer _tmp_33;
        if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getInt(_cursorIndexOfToSelfScreen);
        }
        // Null stays null, 0 becomes false and any other integer becomes true.
        _tmp_32 = _tmp_33 == null ? null : _tmp_33 != 0;
        _item.setToSelfScreen(_tmp_32);
        final String _tmp_34;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmp_34 = null;
        } else {
          _tmp_34 = _cursor.getString(_cursorIndexOfJsonData);
        }
        _item.setJsonData(converters.stringToGroupExtraData(_tmp_34));
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfPullScene);
        _item.setPullScene(_tmp_35);
        final String _tmp_36;
        if (_cursor.isNull(_cursorIndexOfAdExtra)) {
          _tmp_36 = null;
        } else {
          _tmp_36 = _cursor.getString(_cursorIndexOfAdExtra);
        }
        _item.setAdExtra(converters.stringToAdExtraOffline(_tmp_36));
        final long _tmp_37;
        _tmp_37 = _cursor.getLong(_cursorIndexOfSubscribeId);
        _item.setSubscribeId(_tmp_37);
        final int _tmp_38;
        _tmp_38 = _cursor.getInt(_cursorIndexOfSubscribeStatus);
        _item.setSubscribeStatus(_tmp_38);
        final String _tmp_39;
        if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
        }
        _item.setActivityDetailInfo(converters.stringToActivityDetailInfo(_tmp_39));
        final boolean _tmp_40;
        final int _tmp_41;
        _tmp_41 = _cursor.getInt(_cursorIndexOfActivityGroup);
        _tmp_40 = _tmp_41 != 0;
        _item.setActivityGroup(_tmp_40);
        final String _tmp_42;
        if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
          _tmp_42 = null;
        } else {
          _tmp_42 = _cursor.getString(_cursorIndexOfGenericInfo);
        }
        _item.setGenericInfo(converters.stringToGenericInfo(_tmp_42));
        _result.add(_item);
      }
      // The finally block below closes the cursor first and then returns the pooled query object.
      return _result;
    } finally {
      // Closing the cursor before releasing the query means the pooled object is not reused while
      // the cursor still depends on it.
      _cursor.close();
      _statement.release();
    }
  }

  // Replaces only the serialized operationConfig of rows with the given groupId and returns how
  // many rows changed; 0 means no row carried that id.
  @Override
  public int updateOperationConfig(String groupId, OperationConfig operationConfig) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateOperationConfigStatement.acquire();
    int _argIndex = 1;
    // The config is serialized with the same converter the adapters use, so rows written either
    // way read back the same way; a null converter result is stored as NULL.
    final String _tmp = converters.operationConfigToString(operationConfig);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null groupId is bound as NULL, which matches no row, so the call returns 0.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    database.beginTransaction();
    try {
      // The changed-row count is captured inside the transaction and returned only after the
      // commit path completes.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // The shared statement is released after the transaction ends, even when the update throws.
      updateOperationConfigStatement.release(_stmt);
    }
  }

  // Returns an empty list, meaning the database builder needs to supply no converter instances for
  // this DAO; it creates its own Converters when constructed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
