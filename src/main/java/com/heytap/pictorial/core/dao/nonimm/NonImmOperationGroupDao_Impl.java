/*
 * Stores PicGroup objects as rows of the non_immersive_operation_group table in a Room database
 * and reads them back. Writes go through three entity adapters (insert-or-replace, delete and
 * update by _id) and five reusable single-statement helpers. Reads rebuild PicGroup objects field
 * by field from a cursor. One Converters instance serves both directions: it turns enum-like, list
 * and nested values into ints or strings when binding, and back again when reading, so each write
 * conversion must have a matching read conversion. Each public method first asserts it is not
 * running inside a suspending transaction, and each write runs in its own transaction that is
 * ended in a finally block.
 */
package com.heytap.pictorial.core.dao.nonimm;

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
 * Each override pairs a SQL text with either the statement bindings or the cursor reads for it, so
 * a column added to PicGroup has to be added in every place where the column list is repeated: the
 * three adapters and the two read methods.
 */
public final class NonImmOperationGroupDao_Impl extends NonImmOperationGroupDao {
  /**
   * This one instance is used both when binding PicGroup fields into statements and when
   * rebuilding PicGroup objects from cursors; the anonymous adapters reach it through
   * getConverters.
   */
  public final Converters __converters = new Converters();

  /**
   * Every adapter and shared statement is tied to this database, and the query methods use it for
   * transactions, statement compilation and cursor queries.
   */
  public final RoomDatabase __db;

  /**
   * Binds all 37 columns of a PicGroup into the insert-or-replace statement; insertGroups drives
   * it for a whole list at once.
   */
  public final EntityInsertionAdapter<PicGroup> __insertAdapterOfPicGroup;

