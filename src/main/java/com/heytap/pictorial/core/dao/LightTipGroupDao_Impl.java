/*
 * Maps PicGroup objects to and from rows of the light_tip_group table using Room's statement,
 * query and cursor helpers. The constructor prepares the SQL text once: three entity adapters that
 * bind all 37 columns of a PicGroup in one fixed order, and five shared statements for bulk
 * deletes and single-column updates. Write methods bind their arguments, then execute inside a
 * transaction that commits only if setTransactionSuccessful was reached; otherwise endTransaction
 * rolls it back. Read methods run a query, copy each cursor row into a new PicGroup, and close the
 * cursor in a finally block. One Converters instance is shared by every writer and reader, turning
 * non-primitive fields into ints or strings on the way in and back on the way out.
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
 * Each instance is tied to the RoomDatabase passed to its constructor. Its adapters and shared
 * statements hold SQL for that database, so one long-lived instance lets repeated calls reuse
 * compiled statements instead of recompiling them each time.
 */
@SuppressWarnings("ALL")
public final class LightTipGroupDao_Impl extends LightTipGroupDao {

    /**
     * One converter instance serves every bind and every read in this class. Each xToInt or
     * xToString call used when writing has a stringToX or intToX partner used when reading, and a
     * field survives a save and load unchanged only if that pair undoes each other.
     */
    public final Converters __typeConverter = new Converters();

    /**
     * Every statement is compiled against this database, and every transaction opened here begins
     * and ends on it.
     */
    public final RoomDatabase __db;

    /**
     * Writes whole PicGroup rows with INSERT OR REPLACE, binding all 37 columns; insertGroups
     * drives it.
     */
    public final EntityInsertionAdapter<PicGroup> __insertionAdapterOfPicGroup;

    /**
     * Holds a DELETE whose WHERE clause compares all 37 columns, not just the key, with the
     * entity's current values.
     */
    public final EntityDeletionOrUpdateAdapter<PicGroup> __deletionAdapterOfPicGroup;

    /**
     * Rewrites every column of the row whose _id equals the entity's _id; updateGroups drives it.
     */
    public final EntityDeletionOrUpdateAdapter<PicGroup> __updateAdapterOfPicGroup;

