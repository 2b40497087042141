/*
 * Stores PicGroup entities in the column_group table of a Room database and reads them back,
 * mapping each entity field to one of 37 columns. The constructor builds the statement adapters
 * and shared statements once, and the DAO methods reuse them: list inserts go through a
 * replace-on-conflict adapter, list updates through an adapter keyed on _id, and single-column
 * updates through shared statements that are acquired, bound, executed and released. Every write
 * runs inside a begin, mark-successful, end transaction, so a statement that throws is rolled
 * back. Reads turn a caller-supplied query into PicGroup objects, filling only the columns that
 * query returns and sharing one Converters instance for structured fields.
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
 * Implements ColumnGroupDao's abstract operations against one RoomDatabase. Every public method
 * starts with Room's assertNotSuspendingTransaction check, because each one blocks the calling
 * thread while it compiles, binds and runs SQL.
 */
public final class ColumnGroupDao_Impl extends ColumnGroupDao {
   /**
    * Database handle used to compile statements, open cursors and run transactions; every adapter
    * and shared statement below is built against this same instance.
    */
   public final RoomDatabase __db;
   /**
    * Single Converters instance shared by all bind and read paths. downType and groupType become
    * integers, and category, showOrder, operationConfig, jsonData, adExtra, activityDetailInfo and
    * genericInfo become strings. The conversion is therefore identical in both directions for
    * every method.
    */
   public final Converters converters = new Converters();
   /**
    * Insert adapter used by insertGroups. It binds all 37 columns from a PicGroup and runs them
    * through INSERT OR REPLACE, so a row that clashes on a unique key is replaced instead of
    * making the insert fail.
    */
   public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;
   /**
    * Delete adapter whose WHERE clause compares all 37 columns, not only _id. A stored row is
    * removed only when every bound value equals the entity's current field.
    */
   public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;
   /**
    * Update adapter used by updateGroups. It overwrites all 37 columns of the row whose _id
    * matches the entity's _id.
    */
   public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;
   /**
    * Each SharedSQLiteStatement holds one fixed SQL string. Room compiles it when it is first
    * acquired and reuses it while no one else holds it, so every acquire must be paired with a
    * release. This one removes all rows.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   /**
    * Shared statement that deletes the rows whose groupId equals the single bound parameter.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;
   /**
    * Shared statement used by updateTime. Parameter 1 is the new createTime and parameter 2 is the
    * groupId to match.
    */
   public final SharedSQLiteStatement __preparedStmtOfUpdateCreateTime;
   /**
    * Shared statement that sets isShowed for the rows matching a groupId. Parameter 1 is the flag
    * value and parameter 2 is the groupId.
    */
   public final SharedSQLiteStatement __preparedStmtOfUpdateShowed;
   /**
    * Shared statement used by updateSubscribeState. Parameter 1 is the status and parameter 2 is
    * the subscribeId to match.
    */
   public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;