  /**
   * Binds all 37 columns into a DELETE whose WHERE clause tests every column for equality, so a
   * row is removed only when each compared value equals the bound one.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __deleteAdapterOfPicGroup;

  /**
   * Writes every column of a PicGroup onto the row found by its _id; updateGroups drives it.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;

  /**
   * Parameterless statement that removes every row of the table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes the rows with one given groupId; like the other shared statements it is handed out
   * with acquire and must be given back with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Used by updateTime; it sets createTime on the rows matching a groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCreateTime;

  /**
   * Sets isShowed on the rows matching a groupId; its one placeholder for the flag takes an int
   * such as 1 or 0.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateIsShowed;

  /**
   * Used by updateSubscribeState. It matches on subscribeId rather than groupId, so one call can
   * change several groups.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;

  /**
   * The constructor only creates the adapter and statement holders. Their SQL is returned from
   * createQuery, and a statement is compiled when it is first acquired, not here.
   */
  public NonImmOperationGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Index 1 is _id. Because the SQL wraps it in nullif(?, 0), an object whose _id is 0 is
        // written with NULL in that slot instead of 0.
        stmt.bindLong(1, value.get_id());
        // Nullable text columns all follow this pattern: a null getter result binds SQL NULL, and
        // any other value binds the string unchanged.
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // downType is stored as the int the converter produces. Reads turn it back with
        // intToImageNodeType, so the two converter methods must stay inverse to each other for the
        // value to survive a round trip.
        stmt.bindLong(3, NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        // enableOfflineShow and the other plain numeric fields are bound directly as longs with no
        // conversion.
        stmt.bindLong(8, value.getEnableOfflineShow());
        // groupType is also reduced to an int by the converter, and intToGroupType reverses it on
        // read.
        stmt.bindLong(9, NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).groupTypeToInt(value.getGroupType()));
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
        // Primitive booleans are stored as integers. For example, enableLightShow true binds 1 and
        // false binds 0.
        stmt.bindLong(12, value.getEnableLightShow() ? 1 : 0);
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
        // Structured values are first serialized to text by the converter. If the converter
        // returns null, the column gets NULL rather than a string.
        String tmp_category = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).stringListToString(value.getCategory());
        if (tmp_category == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, tmp_category);
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        // position, isFavor and createTime are bound as plain numbers. createTime is the column
        // queryOperationExpiredGroupIds compares against and updateTime overwrites.
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        // isShowed, isSecondCover and isSoftAd use the same 1/0 encoding. Reads treat any nonzero
        // value as true.
        stmt.bindLong(21, value.getShowed() ? 1 : 0);
        stmt.bindLong(22, value.getSecondCover() ? 1 : 0);
        stmt.bindLong(23, value.getSoftAd() ? 1 : 0);
        stmt.bindLong(24, value.getShowTime());
        // showOrder, operationConfig, jsonData, adExtra, activityDetailInfo and genericInfo are
        // all serialized to text by their converter before binding.
        String tmp_showOrder = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).interactionShowOrderToString(value.getShowOrder());
        if (tmp_showOrder == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, tmp_showOrder);
        }
        stmt.bindLong(26, value.getUpdateTime());
        String tmp_operationConfig = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).operationConfigToString(value.getOperationConfig());
        if (tmp_operationConfig == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, tmp_operationConfig);
        }
        // The getter is getContentOperation, but the column it fills is named operation. The
        // column list in createQuery has to keep that pairing at position 28.
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        // toSelfScreen is a nullable Boolean, so it has three stored states: NULL when the field
        // is null, 1 for true and 0 for false. For example, Boolean.FALSE binds 0.
        Integer _tmp = value.getToSelfScreen() == null ? null : Integer.valueOf(value.getToSelfScreen().booleanValue() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp.intValue());
        }
        String tmp_jsonData = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).groupExtraDataToString(value.getJsonData());
        if (tmp_jsonData == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, tmp_jsonData);
        }
        stmt.bindLong(31, value.getPullScene());
        String tmp_adExtra = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).adExtraOfflineToString(value.getAdExtra());
        if (tmp_adExtra == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, tmp_adExtra);
        }
        // subscribeId is bound as a long. updateSubscribeState uses this column to pick which rows
        // to change.
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        String tmp_activityDetailInfo = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).activityDetailInfoToString(value.getActivityDetailInfo());
        if (tmp_activityDetailInfo == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, tmp_activityDetailInfo);
        }
        // The flag comes from isActivityGroup() and is stored as 1 or 0 in the isActivityGroup
        // column.
        stmt.bindLong(36, value.isActivityGroup() ? 1 : 0);
        String tmp_genericInfo = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).genericInfoToString(value.getGenericInfo());
        if (tmp_genericInfo == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, tmp_genericInfo);
        }
      }

      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, SQLite deletes an existing row that clashes with the new one on
        // a primary-key or unique constraint and then writes the new row. The column list must
        // line up with bind indices 1 to 37; for example, index 19 is isFavor, filled from
        // getFavor.
        return "INSERT OR REPLACE INTO `non_immersive_operation_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Binds the same 37 values in the same order and with the same conversions as the insert
        // adapter. Here they feed the WHERE clause's equality tests instead of a VALUES list.
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // The converted ints and serialized strings must come out exactly as they did at insert
        // time, because a different encoding of the same value would make the equality test fail.
        stmt.bindLong(3, NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).groupTypeToInt(value.getGroupType()));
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
        stmt.bindLong(12, value.getEnableLightShow() ? 1 : 0);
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
        String tmp_category = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).stringListToString(value.getCategory());
        if (tmp_category == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, tmp_category);
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        stmt.bindLong(21, value.getShowed() ? 1 : 0);
        stmt.bindLong(22, value.getSecondCover() ? 1 : 0);
        stmt.bindLong(23, value.getSoftAd() ? 1 : 0);
        stmt.bindLong(24, value.getShowTime());
        String tmp_showOrder = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).interactionShowOrderToString(value.getShowOrder());
        if (tmp_showOrder == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, tmp_showOrder);
        }
        stmt.bindLong(26, value.getUpdateTime());
        String tmp_operationConfig = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).operationConfigToString(value.getOperationConfig());
        if (tmp_operationConfig == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, tmp_operationConfig);
        }
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        Integer _tmp = value.getToSelfScreen() == null ? null : Integer.valueOf(value.getToSelfScreen().booleanValue() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp.intValue());
        }
        String tmp_jsonData = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).groupExtraDataToString(value.getJsonData());
        if (tmp_jsonData == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, tmp_jsonData);
        }
        stmt.bindLong(31, value.getPullScene());
        String tmp_adExtra = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).adExtraOfflineToString(value.getAdExtra());
        if (tmp_adExtra == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, tmp_adExtra);
        }
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        String tmp_activityDetailInfo = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).activityDetailInfoToString(value.getActivityDetailInfo());
        if (tmp_activityDetailInfo == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, tmp_activityDetailInfo);
        }
        stmt.bindLong(36, value.isActivityGroup() ? 1 : 0);
        String tmp_genericInfo = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).genericInfoToString(value.getGenericInfo());
        if (tmp_genericInfo == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, tmp_genericInfo);
        }
      }

      @Override
      public String createQuery() {
        // Each ? takes the value bound at the same position, so the clause and the bind order in
        // bind() have to change together.
        return "DELETE FROM `non_immersive_operation_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }
    };
    this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // The first 37 indices fill the SET list in the same order the insert adapter uses. Index
        // 1 writes _id back to itself.
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        stmt.bindLong(3, NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).groupTypeToInt(value.getGroupType()));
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
        stmt.bindLong(12, value.getEnableLightShow() ? 1 : 0);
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
        String tmp_category = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).stringListToString(value.getCategory());
        if (tmp_category == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, tmp_category);
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        stmt.bindLong(21, value.getShowed() ? 1 : 0);
        stmt.bindLong(22, value.getSecondCover() ? 1 : 0);
        stmt.bindLong(23, value.getSoftAd() ? 1 : 0);
        stmt.bindLong(24, value.getShowTime());
        String tmp_showOrder = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).interactionShowOrderToString(value.getShowOrder());
        if (tmp_showOrder == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, tmp_showOrder);
        }
        stmt.bindLong(26, value.getUpdateTime());
        String tmp_operationConfig = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).operationConfigToString(value.getOperationConfig());
        if (tmp_operationConfig == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, tmp_operationConfig);
        }
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        Integer _tmp = value.getToSelfScreen() == null ? null : Integer.valueOf(value.getToSelfScreen().booleanValue() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp.intValue());
        }
        String tmp_jsonData = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).groupExtraDataToString(value.getJsonData());
        if (tmp_jsonData == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, tmp_jsonData);
        }
        // pullScene, subscribeId and subscribeStatus are plain numbers and are bound directly.
        stmt.bindLong(31, value.getPullScene());
        String tmp_adExtra = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).adExtraOfflineToString(value.getAdExtra());
        if (tmp_adExtra == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, tmp_adExtra);
        }
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        String tmp_activityDetailInfo = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).activityDetailInfoToString(value.getActivityDetailInfo());
        if (tmp_activityDetailInfo == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, tmp_activityDetailInfo);
        }
        stmt.bindLong(36, value.isActivityGroup() ? 1 : 0);
        String tmp_genericInfo = NonImmOperationGroupDao_Impl.getConverters(NonImmOperationGroupDao_Impl.this).genericInfoToString(value.getGenericInfo());
        if (tmp_genericInfo == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, tmp_genericInfo);
        }
        // Index 38 fills the WHERE _id placeholder. The row changed is the one whose _id equals
        // the object's _id; if no row has that _id, nothing is written.
        stmt.bindLong(38, value.get_id());
      }

      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation makes SQLite back out this statement's
        // changes and raise an error. Because updateGroups then never marks its transaction
        // successful, updates already made for earlier groups are rolled back as well.
        return "UPDATE OR ABORT `non_immersive_operation_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No parameters: every call empties the whole table.
        return "delete from non_immersive_operation_group";
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A groupId bound as NULL matches no row, because = with NULL is never true in SQL.
        return "delete from non_immersive_operation_group where groupId = ?";
      }
    };
    this.__preparedStmtOfUpdateCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new createTime and parameter 2 the groupId. updateTime binds them in
        // that order.
        return "update non_immersive_operation_group set createTime = ? where groupId = ?";
      }
    };
    this.__preparedStmtOfUpdateIsShowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row sharing the groupId gets the same isShowed value.
        return "update non_immersive_operation_group set isShowed = ? where groupId = ?";
      }
    };
    this.__preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new status and parameter 2 the subscribeId to match.
        return "update non_immersive_operation_group set subscribeStatus = ? where subscribeId = ?";
      }
    };
  }

  // Gives the anonymous adapters access to the type converters.
  public static Converters getConverters(NonImmOperationGroupDao_Impl dao) {
    return dao.__converters;
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list means the database builder does not have to be given any converter instances
    // for this DAO.
    return Collections.emptyList();
  }

  @Override
  public int countGroups() {
    // Room throws here if the call is made from inside a suspending transaction. Every method in
    // this class makes this check before touching the database.
    this.__db.assertNotSuspendingTransaction();
    // The query is acquired once per call and released in finally, after the cursor is closed.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from non_immersive_operation_group", 0);
    // Passing false means the cursor is used directly rather than copied into memory first, and
    // null means the query cannot be cancelled.
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // count(*) always produces one row, so moveToFirst normally succeeds; the 0 is only a guard
      // against an empty cursor. For example, a table holding 12 groups returns 12.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      // The pooled query object is released only after the cursor is closed, and it must not be
      // used after release.
      _statement.release();
    }
  }

  @Override
  public int deleteByIds(List<String> groupIds) {
    // The SQL is built per call because the number of placeholders depends on the list size. A
    // null list fails with a NullPointerException at size().
    this.__db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from non_immersive_operation_group where groupId in (");
    // One placeholder is written per id. For example, three ids produce "delete from
    // non_immersive_operation_group where groupId in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, groupIds.size());
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    // The statement is compiled fresh for each call rather than taken from a shared holder,
    // because its text changes with the list size.
    SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    // SQLite bind indices start at 1, so the first id goes to index 1 and the nth to index n.
    int _argIndex = 1;
    for (String _item : groupIds) {
      // A null entry binds NULL, which the in test never matches, so it deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      // The count is of rows actually removed, not of ids passed in. For example, ["a", "a", "b"]
      // where both groups exist returns 2, and ids with no row add nothing.
      int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back.
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Long> insertGroups(List<? extends PicGroup> groups) {
    this.__db.assertNotSuspendingTransaction();
    // All rows go in under one transaction, so if any insert fails, the whole list is rolled back
    // and none of it stays.
    this.__db.beginTransaction();
    try {
      // Returns one row id per input object, in input order. For example, two groups produce a
      // two-element list.
      List<Long> _result = this.__insertAdapterOfPicGroup.insertAndReturnIdsList(groups);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Columns missing from the result set (index -1) are skipped.
  @Override
  public List<PicGroup> queryGroups(SupportSQLiteQuery query) {
    // The caller supplies the whole SQL, so it may select only some of the table's columns. Fields
    // whose column is not selected keep whatever the PicGroup no-arg constructor gives them.
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // Column positions are looked up once by name before the loop, not once per row. For
      // example, "select groupId, title from non_immersive_operation_group" leaves every index
      // except those two at -1.
      int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      int _cursorIndexOfDownType = CursorUtil.getColumnIndex(_cursor, "downType");
      int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
      int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
      int _cursorIndexOfTimeSec = CursorUtil.getColumnIndex(_cursor, "timeSec");
      int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndex(_cursor, "enableOfflineShow");
      int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor, "groupType");
      int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndex(_cursor, "groupDesc");
      int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor, "coverImg");
      int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndex(_cursor, "enableLightShow");
      int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor, "originGroupId");
      int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      int _cursorIndexOfFavor = CursorUtil.getColumnIndex(_cursor, "isFavor");
      int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      int _cursorIndexOfShowed = CursorUtil.getColumnIndex(_cursor, "isShowed");
      int _cursorIndexOfSecondCover = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      int _cursorIndexOfSoftAd = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor, "showTime");
      int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor, "showOrder");
      int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      // The operation column is read into the contentOperation field, mirroring the write side.
      int _cursorIndexOfContentOperation = CursorUtil.getColumnIndex(_cursor, "operation");
      int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor, "jsonData");
      int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor, "pullScene");
      int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor, "adExtra");
      int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      int _cursorIndexOfIsActivityGroup = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      // The list is sized to the cursor's row count. A query that matches nothing returns an empty
      // list, never null.
      List<PicGroup> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        PicGroup _item = new PicGroup();
        if (_cursorIndexOfId != -1) {
          _item.set_id(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursorIndexOfGroupId != -1) {
          _item.setGroupId(_cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId));
        }
        if (_cursorIndexOfDownType != -1) {
          // The stored int goes back through the converter, which is the reverse of the
          // imageNodeTypeToInt step used when binding.
          _item.setDownType(this.__converters.intToImageNodeType(_cursor.getInt(_cursorIndexOfDownType)));
        }
        if (_cursorIndexOfCount != -1) {
          _item.set_count(_cursor.getInt(_cursorIndexOfCount));
        }
        if (_cursorIndexOfStartTime != -1) {
          _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        }
        if (_cursorIndexOfEndTime != -1) {
          _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        }
        if (_cursorIndexOfTimeSec != -1) {
          _item.setTimeSec(_cursor.isNull(_cursorIndexOfTimeSec) ? null : _cursor.getString(_cursorIndexOfTimeSec));
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          _item.setEnableOfflineShow(_cursor.getInt(_cursorIndexOfEnableOfflineShow));
        }
        if (_cursorIndexOfGroupType != -1) {
          _item.setGroupType(this.__converters.intToGroupType(_cursor.getInt(_cursorIndexOfGroupType)));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          _item.setGroupDesc(_cursor.isNull(_cursorIndexOfGroupDesc) ? null : _cursor.getString(_cursorIndexOfGroupDesc));
        }
        if (_cursorIndexOfCoverImg != -1) {
          _item.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          // Any nonzero value reads back as true. For example, a stored 2 gives enableLightShow
          // true.
          _item.setEnableLightShow(_cursor.getInt(_cursorIndexOfEnableLightShow) != 0);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          _item.setOriginGroupId(_cursor.isNull(_cursorIndexOfOriginGroupId) ? null : _cursor.getString(_cursorIndexOfOriginGroupId));
        }
        if (_cursorIndexOfSource != -1) {
          _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        }
        if (_cursorIndexOfTitle != -1) {
          _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursorIndexOfCategory != -1) {
          // A NULL column reaches the converter as null, and the converter decides what the field
          // becomes in that case.
          String _tmp = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
          _item.setCategory(this.__converters.stringToStringList(_tmp));
        }
        if (_cursorIndexOfMediaId != -1) {
          _item.setMediaId(_cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId));
        }
        if (_cursorIndexOfPosition != -1) {
          _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        }
        if (_cursorIndexOfFavor != -1) {
          _item.setFavor(_cursor.getInt(_cursorIndexOfFavor));
        }
        if (_cursorIndexOfCreateTime != -1) {
          _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        }
        if (_cursorIndexOfShowed != -1) {
          _item.setShowed(_cursor.getInt(_cursorIndexOfShowed) != 0);
        }
        if (_cursorIndexOfSecondCover != -1) {
          _item.setSecondCover(_cursor.getInt(_cursorIndexOfSecondCover) != 0);
        }
        if (_cursorIndexOfSoftAd != -1) {
          _item.setSoftAd(_cursor.getInt(_cursorIndexOfSoftAd) != 0);
        }
        if (_cursorIndexOfShowTime != -1) {
          _item.setShowTime(_cursor.getLong(_cursorIndexOfShowTime));
        }
        if (_cursorIndexOfShowOrder != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfShowOrder) ? null : _cursor.getString(_cursorIndexOfShowOrder);
          _item.setShowOrder(this.__converters.stringToInteractionShowOrder(_tmp));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
        if (_cursorIndexOfOperationConfig != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfOperationConfig) ? null : _cursor.getString(_cursorIndexOfOperationConfig);
          _item.setOperationConfig(this.__converters.stringToOperationConfig(_tmp));
        }
        if (_cursorIndexOfContentOperation != -1) {
          _item.setContentOperation(_cursor.isNull(_cursorIndexOfContentOperation) ? null : _cursor.getString(_cursorIndexOfContentOperation));
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          // This restores the three states written at bind time: NULL gives a null Boolean, 0
          // gives false and any other number gives true.
          Integer _tmp = _cursor.isNull(_cursorIndexOfToSelfScreen) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfToSelfScreen));
          _item.setToSelfScreen(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
        }
        if (_cursorIndexOfJsonData != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData);
          _item.setJsonData(this.__converters.stringToGroupExtraData(_tmp));
        }
        if (_cursorIndexOfPullScene != -1) {
          _item.setPullScene(_cursor.getInt(_cursorIndexOfPullScene));
        }
        if (_cursorIndexOfAdExtra != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfAdExtra) ? null : _cursor.getString(_cursorIndexOfAdExtra);
          _item.setAdExtra(this.__converters.stringToAdExtraOffline(_tmp));
        }
        if (_cursorIndexOfSubscribeId != -1) {
          _item.setSubscribeId(_cursor.getLong(_cursorIndexOfSubscribeId));
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          _item.setSubscribeStatus(_cursor.getInt(_cursorIndexOfSubscribeStatus));
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfActivityDetailInfo) ? null : _cursor.getString(_cursorIndexOfActivityDetailInfo);
          _item.setActivityDetailInfo(this.__converters.stringToActivityDetailInfo(_tmp));
        }
        if (_cursorIndexOfIsActivityGroup != -1) {
          _item.setActivityGroup(_cursor.getInt(_cursorIndexOfIsActivityGroup) != 0);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfGenericInfo) ? null : _cursor.getString(_cursorIndexOfGenericInfo);
          _item.setGenericInfo(this.__converters.stringToGenericInfo(_tmp));
        }
        // One PicGroup is added per row, in cursor order. No sorting happens here, so the order is
        // whatever the caller's SQL produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed. The caller-supplied query object is left for the caller to
      // manage.
      _cursor.close();
    }
  }

  @Override
  public PicGroup queryGroup(SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // Like queryGroups, this runs a caller-built query, and missing columns leave the defaults
    // from the no-arg constructor.
    Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      int _cursorIndexOfDownType = CursorUtil.getColumnIndex(_cursor, "downType");
      int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
      int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor, "endTime");
      int _cursorIndexOfTimeSec = CursorUtil.getColumnIndex(_cursor, "timeSec");
      int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndex(_cursor, "enableOfflineShow");
      int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor, "groupType");
      int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndex(_cursor, "groupDesc");
      int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor, "coverImg");
      int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndex(_cursor, "enableLightShow");
      int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor, "originGroupId");
      int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
      int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      int _cursorIndexOfFavor = CursorUtil.getColumnIndex(_cursor, "isFavor");
      int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      int _cursorIndexOfShowed = CursorUtil.getColumnIndex(_cursor, "isShowed");
      int _cursorIndexOfSecondCover = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      int _cursorIndexOfSoftAd = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor, "showTime");
      int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor, "showOrder");
      int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      int _cursorIndexOfContentOperation = CursorUtil.getColumnIndex(_cursor, "operation");
      int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor, "jsonData");
      int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor, "pullScene");
      int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor, "adExtra");
      int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      int _cursorIndexOfIsActivityGroup = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      PicGroup _result;
      // Only the first row is read, and any further rows are ignored. For example, a query
      // matching five rows returns the object built from the first.
      if (_cursor.moveToFirst()) {
        _result = new PicGroup();
        if (_cursorIndexOfId != -1) {
          _result.set_id(_cursor.getLong(_cursorIndexOfId));
        }
        if (_cursorIndexOfGroupId != -1) {
          _result.setGroupId(_cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId));
        }
        if (_cursorIndexOfDownType != -1) {
          _result.setDownType(this.__converters.intToImageNodeType(_cursor.getInt(_cursorIndexOfDownType)));
        }
        if (_cursorIndexOfCount != -1) {
          _result.set_count(_cursor.getInt(_cursorIndexOfCount));
        }
        if (_cursorIndexOfStartTime != -1) {
          _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        }
        if (_cursorIndexOfEndTime != -1) {
          _result.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        }
        if (_cursorIndexOfTimeSec != -1) {
          _result.setTimeSec(_cursor.isNull(_cursorIndexOfTimeSec) ? null : _cursor.getString(_cursorIndexOfTimeSec));
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          _result.setEnableOfflineShow(_cursor.getInt(_cursorIndexOfEnableOfflineShow));
        }
        if (_cursorIndexOfGroupType != -1) {
          _result.setGroupType(this.__converters.intToGroupType(_cursor.getInt(_cursorIndexOfGroupType)));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          _result.setGroupDesc(_cursor.isNull(_cursorIndexOfGroupDesc) ? null : _cursor.getString(_cursorIndexOfGroupDesc));
        }
        if (_cursorIndexOfCoverImg != -1) {
          _result.setCoverImg(_cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg));
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          _result.setEnableLightShow(_cursor.getInt(_cursorIndexOfEnableLightShow) != 0);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          _result.setOriginGroupId(_cursor.isNull(_cursorIndexOfOriginGroupId) ? null : _cursor.getString(_cursorIndexOfOriginGroupId));
        }
        if (_cursorIndexOfSource != -1) {
          _result.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
        }
        if (_cursorIndexOfTitle != -1) {
          _result.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursorIndexOfCategory != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
          _result.setCategory(this.__converters.stringToStringList(_tmp));
        }
        if (_cursorIndexOfMediaId != -1) {
          _result.setMediaId(_cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId));
        }
        if (_cursorIndexOfPosition != -1) {
          _result.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        }
        if (_cursorIndexOfFavor != -1) {
          _result.setFavor(_cursor.getInt(_cursorIndexOfFavor));
        }
        if (_cursorIndexOfCreateTime != -1) {
          _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        }
        if (_cursorIndexOfShowed != -1) {
          _result.setShowed(_cursor.getInt(_cursorIndexOfShowed) != 0);
        }
        if (_cursorIndexOfSecondCover != -1) {
          _result.setSecondCover(_cursor.getInt(_cursorIndexOfSecondCover) != 0);
        }
        if (_cursorIndexOfSoftAd != -1) {
          _result.setSoftAd(_cursor.getInt(_cursorIndexOfSoftAd) != 0);
        }
        if (_cursorIndexOfShowTime != -1) {
          _result.setShowTime(_cursor.getLong(_cursorIndexOfShowTime));
        }
        if (_cursorIndexOfShowOrder != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfShowOrder) ? null : _cursor.getString(_cursorIndexOfShowOrder);
          _result.setShowOrder(this.__converters.stringToInteractionShowOrder(_tmp));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        }
        if (_cursorIndexOfOperationConfig != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfOperationConfig) ? null : _cursor.getString(_cursorIndexOfOperationConfig);
          _result.setOperationConfig(this.__converters.stringToOperationConfig(_tmp));
        }
        if (_cursorIndexOfContentOperation != -1) {
          _result.setContentOperation(_cursor.isNull(_cursorIndexOfContentOperation) ? null : _cursor.getString(_cursorIndexOfContentOperation));
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          Integer _tmp = _cursor.isNull(_cursorIndexOfToSelfScreen) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfToSelfScreen));
          _result.setToSelfScreen(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
        }
        if (_cursorIndexOfJsonData != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData);
          _result.setJsonData(this.__converters.stringToGroupExtraData(_tmp));
        }
        if (_cursorIndexOfPullScene != -1) {
          _result.setPullScene(_cursor.getInt(_cursorIndexOfPullScene));
        }
        if (_cursorIndexOfAdExtra != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfAdExtra) ? null : _cursor.getString(_cursorIndexOfAdExtra);
          _result.setAdExtra(this.__converters.stringToAdExtraOffline(_tmp));
        }
        if (_cursorIndexOfSubscribeId != -1) {
          _result.setSubscribeId(_cursor.getLong(_cursorIndexOfSubscribeId));
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          _result.setSubscribeStatus(_cursor.getInt(_cursorIndexOfSubscribeStatus));
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfActivityDetailInfo) ? null : _cursor.getString(_cursorIndexOfActivityDetailInfo);
          _result.setActivityDetailInfo(this.__converters.stringToActivityDetailInfo(_tmp));
        }
        if (_cursorIndexOfIsActivityGroup != -1) {
          _result.setActivityGroup(_cursor.getInt(_cursorIndexOfIsActivityGroup) != 0);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          String _tmp = _cursor.isNull(_cursorIndexOfGenericInfo) ? null : _cursor.getString(_cursorIndexOfGenericInfo);
          _result.setGenericInfo(this.__converters.stringToGenericInfo(_tmp));
        }
      } else {
        // An empty result gives null, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void updateTime(String groupId, long createTime) {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is checked out here and handed back in the finally block, so later
    // calls can reuse the same compiled statement.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateCreateTime.acquire();
    _stmt.bindLong(1, createTime);
    // A null groupId binds NULL, which matches no row, so the call then changes nothing.
    if (groupId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, groupId);
    }
    this.__db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell whether any group matched.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it goes back even when
      // the update throws.
      this.__preparedStmtOfUpdateCreateTime.release(_stmt);
    }
  }

  @Override
  public int updateGroups(List<? extends PicGroup> groups) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple runs the update for each object and sums the rows it changed. For example,
      // three groups of which two have an existing _id give 2.
      int _total = 0 + this.__updateAdapterOfPicGroup.handleMultiple(groups);
      this.__db.setTransactionSuccessful();
      return _total;
    } finally {
      // When an earlier update aborted, the transaction was never marked successful, so this rolls
      // back every update in the batch.
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateSubscribeState(long subscribeId, int state) {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSubscribeStatus.acquire();
    // The state is bound first and the subscribeId second, following the placeholder order. Every
    // row sharing the subscribeId changes; for example, four groups with subscribeId 77 all
    // receive the new state.
    _stmt.bindLong(1, state);
    _stmt.bindLong(2, subscribeId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // The statement goes back to its holder after the transaction ends, whether or not the
      // update succeeded.
      this.__preparedStmtOfUpdateSubscribeStatus.release(_stmt);
    }
  }

  @Override
  public List<String> queryOperationExpiredGroupIds(long startTime, int count) {
    // Selects groupIds whose createTime is before the given value, up to count of them. There is
    // no ORDER BY, so which rows fill the limit is up to SQLite, and SQLite treats a negative
    // limit as no limit.
    String _sql = "select groupId from non_immersive_operation_group where createTime < ? limit ?";
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    // The limit is bound as a parameter. For example, startTime 1000 with count 50 returns at most
    // 50 ids whose createTime is below 1000.
    _statement.bindLong(2, count);
    // Binding before this check is harmless, because binding a pooled query object does not touch
    // the database.
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      List<String> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Only column 0 is selected. A NULL groupId is added to the list as a null element rather
        // than skipped.
        String _item = _cursor.isNull(0) ? null : _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool after the cursor is closed, so it must
      // not be used afterwards.
      _statement.release();
    }
  }
}
