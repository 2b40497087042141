/*
 * Reads and writes PicGroup rows in the festival_wallpaper_group table of a Room database, filling
 * in the abstract methods of FestivalWallpaperGroupDao. The constructor builds the fixed
 * statements once: three entity adapters and five shared statements. All three adapters bind the
 * same 37 columns of a PicGroup in one fixed order, while the shared statements each change or
 * clear rows by groupId, by subscribeId or for the whole table. Each write method first checks
 * that it is not running inside a suspending transaction. It then binds its arguments and runs the
 * statement between beginTransaction and endTransaction, marking success only after the statement
 * returns, so a thrown exception rolls the work back. The read methods run a query, find each
 * column by name and rebuild PicGroup objects field by field, sending typed fields through the
 * shared Converters instance in the opposite direction from the bind code.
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
 * Concrete DAO tied to one RoomDatabase. Its adapters and shared statements live as long as the
 * instance, so reusing one instance lets each statement be compiled once rather than on every
 * call.
 */
public final class FestivalWallpaperGroupDao_Impl extends FestivalWallpaperGroupDao {
    /**
     * One Converters instance is shared by all bind and read code. Each field written through an
     * xToString or xToInt call is read back through the matching stringToX or intToX call, so each
     * pair has to stay inverse for a row to round-trip unchanged.
     */
    public final Converters __converters = new Converters();
    /**
     * Database handle that every method goes through for transactions, statement compilation and
     * cursor queries.
     */
    public final RoomDatabase __db;
    /**
     * Deletes an entity by comparing every stored column, not only the key. Its bind order mirrors
     * the insertion adapter.
     */
    public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;
    /**
     * Writes whole PicGroup rows. It is used by insertGroups, which wraps a batch in one
     * transaction.
     */
    public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;
    /**
     * Rewrites every column of the row whose _id equals the entity's _id. It is used by
     * updateGroups.
     */
    public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;
    /**
     * Each SharedSQLiteStatement hands out one compiled statement through acquire() and takes it
     * back through release(). The methods below release in a finally block so the next caller gets
     * the cached statement instead of a freshly compiled one.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;
    public final SharedSQLiteStatement __preparedStmtOfUpdateCreateTime;
    public final SharedSQLiteStatement __preparedStmtOfUpdateShowed;
    /**
     * Keyed by subscribeId, not groupId, so one execution can change several groups that carry the
     * same subscription id.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeStatus;

    /**
     * Lists converters that would have to be supplied from outside. The list is empty because
     * __converters is created directly as a field of this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Only stores the database and builds statement objects. The SQL text returned by each
     * createQuery is compiled by the library when a statement is first acquired, so constructing
     * the DAO does no database work.
     */
    public FestivalWallpaperGroupDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With INSERT OR REPLACE, a row that collides with an existing one on a
                // primary-key or unique constraint replaces that row instead of failing. nullif(?,
                // 0) sends an _id of 0 to SQLite as NULL rather than as the value 0; for example
                // _id 0 binds NULL while _id 12 binds 12. The 37 placeholders match the 37 listed
                // columns one for one.
                return "INSERT OR REPLACE INTO `festival_wallpaper_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, PicGroup picGroup) {
                // Placeholder indices are 1-based and follow the column list in createQuery: index
                // 1 is _id and index 37 is genericInfo. Adding or moving a column means
                // renumbering every later bind here and in the other two adapters.
                sqliteStatement.bindLong(1, picGroup.get_id());
                // Nullable strings are bound with bindNull, because bindString on Android rejects
                // a null value with an exception.
                if (picGroup.getGroupId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, picGroup.getGroupId());
                }
                // downType is an object stored as an integer through __converters. Queries turn it
                // back with intToImageNodeType, so the two conversions must agree on every value.
                sqliteStatement.bindLong(3, FestivalWallpaperGroupDao_Impl.this.__converters.imageNodeTypeToInt(picGroup.getDownType()));
                sqliteStatement.bindLong(4, picGroup.get_count());
                sqliteStatement.bindLong(5, picGroup.getStartTime());
                sqliteStatement.bindLong(6, picGroup.getEndTime());
                if (picGroup.getTimeSec() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, picGroup.getTimeSec());
                }
                // enableOfflineShow is stored as a plain number; only the boolean getters below go
                // through the 1/0 mapping.
                sqliteStatement.bindLong(8, picGroup.getEnableOfflineShow());
                // groupType is stored as an integer in the same way as downType, and is read back
                // through intToGroupType.
                sqliteStatement.bindLong(9, FestivalWallpaperGroupDao_Impl.this.__converters.groupTypeToInt(picGroup.getGroupType()));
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
                // Boolean fields are stored as 1 or 0. The query methods treat any non-zero value
                // as true.
                sqliteStatement.bindLong(12, picGroup.getEnableLightShow() ? 1L : 0L);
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
                // The null check comes after conversion, so whatever the converter returns for the
                // category list decides between NULL and text in column 16.
                String stringListToString = FestivalWallpaperGroupDao_Impl.this.__converters.stringListToString(picGroup.getCategory());
                if (stringListToString == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, stringListToString);
                }
                if (picGroup.getMediaId() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, picGroup.getMediaId());
                }
                sqliteStatement.bindLong(18, picGroup.getPosition());
                // getFavor is bound directly as a number into column isFavor, not through the 1/0
                // boolean mapping used for the flags below.
                sqliteStatement.bindLong(19, picGroup.getFavor());
                sqliteStatement.bindLong(20, picGroup.getCreateTime());
                sqliteStatement.bindLong(21, picGroup.getShowed() ? 1L : 0L);
                sqliteStatement.bindLong(22, picGroup.getSecondCover() ? 1L : 0L);
                sqliteStatement.bindLong(23, picGroup.getSoftAd() ? 1L : 0L);
                sqliteStatement.bindLong(24, picGroup.getShowTime());
                // showOrder, operationConfig, jsonData, adExtra, activityDetailInfo and
                // genericInfo are each flattened to text by their own converter. Each is bound as
                // NULL when the converter returns null.
                String interactionShowOrderToString = FestivalWallpaperGroupDao_Impl.this.__converters.interactionShowOrderToString(picGroup.getShowOrder());
                if (interactionShowOrderToString == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, interactionShowOrderToString);
                }
                sqliteStatement.bindLong(26, picGroup.getUpdateTime());
                String operationConfigToString = FestivalWallpaperGroupDao_Impl.this.__converters.operationConfigToString(picGroup.getOperationConfig());
                if (operationConfigToString == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, operationConfigToString);
                }
                // getContentOperation fills the column named operation. The query methods map
                // column operation back through setContentOperation, so the Java name and the
                // column name differ on purpose.
                if (picGroup.getContentOperation() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, picGroup.getContentOperation());
                }
                // toSelfScreen is a nullable Boolean kept three-way: null binds NULL, true binds 1
                // and false binds 0. The query methods restore null from NULL, so the three states
                // survive a round trip.
                Integer valueOf = picGroup.getToSelfScreen() == null ? null : Integer.valueOf(picGroup.getToSelfScreen().booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, valueOf.intValue());
                }
                String groupExtraDataToString = FestivalWallpaperGroupDao_Impl.this.__converters.groupExtraDataToString(picGroup.getJsonData());
                if (groupExtraDataToString == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindString(30, groupExtraDataToString);
                }
                sqliteStatement.bindLong(31, picGroup.getPullScene());
                String adExtraOfflineToString = FestivalWallpaperGroupDao_Impl.this.__converters.adExtraOfflineToString(picGroup.getAdExtra());
                if (adExtraOfflineToString == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindString(32, adExtraOfflineToString);
                }
                // subscribeId is the key that updateSubscribeState matches on.
                sqliteStatement.bindLong(33, picGroup.getSubscribeId());
                sqliteStatement.bindLong(34, picGroup.getSubscribeStatus());
                String activityDetailInfoToString = FestivalWallpaperGroupDao_Impl.this.__converters.activityDetailInfoToString(picGroup.getActivityDetailInfo());
                if (activityDetailInfoToString == null) {
                    sqliteStatement.bindNull(35);
                } else {
                    sqliteStatement.bindString(35, activityDetailInfoToString);
                }
                // The isActivityGroup flag, stored as 1 or 0 like the other booleans.
                sqliteStatement.bindLong(36, picGroup.isActivityGroup() ? 1L : 0L);
                String genericInfoToString = FestivalWallpaperGroupDao_Impl.this.__converters.genericInfoToString(picGroup.getGenericInfo());
                if (genericInfoToString == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindString(37, genericInfoToString);
                }
            }
        };
        // Binds the same 37 values in the same order as the insertion adapter, here filling the
        // WHERE conditions instead of VALUES. A row is removed only when each condition compares
        // equal.
        this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The number and order of the `col = ?` terms must match the bind indices below,
                // exactly as in the insert column list.
                return "DELETE FROM `festival_wallpaper_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, PicGroup picGroup) {
                // Identical to the insertion binding. A change to one of the three bind bodies has
                // to be copied to the other two to keep the column positions aligned.
                sqliteStatement.bindLong(1, picGroup.get_id());
                if (picGroup.getGroupId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, picGroup.getGroupId());
                }
                sqliteStatement.bindLong(3, FestivalWallpaperGroupDao_Impl.this.__converters.imageNodeTypeToInt(picGroup.getDownType()));
                sqliteStatement.bindLong(4, picGroup.get_count());
                sqliteStatement.bindLong(5, picGroup.getStartTime());
                sqliteStatement.bindLong(6, picGroup.getEndTime());
                if (picGroup.getTimeSec() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, picGroup.getTimeSec());
                }
                sqliteStatement.bindLong(8, picGroup.getEnableOfflineShow());
                sqliteStatement.bindLong(9, FestivalWallpaperGroupDao_Impl.this.__converters.groupTypeToInt(picGroup.getGroupType()));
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
                sqliteStatement.bindLong(12, picGroup.getEnableLightShow() ? 1L : 0L);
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
                String stringListToString = FestivalWallpaperGroupDao_Impl.this.__converters.stringListToString(picGroup.getCategory());
                if (stringListToString == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, stringListToString);
                }
                if (picGroup.getMediaId() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, picGroup.getMediaId());
                }
                sqliteStatement.bindLong(18, picGroup.getPosition());
                sqliteStatement.bindLong(19, picGroup.getFavor());
                sqliteStatement.bindLong(20, picGroup.getCreateTime());
                sqliteStatement.bindLong(21, picGroup.getShowed() ? 1L : 0L);
                sqliteStatement.bindLong(22, picGroup.getSecondCover() ? 1L : 0L);
                sqliteStatement.bindLong(23, picGroup.getSoftAd() ? 1L : 0L);
                sqliteStatement.bindLong(24, picGroup.getShowTime());
                String interactionShowOrderToString = FestivalWallpaperGroupDao_Impl.this.__converters.interactionShowOrderToString(picGroup.getShowOrder());
                if (interactionShowOrderToString == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, interactionShowOrderToString);
                }
                sqliteStatement.bindLong(26, picGroup.getUpdateTime());
                String operationConfigToString = FestivalWallpaperGroupDao_Impl.this.__converters.operationConfigToString(picGroup.getOperationConfig());
                if (operationConfigToString == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, operationConfigToString);
                }
                if (picGroup.getContentOperation() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, picGroup.getContentOperation());
                }
                // Same three-way mapping of toSelfScreen as in the insertion adapter.
                Integer valueOf = picGroup.getToSelfScreen() == null ? null : Integer.valueOf(picGroup.getToSelfScreen().booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, valueOf.intValue());
                }
                String groupExtraDataToString = FestivalWallpaperGroupDao_Impl.this.__converters.groupExtraDataToString(picGroup.getJsonData());
                if (groupExtraDataToString == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindString(30, groupExtraDataToString);
                }
                sqliteStatement.bindLong(31, picGroup.getPullScene());
                String adExtraOfflineToString = FestivalWallpaperGroupDao_Impl.this.__converters.adExtraOfflineToString(picGroup.getAdExtra());
                if (adExtraOfflineToString == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindString(32, adExtraOfflineToString);
                }
                sqliteStatement.bindLong(33, picGroup.getSubscribeId());
                sqliteStatement.bindLong(34, picGroup.getSubscribeStatus());
                String activityDetailInfoToString = FestivalWallpaperGroupDao_Impl.this.__converters.activityDetailInfoToString(picGroup.getActivityDetailInfo());
                if (activityDetailInfoToString == null) {
                    sqliteStatement.bindNull(35);
                } else {
                    sqliteStatement.bindString(35, activityDetailInfoToString);
                }
                sqliteStatement.bindLong(36, picGroup.isActivityGroup() ? 1L : 0L);
                String genericInfoToString = FestivalWallpaperGroupDao_Impl.this.__converters.genericInfoToString(picGroup.getGenericInfo());
                if (genericInfoToString == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindString(37, genericInfoToString);
                }
            }
        };
        // Writes every field of each entity back over the existing row with the same _id.
        this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // UPDATE OR ABORT aborts the statement and raises an error on a constraint
                // violation instead of replacing rows. Parameters 1 to 37 set every column, and
                // parameter 38 is the WHERE key.
                return "UPDATE OR ABORT `festival_wallpaper_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, PicGroup picGroup) {
                // Binds the same 37 values as the insertion adapter, except that _id goes in as a
                // plain number with no nullif. An entity with _id 0 therefore writes 0 into _id.
                sqliteStatement.bindLong(1, picGroup.get_id());
                if (picGroup.getGroupId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, picGroup.getGroupId());
                }
                sqliteStatement.bindLong(3, FestivalWallpaperGroupDao_Impl.this.__converters.imageNodeTypeToInt(picGroup.getDownType()));
                sqliteStatement.bindLong(4, picGroup.get_count());
                sqliteStatement.bindLong(5, picGroup.getStartTime());
                sqliteStatement.bindLong(6, picGroup.getEndTime());
                if (picGroup.getTimeSec() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, picGroup.getTimeSec());
                }
                sqliteStatement.bindLong(8, picGroup.getEnableOfflineShow());
                sqliteStatement.bindLong(9, FestivalWallpaperGroupDao_Impl.this.__converters.groupTypeToInt(picGroup.getGroupType()));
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
                sqliteStatement.bindLong(12, picGroup.getEnableLightShow() ? 1L : 0L);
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
                String stringListToString = FestivalWallpaperGroupDao_Impl.this.__converters.stringListToString(picGroup.getCategory());
                if (stringListToString == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, stringListToString);
                }
                if (picGroup.getMediaId() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, picGroup.getMediaId());
                }
                sqliteStatement.bindLong(18, picGroup.getPosition());
                sqliteStatement.bindLong(19, picGroup.getFavor());
                sqliteStatement.bindLong(20, picGroup.getCreateTime());
                sqliteStatement.bindLong(21, picGroup.getShowed() ? 1L : 0L);
                sqliteStatement.bindLong(22, picGroup.getSecondCover() ? 1L : 0L);
                sqliteStatement.bindLong(23, picGroup.getSoftAd() ? 1L : 0L);
                sqliteStatement.bindLong(24, picGroup.getShowTime());
                String interactionShowOrderToString = FestivalWallpaperGroupDao_Impl.this.__converters.interactionShowOrderToString(picGroup.getShowOrder());
                if (interactionShowOrderToString == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, interactionShowOrderToString);
                }
                sqliteStatement.bindLong(26, picGroup.getUpdateTime());
                String operationConfigToString = FestivalWallpaperGroupDao_Impl.this.__converters.operationConfigToString(picGroup.getOperationConfig());
                if (operationConfigToString == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, operationConfigToString);
                }
                if (picGroup.getContentOperation() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, picGroup.getContentOperation());
                }
                // Three-way toSelfScreen mapping again: null, 1 or 0.
                Integer valueOf = picGroup.getToSelfScreen() == null ? null : Integer.valueOf(picGroup.getToSelfScreen().booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, valueOf.intValue());
                }
                String groupExtraDataToString = FestivalWallpaperGroupDao_Impl.this.__converters.groupExtraDataToString(picGroup.getJsonData());
                if (groupExtraDataToString == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindString(30, groupExtraDataToString);
                }
                sqliteStatement.bindLong(31, picGroup.getPullScene());
                String adExtraOfflineToString = FestivalWallpaperGroupDao_Impl.this.__converters.adExtraOfflineToString(picGroup.getAdExtra());
                if (adExtraOfflineToString == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindString(32, adExtraOfflineToString);
                }
                sqliteStatement.bindLong(33, picGroup.getSubscribeId());
                sqliteStatement.bindLong(34, picGroup.getSubscribeStatus());
                String activityDetailInfoToString = FestivalWallpaperGroupDao_Impl.this.__converters.activityDetailInfoToString(picGroup.getActivityDetailInfo());
                if (activityDetailInfoToString == null) {
                    sqliteStatement.bindNull(35);
                } else {
                    sqliteStatement.bindString(35, activityDetailInfoToString);
                }
                sqliteStatement.bindLong(36, picGroup.isActivityGroup() ? 1L : 0L);
                String genericInfoToString = FestivalWallpaperGroupDao_Impl.this.__converters.genericInfoToString(picGroup.getGenericInfo());
                if (genericInfoToString == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindString(37, genericInfoToString);
                }
                // Parameter 38 repeats _id for the WHERE clause. The update targets the row that
                // already carries the entity's id, and setting column _id to that same value
                // leaves it unchanged; for example _id 5 updates only the row whose _id is 5.
                sqliteStatement.bindLong(38, picGroup.get_id());
            }
        };
        // Clears the whole table in one statement with no parameters.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from festival_wallpaper_group";
            }
        };
        // Deletes the rows whose groupId equals the single bound parameter.
        this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from festival_wallpaper_group where groupId = ?";
            }
        };
        // Parameter 1 is the new createTime and parameter 2 is the groupId, which is the order
        // updateTime binds them in.
        this.__preparedStmtOfUpdateCreateTime = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update festival_wallpaper_group set createTime = ? where groupId = ?";
            }
        };
        // Parameter 1 is the new isShowed value and parameter 2 is the groupId.
        this.__preparedStmtOfUpdateShowed = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update festival_wallpaper_group set isShowed = ? where groupId = ?";
            }
        };
        // Parameter 1 is the new status and parameter 2 is the subscribeId. updateSubscribeState
        // binds them in that order even though its own arguments come id first.
        this.__preparedStmtOfUpdateSubscribeStatus = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update festival_wallpaper_group set subscribeStatus = ? where subscribeId = ?";
            }
        };
    }

    /**
     * Inserts every group in one transaction and returns their row ids in list order. If any
     * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
     * batch, so no partial batch is stored.
     */
    @Override // com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao
    public List<Long> insertGroups(final List<? extends PicGroup> list) {
        // Stops this blocking call from running on a coroutine context inherited from a suspending
        // transaction. Room throws IllegalStateException in that case.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfPicGroup.insertAndReturnIdsList(list);
            // Marked successful only after every row is written. endTransaction in the finally
            // block then commits, or rolls back if this line was never reached.
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates each group by its _id inside one transaction and returns the total rows changed,
     * summed over the list. A group whose _id matches no row adds 0 to the total rather than
     * failing.
     */
    @Override // com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao
    public int updateGroups(final List<? extends PicGroup> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int handleMultiple = this.__updateAdapterOfPicGroup.handleMultiple(list);
            this.__db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes every row whose groupId appears in the list with a single statement and returns how
     * many rows were removed. The IN list is built on each call because its placeholder count
     * depends on the list size, so unlike the shared statements it is not cached.
     */
    @Override // com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao
    public int deleteByIds(final List<String> list) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("delete from festival_wallpaper_group where groupId in (");
        // Appends one comma-separated ? per element; for three ids the SQL ends with "in (?,?,?)".
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        // The bind index starts at 1 and moves forward once per element, null ones included, so
        // positions stay aligned with the placeholders. For example ["a", null, "b"] binds 1 to
        // "a", 2 to NULL and 3 to "b".
        int i = 1;
        for (String str : list) {
            if (str == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, str);
            }
            i++;
        }
        // Binding happens before the transaction begins; only the execution runs inside it.
        this.__db.beginTransaction();
        try {
            int executeUpdateDelete = compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows in the table, or 0 when the cursor has no first row.
     */
    @Override // com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao
    public int countGroups() {
        this.__db.assertNotSuspendingTransaction();
        // acquire takes a query object from Room's shared pool, here with 0 arguments. The release
        // in the finally block returns it to the pool, so it must not be used after this method
        // ends.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from festival_wallpaper_group", 0);
        // false requests the live cursor rather than a copy held in memory, and null means no
        // cancellation signal is attached.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            // The cursor is closed before the pooled query object is released.
            query.close();
            acquire.release();
        }
    }

    /**
     * Sets column createTime to j on every row whose groupId equals str, and ignores the number of
     * rows changed. A null str is bound with bindNull rather than bindString.
     */
    @Override // com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao
    public void updateTime(String str, long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateCreateTime.acquire();
        acquire.bindLong(1, j);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement goes back to its holder after the transaction closes, on success and
            // on failure alike, so the cached compiled statement is free for the next caller.
            this.__preparedStmtOfUpdateCreateTime.release(acquire);
        }
    }

    /**
     * Sets subscribeStatus to i on every row whose subscribeId equals j. The arguments arrive id
     * first but the SQL wants the status first, hence i binds to 1 and j to 2. For example (42, 1)
     * sets status 1 on the rows with subscribeId 42, and swapping the binds would match the wrong
     * rows or none.
     */
    @Override // com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao
    public void updateSubscribeState(long j, int i) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateSubscribeStatus.acquire();
        acquire.bindLong(1, i);
        acquire.bindLong(2, j);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateSubscribeStatus.release(acquire);
        }
    }

    /**
     * Runs a query built by the caller and maps only its first row to a PicGroup, returning null
     * when there are no rows. Later rows are ignored. The query object belongs to the caller, so
     * only the cursor is closed here.
     */
    @Override // com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao
    public PicGroup queryGroup(SupportSQLiteQuery sqliteQuery) {
        PicGroup picGroup;
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, sqliteQuery, false, null);
        try {
            // getColumnIndex returns -1 for a column the query did not select, so a partial
            // projection still works. Fields without a column are simply not set and keep whatever
            // the PicGroup constructor gave them.
            int columnIndex = CursorUtil.getColumnIndex(query, "_id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "groupId");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "downType");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "_count");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "startTime");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "endTime");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "timeSec");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "enableOfflineShow");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "groupType");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "groupDesc");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "coverImg");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "enableLightShow");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "originGroupId");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "source");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "title");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "category");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "mediaId");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "position");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "isFavor");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "createTime");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "isShowed");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "isSecondCover");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "isSoftAd");
            int columnIndex24 = CursorUtil.getColumnIndex(query, "showTime");
            int columnIndex25 = CursorUtil.getColumnIndex(query, "showOrder");
            int columnIndex26 = CursorUtil.getColumnIndex(query, "updateTime");
            int columnIndex27 = CursorUtil.getColumnIndex(query, "operationConfig");
            int columnIndex28 = CursorUtil.getColumnIndex(query, "operation");
            int columnIndex29 = CursorUtil.getColumnIndex(query, "toSelfScreen");
            int columnIndex30 = CursorUtil.getColumnIndex(query, "jsonData");
            int columnIndex31 = CursorUtil.getColumnIndex(query, "pullScene");
            int columnIndex32 = CursorUtil.getColumnIndex(query, "adExtra");
            int columnIndex33 = CursorUtil.getColumnIndex(query, "subscribeId");
            int columnIndex34 = CursorUtil.getColumnIndex(query, "subscribeStatus");
            int columnIndex35 = CursorUtil.getColumnIndex(query, "activityDetailInfo");
            int columnIndex36 = CursorUtil.getColumnIndex(query, "isActivityGroup");
            int columnIndex37 = CursorUtil.getColumnIndex(query, "genericInfo");
            // moveToFirst returns false on an empty result, which leads to the null return below.
            if (query.moveToFirst()) {
                PicGroup picGroup2 = new PicGroup();
                if (columnIndex != -1) {
                    // Numeric columns are read with getLong or getInt and have no isNull check,
                    // unlike the text columns.
                    picGroup2.set_id(query.getLong(columnIndex));
                }
                if (columnIndex2 != -1) {
                    // Text columns check isNull first, so a stored NULL becomes a Java null
                    // without calling getString.
                    picGroup2.setGroupId(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                }
                if (columnIndex3 != -1) {
                    // intToImageNodeType reverses the imageNodeTypeToInt call from the bind code.
                    // The same pairing holds for each converter call in this mapping.
                    picGroup2.setDownType(this.__converters.intToImageNodeType(query.getInt(columnIndex3)));
                }
                if (columnIndex4 != -1) {
                    picGroup2.set_count(query.getInt(columnIndex4));
                }
                if (columnIndex5 != -1) {
                    picGroup2.setStartTime(query.getLong(columnIndex5));
                }
                if (columnIndex6 != -1) {
                    picGroup2.setEndTime(query.getLong(columnIndex6));
                }
                if (columnIndex7 != -1) {
                    picGroup2.setTimeSec(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                }
                if (columnIndex8 != -1) {
                    picGroup2.setEnableOfflineShow(query.getInt(columnIndex8));
                }
                if (columnIndex9 != -1) {
                    // Reverses groupTypeToInt from the bind code.
                    picGroup2.setGroupType(this.__converters.intToGroupType(query.getInt(columnIndex9)));
                }
                if (columnIndex10 != -1) {
                    picGroup2.setGroupDesc(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                }
                if (columnIndex11 != -1) {
                    picGroup2.setCoverImg(query.isNull(columnIndex11) ? null : query.getString(columnIndex11));
                }
                if (columnIndex12 != -1) {
                    // Any non-zero integer reads as true, so a stored 1 or 2 both give true and
                    // only 0 gives false.
                    picGroup2.setEnableLightShow(query.getInt(columnIndex12) != 0);
                }
                if (columnIndex13 != -1) {
                    picGroup2.setOriginGroupId(query.isNull(columnIndex13) ? null : query.getString(columnIndex13));
                }
                if (columnIndex14 != -1) {
                    picGroup2.setSource(query.isNull(columnIndex14) ? null : query.getString(columnIndex14));
                }
                if (columnIndex15 != -1) {
                    picGroup2.setTitle(query.isNull(columnIndex15) ? null : query.getString(columnIndex15));
                }
                if (columnIndex16 != -1) {
                    // The converter is called even when the column is NULL, receiving null. What
                    // it returns for null is decided by Converters.
                    picGroup2.setCategory(this.__converters.stringToStringList(query.isNull(columnIndex16) ? null : query.getString(columnIndex16)));
                }
                if (columnIndex17 != -1) {
                    picGroup2.setMediaId(query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                }
                if (columnIndex18 != -1) {
                    picGroup2.setPosition(query.getInt(columnIndex18));
                }
                if (columnIndex19 != -1) {
                    picGroup2.setFavor(query.getInt(columnIndex19));
                }
                if (columnIndex20 != -1) {
                    picGroup2.setCreateTime(query.getLong(columnIndex20));
                }
                if (columnIndex21 != -1) {
                    picGroup2.setShowed(query.getInt(columnIndex21) != 0);
                }
                if (columnIndex22 != -1) {
                    picGroup2.setSecondCover(query.getInt(columnIndex22) != 0);
                }
                if (columnIndex23 != -1) {
                    picGroup2.setSoftAd(query.getInt(columnIndex23) != 0);
                }
                if (columnIndex24 != -1) {
                    picGroup2.setShowTime(query.getLong(columnIndex24));
                }
                if (columnIndex25 != -1) {
                    picGroup2.setShowOrder(this.__converters.stringToInteractionShowOrder(query.isNull(columnIndex25) ? null : query.getString(columnIndex25)));
                }
                if (columnIndex26 != -1) {
                    picGroup2.setUpdateTime(query.getLong(columnIndex26));
                }
                if (columnIndex27 != -1) {
                    picGroup2.setOperationConfig(this.__converters.stringToOperationConfig(query.isNull(columnIndex27) ? null : query.getString(columnIndex27)));
                }
                if (columnIndex28 != -1) {
                    // Column operation maps to contentOperation, matching the getContentOperation
                    // bind.
                    picGroup2.setContentOperation(query.isNull(columnIndex28) ? null : query.getString(columnIndex28));
                }
                if (columnIndex29 != -1) {
                    // NULL becomes a null Boolean, so an unset toSelfScreen survives the round
                    // trip separately from false.
                    picGroup2.setToSelfScreen(query.isNull(columnIndex29) ? null : Boolean.valueOf(query.getInt(columnIndex29) != 0));
                }
                if (columnIndex30 != -1) {
                    picGroup2.setJsonData(this.__converters.stringToGroupExtraData(query.isNull(columnIndex30) ? null : query.getString(columnIndex30)));
                }
                if (columnIndex31 != -1) {
                    picGroup2.setPullScene(query.getInt(columnIndex31));
                }
                if (columnIndex32 != -1) {
                    picGroup2.setAdExtra(this.__converters.stringToAdExtraOffline(query.isNull(columnIndex32) ? null : query.getString(columnIndex32)));
                }
                if (columnIndex33 != -1) {
                    picGroup2.setSubscribeId(query.getLong(columnIndex33));
                }
                if (columnIndex34 != -1) {
                    picGroup2.setSubscribeStatus(query.getInt(columnIndex34));
                }
                if (columnIndex35 != -1) {
                    picGroup2.setActivityDetailInfo(this.__converters.stringToActivityDetailInfo(query.isNull(columnIndex35) ? null : query.getString(columnIndex35)));
                }
                if (columnIndex36 != -1) {
                    picGroup2.setActivityGroup(query.getInt(columnIndex36) != 0);
                }
                if (columnIndex37 != -1) {
                    picGroup2.setGenericInfo(this.__converters.stringToGenericInfo(query.isNull(columnIndex37) ? null : query.getString(columnIndex37)));
                }
                // The object built from the first row is returned once the finally block has
                // closed the cursor.
                picGroup = picGroup2;
            } else {
                picGroup = null;
            }
            return picGroup;
        } finally {
            query.close();
        }
    }

    /**
     * Works like queryGroup but maps every row in cursor order. It returns an empty list rather
     * than null when nothing matches, and leaves the caller's query object alone while closing the
     * cursor.
     */
    @Override // com.heytap.pictorial.core.dao.FestivalWallpaperGroupDao
    public List<PicGroup> queryGroups(SupportSQLiteQuery sqliteQuery) {
        this.__db.assertNotSuspendingTransaction();
        // Same blocking query path as queryGroup: a live cursor with no cancellation signal.
        Cursor query = DBUtil.query(this.__db, sqliteQuery, false, null);
        try {
            // Indices are looked up once before the loop and reused for every row. A column the
            // query did not select gives -1, and that field is skipped on every row.
            int columnIndex = CursorUtil.getColumnIndex(query, "_id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "groupId");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "downType");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "_count");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "startTime");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "endTime");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "timeSec");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "enableOfflineShow");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "groupType");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "groupDesc");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "coverImg");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "enableLightShow");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "originGroupId");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "source");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "title");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "category");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "mediaId");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "position");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "isFavor");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "createTime");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "isShowed");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "isSecondCover");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "isSoftAd");
            int columnIndex24 = CursorUtil.getColumnIndex(query, "showTime");
            int columnIndex25 = CursorUtil.getColumnIndex(query, "showOrder");
            int columnIndex26 = CursorUtil.getColumnIndex(query, "updateTime");
            int columnIndex27 = CursorUtil.getColumnIndex(query, "operationConfig");
            int columnIndex28 = CursorUtil.getColumnIndex(query, "operation");
            int columnIndex29 = CursorUtil.getColumnIndex(query, "toSelfScreen");
            int columnIndex30 = CursorUtil.getColumnIndex(query, "jsonData");
            int columnIndex31 = CursorUtil.getColumnIndex(query, "pullScene");
            int columnIndex32 = CursorUtil.getColumnIndex(query, "adExtra");
            int columnIndex33 = CursorUtil.getColumnIndex(query, "subscribeId");
            int columnIndex34 = CursorUtil.getColumnIndex(query, "subscribeStatus");
            int columnIndex35 = CursorUtil.getColumnIndex(query, "activityDetailInfo");
            int columnIndex36 = CursorUtil.getColumnIndex(query, "isActivityGroup");
            int columnIndex37 = CursorUtil.getColumnIndex(query, "genericInfo");
            // The list is pre-sized to the row count, so adding rows does not reallocate.
            ArrayList<PicGroup> arrayList = new ArrayList<>(query.getCount());
            // The cursor starts before the first row, so moveToNext visits the first row first and
            // stops after the last. A new PicGroup is created for each row, so no field values
            // carry over between rows.
            while (query.moveToNext()) {
                PicGroup picGroup = new PicGroup();
                if (columnIndex != -1) {
                    picGroup.set_id(query.getLong(columnIndex));
                }
                if (columnIndex2 != -1) {
                    picGroup.setGroupId(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                }
                if (columnIndex3 != -1) {
                    picGroup.setDownType(this.__converters.intToImageNodeType(query.getInt(columnIndex3)));
                }
                if (columnIndex4 != -1) {
                    picGroup.set_count(query.getInt(columnIndex4));
                }
                if (columnIndex5 != -1) {
                    picGroup.setStartTime(query.getLong(columnIndex5));
                }
                if (columnIndex6 != -1) {
                    picGroup.setEndTime(query.getLong(columnIndex6));
                }
                if (columnIndex7 != -1) {
                    picGroup.setTimeSec(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                }
                if (columnIndex8 != -1) {
                    picGroup.setEnableOfflineShow(query.getInt(columnIndex8));
                }
                if (columnIndex9 != -1) {
                    picGroup.setGroupType(this.__converters.intToGroupType(query.getInt(columnIndex9)));
                }
                if (columnIndex10 != -1) {
                    picGroup.setGroupDesc(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                }
                if (columnIndex11 != -1) {
                    picGroup.setCoverImg(query.isNull(columnIndex11) ? null : query.getString(columnIndex11));
                }
                // Same non-zero-is-true rule as in queryGroup.
                if (columnIndex12 != -1) {
                    picGroup.setEnableLightShow(query.getInt(columnIndex12) != 0);
                }
                if (columnIndex13 != -1) {
                    picGroup.setOriginGroupId(query.isNull(columnIndex13) ? null : query.getString(columnIndex13));
                }
                if (columnIndex14 != -1) {
                    picGroup.setSource(query.isNull(columnIndex14) ? null : query.getString(columnIndex14));
                }
                if (columnIndex15 != -1) {
                    picGroup.setTitle(query.isNull(columnIndex15) ? null : query.getString(columnIndex15));
                }
                if (columnIndex16 != -1) {
                    picGroup.setCategory(this.__converters.stringToStringList(query.isNull(columnIndex16) ? null : query.getString(columnIndex16)));
                }
                if (columnIndex17 != -1) {
                    picGroup.setMediaId(query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                }
                if (columnIndex18 != -1) {
                    picGroup.setPosition(query.getInt(columnIndex18));
                }
                if (columnIndex19 != -1) {
                    picGroup.setFavor(query.getInt(columnIndex19));
                }
                if (columnIndex20 != -1) {
                    picGroup.setCreateTime(query.getLong(columnIndex20));
                }
                if (columnIndex21 != -1) {
                    picGroup.setShowed(query.getInt(columnIndex21) != 0);
                }
                if (columnIndex22 != -1) {
                    picGroup.setSecondCover(query.getInt(columnIndex22) != 0);
                }
                if (columnIndex23 != -1) {
                    picGroup.setSoftAd(query.getInt(columnIndex23) != 0);
                }
                if (columnIndex24 != -1) {
                    picGroup.setShowTime(query.getLong(columnIndex24));
                }
                if (columnIndex25 != -1) {
                    picGroup.setShowOrder(this.__converters.stringToInteractionShowOrder(query.isNull(columnIndex25) ? null : query.getString(columnIndex25)));
                }
                if (columnIndex26 != -1) {
                    picGroup.setUpdateTime(query.getLong(columnIndex26));
                }
                if (columnIndex27 != -1) {
                    picGroup.setOperationConfig(this.__converters.stringToOperationConfig(query.isNull(columnIndex27) ? null : query.getString(columnIndex27)));
                }
                if (columnIndex28 != -1) {
                    picGroup.setContentOperation(query.isNull(columnIndex28) ? null : query.getString(columnIndex28));
                }
                if (columnIndex29 != -1) {
                    // Keeps the three-way null, true, false state of toSelfScreen.
                    picGroup.setToSelfScreen(query.isNull(columnIndex29) ? null : Boolean.valueOf(query.getInt(columnIndex29) != 0));
                }
                if (columnIndex30 != -1) {
                    picGroup.setJsonData(this.__converters.stringToGroupExtraData(query.isNull(columnIndex30) ? null : query.getString(columnIndex30)));
                }
                if (columnIndex31 != -1) {
                    picGroup.setPullScene(query.getInt(columnIndex31));
                }
                if (columnIndex32 != -1) {
                    picGroup.setAdExtra(this.__converters.stringToAdExtraOffline(query.isNull(columnIndex32) ? null : query.getString(columnIndex32)));
                }
                if (columnIndex33 != -1) {
                    picGroup.setSubscribeId(query.getLong(columnIndex33));
                }
                if (columnIndex34 != -1) {
                    picGroup.setSubscribeStatus(query.getInt(columnIndex34));
                }
                if (columnIndex35 != -1) {
                    picGroup.setActivityDetailInfo(this.__converters.stringToActivityDetailInfo(query.isNull(columnIndex35) ? null : query.getString(columnIndex35)));
                }
                if (columnIndex36 != -1) {
                    picGroup.setActivityGroup(query.getInt(columnIndex36) != 0);
                }
                if (columnIndex37 != -1) {
                    picGroup.setGenericInfo(this.__converters.stringToGenericInfo(query.isNull(columnIndex37) ? null : query.getString(columnIndex37)));
                }
                // Rows are appended in the order the cursor returns them, so any ORDER BY in the
                // caller's query is preserved.
                arrayList.add(picGroup);
            }
            return arrayList;
        } finally {
            // The cursor is closed whether mapping finishes or throws. A conversion error in any
            // row discards the partly built list.
            query.close();
        }
    }
}
