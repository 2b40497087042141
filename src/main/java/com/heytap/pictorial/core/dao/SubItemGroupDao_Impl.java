/*
 * Stores and reads PicGroup records in the sub_item_group table through a Room database. The
 * constructor builds three entity adapters that spread one PicGroup over 37 positional SQL
 * parameters for insert, delete and update. They use the shared Converters instance to turn enum,
 * list and object fields into integers or strings. It also builds five pooled single-purpose
 * statements for updates and deletes by groupId or subscribeId. Each write method checks it is not
 * inside a suspending transaction, binds its arguments, runs inside a begin, mark-successful, end
 * transaction and then returns any pooled statement. The two query methods take a caller-built
 * query, find columns by name and rebuild PicGroup objects through the reverse converter calls,
 * leaving any column the query did not return at the object's default.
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
 * Every method below works through the one RoomDatabase passed to the constructor, so all reads
 * and writes share its connection and its transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubItemGroupDao_Impl extends SubItemGroupDao {
  // Database that owns the connection; every adapter and shared statement is bound to it, and
  // every method asserts against it and opens its transactions on it.
  public final RoomDatabase __db;

  // Writes whole PicGroup rows with INSERT OR REPLACE; insertGroups uses it to get back one row id
  // per entity, in list order.
  public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;

  // Deletes a row only when all 37 stored columns equal the entity's current values, not when the
  // _id alone matches.
  public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;

  // Rewrites every column of the row whose _id equals the entity's id; updateGroups uses it and
  // receives the summed count of changed rows.
  public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;

  // Pooled, precompiled statement that empties the whole table; like the other shared statements
  // it is handed out by acquire and must be handed back with release once finished.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes every row whose groupId equals the single bound argument.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  // Sets createTime for rows with a given groupId; updateTime binds the time to the first
  // placeholder and the group id to the second, matching the SQL text.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCreateTime;

  // Sets isShowed for every row carrying a given groupId.
  public final SharedSQLiteStatement __preparedStmtOfUpdateShowed;

  // Sets subscribeStatus on all rows sharing one subscribeId, so a single call can change several
  // groups at once.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;

  // Converter for fields the database cannot store directly; the bind methods call its ToInt and
  // ToString side and the query methods its reverse side, so each pair must agree for a value to
  // survive a write and read back.
  public final Converters __converter = new Converters();

  // Creates every adapter and shared statement once; their SQL text comes from createQuery, which
  // Room calls when it first compiles the statement, not here.
  public SubItemGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the statement text and bind fills its 37 parameters
    // from a single entity.
    this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so an entity whose id is still 0 is
        // inserted without an explicit key. A non-zero id such as 42 is written as 42, and through
        // OR REPLACE it replaces a row that already holds that key. Any other uniqueness conflict
        // also deletes the old row before the new one goes in.
        return "INSERT OR REPLACE INTO `sub_item_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup entity) {
        // Parameters are positional, so each index here must match the column's place in the
        // column list of the INSERT; moving a column in one without the other would store values
        // in the wrong columns.
        statement.bindLong(1, entity.get_id());
        // Every nullable text field takes this same check, binding SQL NULL for a missing value
        // and the string otherwise.
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        // downType and groupType are stored as integers produced by the converter; no null check
        // is made here, so the converter alone decides the number written.
        statement.bindLong(3, __converter.imageNodeTypeToInt(entity.getDownType()));
        // _count, startTime and endTime are written as plain numbers without conversion.
        statement.bindLong(4, entity.get_count());
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        if (entity.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTimeSec());
        }
        // enableOfflineShow is an int on the entity and is stored as is, unlike the boolean flags
        // below that are mapped to 1 or 0.
        statement.bindLong(8, entity.getEnableOfflineShow());
        statement.bindLong(9, __converter.groupTypeToInt(entity.getGroupType()));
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
        // Booleans are stored as 1 for true and 0 for false; the query methods read any non-zero
        // value back as true.
        final int _tmp = entity.getEnableLightShow() ? 1 : 0;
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
        // List and object fields go through the converter into one text value; when the converter
        // returns null the column is written as SQL NULL.
        final String _tmp_1 = __converter.stringListToString(entity.getCategory());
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
        // position, isFavor and createTime are plain numbers; isFavor is held as an int on the
        // entity, not as a boolean.
        statement.bindLong(18, entity.getPosition());
        statement.bindLong(19, entity.getFavor());
        statement.bindLong(20, entity.getCreateTime());
        final int _tmp_2 = entity.getShowed() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        final int _tmp_3 = entity.getSecondCover() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4 = entity.getSoftAd() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, entity.getShowTime());
        // showOrder is turned into text by the converter and lands in parameter 25, after showTime
        // and before updateTime.
        final String _tmp_5 = __converter.interactionShowOrderToString(entity.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, entity.getUpdateTime());
        final String _tmp_6 = __converter.operationConfigToString(entity.getOperationConfig());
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
        // toSelfScreen is a nullable Boolean, so three states are kept: null stays SQL NULL, true
        // becomes 1 and false becomes 0; the unboxing happens only after the null test.
        final Integer _tmp_7 = entity.getToSelfScreen() == null ? null : (entity.getToSelfScreen() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        // jsonData, adExtra, activityDetailInfo and genericInfo each become text through their own
        // converter method, with a null result bound as SQL NULL.
        final String _tmp_8 = __converter.groupExtraDataToString(entity.getJsonData());
        if (_tmp_8 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8);
        }
        // pullScene, subscribeId and subscribeStatus are stored as plain numbers; subscribeId is
        // the key the shared subscribe-status update matches on.
        statement.bindLong(31, entity.getPullScene());
        final String _tmp_9 = __converter.adExtraOfflineToString(entity.getAdExtra());
        if (_tmp_9 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_9);
        }
        statement.bindLong(33, entity.getSubscribeId());
        statement.bindLong(34, entity.getSubscribeStatus());
        final String _tmp_10 = __converter.activityDetailInfoToString(entity.getActivityDetailInfo());
        if (_tmp_10 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_10);
        }
        final int _tmp_11 = entity.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        // genericInfo fills the 37th and last parameter, matching the 37 placeholders of the
        // INSERT.
        final String _tmp_12 = __converter.genericInfoToString(entity.getGenericInfo());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_12);
        }
      }
    };
    // Anonymous delete adapter; its WHERE clause needs every field bound, so it repeats the full
    // insert binding.
    this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause compares all 37 columns with =, so a row whose stored values differ in
        // any column from the entity passed in is left in place.
        return "DELETE FROM `sub_item_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup entity) {
        // This bind sequence mirrors the insertion binding parameter for parameter, so a change to
        // one column's binding has to be made in all three adapters to keep the indexes aligned.
        statement.bindLong(1, entity.get_id());
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        // The same converter calls are used as in the insert, so a stored enum code is compared
        // against the code the converter gives now.
        statement.bindLong(3, __converter.imageNodeTypeToInt(entity.getDownType()));
        statement.bindLong(4, entity.get_count());
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        if (entity.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTimeSec());
        }
        statement.bindLong(8, entity.getEnableOfflineShow());
        statement.bindLong(9, __converter.groupTypeToInt(entity.getGroupType()));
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
        // The boolean flags must be reduced to 1 or 0 here too, since the stored values were
        // written that way.
        final int _tmp = entity.getEnableLightShow() ? 1 : 0;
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
        final String _tmp_1 = __converter.stringListToString(entity.getCategory());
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
        final int _tmp_2 = entity.getShowed() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        final int _tmp_3 = entity.getSecondCover() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4 = entity.getSoftAd() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, entity.getShowTime());
        final String _tmp_5 = __converter.interactionShowOrderToString(entity.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, entity.getUpdateTime());
        final String _tmp_6 = __converter.operationConfigToString(entity.getOperationConfig());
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
        // toSelfScreen keeps the same three-state mapping as on insert, with null bound as SQL
        // NULL.
        final Integer _tmp_7 = entity.getToSelfScreen() == null ? null : (entity.getToSelfScreen() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        final String _tmp_8 = __converter.groupExtraDataToString(entity.getJsonData());
        if (_tmp_8 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8);
        }
        statement.bindLong(31, entity.getPullScene());
        final String _tmp_9 = __converter.adExtraOfflineToString(entity.getAdExtra());
        if (_tmp_9 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_9);
        }
        statement.bindLong(33, entity.getSubscribeId());
        statement.bindLong(34, entity.getSubscribeStatus());
        final String _tmp_10 = __converter.activityDetailInfoToString(entity.getActivityDetailInfo());
        if (_tmp_10 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_10);
        }
        final int _tmp_11 = entity.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final String _tmp_12 = __converter.genericInfoToString(entity.getGenericInfo());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_12);
        }
      }
    };
    // Anonymous update adapter; it binds 38 parameters, the 37 new column values followed by the
    // key used to find the row.
    this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and undo its own change; the
        // exception then escapes before setTransactionSuccessful, so updateGroups rolls back the
        // whole batch.
        return "UPDATE OR ABORT `sub_item_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup entity) {
        // Parameter 1 sets _id to the entity's own id, which is also the value matched in the
        // WHERE clause, so the key column is rewritten with an unchanged value.
        statement.bindLong(1, entity.get_id());
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGroupId());
        }
        statement.bindLong(3, __converter.imageNodeTypeToInt(entity.getDownType()));
        statement.bindLong(4, entity.get_count());
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        if (entity.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTimeSec());
        }
        statement.bindLong(8, entity.getEnableOfflineShow());
        statement.bindLong(9, __converter.groupTypeToInt(entity.getGroupType()));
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
        final int _tmp = entity.getEnableLightShow() ? 1 : 0;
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
        final String _tmp_1 = __converter.stringListToString(entity.getCategory());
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
        final int _tmp_2 = entity.getShowed() ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        final int _tmp_3 = entity.getSecondCover() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        final int _tmp_4 = entity.getSoftAd() ? 1 : 0;
        statement.bindLong(23, _tmp_4);
        statement.bindLong(24, entity.getShowTime());
        final String _tmp_5 = __converter.interactionShowOrderToString(entity.getShowOrder());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        statement.bindLong(26, entity.getUpdateTime());
        final String _tmp_6 = __converter.operationConfigToString(entity.getOperationConfig());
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
        final Integer _tmp_7 = entity.getToSelfScreen() == null ? null : (entity.getToSelfScreen() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_7);
        }
        final String _tmp_8 = __converter.groupExtraDataToString(entity.getJsonData());
        if (_tmp_8 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8);
        }
        statement.bindLong(31, entity.getPullScene());
        final String _tmp_9 = __converter.adExtraOfflineToString(entity.getAdExtra());
        if (_tmp_9 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_9);
        }
        statement.bindLong(33, entity.getSubscribeId());
        statement.bindLong(34, entity.getSubscribeStatus());
        final String _tmp_10 = __converter.activityDetailInfoToString(entity.getActivityDetailInfo());
        if (_tmp_10 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_10);
        }
        final int _tmp_11 = entity.isActivityGroup() ? 1 : 0;
        statement.bindLong(36, _tmp_11);
        final String _tmp_12 = __converter.genericInfoToString(entity.getGenericInfo());
        if (_tmp_12 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_12);
        }
        // Parameter 38 is the WHERE _id value; an entity whose id matches no row changes nothing
        // and adds 0 to the count.
        statement.bindLong(38, entity.get_id());
      }
    };
    // Shared statement for clearing the table; it takes no arguments, so it can be acquired and
    // run directly.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sub_item_group";
        return _query;
      }
    };
    // Shared statement for removing one group by its groupId; the one placeholder must be bound
    // before it runs.
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sub_item_group where groupId = ?";
        return _query;
      }
    };
    // Shared statement behind updateTime; placeholder 1 is the new createTime and placeholder 2
    // the groupId.
    this.__preparedStmtOfUpdateCreateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sub_item_group set createTime = ? where groupId = ?";
        return _query;
      }
    };
    // Shared statement for marking a group shown; placeholder 1 takes the isShowed value and
    // placeholder 2 the groupId.
    this.__preparedStmtOfUpdateShowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sub_item_group set isShowed = ? where groupId = ?";
        return _query;
      }
    };
    // Shared statement behind updateSubscribeState; the status comes first and the subscribeId
    // second in the placeholder order.
    this.__preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sub_item_group set subscribeStatus = ? where subscribeId = ?";
        return _query;
      }
    };
  }

  // Room asks for converters it must supply from outside; this class builds its own Converters
  // instance, so it needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces every group in one transaction and returns their row ids in the same order
  // as the input list.
  @Override
  public List<Long> insertGroups(final List<? extends PicGroup> picGroupList) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction,
    // where it could use the wrong connection.
    this.__db.assertNotSuspendingTransaction();
    // The transaction makes the batch all-or-nothing: if any row fails, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written.
    this.__db.beginTransaction();
    try {
      // insertAndReturnIdsList reuses one compiled statement for each entity and collects the row
      // id SQLite reports for each insert.
      List<Long> _result = this.__insertionAdapterOfPicGroup.insertAndReturnIdsList(picGroupList);
      // Marked successful only after every insert returned, so the commit in endTransaction covers
      // the whole list.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on both paths; it commits when the transaction was marked successful
      // and rolls back otherwise.
      this.__db.endTransaction();
    }
  }

  // Updates each group by its _id inside one transaction and returns the total number of rows
  // changed; for example, three entities of which two exist give 2.
  @Override
  public int updateGroups(final List<? extends PicGroup> picGroupList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _result;
      // handleMultiple binds and runs the update statement once per entity and adds up each run's
      // affected-row count.
      _result = this.__updateAdapterOfPicGroup.handleMultiple(picGroupList);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Sets the createTime column, not updateTime, for every row with the given groupId, inside its
  // own transaction.
  @Override
  public void updateTime(final String groupId, final long createTimeMs) {
    this.__db.assertNotSuspendingTransaction();
    // acquire hands out the pooled compiled statement, or a fresh one if it is already in use; it
    // must be given back through release below.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateCreateTime.acquire();
    // Arguments are bound in placeholder order: the time first, then the group id.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, createTimeMs);
    _argIndex = 2;
    // A null groupId is bound as SQL NULL, and groupId = NULL is never true in SQL, so that call
    // changes no rows.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // The statement is bound before the transaction begins; only executing it needs the
    // transaction.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released after endTransaction, also when the update throws, so the pooled statement is
      // always available to the next caller.
      this.__preparedStmtOfUpdateCreateTime.release(_stmt);
    }
  }

  // Returns the number of rows in the table.
  @Override
  public int countGroups() {
    // Runs "select count(*) from sub_item_group" and reads the single result column.
    this.__db.assertNotSuspendingTransaction();
    // A pooled RoomSQLiteQuery with zero arguments; it has to be released after use so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from sub_item_group", 0);
    // Runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty result gives 0 rather than an exception; count(*) normally returns exactly one
      // row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Sets subscribeStatus to status on every row with the given subscribeId, inside its own
  // transaction; it returns nothing, so the number of rows touched is not reported.
  @Override
  public void updateSubscribeState(final long subscribeId, final int status) {
    this.__db.assertNotSuspendingTransaction();
    // Pooled statement taken here and returned in the finally block, on success and on failure.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSubscribeStatus.acquire();
    int _argIndex = 1;
    // status fills placeholder 1 and subscribeId placeholder 2; swapping them would write the id
    // as a status.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, subscribeId);
    // Binding happens before the transaction starts; only the execute call runs inside it.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released after the transaction has ended, so the statement is not reused while still
      // running.
      this.__preparedStmtOfUpdateSubscribeStatus.release(_stmt);
    }
  }

  // Deletes every row whose groupId is in the list and returns how many rows were removed.
  @Override
  public int deleteByIds(final List<String> groupIds) {
    this.__db.assertNotSuspendingTransaction();
    // The SQL has to be built at run time because the IN list needs one placeholder per id, so
    // this statement cannot be one of the pooled ones.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from sub_item_group where groupId in (");
    final int _inputSize = groupIds.size();
    // Adds comma-separated question marks; for three ids the text becomes "delete from
    // sub_item_group where groupId in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled for every call, since its placeholder count depends on the
    // list size.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids from index 1 in list order; a null entry is bound as SQL NULL and so matches no
    // row.
    for (String _item : groupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete runs in a transaction so the removal of all listed groups is committed together.
    this.__db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows SQLite deleted; ids with no row and
      // repeated ids add nothing.
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs a caller-built query and turns every row into a new PicGroup; an empty result gives an
  // empty list, never null.
  @Override
  public List<PicGroup> queryGroups(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns the query object, so this method only closes the cursor and does not release
    // the query.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Columns are found by name, and a name the query did not select yields -1, so a projection
      // of only a few columns still works.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor,"_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor,"groupId");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndex(_cursor,"downType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor,"_count");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor,"startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor,"endTime");
      final int _cursorIndexOfTimeSec = CursorUtil.getColumnIndex(_cursor,"timeSec");
      final int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndex(_cursor,"enableOfflineShow");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor,"groupType");
      final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndex(_cursor,"groupDesc");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor,"coverImg");
      final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndex(_cursor,"enableLightShow");
      final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor,"originGroupId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor,"source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor,"title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor,"category");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor,"mediaId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor,"position");
      final int _cursorIndexOfFavor = CursorUtil.getColumnIndex(_cursor,"isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor,"createTime");
      final int _cursorIndexOfShowed = CursorUtil.getColumnIndex(_cursor,"isShowed");
      final int _cursorIndexOfSecondCover = CursorUtil.getColumnIndex(_cursor,"isSecondCover");
      final int _cursorIndexOfSoftAd = CursorUtil.getColumnIndex(_cursor,"isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor,"showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor,"showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor,"updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor,"operationConfig");
      // The entity's contentOperation field is read from the column named operation, matching the
      // name used when writing.
      final int _cursorIndexOfContentOperation = CursorUtil.getColumnIndex(_cursor,"operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor,"toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor,"jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor,"pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor,"adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor,"subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor,"subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor,"activityDetailInfo");
      final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndex(_cursor,"isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor,"genericInfo");
      // The list is sized from the row count so adding rows does not grow it again.
      final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
      // One PicGroup per row; moveToNext starts before the first row, so no row is skipped.
      while (_cursor.moveToNext()) {
        final PicGroup _item;
        // Each row starts from a newly built PicGroup, so a field whose column is absent keeps
        // whatever default that class gives it.
        _item = new PicGroup();
        final long _tmp;
        // Every field read sits behind a -1 test like this one, so a missing column leaves the
        // field untouched instead of failing.
        if (_cursorIndexOfId != -1) {
          _tmp = _cursor.getLong(_cursorIndexOfId);
          _item.set_id(_tmp);
        }
        final String _tmp_1;
        if (_cursorIndexOfGroupId != -1) {
          // Text columns are tested for NULL first, so a NULL becomes a Java null rather than
          // whatever getString would return for it.
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfGroupId);
          }
          _item.setGroupId(_tmp_1);
        }
        // The stored integer is mapped back to the enum by the converter, the reverse of
        // imageNodeTypeToInt used when writing.
        if (_cursorIndexOfDownType != -1) {
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfDownType);
          _item.setDownType(__converter.intToImageNodeType(_tmp_3));
        }
        final int _tmp_4;
        if (_cursorIndexOfCount != -1) {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCount);
          _item.set_count(_tmp_4);
        }
        final long _tmp_5;
        if (_cursorIndexOfStartTime != -1) {
          _tmp_5 = _cursor.getLong(_cursorIndexOfStartTime);
          _item.setStartTime(_tmp_5);
        }
        final long _tmp_6;
        if (_cursorIndexOfEndTime != -1) {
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
        final int _tmp_8;
        if (_cursorIndexOfEnableOfflineShow != -1) {
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _item.setEnableOfflineShow(_tmp_8);
        }
        // groupType is turned back into its enum type through the converter, mirroring
        // groupTypeToInt on the write side.
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfGroupType);
          _item.setGroupType(__converter.intToGroupType(_tmp_10));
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
        // Any non-zero stored value reads as true; for example a stored 1 or 2 both give true and
        // 0 gives false.
        if (_cursorIndexOfEnableLightShow != -1) {
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfEnableLightShow);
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
        // The stored text is handed to the converter even when it is NULL, so the converter
        // decides what a missing category list becomes.
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfCategory);
          }
          _item.setCategory(__converter.stringToStringList(_tmp_19));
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
        final int _tmp_21;
        if (_cursorIndexOfPosition != -1) {
          _tmp_21 = _cursor.getInt(_cursorIndexOfPosition);
          _item.setPosition(_tmp_21);
        }
        final int _tmp_22;
        if (_cursorIndexOfFavor != -1) {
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
        // showOrder text, or null, goes back through the converter to rebuild the entity's
        // show-order value.
        if (_cursorIndexOfShowOrder != -1) {
          final String _tmp_32;
          if (_cursor.isNull(_cursorIndexOfShowOrder)) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _cursor.getString(_cursorIndexOfShowOrder);
          }
          _item.setShowOrder(__converter.stringToInteractionShowOrder(_tmp_32));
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
          _item.setOperationConfig(__converter.stringToOperationConfig(_tmp_35));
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
        // toSelfScreen keeps its three states: SQL NULL gives null, 0 gives false and any other
        // number gives true.
        final Boolean _tmp_37;
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_38;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          // The Integer is tested for null before comparing, since unboxing a null Integer would
          // throw.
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
          _item.setJsonData(__converter.stringToGroupExtraData(_tmp_40));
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
          _item.setAdExtra(__converter.stringToAdExtraOffline(_tmp_43));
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
          _item.setActivityDetailInfo(__converter.stringToActivityDetailInfo(_tmp_47));
        }
        final boolean _tmp_48;
        if (_cursorIndexOfActivityGroup != -1) {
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
          _item.setGenericInfo(__converter.stringToGenericInfo(_tmp_51));
        }
        // The row's PicGroup is added only after all of its columns have been read.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including when a converter throws partway through a
      // row.
      _cursor.close();
    }
  }

  // Runs a caller-built query and builds a PicGroup from its first row only, returning null when
  // there are no rows.
  @Override
  public PicGroup queryGroup(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // As in queryGroups, the caller keeps ownership of the query and only the cursor is closed
    // here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor,"_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor,"groupId");
      final int _cursorIndexOfDownType = CursorUtil.getColumnIndex(_cursor,"downType");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor,"_count");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor,"startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(_cursor,"endTime");
      final int _cursorIndexOfTimeSec = CursorUtil.getColumnIndex(_cursor,"timeSec");
      final int _cursorIndexOfEnableOfflineShow = CursorUtil.getColumnIndex(_cursor,"enableOfflineShow");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor,"groupType");
      final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndex(_cursor,"groupDesc");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor,"coverImg");
      final int _cursorIndexOfEnableLightShow = CursorUtil.getColumnIndex(_cursor,"enableLightShow");
      final int _cursorIndexOfOriginGroupId = CursorUtil.getColumnIndex(_cursor,"originGroupId");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor,"source");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor,"title");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor,"category");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor,"mediaId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor,"position");
      final int _cursorIndexOfFavor = CursorUtil.getColumnIndex(_cursor,"isFavor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor,"createTime");
      final int _cursorIndexOfShowed = CursorUtil.getColumnIndex(_cursor,"isShowed");
      final int _cursorIndexOfSecondCover = CursorUtil.getColumnIndex(_cursor,"isSecondCover");
      final int _cursorIndexOfSoftAd = CursorUtil.getColumnIndex(_cursor,"isSoftAd");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(_cursor,"showTime");
      final int _cursorIndexOfShowOrder = CursorUtil.getColumnIndex(_cursor,"showOrder");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor,"updateTime");
      final int _cursorIndexOfOperationConfig = CursorUtil.getColumnIndex(_cursor,"operationConfig");
      final int _cursorIndexOfContentOperation = CursorUtil.getColumnIndex(_cursor,"operation");
      final int _cursorIndexOfToSelfScreen = CursorUtil.getColumnIndex(_cursor,"toSelfScreen");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndex(_cursor,"jsonData");
      final int _cursorIndexOfPullScene = CursorUtil.getColumnIndex(_cursor,"pullScene");
      final int _cursorIndexOfAdExtra = CursorUtil.getColumnIndex(_cursor,"adExtra");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndex(_cursor,"subscribeId");
      final int _cursorIndexOfSubscribeStatus = CursorUtil.getColumnIndex(_cursor,"subscribeStatus");
      final int _cursorIndexOfActivityDetailInfo = CursorUtil.getColumnIndex(_cursor,"activityDetailInfo");
      final int _cursorIndexOfActivityGroup = CursorUtil.getColumnIndex(_cursor,"isActivityGroup");
      final int _cursorIndexOfGenericInfo = CursorUtil.getColumnIndex(_cursor,"genericInfo");
      // Assigned exactly once on each branch: a filled PicGroup or null.
      final PicGroup _result;
      // Only the first row is read; any further rows the query matches are ignored, so the
      // caller's query decides which row comes first.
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
          _result.setDownType(__converter.intToImageNodeType(_tmp_3));
        }
        final int _tmp_4;
        if (_cursorIndexOfCount != -1) {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCount);
          _result.set_count(_tmp_4);
        }
        final long _tmp_5;
        if (_cursorIndexOfStartTime != -1) {
          _tmp_5 = _cursor.getLong(_cursorIndexOfStartTime);
          _result.setStartTime(_tmp_5);
        }
        final long _tmp_6;
        if (_cursorIndexOfEndTime != -1) {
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
        final int _tmp_8;
        if (_cursorIndexOfEnableOfflineShow != -1) {
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
          _result.setEnableOfflineShow(_tmp_8);
        }
        // groupType is rebuilt from its stored integer through the converter, as in queryGroups.
        if (_cursorIndexOfGroupType != -1) {
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfGroupType);
          _result.setGroupType(__converter.intToGroupType(_tmp_10));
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
        // Non-zero reads as true here too, so both query methods map stored flags the same way.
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
        // The category text is passed to the converter even when NULL, exactly as in the list
        // query.
        if (_cursorIndexOfCategory != -1) {
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfCategory);
          }
          _result.setCategory(__converter.stringToStringList(_tmp_19));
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
          _result.setShowOrder(__converter.stringToInteractionShowOrder(_tmp_32));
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
          _result.setOperationConfig(__converter.stringToOperationConfig(_tmp_35));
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
        // Same three-state read of toSelfScreen as in queryGroups: NULL, 0 and non-zero give null,
        // false and true.
        final Boolean _tmp_37;
        if (_cursorIndexOfToSelfScreen != -1) {
          final Integer _tmp_38;
          if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
            _tmp_38 = null;
          } else {
            _tmp_38 = _cursor.getInt(_cursorIndexOfToSelfScreen);
          }
          // The null test comes before the comparison so a NULL column never gets unboxed.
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
          _result.setJsonData(__converter.stringToGroupExtraData(_tmp_40));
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
          _result.setAdExtra(__converter.stringToAdExtraOffline(_tmp_43));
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
          _result.setActivityDetailInfo(__converter.stringToActivityDetailInfo(_tmp_47));
        }
        final boolean _tmp_48;
        if (_cursorIndexOfActivityGroup != -1) {
          final int _tmp_49;
          _tmp_49 = _cursor.getInt(_cursorIndexOfActivityGroup);
          _tmp_48 = _tmp_49 != 0;
          _result.setActivityGroup(_tmp_48);
        }
        // genericInfo is the last column read, mirroring its place as the final insert parameter.
        if (_cursorIndexOfGenericInfo != -1) {
          final String _tmp_51;
          if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
            _tmp_51 = null;
          } else {
            _tmp_51 = _cursor.getString(_cursorIndexOfGenericInfo);
          }
          _result.setGenericInfo(__converter.stringToGenericInfo(_tmp_51));
        }
      } else {
        // No matching row gives null instead of an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closed on every path, whether a row was found, none was found or reading failed.
      _cursor.close();
    }
  }
}