   /**
    * Only stores the database and builds adapter objects; no SQL runs here. Each query string is
    * compiled later, when an adapter or shared statement is first used.
    */
   public ColumnGroupDao_Impl(RoomDatabase roomDatabase) {
      __db = roomDatabase;
      // The bind method below must fill positions 1 to 37 in exactly the column order of the
      // INSERT text. A column added to one without the other shifts every later value into the
      // wrong column.
      __insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(roomDatabase) {
         @Override
         public String createQuery() {
            // nullif(?, 0) turns a bound _id of 0 into NULL. A NULL inserted into an INTEGER
            // PRIMARY KEY column makes SQLite pick the row id. Example: a new group with _id 0
            // gets a fresh id, while a group with _id 15 replaces any existing row 15.
            return "INSERT OR REPLACE INTO `column_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement sqliteStatement, PicGroup picGroup) {
            // _id is bound as it is; the zero-to-NULL test happens in SQL through nullif, not in
            // Java.
            sqliteStatement.bindLong(1, picGroup.get_id());
            // Android's bindString does not take null, so each nullable string field is checked
            // first and stored as SQL NULL when absent. The same pattern repeats for timeSec,
            // groupDesc, coverImg, originGroupId, source, title, mediaId and operation.
            if (picGroup.getGroupId() == null) {
               sqliteStatement.bindNull(2);
            } else {
               sqliteStatement.bindString(2, picGroup.getGroupId());
            }

            // The downType converter returns an int, which is widened to long because bindLong is
            // the only integer binder.
            sqliteStatement.bindLong(3, (long)converters.fromDownType(picGroup.getDownType()));
            sqliteStatement.bindLong(4, (long)picGroup.get_count());
            sqliteStatement.bindLong(5, picGroup.getStartTime());
            sqliteStatement.bindLong(6, picGroup.getEndTime());
            if (picGroup.getTimeSec() == null) {
               sqliteStatement.bindNull(7);
            } else {
               sqliteStatement.bindString(7, picGroup.getTimeSec());
            }

            // enableOfflineShow is an int field stored as it is, unlike the boolean flags further
            // down that are reduced to 1 or 0.
            sqliteStatement.bindLong(8, (long)picGroup.getEnableOfflineShow());
            sqliteStatement.bindLong(9, (long)converters.fromGroupType(picGroup.getGroupType()));
            if (picGroup.getGroupDesc() == null) {
               sqliteStatement.bindNull(10);
            } else {
               sqliteStatement.bindString(10, picGroup.getGroupDesc());
            }

            if (picGroup.getCoverImg() == null) {
               sqliteStatement.bindNull(11);
            } else {
               sqliteStatement.bindString(11, picGroup.getCoverImg());
            }

            // Boolean fields are stored as 1 for true and 0 for false. The read paths turn any
            // nonzero value back into true.
            sqliteStatement.bindLong(12, (long)(picGroup.getEnableLightShow() ? 1 : 0));
            if (picGroup.getOriginGroupId() == null) {
               sqliteStatement.bindNull(13);
            } else {
               sqliteStatement.bindString(13, picGroup.getOriginGroupId());
            }

            if (picGroup.getSource() == null) {
               sqliteStatement.bindNull(14);
            } else {
               sqliteStatement.bindString(14, picGroup.getSource());
            }

            if (picGroup.getTitle() == null) {
               sqliteStatement.bindNull(15);
            } else {
               sqliteStatement.bindString(15, picGroup.getTitle());
            }

            // One local string is reused for every converter-produced column. A converter may
            // return null, and that case is bound as SQL NULL in the same way as a missing plain
            // string.
            String value = converters.fromCategory(picGroup.getCategory());
            if (value == null) {
               sqliteStatement.bindNull(16);
            } else {
               sqliteStatement.bindString(16, value);
            }

            if (picGroup.getMediaId() == null) {
               sqliteStatement.bindNull(17);
            } else {
               sqliteStatement.bindString(17, picGroup.getMediaId());
            }

            // position and isFavor are int fields and createTime is a long, all stored as integers
            // without conversion.
            sqliteStatement.bindLong(18, (long)picGroup.getPosition());
            sqliteStatement.bindLong(19, (long)picGroup.getFavor());
            sqliteStatement.bindLong(20, picGroup.getCreateTime());
            sqliteStatement.bindLong(21, (long)(picGroup.getShowed() ? 1 : 0));
            sqliteStatement.bindLong(22, (long)(picGroup.getSecondCover() ? 1 : 0));
            sqliteStatement.bindLong(23, (long)(picGroup.getSoftAd() ? 1 : 0));
            // showTime and updateTime are longs bound directly. They share no logic with
            // createTime, which updateTime() changes on its own.
            sqliteStatement.bindLong(24, picGroup.getShowTime());
            value = converters.fromShowOrder(picGroup.getShowOrder());
            if (value == null) {
               sqliteStatement.bindNull(25);
            } else {
               sqliteStatement.bindString(25, value);
            }

            sqliteStatement.bindLong(26, picGroup.getUpdateTime());
            value = converters.fromOperationConfig(picGroup.getOperationConfig());
            if (value == null) {
               sqliteStatement.bindNull(27);
            } else {
               sqliteStatement.bindString(27, value);
            }

            if (picGroup.getContentOperation() == null) {
               sqliteStatement.bindNull(28);
            } else {
               sqliteStatement.bindString(28, picGroup.getContentOperation());
            }

            // toSelfScreen is a nullable Boolean, so it has three stored states: NULL when unset,
            // 1 for true and 0 for false. The intermediate Integer keeps the unset case apart from
            // false.
            Integer toSelfScreen;
            if (picGroup.getToSelfScreen() == null) {
               toSelfScreen = null;
            } else {
               toSelfScreen = picGroup.getToSelfScreen() ? 1 : 0;
            }

            if (toSelfScreen == null) {
               sqliteStatement.bindNull(29);
            } else {
               sqliteStatement.bindLong(29, toSelfScreen.intValue());
            }

            value = converters.fromJsonData(picGroup.getJsonData());
            if (value == null) {
               sqliteStatement.bindNull(30);
            } else {
               sqliteStatement.bindString(30, value);
            }

            sqliteStatement.bindLong(31, (long)picGroup.getPullScene());
            value = converters.fromAdExtra(picGroup.getAdExtra());
            if (value == null) {
               sqliteStatement.bindNull(32);
            } else {
               sqliteStatement.bindString(32, value);
            }

            // subscribeId is a long bound directly. It is the column that updateSubscribeState
            // matches on, so many rows may share one value.
            sqliteStatement.bindLong(33, picGroup.getSubscribeId());
            sqliteStatement.bindLong(34, (long)picGroup.getSubscribeStatus());
            value = converters.fromActivityDetailInfo(picGroup.getActivityDetailInfo());
            if (value == null) {
               sqliteStatement.bindNull(35);
            } else {
               sqliteStatement.bindString(35, value);
            }

            // isActivityGroup uses the 1/0 flag encoding. genericInfo after it is the last of the
            // 37 positions.
            sqliteStatement.bindLong(36, (long)(picGroup.isActivityGroup() ? 1 : 0));
            value = converters.fromGenericInfo(picGroup.getGenericInfo());
            if (value == null) {
               sqliteStatement.bindNull(37);
            } else {
               sqliteStatement.bindString(37, value);
            }

         }
      };
      // Matches rows through a WHERE clause that names every column in the same order as the
      // insert list.
      __deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(roomDatabase) {
         @Override
         public String createQuery() {
            // Placeholder n in this WHERE clause is the same column as placeholder n in the INSERT
            // statement. That is why the bind method below mirrors the insert bind position for
            // position.
            return "DELETE FROM `column_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement sqliteStatement, PicGroup picGroup) {
            // These bindings must stay identical to the insert adapter's positions 1 to 37. A
            // change to one field's encoding has to be copied here, or the WHERE comparison stops
            // matching what was stored.
            sqliteStatement.bindLong(1, picGroup.get_id());
            if (picGroup.getGroupId() == null) {
               sqliteStatement.bindNull(2);
            } else {
               sqliteStatement.bindString(2, picGroup.getGroupId());
            }

            sqliteStatement.bindLong(3, (long)converters.fromDownType(picGroup.getDownType()));
            sqliteStatement.bindLong(4, (long)picGroup.get_count());
            sqliteStatement.bindLong(5, picGroup.getStartTime());
            sqliteStatement.bindLong(6, picGroup.getEndTime());
            if (picGroup.getTimeSec() == null) {
               sqliteStatement.bindNull(7);
            } else {
               sqliteStatement.bindString(7, picGroup.getTimeSec());
            }

            sqliteStatement.bindLong(8, (long)picGroup.getEnableOfflineShow());
            sqliteStatement.bindLong(9, (long)converters.fromGroupType(picGroup.getGroupType()));
            if (picGroup.getGroupDesc() == null) {
               sqliteStatement.bindNull(10);
            } else {
               sqliteStatement.bindString(10, picGroup.getGroupDesc());
            }

            if (picGroup.getCoverImg() == null) {
               sqliteStatement.bindNull(11);
            } else {
               sqliteStatement.bindString(11, picGroup.getCoverImg());
            }

            sqliteStatement.bindLong(12, (long)(picGroup.getEnableLightShow() ? 1 : 0));
            if (picGroup.getOriginGroupId() == null) {
               sqliteStatement.bindNull(13);
            } else {
               sqliteStatement.bindString(13, picGroup.getOriginGroupId());
            }

            if (picGroup.getSource() == null) {
               sqliteStatement.bindNull(14);
            } else {
               sqliteStatement.bindString(14, picGroup.getSource());
            }

            if (picGroup.getTitle() == null) {
               sqliteStatement.bindNull(15);
            } else {
               sqliteStatement.bindString(15, picGroup.getTitle());
            }

            String value = converters.fromCategory(picGroup.getCategory());
            if (value == null) {
               sqliteStatement.bindNull(16);
            } else {
               sqliteStatement.bindString(16, value);
            }

            if (picGroup.getMediaId() == null) {
               sqliteStatement.bindNull(17);
            } else {
               sqliteStatement.bindString(17, picGroup.getMediaId());
            }

            sqliteStatement.bindLong(18, (long)picGroup.getPosition());
            sqliteStatement.bindLong(19, (long)picGroup.getFavor());
            sqliteStatement.bindLong(20, picGroup.getCreateTime());
            sqliteStatement.bindLong(21, (long)(picGroup.getShowed() ? 1 : 0));
            sqliteStatement.bindLong(22, (long)(picGroup.getSecondCover() ? 1 : 0));
            sqliteStatement.bindLong(23, (long)(picGroup.getSoftAd() ? 1 : 0));
            sqliteStatement.bindLong(24, picGroup.getShowTime());
            value = converters.fromShowOrder(picGroup.getShowOrder());
            if (value == null) {
               sqliteStatement.bindNull(25);
            } else {
               sqliteStatement.bindString(25, value);
            }

            sqliteStatement.bindLong(26, picGroup.getUpdateTime());
            value = converters.fromOperationConfig(picGroup.getOperationConfig());
            if (value == null) {
               sqliteStatement.bindNull(27);
            } else {
               sqliteStatement.bindString(27, value);
            }

            if (picGroup.getContentOperation() == null) {
               sqliteStatement.bindNull(28);
            } else {
               sqliteStatement.bindString(28, picGroup.getContentOperation());
            }

            Integer toSelfScreen;
            if (picGroup.getToSelfScreen() == null) {
               toSelfScreen = null;
            } else {
               toSelfScreen = picGroup.getToSelfScreen() ? 1 : 0;
            }

            if (toSelfScreen == null) {
               sqliteStatement.bindNull(29);
            } else {
               sqliteStatement.bindLong(29, toSelfScreen.intValue());
            }

            value = converters.fromJsonData(picGroup.getJsonData());
            if (value == null) {
               sqliteStatement.bindNull(30);
            } else {
               sqliteStatement.bindString(30, value);
            }

            sqliteStatement.bindLong(31, (long)picGroup.getPullScene());
            value = converters.fromAdExtra(picGroup.getAdExtra());
            if (value == null) {
               sqliteStatement.bindNull(32);
            } else {
               sqliteStatement.bindString(32, value);
            }

            sqliteStatement.bindLong(33, picGroup.getSubscribeId());
            sqliteStatement.bindLong(34, (long)picGroup.getSubscribeStatus());
            value = converters.fromActivityDetailInfo(picGroup.getActivityDetailInfo());
            if (value == null) {
               sqliteStatement.bindNull(35);
            } else {
               sqliteStatement.bindString(35, value);
            }

            sqliteStatement.bindLong(36, (long)(picGroup.isActivityGroup() ? 1 : 0));
            value = converters.fromGenericInfo(picGroup.getGenericInfo());
            if (value == null) {
               sqliteStatement.bindNull(37);
            } else {
               sqliteStatement.bindString(37, value);
            }

         }
      };
      // Updates one row per entity, found by its _id.
      __updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(roomDatabase) {
         @Override
         public String createQuery() {
            // Positions 1 to 37 fill the SET list in insert-column order, and position 38 is the
            // _id in the WHERE clause. UPDATE OR ABORT makes a constraint violation abort the
            // statement and raise an error instead of replacing another row.
            return "UPDATE OR ABORT `column_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement sqliteStatement, PicGroup picGroup) {
            // _id is also written into the SET list, so the row keeps the same key it was matched
            // on.
            sqliteStatement.bindLong(1, picGroup.get_id());
            if (picGroup.getGroupId() == null) {
               sqliteStatement.bindNull(2);
            } else {
               sqliteStatement.bindString(2, picGroup.getGroupId());
            }

            sqliteStatement.bindLong(3, (long)converters.fromDownType(picGroup.getDownType()));
            sqliteStatement.bindLong(4, (long)picGroup.get_count());
            sqliteStatement.bindLong(5, picGroup.getStartTime());
            sqliteStatement.bindLong(6, picGroup.getEndTime());
            if (picGroup.getTimeSec() == null) {
               sqliteStatement.bindNull(7);
            } else {
               sqliteStatement.bindString(7, picGroup.getTimeSec());
            }

            sqliteStatement.bindLong(8, (long)picGroup.getEnableOfflineShow());
            sqliteStatement.bindLong(9, (long)converters.fromGroupType(picGroup.getGroupType()));
            if (picGroup.getGroupDesc() == null) {
               sqliteStatement.bindNull(10);
            } else {
               sqliteStatement.bindString(10, picGroup.getGroupDesc());
            }

            if (picGroup.getCoverImg() == null) {
               sqliteStatement.bindNull(11);
            } else {
               sqliteStatement.bindString(11, picGroup.getCoverImg());
            }

            sqliteStatement.bindLong(12, (long)(picGroup.getEnableLightShow() ? 1 : 0));
            if (picGroup.getOriginGroupId() == null) {
               sqliteStatement.bindNull(13);
            } else {
               sqliteStatement.bindString(13, picGroup.getOriginGroupId());
            }

            if (picGroup.getSource() == null) {
               sqliteStatement.bindNull(14);
            } else {
               sqliteStatement.bindString(14, picGroup.getSource());
            }

            if (picGroup.getTitle() == null) {
               sqliteStatement.bindNull(15);
            } else {
               sqliteStatement.bindString(15, picGroup.getTitle());
            }

            String value = converters.fromCategory(picGroup.getCategory());
            if (value == null) {
               sqliteStatement.bindNull(16);
            } else {
               sqliteStatement.bindString(16, value);
            }

            if (picGroup.getMediaId() == null) {
               sqliteStatement.bindNull(17);
            } else {
               sqliteStatement.bindString(17, picGroup.getMediaId());
            }

            sqliteStatement.bindLong(18, (long)picGroup.getPosition());
            sqliteStatement.bindLong(19, (long)picGroup.getFavor());
            sqliteStatement.bindLong(20, picGroup.getCreateTime());
            sqliteStatement.bindLong(21, (long)(picGroup.getShowed() ? 1 : 0));
            sqliteStatement.bindLong(22, (long)(picGroup.getSecondCover() ? 1 : 0));
            sqliteStatement.bindLong(23, (long)(picGroup.getSoftAd() ? 1 : 0));
            sqliteStatement.bindLong(24, picGroup.getShowTime());
            value = converters.fromShowOrder(picGroup.getShowOrder());
            if (value == null) {
               sqliteStatement.bindNull(25);
            } else {
               sqliteStatement.bindString(25, value);
            }

            sqliteStatement.bindLong(26, picGroup.getUpdateTime());
            value = converters.fromOperationConfig(picGroup.getOperationConfig());
            if (value == null) {
               sqliteStatement.bindNull(27);
            } else {
               sqliteStatement.bindString(27, value);
            }

            if (picGroup.getContentOperation() == null) {
               sqliteStatement.bindNull(28);
            } else {
               sqliteStatement.bindString(28, picGroup.getContentOperation());
            }

            Integer toSelfScreen;
            if (picGroup.getToSelfScreen() == null) {
               toSelfScreen = null;
            } else {
               toSelfScreen = picGroup.getToSelfScreen() ? 1 : 0;
            }

            if (toSelfScreen == null) {
               sqliteStatement.bindNull(29);
            } else {
               sqliteStatement.bindLong(29, toSelfScreen.intValue());
            }

            value = converters.fromJsonData(picGroup.getJsonData());
            if (value == null) {
               sqliteStatement.bindNull(30);
            } else {
               sqliteStatement.bindString(30, value);
            }

            sqliteStatement.bindLong(31, (long)picGroup.getPullScene());
            value = converters.fromAdExtra(picGroup.getAdExtra());
            if (value == null) {
               sqliteStatement.bindNull(32);
            } else {
               sqliteStatement.bindString(32, value);
            }

            sqliteStatement.bindLong(33, picGroup.getSubscribeId());
            sqliteStatement.bindLong(34, (long)picGroup.getSubscribeStatus());
            value = converters.fromActivityDetailInfo(picGroup.getActivityDetailInfo());
            if (value == null) {
               sqliteStatement.bindNull(35);
            } else {
               sqliteStatement.bindString(35, value);
            }

            sqliteStatement.bindLong(36, (long)(picGroup.isActivityGroup() ? 1 : 0));
            value = converters.fromGenericInfo(picGroup.getGenericInfo());
            if (value == null) {
               sqliteStatement.bindNull(37);
            } else {
               sqliteStatement.bindString(37, value);
            }

            // The 38th parameter repeats _id for the WHERE clause. Example: an entity with _id 42
            // rewrites row 42's columns. An entity whose _id matches no row changes nothing and
            // adds 0 to the count that updateGroups returns.
            sqliteStatement.bindLong(38, picGroup.get_id());
         }
      };
      // Shared statement with no parameters.
      __preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            // No WHERE clause, so every row in column_group is removed.
            return "delete from column_group";
         }
      };
      // Shared statement keyed on groupId.
      __preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            return "delete from column_group where groupId = ?";
         }
      };
      // Shared statement changing only createTime.
      __preparedStmtOfUpdateCreateTime = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            // Every row carrying the given groupId gets the new createTime, not only the first
            // one.
            return "update column_group set createTime = ? where groupId = ?";
         }
      };
      // Shared statement changing only isShowed.
      __preparedStmtOfUpdateShowed = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            return "update column_group set isShowed = ? where groupId = ?";
         }
      };
      // Shared statement changing only subscribeStatus.
      __preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            // Rows are chosen by subscribeId rather than groupId, so one call can change every
            // group that shares that subscription id.
            return "update column_group set subscribeStatus = ? where subscribeId = ?";
         }
      };
   }

   /**
    * Room asks the DAO which type converters the database has to supply. The list is empty because
    * this class creates its own Converters instance in a field.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
   }

   /**
    * Returns the number of rows stored in the table. No row is changed.
    */
   @Override
   public int countGroups() {
      // Compiles a new statement on each call instead of using a shared one. simpleQueryForLong
      // reads the first column of the single result row, which is the count.
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.__db.compileStatement("select count(*) from column_group");
      // The count comes back as a long and is narrowed to int for the return type.
      return (int)statement.simpleQueryForLong();
   }

   @Override
   public int deleteByIds(List<String> groupIds) {
      this.__db.assertNotSuspendingTransaction();
      // Builds the IN list from Room's helpers. Example: three ids produce "delete from
      // column_group where groupId in (?,?,?)". Each placeholder is then bound in list order.
      StringBuilder builder = StringUtil.newStringBuilder();
      builder.append("delete from column_group where groupId in (");
      StringUtil.appendPlaceholders(builder, groupIds.size());
      builder.append(")");
      SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
      // SQLite parameters are numbered from 1, so binding starts at 1 and moves up once per id.
      int argIndex = 1;

      for(String groupId : groupIds) {
         // A null entry is bound as SQL NULL so the positions still line up with the placeholders.
         if (groupId == null) {
            statement.bindNull(argIndex);
         } else {
            statement.bindString(argIndex, groupId);
         }

         ++argIndex;
      }

      // The transaction wraps only the execution. The statement was already built and bound before
      // it began.
      this.__db.beginTransaction();

      int result;
      try {
         // executeUpdateDelete returns the number of rows changed. Example: ids "a", "a" and "b",
         // with one row for each, delete 2 rows, because a row is removed once however often its
         // id is repeated.
         result = statement.executeUpdateDelete();
         // Marking success only after the delete returns means an exception skips this line, and
         // endTransaction then rolls the deletion back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   @Override
   public List<Long> insertGroups(List<? extends PicGroup> groups) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List<Long> ids;
      try {
         // The ids come back in the same order as the input. Example: two groups, one with _id 0
         // and one with _id 7, yield a freshly assigned id and 7, if _id is the integer primary
         // key.
         ids = this.__insertionAdapterOfPicGroup.insertAndReturnIdsList(groups);
         // If any insert throws, this line is skipped, and endTransaction discards the whole
         // batch, including the rows already written.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return ids;
   }

   @Override
   public List<PicGroup> queryGroups(SupportSQLiteQuery query) {
      this.__db.assertNotSuspendingTransaction();
      // false asks DBUtil to return the cursor as it is rather than copying it. null means no
      // cancellation signal is used.
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      try {
         // getColumnIndex returns -1 for a column the query did not select. Each field below is
         // read only when its index is not -1.
         int indexOfId = CursorUtil.getColumnIndex(cursor, "_id");
         int indexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
         int indexOfDownType = CursorUtil.getColumnIndex(cursor, "downType");
         int indexOfCount = CursorUtil.getColumnIndex(cursor, "_count");
         int indexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
         int indexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
         int indexOfTimeSec = CursorUtil.getColumnIndex(cursor, "timeSec");
         int indexOfEnableOfflineShow = CursorUtil.getColumnIndex(cursor, "enableOfflineShow");
         int indexOfGroupType = CursorUtil.getColumnIndex(cursor, "groupType");
         int indexOfGroupDesc = CursorUtil.getColumnIndex(cursor, "groupDesc");
         int indexOfCoverImg = CursorUtil.getColumnIndex(cursor, "coverImg");
         int indexOfEnableLightShow = CursorUtil.getColumnIndex(cursor, "enableLightShow");
         int indexOfOriginGroupId = CursorUtil.getColumnIndex(cursor, "originGroupId");
         int indexOfSource = CursorUtil.getColumnIndex(cursor, "source");
         int indexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
         int indexOfCategory = CursorUtil.getColumnIndex(cursor, "category");
         int indexOfMediaId = CursorUtil.getColumnIndex(cursor, "mediaId");
         int indexOfPosition = CursorUtil.getColumnIndex(cursor, "position");
         int indexOfIsFavor = CursorUtil.getColumnIndex(cursor, "isFavor");
         int indexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
         int indexOfIsShowed = CursorUtil.getColumnIndex(cursor, "isShowed");
         int indexOfIsSecondCover = CursorUtil.getColumnIndex(cursor, "isSecondCover");
         int indexOfIsSoftAd = CursorUtil.getColumnIndex(cursor, "isSoftAd");
         int indexOfShowTime = CursorUtil.getColumnIndex(cursor, "showTime");
         int indexOfShowOrder = CursorUtil.getColumnIndex(cursor, "showOrder");
         int indexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
         int indexOfOperationConfig = CursorUtil.getColumnIndex(cursor, "operationConfig");
         int indexOfOperation = CursorUtil.getColumnIndex(cursor, "operation");
         int indexOfToSelfScreen = CursorUtil.getColumnIndex(cursor, "toSelfScreen");
         int indexOfJsonData = CursorUtil.getColumnIndex(cursor, "jsonData");
         int indexOfPullScene = CursorUtil.getColumnIndex(cursor, "pullScene");
         int indexOfAdExtra = CursorUtil.getColumnIndex(cursor, "adExtra");
         int indexOfSubscribeId = CursorUtil.getColumnIndex(cursor, "subscribeId");
         int indexOfSubscribeStatus = CursorUtil.getColumnIndex(cursor, "subscribeStatus");
         int indexOfActivityDetailInfo = CursorUtil.getColumnIndex(cursor, "activityDetailInfo");
         int indexOfIsActivityGroup = CursorUtil.getColumnIndex(cursor, "isActivityGroup");
         int indexOfGenericInfo = CursorUtil.getColumnIndex(cursor, "genericInfo");
         // The list is sized to the cursor's row count, so a query returning no rows gives an
         // empty list, never null.
         List<PicGroup> groups = new ArrayList<>(cursor.getCount());

         // Each row becomes a fresh PicGroup, so no values carry over between rows.
         while(cursor.moveToNext()) {
            PicGroup group = new PicGroup();
            // When a column is absent, its setter is not called and the field keeps whatever value
            // new PicGroup() gave it.
            if (indexOfId != -1) {
               group.set_id(cursor.getLong(indexOfId));
            }

            if (indexOfGroupId != -1) {
               String value;
               // isNull is checked before getString so that a stored NULL reaches the entity as
               // null.
               if (cursor.isNull(indexOfGroupId)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfGroupId);
               }

               group.setGroupId(value);
            }

            if (indexOfDownType != -1) {
               // downType is read with getInt and turned back into the entity's type by the same
               // converter that wrote it.
               group.setDownType(converters.toDownType(cursor.getInt(indexOfDownType)));
            }

            if (indexOfCount != -1) {
               group.set_count(cursor.getInt(indexOfCount));
            }

            if (indexOfStartTime != -1) {
               group.setStartTime(cursor.getLong(indexOfStartTime));
            }

            if (indexOfEndTime != -1) {
               group.setEndTime(cursor.getLong(indexOfEndTime));
            }

            if (indexOfTimeSec != -1) {
               String value;
               if (cursor.isNull(indexOfTimeSec)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfTimeSec);
               }

               group.setTimeSec(value);
            }

            if (indexOfEnableOfflineShow != -1) {
               group.setEnableOfflineShow(cursor.getInt(indexOfEnableOfflineShow));
            }

            // groupType follows the same integer-plus-converter path as downType.
            if (indexOfGroupType != -1) {
               group.setGroupType(converters.toGroupType(cursor.getInt(indexOfGroupType)));
            }

            if (indexOfGroupDesc != -1) {
               String value;
               if (cursor.isNull(indexOfGroupDesc)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfGroupDesc);
               }

               group.setGroupDesc(value);
            }

            if (indexOfCoverImg != -1) {
               String value;
               if (cursor.isNull(indexOfCoverImg)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfCoverImg);
               }

               group.setCoverImg(value);
            }

            if (indexOfEnableLightShow != -1) {
               boolean value;
               // Any nonzero stored value reads as true. Example: 1 and 2 both give true, and only
               // 0 gives false.
               if (cursor.getInt(indexOfEnableLightShow) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               group.setEnableLightShow(value);
            }

            if (indexOfOriginGroupId != -1) {
               String value;
               if (cursor.isNull(indexOfOriginGroupId)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfOriginGroupId);
               }

               group.setOriginGroupId(value);
            }

            if (indexOfSource != -1) {
               String value;
               if (cursor.isNull(indexOfSource)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfSource);
               }

               group.setSource(value);
            }

            if (indexOfTitle != -1) {
               String value;
               if (cursor.isNull(indexOfTitle)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfTitle);
               }

               group.setTitle(value);
            }

            if (indexOfCategory != -1) {
               String value;
               if (cursor.isNull(indexOfCategory)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfCategory);
               }

               // The raw category string, which may be null, is passed to the converter. The
               // converter decides what a missing category becomes on the entity.
               group.setCategory(converters.toCategory(value));
            }

            if (indexOfMediaId != -1) {
               String value;
               if (cursor.isNull(indexOfMediaId)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfMediaId);
               }

               group.setMediaId(value);
            }

            if (indexOfPosition != -1) {
               group.setPosition(cursor.getInt(indexOfPosition));
            }

            if (indexOfIsFavor != -1) {
               group.setFavor(cursor.getInt(indexOfIsFavor));
            }

            if (indexOfCreateTime != -1) {
               group.setCreateTime(cursor.getLong(indexOfCreateTime));
            }

            if (indexOfIsShowed != -1) {
               boolean value;
               if (cursor.getInt(indexOfIsShowed) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               group.setShowed(value);
            }

            if (indexOfIsSecondCover != -1) {
               boolean value;
               if (cursor.getInt(indexOfIsSecondCover) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               group.setSecondCover(value);
            }

            if (indexOfIsSoftAd != -1) {
               boolean value;
               if (cursor.getInt(indexOfIsSoftAd) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               group.setSoftAd(value);
            }

            if (indexOfShowTime != -1) {
               group.setShowTime(cursor.getLong(indexOfShowTime));
            }

            if (indexOfShowOrder != -1) {
               String value;
               if (cursor.isNull(indexOfShowOrder)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfShowOrder);
               }

               // showOrder and the converter-backed columns after it are decoded from the strings
               // their from-converters wrote in the bind methods.
               group.setShowOrder(converters.toShowOrder(value));
            }

            if (indexOfUpdateTime != -1) {
               group.setUpdateTime(cursor.getLong(indexOfUpdateTime));
            }

            if (indexOfOperationConfig != -1) {
               String value;
               if (cursor.isNull(indexOfOperationConfig)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfOperationConfig);
               }

               group.setOperationConfig(converters.toOperationConfig(value));
            }

            if (indexOfOperation != -1) {
               String value;
               if (cursor.isNull(indexOfOperation)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfOperation);
               }

               // The column is named operation, but it fills the entity's contentOperation field,
               // matching position 28 in the write statements.
               group.setContentOperation(value);
            }

            // toSelfScreen keeps its three states on the way back. NULL gives null, 0 gives false,
            // and any other integer gives true.
            if (indexOfToSelfScreen != -1) {
               Integer value;
               if (cursor.isNull(indexOfToSelfScreen)) {
                  value = null;
               } else {
                  value = cursor.getInt(indexOfToSelfScreen);
               }

               group.setToSelfScreen(value == null ? null : Boolean.valueOf(value.intValue() != 0));
            }

            if (indexOfJsonData != -1) {
               String value;
               if (cursor.isNull(indexOfJsonData)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfJsonData);
               }

               // jsonData is decoded through its converter. A NULL column passes null to
               // toJsonData.
               group.setJsonData(converters.toJsonData(value));
            }

            if (indexOfPullScene != -1) {
               group.setPullScene(cursor.getInt(indexOfPullScene));
            }

            if (indexOfAdExtra != -1) {
               String value;
               if (cursor.isNull(indexOfAdExtra)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfAdExtra);
               }

               group.setAdExtra(converters.toAdExtra(value));
            }

            // subscribeId is read as a long, matching the bindLong used when it was written.
            if (indexOfSubscribeId != -1) {
               group.setSubscribeId(cursor.getLong(indexOfSubscribeId));
            }

            if (indexOfSubscribeStatus != -1) {
               group.setSubscribeStatus(cursor.getInt(indexOfSubscribeStatus));
            }

            if (indexOfActivityDetailInfo != -1) {
               String value;
               if (cursor.isNull(indexOfActivityDetailInfo)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfActivityDetailInfo);
               }

               group.setActivityDetailInfo(converters.toActivityDetailInfo(value));
            }

            if (indexOfIsActivityGroup != -1) {
               boolean value;
               if (cursor.getInt(indexOfIsActivityGroup) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               // isActivityGroup uses the same nonzero-is-true rule as the other flags.
               group.setActivityGroup(value);
            }

            if (indexOfGenericInfo != -1) {
               String value;
               if (cursor.isNull(indexOfGenericInfo)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfGenericInfo);
               }

               group.setGenericInfo(converters.toGenericInfo(value));
            }

            // The row is added only after all present columns are copied, so the list contains
            // fully populated entities.
            groups.add(group);
         }

         // The list is returned from inside try. The finally block still closes the cursor before
         // control reaches the caller.
         return groups;
      } finally {
         // Closing in finally releases the cursor on every exit path, including an exception
         // thrown by a converter.
         cursor.close();
      }
   }

   @Override
   public PicGroup queryGroup(SupportSQLiteQuery query) {
      this.__db.assertNotSuspendingTransaction();
      // As in queryGroups, the cursor is used directly without copying and with no cancellation
      // signal.
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      PicGroup group;
      try {
         // Column positions are looked up once, before reading, and a missing column yields -1 and
         // is skipped below.
         int indexOfId = CursorUtil.getColumnIndex(cursor, "_id");
         int indexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
         int indexOfDownType = CursorUtil.getColumnIndex(cursor, "downType");
         int indexOfCount = CursorUtil.getColumnIndex(cursor, "_count");
         int indexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
         int indexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
         int indexOfTimeSec = CursorUtil.getColumnIndex(cursor, "timeSec");
         int indexOfEnableOfflineShow = CursorUtil.getColumnIndex(cursor, "enableOfflineShow");
         int indexOfGroupType = CursorUtil.getColumnIndex(cursor, "groupType");
         int indexOfGroupDesc = CursorUtil.getColumnIndex(cursor, "groupDesc");
         int indexOfCoverImg = CursorUtil.getColumnIndex(cursor, "coverImg");
         int indexOfEnableLightShow = CursorUtil.getColumnIndex(cursor, "enableLightShow");
         int indexOfOriginGroupId = CursorUtil.getColumnIndex(cursor, "originGroupId");
         int indexOfSource = CursorUtil.getColumnIndex(cursor, "source");
         int indexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
         int indexOfCategory = CursorUtil.getColumnIndex(cursor, "category");
         int indexOfMediaId = CursorUtil.getColumnIndex(cursor, "mediaId");
         int indexOfPosition = CursorUtil.getColumnIndex(cursor, "position");
         int indexOfIsFavor = CursorUtil.getColumnIndex(cursor, "isFavor");
         int indexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
         int indexOfIsShowed = CursorUtil.getColumnIndex(cursor, "isShowed");
         int indexOfIsSecondCover = CursorUtil.getColumnIndex(cursor, "isSecondCover");
         int indexOfIsSoftAd = CursorUtil.getColumnIndex(cursor, "isSoftAd");
         int indexOfShowTime = CursorUtil.getColumnIndex(cursor, "showTime");
         int indexOfShowOrder = CursorUtil.getColumnIndex(cursor, "showOrder");
         int indexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
         int indexOfOperationConfig = CursorUtil.getColumnIndex(cursor, "operationConfig");
         int indexOfOperation = CursorUtil.getColumnIndex(cursor, "operation");
         int indexOfToSelfScreen = CursorUtil.getColumnIndex(cursor, "toSelfScreen");
         int indexOfJsonData = CursorUtil.getColumnIndex(cursor, "jsonData");
         int indexOfPullScene = CursorUtil.getColumnIndex(cursor, "pullScene");
         int indexOfAdExtra = CursorUtil.getColumnIndex(cursor, "adExtra");
         int indexOfSubscribeId = CursorUtil.getColumnIndex(cursor, "subscribeId");
         int indexOfSubscribeStatus = CursorUtil.getColumnIndex(cursor, "subscribeStatus");
         int indexOfActivityDetailInfo = CursorUtil.getColumnIndex(cursor, "activityDetailInfo");
         int indexOfIsActivityGroup = CursorUtil.getColumnIndex(cursor, "isActivityGroup");
         int indexOfGenericInfo = CursorUtil.getColumnIndex(cursor, "genericInfo");
         // moveToFirst is false for an empty result. Any rows after the first are ignored.
         if (cursor.moveToFirst()) {
            group = new PicGroup();
            if (indexOfId != -1) {
               group.set_id(cursor.getLong(indexOfId));
            }

            if (indexOfGroupId != -1) {
               String value;
               if (cursor.isNull(indexOfGroupId)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfGroupId);
               }

               group.setGroupId(value);
            }

            if (indexOfDownType != -1) {
               group.setDownType(converters.toDownType(cursor.getInt(indexOfDownType)));
            }

            if (indexOfCount != -1) {
               group.set_count(cursor.getInt(indexOfCount));
            }

            if (indexOfStartTime != -1) {
               group.setStartTime(cursor.getLong(indexOfStartTime));
            }

            if (indexOfEndTime != -1) {
               group.setEndTime(cursor.getLong(indexOfEndTime));
            }

            if (indexOfTimeSec != -1) {
               String value;
               if (cursor.isNull(indexOfTimeSec)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfTimeSec);
               }

               group.setTimeSec(value);
            }

            if (indexOfEnableOfflineShow != -1) {
               group.setEnableOfflineShow(cursor.getInt(indexOfEnableOfflineShow));
            }

            if (indexOfGroupType != -1) {
               group.setGroupType(converters.toGroupType(cursor.getInt(indexOfGroupType)));
            }

            if (indexOfGroupDesc != -1) {
               String value;
               if (cursor.isNull(indexOfGroupDesc)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfGroupDesc);
               }

               group.setGroupDesc(value);
            }

            if (indexOfCoverImg != -1) {
               String value;
               if (cursor.isNull(indexOfCoverImg)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfCoverImg);
               }

               group.setCoverImg(value);
            }

            if (indexOfEnableLightShow != -1) {
               boolean value;
               if (cursor.getInt(indexOfEnableLightShow) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               group.setEnableLightShow(value);
            }

            if (indexOfOriginGroupId != -1) {
               String value;
               if (cursor.isNull(indexOfOriginGroupId)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfOriginGroupId);
               }

               group.setOriginGroupId(value);
            }

            if (indexOfSource != -1) {
               String value;
               if (cursor.isNull(indexOfSource)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfSource);
               }

               group.setSource(value);
            }

            if (indexOfTitle != -1) {
               String value;
               if (cursor.isNull(indexOfTitle)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfTitle);
               }

               group.setTitle(value);
            }

            if (indexOfCategory != -1) {
               String value;
               if (cursor.isNull(indexOfCategory)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfCategory);
               }

               group.setCategory(converters.toCategory(value));
            }

            if (indexOfMediaId != -1) {
               String value;
               if (cursor.isNull(indexOfMediaId)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfMediaId);
               }

               group.setMediaId(value);
            }

            if (indexOfPosition != -1) {
               group.setPosition(cursor.getInt(indexOfPosition));
            }

            if (indexOfIsFavor != -1) {
               group.setFavor(cursor.getInt(indexOfIsFavor));
            }

            if (indexOfCreateTime != -1) {
               group.setCreateTime(cursor.getLong(indexOfCreateTime));
            }

            if (indexOfIsShowed != -1) {
               boolean value;
               if (cursor.getInt(indexOfIsShowed) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               group.setShowed(value);
            }

            if (indexOfIsSecondCover != -1) {
               boolean value;
               if (cursor.getInt(indexOfIsSecondCover) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               group.setSecondCover(value);
            }

            if (indexOfIsSoftAd != -1) {
               boolean value;
               if (cursor.getInt(indexOfIsSoftAd) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               group.setSoftAd(value);
            }

            if (indexOfShowTime != -1) {
               group.setShowTime(cursor.getLong(indexOfShowTime));
            }

            if (indexOfShowOrder != -1) {
               String value;
               if (cursor.isNull(indexOfShowOrder)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfShowOrder);
               }

               group.setShowOrder(converters.toShowOrder(value));
            }

            if (indexOfUpdateTime != -1) {
               group.setUpdateTime(cursor.getLong(indexOfUpdateTime));
            }

            if (indexOfOperationConfig != -1) {
               String value;
               if (cursor.isNull(indexOfOperationConfig)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfOperationConfig);
               }

               group.setOperationConfig(converters.toOperationConfig(value));
            }

            if (indexOfOperation != -1) {
               String value;
               if (cursor.isNull(indexOfOperation)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfOperation);
               }

               group.setContentOperation(value);
            }

            // toSelfScreen again keeps null apart from false: NULL gives null, 0 gives false and
            // any other value gives true.
            if (indexOfToSelfScreen != -1) {
               Integer value;
               if (cursor.isNull(indexOfToSelfScreen)) {
                  value = null;
               } else {
                  value = cursor.getInt(indexOfToSelfScreen);
               }

               group.setToSelfScreen(value == null ? null : Boolean.valueOf(value.intValue() != 0));
            }

            if (indexOfJsonData != -1) {
               String value;
               if (cursor.isNull(indexOfJsonData)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfJsonData);
               }

               group.setJsonData(converters.toJsonData(value));
            }

            if (indexOfPullScene != -1) {
               group.setPullScene(cursor.getInt(indexOfPullScene));
            }

            if (indexOfAdExtra != -1) {
               String value;
               if (cursor.isNull(indexOfAdExtra)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfAdExtra);
               }

               group.setAdExtra(converters.toAdExtra(value));
            }

            if (indexOfSubscribeId != -1) {
               group.setSubscribeId(cursor.getLong(indexOfSubscribeId));
            }

            if (indexOfSubscribeStatus != -1) {
               group.setSubscribeStatus(cursor.getInt(indexOfSubscribeStatus));
            }

            if (indexOfActivityDetailInfo != -1) {
               String value;
               if (cursor.isNull(indexOfActivityDetailInfo)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfActivityDetailInfo);
               }

               group.setActivityDetailInfo(converters.toActivityDetailInfo(value));
            }

            if (indexOfIsActivityGroup != -1) {
               boolean value;
               if (cursor.getInt(indexOfIsActivityGroup) != 0) {
                  value = true;
               } else {
                  value = false;
               }

               group.setActivityGroup(value);
            }

            if (indexOfGenericInfo != -1) {
               String value;
               if (cursor.isNull(indexOfGenericInfo)) {
                  value = null;
               } else {
                  value = cursor.getString(indexOfGenericInfo);
               }

               group.setGenericInfo(converters.toGenericInfo(value));
            }
         } else {
            // An empty result gives null rather than an empty entity, so callers must check for
            // it.
            group = null;
         }
      } finally {
         // The cursor is closed before the method returns, whether or not a row was found.
         cursor.close();
      }

      return group;
   }

   @Override
   public void updateTime(String groupId, long createTime) {
      this.__db.assertNotSuspendingTransaction();
      // acquire hands out the shared compiled statement. It must go back through release, which
      // the finally block below ensures.
      SupportSQLiteStatement statement = this.__preparedStmtOfUpdateCreateTime.acquire();
      // Parameter 1 is the new createTime and parameter 2 is the groupId, matching the order of
      // "set createTime = ? where groupId = ?".
      statement.bindLong(1, createTime);
      // A null groupId is bound as NULL; SQL's "= NULL" comparison then matches no row.
      if (groupId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, groupId);
      }

      this.__db.beginTransaction();

      try {
         // The number of changed rows is computed but not passed back, since the method is void.
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // The release comes after endTransaction inside finally, so the shared statement is
         // returned to the pool even when the update throws.
         this.__preparedStmtOfUpdateCreateTime.release(statement);
      }

   }

   @Override
   public int updateGroups(List<? extends PicGroup> groups) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int result;
      try {
         // handleMultiple binds and runs the update once per entity and adds up the changed-row
         // counts. Example: three groups of which two have stored _ids return 2.
         result = this.__updateAdapterOfPicGroup.handleMultiple(groups);
         // If any single update throws, this line is skipped and every update in the batch is
         // rolled back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   @Override
   public void updateSubscribeState(long subscribeId, int status) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.__preparedStmtOfUpdateSubscribeStatus.acquire();
      // Parameter 1 is the status, widened from int to long, and parameter 2 is the subscribeId,
      // matching "set subscribeStatus = ? where subscribeId = ?".
      statement.bindLong(1, (long)status);
      statement.bindLong(2, subscribeId);
      this.__db.beginTransaction();

      try {
         // One execution can touch many rows. Example: three groups sharing subscribeId 9 all get
         // the new status.
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // The shared statement is always handed back after the transaction ends, so the next
         // caller can reuse the compiled statement.
         this.__preparedStmtOfUpdateSubscribeStatus.release(statement);
      }

   }
}
