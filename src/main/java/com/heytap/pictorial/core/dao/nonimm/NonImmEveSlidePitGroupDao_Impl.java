/*
 * Stores and loads `PicGroup` records in the `non_immersive_eve_slide_pit_group` SQLite table
 * through Room. The constructor builds three entity adapters and five reusable statements. The
 * public methods use those adapters and statements, or compile one-off SQL, and then run it. Every
 * method calls `assertNotSuspendingTransaction` before touching the database. Writes run inside a
 * `beginTransaction`/`endTransaction` pair, and the transaction commits only if
 * `setTransactionSuccessful` was reached. One `Converters` instance is shared by all write and
 * read paths and turns structured fields into the int or string forms stored in the columns.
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

public final class NonImmEveSlidePitGroupDao_Impl
  extends NonImmEveSlidePitGroupDao
{
  
  /**
   * Shared by the adapters' `bind` methods (through `getConverters`) and by the cursor-mapping
   * code in `queryGroups` and `queryGroup`. Each encoding must round-trip: whatever
   * `groupTypeToInt` writes for a value, `intToGroupType` must turn back into that same value on
   * read.
   */
  public final Converters converters = new Converters();
  
  /**
   * Database that every statement here is compiled against and whose transaction each write method
   * opens and closes around its work.
   */
  public final RoomDatabase __db;
  
  /**
   * Used only by `insertGroups`; binds all 37 columns of one `PicGroup` per row into the INSERT OR
   * REPLACE built in `createQuery`.
   */
  public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;
  
  /**
   * Its DELETE matches a row only when every one of the 37 columns equals the bound value; binding
   * order is the same as the insertion adapter's.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;
  
  /**
   * Used by `updateGroups`; rewrites every column of the row whose `_id` equals the group's `_id`.
   */
  public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;
  
  /**
   * Each `SharedSQLiteStatement` holds one compiled statement that callers borrow with `acquire()`
   * and must hand back with `release()`. `updateTime` and `updateSubscribeState` show that
   * pairing.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;
  
  public final SharedSQLiteStatement __preparedStmtOfUpdateCreateTime;
  
  public final SharedSQLiteStatement __preparedStmtOfUpdateShowed;
  
  public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;
  
  /**
   * All adapters and statements receive the same `database`, so their SQL runs on the connection
   * and transactions owned by `__db`. The SQL text itself comes from each `createQuery` override.
   */
  public NonImmEveSlidePitGroupDao_Impl(RoomDatabase database)
  {
    this.__db = database;
    this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(database)
    {
      // Positional contract: bind index N fills the N-th column named in this adapter's
      // `createQuery`, so adding, removing or reordering a column means changing both places
      // together.
      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup group)
      {
        // With `nullif(?, 0)` in the INSERT, an `_id` of 0 reaches SQLite as NULL. For an integer
        // rowid key, that lets SQLite assign a new key instead of overwriting row 0; any nonzero
        // `_id` replaces the existing row with that key.
        statement.bindLong(1, group.get_id());
        // Nullable text fields are checked first and bound with `bindNull`, because Android's
        // `bindString` rejects a null value with `IllegalArgumentException`. The same pattern
        // repeats for every nullable string below.
        if (group.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, group.getGroupId());
        }
        // `downType` is stored as an int code produced by the shared converters; reads decode it
        // with `intToImageNodeType`.
        statement.bindLong(3, NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).imageNodeTypeToInt(group.getDownType()));
        statement.bindLong(4, group.get_count());
        statement.bindLong(5, group.getStartTime());
        statement.bindLong(6, group.getEndTime());
        if (group.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, group.getTimeSec());
        }
        statement.bindLong(8, group.getEnableOfflineShow());
        statement.bindLong(9, NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).groupTypeToInt(group.getGroupType()));
        if (group.getGroupDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, group.getGroupDesc());
        }
        if (group.getCoverImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, group.getCoverImg());
        }
        // Booleans are stored as integers, true as 1 and false as 0. Reads treat any nonzero value
        // as true.
        statement.bindLong(12, (long) (group.getEnableLightShow() ? 1 : 0));
        if (group.getOriginGroupId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, group.getOriginGroupId());
        }
        if (group.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, group.getSource());
        }
        if (group.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, group.getTitle());
        }
        // The category list is serialized to a single string by the converter, and a null result
        // from the converter becomes SQL NULL in column 16.
        String category = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).stringListToString(group.getCategory());
        if (category == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, category);
        }
        if (group.getMediaId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, group.getMediaId());
        }
        // Position, favor, create time, showed flags and show time are primitives, so they are
        // bound directly with no null branch.
        statement.bindLong(18, group.getPosition());
        statement.bindLong(19, group.getFavor());
        statement.bindLong(20, group.getCreateTime());
        statement.bindLong(21, (long) (group.getShowed() ? 1 : 0));
        statement.bindLong(22, (long) (group.getSecondCover() ? 1 : 0));
        statement.bindLong(23, (long) (group.getSoftAd() ? 1 : 0));
        statement.bindLong(24, group.getShowTime());
        String showOrder = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).interactionShowOrderToString(group.getShowOrder());
        if (showOrder == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, showOrder);
        }
        statement.bindLong(26, group.getUpdateTime());
        String operationConfig = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).operationConfigToString(group.getOperationConfig());
        if (operationConfig == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, operationConfig);
        }
        if (group.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, group.getContentOperation());
        }
        // `toSelfScreen` is a nullable `Boolean` with three stored states: null becomes SQL NULL,
        // TRUE becomes 1 and FALSE becomes 0. Reads map them back the same way.
        Integer toSelfScreen;
        if (group.getToSelfScreen() == null) {
          toSelfScreen = null;
        } else {
          toSelfScreen = group.getToSelfScreen().booleanValue() ? 1 : 0;
        }
        // Column 29 keeps the null state rather than collapsing it to 0, so a later read can tell
        // "unset" apart from false.
        if (toSelfScreen == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, toSelfScreen.intValue());
        }
        // `jsonData`, `adExtra`, `activityDetailInfo` and `genericInfo` are objects flattened to
        // strings by converters. A null string from the converter is stored as SQL NULL.
        String jsonData = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).groupExtraDataToString(group.getJsonData());
        if (jsonData == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, jsonData);
        }
        statement.bindLong(31, group.getPullScene());
        String adExtra = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).adExtraOfflineToString(group.getAdExtra());
        if (adExtra == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, adExtra);
        }
        // `subscribeId` here is the same column that `updateSubscribeState` later filters on.
        statement.bindLong(33, group.getSubscribeId());
        statement.bindLong(34, group.getSubscribeStatus());
        String activityDetailInfo = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).activityDetailInfoToString(group.getActivityDetailInfo());
        if (activityDetailInfo == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, activityDetailInfo);
        }
        statement.bindLong(36, (long) (group.isActivityGroup() ? 1 : 0));
        String genericInfo = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).genericInfoToString(group.getGenericInfo());
        if (genericInfo == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, genericInfo);
        }
      }
      
      // Lists 37 columns with 37 placeholders. Column 28 is named `operation` but is filled from
      // `getContentOperation`, and reads map it back through `setContentOperation`.
      @Override
      public String createQuery()
      {
        return "INSERT OR REPLACE INTO `non_immersive_eve_slide_pit_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(database)
    {
      // Binds the same 37 values in the same order as the insertion adapter. Each value becomes
      // one equality term in the DELETE's WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup group)
      {
        statement.bindLong(1, group.get_id());
        if (group.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, group.getGroupId());
        }
        statement.bindLong(3, NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).imageNodeTypeToInt(group.getDownType()));
        statement.bindLong(4, group.get_count());
        statement.bindLong(5, group.getStartTime());
        statement.bindLong(6, group.getEndTime());
        if (group.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, group.getTimeSec());
        }
        statement.bindLong(8, group.getEnableOfflineShow());
        statement.bindLong(9, NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).groupTypeToInt(group.getGroupType()));
        if (group.getGroupDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, group.getGroupDesc());
        }
        if (group.getCoverImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, group.getCoverImg());
        }
        statement.bindLong(12, (long) (group.getEnableLightShow() ? 1 : 0));
        if (group.getOriginGroupId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, group.getOriginGroupId());
        }
        if (group.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, group.getSource());
        }
        if (group.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, group.getTitle());
        }
        String category = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).stringListToString(group.getCategory());
        if (category == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, category);
        }
        if (group.getMediaId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, group.getMediaId());
        }
        statement.bindLong(18, group.getPosition());
        statement.bindLong(19, group.getFavor());
        statement.bindLong(20, group.getCreateTime());
        statement.bindLong(21, (long) (group.getShowed() ? 1 : 0));
        statement.bindLong(22, (long) (group.getSecondCover() ? 1 : 0));
        statement.bindLong(23, (long) (group.getSoftAd() ? 1 : 0));
        statement.bindLong(24, group.getShowTime());
        String showOrder = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).interactionShowOrderToString(group.getShowOrder());
        if (showOrder == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, showOrder);
        }
        statement.bindLong(26, group.getUpdateTime());
        String operationConfig = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).operationConfigToString(group.getOperationConfig());
        if (operationConfig == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, operationConfig);
        }
        if (group.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, group.getContentOperation());
        }
        Integer toSelfScreen;
        if (group.getToSelfScreen() == null) {
          toSelfScreen = null;
        } else {
          toSelfScreen = group.getToSelfScreen().booleanValue() ? 1 : 0;
        }
        if (toSelfScreen == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, toSelfScreen.intValue());
        }
        String jsonData = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).groupExtraDataToString(group.getJsonData());
        if (jsonData == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, jsonData);
        }
        statement.bindLong(31, group.getPullScene());
        String adExtra = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).adExtraOfflineToString(group.getAdExtra());
        if (adExtra == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, adExtra);
        }
        statement.bindLong(33, group.getSubscribeId());
        statement.bindLong(34, group.getSubscribeStatus());
        String activityDetailInfo = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).activityDetailInfoToString(group.getActivityDetailInfo());
        if (activityDetailInfo == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, activityDetailInfo);
        }
        statement.bindLong(36, (long) (group.isActivityGroup() ? 1 : 0));
        String genericInfo = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).genericInfoToString(group.getGenericInfo());
        if (genericInfo == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, genericInfo);
        }
      }
      
      @Override
      public String createQuery()
      {
        // One `= ?` term per column, joined with AND. The row count this statement reports is what
        // the adapter's `handle` calls return.
        return "DELETE FROM `non_immersive_eve_slide_pit_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
      }
    };
    this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(database)
    {
      // Binds 37 SET values and then the key for the WHERE clause, 38 placeholders in all.
      @Override
      public void bind(SupportSQLiteStatement statement, PicGroup group)
      {
        // Index 1 and index 38 both take `get_id()`, so the SET rewrites `_id` to the value it
        // already has and the row key never changes.
        statement.bindLong(1, group.get_id());
        if (group.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, group.getGroupId());
        }
        statement.bindLong(3, NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).imageNodeTypeToInt(group.getDownType()));
        statement.bindLong(4, group.get_count());
        statement.bindLong(5, group.getStartTime());
        statement.bindLong(6, group.getEndTime());
        if (group.getTimeSec() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, group.getTimeSec());
        }
        statement.bindLong(8, group.getEnableOfflineShow());
        statement.bindLong(9, NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).groupTypeToInt(group.getGroupType()));
        if (group.getGroupDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, group.getGroupDesc());
        }
        if (group.getCoverImg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, group.getCoverImg());
        }
        statement.bindLong(12, (long) (group.getEnableLightShow() ? 1 : 0));
        if (group.getOriginGroupId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, group.getOriginGroupId());
        }
        if (group.getSource() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, group.getSource());
        }
        if (group.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, group.getTitle());
        }
        String category = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).stringListToString(group.getCategory());
        if (category == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, category);
        }
        if (group.getMediaId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, group.getMediaId());
        }
        statement.bindLong(18, group.getPosition());
        statement.bindLong(19, group.getFavor());
        statement.bindLong(20, group.getCreateTime());
        statement.bindLong(21, (long) (group.getShowed() ? 1 : 0));
        statement.bindLong(22, (long) (group.getSecondCover() ? 1 : 0));
        statement.bindLong(23, (long) (group.getSoftAd() ? 1 : 0));
        statement.bindLong(24, group.getShowTime());
        String showOrder = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).interactionShowOrderToString(group.getShowOrder());
        if (showOrder == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, showOrder);
        }
        statement.bindLong(26, group.getUpdateTime());
        String operationConfig = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).operationConfigToString(group.getOperationConfig());
        if (operationConfig == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, operationConfig);
        }
        if (group.getContentOperation() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, group.getContentOperation());
        }
        Integer toSelfScreen;
        if (group.getToSelfScreen() == null) {
          toSelfScreen = null;
        } else {
          toSelfScreen = group.getToSelfScreen().booleanValue() ? 1 : 0;
        }
        if (toSelfScreen == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, toSelfScreen.intValue());
        }
        String jsonData = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).groupExtraDataToString(group.getJsonData());
        if (jsonData == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, jsonData);
        }
        statement.bindLong(31, group.getPullScene());
        String adExtra = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).adExtraOfflineToString(group.getAdExtra());
        if (adExtra == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, adExtra);
        }
        statement.bindLong(33, group.getSubscribeId());
        statement.bindLong(34, group.getSubscribeStatus());
        String activityDetailInfo = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).activityDetailInfoToString(group.getActivityDetailInfo());
        if (activityDetailInfo == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, activityDetailInfo);
        }
        statement.bindLong(36, (long) (group.isActivityGroup() ? 1 : 0));
        String genericInfo = NonImmEveSlidePitGroupDao_Impl.getConverters(NonImmEveSlidePitGroupDao_Impl.this).genericInfoToString(group.getGenericInfo());
        if (genericInfo == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, genericInfo);
        }
        // WHERE `_id` = ?
        statement.bindLong(38, group.get_id());
      }
      
      @Override
      public String createQuery()
      {
        // UPDATE OR ABORT: a constraint violation stops this statement and reports the error.
        // Inside `updateGroups` that error escapes before `setTransactionSuccessful`, so the whole
        // batch is rolled back.
        return "UPDATE OR ABORT `non_immersive_eve_slide_pit_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
      }
    };
    // SQL for the borrow/return pattern described above: removes every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database)
    {
      @Override
      public String createQuery()
      {
        return "delete from non_immersive_eve_slide_pit_group";
      }
    };
    // Deletes all rows whose `groupId` equals the single bound value.
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(database)
    {
      @Override
      public String createQuery()
      {
        return "delete from non_immersive_eve_slide_pit_group where groupId = ?";
      }
    };
    // Used by `updateTime`. Placeholder 1 is the new `createTime` and placeholder 2 is the
    // `groupId` filter.
    this.__preparedStmtOfUpdateCreateTime = new SharedSQLiteStatement(database)
    {
      @Override
      public String createQuery()
      {
        return "update non_immersive_eve_slide_pit_group set createTime = ? where groupId = ?";
      }
    };
    // Sets `isShowed` for every row with the bound `groupId`. Like the other booleans, it expects
    // 1 or 0.
    this.__preparedStmtOfUpdateShowed = new SharedSQLiteStatement(database)
    {
      @Override
      public String createQuery()
      {
        return "update non_immersive_eve_slide_pit_group set isShowed = ? where groupId = ?";
      }
    };
    // Used by `updateSubscribeState`. Placeholder 1 is the status and placeholder 2 is the
    // `subscribeId` filter, so one call can change many rows.
    this.__preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(database)
    {
      @Override
      public String createQuery()
      {
        return "update non_immersive_eve_slide_pit_group set subscribeStatus = ? where subscribeId = ?";
      }
    };
  }
  
  // Gives the anonymous adapters access to the type converters.
  public static Converters getConverters(NonImmEveSlidePitGroupDao_Impl dao)
  {
    return dao.converters;
  }
  
  /**
   * Returns the number of rows in the table. No row is changed.
   */
  @Override
  public int countGroups()
  {
    // Room checks the calling context before any database work. A call from a disallowed coroutine
    // transaction context fails here, before the statement is compiled.
    this.__db.assertNotSuspendingTransaction();
    // Compiles a fresh statement on each call. `simpleQueryForLong` reads the first column of the
    // single result row, and that long count is narrowed to int for the return value.
    return (int) this.__db.compileStatement("select count(*) from non_immersive_eve_slide_pit_group").simpleQueryForLong();
  }
  
  /**
   * Builds the IN list at call time, because its length depends on the argument. Three ids produce
   * `... where groupId in (?,?,?)`, with the ids bound at indexes 1 to 3 in list order. Returns
   * the number of rows deleted.
   */
  @Override
  public int deleteByIds(List<String> groupIds)
  {
    this.__db.assertNotSuspendingTransaction();
    StringBuilder builder = StringUtil.newStringBuilder();
    builder.append("delete from non_immersive_eve_slide_pit_group where groupId in (");
    // An empty list produces `in ()`, which SQLite accepts and which matches no row, so the call
    // then deletes nothing and returns 0.
    StringUtil.appendPlaceholders(builder, groupIds.size());
    builder.append(")");
    SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
    int index = 1;
    for (String groupId : groupIds)
    {
      // A null entry is bound as SQL NULL. NULL never equals `groupId` inside IN, so that entry
      // removes nothing.
      if (groupId == null) {
        statement.bindNull(index);
      } else {
        statement.bindString(index, groupId);
      }
      index++;
    }
    // Binding happens before the transaction starts. Only the execution is inside it, so a failure
    // during `executeUpdateDelete` skips `setTransactionSuccessful` and `endTransaction` rolls the
    // delete back.
    this.__db.beginTransaction();
    try
    {
      int result = statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return result;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  /**
   * Inserts every group through the INSERT OR REPLACE adapter in one transaction. Either all rows
   * are written or, on an exception, none are.
   */
  @Override
  public List<Long> insertGroups(List<? extends PicGroup> groups)
  {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try
    {
      // Returns one row id per input group, in input order. With OR REPLACE, a group whose nonzero
      // `_id` already exists replaces that row instead of failing.
      List<Long> ids = this.__insertionAdapterOfPicGroup.insertAndReturnIdsList(groups);
      this.__db.setTransactionSuccessful();
      return ids;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  /**
   * Maps the rows of any caller-supplied query onto `PicGroup` objects by column name. A query
   * that selects only some columns still works; fields for unselected columns keep whatever value
   * `new PicGroup()` gives them.
   */
  @Override
  public List<PicGroup> queryGroups(SupportSQLiteQuery query)
  {
    this.__db.assertNotSuspendingTransaction();
    // No cancellation signal is passed and the cursor is not copied, so the whole mapping below
    // runs over the live cursor.
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try
    {
      // A column index of -1 means the raw query did not select that column.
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
      int indexOfFavor = CursorUtil.getColumnIndex(cursor, "isFavor");
      int indexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
      int indexOfShowed = CursorUtil.getColumnIndex(cursor, "isShowed");
      int indexOfSecondCover = CursorUtil.getColumnIndex(cursor, "isSecondCover");
      int indexOfSoftAd = CursorUtil.getColumnIndex(cursor, "isSoftAd");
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
      int indexOfActivityGroup = CursorUtil.getColumnIndex(cursor, "isActivityGroup");
      int indexOfGenericInfo = CursorUtil.getColumnIndex(cursor, "genericInfo");
      // The list is presized to the row count. A query with no rows returns an empty list, never
      // null.
      List<PicGroup> groups = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext())
      {
        PicGroup group = new PicGroup();
        // Each field is set only when its column exists in the result, which is checked once per
        // column before the loop through the stored `indexOf...` values.
        if (indexOfId != -1) {
          group.set_id(cursor.getLong(indexOfId));
        }
        if (indexOfGroupId != -1) {
          group.setGroupId(cursor.isNull(indexOfGroupId) ? null : cursor.getString(indexOfGroupId));
        }
        if (indexOfDownType != -1) {
          // Reverses the int encoding written by `imageNodeTypeToInt` in the insertion adapter.
          group.setDownType(this.converters.intToImageNodeType(cursor.getInt(indexOfDownType)));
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
          group.setTimeSec(cursor.isNull(indexOfTimeSec) ? null : cursor.getString(indexOfTimeSec));
        }
        if (indexOfEnableOfflineShow != -1) {
          group.setEnableOfflineShow(cursor.getInt(indexOfEnableOfflineShow));
        }
        if (indexOfGroupType != -1) {
          group.setGroupType(this.converters.intToGroupType(cursor.getInt(indexOfGroupType)));
        }
        if (indexOfGroupDesc != -1) {
          group.setGroupDesc(cursor.isNull(indexOfGroupDesc) ? null : cursor.getString(indexOfGroupDesc));
        }
        if (indexOfCoverImg != -1) {
          group.setCoverImg(cursor.isNull(indexOfCoverImg) ? null : cursor.getString(indexOfCoverImg));
        }
        if (indexOfEnableLightShow != -1) {
          // Any nonzero integer reads as true. For example, a stored 1 or 2 gives true, and only 0
          // gives false.
          group.setEnableLightShow(cursor.getInt(indexOfEnableLightShow) != 0);
        }
        if (indexOfOriginGroupId != -1) {
          group.setOriginGroupId(cursor.isNull(indexOfOriginGroupId) ? null : cursor.getString(indexOfOriginGroupId));
        }
        if (indexOfSource != -1) {
          group.setSource(cursor.isNull(indexOfSource) ? null : cursor.getString(indexOfSource));
        }
        if (indexOfTitle != -1) {
          group.setTitle(cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle));
        }
        if (indexOfCategory != -1) {
          // A NULL column is passed to the converter as null, so what the field ends up as for a
          // NULL comes from `stringToStringList`.
          String category = cursor.isNull(indexOfCategory) ? null : cursor.getString(indexOfCategory);
          group.setCategory(this.converters.stringToStringList(category));
        }
        if (indexOfMediaId != -1) {
          group.setMediaId(cursor.isNull(indexOfMediaId) ? null : cursor.getString(indexOfMediaId));
        }
        if (indexOfPosition != -1) {
          group.setPosition(cursor.getInt(indexOfPosition));
        }
        if (indexOfFavor != -1) {
          group.setFavor(cursor.getInt(indexOfFavor));
        }
        if (indexOfCreateTime != -1) {
          group.setCreateTime(cursor.getLong(indexOfCreateTime));
        }
        if (indexOfShowed != -1) {
          group.setShowed(cursor.getInt(indexOfShowed) != 0);
        }
        if (indexOfSecondCover != -1) {
          group.setSecondCover(cursor.getInt(indexOfSecondCover) != 0);
        }
        if (indexOfSoftAd != -1) {
          group.setSoftAd(cursor.getInt(indexOfSoftAd) != 0);
        }
        if (indexOfShowTime != -1) {
          group.setShowTime(cursor.getLong(indexOfShowTime));
        }
        if (indexOfShowOrder != -1) {
          String showOrder = cursor.isNull(indexOfShowOrder) ? null : cursor.getString(indexOfShowOrder);
          group.setShowOrder(this.converters.stringToInteractionShowOrder(showOrder));
        }
        if (indexOfUpdateTime != -1) {
          group.setUpdateTime(cursor.getLong(indexOfUpdateTime));
        }
        if (indexOfOperationConfig != -1) {
          String operationConfig = cursor.isNull(indexOfOperationConfig) ? null : cursor.getString(indexOfOperationConfig);
          group.setOperationConfig(this.converters.stringToOperationConfig(operationConfig));
        }
        if (indexOfOperation != -1) {
          // The `operation` column fills `contentOperation`, the counterpart of bind index 28 on
          // the write side.
          group.setContentOperation(cursor.isNull(indexOfOperation) ? null : cursor.getString(indexOfOperation));
        }
        // Keeps the three stored states: NULL becomes a null `Boolean`, 0 becomes FALSE, and any
        // other integer becomes TRUE.
        if (indexOfToSelfScreen != -1) {
          Integer toSelfScreen;
          if (cursor.isNull(indexOfToSelfScreen)) {
            toSelfScreen = null;
          } else {
            toSelfScreen = cursor.getInt(indexOfToSelfScreen);
          }
          group.setToSelfScreen(toSelfScreen == null ? null : Boolean.valueOf(toSelfScreen.intValue() != 0));
        }
        if (indexOfJsonData != -1) {
          String jsonData = cursor.isNull(indexOfJsonData) ? null : cursor.getString(indexOfJsonData);
          group.setJsonData(this.converters.stringToGroupExtraData(jsonData));
        }
        if (indexOfPullScene != -1) {
          group.setPullScene(cursor.getInt(indexOfPullScene));
        }
        if (indexOfAdExtra != -1) {
          String adExtra = cursor.isNull(indexOfAdExtra) ? null : cursor.getString(indexOfAdExtra);
          group.setAdExtra(this.converters.stringToAdExtraOffline(adExtra));
        }
        if (indexOfSubscribeId != -1) {
          group.setSubscribeId(cursor.getLong(indexOfSubscribeId));
        }
        if (indexOfSubscribeStatus != -1) {
          group.setSubscribeStatus(cursor.getInt(indexOfSubscribeStatus));
        }
        if (indexOfActivityDetailInfo != -1) {
          String activityDetailInfo = cursor.isNull(indexOfActivityDetailInfo) ? null : cursor.getString(indexOfActivityDetailInfo);
          group.setActivityDetailInfo(this.converters.stringToActivityDetailInfo(activityDetailInfo));
        }
        if (indexOfActivityGroup != -1) {
          group.setActivityGroup(cursor.getInt(indexOfActivityGroup) != 0);
        }
        if (indexOfGenericInfo != -1) {
          String genericInfo = cursor.isNull(indexOfGenericInfo) ? null : cursor.getString(indexOfGenericInfo);
          group.setGenericInfo(this.converters.stringToGenericInfo(genericInfo));
        }
        groups.add(group);
      }
      // The cursor is closed in `finally` below, so the returned objects must not hold on to it.
      // They carry only the values already copied out.
      return groups;
    }
    finally
    {
      // Runs on success and on any exception thrown by a converter or setter, so the cursor is
      // never left open.
      cursor.close();
    }
  }
  
  /**
   * Same column-by-name mapping as `queryGroups`, but for at most one result.
   */
  @Override
  public PicGroup queryGroup(SupportSQLiteQuery query)
  {
    this.__db.assertNotSuspendingTransaction();
    // The caller's query decides which row comes first. If the query returns several rows, only
    // the first one is mapped and the rest are ignored.
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try
    {
      // A column index of -1 means the raw query did not select that column.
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
      int indexOfFavor = CursorUtil.getColumnIndex(cursor, "isFavor");
      int indexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
      int indexOfShowed = CursorUtil.getColumnIndex(cursor, "isShowed");
      int indexOfSecondCover = CursorUtil.getColumnIndex(cursor, "isSecondCover");
      int indexOfSoftAd = CursorUtil.getColumnIndex(cursor, "isSoftAd");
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
      int indexOfActivityGroup = CursorUtil.getColumnIndex(cursor, "isActivityGroup");
      int indexOfGenericInfo = CursorUtil.getColumnIndex(cursor, "genericInfo");
      PicGroup group;
      // `moveToFirst` fails on an empty result, which sends control to the `else` branch.
      if (cursor.moveToFirst())
      {
        group = new PicGroup();
        if (indexOfId != -1) {
          group.set_id(cursor.getLong(indexOfId));
        }
        if (indexOfGroupId != -1) {
          group.setGroupId(cursor.isNull(indexOfGroupId) ? null : cursor.getString(indexOfGroupId));
        }
        if (indexOfDownType != -1) {
          group.setDownType(this.converters.intToImageNodeType(cursor.getInt(indexOfDownType)));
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
          group.setTimeSec(cursor.isNull(indexOfTimeSec) ? null : cursor.getString(indexOfTimeSec));
        }
        if (indexOfEnableOfflineShow != -1) {
          group.setEnableOfflineShow(cursor.getInt(indexOfEnableOfflineShow));
        }
        if (indexOfGroupType != -1) {
          group.setGroupType(this.converters.intToGroupType(cursor.getInt(indexOfGroupType)));
        }
        if (indexOfGroupDesc != -1) {
          group.setGroupDesc(cursor.isNull(indexOfGroupDesc) ? null : cursor.getString(indexOfGroupDesc));
        }
        if (indexOfCoverImg != -1) {
          group.setCoverImg(cursor.isNull(indexOfCoverImg) ? null : cursor.getString(indexOfCoverImg));
        }
        if (indexOfEnableLightShow != -1) {
          group.setEnableLightShow(cursor.getInt(indexOfEnableLightShow) != 0);
        }
        if (indexOfOriginGroupId != -1) {
          group.setOriginGroupId(cursor.isNull(indexOfOriginGroupId) ? null : cursor.getString(indexOfOriginGroupId));
        }
        if (indexOfSource != -1) {
          group.setSource(cursor.isNull(indexOfSource) ? null : cursor.getString(indexOfSource));
        }
        if (indexOfTitle != -1) {
          group.setTitle(cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle));
        }
        if (indexOfCategory != -1) {
          String category = cursor.isNull(indexOfCategory) ? null : cursor.getString(indexOfCategory);
          group.setCategory(this.converters.stringToStringList(category));
        }
        if (indexOfMediaId != -1) {
          group.setMediaId(cursor.isNull(indexOfMediaId) ? null : cursor.getString(indexOfMediaId));
        }
        if (indexOfPosition != -1) {
          group.setPosition(cursor.getInt(indexOfPosition));
        }
        if (indexOfFavor != -1) {
          group.setFavor(cursor.getInt(indexOfFavor));
        }
        if (indexOfCreateTime != -1) {
          group.setCreateTime(cursor.getLong(indexOfCreateTime));
        }
        if (indexOfShowed != -1) {
          group.setShowed(cursor.getInt(indexOfShowed) != 0);
        }
        if (indexOfSecondCover != -1) {
          group.setSecondCover(cursor.getInt(indexOfSecondCover) != 0);
        }
        if (indexOfSoftAd != -1) {
          group.setSoftAd(cursor.getInt(indexOfSoftAd) != 0);
        }
        if (indexOfShowTime != -1) {
          group.setShowTime(cursor.getLong(indexOfShowTime));
        }
        if (indexOfShowOrder != -1) {
          String showOrder = cursor.isNull(indexOfShowOrder) ? null : cursor.getString(indexOfShowOrder);
          group.setShowOrder(this.converters.stringToInteractionShowOrder(showOrder));
        }
        if (indexOfUpdateTime != -1) {
          group.setUpdateTime(cursor.getLong(indexOfUpdateTime));
        }
        if (indexOfOperationConfig != -1) {
          String operationConfig = cursor.isNull(indexOfOperationConfig) ? null : cursor.getString(indexOfOperationConfig);
          group.setOperationConfig(this.converters.stringToOperationConfig(operationConfig));
        }
        if (indexOfOperation != -1) {
          group.setContentOperation(cursor.isNull(indexOfOperation) ? null : cursor.getString(indexOfOperation));
        }
        if (indexOfToSelfScreen != -1) {
          Integer toSelfScreen;
          if (cursor.isNull(indexOfToSelfScreen)) {
            toSelfScreen = null;
          } else {
            toSelfScreen = cursor.getInt(indexOfToSelfScreen);
          }
          group.setToSelfScreen(toSelfScreen == null ? null : Boolean.valueOf(toSelfScreen.intValue() != 0));
        }
        if (indexOfJsonData != -1) {
          String jsonData = cursor.isNull(indexOfJsonData) ? null : cursor.getString(indexOfJsonData);
          group.setJsonData(this.converters.stringToGroupExtraData(jsonData));
        }
        if (indexOfPullScene != -1) {
          group.setPullScene(cursor.getInt(indexOfPullScene));
        }
        if (indexOfAdExtra != -1) {
          String adExtra = cursor.isNull(indexOfAdExtra) ? null : cursor.getString(indexOfAdExtra);
          group.setAdExtra(this.converters.stringToAdExtraOffline(adExtra));
        }
        if (indexOfSubscribeId != -1) {
          group.setSubscribeId(cursor.getLong(indexOfSubscribeId));
        }
        if (indexOfSubscribeStatus != -1) {
          group.setSubscribeStatus(cursor.getInt(indexOfSubscribeStatus));
        }
        if (indexOfActivityDetailInfo != -1) {
          String activityDetailInfo = cursor.isNull(indexOfActivityDetailInfo) ? null : cursor.getString(indexOfActivityDetailInfo);
          group.setActivityDetailInfo(this.converters.stringToActivityDetailInfo(activityDetailInfo));
        }
        if (indexOfActivityGroup != -1) {
          group.setActivityGroup(cursor.getInt(indexOfActivityGroup) != 0);
        }
        if (indexOfGenericInfo != -1) {
          String genericInfo = cursor.isNull(indexOfGenericInfo) ? null : cursor.getString(indexOfGenericInfo);
          group.setGenericInfo(this.converters.stringToGenericInfo(genericInfo));
        }
      }
      else
      {
        // No matching row yields null, so callers must null-check the result.
        group = null;
      }
      return group;
    }
    finally
    {
      cursor.close();
    }
  }
  
  /**
   * Sets `createTime` on every row with this `groupId` and discards the count of changed rows.
   */
  @Override
  public void updateTime(String groupId, long createTime)
  {
    this.__db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be released in the `finally` block, or later
    // callers of the same statement cannot reuse it.
    SupportSQLiteStatement statement = this.__preparedStmtOfUpdateCreateTime.acquire();
    statement.bindLong(1, createTime);
    // A null `groupId` is bound as NULL, and `groupId = NULL` matches no row, so that call changes
    // nothing.
    if (groupId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, groupId);
    }
    this.__db.beginTransaction();
    try
    {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    }
    finally
    {
      this.__db.endTransaction();
      // Release comes after `endTransaction` and sits in `finally`, so the statement is returned
      // on both the commit path and the rollback path.
      this.__preparedStmtOfUpdateCreateTime.release(statement);
    }
  }
  
  /**
   * Applies the `_id`-keyed UPDATE to each group in one transaction.
   */
  @Override
  public int updateGroups(List<? extends PicGroup> groups)
  {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try
    {
      // `handleMultiple` adds up the rows changed by each group. A group whose `_id` has no row
      // adds 0, so two groups with one missing `_id` give a result of 1.
      int result = this.__updateAdapterOfPicGroup.handleMultiple(groups);
      this.__db.setTransactionSuccessful();
      return result;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  /**
   * Returns the `groupId` of rows whose `createTime` is strictly below the given value, up to
   * `limit` rows. For example, createTime=1000 and limit=50 returns at most 50 ids of rows created
   * before 1000. There is no ORDER BY, so SQLite decides which rows make up that set.
   */
  @Override
  public List<String> queryEveSlidePitExpiredGroupIds(long createTime, int limit)
  {
    // Takes a pooled query with room for two arguments. It must be given back with `release()`,
    // which the `finally` block does after closing the cursor.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select groupId from non_immersive_eve_slide_pit_group where createTime < ? limit ?", 2);
    query.bindLong(1, createTime);
    // In SQLite a negative LIMIT sets no upper bound, so a negative `limit` returns every matching
    // id.
    query.bindLong(2, limit);
    // Here the context check runs after the query is acquired and bound but before any database
    // access.
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try
    {
      List<String> groupIds = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext())
      {
        // Only one column is selected, so it is always at index 0. A row with a NULL `groupId`
        // adds a null element to the list.
        groupIds.add(cursor.isNull(0) ? null : cursor.getString(0));
      }
      return groupIds;
    }
    finally
    {
      cursor.close();
      // Closing the cursor first and then releasing the query returns the query object to Room's
      // pool only after its results are no longer in use.
      query.release();
    }
  }
  
  /**
   * Sets `subscribeStatus` on every row sharing the given `subscribeId` and does not report how
   * many rows changed.
   */
  @Override
  public void updateSubscribeState(long subscribeId, int subscribeStatus)
  {
    this.__db.assertNotSuspendingTransaction();
    // Borrowed shared statement; the `finally` block below gives it back after the transaction
    // ends.
    SupportSQLiteStatement statement = this.__preparedStmtOfUpdateSubscribeStatus.acquire();
    statement.bindLong(1, subscribeStatus);
    statement.bindLong(2, subscribeId);
    // Even this single statement runs in its own transaction, so a failure rolls it back and
    // nothing is committed.
    this.__db.beginTransaction();
    try
    {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    }
    finally
    {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateSubscribeStatus.release(statement);
    }
  }
  
  /**
   * Returns an empty list, so this DAO reports no extra classes that must be supplied with it.
   */
  public static List<Class<?>> getDependencies()
  {
    return Collections.emptyList();
  }
}
