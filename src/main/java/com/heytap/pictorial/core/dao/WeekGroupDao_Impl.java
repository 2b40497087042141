/*
 * Stores PicGroup objects as rows of the SQLite table week_group through the Room library, and
 * reads them back. The constructor builds an insert, a delete and an update adapter, each binding
 * a PicGroup's 37 columns in one fixed order, plus shared statements for single-column updates and
 * deletes. All of them use the same RoomDatabase and the same Converters instance. Write methods
 * first assert they are not inside a suspending transaction, then run inside a begin/success/end
 * transaction, so a thrown error rolls back the whole batch. Read methods run a caller-supplied
 * query and copy each selected column into a new PicGroup, turning stored text or ints back into
 * objects through Converters.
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

import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.core.db.entity.PicGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract queries of WeekGroupDao against one RoomDatabase. Apart from the cached
 * compiled statements held in its final fields, instances keep no state between calls.
 */
@SuppressWarnings("unchecked")
public final class WeekGroupDao_Impl extends WeekGroupDao {
  /**
   * Database that every statement compiles against and every transaction opens on; it is set once
   * by the constructor and never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses INSERT OR REPLACE, so a row that collides on a unique constraint
   * is replaced by the new values instead of making the insert fail.
   */
  public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;

  /**
   * Delete adapter whose WHERE clause compares all 37 columns, so a row is removed only when it
   * equals the entity in every bound column.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;

  /**
   * Update adapter that rewrites every column of the row whose _id equals the entity's _id.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;

  /**
   * Each SharedSQLiteStatement below holds one fixed SQL string and a cached compiled statement.
   * Callers acquire it, bind it, execute it and release it; when the cached copy is already in
   * use, acquire compiles another.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  /**
   * Deletes the rows with one given groupId; its single placeholder is the groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteGroupsByID;

  /**
   * Sets createTime for the rows matching one groupId; placeholder 1 is the time and placeholder 2
   * is the groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  /**
   * Sets isShowed for the rows matching one groupId, with the same placeholder order: the value
   * first, then the groupId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateShowStatus;

  /**
   * Sets subscribeStatus for every row with a given subscribeId, so one call can change several
   * groups that share a subscription.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;

  /**
   * One Converters instance serves both directions. A value written by a xToString or xToInt
   * method here is read back by the matching stringToX or intToX method, so each such pair must
   * stay inverse for stored rows to round-trip.
   */
  public final Converters __converter = new Converters();