    /**
     * Statement that removes every row of light_tip_group at once.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Statement that removes the rows having one given groupId.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

    /**
     * Shared statement behind updateTime, which changes createTime for the rows with a given
     * groupId.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateTime;

    /**
     * Statement that sets isShowed on the rows with a given groupId.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateShowed;

    /**
     * Shared statement behind updateSubscribeState, which changes subscribeStatus for the rows
     * with a given subscribeId.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateSubscribeState;

    /**
     * The constructor only builds the adapter and statement holders. Their SQL is supplied through
     * createQuery overrides and is compiled when a statement is first acquired, so nothing reaches
     * the database here.
     */
    public LightTipGroupDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds a PicGroup into the INSERT below. Parameter n receives the value for column n of
        // the column list, so the column order in createQuery and the index order in bind must
        // change together.
        this.__insertionAdapterOfPicGroup = new EntityInsertionAdapter<PicGroup>(__db) {
            @Override
            public String createQuery() {
                // Column position n in this list is bind parameter n in bind(). nullif(?, 0) turns
                // a bound _id of 0 into NULL, so _id 0 is sent as NULL and the table's own key
                // rule decides the stored key, while _id 42 is sent as 42. OR REPLACE means a row
                // that collides with an existing one on a unique constraint deletes that row and
                // takes its place instead of failing.
                return "INSERT OR REPLACE INTO `light_tip_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PicGroup value) {
                // _id comes from a primitive long and is never null. 0 is the one value the nullif
                // in the SQL replaces with NULL.
                statement.bindLong(1, value.get_id());
                // Nullable text fields are bound as SQL NULL rather than as any text, so a null
                // groupId is stored as NULL and the readers give it back as null.
                if (value.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupId());
                }
                // The converter returns an int here, so downType is always written as a number and
                // never as NULL.
                statement.bindLong(3, __typeConverter.imageNodeTypeToInt(value.getDownType()));
                statement.bindLong(4, value.get_count());
                statement.bindLong(5, value.getStartTime());
                statement.bindLong(6, value.getEndTime());
                // timeSec follows the same nullable-text rule: a null getter result becomes SQL
                // NULL.
                if (value.getTimeSec() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTimeSec());
                }
                // enableOfflineShow is stored as its raw int, unlike enableLightShow and the other
                // boolean columns, which are reduced to 1 or 0.
                statement.bindLong(8, value.getEnableOfflineShow());
                // groupType also goes through an int converter. The readers call intToGroupType on
                // the stored number to rebuild the value.
                statement.bindLong(9, __typeConverter.groupTypeToInt(value.getGroupType()));
                if (value.getGroupDesc() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getGroupDesc());
                }
                if (value.getCoverImg() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCoverImg());
                }
                // Booleans are stored as numbers: true becomes 1 and false becomes 0. The readers
                // treat any non-zero stored value as true.
                final int _tmp = value.getEnableLightShow() ? 1 : 0;
                statement.bindLong(12, _tmp);
                if (value.getOriginGroupId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getOriginGroupId());
                }
                if (value.getSource() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSource());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getTitle());
                }
                // category is saved as the converter's string form. If the converter returns null,
                // the column gets NULL, and on reading that NULL is handed back to
                // stringToStringList.
                final String _tmp_1 = __typeConverter.stringListToString(value.getCategory());
                if (_tmp_1 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_1);
                }
                if (value.getMediaId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getMediaId());
                }
                // position and isFavor are plain ints. isFavor is filled from getFavor, an int,
                // not a boolean.
                statement.bindLong(18, value.getPosition());
                statement.bindLong(19, value.getFavor());
                statement.bindLong(20, value.getCreateTime());
                // isShowed, isSecondCover and isSoftAd use the same 1 or 0 encoding as
                // enableLightShow. The shared updateShowed statement writes isShowed directly,
                // outside this adapter.
                final int _tmp_2 = value.getShowed() ? 1 : 0;
                statement.bindLong(21, _tmp_2);
                final int _tmp_3 = value.getSecondCover() ? 1 : 0;
                statement.bindLong(22, _tmp_3);
                final int _tmp_4 = value.getSoftAd() ? 1 : 0;
                statement.bindLong(23, _tmp_4);
                statement.bindLong(24, value.getShowTime());
                // showOrder is turned into text by the converter. A null result is written as NULL
                // instead of a string.
                final String _tmp_5 = __typeConverter.interactionShowOrderToString(value.getShowOrder());
                if (_tmp_5 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_5);
                }
                statement.bindLong(26, value.getUpdateTime());
                // operationConfig is stored as text produced by the converter, with NULL when the
                // converter gives null.
                final String _tmp_6 = __typeConverter.operationConfigToString(value.getOperationConfig());
                if (_tmp_6 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_6);
                }
                // The operation column is filled from getContentOperation, and the readers put it
                // back through setContentOperation, so the property name and the column name
                // differ.
                if (value.getContentOperation() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getContentOperation());
                }
                // toSelfScreen is a nullable Boolean stored in three states: null becomes NULL,
                // true becomes 1, and false becomes 0. The readers restore all three, so a null
                // value is not turned into false.
                final Integer _tmp_7;
                if (value.getToSelfScreen() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getToSelfScreen() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_7);
                }
                // jsonData goes through groupExtraDataToString. The readers parse it back with
                // stringToGroupExtraData.
                final String _tmp_8 = __typeConverter.groupExtraDataToString(value.getJsonData());
                if (_tmp_8 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_8);
                }
                // pullScene, subscribeId and subscribeStatus are bound as plain numbers with no
                // conversion.
                statement.bindLong(31, value.getPullScene());
                // adExtra is stored as the converter's text form, or NULL when the converter
                // returns null.
                final String _tmp_9 = __typeConverter.adExtraOfflineToString(value.getAdExtra());
                if (_tmp_9 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_9);
                }
                statement.bindLong(33, value.getSubscribeId());
                statement.bindLong(34, value.getSubscribeStatus());
                // activityDetailInfo is stored as text through its converter.
                // stringToActivityDetailInfo rebuilds it on read.
                final String _tmp_10 = __typeConverter.activityDetailInfoToString(value.getActivityDetailInfo());
                if (_tmp_10 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_10);
                }
                // isActivityGroup is read through an is-prefixed getter and stored as 1 or 0 like
                // the other booleans.
                final int _tmp_11 = value.isActivityGroup() ? 1 : 0;
                statement.bindLong(36, _tmp_11);
                // genericInfo is the last of the 37 parameters. Its converter output becomes NULL
                // when null.
                final String _tmp_12 = __typeConverter.genericInfoToString(value.getGenericInfo());
                if (_tmp_12 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_12);
                }
            }
        };
        // The bind method matches the insert adapter's bind. Only the SQL differs: the WHERE
        // clause lists every column, so a row is a target only when the whole PicGroup, after
        // conversion, equals what is stored.
        this.__deletionAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
            @Override
            public String createQuery() {
                // Placeholder n in this WHERE list lines up with bind index n below, in the same
                // column order as the INSERT column list.
                return "DELETE FROM `light_tip_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PicGroup value) {
                // This binding duplicates the insert adapter's. Any change to how a column is
                // converted or ordered has to be made in all three adapters and in both readers,
                // or stored and compared values drift apart.
                statement.bindLong(1, value.get_id());
                if (value.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupId());
                }
                // The same converters as the insert are used, so the compared values are encoded
                // exactly as stored ones were.
                statement.bindLong(3, __typeConverter.imageNodeTypeToInt(value.getDownType()));
                statement.bindLong(4, value.get_count());
                statement.bindLong(5, value.getStartTime());
                statement.bindLong(6, value.getEndTime());
                if (value.getTimeSec() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTimeSec());
                }
                statement.bindLong(8, value.getEnableOfflineShow());
                statement.bindLong(9, __typeConverter.groupTypeToInt(value.getGroupType()));
                if (value.getGroupDesc() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getGroupDesc());
                }
                if (value.getCoverImg() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCoverImg());
                }
                // Booleans compare as 1 or 0, the same encoding the insert stored.
                final int _tmp = value.getEnableLightShow() ? 1 : 0;
                statement.bindLong(12, _tmp);
                if (value.getOriginGroupId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getOriginGroupId());
                }
                if (value.getSource() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSource());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getTitle());
                }
                final String _tmp_1 = __typeConverter.stringListToString(value.getCategory());
                if (_tmp_1 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_1);
                }
                if (value.getMediaId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getMediaId());
                }
                statement.bindLong(18, value.getPosition());
                statement.bindLong(19, value.getFavor());
                statement.bindLong(20, value.getCreateTime());
                final int _tmp_2 = value.getShowed() ? 1 : 0;
                statement.bindLong(21, _tmp_2);
                final int _tmp_3 = value.getSecondCover() ? 1 : 0;
                statement.bindLong(22, _tmp_3);
                final int _tmp_4 = value.getSoftAd() ? 1 : 0;
                statement.bindLong(23, _tmp_4);
                statement.bindLong(24, value.getShowTime());
                final String _tmp_5 = __typeConverter.interactionShowOrderToString(value.getShowOrder());
                if (_tmp_5 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_5);
                }
                statement.bindLong(26, value.getUpdateTime());
                final String _tmp_6 = __typeConverter.operationConfigToString(value.getOperationConfig());
                if (_tmp_6 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_6);
                }
                if (value.getContentOperation() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getContentOperation());
                }
                // For the nullable toSelfScreen, the three states are bound as NULL, 1 or 0, as in
                // the insert.
                final Integer _tmp_7;
                if (value.getToSelfScreen() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getToSelfScreen() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_7);
                }
                final String _tmp_8 = __typeConverter.groupExtraDataToString(value.getJsonData());
                if (_tmp_8 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_8);
                }
                statement.bindLong(31, value.getPullScene());
                final String _tmp_9 = __typeConverter.adExtraOfflineToString(value.getAdExtra());
                if (_tmp_9 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_9);
                }
                statement.bindLong(33, value.getSubscribeId());
                statement.bindLong(34, value.getSubscribeStatus());
                final String _tmp_10 = __typeConverter.activityDetailInfoToString(value.getActivityDetailInfo());
                if (_tmp_10 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_10);
                }
                final int _tmp_11 = value.isActivityGroup() ? 1 : 0;
                statement.bindLong(36, _tmp_11);
                final String _tmp_12 = __typeConverter.genericInfoToString(value.getGenericInfo());
                if (_tmp_12 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_12);
                }
            }
        };
        // The bind method mirrors the insert adapter's for parameters 1 to 37, then binds _id once
        // more for the WHERE clause.
        this.__updateAdapterOfPicGroup = new EntityDeletionOrUpdateAdapter<PicGroup>(__db) {
            @Override
            public String createQuery() {
                // SET has 37 placeholders in INSERT column order, and the WHERE _id is parameter
                // 38. UPDATE OR ABORT makes a constraint violation abort this statement with an
                // exception. Inside updateGroups, that exception skips setTransactionSuccessful,
                // so the whole batch is rolled back.
                return "UPDATE OR ABORT `light_tip_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PicGroup value) {
                // _id appears in SET as well, but the same value is bound at index 38 for the
                // WHERE clause. The key is therefore rewritten with itself and never changes.
                statement.bindLong(1, value.get_id());
                if (value.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupId());
                }
                // Conversions here must stay identical to the insert adapter's, so an update
                // writes each column in the same form an insert would.
                statement.bindLong(3, __typeConverter.imageNodeTypeToInt(value.getDownType()));
                statement.bindLong(4, value.get_count());
                statement.bindLong(5, value.getStartTime());
                statement.bindLong(6, value.getEndTime());
                if (value.getTimeSec() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTimeSec());
                }
                statement.bindLong(8, value.getEnableOfflineShow());
                statement.bindLong(9, __typeConverter.groupTypeToInt(value.getGroupType()));
                if (value.getGroupDesc() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getGroupDesc());
                }
                if (value.getCoverImg() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCoverImg());
                }
                final int _tmp = value.getEnableLightShow() ? 1 : 0;
                statement.bindLong(12, _tmp);
                if (value.getOriginGroupId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getOriginGroupId());
                }
                if (value.getSource() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSource());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getTitle());
                }
                final String _tmp_1 = __typeConverter.stringListToString(value.getCategory());
                if (_tmp_1 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, _tmp_1);
                }
                if (value.getMediaId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getMediaId());
                }
                statement.bindLong(18, value.getPosition());
                statement.bindLong(19, value.getFavor());
                statement.bindLong(20, value.getCreateTime());
                final int _tmp_2 = value.getShowed() ? 1 : 0;
                statement.bindLong(21, _tmp_2);
                final int _tmp_3 = value.getSecondCover() ? 1 : 0;
                statement.bindLong(22, _tmp_3);
                final int _tmp_4 = value.getSoftAd() ? 1 : 0;
                statement.bindLong(23, _tmp_4);
                statement.bindLong(24, value.getShowTime());
                final String _tmp_5 = __typeConverter.interactionShowOrderToString(value.getShowOrder());
                if (_tmp_5 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_5);
                }
                statement.bindLong(26, value.getUpdateTime());
                final String _tmp_6 = __typeConverter.operationConfigToString(value.getOperationConfig());
                if (_tmp_6 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_6);
                }
                if (value.getContentOperation() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getContentOperation());
                }
                // The nullable toSelfScreen is written as NULL, 1 or 0, so an update can clear it
                // back to NULL.
                final Integer _tmp_7;
                if (value.getToSelfScreen() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getToSelfScreen() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_7);
                }
                final String _tmp_8 = __typeConverter.groupExtraDataToString(value.getJsonData());
                if (_tmp_8 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_8);
                }
                statement.bindLong(31, value.getPullScene());
                final String _tmp_9 = __typeConverter.adExtraOfflineToString(value.getAdExtra());
                if (_tmp_9 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_9);
                }
                statement.bindLong(33, value.getSubscribeId());
                statement.bindLong(34, value.getSubscribeStatus());
                final String _tmp_10 = __typeConverter.activityDetailInfoToString(value.getActivityDetailInfo());
                if (_tmp_10 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_10);
                }
                final int _tmp_11 = value.isActivityGroup() ? 1 : 0;
                statement.bindLong(36, _tmp_11);
                final String _tmp_12 = __typeConverter.genericInfoToString(value.getGenericInfo());
                if (_tmp_12 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_12);
                }
                // WHERE `_id` = ?
                statement.bindLong(38, value.get_id());
            }
        };
        // The SQL has no placeholders, so nothing needs to be bound before this statement runs.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from light_tip_group";
                return _query;
            }
        };
        // The single placeholder is the groupId whose rows are removed.
        this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from light_tip_group where groupId = ?";
                return _query;
            }
        };
        // Placeholder 1 is the new createTime and placeholder 2 is the groupId. updateTime binds
        // them in that order.
        this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update light_tip_group set createTime = ? where groupId = ?";
                return _query;
            }
        };
        // Placeholder 1 is the isShowed value and placeholder 2 is the groupId.
        this.__preparedStmtOfUpdateShowed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update light_tip_group set isShowed = ? where groupId = ?";
                return _query;
            }
        };
        // Placeholder 1 is the new status and placeholder 2 is the subscribeId.
        // updateSubscribeState binds them in that order.
        this.__preparedStmtOfUpdateSubscribeState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update light_tip_group set subscribeStatus = ? where subscribeId = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts every group in one transaction and returns the row id SQLite reports for each, in
     * list order; three groups give three ids. An empty list gives an empty id list and commits
     * nothing. If any insert throws, all rows inserted earlier in the call are rolled back.
     */
    @Override
    public List<Long> insertGroups(final List<? extends PicGroup> groups) {
        // Fails fast if this blocking call is made while a suspending Room transaction is in
        // progress, instead of running outside that transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each element is bound with the insertion adapter and executed once. The returned ids
            // follow the order of groups.
            final List<Long> _result = this.__insertionAdapterOfPicGroup.insertAndReturnIdsList(groups);
            // Success is marked only after every insert returned. Without this call,
            // endTransaction would roll all the inserts back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs even when an insert throws. It commits if success was marked and rolls back
            // otherwise.
            this.__db.endTransaction();
        }
    }

    /**
     * Updates each group by its _id within one transaction and returns the total number of rows
     * changed. A group whose _id matches no row adds 0, so three groups of which two exist return
     * 2.
     */
    @Override
    public int updateGroups(final List<? extends PicGroup> groups) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple binds and runs the update once per element, then adds up the
            // affected-row counts.
            final int _total = this.__updateAdapterOfPicGroup.handleMultiple(groups);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            // Always closes the transaction. An aborted update leaves it unmarked, so every
            // earlier update in the batch is undone.
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the rows whose groupId equals any value in ids and returns how many rows were
     * removed.
     */
    @Override
    public int deleteByIds(final List<String> ids) {
        this.__db.assertNotSuspendingTransaction();
        // The SQL is built on every call because the number of placeholders depends on ids.size(),
        // which a shared fixed statement cannot express.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from light_tip_group where groupId in (");
        // Adds one '?' per id, separated by commas. For three ids the SQL ends with "in (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly on the database rather than taken from a pool. The loop below must
        // fill exactly ids.size() parameters to match the placeholders.
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        // SQLite parameters start at 1, so the first id goes to index 1 and the last to
        // ids.size().
        int _argIndex = 1;
        for (String _item : ids) {
            // A null id is bound as NULL rather than throwing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // All binding happens before the transaction starts; only the DELETE itself runs inside
        // it.
        this.__db.beginTransaction();
        try {
            // Returns the count of deleted rows. Listing the same groupId twice still deletes each
            // matching row once, so it is counted once.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows stored in the table.
     */
    @Override
    public int countGroups() {
        // count(*) takes no arguments, so the pooled query below is acquired with 0 bind slots.
        final String _sql = "select count(*) from light_tip_group";
        // RoomSQLiteQuery objects come from a shared pool, and this one is returned to it in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied before use, and null means no cancellation signal
        // is attached.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _result;
            // The count lives in column 0 of the first row. If the cursor has no row at all, the
            // result falls back to 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, so the pooled query is handed back only once
            // its results are no longer read.
            _statement.release();
        }
    }

    /**
     * Runs a caller-built query and maps only its first row to a PicGroup. It returns null when
     * the query yields no rows and ignores any rows after the first. Columns the query does not
     * select keep the values the PicGroup constructor gave them.
     */
    @Override
    public PicGroup queryGroup(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        // The caller's query is used exactly as given, with its own SQL and arguments. Mapping
        // works only for columns returned under the names used in light_tip_group.
        final SupportSQLiteQuery _rawQuery = query;
        final Cursor _cursor = DBUtil.query(this.__db, _rawQuery, false, null);
        try {
            // A raw query may return only some columns; an index of -1 means the column is absent.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            // Columns are looked up by name. A column selected under another alias, such as
            // "groupId AS gid", is not found, and groupId stays unset.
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
            // The operation column is mapped to the contentOperation property, the reverse of the
            // writers.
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
            // moveToFirst is false for an empty result, and that case leads to the null return.
            if (_cursor.moveToFirst()) {
                // A new PicGroup is created for this call. Every field without a selected column
                // keeps its constructor default.
                _result = new PicGroup();
                if (_cursorIndexOfId != -1) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _result.set_id(_tmpId);
                }
                if (_cursorIndexOfGroupId != -1) {
                    final String _tmpGroupId;
                    // A SQL NULL in a text column is kept as null, so an unset value does not come
                    // back as some text.
                    if (_cursor.isNull(_cursorIndexOfGroupId)) {
                        _tmpGroupId = null;
                    } else {
                        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                    }
                    _result.setGroupId(_tmpGroupId);
                }
                if (_cursorIndexOfDownType != -1) {
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfDownType);
                    // The stored int goes through intToImageNodeType, the reading partner of the
                    // writers' imageNodeTypeToInt.
                    _result.setDownType(__typeConverter.intToImageNodeType(_tmp));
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
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfGroupType);
                    // groupType is rebuilt with intToGroupType from the stored number.
                    _result.setGroupType(__typeConverter.intToGroupType(_tmp_1));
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
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfEnableLightShow);
                    // Any non-zero value reads as true, so 1, 2 and -1 all give true, and only 0
                    // gives false.
                    _tmpEnableLightShow = _tmp_2 != 0;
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
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
                    }
                    // NULL and text alike are passed to stringToStringList, so that converter
                    // decides what a NULL category turns into.
                    _result.setCategory(__typeConverter.stringToStringList(_tmp_3));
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
                if (_cursorIndexOfFavor != -1) {
                    final int _tmpFavor;
                    _tmpFavor = _cursor.getInt(_cursorIndexOfFavor);
                    _result.setFavor(_tmpFavor);
                }
                if (_cursorIndexOfCreateTime != -1) {
                    final long _tmpCreateTime;
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                    _result.setCreateTime(_tmpCreateTime);
                }
                if (_cursorIndexOfShowed != -1) {
                    final boolean _tmpShowed;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfShowed);
                    _tmpShowed = _tmp_4 != 0;
                    _result.setShowed(_tmpShowed);
                }
                if (_cursorIndexOfSecondCover != -1) {
                    final boolean _tmpSecondCover;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfSecondCover);
                    _tmpSecondCover = _tmp_5 != 0;
                    _result.setSecondCover(_tmpSecondCover);
                }
                if (_cursorIndexOfSoftAd != -1) {
                    final boolean _tmpSoftAd;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfSoftAd);
                    _tmpSoftAd = _tmp_6 != 0;
                    _result.setSoftAd(_tmpSoftAd);
                }
                if (_cursorIndexOfShowTime != -1) {
                    final long _tmpShowTime;
                    _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                    _result.setShowTime(_tmpShowTime);
                }
                if (_cursorIndexOfShowOrder != -1) {
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfShowOrder)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfShowOrder);
                    }
                    // showOrder text, or null for SQL NULL, is rebuilt by
                    // stringToInteractionShowOrder.
                    _result.setShowOrder(__typeConverter.stringToInteractionShowOrder(_tmp_7));
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                    _result.setUpdateTime(_tmpUpdateTime);
                }
                if (_cursorIndexOfOperationConfig != -1) {
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfOperationConfig);
                    }
                    // operationConfig is parsed from its stored text by the converter, with null
                    // passed through for SQL NULL.
                    _result.setOperationConfig(__typeConverter.stringToOperationConfig(_tmp_8));
                }
                if (_cursorIndexOfContentOperation != -1) {
                    final String _tmpContentOperation;
                    if (_cursor.isNull(_cursorIndexOfContentOperation)) {
                        _tmpContentOperation = null;
                    } else {
                        _tmpContentOperation = _cursor.getString(_cursorIndexOfContentOperation);
                    }
                    _result.setContentOperation(_tmpContentOperation);
                }
                if (_cursorIndexOfToSelfScreen != -1) {
                    final Boolean _tmpToSelfScreen;
                    final Integer _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfToSelfScreen);
                    }
                    // A three-way mapping: NULL gives null, 0 gives false, and any other number
                    // gives true. It matches the writers' NULL, 0 and 1 encoding.
                    _tmpToSelfScreen = _tmp_9 == null ? null : _tmp_9 != 0;
                    _result.setToSelfScreen(_tmpToSelfScreen);
                }
                if (_cursorIndexOfJsonData != -1) {
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfJsonData)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfJsonData);
                    }
                    // jsonData text is turned back into its object form by stringToGroupExtraData.
                    _result.setJsonData(__typeConverter.stringToGroupExtraData(_tmp_10));
                }
                if (_cursorIndexOfPullScene != -1) {
                    final int _tmpPullScene;
                    _tmpPullScene = _cursor.getInt(_cursorIndexOfPullScene);
                    _result.setPullScene(_tmpPullScene);
                }
                if (_cursorIndexOfAdExtra != -1) {
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfAdExtra)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfAdExtra);
                    }
                    // adExtra is rebuilt by stringToAdExtraOffline from its text or from null.
                    _result.setAdExtra(__typeConverter.stringToAdExtraOffline(_tmp_11));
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
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
                    }
                    // activityDetailInfo is parsed back by its converter.
                    _result.setActivityDetailInfo(__typeConverter.stringToActivityDetailInfo(_tmp_12));
                }
                if (_cursorIndexOfIsActivityGroup != -1) {
                    final boolean _tmpIsActivityGroup;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
                    _tmpIsActivityGroup = _tmp_13 != 0;
                    _result.setActivityGroup(_tmpIsActivityGroup);
                }
                if (_cursorIndexOfGenericInfo != -1) {
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfGenericInfo);
                    }
                    // genericInfo is the last mapped column. stringToGenericInfo receives null
                    // when the column holds NULL.
                    _result.setGenericInfo(__typeConverter.stringToGenericInfo(_tmp_14));
                }
            } else {
                // Reached only when the query returned no rows.
                _result = null;
            }
            return _result;
        } finally {
            // Closed in finally, so the cursor is released even if a setter or converter throws
            // partway through the row.
            _cursor.close();
        }
    }

    /**
     * Applies the same per-column mapping as queryGroup to every row, in the order the cursor
     * returns them. An empty result gives an empty list, never null.
     */
    @Override
    public List<PicGroup> queryGroups(final SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteQuery _rawQuery = query;
        // The cursor is not copied, and the caller's query runs with no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _rawQuery, false, null);
        try {
            // A raw query may return only some columns; an index of -1 means the column is absent.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            // Missing columns are skipped for every row alike, because the indexes are looked up
            // once, before the loop.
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
            // The list is sized to the cursor's row count, so adding items never needs to grow it.
            final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
            // The cursor starts before the first row. The first moveToNext lands on row 0, and the
            // loop ends after the last row.
            while (_cursor.moveToNext()) {
                final PicGroup _item;
                // A new object is made for each row, so no two list entries share a PicGroup.
                _item = new PicGroup();
                if (_cursorIndexOfId != -1) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.set_id(_tmpId);
                }
                if (_cursorIndexOfGroupId != -1) {
                    final String _tmpGroupId;
                    if (_cursor.isNull(_cursorIndexOfGroupId)) {
                        _tmpGroupId = null;
                    } else {
                        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                    }
                    _item.setGroupId(_tmpGroupId);
                }
                if (_cursorIndexOfDownType != -1) {
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfDownType);
                    // downType is rebuilt through intToImageNodeType, as in queryGroup.
                    _item.setDownType(__typeConverter.intToImageNodeType(_tmp));
                }
                if (_cursorIndexOfCount != -1) {
                    final int _tmpCount;
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                    _item.set_count(_tmpCount);
                }
                if (_cursorIndexOfStartTime != -1) {
                    final long _tmpStartTime;
                    _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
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
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfGroupType);
                    _item.setGroupType(__typeConverter.intToGroupType(_tmp_1));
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
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfEnableLightShow);
                    // Non-zero reads as true and 0 as false, for enableLightShow and the other
                    // boolean columns in this loop.
                    _tmpEnableLightShow = _tmp_2 != 0;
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
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
                    }
                    // category text or null is rebuilt by stringToStringList.
                    _item.setCategory(__typeConverter.stringToStringList(_tmp_3));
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
                if (_cursorIndexOfFavor != -1) {
                    final int _tmpFavor;
                    _tmpFavor = _cursor.getInt(_cursorIndexOfFavor);
                    _item.setFavor(_tmpFavor);
                }
                if (_cursorIndexOfCreateTime != -1) {
                    final long _tmpCreateTime;
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                    _item.setCreateTime(_tmpCreateTime);
                }
                if (_cursorIndexOfShowed != -1) {
                    final boolean _tmpShowed;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfShowed);
                    _tmpShowed = _tmp_4 != 0;
                    _item.setShowed(_tmpShowed);
                }
                if (_cursorIndexOfSecondCover != -1) {
                    final boolean _tmpSecondCover;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfSecondCover);
                    _tmpSecondCover = _tmp_5 != 0;
                    _item.setSecondCover(_tmpSecondCover);
                }
                if (_cursorIndexOfSoftAd != -1) {
                    final boolean _tmpSoftAd;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfSoftAd);
                    _tmpSoftAd = _tmp_6 != 0;
                    _item.setSoftAd(_tmpSoftAd);
                }
                if (_cursorIndexOfShowTime != -1) {
                    final long _tmpShowTime;
                    _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                    _item.setShowTime(_tmpShowTime);
                }
                if (_cursorIndexOfShowOrder != -1) {
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfShowOrder)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfShowOrder);
                    }
                    _item.setShowOrder(__typeConverter.stringToInteractionShowOrder(_tmp_7));
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                    _item.setUpdateTime(_tmpUpdateTime);
                }
                if (_cursorIndexOfOperationConfig != -1) {
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfOperationConfig);
                    }
                    _item.setOperationConfig(__typeConverter.stringToOperationConfig(_tmp_8));
                }
                if (_cursorIndexOfContentOperation != -1) {
                    final String _tmpContentOperation;
                    if (_cursor.isNull(_cursorIndexOfContentOperation)) {
                        _tmpContentOperation = null;
                    } else {
                        _tmpContentOperation = _cursor.getString(_cursorIndexOfContentOperation);
                    }
                    _item.setContentOperation(_tmpContentOperation);
                }
                if (_cursorIndexOfToSelfScreen != -1) {
                    final Boolean _tmpToSelfScreen;
                    final Integer _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfToSelfScreen);
                    }
                    // toSelfScreen keeps its three states: NULL gives null, 0 gives false, and
                    // anything else gives true.
                    _tmpToSelfScreen = _tmp_9 == null ? null : _tmp_9 != 0;
                    _item.setToSelfScreen(_tmpToSelfScreen);
                }
                if (_cursorIndexOfJsonData != -1) {
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfJsonData)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfJsonData);
                    }
                    _item.setJsonData(__typeConverter.stringToGroupExtraData(_tmp_10));
                }
                if (_cursorIndexOfPullScene != -1) {
                    final int _tmpPullScene;
                    _tmpPullScene = _cursor.getInt(_cursorIndexOfPullScene);
                    _item.setPullScene(_tmpPullScene);
                }
                if (_cursorIndexOfAdExtra != -1) {
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfAdExtra)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfAdExtra);
                    }
                    _item.setAdExtra(__typeConverter.stringToAdExtraOffline(_tmp_11));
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
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
                    }
                    _item.setActivityDetailInfo(__typeConverter.stringToActivityDetailInfo(_tmp_12));
                }
                if (_cursorIndexOfIsActivityGroup != -1) {
                    final boolean _tmpIsActivityGroup;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
                    _tmpIsActivityGroup = _tmp_13 != 0;
                    _item.setActivityGroup(_tmpIsActivityGroup);
                }
                if (_cursorIndexOfGenericInfo != -1) {
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfGenericInfo);
                    }
                    _item.setGenericInfo(__typeConverter.stringToGenericInfo(_tmp_14));
                }
                // Rows are appended in cursor order, so the list follows any ORDER BY in the
                // caller's query.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed whether the loop finishes or a conversion throws.
            _cursor.close();
        }
    }

    /**
     * Sets createTime on every row whose groupId equals groupId. The number of changed rows is not
     * returned to the caller.
     */
    @Override
    public void updateTime(final String groupId, final long createTime) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement, which must be handed back with release in the
        // finally block.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateTime.acquire();
        int _argIndex = 1;
        // Index 1 is createTime because SET comes before WHERE in the SQL text.
        _stmt.bindLong(_argIndex, createTime);
        _argIndex = 2;
        // A null groupId is bound as NULL instead of throwing.
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete reports how many rows changed, but that count is not used here.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends, whether or not the update succeeded, so the
            // next call can reuse the statement.
            this.__preparedStmtOfUpdateTime.release(_stmt);
        }
    }

    /**
     * Sets subscribeStatus on every row whose subscribeId equals activityId. Several groups
     * sharing one subscribeId therefore change together: activityId 5 with status 1 updates every
     * row whose subscribeId is 5.
     */
    @Override
    public void updateSubscribeState(final long activityId, final int subscribeStatus) {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared statement. It is released after the transaction ends.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSubscribeState.acquire();
        int _argIndex = 1;
        // Parameter 1 is the new status and parameter 2 is activityId, matching SET then WHERE in
        // the SQL.
        _stmt.bindLong(_argIndex, subscribeStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, activityId);
        this.__db.beginTransaction();
        try {
            // The affected-row count is not returned.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateSubscribeState.release(_stmt);
        }
    }

    /**
     * Returns up to limit groupIds of rows whose createTime is strictly less than the argument.
     * With createTime 1000 and limit 2, rows created at 500, 999 and 1000 give the ids for 500 and
     * 999. Limit 0 gives an empty list, and SQLite treats a negative limit as no limit. Without
     * ORDER BY, which rows fill the limit is left to SQLite.
     */
    @Override
    public List<String> findGroupIdsCreatedBefore(final long createTime, final int limit) {
        final String _sql = "select groupId from light_tip_group where createTime < ? limit ?";
        // Acquired with two bind slots, one for each '?' in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, createTime);
        _argIndex = 2;
        // limit is bound as a parameter rather than built into the SQL text, so the same query
        // text serves every limit.
        _statement.bindLong(_argIndex, limit);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The list is sized to the matched row count, which is never more than limit when
            // limit is non-negative.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // A NULL groupId is returned as a null element rather than skipped, so the list
                // size equals the number of rows matched.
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
            // The pooled query is released after its cursor is closed.
            _statement.release();
        }
    }

    /**
     * Returns an empty list, so no converter instances have to be supplied from outside. The
     * Converters used here is created in a field of this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
