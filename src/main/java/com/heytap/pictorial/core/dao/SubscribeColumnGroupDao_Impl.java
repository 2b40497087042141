/*
 * Stores PicGroup records in the SQLite table subscribe_column_group through Room and reads them
 * back. The constructor prepares an insert, a whole-row delete, a whole-row update and five
 * single-purpose SQL statements, all bound to the same RoomDatabase. Each write method runs its
 * statement inside a database transaction and commits only when the statement finishes without an
 * exception. The two mapping reads run a caller-built query, look up each known column by name and
 * copy the values into new PicGroup objects. One Converters instance turns structured PicGroup
 * properties into stored ints or strings on the way in and back again on the way out, so both
 * directions use the same encoding.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.core.db.entity.PicGroup;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the operations that SubscribeColumnGroupDao declares, against one RoomDatabase
 * instance. Every field is final and is set when the object is built, so an instance is ready to
 * use as soon as the constructor returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscribeColumnGroupDao_Impl extends SubscribeColumnGroupDao {
  // Database handle shared by every adapter and method. Transactions, statement compilation and
  // raw queries all go through it, so all work from one instance lands on the same database.
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE, so inserting a PicGroup whose unique key already exists
  // replaces the stored row instead of failing.
  private final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;

  // Compares all 37 stored values of a PicGroup and binds them with the same column encoding as
  // the insert.
  private final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;

  // Rewrites every column of the row whose _id equals the entity's _id. updateGroups runs it once
  // for each entity.
  private final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;

  // Each SharedSQLiteStatement keeps one compiled statement for reuse. A caller takes it with
  // acquire and must hand it back with release, as updateTime and updateSubscribeState do in their
  // finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfClearGroups;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIds;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTime;

  private final SharedSQLiteStatement __preparedStmtOfSetCardShowed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeState;

  // A single converter instance is used both when binding and when reading. A value written with
  // groupTypeToInt is therefore read back with intToGroupType under the same mapping.
  private final Converters __converters = new Converters();

  // Builds the adapters and statements but runs no SQL. The text from each createQuery is compiled
  // against __db the first time that statement is used.
  public SubscribeColumnGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // Lists 37 columns with 37 placeholders, and placeholder N receives the value bound at
        // index N in bind below. The first placeholder is wrapped in nullif(?, 0), so an _id of 0
        // is stored as NULL, which for an integer primary key makes SQLite choose a fresh row id.
        // Any other _id is written as given. Example: _id 0 gets the next free id, while _id 42
        // creates row 42 or replaces it.
        return "INSERT OR REPLACE INTO `subscribe_column_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        stmt.bindLong(1, value.get_id());
        // Nullable text goes through bindNull rather than bindString, so a Java null becomes SQL
        // NULL. The same pattern repeats for every optional string column below.
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        // downType is stored as the integer that Converters maps it to. Reading reverses this with
        // intToImageNodeType, so the two converter methods must stay in step.
        stmt.bindLong(3, __converters.imageNodeTypeToInt(value.getDownType()));
        // _count and the time fields that follow are primitives, bound directly as SQL integers
        // with no null check.
        stmt.bindLong(4, value.get_count());
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getTimeSec() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeSec());
        }
        // enableOfflineShow is an int on PicGroup and is stored unchanged. The boolean flags, by
        // contrast, are reduced to 1 or 0.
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
        // Boolean flags are written as 1 for true and 0 for false. On read, any non-zero value
        // counts as true.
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
        // The converter collapses the category list into one string. A null result, handled by the
        // check below, leaves the column NULL.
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
        // getFavor yields an int that is stored as-is in isFavor, so values other than 0 and 1
        // survive a round trip.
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
        // showOrder, operationConfig, jsonData, adExtra, activityDetailInfo and genericInfo are
        // object properties that their converters flatten to text. Each one is read back by the
        // matching stringTo method.
        _tmp_5 = __converters.interactionShowOrderToString(value.getShowOrder());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        // Whenever a whole row is written, the updateTime column takes the entity's own value.
        stmt.bindLong(26, value.getUpdateTime());
        final String _tmp_6;
        _tmp_6 = __converters.operationConfigToString(value.getOperationConfig());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        // The contentOperation property is stored in the column named operation, and the readers
        // look it up under that column name.
        if (value.getContentOperation() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getContentOperation());
        }
        // toSelfScreen is a nullable Boolean with three stored states: null becomes NULL, true
        // becomes 1 and false becomes 0. Example: Boolean.FALSE gives _tmp_7 = 0 and then
        // bindLong(29, 0).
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
        // pullScene is an int bound as a SQL integer, and the readers fetch it with getInt.
        stmt.bindLong(31, value.getPullScene());
        final String _tmp_9;
        _tmp_9 = __converters.adExtraOfflineToString(value.getAdExtra());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        // updateSubscribeState matches rows on subscribeId, while updateTime and the groupId
        // statements match on groupId.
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
        // isActivityGroup is the 36th value. genericInfo below fills the last placeholder, number
        // 37.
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
    // Matches on every column, so only an exactly equal row is deleted.
    this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `subscribe_column_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }

      // Binds the same 37 values in the same order and with the same encodings as the insert
      // binder, so a row stored by the insert can be matched here. A change to the column list has
      // to be mirrored in all three binders.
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
    // Whole-row update that updateGroups uses, executed once for each entity it is handed.
    this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // Sets all 37 columns, and then the 38th placeholder in the WHERE clause selects the row
        // by _id. OR ABORT makes a constraint violation abort this statement with an exception,
        // and updateGroups turns that exception into a rolled-back transaction.
        return "UPDATE OR ABORT `subscribe_column_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }

      // Fills placeholders 1 to 37 exactly as the insert binder does, then binds _id once more for
      // the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, PicGroup value) {
        // Unlike the insert, _id is bound here without nullif, so an entity with _id 0 sets and
        // matches _id 0.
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
        // The WHERE key equals the value just written to _id, so the key itself never changes.
        // Example: an entity with _id 7 rewrites row 7. If no row 7 exists, nothing is written and
        // the affected count is 0.
        stmt.bindLong(38, value.get_id());
      }
    };
    // Removes every row of the table, using the shared compiled statement kept in this field.
    this.__preparedStmtOfClearGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from subscribe_column_group";
        return _query;
      }
    };
    // Deletes the rows whose groupId equals one bound value. The list method deleteByIds builds
    // its own statement instead, because its placeholder count varies.
    this.__preparedStmtOfDeleteByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from subscribe_column_group where groupId = ?";
        return _query;
      }
    };
    // Takes the value for the createTime column as placeholder 1 and the groupId to match as
    // placeholder 2. updateTime binds its arguments in that order.
    this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update subscribe_column_group set createTime = ? where groupId = ?";
        return _query;
      }
    };
    // Sets isShowed, which the binders store as 1 or 0, on every row with the given groupId.
    this.__preparedStmtOfSetCardShowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update subscribe_column_group set isShowed = ? where groupId = ?";
        return _query;
      }
    };
    // Matches on subscribeId rather than groupId, so every row that shares one subscription id
    // receives the new status at once.
    this.__preparedStmtOfUpdateSubscribeState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update subscribe_column_group set subscribeStatus = ? where subscribeId = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction and returns the row id of each insert in list order.
  // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every
  // row of the batch. An empty list commits nothing and returns an empty list.
  @Override
  public List<Long> insertGroups(final List<? extends PicGroup> groups) {
    // Room's guard, which throws when this blocking call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the batch atomic and also avoids a separate commit for each row.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfPicGroup.insertAndReturnIdsList(groups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows in the table. No row is changed.
  @Override
  public int countGroups() {
    __db.assertNotSuspendingTransaction();
    // Compiles the count query on each call and reads its single result cell with
    // simpleQueryForLong. The cast narrows the long result to int.
    return (int) __db.compileStatement("select count(*) from subscribe_column_group").simpleQueryForLong();
  }

  // Deletes every row whose groupId appears in ids and returns how many rows were removed.
  @Override
  public int deleteByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Because the placeholder count follows the list size, this statement is compiled fresh on
    // each call instead of being shared. Example: ids ["a", "b", "c"] produce "delete from
    // subscribe_column_group where groupId in (?,?,?)" with "a", "b" and "c" bound at 1, 2 and 3.
    // An empty list yields "in ()", which SQLite treats as matching nothing, so the method returns
    // 0.
    _stringBuilder.append("delete from subscribe_column_group where groupId in (");
    // _inputSize fixes the number of ? marks, and the loop below must bind exactly that many
    // values, one per list element in list order.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite numbers placeholders from 1, so binding starts there and advances once per element.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL. Because NULL never compares equal in an IN list, it matches no
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The parameters are bound before the transaction starts, and only the execution is wrapped. A
    // failure rolls back the delete, and the exception still reaches the caller.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a caller-built query and maps each result row to a new PicGroup, in the order the cursor
  // returns them. A query with no rows gives an empty list, never null.
  @Override
  public List<PicGroup> queryGroups(final androidx.sqlite.db.SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null passes no cancellation signal. The
    // cursor is closed in the finally block even if a converter throws.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select. Every copy below is
      // skipped in that case, leaving that property at whatever new PicGroup() set. Example:
      // "select groupId, title from subscribe_column_group" fills only groupId and title.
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
      // The contentOperation property is read from the column named operation, matching how the
      // binders store it.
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
      // The list is presized to the cursor's row count, so adding rows never forces it to grow.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while (_cursor.moveToNext()) {
        final PicGroup _item;
        _item = new PicGroup();
        if (_cursorIndexOfId != -1) {
          final long _tmp;
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        if (_cursorIndexOfGroupId != -1) {
          final String _tmp_1;
          // Testing isNull first keeps a SQL NULL as Java null rather than depending on what
          // getString returns for a NULL cell.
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
          // Reverses imageNodeTypeToInt from the binders; the stored int goes to the converter
          // exactly as read.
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
        if (_cursorIndexOfTimeSec != -1) {
          final String _tmp_7;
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
          // groupType is decoded with intToGroupType, the inverse of groupTypeToInt used when
          // binding.
          _item.setGroupType(__converters.intToGroupType(_tmp_10));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _item.setGroupDesc(_tmp_11);
        }
        if (_cursorIndexOfCoverImg != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _item.setCoverImg(_tmp_12);
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          final boolean _tmp_13;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          // Any non-zero stored value reads as true, so 1, 2 and -1 all become true and only 0
          // becomes false.
          _tmp_13 = _tmp_14 != 0;
          _item.setEnableLightShow(_tmp_13);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _item.setOriginGroupId(_tmp_15);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfSource);
          }
          _item.setSource(_tmp_16);
        }
        if (_cursorIndexOfTitle != -1) {
          final String _tmp_17;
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
          // The stored category string, or null, is expanded back into a list by the converter
          // paired with the one that produced it.
          _item.setCategory(__converters.stringToStringList(_tmp_19));
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_20;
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
          // isFavor is read as a plain int, matching the binder that stores getFavor unchanged.
          _item.setFavor(_tmp_22);
        }
        if (_cursorIndexOfCreateTime != -1) {
          final long _tmp_23;
          _tmp_23 = _cursor.getLong(_cursorIndexOfCreateTime);
          _item.setCreateTime(_tmp_23);
        }
        if (_cursorIndexOfShowed != -1) {
          final boolean _tmp_24;
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfShowed);
          _tmp_24 = _tmp_25 != 0;
          _item.setShowed(_tmp_24);
        }
        if (_cursorIndexOfSecondCover != -1) {
          final boolean _tmp_26;
          final int _tmp_27;
          _tmp_27 = _cursor.getInt(_cursorIndexOfSecondCover);
          _tmp_26 = _tmp_27 != 0;
          _item.setSecondCover(_tmp_26);
        }
        if (_cursorIndexOfSoftAd != -1) {
          final boolean _tmp_28;
          final int _tmp_29;
          _tmp_29 = _cursor.getInt(_cursorIndexOfSoftAd);
          _tmp_28 = _tmp_29 != 0;
          _item.setSoftAd(_tmp_28);
        }
        if (_cursorIndexOfShowTime != -1) {
          final long _tmp_30;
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
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmp_33;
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
        if (_cursorIndexOfContentOperation != -1) {
          final String _tmp_36;
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _item.setContentOperation(_tmp_36);
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          final Boolean _tmp_37;
          final Integer _tmp_38;
          // toSelfScreen keeps its three states on read. Example: a NULL cell gives _tmp_38 = null
          // and _tmp_37 = null, a stored 0 gives false, and a stored 1 gives true.
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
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
          // jsonData text goes back through stringToGroupExtraData, the inverse of
          // groupExtraDataToString used when binding.
          _item.setJsonData(__converters.stringToGroupExtraData(_tmp_40));
        }
        if (_cursorIndexOfPullScene != -1) {
          final int _tmp_41;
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
        if (_cursorIndexOfSubscribeId != -1) {
          final long _tmp_44;
          // subscribeId is read as a long, the same width the binders and updateSubscribeState
          // use.
          _tmp_44 = _cursor.getLong(_cursorIndexOfSubscribeId);
          _item.setSubscribeId(_tmp_44);
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          final int _tmp_45;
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
        if (_cursorIndexOfActivityGroup != -1) {
          final boolean _tmp_48;
          final int _tmp_49;
          _tmp_49 = _cursor.getInt(_cursorIndexOfActivityGroup);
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
        // Each row adds one freshly built PicGroup to the result.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here releases the cursor both on a normal return and when mapping throws.
      _cursor.close();
    }
  }

  // Applies the update adapter to each entity inside one transaction and returns the total number
  // of rows changed. Example: three groups of which only two _id values exist in the table return
  // 2. An exception from any entity rolls back the updates already made in the batch.
  @Override
  public int updateGroups(final List<? extends PicGroup> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and adds up the affected-row counts.
      final int _result = __updateAdapterOfPicGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes updateTime into the createTime column of every row whose groupId equals id. The number
  // of changed rows is not returned.
  @Override
  public void updateTime(final String id, final long updateTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is given back with release in the
    // finally block, after the transaction ends, so it is returned even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 2;
    // A null id is bound as NULL, and groupId = NULL is never true, so no row changes.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the changed row count, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTime.release(_stmt);
    }
  }

  // Maps only the first row of a caller-built query to a PicGroup and returns null when the query
  // yields no rows. Any further rows are never read.
  @Override
  public PicGroup queryGroup(final androidx.sqlite.db.SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Uses the same cursor handling as queryGroups, and the finally block below closes the cursor
    // on every path.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Column lookup works as in queryGroups: a column missing from the query gives -1, and its
      // property keeps the PicGroup default.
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
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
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
        if (_cursorIndexOfTimeSec != -1) {
          final String _tmp_7;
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
          // Decodes the stored group type with the same converter that queryGroups uses, so both
          // reads agree.
          _result.setGroupType(__converters.intToGroupType(_tmp_10));
        }
        if (_cursorIndexOfGroupDesc != -1) {
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _result.setGroupDesc(_tmp_11);
        }
        if (_cursorIndexOfCoverImg != -1) {
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfCoverImg)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfCoverImg);
          }
          _result.setCoverImg(_tmp_12);
        }
        if (_cursorIndexOfEnableLightShow != -1) {
          final boolean _tmp_13;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
          _tmp_13 = _tmp_14 != 0;
          _result.setEnableLightShow(_tmp_13);
        }
        if (_cursorIndexOfOriginGroupId != -1) {
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfOriginGroupId);
          }
          _result.setOriginGroupId(_tmp_15);
        }
        if (_cursorIndexOfSource != -1) {
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfSource);
          }
          _result.setSource(_tmp_16);
        }
        if (_cursorIndexOfTitle != -1) {
          final String _tmp_17;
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
          // The category text is expanded into a list, or passed on as null when the cell is NULL.
          _result.setCategory(__converters.stringToStringList(_tmp_19));
        }
        if (_cursorIndexOfMediaId != -1) {
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfMediaId);
          }
          _result.setMediaId(_tmp_20);
        }
        if (_cursorIndexOfPosition != -1) {
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfPosition);
          _result.setPosition(_tmp_21);
        }
        if (_cursorIndexOfFavor != -1) {
          final int _tmp_22;
          _tmp_22 = _cursor.getInt(_cursorIndexOfFavor);
          _result.setFavor(_tmp_22);
        }
        if (_cursorIndexOfCreateTime != -1) {
          final long _tmp_23;
          _tmp_23 = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmp_23);
        }
        if (_cursorIndexOfShowed != -1) {
          final boolean _tmp_24;
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfShowed);
          _tmp_24 = _tmp_25 != 0;
          _result.setShowed(_tmp_24);
        }
        if (_cursorIndexOfSecondCover != -1) {
          final boolean _tmp_26;
          final int _tmp_27;
          _tmp_27 = _cursor.getInt(_cursorIndexOfSecondCover);
          _tmp_26 = _tmp_27 != 0;
          _result.setSecondCover(_tmp_26);
        }
        if (_cursorIndexOfSoftAd != -1) {
          final boolean _tmp_28;
          final int _tmp_29;
          _tmp_29 = _cursor.getInt(_cursorIndexOfSoftAd);
          _tmp_28 = _tmp_29 != 0;
          _result.setSoftAd(_tmp_28);
        }
        if (_cursorIndexOfShowTime != -1) {
          final long _tmp_30;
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
        if (_cursorIndexOfUpdateTime != -1) {
          final long _tmp_33;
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
        if (_cursorIndexOfContentOperation != -1) {
          final String _tmp_36;
          if (_cursor.isNull(_cursorIndexOfContentOperation)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getString(_cursorIndexOfContentOperation);
          }
          _result.setContentOperation(_tmp_36);
        }
        if (_cursorIndexOfToSelfScreen != -1) {
          final Boolean _tmp_37;
          final Integer _tmp_38;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          // Uses the same three-state decoding as queryGroups: NULL becomes null, 0 becomes false
          // and any other value becomes true.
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
        if (_cursorIndexOfPullScene != -1) {
          final int _tmp_41;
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
        if (_cursorIndexOfSubscribeId != -1) {
          final long _tmp_44;
          _tmp_44 = _cursor.getLong(_cursorIndexOfSubscribeId);
          _result.setSubscribeId(_tmp_44);
        }
        if (_cursorIndexOfSubscribeStatus != -1) {
          final int _tmp_45;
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
        if (_cursorIndexOfActivityGroup != -1) {
          final boolean _tmp_48;
          final int _tmp_49;
          _tmp_49 = _cursor.getInt(_cursorIndexOfActivityGroup);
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
        // null means the query matched no row, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Sets subscribeStatus to subscribeState on every row whose subscribeId matches, and reports no
  // count.
  @Override
  public void updateSubscribeState(final long subscribeId, final int subscribeState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscribeState.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL: the new status fills placeholder 1 and the subscription id
    // fills placeholder 2. Swapping them would write the id as a status.
    _stmt.bindLong(_argIndex, subscribeState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subscribeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release follows endTransaction, so the shared statement is handed back even when the
      // update throws.
      __preparedStmtOfUpdateSubscribeState.release(_stmt);
    }
  }

  // Room calls this to learn which type converters must be supplied from outside. The list is
  // empty because __converters is created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