  /**
   * Only builds the adapters and statements. Their createQuery strings are compiled the first time
   * each one is acquired, not here, so building the DAO does not touch the database.
   */
  public WeekGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is _id wrapped in nullif(?, 0), so an _id of 0 is stored as NULL. If _id
        // is the table's integer primary key, SQLite then assigns a new rowid; for example, a
        // fresh PicGroup with _id 0 gets a new row, while one with _id 42 is written as 42 and
        // replaces any existing row 42. The remaining 36 placeholders follow the column list in
        // order.
        return "INSERT OR REPLACE INTO `week_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Bind indices track the column list above: index n fills the n-th backticked column.
        // Adding or reordering a column means changing the SQL and the indices in all three
        // adapters.
        stmt.bindLong(1, value.get_id());
        // Each nullable String is checked first, and null is written with bindNull, so the column
        // holds SQL NULL and the read side turns it back into null.
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // downType is stored as the int that Converters produces. The read methods rebuild it with
        // intToImageNodeType from the same column.
        stmt.bindLong(3, __converter.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        // enableOfflineShow is an int on the entity and is stored unchanged, unlike
        // enableLightShow below, which is a boolean mapped to 1 or 0.
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, __converter.groupTypeToInt(value.getGroupType()));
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
        // Booleans are stored as 1 for true and 0 for false. The read side treats any nonzero
        // value as true.
        final int _tmp = value.getEnableLightShow() ? 1 : 0;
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
        // The category list is flattened into one text value by stringListToString. If the
        // converter returns null, the column gets NULL. stringToStringList reverses this on read.
        final String _tmp_1 = __converter.stringListToString(value.getCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        // mediaId follows the same null-or-string rule as the other plain text columns.
        if (value.getMediaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMediaId());
        }
        // position, isFavor and createTime are primitive numbers, so they are bound with no null
        // check; the isFavor column is filled from getFavor.
        stmt.bindLong(18, value.getPosition());
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        // isShowed, isSecondCover and isSoftAd each map their boolean to 1 or 0 in turn, at
        // indices 21 to 23.
        final int _tmp_2 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        stmt.bindLong(24, value.getShowTime());
        // showOrder is stored as text through interactionShowOrderToString and read back with
        // stringToInteractionShowOrder.
        final String _tmp_5 = __converter.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        stmt.bindLong(26, value.getUpdateTime());
        // operationConfig is stored as text through its converter; a null result leaves the column
        // NULL.
        final String _tmp_6 = __converter.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        // The column is named operation while the entity property is contentOperation; the read
        // methods look it up as "operation".
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        // toSelfScreen is a nullable Boolean, so it keeps three states: null becomes SQL NULL,
        // TRUE becomes 1 and FALSE becomes 0. This keeps 'unset' distinct from false when the row
        // is read back.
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
        // jsonData, adExtra, activityDetailInfo and genericInfo are objects that Converters turns
        // into text. Each null result is bound as NULL.
        final String _tmp_8 = __converter.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9 = __converter.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        // subscribeId and subscribeStatus are the two columns that updateSubscribeState reads and
        // writes, keyed on subscribeId.
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10 = __converter.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_10);
        }
        // isActivityGroup uses the same 1/0 boolean encoding at index 36, before genericInfo
        // closes the 37 placeholders.
        final int _tmp_11 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12 = __converter.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_12);
        }
      }
    };
    // The delete adapter binds the same 37 values in the same order as the insert adapter, because
    // its WHERE clause lists the columns in that order.
    this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // All conditions are joined with AND, so one differing column keeps the row.
        return "DELETE FROM `week_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Index 1 here is a plain _id comparison with no nullif, so an entity's _id is matched as
        // it is.
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        stmt.bindLong(3, __converter.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, __converter.groupTypeToInt(value.getGroupType()));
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
        // The same 1/0 encoding as on insert, so a stored boolean compares equal to the entity's
        // value.
        final int _tmp = value.getEnableLightShow() ? 1 : 0;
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
        final String _tmp_1 = __converter.stringListToString(value.getCategory());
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
        final int _tmp_2 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        stmt.bindLong(24, value.getShowTime());
        final String _tmp_5 = __converter.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_6 = __converter.operationConfigToString(value.getOperationConfig());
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
        // The three-state toSelfScreen mapping is repeated here so the bound value has the same
        // form as the stored one.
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
        final String _tmp_8 = __converter.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9 = __converter.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10 = __converter.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_10);
        }
        final int _tmp_11 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12 = __converter.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_12);
        }
      }
    };
    // The update adapter binds the full column set and then the _id again for the WHERE clause, 38
    // placeholders in all.
    this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement when it would break a constraint, such as a unique
        // column taken by another row. SET also writes _id, but with the value the WHERE clause
        // matched, so the key is unchanged.
        return "UPDATE OR ABORT `week_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Indices 1 to 37 follow the same order as the insert adapter's column list.
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        stmt.bindLong(3, __converter.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, __converter.groupTypeToInt(value.getGroupType()));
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
        final int _tmp = value.getEnableLightShow() ? 1 : 0;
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
        final String _tmp_1 = __converter.stringListToString(value.getCategory());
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
        final int _tmp_2 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        stmt.bindLong(24, value.getShowTime());
        final String _tmp_5 = __converter.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_6 = __converter.operationConfigToString(value.getOperationConfig());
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
        final String _tmp_8 = __converter.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9 = __converter.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10 = __converter.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_10);
        }
        final int _tmp_11 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12 = __converter.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_12);
        }
        // Placeholder 38 is the WHERE `_id` = ? value. For example, a PicGroup with _id 7 rewrites
        // row 7; if no row has _id 7, nothing changes and this entity adds 0 to the count that
        // updateGroups returns.
        stmt.bindLong(38, value.get_id());
      }
    };
    // Has no placeholders: executing it empties week_group.
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from week_group";
        return _query;
      }
    };
    // A single placeholder, the groupId whose rows are removed.
    this.__preparedStmtOfDeleteGroupsByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from week_group where groupId = ?";
        return _query;
      }
    };
    // Placeholder 1 is createTime and placeholder 2 is groupId; updateTime binds them in that
    // order.
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update week_group set createTime = ? where groupId = ?";
        return _query;
      }
    };
    // Placeholder 1 is the isShowed value and placeholder 2 is the groupId.
    this.__preparedStmtOfUpdateShowStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update week_group set isShowed = ? where groupId = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new status and placeholder 2 is the subscribeId. updateSubscribeState
    // binds them in this order, which is the reverse of its own parameter order.
    this.__preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update week_group set subscribeStatus = ? where subscribeId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the whole list in one transaction and returns the row ids.
   */
  @Override
  public List<Long> insertGroups(final List<? extends PicGroup> groups) {
    // Room's check that this blocking call is not made from within a suspending (coroutine)
    // transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either every entity is written or, if any insert
    // throws, none is.
    __db.beginTransaction();
    try {
      // Runs the shared insert statement once per entity and collects one row id per entity in
      // list order. For example, three groups give a list of three ids, and an empty list gives an
      // empty list.
      List<Long> _result = __insertionAdapterOfPicGroup.insertAndReturnIdsList(groups);
      // Marked successful only after every insert returned. A thrown error skips this line, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs even on error, ending the transaction begun above with a commit or a
      // rollback.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose groupId is in the list and returns how many rows went.
   */
  @Override
  public int deleteByIds(final List<String> groupIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders equals the list size, so it
    // cannot be a single cached statement.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from week_group where groupId in (");
    final int _inputSize = groupIds.size();
    // appendPlaceholders writes one ? per element separated by commas; for example, three ids give
    // "delete from week_group where groupId in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly from the database for this one call instead of through a
    // SharedSQLiteStatement, since its text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Elements are bound to indices 1 to n in list order. A null element is bound as NULL, which
    // equals no groupId under SQL comparison, so it removes nothing.
    for (String _item : groupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction; only the execution runs inside it, so a failing
    // delete is rolled back.
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted. Duplicate ids do not inflate it: with the list
      // ["a","a"] and one row "a", the result is 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each group by its _id in one transaction and returns the total number of rows changed.
   */
  @Override
  public int updateGroups(final List<? extends PicGroup> groups) {
    __db.assertNotSuspendingTransaction();
    // The running total starts at zero and gets a single addition below, so it equals the count
    // that handleMultiple returns.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update statement once per entity and sums the rows each run
      // changed. For example, three groups of which two exist in the table return 2.
      _total +=__updateAdapterOfPicGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows in week_group.
   */
  @Override
  public int countGroups() {
    final String _sql = "select count(*) from week_group";
    // Takes a pooled query object with no arguments; release() in the finally block hands it back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null means no cancellation
    // signal, so the cursor reads the database directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns one row, but the fallback still yields 0 if the cursor is empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets createTime for the rows with the given groupId.
   */
  @Override
  public void updateTime(final String groupId, final long createTime) {
    __db.assertNotSuspendingTransaction();
    // Borrows the cached compiled statement; it must be released in the finally block so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL: createTime first, then groupId.
    _stmt.bindLong(_argIndex, createTime);
    _argIndex = 2;
    // A null groupId is bound as NULL, and "groupId = NULL" is never true in SQL, so no row
    // changes.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned to the cache even when the
      // update throws.
      __preparedStmtOfUpdateTime.release(_stmt);
    }
  }

  /**
   * Sets subscribeStatus on every row that carries the given subscribeId.
   */
  @Override
  public void updateSubscribeState(final long subscribeId, final int subscribeStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscribeStatus.acquire();
    int _argIndex = 1;
    // The status goes to placeholder 1 and the id to placeholder 2, matching the SQL, even though
    // the method takes the id first.
    _stmt.bindLong(_argIndex, subscribeStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subscribeId);
    __db.beginTransaction();
    try {
      // The number of updated rows is not returned; zero matches and many matches look the same to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubscribeStatus.release(_stmt);
    }
  }

  /**
   * Runs a caller-built query and maps every returned row to a PicGroup. The caller decides the
   * columns, filters and order.
   */
  @Override
  public List<PicGroup> queryGroups(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteQuery _stmt = sql;
    // The query object belongs to the caller and is not released here; only the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Each column index is looked up once by name. CursorUtil.getColumnIndex gives -1 when the
      // query did not select that column, and every setter below is guarded by that -1 check.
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
      // The entity's contentOperation is read from the column named operation, matching how the
      // adapters write it.
      final int _cursorIndexOfContentOperation = CursorUtil.getColumnIndex(_cursor, "operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor, "jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor, "pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor, "adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      // The list is sized to the cursor's row count, so it is filled without growing.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row. An empty result
      // returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final PicGroup _item;
        // A fresh PicGroup per row. Fields whose columns were not selected keep whatever defaults
        // PicGroup gives them.
        _item = new PicGroup();
        // For example, "select groupId, title from week_group" finds only those two indices, so
        // setGroupId and setTitle are the only setters called on each item.
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfGroupId != -1) {
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGroupId);
          }
          _item.setGroupId(_tmp_1);
        }
        // The stored int goes back through intToImageNodeType, the reverse of the
        // imageNodeTypeToInt used when binding.
        if (_cursorIndexOfDownType != -1) {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDownType);
          _item.setDownType(__converter.intToImageNodeType(_tmp_2));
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
        // enableOfflineShow is read as a plain int because it is stored as one.
        if (_cursorIndexOfEnableOfflineShow != -1) {
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _item.setEnableOfflineShow(_tmp_7);
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfGroupType);
          _item.setGroupType(__converter.intToGroupType(_tmp_8));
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
        // Stored 1/0 becomes a boolean by testing for nonzero: 0 gives false, while 1 or any other
        // nonzero value gives true.
        if (_cursorIndexOfEnableLightShow != -1) {
          final boolean _tmp_11;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          _tmp_11 = _tmp_12 != 0;
          _item.setEnableLightShow(_tmp_11);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _item.setOriginGroupId(_tmp_13);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_14);
        }
        if (_cursorIndexOfTitle != -1) {
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmp_15);
        }
        // A NULL category column passes null into stringToStringList, so how null is handled is
        // decided by the converter.
        if (_cursorIndexOfCategory != -1) {
          final List<String> _tmp_16;
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmp_16 = __converter.stringToStringList(_tmp_17);
          _item.setCategory(_tmp_16);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmp_18);
        }
        if (_cursorIndexOfPosition != -1) {
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfPosition);
          _item.setPosition(_tmp_19);
        }
        if (_cursorIndexOfFavor != -1) {
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfFavor);
          _item.setFavor(_tmp_20);
        }
        if (_cursorIndexOfCreateTime != -1) {
          final long _tmp_21;
          _tmp_21 = _cursor.getLong(_cursorIndexOfCreateTime);
          _item.setCreateTime(_tmp_21);
        }
        // isShowed, isSecondCover and isSoftAd use the same nonzero test as enableLightShow.
        if (_cursorIndexOfShowed != -1) {
          final boolean _tmp_22;
          final int _tmp_23;
          _tmp_23 = _cursor.getInt(_cursorIndexOfShowed);
          _tmp_22 = _tmp_23 != 0;
          _item.setShowed(_tmp_22);
        }
        if (_cursorIndexOfSecondCover != -1) {
          final boolean _tmp_24;
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfSecondCover);
          _tmp_24 = _tmp_25 != 0;
          _item.setSecondCover(_tmp_24);
        }
        if (_cursorIndexOfSoftAd != -1) {
          final boolean _tmp_26;
          final int _tmp_27;
          _tmp_27 = _cursor.getInt(_cursorIndexOfSoftAd);
          _tmp_26 = _tmp_27 != 0;
          _item.setSoftAd(_tmp_26);
        }
        if (_cursorIndexOfShowTime != -1) {
          final long _tmp_28;
          _tmp_28 = _cursor.getLong(_cursorIndexOfShowTime);
          _item.setShowTime(_tmp_28);
        }
        // Text columns backed by objects are read as String or null and then passed to the
        // matching stringToX converter.
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_30;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _item.setShowOrder(__converter.stringToInteractionShowOrder(_tmp_30));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmp_31;
          _tmp_31 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmp_31);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_33;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _item.setOperationConfig(__converter.stringToOperationConfig(_tmp_33));
        }
        if (_cursorIndexOfContentOperation != -1) {
          final String _tmp_34;
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_34 = null;
          } else {
            _tmp_34 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _item.setContentOperation(_tmp_34);
        }
        // Restores the three states written on insert: NULL gives null, 0 gives FALSE and any
        // nonzero value gives TRUE, so an unset value does not come back as false.
        if (_cursorIndexOfToSelfScreen != -1) {
          final Boolean _tmp_35;
          final Integer _tmp_36;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          _tmp_35 = _tmp_36 == null ? null : _tmp_36 != 0;
          _item.setToSelfScreen(_tmp_35);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_38;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _item.setJsonData(__converter.stringToGroupExtraData(_tmp_38));
        }
        if (_cursorIndexOfPullScene != -1) {
          final int _tmp_39;
          _tmp_39 = _cursor.getInt(_cursorIndexOfPullScene);
          _item.setPullScene(_tmp_39);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_41;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_41 = null;
          } else {
            _tmp_41 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _item.setAdExtra(__converter.stringToAdExtraOffline(_tmp_41));
        }
        // subscribeId and subscribeStatus are read as plain numbers, with no isNull check.
        if (_cursorIndexOfSubscribeId != -1) {
          final long _tmp_42;
          _tmp_42 = _cursor.getLong(_cursorIndexOfSubscribeId);
          _item.setSubscribeId(_tmp_42);
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          final int _tmp_43;
          _tmp_43 = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _item.setSubscribeStatus(_tmp_43);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_45;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_45 = null;
          } else {
            _tmp_45 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _item.setActivityDetailInfo(__converter.stringToActivityDetailInfo(_tmp_45));
        }
        // isActivityGroup uses the nonzero-is-true rule like the other stored booleans.
        if (_cursorIndexOfActivityGroup != -1) {
          final boolean _tmp_46;
          final int _tmp_47;
          _tmp_47 = _cursor.getInt(_cursorIndexOfActivityGroup);
          _tmp_46 = _tmp_47 != 0;
          _item.setActivityGroup(_tmp_46);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_49;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_49 = null;
          } else {
            _tmp_49 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _item.setGenericInfo(__converter.stringToGenericInfo(_tmp_49));
        }
        // Rows are added in cursor order, so the list keeps whatever ORDER BY the caller's query
        // used.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a converter throws part-way through a row.
      _cursor.close();
    }
  }

  /**
   * Runs a caller-built query and maps only its first row, or returns null when there is none.
   */
  @Override
  public PicGroup queryGroup(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteQuery _stmt = sql;
    // Same cursor options as queryGroups: no copy and no cancellation signal, with the caller's
    // query passed through unchanged.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column indices are resolved by name as in queryGroups, with -1 for any column the query
      // did not select.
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
      final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      final PicGroup _result;
      // moveToFirst reads the first row only; any further rows the query returns are ignored, so
      // callers that need a specific row should narrow or order the query.
      if (_cursor.moveToFirst()) {
        _result = new PicGroup();
        // Each column is copied with the same rules as queryGroups, so the two methods must change
        // together when a column is added.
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
          _result.setDownType(__converter.intToImageNodeType(_tmp_2));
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
          _result.setGroupType(__converter.intToGroupType(_tmp_8));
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
        // Any nonzero int read here gives true, the same as in queryGroups.
        if (_cursorIndexOfEnableLightShow != -1) {
          final boolean _tmp_11;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          _tmp_11 = _tmp_12 != 0;
          _result.setEnableLightShow(_tmp_11);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _result.setOriginGroupId(_tmp_13);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmp_14);
        }
        if (_cursorIndexOfTitle != -1) {
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmp_15);
        }
        // The category text is split back into a list by stringToStringList, which also receives
        // null when the column is NULL.
        if (_cursorIndexOfCategory != -1) {
          final List<String> _tmp_16;
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfCategory);
          }
          _tmp_16 = __converter.stringToStringList(_tmp_17);
          _result.setCategory(_tmp_16);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _result.setMediaId(_tmp_18);
        }
        if (_cursorIndexOfPosition != -1) {
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfPosition);
          _result.setPosition(_tmp_19);
        }
        if (_cursorIndexOfFavor != -1) {
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfFavor);
          _result.setFavor(_tmp_20);
        }
        if (_cursorIndexOfCreateTime != -1) {
          final long _tmp_21;
          _tmp_21 = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmp_21);
        }
        if (_cursorIndexOfShowed != -1) {
          final boolean _tmp_22;
          final int _tmp_23;
          _tmp_23 = _cursor.getInt(_cursorIndexOfShowed);
          _tmp_22 = _tmp_23 != 0;
          _result.setShowed(_tmp_22);
        }
        if (_cursorIndexOfSecondCover != -1) {
          final boolean _tmp_24;
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfSecondCover);
          _tmp_24 = _tmp_25 != 0;
          _result.setSecondCover(_tmp_24);
        }
        if (_cursorIndexOfSoftAd != -1) {
          final boolean _tmp_26;
          final int _tmp_27;
          _tmp_27 = _cursor.getInt(_cursorIndexOfSoftAd);
          _tmp_26 = _tmp_27 != 0;
          _result.setSoftAd(_tmp_26);
        }
        if (_cursorIndexOfShowTime != -1) {
          final long _tmp_28;
          _tmp_28 = _cursor.getLong(_cursorIndexOfShowTime);
          _result.setShowTime(_tmp_28);
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_30;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _result.setShowOrder(__converter.stringToInteractionShowOrder(_tmp_30));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmp_31;
          _tmp_31 = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result.setUpdateTime(_tmp_31);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_33;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _result.setOperationConfig(__converter.stringToOperationConfig(_tmp_33));
        }
        // Read from the column named operation, as written by the adapters.
        if (_cursorIndexOfContentOperation != -1) {
          final String _tmp_34;
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_34 = null;
          } else {
            _tmp_34 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _result.setContentOperation(_tmp_34);
        }
        // The nullable toSelfScreen keeps its three states here too: NULL gives null, 0 gives
        // false and nonzero gives true.
        if (_cursorIndexOfToSelfScreen != -1) {
          final Boolean _tmp_35;
          final Integer _tmp_36;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          _tmp_35 = _tmp_36 == null ? null : _tmp_36 != 0;
          _result.setToSelfScreen(_tmp_35);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_38;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _result.setJsonData(__converter.stringToGroupExtraData(_tmp_38));
        }
        if (_cursorIndexOfPullScene != -1) {
          final int _tmp_39;
          _tmp_39 = _cursor.getInt(_cursorIndexOfPullScene);
          _result.setPullScene(_tmp_39);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_41;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_41 = null;
          } else {
            _tmp_41 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _result.setAdExtra(__converter.stringToAdExtraOffline(_tmp_41));
        }
        if (_cursorIndexOfSubscribeId != -1) {
          final long _tmp_42;
          _tmp_42 = _cursor.getLong(_cursorIndexOfSubscribeId);
          _result.setSubscribeId(_tmp_42);
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          final int _tmp_43;
          _tmp_43 = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _result.setSubscribeStatus(_tmp_43);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_45;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_45 = null;
          } else {
            _tmp_45 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _result.setActivityDetailInfo(__converter.stringToActivityDetailInfo(_tmp_45));
        }
        if (_cursorIndexOfActivityGroup != -1) {
          final boolean _tmp_46;
          final int _tmp_47;
          _tmp_47 = _cursor.getInt(_cursorIndexOfActivityGroup);
          _tmp_46 = _tmp_47 != 0;
          _result.setActivityGroup(_tmp_46);
        }
        // genericInfo is the last of the 37 columns; after it the item is complete.
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_49;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_49 = null;
          } else {
            _tmp_49 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _result.setGenericInfo(__converter.stringToGenericInfo(_tmp_49));
        }
      } else {
        // An empty result gives null, so callers must check before using the group.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed whether a row was found or not.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, so no converter instances need to be supplied from outside; the
   * Converters used here is created directly in the __converter field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
