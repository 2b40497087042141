/*
 * Stores and reads PicGroup records in the SQLite table non_immersive_slide_group through Room.
 * The constructor builds one insert, update and delete adapter plus five single-purpose shared
 * statements, all bound to the same RoomDatabase. The DAO methods bind values into these and run
 * each write inside a transaction. A single Converters instance turns the list, enum and object
 * fields into integers or strings on the way in and back on the way out. The binding order in each
 * adapter must match the column order of its SQL, and the read paths match columns by name, so the
 * table layout and this class change together.
 */
package com.heytap.pictorial.core.dao.nonimm;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.heytap.pictorial.core.db.Converters;
import com.heytap.pictorial.core.db.entity.PicGroup;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO that carries out each abstract operation of NonImmSlideGroupDao with direct SQL on
 * one RoomDatabase. It holds prepared statement holders built once in the constructor. Every
 * public method first checks that it is not inside a suspending transaction, then runs its
 * statement. Writes are wrapped in begin, mark-successful and end calls, so a thrown exception
 * rolls the write back.
 */
public final class NonImmSlideGroupDao_Impl extends NonImmSlideGroupDao {
    /**
     * Shared holder for the unconditional delete of every row. It is prepared once and reused
     * through acquire and release.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Shared holder for deleting the rows whose groupId equals one bound value. Any number of rows
     * can match.
     */
    public final SharedSQLiteStatement deleteByGroupIdStatement;
    /**
     * Deletes an entity only when every one of its 37 columns equals the bound values, so it
     * matches on the whole row rather than on _id alone.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<PicGroup> deletionAdapter;
    /**
     * Writes whole PicGroup rows with INSERT OR REPLACE and can return the new row ids.
     */
    public final androidx.room.EntityInsertionAdapter<PicGroup> insertionAdapter;
    /**
     * Database this DAO works on. Every transaction, cursor and compiled statement in the class
     * comes from it.
     */
    public final RoomDatabase __db;
    /**
     * One converter instance is shared by the three adapters and both row readers. The string or
     * int produced when binding must be readable by the matching read method here.
     */
    public final Converters converter = new Converters();
    /**
     * Shared holder that sets createTime on the rows with a given groupId. updateTime uses it.
     */
    public final SharedSQLiteStatement updateCreateTimeStatement;
    /**
     * Shared holder that sets isShowed on the rows with a given groupId. The flag value is bound
     * first and the group id second.
     */
    public final SharedSQLiteStatement updateIsShowedStatement;
    /**
     * Shared holder that sets subscribeStatus on every row carrying a given subscribeId.
     * updateSubscribeState uses it.
     */
    public final SharedSQLiteStatement updateSubscribeStatusStatement;
    /**
     * Rewrites all 37 columns of the row whose _id equals the entity's id, binding the id a second
     * time as the key.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<PicGroup> updateAdapter;

    /**
     * Builds every adapter and statement holder up front against the given database. The SQL text
     * is prepared lazily on first use, so construction does no database work.
     */
    public NonImmSlideGroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insert adapter. createQuery supplies the SQL and bind fills its 37 placeholders from one
        // PicGroup, in column order.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<PicGroup>(__db) {
            @Override
            public String createQuery() {
                // The nullif(?, 0) around _id turns a bound id of 0 into NULL, so a new entity
                // with id 0 lets SQLite pick the key. For example get_id() 0 binds NULL, while 42
                // binds 42 and, under OR REPLACE, replaces any row that clashes on a unique key.
                return "INSERT OR REPLACE INTO `non_immersive_slide_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions 1 to 37 follow the column list in createQuery exactly. Adding,
            // removing or reordering a column means shifting every later index here and in the
            // other two adapters.
            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, PicGroup group) {
                sqliteStatement.bindLong(1, group.get_id());
                // A nullable string column uses this pattern: a null getter result becomes SQL
                // NULL instead of being passed to bindString.
                if (group.getGroupId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, group.getGroupId());
                }
                // downType is stored as an integer produced by the converter. The read path turns
                // it back with intToImageNodeType, so the two mappings must stay inverse.
                sqliteStatement.bindLong(3, NonImmSlideGroupDao_Impl.this.converter.imageNodeTypeToInt(group.getDownType()));
                sqliteStatement.bindLong(4, group.get_count());
                sqliteStatement.bindLong(5, group.getStartTime());
                sqliteStatement.bindLong(6, group.getEndTime());
                if (group.getTimeSec() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, group.getTimeSec());
                }
                // enableOfflineShow and the other plain numeric getters are bound directly as
                // SQLite integers.
                sqliteStatement.bindLong(8, group.getEnableOfflineShow());
                // groupType is stored as the converter's integer form and read back by
                // intToGroupType.
                sqliteStatement.bindLong(9, NonImmSlideGroupDao_Impl.this.converter.groupTypeToInt(group.getGroupType()));
                if (group.getGroupDesc() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, group.getGroupDesc());
                }
                if (group.getCoverImg() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, group.getCoverImg());
                }
                // Booleans are stored as 1 for true and 0 for false. The readers treat any
                // non-zero value as true.
                sqliteStatement.bindLong(12, group.getEnableLightShow() ? 1L : 0L);
                if (group.getOriginGroupId() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, group.getOriginGroupId());
                }
                if (group.getSource() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, group.getSource());
                }
                if (group.getTitle() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, group.getTitle());
                }
                // category is stored as one string built from the list by the converter. A null
                // result from the converter is stored as SQL NULL.
                String strStringListToString = NonImmSlideGroupDao_Impl.this.converter.stringListToString(group.getCategory());
                if (strStringListToString == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, strStringListToString);
                }
                if (group.getMediaId() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, group.getMediaId());
                }
                sqliteStatement.bindLong(18, group.getPosition());
                // The isFavor column is filled from getFavor as a number, not as a 0 or 1 flag,
                // and is read back the same way with getInt.
                sqliteStatement.bindLong(19, group.getFavor());
                sqliteStatement.bindLong(20, group.getCreateTime());
                sqliteStatement.bindLong(21, group.getShowed() ? 1L : 0L);
                sqliteStatement.bindLong(22, group.getSecondCover() ? 1L : 0L);
                sqliteStatement.bindLong(23, group.getSoftAd() ? 1L : 0L);
                sqliteStatement.bindLong(24, group.getShowTime());
                // showOrder is stored as a string produced by the converter. A null result stores
                // NULL, and the reader passes NULL back into stringToInteractionShowOrder.
                String strInteractionShowOrderToString = NonImmSlideGroupDao_Impl.this.converter.interactionShowOrderToString(group.getShowOrder());
                if (strInteractionShowOrderToString == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, strInteractionShowOrderToString);
                }
                sqliteStatement.bindLong(26, group.getUpdateTime());
                // operationConfig is serialized to a string by the converter before binding.
                String strOperationConfigToString = NonImmSlideGroupDao_Impl.this.converter.operationConfigToString(group.getOperationConfig());
                if (strOperationConfigToString == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, strOperationConfigToString);
                }
                // The operation column is filled from getContentOperation, so the column name and
                // the property name differ here and in the readers.
                if (group.getContentOperation() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, group.getContentOperation());
                }
                // toSelfScreen has three states: null stores NULL, true stores 1 and false stores
                // 0. A plain boolean binding would lose the null case.
                Integer numValueOf = group.getToSelfScreen() == null ? null : Integer.valueOf(group.getToSelfScreen().booleanValue() ? 1 : 0);
                if (numValueOf == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, numValueOf.intValue());
                }
                // jsonData holds the converter's string form of the group extra data. A null
                // string result stores NULL.
                String strGroupExtraDataToString = NonImmSlideGroupDao_Impl.this.converter.groupExtraDataToString(group.getJsonData());
                if (strGroupExtraDataToString == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindString(30, strGroupExtraDataToString);
                }
                sqliteStatement.bindLong(31, group.getPullScene());
                // adExtra holds the converter's string form of getAdExtra, with NULL when the
                // converter yields null.
                String strAdExtraOfflineToString = NonImmSlideGroupDao_Impl.this.converter.adExtraOfflineToString(group.getAdExtra());
                if (strAdExtraOfflineToString == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindString(32, strAdExtraOfflineToString);
                }
                // subscribeId is bound as a long. This is the same value
                // updateSubscribeStatusStatement later filters on.
                sqliteStatement.bindLong(33, group.getSubscribeId());
                sqliteStatement.bindLong(34, group.getSubscribeStatus());
                // activityDetailInfo is converted to a string. The read path uses
                // stringToActivityDetailInfo to turn it back.
                String strActivityDetailInfoToString = NonImmSlideGroupDao_Impl.this.converter.activityDetailInfoToString(group.getActivityDetailInfo());
                if (strActivityDetailInfoToString == null) {
                    sqliteStatement.bindNull(35);
                } else {
                    sqliteStatement.bindString(35, strActivityDetailInfoToString);
                }
                // isActivityGroup is stored as 1 or 0 from the boolean accessor.
                sqliteStatement.bindLong(36, group.isActivityGroup() ? 1L : 0L);
                // genericInfo is the last column, at position 37. Its converter output is bound as
                // a string or as NULL.
                String strGenericInfoToString = NonImmSlideGroupDao_Impl.this.converter.genericInfoToString(group.getGenericInfo());
                if (strGenericInfoToString == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindString(37, strGenericInfoToString);
                }
            }
        };
        // Delete adapter. Its WHERE clause compares all 37 columns, so a row is removed only when
        // every stored value equals the entity's current value.
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
            @Override
            public String createQuery() {
                // The WHERE terms list the columns in the same order as the insert columns, which
                // lets bind reuse the 1 to 37 layout unchanged.
                return "DELETE FROM `non_immersive_slide_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
            }

            // Binds the same 37 values, in the same order and with the same conversions, as the
            // insert adapter. Each value fills the matching equality test in the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, PicGroup group) {
                // Position 1 is the _id term. Unlike the insert, no nullif is applied, so an id of
                // 0 is compared as 0.
                sqliteStatement.bindLong(1, group.get_id());
                if (group.getGroupId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, group.getGroupId());
                }
                sqliteStatement.bindLong(3, NonImmSlideGroupDao_Impl.this.converter.imageNodeTypeToInt(group.getDownType()));
                sqliteStatement.bindLong(4, group.get_count());
                sqliteStatement.bindLong(5, group.getStartTime());
                sqliteStatement.bindLong(6, group.getEndTime());
                if (group.getTimeSec() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, group.getTimeSec());
                }
                sqliteStatement.bindLong(8, group.getEnableOfflineShow());
                sqliteStatement.bindLong(9, NonImmSlideGroupDao_Impl.this.converter.groupTypeToInt(group.getGroupType()));
                if (group.getGroupDesc() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, group.getGroupDesc());
                }
                if (group.getCoverImg() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, group.getCoverImg());
                }
                sqliteStatement.bindLong(12, group.getEnableLightShow() ? 1L : 0L);
                if (group.getOriginGroupId() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, group.getOriginGroupId());
                }
                if (group.getSource() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, group.getSource());
                }
                if (group.getTitle() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, group.getTitle());
                }
                // The converted category string must equal the stored text exactly for the row to
                // match, so the converter must give the same output for equal lists.
                String strStringListToString = NonImmSlideGroupDao_Impl.this.converter.stringListToString(group.getCategory());
                if (strStringListToString == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, strStringListToString);
                }
                if (group.getMediaId() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, group.getMediaId());
                }
                sqliteStatement.bindLong(18, group.getPosition());
                sqliteStatement.bindLong(19, group.getFavor());
                sqliteStatement.bindLong(20, group.getCreateTime());
                sqliteStatement.bindLong(21, group.getShowed() ? 1L : 0L);
                sqliteStatement.bindLong(22, group.getSecondCover() ? 1L : 0L);
                sqliteStatement.bindLong(23, group.getSoftAd() ? 1L : 0L);
                sqliteStatement.bindLong(24, group.getShowTime());
                String strInteractionShowOrderToString = NonImmSlideGroupDao_Impl.this.converter.interactionShowOrderToString(group.getShowOrder());
                if (strInteractionShowOrderToString == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, strInteractionShowOrderToString);
                }
                sqliteStatement.bindLong(26, group.getUpdateTime());
                String strOperationConfigToString = NonImmSlideGroupDao_Impl.this.converter.operationConfigToString(group.getOperationConfig());
                if (strOperationConfigToString == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, strOperationConfigToString);
                }
                if (group.getContentOperation() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, group.getContentOperation());
                }
                // The same tri-state mapping as on insert is used, so the stored 1, 0 or NULL is
                // compared here.
                Integer numValueOf = group.getToSelfScreen() == null ? null : Integer.valueOf(group.getToSelfScreen().booleanValue() ? 1 : 0);
                if (numValueOf == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, numValueOf.intValue());
                }
                String strGroupExtraDataToString = NonImmSlideGroupDao_Impl.this.converter.groupExtraDataToString(group.getJsonData());
                if (strGroupExtraDataToString == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindString(30, strGroupExtraDataToString);
                }
                sqliteStatement.bindLong(31, group.getPullScene());
                String strAdExtraOfflineToString = NonImmSlideGroupDao_Impl.this.converter.adExtraOfflineToString(group.getAdExtra());
                if (strAdExtraOfflineToString == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindString(32, strAdExtraOfflineToString);
                }
                sqliteStatement.bindLong(33, group.getSubscribeId());
                sqliteStatement.bindLong(34, group.getSubscribeStatus());
                String strActivityDetailInfoToString = NonImmSlideGroupDao_Impl.this.converter.activityDetailInfoToString(group.getActivityDetailInfo());
                if (strActivityDetailInfoToString == null) {
                    sqliteStatement.bindNull(35);
                } else {
                    sqliteStatement.bindString(35, strActivityDetailInfoToString);
                }
                sqliteStatement.bindLong(36, group.isActivityGroup() ? 1L : 0L);
                String strGenericInfoToString = NonImmSlideGroupDao_Impl.this.converter.genericInfoToString(group.getGenericInfo());
                if (strGenericInfoToString == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindString(37, strGenericInfoToString);
                }
            }
        };
        // Update adapter. The SET list covers all 37 columns and placeholder 38 holds the _id that
        // picks the row.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the current statement on a constraint violation and keeps
                // the earlier changes of the transaction. updateGroups then sees an exception,
                // does not mark the transaction successful, and the whole batch rolls back.
                return "UPDATE OR ABORT `non_immersive_slide_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
            }

            // Positions 1 to 37 mirror the SET list. Position 38, bound last, supplies the WHERE
            // key.
            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, PicGroup group) {
                // _id is also written into itself through SET `_id` = ?. Because the same value
                // fills position 38, the key of the row does not change.
                sqliteStatement.bindLong(1, group.get_id());
                if (group.getGroupId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, group.getGroupId());
                }
                sqliteStatement.bindLong(3, NonImmSlideGroupDao_Impl.this.converter.imageNodeTypeToInt(group.getDownType()));
                sqliteStatement.bindLong(4, group.get_count());
                sqliteStatement.bindLong(5, group.getStartTime());
                sqliteStatement.bindLong(6, group.getEndTime());
                if (group.getTimeSec() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, group.getTimeSec());
                }
                sqliteStatement.bindLong(8, group.getEnableOfflineShow());
                sqliteStatement.bindLong(9, NonImmSlideGroupDao_Impl.this.converter.groupTypeToInt(group.getGroupType()));
                if (group.getGroupDesc() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, group.getGroupDesc());
                }
                if (group.getCoverImg() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, group.getCoverImg());
                }
                sqliteStatement.bindLong(12, group.getEnableLightShow() ? 1L : 0L);
                if (group.getOriginGroupId() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, group.getOriginGroupId());
                }
                if (group.getSource() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, group.getSource());
                }
                if (group.getTitle() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, group.getTitle());
                }
                // The stored list text is rewritten in full on each update, with no merge with the
                // old value.
                String strStringListToString = NonImmSlideGroupDao_Impl.this.converter.stringListToString(group.getCategory());
                if (strStringListToString == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, strStringListToString);
                }
                if (group.getMediaId() == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindString(17, group.getMediaId());
                }
                sqliteStatement.bindLong(18, group.getPosition());
                sqliteStatement.bindLong(19, group.getFavor());
                sqliteStatement.bindLong(20, group.getCreateTime());
                sqliteStatement.bindLong(21, group.getShowed() ? 1L : 0L);
                sqliteStatement.bindLong(22, group.getSecondCover() ? 1L : 0L);
                sqliteStatement.bindLong(23, group.getSoftAd() ? 1L : 0L);
                sqliteStatement.bindLong(24, group.getShowTime());
                String strInteractionShowOrderToString = NonImmSlideGroupDao_Impl.this.converter.interactionShowOrderToString(group.getShowOrder());
                if (strInteractionShowOrderToString == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, strInteractionShowOrderToString);
                }
                sqliteStatement.bindLong(26, group.getUpdateTime());
                String strOperationConfigToString = NonImmSlideGroupDao_Impl.this.converter.operationConfigToString(group.getOperationConfig());
                if (strOperationConfigToString == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, strOperationConfigToString);
                }
                if (group.getContentOperation() == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, group.getContentOperation());
                }
                // An update can clear toSelfScreen back to NULL when the entity's value is null.
                Integer numValueOf = group.getToSelfScreen() == null ? null : Integer.valueOf(group.getToSelfScreen().booleanValue() ? 1 : 0);
                if (numValueOf == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, numValueOf.intValue());
                }
                String strGroupExtraDataToString = NonImmSlideGroupDao_Impl.this.converter.groupExtraDataToString(group.getJsonData());
                if (strGroupExtraDataToString == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindString(30, strGroupExtraDataToString);
                }
                sqliteStatement.bindLong(31, group.getPullScene());
                String strAdExtraOfflineToString = NonImmSlideGroupDao_Impl.this.converter.adExtraOfflineToString(group.getAdExtra());
                if (strAdExtraOfflineToString == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindString(32, strAdExtraOfflineToString);
                }
                sqliteStatement.bindLong(33, group.getSubscribeId());
                sqliteStatement.bindLong(34, group.getSubscribeStatus());
                String strActivityDetailInfoToString = NonImmSlideGroupDao_Impl.this.converter.activityDetailInfoToString(group.getActivityDetailInfo());
                if (strActivityDetailInfoToString == null) {
                    sqliteStatement.bindNull(35);
                } else {
                    sqliteStatement.bindString(35, strActivityDetailInfoToString);
                }
                sqliteStatement.bindLong(36, group.isActivityGroup() ? 1L : 0L);
                String strGenericInfoToString = NonImmSlideGroupDao_Impl.this.converter.genericInfoToString(group.getGenericInfo());
                if (strGenericInfoToString == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindString(37, strGenericInfoToString);
                }
                // key for the WHERE clause
                sqliteStatement.bindLong(38, group.get_id());
            }
        };
        // Deletes every row of the table in one statement. No method shown here acquires it.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so the statement empties the whole table.
                return "delete from non_immersive_slide_group";
            }
        };
        // Shared statement for removing all rows of one groupId. Placeholder 1 takes the id.
        this.deleteByGroupIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from non_immersive_slide_group where groupId = ?";
            }
        };
        // Shared statement used by updateTime. Placeholder 1 is the new createTime and placeholder
        // 2 is the groupId.
        this.updateCreateTimeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "update non_immersive_slide_group set createTime = ? where groupId = ?";
            }
        };
        // Same shape as the createTime statement. Placeholder 1 is the isShowed value and
        // placeholder 2 selects rows by groupId.
        this.updateIsShowedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "update non_immersive_slide_group set isShowed = ? where groupId = ?";
            }
        };
        // Updates the subscribe status of every row that shares one subscribeId. Placeholder 1 is
        // the status and placeholder 2 is the id.
        this.updateSubscribeStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "update non_immersive_slide_group set subscribeStatus = ? where subscribeId = ?";
            }
        };
    }

    /**
     * Inserts or replaces each group and returns the row ids in the same order as the input list.
     * For example, three groups give three ids. The transaction makes the batch all or nothing: if
     * the third insert throws, the first two are rolled back.
     */
    @Override
    public List<Long> insertGroups(List<? extends PicGroup> picGroups) {
        // Blocking calls are refused while a coroutine-style suspending transaction is open on
        // this database. This check runs before the transaction begins.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // insertAndReturnIdsList prepares the statement once and runs it for each entity. Each
            // id is the rowid SQLite reports for that insert.
            List<Long> listInsertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(picGroups);
            // Marking the transaction successful just before returning is what lets endTransaction
            // commit. If any earlier step throws, the finally block rolls back.
            this.__db.setTransactionSuccessful();
            return listInsertAndReturnIdsList;
        } finally {
            // endTransaction always runs, so a failed batch never leaves the transaction open.
            this.__db.endTransaction();
        }
    }

    /**
     * Updates each group by its _id and returns the total number of rows changed. For example, for
     * three groups where only two ids exist in the table, it returns 2. All updates share one
     * transaction.
     */
    @Override
    public int updateGroups(List<? extends PicGroup> picGroups) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the update once per entity and adds up the affected row counts.
            int iHandleMultiple = this.updateAdapter.handleMultiple(picGroups) + 0;
            this.__db.setTransactionSuccessful();
            return iHandleMultiple;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes every row whose groupId appears in the list and returns how many rows were removed.
     * The IN list is built with one placeholder per id, so the SQL text changes with the list
     * size.
     */
    @Override
    public int deleteByIds(List<String> groupIds) {
        this.__db.assertNotSuspendingTransaction();
        // The SQL is assembled per call because the number of placeholders depends on
        // groupIds.size().
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("delete from non_immersive_slide_group where groupId in (");
        // appendPlaceholders writes one question mark per id, separated by commas. For example,
        // three ids give "in (?,?,?)".
        StringUtil.appendPlaceholders(builder, groupIds.size());
        builder.append(")");
        // The statement is compiled from the finished text before binding. It is not a shared
        // statement, because each call may carry a different placeholder count.
        SupportSQLiteStatement sqliteStatementCompileStatement = this.__db.compileStatement(builder.toString());
        // SQLite parameter indexes start at 1, so the counter starts there and advances once per
        // id, whether or not the id is null.
        int i = 1;
        for (String str : groupIds) {
            // A null id binds SQL NULL. Under SQL comparison NULL equals no groupId, so it removes
            // nothing.
            if (str == null) {
                sqliteStatementCompileStatement.bindNull(i);
            } else {
                sqliteStatementCompileStatement.bindString(i, str);
            }
            i++;
        }
        // The transaction starts only after all binding succeeds, so a failure while binding never
        // opens one.
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed. That count is
            // also the method's result.
            int rowCount = sqliteStatementCompileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return rowCount;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows in the table by reading the single count(*) value.
     */
    @Override
    public int countGroups() {
        this.__db.assertNotSuspendingTransaction();
        // simpleQueryForLong reads the first column of the first row. The long count is cast to
        // int.
        return (int) this.__db.compileStatement("select count(*) from non_immersive_slide_group").simpleQueryForLong();
    }

    /**
     * Runs a caller-built query and maps every result row to a new PicGroup. Columns are found by
     * name, so the query may select any subset of the table. Fields whose column is absent keep
     * whatever value the PicGroup constructor gives them.
     */
    @Override
    public List<PicGroup> queryGroups(SupportSQLiteQuery sqliteQuery) {
        this.__db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to wrap the cursor in a copy, and null means no
        // cancellation signal. The cursor is read directly and closed in the finally block.
        Cursor cursor = DBUtil.query(this.__db, sqliteQuery, false, null);
        try {
            // getColumnIndex returns -1 for a column the query did not select. Each later setter
            // is guarded by a check against -1.
            int idIndex = CursorUtil.getColumnIndex(cursor, "_id");
            int groupIdIndex = CursorUtil.getColumnIndex(cursor, "groupId");
            int downTypeIndex = CursorUtil.getColumnIndex(cursor, "downType");
            int countIndex = CursorUtil.getColumnIndex(cursor, "_count");
            int startTimeIndex = CursorUtil.getColumnIndex(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndex(cursor, "endTime");
            int timeSecIndex = CursorUtil.getColumnIndex(cursor, "timeSec");
            int enableOfflineShowIndex = CursorUtil.getColumnIndex(cursor, "enableOfflineShow");
            int groupTypeIndex = CursorUtil.getColumnIndex(cursor, "groupType");
            int groupDescIndex = CursorUtil.getColumnIndex(cursor, "groupDesc");
            int coverImgIndex = CursorUtil.getColumnIndex(cursor, "coverImg");
            int enableLightShowIndex = CursorUtil.getColumnIndex(cursor, "enableLightShow");
            int originGroupIdIndex = CursorUtil.getColumnIndex(cursor, "originGroupId");
            int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
            int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
            int categoryIndex = CursorUtil.getColumnIndex(cursor, "category");
            int mediaIdIndex = CursorUtil.getColumnIndex(cursor, "mediaId");
            int positionIndex = CursorUtil.getColumnIndex(cursor, "position");
            int favorIndex = CursorUtil.getColumnIndex(cursor, "isFavor");
            int createTimeIndex = CursorUtil.getColumnIndex(cursor, "createTime");
            int showedIndex = CursorUtil.getColumnIndex(cursor, "isShowed");
            int secondCoverIndex = CursorUtil.getColumnIndex(cursor, "isSecondCover");
            int softAdIndex = CursorUtil.getColumnIndex(cursor, "isSoftAd");
            int showTimeIndex = CursorUtil.getColumnIndex(cursor, "showTime");
            int showOrderIndex = CursorUtil.getColumnIndex(cursor, "showOrder");
            int updateTimeIndex = CursorUtil.getColumnIndex(cursor, "updateTime");
            int operationConfigIndex = CursorUtil.getColumnIndex(cursor, "operationConfig");
            int operationIndex = CursorUtil.getColumnIndex(cursor, "operation");
            int toSelfScreenIndex = CursorUtil.getColumnIndex(cursor, "toSelfScreen");
            int jsonDataIndex = CursorUtil.getColumnIndex(cursor, "jsonData");
            int pullSceneIndex = CursorUtil.getColumnIndex(cursor, "pullScene");
            int adExtraIndex = CursorUtil.getColumnIndex(cursor, "adExtra");
            int subscribeIdIndex = CursorUtil.getColumnIndex(cursor, "subscribeId");
            int subscribeStatusIndex = CursorUtil.getColumnIndex(cursor, "subscribeStatus");
            int activityDetailInfoIndex = CursorUtil.getColumnIndex(cursor, "activityDetailInfo");
            int activityGroupIndex = CursorUtil.getColumnIndex(cursor, "isActivityGroup");
            int genericInfoIndex = CursorUtil.getColumnIndex(cursor, "genericInfo");
            // The list is sized from the cursor's row count so it does not grow while rows are
            // added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Rows are mapped in cursor order, so any ORDER BY in the caller's query decides the
            // order of the list.
            while (cursor.moveToNext()) {
                PicGroup picGroup = new PicGroup();
                // The -1 check per field lets a projection such as "select groupId, title" fill
                // only those two fields.
                if (idIndex != -1) {
                    picGroup.set_id(cursor.getLong(idIndex));
                }
                if (groupIdIndex != -1) {
                    // Nullable text columns are checked with isNull first, so SQL NULL becomes a
                    // Java null rather than an empty value.
                    picGroup.setGroupId(cursor.isNull(groupIdIndex) ? null : cursor.getString(groupIdIndex));
                }
                if (downTypeIndex != -1) {
                    // downType is read as an int and handed to the converter. A NULL cell reads as
                    // 0 through getInt before conversion.
                    picGroup.setDownType(this.converter.intToImageNodeType(cursor.getInt(downTypeIndex)));
                }
                if (countIndex != -1) {
                    picGroup.set_count(cursor.getInt(countIndex));
                }
                if (startTimeIndex != -1) {
                    picGroup.setStartTime(cursor.getLong(startTimeIndex));
                }
                if (endTimeIndex != -1) {
                    picGroup.setEndTime(cursor.getLong(endTimeIndex));
                }
                if (timeSecIndex != -1) {
                    picGroup.setTimeSec(cursor.isNull(timeSecIndex) ? null : cursor.getString(timeSecIndex));
                }
                if (enableOfflineShowIndex != -1) {
                    picGroup.setEnableOfflineShow(cursor.getInt(enableOfflineShowIndex));
                }
                if (groupTypeIndex != -1) {
                    // groupType is turned back from its stored integer by the converter.
                    picGroup.setGroupType(this.converter.intToGroupType(cursor.getInt(groupTypeIndex)));
                }
                if (groupDescIndex != -1) {
                    picGroup.setGroupDesc(cursor.isNull(groupDescIndex) ? null : cursor.getString(groupDescIndex));
                }
                if (coverImgIndex != -1) {
                    picGroup.setCoverImg(cursor.isNull(coverImgIndex) ? null : cursor.getString(coverImgIndex));
                }
                if (enableLightShowIndex != -1) {
                    // Any non-zero stored value reads as true. For example, 1 or 2 both give true
                    // and 0 gives false.
                    picGroup.setEnableLightShow(cursor.getInt(enableLightShowIndex) != 0);
                }
                if (originGroupIdIndex != -1) {
                    picGroup.setOriginGroupId(cursor.isNull(originGroupIdIndex) ? null : cursor.getString(originGroupIdIndex));
                }
                if (sourceIndex != -1) {
                    picGroup.setSource(cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex));
                }
                if (titleIndex != -1) {
                    picGroup.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                }
                if (categoryIndex != -1) {
                    // The converter receives null for a NULL cell and decides what list, if any,
                    // to build from it.
                    picGroup.setCategory(this.converter.stringToStringList(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                }
                if (mediaIdIndex != -1) {
                    picGroup.setMediaId(cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex));
                }
                if (positionIndex != -1) {
                    picGroup.setPosition(cursor.getInt(positionIndex));
                }
                if (favorIndex != -1) {
                    // isFavor is read back as an int, matching the numeric value bound on insert.
                    picGroup.setFavor(cursor.getInt(favorIndex));
                }
                if (createTimeIndex != -1) {
                    picGroup.setCreateTime(cursor.getLong(createTimeIndex));
                }
                if (showedIndex != -1) {
                    picGroup.setShowed(cursor.getInt(showedIndex) != 0);
                }
                if (secondCoverIndex != -1) {
                    picGroup.setSecondCover(cursor.getInt(secondCoverIndex) != 0);
                }
                if (softAdIndex != -1) {
                    picGroup.setSoftAd(cursor.getInt(softAdIndex) != 0);
                }
                if (showTimeIndex != -1) {
                    picGroup.setShowTime(cursor.getLong(showTimeIndex));
                }
                if (showOrderIndex != -1) {
                    // showOrder text is parsed back by the converter, with null passed through for
                    // NULL cells.
                    picGroup.setShowOrder(this.converter.stringToInteractionShowOrder(cursor.isNull(showOrderIndex) ? null : cursor.getString(showOrderIndex)));
                }
                if (updateTimeIndex != -1) {
                    picGroup.setUpdateTime(cursor.getLong(updateTimeIndex));
                }
                if (operationConfigIndex != -1) {
                    picGroup.setOperationConfig(this.converter.stringToOperationConfig(cursor.isNull(operationConfigIndex) ? null : cursor.getString(operationConfigIndex)));
                }
                if (operationIndex != -1) {
                    // The operation column fills the contentOperation property.
                    picGroup.setContentOperation(cursor.isNull(operationIndex) ? null : cursor.getString(operationIndex));
                }
                if (toSelfScreenIndex != -1) {
                    // toSelfScreen is kept tri-state: NULL gives a null Boolean, 0 gives false and
                    // any other number gives true.
                    Integer numValueOf = cursor.isNull(toSelfScreenIndex) ? null : Integer.valueOf(cursor.getInt(toSelfScreenIndex));
                    picGroup.setToSelfScreen(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                }
                if (jsonDataIndex != -1) {
                    // jsonData text is parsed back into the group extra data by the converter.
                    picGroup.setJsonData(this.converter.stringToGroupExtraData(cursor.isNull(jsonDataIndex) ? null : cursor.getString(jsonDataIndex)));
                }
                if (pullSceneIndex != -1) {
                    picGroup.setPullScene(cursor.getInt(pullSceneIndex));
                }
                if (adExtraIndex != -1) {
                    // adExtra text is turned back into its object by the converter, with null for
                    // NULL cells.
                    picGroup.setAdExtra(this.converter.stringToAdExtraOffline(cursor.isNull(adExtraIndex) ? null : cursor.getString(adExtraIndex)));
                }
                if (subscribeIdIndex != -1) {
                    // subscribeId is read as a long, matching the type used by
                    // updateSubscribeState.
                    picGroup.setSubscribeId(cursor.getLong(subscribeIdIndex));
                }
                if (subscribeStatusIndex != -1) {
                    picGroup.setSubscribeStatus(cursor.getInt(subscribeStatusIndex));
                }
                if (activityDetailInfoIndex != -1) {
                    // activityDetailInfo text is parsed back by the converter. A NULL cell passes
                    // null in.
                    picGroup.setActivityDetailInfo(this.converter.stringToActivityDetailInfo(cursor.isNull(activityDetailInfoIndex) ? null : cursor.getString(activityDetailInfoIndex)));
                }
                if (activityGroupIndex != -1) {
                    picGroup.setActivityGroup(cursor.getInt(activityGroupIndex) != 0);
                }
                if (genericInfoIndex != -1) {
                    // genericInfo, the last mapped column, is rebuilt from its stored string by
                    // the converter.
                    picGroup.setGenericInfo(this.converter.stringToGenericInfo(cursor.isNull(genericInfoIndex) ? null : cursor.getString(genericInfoIndex)));
                }
                arrayList.add(picGroup);
            }
            // An empty result gives an empty list, not null.
            return arrayList;
        } finally {
            // The cursor is closed even when a converter throws partway through a row.
            cursor.close();
        }
    }

    /**
     * Runs a caller-built query and maps only its first row. Any further rows are ignored. It
     * returns null when the query yields no rows. The column lookup and per-field mapping are the
     * same as in queryGroups.
     */
    @Override
    public PicGroup queryGroup(SupportSQLiteQuery sqliteQuery) {
        PicGroup picGroup;
        this.__db.assertNotSuspendingTransaction();
        // The same query settings as queryGroups apply: no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, sqliteQuery, false, null);
        try {
            // Absent columns again report -1, and their fields are left at PicGroup defaults.
            int idIndex = CursorUtil.getColumnIndex(cursor, "_id");
            int groupIdIndex = CursorUtil.getColumnIndex(cursor, "groupId");
            int downTypeIndex = CursorUtil.getColumnIndex(cursor, "downType");
            int countIndex = CursorUtil.getColumnIndex(cursor, "_count");
            int startTimeIndex = CursorUtil.getColumnIndex(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndex(cursor, "endTime");
            int timeSecIndex = CursorUtil.getColumnIndex(cursor, "timeSec");
            int enableOfflineShowIndex = CursorUtil.getColumnIndex(cursor, "enableOfflineShow");
            int groupTypeIndex = CursorUtil.getColumnIndex(cursor, "groupType");
            int groupDescIndex = CursorUtil.getColumnIndex(cursor, "groupDesc");
            int coverImgIndex = CursorUtil.getColumnIndex(cursor, "coverImg");
            int enableLightShowIndex = CursorUtil.getColumnIndex(cursor, "enableLightShow");
            int originGroupIdIndex = CursorUtil.getColumnIndex(cursor, "originGroupId");
            int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
            int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
            int categoryIndex = CursorUtil.getColumnIndex(cursor, "category");
            int mediaIdIndex = CursorUtil.getColumnIndex(cursor, "mediaId");
            int positionIndex = CursorUtil.getColumnIndex(cursor, "position");
            int favorIndex = CursorUtil.getColumnIndex(cursor, "isFavor");
            int createTimeIndex = CursorUtil.getColumnIndex(cursor, "createTime");
            int showedIndex = CursorUtil.getColumnIndex(cursor, "isShowed");
            int secondCoverIndex = CursorUtil.getColumnIndex(cursor, "isSecondCover");
            int softAdIndex = CursorUtil.getColumnIndex(cursor, "isSoftAd");
            int showTimeIndex = CursorUtil.getColumnIndex(cursor, "showTime");
            int showOrderIndex = CursorUtil.getColumnIndex(cursor, "showOrder");
            int updateTimeIndex = CursorUtil.getColumnIndex(cursor, "updateTime");
            int operationConfigIndex = CursorUtil.getColumnIndex(cursor, "operationConfig");
            int operationIndex = CursorUtil.getColumnIndex(cursor, "operation");
            int toSelfScreenIndex = CursorUtil.getColumnIndex(cursor, "toSelfScreen");
            int jsonDataIndex = CursorUtil.getColumnIndex(cursor, "jsonData");
            int pullSceneIndex = CursorUtil.getColumnIndex(cursor, "pullScene");
            int adExtraIndex = CursorUtil.getColumnIndex(cursor, "adExtra");
            int subscribeIdIndex = CursorUtil.getColumnIndex(cursor, "subscribeId");
            int subscribeStatusIndex = CursorUtil.getColumnIndex(cursor, "subscribeStatus");
            int activityDetailInfoIndex = CursorUtil.getColumnIndex(cursor, "activityDetailInfo");
            int activityGroupIndex = CursorUtil.getColumnIndex(cursor, "isActivityGroup");
            int genericInfoIndex = CursorUtil.getColumnIndex(cursor, "genericInfo");
            // moveToFirst is false for an empty result, which leads to the null return below.
            if (cursor.moveToFirst()) {
                picGroup = new PicGroup();
                if (idIndex != -1) {
                    picGroup.set_id(cursor.getLong(idIndex));
                }
                if (groupIdIndex != -1) {
                    picGroup.setGroupId(cursor.isNull(groupIdIndex) ? null : cursor.getString(groupIdIndex));
                }
                if (downTypeIndex != -1) {
                    picGroup.setDownType(this.converter.intToImageNodeType(cursor.getInt(downTypeIndex)));
                }
                if (countIndex != -1) {
                    picGroup.set_count(cursor.getInt(countIndex));
                }
                if (startTimeIndex != -1) {
                    picGroup.setStartTime(cursor.getLong(startTimeIndex));
                }
                if (endTimeIndex != -1) {
                    picGroup.setEndTime(cursor.getLong(endTimeIndex));
                }
                if (timeSecIndex != -1) {
                    picGroup.setTimeSec(cursor.isNull(timeSecIndex) ? null : cursor.getString(timeSecIndex));
                }
                if (enableOfflineShowIndex != -1) {
                    picGroup.setEnableOfflineShow(cursor.getInt(enableOfflineShowIndex));
                }
                if (groupTypeIndex != -1) {
                    picGroup.setGroupType(this.converter.intToGroupType(cursor.getInt(groupTypeIndex)));
                }
                if (groupDescIndex != -1) {
                    picGroup.setGroupDesc(cursor.isNull(groupDescIndex) ? null : cursor.getString(groupDescIndex));
                }
                if (coverImgIndex != -1) {
                    picGroup.setCoverImg(cursor.isNull(coverImgIndex) ? null : cursor.getString(coverImgIndex));
                }
                if (enableLightShowIndex != -1) {
                    picGroup.setEnableLightShow(cursor.getInt(enableLightShowIndex) != 0);
                }
                if (originGroupIdIndex != -1) {
                    picGroup.setOriginGroupId(cursor.isNull(originGroupIdIndex) ? null : cursor.getString(originGroupIdIndex));
                }
                if (sourceIndex != -1) {
                    picGroup.setSource(cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex));
                }
                if (titleIndex != -1) {
                    picGroup.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                }
                if (categoryIndex != -1) {
                    picGroup.setCategory(this.converter.stringToStringList(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                }
                if (mediaIdIndex != -1) {
                    picGroup.setMediaId(cursor.isNull(mediaIdIndex) ? null : cursor.getString(mediaIdIndex));
                }
                if (positionIndex != -1) {
                    picGroup.setPosition(cursor.getInt(positionIndex));
                }
                if (favorIndex != -1) {
                    picGroup.setFavor(cursor.getInt(favorIndex));
                }
                if (createTimeIndex != -1) {
                    picGroup.setCreateTime(cursor.getLong(createTimeIndex));
                }
                if (showedIndex != -1) {
                    picGroup.setShowed(cursor.getInt(showedIndex) != 0);
                }
                if (secondCoverIndex != -1) {
                    picGroup.setSecondCover(cursor.getInt(secondCoverIndex) != 0);
                }
                if (softAdIndex != -1) {
                    picGroup.setSoftAd(cursor.getInt(softAdIndex) != 0);
                }
                if (showTimeIndex != -1) {
                    picGroup.setShowTime(cursor.getLong(showTimeIndex));
                }
                if (showOrderIndex != -1) {
                    picGroup.setShowOrder(this.converter.stringToInteractionShowOrder(cursor.isNull(showOrderIndex) ? null : cursor.getString(showOrderIndex)));
                }
                if (updateTimeIndex != -1) {
                    picGroup.setUpdateTime(cursor.getLong(updateTimeIndex));
                }
                if (operationConfigIndex != -1) {
                    picGroup.setOperationConfig(this.converter.stringToOperationConfig(cursor.isNull(operationConfigIndex) ? null : cursor.getString(operationConfigIndex)));
                }
                if (operationIndex != -1) {
                    picGroup.setContentOperation(cursor.isNull(operationIndex) ? null : cursor.getString(operationIndex));
                }
                if (toSelfScreenIndex != -1) {
                    Integer numValueOf = cursor.isNull(toSelfScreenIndex) ? null : Integer.valueOf(cursor.getInt(toSelfScreenIndex));
                    picGroup.setToSelfScreen(numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0));
                }
                if (jsonDataIndex != -1) {
                    picGroup.setJsonData(this.converter.stringToGroupExtraData(cursor.isNull(jsonDataIndex) ? null : cursor.getString(jsonDataIndex)));
                }
                if (pullSceneIndex != -1) {
                    picGroup.setPullScene(cursor.getInt(pullSceneIndex));
                }
                if (adExtraIndex != -1) {
                    picGroup.setAdExtra(this.converter.stringToAdExtraOffline(cursor.isNull(adExtraIndex) ? null : cursor.getString(adExtraIndex)));
                }
                if (subscribeIdIndex != -1) {
                    picGroup.setSubscribeId(cursor.getLong(subscribeIdIndex));
                }
                if (subscribeStatusIndex != -1) {
                    picGroup.setSubscribeStatus(cursor.getInt(subscribeStatusIndex));
                }
                if (activityDetailInfoIndex != -1) {
                    picGroup.setActivityDetailInfo(this.converter.stringToActivityDetailInfo(cursor.isNull(activityDetailInfoIndex) ? null : cursor.getString(activityDetailInfoIndex)));
                }
                if (activityGroupIndex != -1) {
                    picGroup.setActivityGroup(cursor.getInt(activityGroupIndex) != 0);
                }
                if (genericInfoIndex != -1) {
                    picGroup.setGenericInfo(this.converter.stringToGenericInfo(cursor.isNull(genericInfoIndex) ? null : cursor.getString(genericInfoIndex)));
                }
            } else {
                // No matching row is reported as null rather than as an empty PicGroup, so callers
                // must check for null.
                picGroup = null;
            }
            return picGroup;
        } finally {
            // The cursor is closed whether mapping succeeds or throws.
            cursor.close();
        }
    }

    /**
     * Sets createTime on every row whose groupId matches and returns nothing, so callers cannot
     * tell whether a row was found. It borrows the shared statement, binds it, runs it in a
     * transaction, and hands the statement back.
     */
    @Override
    public void updateTime(String groupId, long createTime) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the prepared statement held by this shared holder. It must be given
        // back with release once this call is done.
        SupportSQLiteStatement sqliteStatementAcquire = this.updateCreateTimeStatement.acquire();
        // createTime fills placeholder 1 because it appears first in the SET clause. The group id
        // fills placeholder 2 in the WHERE clause.
        sqliteStatementAcquire.bindLong(1, createTime);
        if (groupId == null) {
            // A null groupId binds NULL. Under SQL comparison it matches no row, so nothing
            // changes.
            sqliteStatementAcquire.bindNull(2);
        } else {
            sqliteStatementAcquire.bindString(2, groupId);
        }
        this.__db.beginTransaction();
        try {
            // The affected row count is dropped. An update matching zero rows is not an error.
            sqliteStatementAcquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction, in the finally block, so it goes
            // back to the holder even when the update throws.
            this.updateCreateTimeStatement.release(sqliteStatementAcquire);
        }
    }

    /**
     * Sets subscribeStatus to subscribeState on every row with the given subscribeId. For example,
     * three groups sharing id 7 all receive the new status in one statement and one transaction.
     */
    @Override
    public void updateSubscribeState(long subscribeId, int subscribeState) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement sqliteStatementAcquire = this.updateSubscribeStatusStatement.acquire();
        // The status fills placeholder 1 from the SET clause, and the subscribe id fills
        // placeholder 2 from the WHERE clause.
        sqliteStatementAcquire.bindLong(1, subscribeState);
        sqliteStatementAcquire.bindLong(2, subscribeId);
        this.__db.beginTransaction();
        try {
            // The number of updated rows is not returned. Zero matches pass silently.
            sqliteStatementAcquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing in finally returns the shared statement even when execution fails.
            this.updateSubscribeStatusStatement.release(sqliteStatementAcquire);
        }
    }

    /**
     * Returns the groupId of rows whose createTime is strictly less than endTime, at most limit of
     * them. With no ORDER BY, which rows fill the limit is left to SQLite. For example, with
     * endTime 100 and limit 2, rows created at 40, 99 and 100 give at most two of the first two
     * ids, and never the row created at 100.
     */
    @Override
    public List<String> queryExpiredGroupIds(long endTime, int limit) {
        // acquire takes a query object from Room's pool, sized for the two arguments. release must
        // be called once the cursor is done.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select groupId from non_immersive_slide_group where createTime < ? limit ?", 2);
        // Argument 1 is the cutoff for createTime and argument 2 is the LIMIT. In SQLite a
        // negative LIMIT means no limit.
        query.bindLong(1, endTime);
        query.bindLong(2, limit);
        // The check runs after binding but before any cursor is opened, so a refused call still
        // leaves the pooled query to be released only through the normal path. Here it is never
        // released if this check throws, because the try block has not started.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only groupId is selected, so column 0 holds it. A NULL groupId is returned as a
                // null entry in the list.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            // An empty match gives an empty list.
            return arrayList;
        } finally {
            cursor.close();
            // The pooled query is released only after the cursor is closed, since the cursor reads
            // through it.
            query.release();
        }
    }

    /**
     * Tells Room that this DAO needs no type converter classes supplied from outside. The
     * Converters instance it uses is created directly in the converter field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
