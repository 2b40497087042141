/*
 * Stores PicGroup objects in the operation_slide_group table through Room, and reads them back.
 * The constructor builds three adapters once per database: insert, whole-row delete and update.
 * Each binds the same 37 PicGroup fields in column order. It also builds shared fixed-text
 * statements for bulk and single-column changes. Every write method binds values and runs the
 * statement between beginTransaction and endTransaction, so a failure rolls the change back, then
 * releases any shared statement it acquired. The two read methods run a caller-built query, find
 * each column by name and rebuild PicGroup objects, using one shared Converters instance to turn
 * stored ints and strings back into richer field types.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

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

public final class OperationSlideGroupDao_Impl extends OperationSlideGroupDao {
    /**
     * Shared by all three adapters and both query methods. It turns enum-like, list and object
     * fields into ints or strings for storage, and back again when reading. Each write method must
     * stay paired with its read method, for example groupTypeToInt with intToGroupType and
     * stringListToString with stringToStringList. Otherwise a value written here will not read
     * back as the same value.
     */
    public final Converters converter;

    /**
     * Removes a row only when every one of the 37 columns equals the value bound from the entity,
     * not when `_id` alone matches. Its query text below shows the full comparison.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<PicGroup> deleteAdapter;

    /**
     * Every statement in this class is compiled on this database, and every transaction here is
     * opened on it.
     */
    public final RoomDatabase database;

    /**
     * Writes whole PicGroup objects with INSERT OR REPLACE. insertGroups uses it for whole lists
     * inside one transaction.
     */
    public final androidx.room.EntityInsertionAdapter<PicGroup> insertAdapter;

    /**
     * Rewrites all columns of the row whose `_id` equals the entity's _id. updateGroups uses it,
     * one entity at a time.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<PicGroup> updateAdapter;

    /**
     * Removes every row in the table. Like the statements below, it hands out a reusable compiled
     * statement through acquire, and that statement must be given back with release.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Removes rows whose groupId equals the single bound parameter.
     */
    public final SharedSQLiteStatement deleteByGroupIdStatement;

    /**
     * Reused by every updateTime call through acquire and release, so the SQL is compiled once and
     * not on each call.
     */
    public final SharedSQLiteStatement updateCreateTimeStatement;

    /**
     * Sets the isShowed column of all rows with a given groupId. The flag value fills the first
     * placeholder and the groupId the second.
     */
    public final SharedSQLiteStatement updateIsShowedStatement;

    /**
     * Sets subscribeStatus on all rows that share a subscribeId, which lets updateSubscribeState
     * change many groups at once.
     */
    public final SharedSQLiteStatement updateSubscribeStatusStatement;

    /**
     * Each anonymous adapter reads this.converter when it binds a row, not when it is built. No
     * SQL is compiled here; each adapter or statement compiles its query text the first time a
     * method uses it.
     */
    public OperationSlideGroupDao_Impl(final RoomDatabase __roomDatabase) {
        this.converter = new Converters();
        this.database = __roomDatabase;
        // The parameter indexes in bind must follow the column list in createQuery one for one:
        // index 1 is `_id`, 2 is `groupId`, and so on to 37 for `genericInfo`. Shifting a single
        // index would write values into the wrong columns without any error.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<PicGroup>(__roomDatabase) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PicGroup entity) {
                // Bound as a plain long. The insert SQL wraps this slot in nullif(?, 0), so an _id
                // of 0 reaches the table as NULL.
                statement.bindLong(1, entity.get_id());
                // Nullable strings are bound with bindNull when absent, because bindString on
                // Android rejects a null argument.
                if (entity.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGroupId());
                }
                // downType is stored as the integer the converter gives; the read path maps it
                // back with intToImageNodeType. groupType in slot 9 works the same way through
                // groupTypeToInt and intToGroupType.
                statement.bindLong(3, converter.imageNodeTypeToInt(entity.getDownType()));
                statement.bindLong(4, entity.get_count());
                // startTime and endTime are longs stored as they are; the read path rebuilds them
                // with getLong.
                statement.bindLong(5, entity.getStartTime());
                statement.bindLong(6, entity.getEndTime());
                if (entity.getTimeSec() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTimeSec());
                }
                // enableOfflineShow is already an int on the entity and goes in unchanged, unlike
                // the boolean flags that are turned into 1 or 0.
                statement.bindLong(8, entity.getEnableOfflineShow());
                statement.bindLong(9, converter.groupTypeToInt(entity.getGroupType()));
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
                // SQLite has no boolean type, so true is stored as 1 and false as 0. Readers treat
                // any non-zero value as true.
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
                // Structured fields are serialized to a string by the converter. A null result
                // becomes SQL NULL, and the read path passes that null back to the matching parse
                // method.
                final String _tmp_1 = converter.stringListToString(entity.getCategory());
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
                // Slots 18 to 24 hold position, favor, createTime, the three flags and showTime,
                // matching `position` through `showTime` in the column list. The entity's favor
                // value lands in the column named `isFavor`, and showed in `isShowed`.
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
                // showOrder is serialized by interactionShowOrderToString into slot 25;
                // stringToInteractionShowOrder is its read-side partner.
                final String _tmp_5 = converter.interactionShowOrderToString(entity.getShowOrder());
                if (_tmp_5 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_5);
                }
                statement.bindLong(26, entity.getUpdateTime());
                // operationConfig goes through the converter into slot 27, with a null result
                // stored as NULL.
                final String _tmp_6 = converter.operationConfigToString(entity.getOperationConfig());
                if (_tmp_6 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, _tmp_6);
                }
                // getContentOperation is stored in the column named `operation`, not in one named
                // after the getter, so any raw query must use `operation`.
                if (entity.getContentOperation() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getContentOperation());
                }
                // toSelfScreen is a nullable Boolean and keeps three states: null is stored as SQL
                // NULL, true as 1 and false as 0. A stored row can therefore tell "unset" apart
                // from false.
                final Integer _tmp_7;
                if (entity.getToSelfScreen() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.getToSelfScreen() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_7);
                }
                // The jsonData field is serialized by groupExtraDataToString into the `jsonData`
                // column.
                final String _tmp_8 = converter.groupExtraDataToString(entity.getJsonData());
                if (_tmp_8 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_8);
                }
                statement.bindLong(31, entity.getPullScene());
                // adExtra goes through adExtraOfflineToString into slot 32. It is read back with
                // stringToAdExtraOffline.
                final String _tmp_9 = converter.adExtraOfflineToString(entity.getAdExtra());
                if (_tmp_9 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_9);
                }
                // subscribeId is the key updateSubscribeState later uses to change
                // subscribeStatus, in slot 34, across many rows at once.
                statement.bindLong(33, entity.getSubscribeId());
                statement.bindLong(34, entity.getSubscribeStatus());
                // activityDetailInfo and genericInfo (slot 37) are serialized strings like the
                // other structured fields.
                final String _tmp_10 = converter.activityDetailInfoToString(entity.getActivityDetailInfo());
                if (_tmp_10 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_10);
                }
                // isActivityGroup has an is-prefixed getter but is bound like the other flags, as
                // 1 or 0.
                final int _tmp_11 = entity.isActivityGroup() ? 1 : 0;
                statement.bindLong(36, _tmp_11);
                final String _tmp_12 = converter.genericInfoToString(entity.getGenericInfo());
                if (_tmp_12 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_12);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with the new one on a unique or primary key
                // is deleted and the new row is stored in its place. Inserting an existing group
                // overwrites it instead of failing. nullif(?, 0) yields NULL when the bound _id is
                // 0. For example, an entity with _id 0 is written with `_id` NULL, while _id 7 is
                // written as 7.
                return "INSERT OR REPLACE INTO `operation_slide_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same 37 values in the same order as the insert adapter, but here each value
        // feeds an equality test in the WHERE clause instead of a column value.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<PicGroup>(__roomDatabase) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PicGroup entity) {
                // All 37 slots are compared, so a row is removed only when the in-memory entity
                // matches it field for field. This includes the converter output for structured
                // fields.
                statement.bindLong(1, entity.get_id());
                if (entity.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGroupId());
                }
                statement.bindLong(3, converter.imageNodeTypeToInt(entity.getDownType()));
                statement.bindLong(4, entity.get_count());
                statement.bindLong(5, entity.getStartTime());
                statement.bindLong(6, entity.getEndTime());
                if (entity.getTimeSec() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTimeSec());
                }
                statement.bindLong(8, entity.getEnableOfflineShow());
                statement.bindLong(9, converter.groupTypeToInt(entity.getGroupType()));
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
                // Because category is compared as text, the list must serialize to exactly the
                // string already stored for the row to match.
                final String _tmp_1 = converter.stringListToString(entity.getCategory());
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
                // The same exact-string rule holds for showOrder and for each later serialized
                // field: a different serialization of an equal object means no match.
                final String _tmp_5 = converter.interactionShowOrderToString(entity.getShowOrder());
                if (_tmp_5 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_5);
                }
                statement.bindLong(26, entity.getUpdateTime());
                final String _tmp_6 = converter.operationConfigToString(entity.getOperationConfig());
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
                if (entity.getToSelfScreen() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.getToSelfScreen() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_7);
                }
                final String _tmp_8 = converter.groupExtraDataToString(entity.getJsonData());
                if (_tmp_8 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_8);
                }
                statement.bindLong(31, entity.getPullScene());
                final String _tmp_9 = converter.adExtraOfflineToString(entity.getAdExtra());
                if (_tmp_9 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_9);
                }
                statement.bindLong(33, entity.getSubscribeId());
                statement.bindLong(34, entity.getSubscribeStatus());
                final String _tmp_10 = converter.activityDetailInfoToString(entity.getActivityDetailInfo());
                if (_tmp_10 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_10);
                }
                // The flag is compared as 1 or 0, the same form the insert adapter stored.
                final int _tmp_11 = entity.isActivityGroup() ? 1 : 0;
                statement.bindLong(36, _tmp_11);
                final String _tmp_12 = converter.genericInfoToString(entity.getGenericInfo());
                if (_tmp_12 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_12);
                }
            }

            @Override
            public String createQuery() {
                // The comparisons are joined with AND. If any single stored column has changed
                // since the entity was read, no row is deleted.
                return "DELETE FROM `operation_slide_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
            }
        };
        // Slots 1 to 37 fill the SET list in column order, and slot 38 repeats `_id` for the WHERE
        // clause. The adapter therefore changes only the row with that key.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<PicGroup>(__roomDatabase) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final PicGroup entity) {
                // `_id` is also part of the SET list. Since the same value is bound in slot 38,
                // the key of the matched row stays the same.
                statement.bindLong(1, entity.get_id());
                if (entity.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGroupId());
                }
                statement.bindLong(3, converter.imageNodeTypeToInt(entity.getDownType()));
                statement.bindLong(4, entity.get_count());
                statement.bindLong(5, entity.getStartTime());
                statement.bindLong(6, entity.getEndTime());
                if (entity.getTimeSec() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTimeSec());
                }
                statement.bindLong(8, entity.getEnableOfflineShow());
                statement.bindLong(9, converter.groupTypeToInt(entity.getGroupType()));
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
                // category is re-serialized on every update, so the stored text always reflects
                // the list at the moment of the call.
                final String _tmp_1 = converter.stringListToString(entity.getCategory());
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
                final String _tmp_5 = converter.interactionShowOrderToString(entity.getShowOrder());
                if (_tmp_5 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, _tmp_5);
                }
                statement.bindLong(26, entity.getUpdateTime());
                final String _tmp_6 = converter.operationConfigToString(entity.getOperationConfig());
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
                // The three-state handling of toSelfScreen is kept on update too, so setting it to
                // null clears the stored value to NULL.
                final Integer _tmp_7;
                if (entity.getToSelfScreen() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.getToSelfScreen() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_7);
                }
                final String _tmp_8 = converter.groupExtraDataToString(entity.getJsonData());
                if (_tmp_8 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_8);
                }
                statement.bindLong(31, entity.getPullScene());
                final String _tmp_9 = converter.adExtraOfflineToString(entity.getAdExtra());
                if (_tmp_9 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_9);
                }
                statement.bindLong(33, entity.getSubscribeId());
                statement.bindLong(34, entity.getSubscribeStatus());
                final String _tmp_10 = converter.activityDetailInfoToString(entity.getActivityDetailInfo());
                if (_tmp_10 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_10);
                }
                final int _tmp_11 = entity.isActivityGroup() ? 1 : 0;
                statement.bindLong(36, _tmp_11);
                final String _tmp_12 = converter.genericInfoToString(entity.getGenericInfo());
                if (_tmp_12 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_12);
                }
                // This 38th parameter fills WHERE `_id` = ?. Left unbound it would be NULL, which
                // equals nothing, and no row would change.
                statement.bindLong(38, entity.get_id());
            }

            @Override
            public String createQuery() {
                // OR ABORT stops just this statement on a constraint violation and undoes its own
                // changes. It raises an exception, so updateGroups never reaches
                // setTransactionSuccessful and the whole batch rolls back.
                return "UPDATE OR ABORT `operation_slide_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__roomDatabase) {
            @Override
            public String createQuery() {
                // Takes no parameters; one execution empties the table.
                return "delete from operation_slide_group";
            }
        };
        this.deleteByGroupIdStatement = new SharedSQLiteStatement(__roomDatabase) {
            @Override
            public String createQuery() {
                // A single placeholder for the groupId to remove.
                return "delete from operation_slide_group where groupId = ?";
            }
        };
        this.updateCreateTimeStatement = new SharedSQLiteStatement(__roomDatabase) {
            @Override
            public String createQuery() {
                // createTime must stay the first placeholder and groupId the second, because
                // updateTime binds them in that order.
                return "update operation_slide_group set createTime = ? where groupId = ?";
            }
        };
        this.updateIsShowedStatement = new SharedSQLiteStatement(__roomDatabase) {
            @Override
            public String createQuery() {
                // The flag comes first and the groupId second, in the same layout as the
                // createTime statement.
                return "update operation_slide_group set isShowed = ? where groupId = ?";
            }
        };
        this.updateSubscribeStatusStatement = new SharedSQLiteStatement(__roomDatabase) {
            @Override
            public String createQuery() {
                // subscribeStatus is the first placeholder and subscribeId the second, matching
                // the bind order in updateSubscribeState.
                return "update operation_slide_group set subscribeStatus = ? where subscribeId = ?";
            }
        };
    }

    // This DAO needs no extra type converters.
    public static List<Class<?>> emptyClassList() {
        // Collections.emptyList returns a shared immutable list, so callers must not try to add to
        // it.
        return Collections.emptyList();
    }

    // Returns the number of rows in the table. No row is changed.
    @Override
    public int countGroups() {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        // Every method in this class begins with it.
        this.database.assertNotSuspendingTransaction();
        // compileStatement builds a new statement on each call, and simpleQueryForLong reads the
        // single value of the one result row. count(*) always gives exactly one row, 0 for an
        // empty table. The long is then narrowed to int.
        return (int) this.database.compileStatement("select count(*) from operation_slide_group").simpleQueryForLong();
    }

    /**
     * Deletes every row whose groupId appears in the list and returns how many rows were removed.
     */
    @Override
    public int deleteByIds(final List<String> groupIdList) {
        this.database.assertNotSuspendingTransaction();
        // The SQL text depends on the list size, so it is built on each call rather than kept as a
        // shared statement. For example, ["a", "b"] gives `delete from operation_slide_group where
        // groupId in (?,?)`, with "a" bound to 1 and "b" to 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(
                "delete from operation_slide_group where groupId in (");
        // With an empty list no placeholders are appended and the text ends in `in ()`. SQLite
        // accepts this, matches no row, and 0 is returned.
        final int _inputSize = groupIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        // Items are bound in list order starting at index 1. A duplicate id just matches the same
        // rows again, so it does not double the returned count.
        for (final String _item : groupIdList) {
            // A null entry is bound as SQL NULL, which never equals any groupId, so it removes
            // nothing. The index still advances so that later items keep their slots.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed, which becomes the
            // method's result.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts every group in one transaction and returns the new row id of each, in the same order
     * as the input list.
     */
    @Override
    public List<Long> insertGroups(final List<? extends PicGroup> groups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insertAndReturnIdsList runs the insert adapter's statement once per element and
            // collects each returned row id. The transaction commits only after the whole list
            // succeeds, so a failure on any element leaves none stored. An empty list gives an
            // empty id list. A key clash replaces the old row, as OR REPLACE dictates.
            final List<Long> _result = this.insertAdapter.insertAndReturnIdsList(groups);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs any caller-built query against this table and maps each result row to a new PicGroup,
     * in the cursor's row order. An empty result gives an empty list, never null.
     */
    @Override
    public List<PicGroup> queryGroups(final SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory first, and null means
        // no cancellation signal. The cursor is closed in finally on both success and failure.
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name and give -1 when the query does not select them. A
            // projection such as `select groupId, title from operation_slide_group` fills only
            // those two fields and leaves the rest as new PicGroup() sets them.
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
            // The `operation` column is read into contentOperation, the reverse of how the
            // adapters store it.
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
            // Sized from getCount so the list need not grow while rows are added.
            final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PicGroup _item;
                _item = new PicGroup();
                if (_cursorIndexOfId != -1) {
                    // getLong and getInt return 0 for a NULL value, so primitive fields read as 0
                    // rather than failing when the stored value is NULL.
                    _item.set_id(_cursor.getLong(_cursorIndexOfId));
                }
                final String _tmpGroupId;
                if (_cursorIndexOfGroupId != -1) {
                    // A NULL in a text column is read back as Java null through the isNull check,
                    // so the object keeps the same absent value that was written.
                    if (_cursor.isNull(_cursorIndexOfGroupId)) {
                        _tmpGroupId = null;
                    } else {
                        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                    }
                    _item.setGroupId(_tmpGroupId);
                }
                final int _tmpDownType;
                if (_cursorIndexOfDownType != -1) {
                    _tmpDownType = _cursor.getInt(_cursorIndexOfDownType);
                    // The stored int is mapped back by intToImageNodeType, the reverse of
                    // imageNodeTypeToInt used when writing.
                    _item.setDownType(converter.intToImageNodeType(_tmpDownType));
                }
                if (_cursorIndexOfCount != -1) {
                    _item.set_count(_cursor.getInt(_cursorIndexOfCount));
                }
                if (_cursorIndexOfStartTime != -1) {
                    _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                }
                if (_cursorIndexOfEndTime != -1) {
                    _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
                }
                final String _tmpTimeSec;
                if (_cursorIndexOfTimeSec != -1) {
                    if (_cursor.isNull(_cursorIndexOfTimeSec)) {
                        _tmpTimeSec = null;
                    } else {
                        _tmpTimeSec = _cursor.getString(_cursorIndexOfTimeSec);
                    }
                    _item.setTimeSec(_tmpTimeSec);
                }
                if (_cursorIndexOfEnableOfflineShow != -1) {
                    _item.setEnableOfflineShow(_cursor.getInt(_cursorIndexOfEnableOfflineShow));
                }
                final int _tmpGroupType;
                if (_cursorIndexOfGroupType != -1) {
                    _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                    // groupType is rebuilt from its int by intToGroupType, which must accept every
                    // value groupTypeToInt can produce.
                    _item.setGroupType(converter.intToGroupType(_tmpGroupType));
                }
                final String _tmpGroupDesc;
                if (_cursorIndexOfGroupDesc != -1) {
                    if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                        _tmpGroupDesc = null;
                    } else {
                        _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                    }
                    _item.setGroupDesc(_tmpGroupDesc);
                }
                final String _tmpCoverImg;
                if (_cursorIndexOfCoverImg != -1) {
                    if (_cursor.isNull(_cursorIndexOfCoverImg)) {
                        _tmpCoverImg = null;
                    } else {
                        _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
                    }
                    _item.setCoverImg(_tmpCoverImg);
                }
                final boolean _tmpEnableLightShow;
                if (_cursorIndexOfEnableLightShow != -1) {
                    // Any non-zero value reads as true, so a stored 1 gives true and 0 gives
                    // false.
                    _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow) != 0;
                    _item.setEnableLightShow(_tmpEnableLightShow);
                }
                final String _tmpOriginGroupId;
                if (_cursorIndexOfOriginGroupId != -1) {
                    if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
                        _tmpOriginGroupId = null;
                    } else {
                        _tmpOriginGroupId = _cursor.getString(_cursorIndexOfOriginGroupId);
                    }
                    _item.setOriginGroupId(_tmpOriginGroupId);
                }
                final String _tmpSource;
                if (_cursorIndexOfSource != -1) {
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    _item.setSource(_tmpSource);
                }
                final String _tmpTitle;
                if (_cursorIndexOfTitle != -1) {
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
                    // The converter receives null when the column is NULL, so stringToStringList
                    // decides what a missing category becomes.
                    _item.setCategory(converter.stringToStringList(_tmp_3));
                }
                final String _tmpMediaId;
                if (_cursorIndexOfMediaId != -1) {
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpMediaId = null;
                    } else {
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    _item.setMediaId(_tmpMediaId);
                }
                if (_cursorIndexOfPosition != -1) {
                    _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                }
                if (_cursorIndexOfFavor != -1) {
                    _item.setFavor(_cursor.getInt(_cursorIndexOfFavor));
                }
                if (_cursorIndexOfCreateTime != -1) {
                    _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                }
                final boolean _tmpShowed;
                if (_cursorIndexOfShowed != -1) {
                    _tmpShowed = _cursor.getInt(_cursorIndexOfShowed) != 0;
                    _item.setShowed(_tmpShowed);
                }
                final boolean _tmpSecondCover;
                if (_cursorIndexOfSecondCover != -1) {
                    _tmpSecondCover = _cursor.getInt(_cursorIndexOfSecondCover) != 0;
                    _item.setSecondCover(_tmpSecondCover);
                }
                final boolean _tmpSoftAd;
                if (_cursorIndexOfSoftAd != -1) {
                    _tmpSoftAd = _cursor.getInt(_cursorIndexOfSoftAd) != 0;
                    _item.setSoftAd(_tmpSoftAd);
                }
                if (_cursorIndexOfShowTime != -1) {
                    _item.setShowTime(_cursor.getLong(_cursorIndexOfShowTime));
                }
                if (_cursorIndexOfShowOrder != -1) {
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfShowOrder)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfShowOrder);
                    }
                    // The same pattern of null-or-text passed to a parse method repeats for
                    // showOrder, operationConfig, jsonData, adExtra, activityDetailInfo and
                    // genericInfo.
                    _item.setShowOrder(converter.stringToInteractionShowOrder(_tmp_4));
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                }
                if (_cursorIndexOfOperationConfig != -1) {
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfOperationConfig);
                    }
                    _item.setOperationConfig(converter.stringToOperationConfig(_tmp_5));
                }
                final String _tmpContentOperation;
                if (_cursorIndexOfContentOperation != -1) {
                    if (_cursor.isNull(_cursorIndexOfContentOperation)) {
                        _tmpContentOperation = null;
                    } else {
                        _tmpContentOperation = _cursor.getString(_cursorIndexOfContentOperation);
                    }
                    _item.setContentOperation(_tmpContentOperation);
                }
                final Boolean _tmpToSelfScreen;
                if (_cursorIndexOfToSelfScreen != -1) {
                    final Integer _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfToSelfScreen);
                    }
                    // Keeps three states: NULL gives null, 0 gives false, and any other number
                    // gives true, matching how the adapters store toSelfScreen.
                    _tmpToSelfScreen = _tmp_6 == null ? null : (_tmp_6 != 0);
                    _item.setToSelfScreen(_tmpToSelfScreen);
                }
                if (_cursorIndexOfJsonData != -1) {
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfJsonData)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfJsonData);
                    }
                    _item.setJsonData(converter.stringToGroupExtraData(_tmp_7));
                }
                if (_cursorIndexOfPullScene != -1) {
                    _item.setPullScene(_cursor.getInt(_cursorIndexOfPullScene));
                }
                if (_cursorIndexOfAdExtra != -1) {
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfAdExtra)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfAdExtra);
                    }
                    _item.setAdExtra(converter.stringToAdExtraOffline(_tmp_8));
                }
                if (_cursorIndexOfSubscribeId != -1) {
                    // subscribeId is read as a long, the same width it was bound with.
                    _item.setSubscribeId(_cursor.getLong(_cursorIndexOfSubscribeId));
                }
                if (_cursorIndexOfSubscribeStatus != -1) {
                    _item.setSubscribeStatus(_cursor.getInt(_cursorIndexOfSubscribeStatus));
                }
                if (_cursorIndexOfActivityDetailInfo != -1) {
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
                    }
                    _item.setActivityDetailInfo(converter.stringToActivityDetailInfo(_tmp_9));
                }
                final boolean _tmpIsActivityGroup;
                if (_cursorIndexOfIsActivityGroup != -1) {
                    _tmpIsActivityGroup = _cursor.getInt(_cursorIndexOfIsActivityGroup) != 0;
                    _item.setActivityGroup(_tmpIsActivityGroup);
                }
                if (_cursorIndexOfGenericInfo != -1) {
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfGenericInfo);
                    }
                    _item.setGenericInfo(converter.stringToGenericInfo(_tmp_10));
                }
                // The item is added only after every selected column has been copied, so the list
                // never holds a half-filled object.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Uses the same column mapping as queryGroups but reads only the first row. It returns null
     * when the query yields no rows and ignores any rows after the first.
     */
    @Override
    public PicGroup queryGroup(final SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        // The cursor is opened the same way as in queryGroups and is closed in finally whether a
        // row was found or not.
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            // As in queryGroups, a column the query does not select yields -1 and its field keeps
            // the PicGroup default.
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
            // moveToFirst returns false for an empty result, which sends control to the null
            // branch.
            if (_cursor.moveToFirst()) {
                _result = new PicGroup();
                final long _tmpId;
                if (_cursorIndexOfId != -1) {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _result.set_id(_tmpId);
                }
                final String _tmpGroupId;
                if (_cursorIndexOfGroupId != -1) {
                    if (_cursor.isNull(_cursorIndexOfGroupId)) {
                        _tmpGroupId = null;
                    } else {
                        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                    }
                    _result.setGroupId(_tmpGroupId);
                }
                final int _tmpDownType;
                if (_cursorIndexOfDownType != -1) {
                    _tmpDownType = _cursor.getInt(_cursorIndexOfDownType);
                    // downType is rebuilt through intToImageNodeType exactly as in queryGroups.
                    _result.setDownType(converter.intToImageNodeType(_tmpDownType));
                }
                final int _tmp_11;
                if (_cursorIndexOfCount != -1) {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfCount);
                    _result.set_count(_tmp_11);
                }
                final long _tmpStartTime;
                if (_cursorIndexOfStartTime != -1) {
                    _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                    _result.setStartTime(_tmpStartTime);
                }
                final long _tmpEndTime;
                if (_cursorIndexOfEndTime != -1) {
                    _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                    _result.setEndTime(_tmpEndTime);
                }
                final String _tmpTimeSec;
                if (_cursorIndexOfTimeSec != -1) {
                    if (_cursor.isNull(_cursorIndexOfTimeSec)) {
                        _tmpTimeSec = null;
                    } else {
                        _tmpTimeSec = _cursor.getString(_cursorIndexOfTimeSec);
                    }
                    _result.setTimeSec(_tmpTimeSec);
                }
                final int _tmpEnableOfflineShow;
                if (_cursorIndexOfEnableOfflineShow != -1) {
                    _tmpEnableOfflineShow = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                    _result.setEnableOfflineShow(_tmpEnableOfflineShow);
                }
                final int _tmpGroupType;
                if (_cursorIndexOfGroupType != -1) {
                    _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
                    _result.setGroupType(converter.intToGroupType(_tmpGroupType));
                }
                final String _tmpGroupDesc;
                if (_cursorIndexOfGroupDesc != -1) {
                    if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                        _tmpGroupDesc = null;
                    } else {
                        _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                    }
                    _result.setGroupDesc(_tmpGroupDesc);
                }
                final String _tmpCoverImg;
                if (_cursorIndexOfCoverImg != -1) {
                    if (_cursor.isNull(_cursorIndexOfCoverImg)) {
                        _tmpCoverImg = null;
                    } else {
                        _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
                    }
                    _result.setCoverImg(_tmpCoverImg);
                }
                final boolean _tmpEnableLightShow;
                if (_cursorIndexOfEnableLightShow != -1) {
                    _tmpEnableLightShow = _cursor.getInt(_cursorIndexOfEnableLightShow) != 0;
                    _result.setEnableLightShow(_tmpEnableLightShow);
                }
                final String _tmpOriginGroupId;
                if (_cursorIndexOfOriginGroupId != -1) {
                    if (_cursor.isNull(_cursorIndexOfOriginGroupId)) {
                        _tmpOriginGroupId = null;
                    } else {
                        _tmpOriginGroupId = _cursor.getString(_cursorIndexOfOriginGroupId);
                    }
                    _result.setOriginGroupId(_tmpOriginGroupId);
                }
                final String _tmpSource;
                if (_cursorIndexOfSource != -1) {
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    _result.setSource(_tmpSource);
                }
                final String _tmpTitle;
                if (_cursorIndexOfTitle != -1) {
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _result.setTitle(_tmpTitle);
                }
                if (_cursorIndexOfCategory != -1) {
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfCategory);
                    }
                    _result.setCategory(converter.stringToStringList(_tmp_12));
                }
                final String _tmpMediaId;
                if (_cursorIndexOfMediaId != -1) {
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpMediaId = null;
                    } else {
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    _result.setMediaId(_tmpMediaId);
                }
                final int _tmpPosition;
                if (_cursorIndexOfPosition != -1) {
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    _result.setPosition(_tmpPosition);
                }
                final int _tmpFavor;
                if (_cursorIndexOfFavor != -1) {
                    _tmpFavor = _cursor.getInt(_cursorIndexOfFavor);
                    _result.setFavor(_tmpFavor);
                }
                final long _tmpCreateTime;
                if (_cursorIndexOfCreateTime != -1) {
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                    _result.setCreateTime(_tmpCreateTime);
                }
                final boolean _tmpShowed;
                if (_cursorIndexOfShowed != -1) {
                    // Flags are rebuilt from their 1 or 0 form; any non-zero value counts as true.
                    _tmpShowed = _cursor.getInt(_cursorIndexOfShowed) != 0;
                    _result.setShowed(_tmpShowed);
                }
                final boolean _tmpSecondCover;
                if (_cursorIndexOfSecondCover != -1) {
                    _tmpSecondCover = _cursor.getInt(_cursorIndexOfSecondCover) != 0;
                    _result.setSecondCover(_tmpSecondCover);
                }
                final boolean _tmpSoftAd;
                if (_cursorIndexOfSoftAd != -1) {
                    _tmpSoftAd = _cursor.getInt(_cursorIndexOfSoftAd) != 0;
                    _result.setSoftAd(_tmpSoftAd);
                }
                final long _tmpShowTime;
                if (_cursorIndexOfShowTime != -1) {
                    _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
                    _result.setShowTime(_tmpShowTime);
                }
                if (_cursorIndexOfShowOrder != -1) {
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfShowOrder)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfShowOrder);
                    }
                    _result.setShowOrder(converter.stringToInteractionShowOrder(_tmp_13));
                }
                final long _tmpUpdateTime;
                if (_cursorIndexOfUpdateTime != -1) {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                    _result.setUpdateTime(_tmpUpdateTime);
                }
                if (_cursorIndexOfOperationConfig != -1) {
                    final String _tmp_14;
                    if (_cursor.isNull(_cursorIndexOfOperationConfig)) {
                        _tmp_14 = null;
                    } else {
                        _tmp_14 = _cursor.getString(_cursorIndexOfOperationConfig);
                    }
                    _result.setOperationConfig(converter.stringToOperationConfig(_tmp_14));
                }
                final String _tmpContentOperation;
                if (_cursorIndexOfContentOperation != -1) {
                    if (_cursor.isNull(_cursorIndexOfContentOperation)) {
                        _tmpContentOperation = null;
                    } else {
                        _tmpContentOperation = _cursor.getString(_cursorIndexOfContentOperation);
                    }
                    _result.setContentOperation(_tmpContentOperation);
                }
                final Boolean _tmpToSelfScreen;
                if (_cursorIndexOfToSelfScreen != -1) {
                    final Integer _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getInt(_cursorIndexOfToSelfScreen);
                    }
                    // NULL becomes null, 0 becomes false and any other number becomes true, the
                    // same three-state rule as in queryGroups.
                    _tmpToSelfScreen = _tmp_15 == null ? null : (_tmp_15 != 0);
                    _result.setToSelfScreen(_tmpToSelfScreen);
                }
                if (_cursorIndexOfJsonData != -1) {
                    final String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfJsonData)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfJsonData);
                    }
                    _result.setJsonData(converter.stringToGroupExtraData(_tmp_16));
                }
                final int _tmpPullScene;
                if (_cursorIndexOfPullScene != -1) {
                    _tmpPullScene = _cursor.getInt(_cursorIndexOfPullScene);
                    _result.setPullScene(_tmpPullScene);
                }
                if (_cursorIndexOfAdExtra != -1) {
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfAdExtra)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfAdExtra);
                    }
                    _result.setAdExtra(converter.stringToAdExtraOffline(_tmp_17));
                }
                final long _tmpSubscribeId;
                if (_cursorIndexOfSubscribeId != -1) {
                    _tmpSubscribeId = _cursor.getLong(_cursorIndexOfSubscribeId);
                    _result.setSubscribeId(_tmpSubscribeId);
                }
                final int _tmpSubscribeStatus;
                if (_cursorIndexOfSubscribeStatus != -1) {
                    _tmpSubscribeStatus = _cursor.getInt(_cursorIndexOfSubscribeStatus);
                    _result.setSubscribeStatus(_tmpSubscribeStatus);
                }
                if (_cursorIndexOfActivityDetailInfo != -1) {
                    final String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfActivityDetailInfo)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfActivityDetailInfo);
                    }
                    _result.setActivityDetailInfo(converter.stringToActivityDetailInfo(_tmp_18));
                }
                final boolean _tmpIsActivityGroup;
                if (_cursorIndexOfIsActivityGroup != -1) {
                    _tmpIsActivityGroup = _cursor.getInt(_cursorIndexOfIsActivityGroup) != 0;
                    _result.setActivityGroup(_tmpIsActivityGroup);
                }
                if (_cursorIndexOfGenericInfo != -1) {
                    final String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfGenericInfo)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfGenericInfo);
                    }
                    _result.setGenericInfo(converter.stringToGenericInfo(_tmp_19));
                }
            } else {
                // Callers must check for null before using the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Sets createTime on every row with the given groupId. It returns nothing, so a caller cannot
     * tell whether any row matched.
     */
    @Override
    public void updateTime(final String groupId, final long createTime) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement when it is free, or a new one while
        // another caller holds it.
        final SupportSQLiteStatement _stmt = this.updateCreateTimeStatement.acquire();
        // Slot 1 is the new createTime and slot 2 the groupId, matching the SQL text. Swapping
        // them would compare groupId against the time value.
        _stmt.bindLong(1, createTime);
        // A null groupId is bound as SQL NULL, and `groupId = NULL` is never true, so no row
        // changes.
        if (groupId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, groupId);
        }
        // The update runs in its own transaction, and if executeUpdateDelete throws,
        // endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // release is in finally so the shared statement is handed back even when the update
            // throws. Without it, each later call would compile a fresh statement.
            this.updateCreateTimeStatement.release(_stmt);
        }
    }

    /**
     * Writes every field of each given group onto the row with the same `_id` and returns the
     * total number of rows changed.
     */
    @Override
    public int updateGroups(final List<? extends PicGroup> groups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the update once per entity and adds up the changed-row counts.
            // An entity whose _id has no row adds 0, so updating 3 groups of which 1 is missing
            // returns 2. An empty list returns 0.
            final int _result = this.updateAdapter.handleMultiple(groups);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets subscribeStatus on every row whose subscribeId matches. For example,
     * updateSubscribeState(42, 1) sets subscribeStatus to 1 on all rows with subscribeId 42 and
     * leaves the others alone.
     */
    @Override
    public void updateSubscribeState(final long subscribeId, final int subscribeStatus) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateSubscribeStatusStatement.acquire();
        // The binding order follows the SQL: the status fills the SET placeholder first, and
        // subscribeId fills the WHERE placeholder second.
        _stmt.bindLong(1, subscribeStatus);
        _stmt.bindLong(2, subscribeId);
        // A failure inside executeUpdateDelete skips setTransactionSuccessful, so endTransaction
        // undoes any partial change.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement goes back to the shared pool whether the update succeeded or threw.
            this.updateSubscribeStatusStatement.release(_stmt);
        }
    }
}
