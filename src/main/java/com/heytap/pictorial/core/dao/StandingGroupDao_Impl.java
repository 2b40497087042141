/*
 * Maps PicGroup objects to and from rows of the standing_group table, as the concrete data-access
 * class behind StandingGroupDao, using the AndroidX Room runtime. Writes go through three entity
 * adapters (insert, delete, update), each binding the same 37 columns in one fixed order. Targeted
 * writes use five reusable single-statement holders. Object-valued fields pass through one shared
 * Converters instance on the way in and out. Each write runs in its own transaction on the shared
 * database. Reads either take a caller-built query and fill PicGroup fields for whatever columns
 * the cursor has, or run fixed SQL for counts and groupId lists.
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

import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.core.db.entity.PicGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every member works against the one RoomDatabase passed to the constructor; the class keeps no
 * row cache, so each call reads or writes the database directly and sees the current table state.
 */
@SuppressWarnings("unchecked")
public final class StandingGroupDao_Impl extends StandingGroupDao {
  /**
   * The database every statement here is compiled against. It also owns the transactions that each
   * write method begins and ends, so all writes from this class share its locking.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole PicGroup rows with INSERT OR REPLACE; insertGroups uses it to insert a list and
   * collect the new row ids.
   */
  public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;

  /**
   * Deletes a row by matching all 37 columns against the entity's current values, not only its
   * key, so the entity must match the stored row field for field.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;

  /**
   * Rewrites all columns of the row whose _id equals the entity's _id; updateGroups drives it for
   * a whole list and sums the affected-row counts.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;

  /**
   * Holder for a fixed, parameterless statement that empties the table; the holder hands out one
   * compiled statement and expects it to be released after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holder for a delete keyed on a single groupId; it takes one bound argument, the groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Holder used by updateTime; it binds the new createTime first and the groupId second, in that
   * order.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCreateTime;

  /**
   * Holder for setting isShowed on rows with a given groupId; it takes two arguments: the flag
   * value, then the groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateShowed;

  /**
   * Holder used by updateSubscribeState; the new status is bound before the subscribeId, matching
   * the order of the placeholders.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;

  /**
   * Single converter instance shared by all three bind methods and both row readers; each pair of
   * conversions it performs must invert each other, or a row written here will not read back as
   * the same PicGroup.
   */
  public final Converters __converters = new Converters();

