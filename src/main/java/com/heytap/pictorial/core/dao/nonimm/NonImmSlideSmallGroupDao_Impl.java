/*
 * Maps PicGroup objects to and from rows of the non_immersive_slide_small_group table through
 * Room. The constructor builds one insert adapter, two delete-or-update adapters and five reusable
 * SQL statements. All of them are bound to the same RoomDatabase and share one Converters
 * instance, which turns enums, lists and nested objects into column values and back. Writes bind
 * 37 columns in one fixed order and run inside a transaction that commits only if the statement
 * returns normally. Reads either run a caller-supplied query and map only the columns it returns,
 * or build an IN query from a list of group ids and require every column.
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
 * Every method runs its SQL synchronously on the calling thread and calls Room's
 * suspending-transaction guard before it touches the database. The class-level unchecked
 * suppression covers the raw list returned at the end of the class.
 */
@SuppressWarnings("unchecked")
public final class NonImmSlideSmallGroupDao_Impl extends NonImmSlideSmallGroupDao {

  /**
   * Owns the connection, the transactions and statement compilation. Every adapter and shared
   * statement below is built against this one instance, so they all use the same database.
   */
  public final RoomDatabase database;

  /**
   * Writes whole PicGroup rows with INSERT OR REPLACE. insertGroups uses it to insert a batch and
   * collect the row ids.
   */
  public final EntityInsertionAdapter<PicGroup> insertionAdapter;

  /**
   * One converter instance is shared by all three binders and all three readers. A field written
   * with one converter method is read back with its inverse, for example groupTypeToInt on write
   * and intToGroupType on read, so each pair must stay inverse.
   */
  public final Converters converter = new Converters();

  /**
   * Binds a full PicGroup into a DELETE whose WHERE clause compares every column with the bound
   * values.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> deletionAdapter;

  /**
   * Rewrites all columns of the row whose _id equals the PicGroup's _id. updateGroups uses it.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> updateAdapter;

  /**
   * Removes every row of the table in one statement.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Deletes the rows that carry one groupId, taken from its single parameter.
   */
  public final SharedSQLiteStatement deleteByGroupIdStatement;

  /**
   * Sets createTime on every row with a given groupId. Parameter 1 is the time and parameter 2 is
   * the group id, as updateTime binds them.
   */
  public final SharedSQLiteStatement updateCreateTimeStatement;

  /**
   * Sets the isShowed value for the rows of one groupId. Parameter 1 is the flag and parameter 2
   * is the group id.
   */
  public final SharedSQLiteStatement updateShowedStatement;

  /**
   * Sets subscribeStatus on every row that shares a subscribeId, so one call can change several
   * groups. updateSubscribeState binds it.
   */
  public final SharedSQLiteStatement updateSubscribeStatusStatement;