  /**
   * Only wires up the adapters and statement holders. Each one returns its SQL from createQuery,
   * and that SQL is compiled against __db when the statement is needed, not in this constructor.
   */
  public StandingGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // Lists the 37 columns in the exact order bind fills them, so adding or moving a column
        // means editing this string and every bind in step. nullif(?, 0) turns an _id of 0 into
        // NULL, so an entity whose _id is still 0 goes in without an explicit key. Because the
        // conflict rule is REPLACE, a row that clashes on a unique key is removed and the new one
        // takes its place instead of the insert failing.
        return "INSERT OR REPLACE INTO `standing_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup entity) {
        // Bound as-is; the nullif in the SQL, not this code, decides that 0 means no key.
        statement.bindLong(1, entity.get_id());
        // Nullable strings follow one pattern: a Java null becomes SQL NULL, and any other value
        // is bound as text, including an empty string.
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        // downType is stored as the integer the converter returns; reading uses
        // intToImageNodeType, so the two mappings must agree for the value to survive a round
        // trip.
        statement.bindLong(3, __converters.imageNodeTypeToInt(entity.getDownType()));
        statement.bindLong(4, entity.get_count());
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        if (entity.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTimeSec());
        }
        statement.bindLong(8, entity.getEnableOfflineShow());
        // groupType is stored through the converter as an integer, like downType, and read back
        // with intToGroupType.
        statement.bindLong(9, __converters.groupTypeToInt(entity.getGroupType()));
        if (entity.getGroupDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGroupDesc());
        }
        if (entity.getCoverImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCoverImg());
        }
        // A primitive boolean is stored as 1 for true and 0 for false; the readers turn any
        // nonzero value back into true.
        final int _tmp;
        _tmp = entity.getEnableLightShow() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.getOriginGroupId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOriginGroupId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSource());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTitle());
        }
        final String _tmp_1;
        // The category list is stored as one string made by the converter; if the converter yields
        // null, the column gets SQL NULL rather than text.
        _tmp_1 = __converters.stringListToString(entity.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMediaId());
        }
        statement.bindLong(18, entity.getPosition());
        statement.bindLong(19, entity.getFavor());
        statement.bindLong(20, entity.getCreateTime());
        final int _tmp_2;
        _tmp_2 = entity.getShowed() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getSecondCover() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getSoftAd() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, entity.getShowTime());
        final String _tmp_5;
        // showOrder, operationConfig, jsonData, adExtra, activityDetailInfo and genericInfo are
        // each stored as the converter's string form, with a null result written as NULL. This is
        // the same null rule as category.
        _tmp_5 = __converters.interactionShowOrderToString(entity.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, entity.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(entity.getOperationConfig());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
        // The entity's contentOperation field is stored in the column named operation; the readers
        // map that column back to setContentOperation, so the names differ on purpose on both
        // sides.
        if (entity.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getContentOperation());
        }
        // toSelfScreen is a nullable Boolean kept as three states: null becomes NULL, true becomes
        // 1 and false becomes 0. The readers keep NULL apart from 0, so the unset state survives
        // storage.
        final Integer _tmp_7;
        final Boolean _tmp_8 = entity.getToSelfScreen();
        if (_tmp_8 == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmp_8 ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        final String _tmp_9;
        _tmp_9 = __converters.groupExtraDataToString(entity.getJsonData());
        if (_tmp_9 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_9);
        }
        statement.bindLong(31, entity.getPullScene());
        final String _tmp_10;
        _tmp_10 = __converters.adExtraOfflineToString(entity.getAdExtra());
        if (_tmp_10 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_10);
        }
        // subscribeId and subscribeStatus are stored as plain integers; updateSubscribeState later
        // finds rows by the first and overwrites the second.
        statement.bindLong(33, entity.getSubscribeId());
        statement.bindLong(34, entity.getSubscribeStatus());
        final String _tmp_11;
        _tmp_11 = __converters.activityDetailInfoToString(entity.getActivityDetailInfo());
        if (_tmp_11 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_11);
        }
        final int _tmp_12;
        _tmp_12 = entity.isActivityGroup() ? 1 : 0;
        // The final index used here is 37, one per column in the SQL above; a mismatch between
        // placeholder count and bound indexes makes the statement fail or shift values into the
        // wrong columns.
        statement.bindLong(36, _tmp_12);
        final String _tmp_13;
        _tmp_13 = __converters.genericInfoToString(entity.getGenericInfo());
        if (_tmp_13 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_13);
        }
      }
    };
    this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // Every stored column appears in the WHERE clause, so a row is deleted only when each
        // column equals the value bound from the entity.
        return "DELETE FROM `standing_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup entity) {
        // Fills the 37 WHERE placeholders with the same indexes and conversions as the insert
        // bind, so the values compared are exactly those an insert of this entity would have
        // written.
        statement.bindLong(1, entity.get_id());
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        statement.bindLong(3, __converters.imageNodeTypeToInt(entity.getDownType()));
        statement.bindLong(4, entity.get_count());
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        if (entity.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTimeSec());
        }
        statement.bindLong(8, entity.getEnableOfflineShow());
        statement.bindLong(9, __converters.groupTypeToInt(entity.getGroupType()));
        if (entity.getGroupDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGroupDesc());
        }
        if (entity.getCoverImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCoverImg());
        }
        final int _tmp;
        _tmp = entity.getEnableLightShow() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.getOriginGroupId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOriginGroupId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSource());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTitle());
        }
        final String _tmp_1;
        _tmp_1 = __converters.stringListToString(entity.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMediaId());
        }
        statement.bindLong(18, entity.getPosition());
        statement.bindLong(19, entity.getFavor());
        statement.bindLong(20, entity.getCreateTime());
        final int _tmp_2;
        _tmp_2 = entity.getShowed() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getSecondCover() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getSoftAd() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, entity.getShowTime());
        final String _tmp_5;
        _tmp_5 = __converters.interactionShowOrderToString(entity.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, entity.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(entity.getOperationConfig());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
        if (entity.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getContentOperation());
        }
        final Integer _tmp_7;
        final Boolean _tmp_8 = entity.getToSelfScreen();
        if (_tmp_8 == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmp_8 ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        final String _tmp_9;
        _tmp_9 = __converters.groupExtraDataToString(entity.getJsonData());
        if (_tmp_9 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_9);
        }
        statement.bindLong(31, entity.getPullScene());
        final String _tmp_10;
        _tmp_10 = __converters.adExtraOfflineToString(entity.getAdExtra());
        if (_tmp_10 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_10);
        }
        statement.bindLong(33, entity.getSubscribeId());
        statement.bindLong(34, entity.getSubscribeStatus());
        final String _tmp_11;
        _tmp_11 = __converters.activityDetailInfoToString(entity.getActivityDetailInfo());
        if (_tmp_11 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_11);
        }
        final int _tmp_12;
        _tmp_12 = entity.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_12);
        final String _tmp_13;
        _tmp_13 = __converters.genericInfoToString(entity.getGenericInfo());
        if (_tmp_13 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_13);
        }
      }
    };
    this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the current statement and raises an error on a constraint conflict
        // instead of replacing rows. The SET list has 37 placeholders and the WHERE clause adds a
        // 38th for _id. Because _id itself is also in the SET list, it is rewritten with the same
        // value it is matched on.
        return "UPDATE OR ABORT `standing_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup entity) {
        // Indexes 1 through 37 are bound exactly as in the insert adapter; only the extra key
        // binding after genericInfo differs.
        statement.bindLong(1, entity.get_id());
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        statement.bindLong(3, __converters.imageNodeTypeToInt(entity.getDownType()));
        statement.bindLong(4, entity.get_count());
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        if (entity.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTimeSec());
        }
        statement.bindLong(8, entity.getEnableOfflineShow());
        statement.bindLong(9, __converters.groupTypeToInt(entity.getGroupType()));
        if (entity.getGroupDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGroupDesc());
        }
        if (entity.getCoverImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCoverImg());
        }
        final int _tmp;
        _tmp = entity.getEnableLightShow() ? 1 : 0;
        statement.bindLong(12, _tmp);
        if (entity.getOriginGroupId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOriginGroupId());
        }
        if (entity.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSource());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTitle());
        }
        final String _tmp_1;
        _tmp_1 = __converters.stringListToString(entity.getCategory());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getMediaId());
        }
        statement.bindLong(18, entity.getPosition());
        statement.bindLong(19, entity.getFavor());
        statement.bindLong(20, entity.getCreateTime());
        final int _tmp_2;
        _tmp_2 = entity.getShowed() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getSecondCover() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.getSoftAd() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, entity.getShowTime());
        final String _tmp_5;
        _tmp_5 = __converters.interactionShowOrderToString(entity.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, entity.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(entity.getOperationConfig());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_6);
        }
        if (entity.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getContentOperation());
        }
        final Integer _tmp_7;
        final Boolean _tmp_8 = entity.getToSelfScreen();
        if (_tmp_8 == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmp_8 ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        final String _tmp_9;
        _tmp_9 = __converters.groupExtraDataToString(entity.getJsonData());
        if (_tmp_9 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_9);
        }
        statement.bindLong(31, entity.getPullScene());
        final String _tmp_10;
        _tmp_10 = __converters.adExtraOfflineToString(entity.getAdExtra());
        if (_tmp_10 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_10);
        }
        statement.bindLong(33, entity.getSubscribeId());
        statement.bindLong(34, entity.getSubscribeStatus());
        final String _tmp_11;
        _tmp_11 = __converters.activityDetailInfoToString(entity.getActivityDetailInfo());
        if (_tmp_11 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_11);
        }
        final int _tmp_12;
        _tmp_12 = entity.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_12);
        final String _tmp_13;
        _tmp_13 = __converters.genericInfoToString(entity.getGenericInfo());
        if (_tmp_13 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_13);
        }
        // key for the WHERE clause
        statement.bindLong(38, entity.get_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running this removes every row in standing_group.
        final String _query = "delete from standing_group";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the groupId; every row with that groupId is removed, not just
        // the first.
        final String _query = "delete from standing_group where groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method name that uses it, this changes the createTime column and leaves
        // updateTime untouched.
        final String _query = "update standing_group set createTime = ? where groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isShowed is set to the bound value for all rows sharing the groupId.
        final String _query = "update standing_group set isShowed = ? where groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on subscribeId, not groupId, so one call can change every row that shares a
        // subscription id.
        final String _query = "update standing_group set subscribeStatus = ? where subscribeId = ?";
        return _query;
      }
    };
  }

  /**
   * Runs "select count(*) from standing_group" and returns the number of rows stored.
   */
  @Override
  public int countGroups() {
    final String _sql = "select count(*) from standing_group";
    // The statement takes zero arguments; it comes from Room's shared pool of query objects and
    // must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that this blocking call is not made from within a suspending transaction on the
    // same database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, but if the cursor is empty the method returns 0 rather
      // than failing.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed first and then the query object goes back to the pool; both happen
      // even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes all rows whose groupId is in the given list and returns how many rows were removed.
   * The list must not be null, since its size is read before anything is bound.
   */
  @Override
  public int deleteByIds(final List<String> groupIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per id, so the SQL is built per call. For example, three
    // ids give "delete from standing_group where groupId in (?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from standing_group where groupId in (");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each call because the placeholder count changes with the list size, so no
    // shared statement can be reused here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are 1-based and follow list order. A null element binds NULL, and since NULL is
    // never equal to anything in SQL, it removes no row. Duplicates just repeat a value in the IN
    // list.
    for (String _item : groupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs inside a transaction; if it throws, endTransaction runs without the success
    // mark and the delete is rolled back.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows SQLite changed. For ids "a" and "b" where
      // only "a" has two matching rows, the result is 2.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity in one transaction and returns their row ids in list order. If any insert
   * throws, none of them is kept, because the success mark is never set.
   */
  @Override
  public List<Long> insertGroups(final List<? extends PicGroup> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the INSERT OR REPLACE once per element, collecting each new row id.
      List<Long> _result = __insertionAdapterOfPicGroup.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a query supplied by the caller and builds one PicGroup per row. Only columns present in
   * the result are copied, so a narrow projection yields objects with the other fields left at
   * whatever new PicGroup() gives them.
   */
  @Override
  public List<PicGroup> queryGroups(final androidx.sqlite.db.SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 when a column is missing from the result. For example, "select
      // groupId, title from standing_group" leaves 35 of these at -1, and those fields are skipped
      // below.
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
      // Sized to the cursor's row count, so an empty result returns an empty list, never null.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PicGroup _item;
        // A fresh object per row; setters are called only for columns found above.
        _item = new PicGroup();
        final long _tmp;
        if (_cursorIndexOfId != -1) {
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        final String _tmp_1;
        if (_cursorIndexOfGroupId != -1) {
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGroupId);
          }
          _item.setGroupId(_tmp_1);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfDownType);
          // The stored integer goes back through the converter; an integer it does not map will
          // come out however intToImageNodeType handles it.
          _item.setDownType(__converters.intToImageNodeType(_tmp_3));
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmp_4);
        }
        if (_cursorIndexOfStartTime != -1) {
          final long _tmp_5;
          _tmp_5 = _cursor.getLong(_cursorIndexOfStartTime);
          _item.setStartTime(_tmp_5);
        }
        if (_cursorIndexOfEndTime != -1) {
          final long _tmp_6;
          _tmp_6 = _cursor.getLong(_cursorIndexOfEndTime);
          _item.setEndTime(_tmp_6);
        }
        final String _tmp_7;
        if (_cursorIndexOfTimeSec != -1) {
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _item.setTimeSec(_tmp_7);
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _item.setEnableOfflineShow(_tmp_8);
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfGroupType);
          _item.setGroupType(__converters.intToGroupType(_tmp_10));
        }
        final String _tmp_11;
        if (_cursorIndexOfGroupDesc != -1) {
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _item.setGroupDesc(_tmp_11);
        }
        final String _tmp_12;
        if (_cursorIndexOfCoverImg != -1) {
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _item.setCoverImg(_tmp_12);
        }
        final boolean _tmp_13;
        if (_cursorIndexOfEnableLightShow != -1) {
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          // Any nonzero stored value reads as true, so 2 or -1 also become true, while only 0
          // becomes false.
          _tmp_13 = _tmp_14 != 0;
          _item.setEnableLightShow(_tmp_13);
        }
        final String _tmp_15;
        if (_cursorIndexOfOriginGroupId != -1) {
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _item.setOriginGroupId(_tmp_15);
        }
        final String _tmp_16;
        if (_cursorIndexOfSource != -1) {
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_16);
        }
        final String _tmp_17;
        if (_cursorIndexOfTitle != -1) {
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmp_17);
        }
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfCategory);
          }
          // A NULL column is passed to the converter as null, and whatever list or null it returns
          // is set on the item.
          _item.setCategory(__converters.stringToStringList(_tmp_19));
        }
        final String _tmp_20;
        if (_cursorIndexOfMediaId != -1) {
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmp_20);
        }
        if (_cursorIndexOfPosition != -1) {
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfPosition);
          _item.setPosition(_tmp_21);
        }
        if (_cursorIndexOfFavor != -1) {
          final int _tmp_22;
          _tmp_22 = _cursor.getInt(_cursorIndexOfFavor);
          _item.setFavor(_tmp_22);
        }
        final long _tmp_23;
        if (_cursorIndexOfCreateTime != -1) {
          _tmp_23 = _cursor.getLong(_cursorIndexOfCreateTime);
          _item.setCreateTime(_tmp_23);
        }
        final boolean _tmp_24;
        if (_cursorIndexOfShowed != -1) {
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfShowed);
          _tmp_24 = _tmp_25 != 0;
          _item.setShowed(_tmp_24);
        }
        final boolean _tmp_26;
        if (_cursorIndexOfSecondCover != -1) {
          final int _tmp_27;
          _tmp_27 = _cursor.getInt(_cursorIndexOfSecondCover);
          _tmp_26 = _tmp_27 != 0;
          _item.setSecondCover(_tmp_26);
        }
        final boolean _tmp_28;
        if (_cursorIndexOfSoftAd != -1) {
          final int _tmp_29;
          _tmp_29 = _cursor.getInt(_cursorIndexOfSoftAd);
          _tmp_28 = _tmp_29 != 0;
          _item.setSoftAd(_tmp_28);
        }
        final long _tmp_30;
        if (_cursorIndexOfShowTime != -1) {
          _tmp_30 = _cursor.getLong(_cursorIndexOfShowTime);
          _item.setShowTime(_tmp_30);
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_32;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _item.setShowOrder(__converters.stringToInteractionShowOrder(_tmp_32));
        }
        final long _tmp_33;
        if (_cursorIndexOfUpdateTime != -1) {
          _tmp_33 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmp_33);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_35;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_35 = null;
          } else {
            _tmp_35 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _item.setOperationConfig(__converters.stringToOperationConfig(_tmp_35));
        }
        final String _tmp_36;
        if (_cursorIndexOfContentOperation != -1) {
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _item.setContentOperation(_tmp_36);
        }
        final Boolean _tmp_37;
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_38;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          // NULL stays null and is not turned into false, matching the three-state write in the
          // bind methods.
          _tmp_37 = _tmp_38 == null ? null : _tmp_38 != 0;
          _item.setToSelfScreen(_tmp_37);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_40;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_40 = null;
          } else {
            _tmp_40 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _item.setJsonData(__converters.stringToGroupExtraData(_tmp_40));
        }
        final int _tmp_41;
        if (_cursorIndexOfPullScene != -1) {
          _tmp_41 = _cursor.getInt(_cursorIndexOfPullScene);
          _item.setPullScene(_tmp_41);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_43;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_43 = null;
          } else {
            _tmp_43 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _item.setAdExtra(__converters.stringToAdExtraOffline(_tmp_43));
        }
        final long _tmp_44;
        if (_cursorIndexOfSubscribeId != -1) {
          _tmp_44 = _cursor.getLong(_cursorIndexOfSubscribeId);
          _item.setSubscribeId(_tmp_44);
        }
        final int _tmp_45;
        if (_cursorIndexOfSubscribeStatus != -1) {
          _tmp_45 = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _item.setSubscribeStatus(_tmp_45);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_47;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_47 = null;
          } else {
            _tmp_47 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _item.setActivityDetailInfo(__converters.stringToActivityDetailInfo(_tmp_47));
        }
        final boolean _tmp_48;
        if (_cursorIndexOfIsActivityGroup != -1) {
          final int _tmp_49;
          _tmp_49 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _tmp_48 = _tmp_49 != 0;
          _item.setActivityGroup(_tmp_48);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_51;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_51 = null;
          } else {
            _tmp_51 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _item.setGenericInfo(__converters.stringToGenericInfo(_tmp_51));
        }
        // Rows are added in cursor order, so any ORDER BY in the caller's query carries through to
        // the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the query object belongs to the caller and is not released
      // here.
      _cursor.close();
    }
  }

  /**
   * Same column-by-column mapping as queryGroups, but it reads only the first row. It returns null
   * when the query matches nothing, and any further rows are ignored.
   */
  @Override
  public PicGroup queryGroup(final androidx.sqlite.db.SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
      // moveToFirst is false only for an empty result, which sends control to the null branch
      // below.
      if (_cursor.moveToFirst()) {
        _result = new PicGroup();
        final long _tmp;
        if (_cursorIndexOfId != -1) {
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _result.set_id(_tmp);
        }
        final String _tmp_1;
        if (_cursorIndexOfGroupId != -1) {
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGroupId);
          }
          _result.setGroupId(_tmp_1);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfDownType);
          _result.setDownType(__converters.intToImageNodeType(_tmp_3));
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfCount);
          _result.set_count(_tmp_4);
        }
        if (_cursorIndexOfStartTime != -1) {
          final long _tmp_5;
          _tmp_5 = _cursor.getLong(_cursorIndexOfStartTime);
          _result.setStartTime(_tmp_5);
        }
        if (_cursorIndexOfEndTime != -1) {
          final long _tmp_6;
          _tmp_6 = _cursor.getLong(_cursorIndexOfEndTime);
          _result.setEndTime(_tmp_6);
        }
        final String _tmp_7;
        if (_cursorIndexOfTimeSec != -1) {
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _result.setTimeSec(_tmp_7);
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _result.setEnableOfflineShow(_tmp_8);
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfGroupType);
          _result.setGroupType(__converters.intToGroupType(_tmp_10));
        }
        final String _tmp_11;
        if (_cursorIndexOfGroupDesc != -1) {
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _result.setGroupDesc(_tmp_11);
        }
        final String _tmp_12;
        if (_cursorIndexOfCoverImg != -1) {
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _result.setCoverImg(_tmp_12);
        }
        final boolean _tmp_13;
        if (_cursorIndexOfEnableLightShow != -1) {
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          _tmp_13 = _tmp_14 != 0;
          _result.setEnableLightShow(_tmp_13);
        }
        final String _tmp_15;
        if (_cursorIndexOfOriginGroupId != -1) {
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _result.setOriginGroupId(_tmp_15);
        }
        final String _tmp_16;
        if (_cursorIndexOfSource != -1) {
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmp_16);
        }
        final String _tmp_17;
        if (_cursorIndexOfTitle != -1) {
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmp_17);
        }
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfCategory);
          }
          _result.setCategory(__converters.stringToStringList(_tmp_19));
        }
        final String _tmp_20;
        if (_cursorIndexOfMediaId != -1) {
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _result.setMediaId(_tmp_20);
        }
        final int _tmp_21;
        if (_cursorIndexOfPosition != -1) {
          _tmp_21 = _cursor.getInt(_cursorIndexOfPosition);
          _result.setPosition(_tmp_21);
        }
        final int _tmp_22;
        if (_cursorIndexOfFavor != -1) {
          _tmp_22 = _cursor.getInt(_cursorIndexOfFavor);
          _result.setFavor(_tmp_22);
        }
        final long _tmp_23;
        if (_cursorIndexOfCreateTime != -1) {
          _tmp_23 = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmp_23);
        }
        final boolean _tmp_24;
        if (_cursorIndexOfShowed != -1) {
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfShowed);
          _tmp_24 = _tmp_25 != 0;
          _result.setShowed(_tmp_24);
        }
        final boolean _tmp_26;
        if (_cursorIndexOfSecondCover != -1) {
          final int _tmp_27;
          _tmp_27 = _cursor.getInt(_cursorIndexOfSecondCover);
          _tmp_26 = _tmp_27 != 0;
          _result.setSecondCover(_tmp_26);
        }
        final boolean _tmp_28;
        if (_cursorIndexOfSoftAd != -1) {
          final int _tmp_29;
          _tmp_29 = _cursor.getInt(_cursorIndexOfSoftAd);
          _tmp_28 = _tmp_29 != 0;
          _result.setSoftAd(_tmp_28);
        }
        final long _tmp_30;
        if (_cursorIndexOfShowTime != -1) {
          _tmp_30 = _cursor.getLong(_cursorIndexOfShowTime);
          _result.setShowTime(_tmp_30);
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_32;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _result.setShowOrder(__converters.stringToInteractionShowOrder(_tmp_32));
        }
        final long _tmp_33;
        if (_cursorIndexOfUpdateTime != -1) {
          _tmp_33 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result.setUpdateTime(_tmp_33);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_35;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_35 = null;
          } else {
            _tmp_35 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _result.setOperationConfig(__converters.stringToOperationConfig(_tmp_35));
        }
        final String _tmp_36;
        if (_cursorIndexOfContentOperation != -1) {
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _result.setContentOperation(_tmp_36);
        }
        final Boolean _tmp_37;
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_38;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          _tmp_37 = _tmp_38 == null ? null : _tmp_38 != 0;
          _result.setToSelfScreen(_tmp_37);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_40;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_40 = null;
          } else {
            _tmp_40 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _result.setJsonData(__converters.stringToGroupExtraData(_tmp_40));
        }
        final int _tmp_41;
        if (_cursorIndexOfPullScene != -1) {
          _tmp_41 = _cursor.getInt(_cursorIndexOfPullScene);
          _result.setPullScene(_tmp_41);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_43;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_43 = null;
          } else {
            _tmp_43 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _result.setAdExtra(__converters.stringToAdExtraOffline(_tmp_43));
        }
        final long _tmp_44;
        if (_cursorIndexOfSubscribeId != -1) {
          _tmp_44 = _cursor.getLong(_cursorIndexOfSubscribeId);
          _result.setSubscribeId(_tmp_44);
        }
        final int _tmp_45;
        if (_cursorIndexOfSubscribeStatus != -1) {
          _tmp_45 = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _result.setSubscribeStatus(_tmp_45);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_47;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_47 = null;
          } else {
            _tmp_47 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _result.setActivityDetailInfo(__converters.stringToActivityDetailInfo(_tmp_47));
        }
        final boolean _tmp_48;
        if (_cursorIndexOfIsActivityGroup != -1) {
          final int _tmp_49;
          _tmp_49 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _tmp_48 = _tmp_49 != 0;
          _result.setActivityGroup(_tmp_48);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_51;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_51 = null;
          } else {
            _tmp_51 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _result.setGenericInfo(__converters.stringToGenericInfo(_tmp_51));
        }
      } else {
        // Callers must check for null, since an empty result gives no object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Sets createTime to the given value on every row with this groupId, in its own transaction. A
   * null groupId binds NULL, and since = NULL is never true in SQL, no row changes.
   */
  @Override
  public void updateTime(final String groupId, final long time) {
    __db.assertNotSuspendingTransaction();
    // Takes the holder's compiled statement; the holder expects it back through release, which is
    // done in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCreateTime.acquire();
    int _argIndex = 1;
    // Index 1 is the new createTime and index 2 is the groupId, following the order of the
    // placeholders in the SQL.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // The update is wrapped in a transaction so that its effect is committed only when
    // setTransactionSuccessful has run.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // handed out to the next caller.
      __preparedStmtOfUpdateCreateTime.release(_stmt);
    }
  }

  /**
   * Updates each entity's row by _id in a single transaction and returns the total rows changed.
   * An entity whose _id matches no row adds 0, so two entities where only one exists give 1.
   */
  @Override
  public int updateGroups(final List<? extends PicGroup> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per element and sums the counts. A conflict
      // under OR ABORT throws here, skipping the success mark so that every row change in this
      // call is undone.
      int _result = __updateAdapterOfPicGroup.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes subscribeStatus onto all rows whose subscribeId matches; it returns nothing, so a
   * caller cannot tell whether any row changed.
   */
  @Override
  public void updateSubscribeState(final long subscribeId, final int subscribeStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscribeStatus.acquire();
    int _argIndex = 1;
    // The status fills index 1 and the subscribeId fills index 2, mirroring "set subscribeStatus =
    // ? where subscribeId = ?".
    _stmt.bindLong(_argIndex, subscribeStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subscribeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubscribeStatus.release(_stmt);
    }
  }

  /**
   * Returns the groupIds of up to limit rows whose createTime is strictly below the given value.
   * For example, with rows at 500, 800 and 1200, a createTime of 1000 and a limit of 2 give the
   * ids of the rows at 500 and 800.
   */
  @Override
  public List<String> getOldestGroupIds(final long createTime, final int limit) {
    // The SQL has no ORDER BY. When more rows qualify than the limit allows, which ones come back
    // is up to SQLite, not sorted by createTime.
    final String _sql = "select groupId from standing_group where createTime < ? limit ?";
    // Two arguments: index 1 is the createTime bound and index 2 is the row limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createTime);
    _argIndex = 2;
    // The limit is bound as a number; under SQLite rules a negative LIMIT means no cap, so -1
    // returns every qualifying row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count, so no matching rows yields an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column; a row whose groupId is NULL contributes a null
        // entry rather than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in every outcome, as in countGroups.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the only converter this class uses is created here as a field,
   * so none has to be supplied to the database from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