  /**
   * Builds every adapter and shared statement up front. Each one supplies its SQL through
   * createQuery and compiles it only when first acquired, so construction itself does no database
   * work.
   */
  public NonImmSlideSmallGroupDao_Impl(RoomDatabase database) {
    this.database = database;
    // The bind method below must fill parameters in the same order as the 37-column list in
    // createQuery. A new column has to be added to the SQL and to the binder at the same index, or
    // values will land in the wrong columns.
    this.insertionAdapter = new EntityInsertionAdapter<PicGroup>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an _id of 0 as NULL, so a PicGroup whose _id is still 0 is inserted
        // without an explicit key value. For example, _id 0 binds NULL while _id 42 binds 42. OR
        // REPLACE means a row that conflicts with an existing one on a uniqueness constraint
        // deletes that row and stores this one instead.
        return "INSERT OR REPLACE INTO `non_immersive_slide_small_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // _id goes to parameter 1, where the nullif in the SQL handles the 0 case.
        stmt.bindLong(1, value.get_id());
        // Nullable strings take an explicit bindNull branch, because the SQLite binding API
        // rejects a null argument to bindString.
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // downType is stored as the integer that the converter assigns to the enum value. The
        // readers map it back with intToImageNodeType.
        stmt.bindLong(3, converter.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        // enableOfflineShow is already an int and is stored unchanged, unlike enableLightShow
        // below, which is a boolean.
        stmt.bindLong(8, value.getEnableOfflineShow());
        // groupType is stored as an integer through the converter. The readers reverse it with
        // intToGroupType.
        stmt.bindLong(9, converter.groupTypeToInt(value.getGroupType()));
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
        // Booleans are stored as 1 for true and 0 for false. The readers treat any non-zero value
        // as true.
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
        // The category list is flattened into one string by the converter. If the converter
        // returns null, the column gets SQL NULL instead of text.
        final String _tmp_1 = converter.stringListToString(value.getCategory());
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
        // The favor value is an int held in the isFavor column, not a boolean, so it is bound as
        // is.
        stmt.bindLong(19, value.getFavor());
        stmt.bindLong(20, value.getCreateTime());
        // isShowed, isSecondCover and isSoftAd use the same 1/0 encoding as enableLightShow.
        final int _tmp_2 = value.getShowed() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3 = value.getSecondCover() ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4 = value.getSoftAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        stmt.bindLong(24, value.getShowTime());
        // showOrder is serialized to text by the converter. Reading it back uses
        // stringToInteractionShowOrder on the same text or on null.
        final String _tmp_5 = converter.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        stmt.bindLong(26, value.getUpdateTime());
        // operationConfig becomes text through its converter. A null result is stored as NULL.
        final String _tmp_6 = converter.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        // The contentOperation property lives in the column named operation. The property name and
        // the column name differ here and in every reader.
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        // toSelfScreen is a nullable Boolean kept in three states: null is bound as NULL, true as
        // 1 and false as 0. The readers reverse this, so a stored NULL comes back as null rather
        // than false.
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
        // jsonData, adExtra, activityDetailInfo and genericInfo are nested objects serialized to
        // text by their own converter methods. Each null text becomes a NULL column.
        final String _tmp_8 = converter.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        // pullScene is a plain int stored unchanged.
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9 = converter.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        // subscribeId is the column that updateSubscribeState matches on. subscribeStatus, in the
        // next parameter, is the one it changes.
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10 = converter.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_10);
        }
        // The activity-group flag uses the same 1/0 boolean encoding.
        final int _tmp_11 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12 = converter.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_12);
        }
      }
    };
    // Binds the same 37 values in the same order as the insert binder, one value for each equality
    // test in its WHERE clause.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(database) {
      @Override
      public String createQuery() {
        // Every column, not only _id, appears in the WHERE clause. A row is removed only if each
        // stored value equals the bound one.
        return "DELETE FROM `non_immersive_slide_small_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Parameter 1 binds _id directly, without the nullif used on insert.
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // The same converter calls as on insert are used, so the integers and texts compared here
        // have the same form as the stored values.
        stmt.bindLong(3, converter.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, converter.groupTypeToInt(value.getGroupType()));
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
        // The category list must serialize to exactly the stored string for the category
        // comparison to match.
        final String _tmp_1 = converter.stringListToString(value.getCategory());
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
        final String _tmp_5 = converter.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_6 = converter.operationConfigToString(value.getOperationConfig());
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
        final String _tmp_8 = converter.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9 = converter.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        // subscribeId and subscribeStatus follow in parameters 33 and 34, mirroring the insert
        // order.
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10 = converter.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_10);
        }
        final int _tmp_11 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12 = converter.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_12);
        }
      }
    };
    // Has 38 parameters: the 37 SET values in insert order, then _id once more for the WHERE
    // clause.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception. In
        // updateGroups that exception skips setTransactionSuccessful, so endTransaction rolls back
        // every row of the batch. Setting _id to the same value matched in WHERE leaves the key
        // unchanged.
        return "UPDATE OR ABORT `non_immersive_slide_small_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Parameters 1 to 37 follow the insert binder exactly. Only parameter 38 is added at the
        // end.
        stmt.bindLong(1, value.get_id());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // downType and groupType pass through the same integer converters here as on insert, so an
        // update stores the same encoding.
        stmt.bindLong(3, converter.imageNodeTypeToInt(value.getDownType()));
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        stmt.bindLong(8, value.getEnableOfflineShow());
        stmt.bindLong(9, converter.groupTypeToInt(value.getGroupType()));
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
        // Category text is rebuilt from the list on every update, so the stored text is replaced
        // in full, not merged.
        final String _tmp_1 = converter.stringListToString(value.getCategory());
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
        final String _tmp_5 = converter.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_6 = converter.operationConfigToString(value.getOperationConfig());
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
        // The three-state toSelfScreen encoding is kept on update, so setting the field to null
        // writes NULL over a stored 0 or 1.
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
        final String _tmp_8 = converter.groupExtraDataToString(value.getJsonData());
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_8);
        }
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9 = converter.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        stmt.bindLong(33, value.getSubscribeId());
        stmt.bindLong(34, value.getSubscribeStatus());
        final String _tmp_10 = converter.activityDetailInfoToString(value.getActivityDetailInfo());
        if (_tmp_10 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_10);
        }
        final int _tmp_11 = value.isActivityGroup() ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        final String _tmp_12 = converter.genericInfoToString(value.getGenericInfo());
        if (_tmp_12 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_12);
        }
        // Parameter 38 is the WHERE key. A PicGroup whose _id matches no row updates nothing and
        // adds 0 to the count.
        stmt.bindLong(38, value.get_id());
      }
    };
    // Shared statements compile their SQL once and are reused across acquire and release pairs. If
    // one is already in use, acquire compiles a separate copy.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from non_immersive_slide_small_group";
        return _query;
      }
    };
    // Takes one parameter, the groupId whose rows are deleted.
    this.deleteByGroupIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "delete from non_immersive_slide_small_group where groupId = ?";
        return _query;
      }
    };
    // Parameter order is createTime first and then groupId, because SET comes before WHERE.
    this.updateCreateTimeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update non_immersive_slide_small_group set createTime = ? where groupId = ?";
        return _query;
      }
    };
    // The isShowed value goes in parameter 1 and groupId in parameter 2.
    this.updateShowedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update non_immersive_slide_small_group set isShowed = ? where groupId = ?";
        return _query;
      }
    };
    // Matches on subscribeId rather than groupId, so one call can touch rows of several groups.
    this.updateSubscribeStatusStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "update non_immersive_slide_small_group set subscribeStatus = ? where subscribeId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all groups in one transaction and returns their row ids in input order. If any insert
   * throws, the whole batch is rolled back and nothing is kept.
   */
  @Override
  public List<Long> insertGroups(final List<? extends PicGroup> groups) {
    // Room's guard against a blocking call made while a suspending transaction is active in the
    // wrong context. It runs before any database access.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insertAndReturnIdsList binds and executes each entity in turn and collects each
      // executeInsert row id. With OR REPLACE, two groups in one list that conflict on a
      // uniqueness constraint leave only the later one stored.
      List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(groups);
      // Marking the transaction successful before the finally block is what makes endTransaction
      // commit. An exception thrown earlier leaves it unmarked, and it rolls back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes every row whose groupId is in the list and returns how many rows were removed. The SQL
   * is built and compiled for the exact list size on each call.
   */
  @Override
  public int deleteByIds(final List<String> groupIds) {
    this.database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from non_immersive_slide_small_group where groupId in (");
    // The placeholder count comes from the list size, so the list must not change between this
    // point and the binding loop below.
    final int _inputSize = groupIds.size();
    // appendPlaceholders writes one ? per id, separated by commas. For example, three ids give
    // "groupId in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    // SQLite parameters are 1-based, so the first id binds at index 1 and each id binds at its
    // list position plus one.
    int _argIndex = 1;
    for (String _item : groupIds) {
      // A null id binds NULL, which matches no row, because NULL never compares equal inside IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens. Only the execution runs inside it.
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows this DELETE removed. Duplicate ids in the
      // list do not count a row twice.
      final int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Updates all groups by _id in one transaction and returns the total number of rows changed.
   */
  @Override
  public int updateGroups(final List<? extends PicGroup> groups) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handleMultiple runs the update once per group and sums the affected-row counts. For
      // example, three groups of which one has no stored _id return 2.
      final int _result = this.updateAdapter.handleMultiple(groups);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs an arbitrary caller query and maps each row to a new PicGroup. Columns the query does not
   * return are skipped, leaving those fields at whatever PicGroup's constructor sets.
   */
  @Override
  public List<PicGroup> queryGroups(final SupportSQLiteQuery query) {
    this.database.assertNotSuspendingTransaction();
    // The false argument keeps the result as a normal cursor instead of copying it, and no
    // cancellation signal is passed. The finally block closes the cursor even when mapping throws.
    final Cursor _cursor = DBUtil.query(database, query, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select. A projection such as
      // "select groupId, title from ..." therefore still works, and the -1 checks below skip every
      // missing column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndex(_cursor, "downType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
      final int _cursorindexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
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
      final int _cursorIndexOfIsFavor = CursorUtil.getColumnIndex(_cursor, "isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndex(_cursor, "isShowed");
      final int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      final int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor, "showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor, "showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndex(_cursor, "operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor, "toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor, "jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor, "pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor, "adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor, "subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor, "subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor, "activityDetailInfo");
      final int _cursorIndexOfIsActivityGroup = CursorUtil.getColumnIndex(_cursor, "isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor, "genericInfo");
      // getCount sizes the list in advance. Rows are added in cursor order, so any ORDER BY in the
      // caller's query is kept.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PicGroup _item;
        // A fresh PicGroup is built for every row, so no two list entries share an object.
        _item = new PicGroup();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmpId);
        }
        if (_cursorIndexOfGroupId != -1) {
          final String _tmpGroupId;
          // isNull chooses between a null field and the stored text for each nullable string
          // column.
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          _item.setGroupId(_tmpGroupId);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmpDownType;
          // The stored integer is turned back into the enum by the converter's inverse of
          // imageNodeTypeToInt.
          _tmpDownType = _cursor.getInt(_cursorIndexOfDownType);
          _item.setDownType(converter.intToImageNodeType(_tmpDownType));
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmpCount);
        }
        // The start-time index variable has a lower-case spelling that differs from the others. It
        // is read as declared on the line above.
        if (_cursorindexOfStartTime != -1) {
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorindexOfStartTime);
          _item.setStartTime(_tmpStartTime);
        }
        if (_cursorIndexOfEndTime != -1) {
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          _item.setEndTime(_tmpEndTime);
        }
        if (_cursorIndexOfTimeSec != -1) {
          final String _tmpTimeSec;
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmpTimeSec = null;
          } else {
            _tmpTimeSec = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _item.setTimeSec(_tmpTimeSec);
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          final int _tmpEnableOfflineShow;
          _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _item.setEnableOfflineShow(_tmpEnableOfflineShow);
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmpGroupType;
          _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
          _item.setGroupType(converter.intToGroupType(_tmpGroupType));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          final String _tmpGroupDesc;
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmpGroupDesc = null;
          } else {
            _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _item.setGroupDesc(_tmpGroupDesc);
        }
        if (_cursorIndexOfCoverImg != -1) {
          final String _tmpCoverImg;
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmpCoverImg = null;
          } else {
            _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _item.setCoverImg(_tmpCoverImg);
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          final boolean _tmpEnableLightShow;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
          // Any non-zero value counts as true: 1 or 2 both give true, and 0 gives false.
          _tmpEnableLightShow = _tmp != 0;
          _item.setEnableLightShow(_tmpEnableLightShow);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmpOriginGroupId;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmpOriginGroupId = null;
          } else {
            _tmpOriginGroupId = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _item.setOriginGroupId(_tmpOriginGroupId);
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
        if (_cursorIndexOfTitle != -1) {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item.setTitle(_tmpTitle);
        }
        if (_cursorIndexOfCategory != -1) {
          final List<String> _tmpCategory;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
          }
          // The converter also receives null when the column is NULL, so whatever
          // stringToStringList returns for null becomes the category field.
          _tmpCategory = converter.stringToStringList(_tmp_1);
          _item.setCategory(_tmpCategory);
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmpMediaId;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          }
          _item.setMediaId(_tmpMediaId);
        }
        if (_cursorIndexOfPosition != -1) {
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _item.setPosition(_tmpPosition);
        }
        if (_cursorIndexOfIsFavor != -1) {
          final int _tmpFavor;
          // isFavor is read as a plain int, matching how the binders store it.
          _tmpFavor = _cursor.getInt(_cursorIndexOfIsFavor);
          _item.setFavor(_tmpFavor);
        }
        if (_cursorIndexOfCreateTime != -1) {
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
        }
        if (_cursorIndexOfIsShowed != -1) {
          final boolean _tmpShowed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
          _tmpShowed = _tmp_2 != 0;
          _item.setShowed(_tmpShowed);
        }
        if (_cursorIndexOfIsSecondCover != -1) {
          final boolean _tmpSecondCover;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSecondCover);
          _tmpSecondCover = _tmp_3 != 0;
          _item.setSecondCover(_tmpSecondCover);
        }
        if (_cursorIndexOfIsSoftAd != -1) {
          final boolean _tmpSoftAd;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSoftAd);
          _tmpSoftAd = _tmp_4 != 0;
          _item.setSoftAd(_tmpSoftAd);
        }
        if (_cursorIndexOfShowTime != -1) {
          final long _tmpShowTime;
          _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
          _item.setShowTime(_tmpShowTime);
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          // showOrder text, or null, goes through the converter's inverse of
          // interactionShowOrderToString.
          _item.setShowOrder(converter.stringToInteractionShowOrder(_tmp_5));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmpUpdateTime);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _item.setOperationConfig(converter.stringToOperationConfig(_tmp_6));
        }
        // The operation column fills the contentOperation property, reversing the name change made
        // when binding.
        if (_cursorIndexOfOperation != -1) {
          final String _tmpContentOperation;
          if (_cursor.isNull(_cursorIndexOfOperation)) {
            _tmpContentOperation = null;
          } else {
            _tmpContentOperation = _cursor.getString(_cursorIndexOfOperation);
          }
          _item.setContentOperation(_tmpContentOperation);
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          final Boolean _tmpToSelfScreen;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          // Three-way mapping: NULL gives null, 0 gives false and any other integer gives true.
          _tmpToSelfScreen = _tmp_7 == null ? null : _tmp_7 != 0;
          _item.setToSelfScreen(_tmpToSelfScreen);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfJsonData);
          }
          // jsonData, adExtra, activityDetailInfo and genericInfo are rebuilt from their text by
          // the matching converter methods. Each of them receives null for a NULL column.
          _item.setJsonData(converter.stringToGroupExtraData(_tmp_8));
        }
        if (_cursorIndexOfPullScene != -1) {
          final int _tmpPullScene;
          _tmpPullScene = _cursor.getInt(_cursorIndexOfPullScene);
          _item.setPullScene(_tmpPullScene);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _item.setAdExtra(converter.stringToAdExtraOffline(_tmp_9));
        }
        if (_cursorIndexOfSubscribeId != -1) {
          final long _tmpSubscribeId;
          _tmpSubscribeId = _cursor.getLong(_cursorIndexOfSubscribeId);
          _item.setSubscribeId(_tmpSubscribeId);
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          final int _tmpSubscribeStatus;
          _tmpSubscribeStatus = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _item.setSubscribeStatus(_tmpSubscribeStatus);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _item.setActivityDetailInfo(converter.stringToActivityDetailInfo(_tmp_10));
        }
        if (_cursorIndexOfIsActivityGroup != -1) {
          final boolean _tmpActivityGroup;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _tmpActivityGroup = _tmp_11 != 0;
          _item.setActivityGroup(_tmpActivityGroup);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _item.setGenericInfo(converter.stringToGenericInfo(_tmp_12));
        }
        // Added only after every present column has been applied, so a mapping exception leaves no
        // half-filled item in the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the caller's query and maps only its first row. It returns null when the query yields no
   * rows and ignores any rows after the first.
   */
  @Override
  public PicGroup queryGroup(final SupportSQLiteQuery query) {
    this.database.assertNotSuspendingTransaction();
    // Same cursor handling as queryGroups. The caller's query decides which columns exist, so each
    // one is looked up leniently.
    final Cursor _cursor = DBUtil.query(database, query, false, null);
    try {
      // Absent columns give -1 and are skipped, so a narrow projection returns a partly filled
      // PicGroup.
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
      final int _cursorIndexOfIsFavor = CursorUtil.getColumnIndex(_cursor, "isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndex(_cursor, "isShowed");
      final int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndex(_cursor, "isSecondCover");
      final int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndex(_cursor, "isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor, "showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor, "showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor, "operationConfig");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndex(_cursor, "operation");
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
      // moveToFirst is false for an empty result, which is the case that returns null.
      if (_cursor.moveToFirst()) {
        _result = new PicGroup();
        if (_cursorIndexOfId != -1) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.set_id(_tmpId);
        }
        if (_cursorIndexOfGroupId != -1) {
          final String _tmpGroupId;
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
          }
          _result.setGroupId(_tmpGroupId);
        }
        if (_cursorIndexOfDownType != -1) {
          final int _tmpDownType;
          _tmpDownType = _cursor.getInt(_cursorIndexOfDownType);
          // downType is mapped back through the converter exactly as in queryGroups.
          _result.setDownType(converter.intToImageNodeType(_tmpDownType));
        }
        if (_cursorIndexOfCount != -1) {
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          _result.set_count(_tmpCount);
        }
        if (_cursorIndexOfStartTime != -1) {
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          _result.setStartTime(_tmpStartTime);
        }
        if (_cursorIndexOfEndTime != -1) {
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
          _result.setEndTime(_tmpEndTime);
        }
        if (_cursorIndexOfTimeSec != -1) {
          final String _tmpTimeSec;
          if (_cursor.isNull(_cursorIndexOfTimeSec)) {
            _tmpTimeSec = null;
          } else {
            _tmpTimeSec = _cursor.getString(_cursorIndexOfTimeSec);
          }
          _result.setTimeSec(_tmpTimeSec);
        }
        if (_cursorIndexOfEnableOfflineShow != -1) {
          final int _tmpEnableOfflineShow;
          _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _result.setEnableOfflineShow(_tmpEnableOfflineShow);
        }
        if (_cursorIndexOfGroupType != -1) {
          final int _tmpGroupType;
          _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
          _result.setGroupType(converter.intToGroupType(_tmpGroupType));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          final String _tmpGroupDesc;
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmpGroupDesc = null;
          } else {
            _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _result.setGroupDesc(_tmpGroupDesc);
        }
        if (_cursorIndexOfCoverImg != -1) {
          final String _tmpCoverImg;
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmpCoverImg = null;
          } else {
            _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _result.setCoverImg(_tmpCoverImg);
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          final boolean _tmpEnableLightShow;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
          _tmpEnableLightShow = _tmp != 0;
          _result.setEnableLightShow(_tmpEnableLightShow);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmpOriginGroupId;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmpOriginGroupId = null;
          } else {
            _tmpOriginGroupId = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _result.setOriginGroupId(_tmpOriginGroupId);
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
        if (_cursorIndexOfTitle != -1) {
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
        }
        if (_cursorIndexOfCategory != -1) {
          final List<String> _tmpCategory;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
          }
          // A NULL category column still reaches the converter, as null.
          _tmpCategory = converter.stringToStringList(_tmp_1);
          _result.setCategory(_tmpCategory);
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
        if (_cursorIndexOfPosition != -1) {
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _result.setPosition(_tmpPosition);
        }
        if (_cursorIndexOfIsFavor != -1) {
          final int _tmpFavor;
          _tmpFavor = _cursor.getInt(_cursorIndexOfIsFavor);
          _result.setFavor(_tmpFavor);
        }
        if (_cursorIndexOfCreateTime != -1) {
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmpCreateTime);
        }
        if (_cursorIndexOfIsShowed != -1) {
          final boolean _tmpShowed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
          _tmpShowed = _tmp_2 != 0;
          _result.setShowed(_tmpShowed);
        }
        if (_cursorIndexOfIsSecondCover != -1) {
          final boolean _tmpSecondCover;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSecondCover);
          _tmpSecondCover = _tmp_3 != 0;
          _result.setSecondCover(_tmpSecondCover);
        }
        if (_cursorIndexOfIsSoftAd != -1) {
          final boolean _tmpSoftAd;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSoftAd);
          _tmpSoftAd = _tmp_4 != 0;
          _result.setSoftAd(_tmpSoftAd);
        }
        if (_cursorIndexOfShowTime != -1) {
          final long _tmpShowTime;
          _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
          _result.setShowTime(_tmpShowTime);
        }
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _result.setShowOrder(converter.stringToInteractionShowOrder(_tmp_5));
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result.setUpdateTime(_tmpUpdateTime);
        }
        if (_cursorIndexOfOperationConfig != -1) {
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfOperationConfig);
          }
          _result.setOperationConfig(converter.stringToOperationConfig(_tmp_6));
        }
        if (_cursorIndexOfOperation != -1) {
          final String _tmpContentOperation;
          if (_cursor.isNull(_cursorIndexOfOperation)) {
            _tmpContentOperation = null;
          } else {
            _tmpContentOperation = _cursor.getString(_cursorIndexOfOperation);
          }
          _result.setContentOperation(_tmpContentOperation);
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          final Boolean _tmpToSelfScreen;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          // A NULL toSelfScreen stays null here, unlike the primitive booleans, which turn NULL
          // into false through getInt.
          _tmpToSelfScreen = _tmp_7 == null ? null : _tmp_7 != 0;
          _result.setToSelfScreen(_tmpToSelfScreen);
        }
        if (_cursorIndexOfJsonData != -1) {
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfJsonData)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfJsonData);
          }
          _result.setJsonData(converter.stringToGroupExtraData(_tmp_8));
        }
        if (_cursorIndexOfPullScene != -1) {
          final int _tmpPullScene;
          _tmpPullScene = _cursor.getInt(_cursorIndexOfPullScene);
          _result.setPullScene(_tmpPullScene);
        }
        if (_cursorIndexOfAdExtra != -1) {
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAdExtra)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfAdExtra);
          }
          _result.setAdExtra(converter.stringToAdExtraOffline(_tmp_9));
        }
        if (_cursorIndexOfSubscribeId != -1) {
          final long _tmpSubscribeId;
          _tmpSubscribeId = _cursor.getLong(_cursorIndexOfSubscribeId);
          _result.setSubscribeId(_tmpSubscribeId);
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          final int _tmpSubscribeStatus;
          _tmpSubscribeStatus = _cursor.getInt(_cursorIndexOfSubscribeStatus);
          _result.setSubscribeStatus(_tmpSubscribeStatus);
        }
        if (_cursorIndexOfActivityDetailInfo != -1) {
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
          }
          _result.setActivityDetailInfo(converter.stringToActivityDetailInfo(_tmp_10));
        }
        if (_cursorIndexOfIsActivityGroup != -1) {
          final boolean _tmpActivityGroup;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
          _tmpActivityGroup = _tmp_11 != 0;
          _result.setActivityGroup(_tmpActivityGroup);
        }
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _result.setGenericInfo(converter.stringToGenericInfo(_tmp_12));
        }
      } else {
        // Null signals that no row matched. Callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns the number of rows in the table. No row is changed.
  @Override
  public int countGroups() {
    // The count statement is compiled on each call rather than kept as a shared statement.
    this.database.assertNotSuspendingTransaction();
    // simpleQueryForLong reads the single value of the single row that count(*) produces. For an
    // empty table that value is 0.
    return (int) this.database.compileStatement("select count(*) from non_immersive_slide_small_group").simpleQueryForLong();
  }

  /**
   * Returns every row whose groupId is in the list, in whatever order SQLite produces them, since
   * the query has no ORDER BY. Duplicate ids in the input produce no duplicate rows, because IN is
   * a membership test.
   */
  @Override
  public List<PicGroup> queryGroupsByIds(final List<String> groupIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from non_immersive_slide_small_group where groupId in (");
    // The argument count is both the placeholder count and the size passed to acquire, so the two
    // always agree.
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // RoomSQLiteQuery.acquire takes a pooled query object sized for the argument count. The
    // finally block hands it back with release so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : groupIds) {
      // A null id binds NULL and matches no row, as in deleteByIds.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The guard runs after binding but before the query touches the database.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Because the query is select *, every column must exist. getColumnIndexOrThrow fails with
      // an exception on a missing column instead of skipping it, so the mapping below needs no -1
      // checks.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndexOrThrow(_cursor, "downType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
      final int _cursorindexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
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
      final int _cursorIndexOfIsFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
      final int _cursorIndexOfIsSecondCover = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondCover");
      final int _cursorIndexOfIsSoftAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "operationConfig");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndexOrThrow(_cursor, "pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDetailInfo");
      final int _cursorIndexOfIsActivityGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "genericInfo");
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PicGroup _item_1;
        _item_1 = new PicGroup();
        final long _tmpId;
        // Each field is read unconditionally, in the same order and with the same conversions as
        // the lenient readers.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.set_id(_tmpId);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item_1.setGroupId(_tmpGroupId);
        final int _tmpDownType;
        _tmpDownType = _cursor.getInt(_cursorIndexOfDownType);
        _item_1.setDownType(converter.intToImageNodeType(_tmpDownType));
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item_1.set_count(_tmpCount);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorindexOfStartTime);
        _item_1.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item_1.setEndTime(_tmpEndTime);
        final String _tmpTimeSec;
        if (_cursor.isNull(_cursorIndexOfTimeSec)) {
          _tmpTimeSec = null;
        } else {
          _tmpTimeSec = _cursor.getString(_cursorIndexOfTimeSec);
        }
        _item_1.setTimeSec(_tmpTimeSec);
        final int _tmpEnableOfflineShow;
        _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
        _item_1.setEnableOfflineShow(_tmpEnableOfflineShow);
        final int _tmpGroupType;
        _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        _item_1.setGroupType(converter.intToGroupType(_tmpGroupType));
        final String _tmpGroupDesc;
        if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
          _tmpGroupDesc = null;
        } else {
          _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
        }
        _item_1.setGroupDesc(_tmpGroupDesc);
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        _item_1.setCoverImg(_tmpCoverImg);
        final boolean _tmpEnableLightShow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableLightShow);
        // Non-zero means true, as in the other readers.
        _tmpEnableLightShow = _tmp != 0;
        _item_1.setEnableLightShow(_tmpEnableLightShow);
        final String _tmpOriginGroupId;
        if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
          _tmpOriginGroupId = null;
        } else {
          _tmpOriginGroupId = _cursor.getString(_cursorIndexOfOriginGroupId);
        }
        _item_1.setOriginGroupId(_tmpOriginGroupId);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item_1.setSource(_tmpSource);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final List<String> _tmpCategory;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
        }
        // A NULL category reaches stringToStringList as null.
        _tmpCategory = converter.stringToStringList(_tmp_1);
        _item_1.setCategory(_tmpCategory);
        final String _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
        }
        _item_1.setMediaId(_tmpMediaId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item_1.setPosition(_tmpPosition);
        final int _tmpFavor;
        _tmpFavor = _cursor.getInt(_cursorIndexOfIsFavor);
        _item_1.setFavor(_tmpFavor);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final boolean _tmpShowed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
        _tmpShowed = _tmp_2 != 0;
        _item_1.setShowed(_tmpShowed);
        final boolean _tmpSecondCover;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSecondCover);
        _tmpSecondCover = _tmp_3 != 0;
        _item_1.setSecondCover(_tmpSecondCover);
        final boolean _tmpSoftAd;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSoftAd);
        _tmpSoftAd = _tmp_4 != 0;
        _item_1.setSoftAd(_tmpSoftAd);
        final long _tmpShowTime;
        _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
        _item_1.setShowTime(_tmpShowTime);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfShowOrder)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfShowOrder);
        }
        _item_1.setShowOrder(converter.stringToInteractionShowOrder(_tmp_5));
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item_1.setUpdateTime(_tmpUpdateTime);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfOperationConfig);
        }
        _item_1.setOperationConfig(converter.stringToOperationConfig(_tmp_6));
        final String _tmpContentOperation;
        if (_cursor.isNull(_cursorIndexOfOperation)) {
          _tmpContentOperation = null;
        } else {
          _tmpContentOperation = _cursor.getString(_cursorIndexOfOperation);
        }
        _item_1.setContentOperation(_tmpContentOperation);
        final Boolean _tmpToSelfScreen;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfToSelfScreen);
        }
        // NULL gives null, 0 gives false and any other integer gives true.
        _tmpToSelfScreen = _tmp_7 == null ? null : _tmp_7 != 0;
        _item_1.setToSelfScreen(_tmpToSelfScreen);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfJsonData);
        }
        _item_1.setJsonData(converter.stringToGroupExtraData(_tmp_8));
        final int _tmpPullScene;
        _tmpPullScene = _cursor.getInt(_cursorIndexOfPullScene);
        _item_1.setPullScene(_tmpPullScene);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAdExtra)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAdExtra);
        }
        _item_1.setAdExtra(converter.stringToAdExtraOffline(_tmp_9));
        final long _tmpSubscribeId;
        _tmpSubscribeId = _cursor.getLong(_cursorIndexOfSubscribeId);
        _item_1.setSubscribeId(_tmpSubscribeId);
        final int _tmpSubscribeStatus;
        _tmpSubscribeStatus = _cursor.getInt(_cursorIndexOfSubscribeStatus);
        _item_1.setSubscribeStatus(_tmpSubscribeStatus);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
        }
        _item_1.setActivityDetailInfo(converter.stringToActivityDetailInfo(_tmp_10));
        final boolean _tmpActivityGroup;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
        _tmpActivityGroup = _tmp_11 != 0;
        _item_1.setActivityGroup(_tmpActivityGroup);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfGenericInfo);
        }
        _item_1.setGenericInfo(converter.stringToGenericInfo(_tmp_12));
        // One PicGroup per matching row, in cursor order.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after the cursor is closed and must not be used again after
      // this.
      _statement.release();
    }
  }

  /**
   * Sets createTime on every row with the given groupId. No row count is returned, so a groupId
   * with no rows passes without any signal.
   */
  @Override
  public void updateTime(final String groupId, final long createTime) {
    this.database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is already in use. The
    // finally block releases it only after the transaction has ended.
    final SupportSQLiteStatement _stmt = this.updateCreateTimeStatement.acquire();
    int _argIndex = 1;
    // Parameter 1 is createTime and parameter 2 is groupId, matching "set createTime = ? where
    // groupId = ?". Swapping them would compare groupId with the time.
    _stmt.bindLong(_argIndex, createTime);
    _argIndex = 2;
    // A null groupId binds NULL, which equals no row in SQL, so the update changes nothing.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // The single UPDATE still runs in its own transaction, which is committed only when
    // executeUpdateDelete returns normally.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      this.updateCreateTimeStatement.release(_stmt);
    }
  }

  /**
   * Sets subscribeStatus to state on every row with the given subscribeId. For example,
   * subscribeId 7 and state 1 change every row whose subscribeId is 7.
   */
  @Override
  public void updateSubscribeState(final long subscribeId, final int state) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateSubscribeStatusStatement.acquire();
    int _argIndex = 1;
    // state goes first because SET comes before WHERE in the statement.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subscribeId);
    this.database.beginTransaction();
    try {
      // The affected-row count is discarded, so the caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      this.updateSubscribeStatusStatement.release(_stmt);
    }
  }

  /**
   * Returns up to count groupIds of rows created before time. Nothing is deleted or changed.
   */
  @Override
  public List<String> queryExpiredGroupIdsSmall(final long time, final int count) {
    // There is no ORDER BY, so when more than count rows qualify, which ones come back is up to
    // SQLite. For example, time 1000 and count 50 return at most 50 groupIds whose createTime is
    // below 1000.
    final String _sql = "select groupId from non_immersive_slide_small_group where createTime < ? limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The comparison is strict less-than, so a row whose createTime equals time exactly is not
    // returned.
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    // count is the LIMIT. A count of 0 yields an empty list.
    _statement.bindLong(_argIndex, count);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The list is sized from the cursor and filled in cursor order.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is groupId, the only selected column. A NULL groupId appears in the list as
        // null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object goes back to the pool after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Reports no converter classes for Room to supply. All conversions in this class go through the
   * converter field created with it.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Returning the raw EMPTY_LIST as a typed list is an unchecked conversion, which the
    // class-level suppression covers.
    return Collections.EMPTY_LIST;
  }
}
