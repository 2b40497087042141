/*
 * Stores PicGroup records in the content_link_ad_group table and reads them back, mapping each of
 * its 37 columns to a getter on write and a setter on read. The constructor prepares every
 * statement: three entity adapters that bind all 37 fields in one fixed column order, and five
 * reusable single-purpose statements. Fields that are not plain numbers or strings pass through
 * one shared Converters instance, so each value written by an adapter is read back through the
 * matching converter in queryGroups and queryGroup. Each write method first checks that it is not
 * inside a suspending transaction, then runs its SQL inside a database transaction that commits
 * only if the statement finishes without throwing.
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

/**
 * Every field is final and assigned in the constructor, so the query strings and the database
 * reference stay fixed for the life of the instance; every public method works through the
 * database field.
 */
public final class ContentLinkAdGroupDao_Impl extends ContentLinkAdGroupDao {

    /**
     * All transactions, compiled statements and cursor queries go through this reference; the
     * adapters and shared statements are bound to it when they are built.
     */
    public final RoomDatabase database;
    /**
     * One converter instance serves all three adapters and both readers, so each write/read pair
     * must stay inverse, for example groupTypeToInt with intToGroupType, or a value read back will
     * differ from the value stored.
     */
    public final Converters converter = new Converters();

    /**
     * Writes whole rows with INSERT OR REPLACE; insertGroups uses it to add or overwrite a batch
     * of groups.
     */
    public final androidx.room.EntityInsertionAdapter<PicGroup> insertAdapter;
    /**
     * Removes a row only when every one of its 37 columns equals the value bound from the given
     * PicGroup.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<PicGroup> deleteAdapter;
    /**
     * Rewrites all 37 columns of the row whose _id matches the group's _id; updateGroups runs it
     * once per group.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<PicGroup> updateAdapter;

    /**
     * Empties the whole table; its query takes no parameters.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Deletes the rows with one given groupId, passed as its single parameter.
     */
    public final SharedSQLiteStatement deleteByGroupIdStatement;
    /**
     * Parameter 1 is the new createTime and parameter 2 is the groupId to match; updateTime
     * acquires and releases it.
     */
    public final SharedSQLiteStatement updateCreateTimeStatement;
    /**
     * Sets isShowed for the rows with a given groupId; the value is bound before the id, following
     * the query text.
     */
    public final SharedSQLiteStatement updateShowedStatement;
    /**
     * Matches on subscribeId rather than groupId, so one call to updateSubscribeState can change
     * several rows that share a subscription.
     */
    public final SharedSQLiteStatement updateSubscribeStatusStatement;

    /**
     * The constructor only builds adapter and statement objects that supply their SQL through
     * createQuery; no SQL is executed here.
     */
    public ContentLinkAdGroupDao_Impl(RoomDatabase database) {
        this.database = database;

        // Parameter indexes 1 to 37 here follow the column list in this adapter's createQuery one
        // for one; adding or moving a column means changing both together, or values land in the
        // wrong columns.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<PicGroup>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PicGroup group) {
                // The _id is bound as a plain long; the nullif in the insert query turns a value
                // of 0 into NULL before it is stored.
                statement.bindLong(1, group.get_id());
                // A null string goes through bindNull and not bindString; every nullable string
                // column below repeats this check.
                if (group.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, group.getGroupId());
                }
                // The enum is stored as the integer from imageNodeTypeToInt and bound with
                // bindLong, so this column never receives NULL from this adapter.
                statement.bindLong(3, converter.imageNodeTypeToInt(group.getDownType()));
                statement.bindLong(4, group.get_count());
                statement.bindLong(5, group.getStartTime());
                statement.bindLong(6, group.getEndTime());
                if (group.getTimeSec() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, group.getTimeSec());
                }
                // enableOfflineShow is an int and is stored as is, while enableLightShow below is
                // a boolean reduced to 1 or 0.
                statement.bindLong(8, group.getEnableOfflineShow());
                statement.bindLong(9, converter.groupTypeToInt(group.getGroupType()));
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
                // Booleans are stored as 1 for true and 0 for false; both readers turn any nonzero
                // value back into true.
                statement.bindLong(12, group.getEnableLightShow() ? 1 : 0);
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
                // The category list is flattened into one string by stringListToString; a null
                // result stores NULL, and on read that NULL is handed to stringToStringList.
                final String categoryValue =
                        converter.stringListToString(group.getCategory());
                if (categoryValue == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, categoryValue);
                }
                if (group.getMediaId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, group.getMediaId());
                }
                statement.bindLong(18, group.getPosition());
                // The property favor is written to the column isFavor; column and property names
                // differ here and in several places below, and the mapping lives only in these
                // query strings and the cursor lookups.
                statement.bindLong(19, group.getFavor());
                statement.bindLong(20, group.getCreateTime());
                statement.bindLong(21, group.getShowed() ? 1 : 0);
                statement.bindLong(22, group.getSecondCover() ? 1 : 0);
                statement.bindLong(23, group.getSoftAd() ? 1 : 0);
                statement.bindLong(24, group.getShowTime());
                // showOrder is serialised to text by interactionShowOrderToString and read back
                // with stringToInteractionShowOrder.
                final String showOrderValue =
                        converter.interactionShowOrderToString(group.getShowOrder());
                if (showOrderValue == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, showOrderValue);
                }
                statement.bindLong(26, group.getUpdateTime());
                final String operationConfigValue =
                        converter.operationConfigToString(group.getOperationConfig());
                if (operationConfigValue == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, operationConfigValue);
                }
                // contentOperation is written to the column named operation, not contentOperation.
                if (group.getContentOperation() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, group.getContentOperation());
                }
                // toSelfScreen is a nullable Boolean with three states: null is stored as NULL,
                // true as 1, false as 0; the intermediate Integer keeps the null case apart from
                // false.
                final Integer toSelfScreenValue;
                if (group.getToSelfScreen() == null) {
                    toSelfScreenValue = null;
                } else {
                    toSelfScreenValue = group.getToSelfScreen() ? 1 : 0;
                }
                if (toSelfScreenValue == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, toSelfScreenValue);
                }
                // jsonData holds an object serialised by groupExtraDataToString; the column itself
                // stores text.
                final String jsonDataValue =
                        converter.groupExtraDataToString(group.getJsonData());
                if (jsonDataValue == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, jsonDataValue);
                }
                statement.bindLong(31, group.getPullScene());
                final String adExtraValue =
                        converter.adExtraOfflineToString(group.getAdExtra());
                if (adExtraValue == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, adExtraValue);
                }
                // subscribeId is the key that updateSubscribeState matches on when it changes
                // subscribeStatus.
                statement.bindLong(33, group.getSubscribeId());
                statement.bindLong(34, group.getSubscribeStatus());
                final String activityDetailInfoValue =
                        converter.activityDetailInfoToString(group.getActivityDetailInfo());
                if (activityDetailInfoValue == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, activityDetailInfoValue);
                }
                statement.bindLong(36, group.isActivityGroup() ? 1 : 0);
                // genericInfo is the last column, bound at index 37, matching the final
                // placeholder in the query.
                final String genericInfoValue =
                        converter.genericInfoToString(group.getGenericInfo());
                if (genericInfoValue == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, genericInfoValue);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that when a new row breaks a uniqueness constraint, SQLite
                // deletes the conflicting row and inserts this one, so saving a group with an
                // existing key overwrites it instead of failing. nullif(?, 0) yields NULL when the
                // bound _id is 0, so a PicGroup whose _id is 0 is stored with a NULL _id rather
                // than 0. The 37 placeholders match the 37 bindings above.
                return "INSERT OR REPLACE INTO `content_link_ad_group` (`_id`,`groupId`,"
                        + "`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,"
                        + "`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,"
                        + "`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,"
                        + "`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,"
                        + "`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,"
                        + "`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        // Binds the same 37 values in the same order as the insert adapter, because this delete
        // query tests all 37 columns in that same order.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<PicGroup>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PicGroup group) {
                // The _id is bound without nullif here, so a group with _id 0 is compared against
                // 0 directly.
                statement.bindLong(1, group.get_id());
                if (group.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, group.getGroupId());
                }
                // The enum is encoded by the same converter as on insert, so a row written by
                // insertAdapter compares equal column by column.
                statement.bindLong(3, converter.imageNodeTypeToInt(group.getDownType()));
                statement.bindLong(4, group.get_count());
                statement.bindLong(5, group.getStartTime());
                statement.bindLong(6, group.getEndTime());
                if (group.getTimeSec() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, group.getTimeSec());
                }
                statement.bindLong(8, group.getEnableOfflineShow());
                statement.bindLong(9, converter.groupTypeToInt(group.getGroupType()));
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
                statement.bindLong(12, group.getEnableLightShow() ? 1 : 0);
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
                // The category list must serialise to exactly the stored string for this delete to
                // match; a different serialisation of the same list would leave the row in place.
                final String categoryValue =
                        converter.stringListToString(group.getCategory());
                if (categoryValue == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, categoryValue);
                }
                if (group.getMediaId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, group.getMediaId());
                }
                statement.bindLong(18, group.getPosition());
                statement.bindLong(19, group.getFavor());
                statement.bindLong(20, group.getCreateTime());
                statement.bindLong(21, group.getShowed() ? 1 : 0);
                statement.bindLong(22, group.getSecondCover() ? 1 : 0);
                statement.bindLong(23, group.getSoftAd() ? 1 : 0);
                statement.bindLong(24, group.getShowTime());
                final String showOrderValue =
                        converter.interactionShowOrderToString(group.getShowOrder());
                if (showOrderValue == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, showOrderValue);
                }
                statement.bindLong(26, group.getUpdateTime());
                final String operationConfigValue =
                        converter.operationConfigToString(group.getOperationConfig());
                if (operationConfigValue == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, operationConfigValue);
                }
                if (group.getContentOperation() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, group.getContentOperation());
                }
                // The three-state toSelfScreen mapping matches the insert adapter, so a stored 1
                // or 0 is compared with the value bound from the group.
                final Integer toSelfScreenValue;
                if (group.getToSelfScreen() == null) {
                    toSelfScreenValue = null;
                } else {
                    toSelfScreenValue = group.getToSelfScreen() ? 1 : 0;
                }
                if (toSelfScreenValue == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, toSelfScreenValue);
                }
                final String jsonDataValue =
                        converter.groupExtraDataToString(group.getJsonData());
                if (jsonDataValue == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, jsonDataValue);
                }
                statement.bindLong(31, group.getPullScene());
                final String adExtraValue =
                        converter.adExtraOfflineToString(group.getAdExtra());
                if (adExtraValue == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, adExtraValue);
                }
                statement.bindLong(33, group.getSubscribeId());
                statement.bindLong(34, group.getSubscribeStatus());
                final String activityDetailInfoValue =
                        converter.activityDetailInfoToString(group.getActivityDetailInfo());
                if (activityDetailInfoValue == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, activityDetailInfoValue);
                }
                // The isActivityGroup flag is bound as 1 or 0, as on insert.
                statement.bindLong(36, group.isActivityGroup() ? 1 : 0);
                final String genericInfoValue =
                        converter.genericInfoToString(group.getGenericInfo());
                if (genericInfoValue == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, genericInfoValue);
                }
            }

            @Override
            public String createQuery() {
                // A row is deleted only if all 37 columns equal the values bound from the group;
                // if any field was changed in memory since the row was read, no row matches and
                // nothing is removed.
                return "DELETE FROM `content_link_ad_group` WHERE `_id` = ? AND `groupId` = ?"
                        + " AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ?"
                        + " AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ?"
                        + " AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ?"
                        + " AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ?"
                        + " AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ?"
                        + " AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ?"
                        + " AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ?"
                        + " AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ?"
                        + " AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ?"
                        + " AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ?"
                        + " AND `genericInfo` = ?";
            }
        };

        // Binds 38 parameters: indexes 1 to 37 are the SET values in column order, and index 38
        // repeats _id for the WHERE clause.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<PicGroup>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PicGroup group) {
                // The _id is also written as the first SET value, so the matched row keeps the
                // same _id unless the group's _id differs from the one in the WHERE clause, which
                // it cannot, since both come from get_id.
                statement.bindLong(1, group.get_id());
                if (group.getGroupId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, group.getGroupId());
                }
                // Enum columns go through the same converters as on insert, so an updated row
                // reads back exactly as an inserted one would.
                statement.bindLong(3, converter.imageNodeTypeToInt(group.getDownType()));
                statement.bindLong(4, group.get_count());
                statement.bindLong(5, group.getStartTime());
                statement.bindLong(6, group.getEndTime());
                if (group.getTimeSec() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, group.getTimeSec());
                }
                statement.bindLong(8, group.getEnableOfflineShow());
                statement.bindLong(9, converter.groupTypeToInt(group.getGroupType()));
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
                statement.bindLong(12, group.getEnableLightShow() ? 1 : 0);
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
                final String categoryValue =
                        converter.stringListToString(group.getCategory());
                if (categoryValue == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, categoryValue);
                }
                if (group.getMediaId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, group.getMediaId());
                }
                statement.bindLong(18, group.getPosition());
                statement.bindLong(19, group.getFavor());
                statement.bindLong(20, group.getCreateTime());
                statement.bindLong(21, group.getShowed() ? 1 : 0);
                statement.bindLong(22, group.getSecondCover() ? 1 : 0);
                statement.bindLong(23, group.getSoftAd() ? 1 : 0);
                statement.bindLong(24, group.getShowTime());
                final String showOrderValue =
                        converter.interactionShowOrderToString(group.getShowOrder());
                if (showOrderValue == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, showOrderValue);
                }
                statement.bindLong(26, group.getUpdateTime());
                final String operationConfigValue =
                        converter.operationConfigToString(group.getOperationConfig());
                if (operationConfigValue == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, operationConfigValue);
                }
                if (group.getContentOperation() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, group.getContentOperation());
                }
                // A null toSelfScreen writes NULL over any stored 1 or 0; the update replaces
                // every column and leaves none untouched.
                final Integer toSelfScreenValue;
                if (group.getToSelfScreen() == null) {
                    toSelfScreenValue = null;
                } else {
                    toSelfScreenValue = group.getToSelfScreen() ? 1 : 0;
                }
                if (toSelfScreenValue == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, toSelfScreenValue);
                }
                final String jsonDataValue =
                        converter.groupExtraDataToString(group.getJsonData());
                if (jsonDataValue == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, jsonDataValue);
                }
                statement.bindLong(31, group.getPullScene());
                final String adExtraValue =
                        converter.adExtraOfflineToString(group.getAdExtra());
                if (adExtraValue == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, adExtraValue);
                }
                // subscribeId and subscribeStatus are rewritten along with everything else, so an
                // update can undo an earlier updateSubscribeState if the in-memory group still
                // holds the old status.
                statement.bindLong(33, group.getSubscribeId());
                statement.bindLong(34, group.getSubscribeStatus());
                final String activityDetailInfoValue =
                        converter.activityDetailInfoToString(group.getActivityDetailInfo());
                if (activityDetailInfoValue == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, activityDetailInfoValue);
                }
                statement.bindLong(36, group.isActivityGroup() ? 1 : 0);
                final String genericInfoValue =
                        converter.genericInfoToString(group.getGenericInfo());
                if (genericInfoValue == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, genericInfoValue);
                }
                // WHERE `_id` = ?
                statement.bindLong(38, group.get_id());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort this statement with an exception;
                // because updateGroups never marks the transaction successful in that case,
                // updates already made earlier in the same batch are rolled back too. For a group
                // with _id 7, indexes 1 to 37 carry its fields and index 38 carries 7.
                return "UPDATE OR ABORT `content_link_ad_group` SET `_id` = ?,`groupId` = ?"
                        + ",`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?"
                        + ",`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?"
                        + ",`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?"
                        + ",`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?"
                        + ",`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?"
                        + ",`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?"
                        + ",`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?"
                        + ",`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?"
                        + ",`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?"
                        + ",`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
            }
        };

        // Prepared once, like the other shared statements, and reused through acquire and release.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so executing it removes every row in the table.
                final String query = "delete from content_link_ad_group";
                return query;
            }
        };

        this.deleteByGroupIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches by equality, so a NULL groupId matches no row, because = NULL is never
                // true in SQL.
                final String query = "delete from content_link_ad_group where groupId = ?";
                return query;
            }
        };

        this.updateCreateTimeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only createTime changes; the row's updateTime column is left as it was.
                final String query = "update content_link_ad_group set createTime = ?"
                        + " where groupId = ?";
                return query;
            }
        };

        this.updateShowedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The new isShowed value is expected as 1 or 0, the same encoding the adapters use
                // for this column.
                final String query = "update content_link_ad_group set isShowed = ?"
                        + " where groupId = ?";
                return query;
            }
        };

        this.updateSubscribeStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // One execution changes every row with the given subscribeId, which may be zero,
                // one or many rows.
                final String query = "update content_link_ad_group set subscribeStatus = ?"
                        + " where subscribeId = ?";
                return query;
            }
        };
    }

    /**
     * Inserts the whole batch in one transaction, so either every group is written or, if any
     * insert throws, none are. The returned list holds one row id per input group, in input order;
     * an empty input gives an empty list.
     */
    @Override
    public List<Long> insertGroups(final List<? extends PicGroup> groups) {
        // Fails fast if called from inside a suspending Room transaction, where this blocking
        // begin/end pair must not be used.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each group is bound through insertAdapter and executed in turn on the same prepared
            // statement.
            final List<Long> result = insertAdapter.insertAndReturnIdsList(groups);
            // Reached only if every insert succeeded; if an insert throws, this line is skipped
            // and endTransaction rolls back the batch.
            database.setTransactionSuccessful();
            return result;
        } finally {
            // The finally block ends the transaction on both the success and the exception path,
            // so no transaction is left open.
            database.endTransaction();
        }
    }

    /**
     * The SQL is built on every call because the number of placeholders depends on the list size;
     * for three ids it becomes delete from content_link_ad_group where groupId in (?,?,?). Returns
     * the number of rows deleted.
     */
    @Override
    public int deleteByIds(final List<String> groupIds) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from content_link_ad_group where groupId in (");
        // The size is read once and must match the number of values bound in the loop below, one
        // placeholder per id.
        final int _inputSize = groupIds.size();
        // appendPlaceholders writes the given count of question marks separated by commas.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled for this call only and is not shared, since its text varies
        // with the list size.
        final SupportSQLiteStatement statement = database.compileStatement(_sql);
        // SQLite parameter indexes start at 1, so the first id binds at index 1.
        int _argIndex = 1;
        for (final String item : groupIds) {
            // A null entry binds NULL, which never equals any groupId under IN, so it deletes
            // nothing; duplicate ids only repeat a match and do not delete a row twice.
            if (item == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, item);
            }
            _argIndex++;
        }
        // Binding happens before the transaction opens; only the execution itself runs inside it.
        database.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows the delete affected.
            final int _result = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs any caller-supplied query against the table and maps each result row to a PicGroup.
     * Columns are looked up by name, so a query that selects only some columns still works, and
     * any field without a column keeps the value a new PicGroup starts with. No rows gives an
     * empty list.
     */
    @Override
    public List<PicGroup> queryGroups(SupportSQLiteQuery query) {
        // Same guard as the write methods: this blocking read must not run inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // The query runs on the calling thread and returns a cursor that this method owns and must
        // close.
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getColumnIndex returns -1 when the result set has no such column; every lookup
            // happens once, before the loop, and each row reuses the indexes.
            final int cidxId = CursorUtil.getColumnIndex(cursor, "_id");
            final int cidxGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
            final int cidxDownType = CursorUtil.getColumnIndex(cursor, "downType");
            final int cidxCount = CursorUtil.getColumnIndex(cursor, "_count");
            final int cidxStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
            final int cidxEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
            final int cidxTimeSec = CursorUtil.getColumnIndex(cursor, "timeSec");
            final int cidxEnableOfflineShow = CursorUtil.getColumnIndex(cursor, "enableOfflineShow");
            final int cidxGroupType = CursorUtil.getColumnIndex(cursor, "groupType");
            final int cidxGroupDesc = CursorUtil.getColumnIndex(cursor, "groupDesc");
            final int cidxCoverImg = CursorUtil.getColumnIndex(cursor, "coverImg");
            final int cidxEnableLightShow = CursorUtil.getColumnIndex(cursor, "enableLightShow");
            final int cidxOriginGroupId = CursorUtil.getColumnIndex(cursor, "originGroupId");
            final int cidxSource = CursorUtil.getColumnIndex(cursor, "source");
            final int cidxTitle = CursorUtil.getColumnIndex(cursor, "title");
            final int cidxCategory = CursorUtil.getColumnIndex(cursor, "category");
            final int cidxMediaId = CursorUtil.getColumnIndex(cursor, "mediaId");
            final int cidxPosition = CursorUtil.getColumnIndex(cursor, "position");
            final int cidxIsFavor = CursorUtil.getColumnIndex(cursor, "isFavor");
            final int cidxCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
            final int cidxIsShowed = CursorUtil.getColumnIndex(cursor, "isShowed");
            final int cidxIsSecondCover = CursorUtil.getColumnIndex(cursor, "isSecondCover");
            final int cidxIsSoftAd = CursorUtil.getColumnIndex(cursor, "isSoftAd");
            final int cidxShowTime = CursorUtil.getColumnIndex(cursor, "showTime");
            final int cidxShowOrder = CursorUtil.getColumnIndex(cursor, "showOrder");
            final int cidxUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
            final int cidxOperationConfig = CursorUtil.getColumnIndex(cursor, "operationConfig");
            final int cidxOperation = CursorUtil.getColumnIndex(cursor, "operation");
            final int cidxToSelfScreen = CursorUtil.getColumnIndex(cursor, "toSelfScreen");
            final int cidxJsonData = CursorUtil.getColumnIndex(cursor, "jsonData");
            final int cidxPullScene = CursorUtil.getColumnIndex(cursor, "pullScene");
            final int cidxAdExtra = CursorUtil.getColumnIndex(cursor, "adExtra");
            final int cidxSubscribeId = CursorUtil.getColumnIndex(cursor, "subscribeId");
            final int cidxSubscribeStatus = CursorUtil.getColumnIndex(cursor, "subscribeStatus");
            final int cidxActivityDetailInfo = CursorUtil.getColumnIndex(cursor, "activityDetailInfo");
            final int cidxActivityGroup = CursorUtil.getColumnIndex(cursor, "isActivityGroup");
            final int cidxGenericInfo = CursorUtil.getColumnIndex(cursor, "genericInfo");
            // The list is pre-sized to the row count reported by the cursor, so it does not grow
            // while rows are added.
            final List<PicGroup> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once and
            // returns false after the last.
            while (cursor.moveToNext()) {
                // A new PicGroup is built for each row, so the result list never shares objects
                // between rows.
                final PicGroup item = new PicGroup();
                // Numeric columns are read with getLong or getInt without an isNull check, unlike
                // the string columns below.
                if (cidxId != -1) {
                    final long tmpId;
                    tmpId = cursor.getLong(cidxId);
                    item.set_id(tmpId);
                }
                if (cidxGroupId != -1) {
                    final String tmpGroupId;
                    if (cursor.isNull(cidxGroupId)) {
                        tmpGroupId = null;
                    } else {
                        tmpGroupId = cursor.getString(cidxGroupId);
                    }
                    item.setGroupId(tmpGroupId);
                }
                if (cidxDownType != -1) {
                    final int tmpDownType;
                    tmpDownType = cursor.getInt(cidxDownType);
                    // intToImageNodeType reverses imageNodeTypeToInt used by the adapters.
                    item.setDownType(converter.intToImageNodeType(tmpDownType));
                }
                if (cidxCount != -1) {
                    final int tmpCount;
                    tmpCount = cursor.getInt(cidxCount);
                    item.set_count(tmpCount);
                }
                if (cidxStartTime != -1) {
                    final long tmpStartTime;
                    tmpStartTime = cursor.getLong(cidxStartTime);
                    item.setStartTime(tmpStartTime);
                }
                if (cidxEndTime != -1) {
                    final long tmpEndTime;
                    tmpEndTime = cursor.getLong(cidxEndTime);
                    item.setEndTime(tmpEndTime);
                }
                if (cidxTimeSec != -1) {
                    final String tmpTimeSec;
                    if (cursor.isNull(cidxTimeSec)) {
                        tmpTimeSec = null;
                    } else {
                        tmpTimeSec = cursor.getString(cidxTimeSec);
                    }
                    item.setTimeSec(tmpTimeSec);
                }
                if (cidxEnableOfflineShow != -1) {
                    final int tmpEnableOfflineShow;
                    tmpEnableOfflineShow = cursor.getInt(cidxEnableOfflineShow);
                    item.setEnableOfflineShow(tmpEnableOfflineShow);
                }
                if (cidxGroupType != -1) {
                    final int tmpGroupType;
                    tmpGroupType = cursor.getInt(cidxGroupType);
                    // The stored integer is turned back into the group type by intToGroupType.
                    item.setGroupType(converter.intToGroupType(tmpGroupType));
                }
                if (cidxGroupDesc != -1) {
                    final String tmpGroupDesc;
                    if (cursor.isNull(cidxGroupDesc)) {
                        tmpGroupDesc = null;
                    } else {
                        tmpGroupDesc = cursor.getString(cidxGroupDesc);
                    }
                    item.setGroupDesc(tmpGroupDesc);
                }
                if (cidxCoverImg != -1) {
                    final String tmpCoverImg;
                    if (cursor.isNull(cidxCoverImg)) {
                        tmpCoverImg = null;
                    } else {
                        tmpCoverImg = cursor.getString(cidxCoverImg);
                    }
                    item.setCoverImg(tmpCoverImg);
                }
                // Any nonzero integer reads as true: a stored 1 gives true, 0 gives false, and a
                // stored 2 would also give true.
                if (cidxEnableLightShow != -1) {
                    final boolean tmpEnableLightShow;
                    final int tmpEnableLightShowInt;
                    tmpEnableLightShowInt = cursor.getInt(cidxEnableLightShow);
                    tmpEnableLightShow = tmpEnableLightShowInt != 0;
                    item.setEnableLightShow(tmpEnableLightShow);
                }
                if (cidxOriginGroupId != -1) {
                    final String tmpOriginGroupId;
                    if (cursor.isNull(cidxOriginGroupId)) {
                        tmpOriginGroupId = null;
                    } else {
                        tmpOriginGroupId = cursor.getString(cidxOriginGroupId);
                    }
                    item.setOriginGroupId(tmpOriginGroupId);
                }
                if (cidxSource != -1) {
                    final String tmpSource;
                    if (cursor.isNull(cidxSource)) {
                        tmpSource = null;
                    } else {
                        tmpSource = cursor.getString(cidxSource);
                    }
                    item.setSource(tmpSource);
                }
                if (cidxTitle != -1) {
                    final String tmpTitle;
                    if (cursor.isNull(cidxTitle)) {
                        tmpTitle = null;
                    } else {
                        tmpTitle = cursor.getString(cidxTitle);
                    }
                    item.setTitle(tmpTitle);
                }
                // The category text, or null when the column is NULL, is handed to
                // stringToStringList, which decides what a missing list becomes.
                if (cidxCategory != -1) {
                    final String tmpCategory;
                    if (cursor.isNull(cidxCategory)) {
                        tmpCategory = null;
                    } else {
                        tmpCategory = cursor.getString(cidxCategory);
                    }
                    item.setCategory(converter.stringToStringList(tmpCategory));
                }
                if (cidxMediaId != -1) {
                    final String tmpMediaId;
                    if (cursor.isNull(cidxMediaId)) {
                        tmpMediaId = null;
                    } else {
                        tmpMediaId = cursor.getString(cidxMediaId);
                    }
                    item.setMediaId(tmpMediaId);
                }
                if (cidxPosition != -1) {
                    final int tmpPosition;
                    tmpPosition = cursor.getInt(cidxPosition);
                    item.setPosition(tmpPosition);
                }
                // isFavor is read as an int and passed to setFavor unchanged, not reduced to a
                // boolean.
                if (cidxIsFavor != -1) {
                    final int tmpFavor;
                    tmpFavor = cursor.getInt(cidxIsFavor);
                    item.setFavor(tmpFavor);
                }
                if (cidxCreateTime != -1) {
                    final long tmpCreateTime;
                    tmpCreateTime = cursor.getLong(cidxCreateTime);
                    item.setCreateTime(tmpCreateTime);
                }
                if (cidxIsShowed != -1) {
                    final boolean tmpShowed;
                    final int tmpShowedInt;
                    tmpShowedInt = cursor.getInt(cidxIsShowed);
                    tmpShowed = tmpShowedInt != 0;
                    item.setShowed(tmpShowed);
                }
                if (cidxIsSecondCover != -1) {
                    final boolean tmpSecondCover;
                    final int tmpSecondCoverInt;
                    tmpSecondCoverInt = cursor.getInt(cidxIsSecondCover);
                    tmpSecondCover = tmpSecondCoverInt != 0;
                    item.setSecondCover(tmpSecondCover);
                }
                if (cidxIsSoftAd != -1) {
                    final boolean tmpSoftAd;
                    final int tmpSoftAdInt;
                    tmpSoftAdInt = cursor.getInt(cidxIsSoftAd);
                    tmpSoftAd = tmpSoftAdInt != 0;
                    item.setSoftAd(tmpSoftAd);
                }
                if (cidxShowTime != -1) {
                    final long tmpShowTime;
                    tmpShowTime = cursor.getLong(cidxShowTime);
                    item.setShowTime(tmpShowTime);
                }
                // showOrder text is parsed by stringToInteractionShowOrder; a NULL column passes
                // null to the converter.
                if (cidxShowOrder != -1) {
                    final String tmpShowOrder;
                    if (cursor.isNull(cidxShowOrder)) {
                        tmpShowOrder = null;
                    } else {
                        tmpShowOrder = cursor.getString(cidxShowOrder);
                    }
                    item.setShowOrder(converter.stringToInteractionShowOrder(tmpShowOrder));
                }
                if (cidxUpdateTime != -1) {
                    final long tmpUpdateTime;
                    tmpUpdateTime = cursor.getLong(cidxUpdateTime);
                    item.setUpdateTime(tmpUpdateTime);
                }
                if (cidxOperationConfig != -1) {
                    final String tmpOperationConfig;
                    if (cursor.isNull(cidxOperationConfig)) {
                        tmpOperationConfig = null;
                    } else {
                        tmpOperationConfig = cursor.getString(cidxOperationConfig);
                    }
                    item.setOperationConfig(converter.stringToOperationConfig(tmpOperationConfig));
                }
                // The column operation fills contentOperation, mirroring the name change made when
                // writing.
                if (cidxOperation != -1) {
                    final String tmpContentOperation;
                    if (cursor.isNull(cidxOperation)) {
                        tmpContentOperation = null;
                    } else {
                        tmpContentOperation = cursor.getString(cidxOperation);
                    }
                    item.setContentOperation(tmpContentOperation);
                }
                // Restores the three states written by the adapters: NULL gives null, 0 gives
                // false, and 1 or any other nonzero value gives true.
                if (cidxToSelfScreen != -1) {
                    final Boolean tmpToSelfScreen;
                    final Integer tmpToSelfScreenInt;
                    if (cursor.isNull(cidxToSelfScreen)) {
                        tmpToSelfScreenInt = null;
                    } else {
                        tmpToSelfScreenInt = cursor.getInt(cidxToSelfScreen);
                    }
                    // The explicit null check is needed because unboxing a null Integer in the
                    // comparison would throw.
                    tmpToSelfScreen = tmpToSelfScreenInt == null ? null : !(tmpToSelfScreenInt == 0);
                    item.setToSelfScreen(tmpToSelfScreen);
                }
                if (cidxJsonData != -1) {
                    final String tmpJsonData;
                    if (cursor.isNull(cidxJsonData)) {
                        tmpJsonData = null;
                    } else {
                        tmpJsonData = cursor.getString(cidxJsonData);
                    }
                    item.setJsonData(converter.stringToGroupExtraData(tmpJsonData));
                }
                if (cidxPullScene != -1) {
                    final int tmpPullScene;
                    tmpPullScene = cursor.getInt(cidxPullScene);
                    item.setPullScene(tmpPullScene);
                }
                // adExtra text is turned back into an object by stringToAdExtraOffline.
                if (cidxAdExtra != -1) {
                    final String tmpAdExtra;
                    if (cursor.isNull(cidxAdExtra)) {
                        tmpAdExtra = null;
                    } else {
                        tmpAdExtra = cursor.getString(cidxAdExtra);
                    }
                    item.setAdExtra(converter.stringToAdExtraOffline(tmpAdExtra));
                }
                // subscribeId is read as a long, the same width it is written with.
                if (cidxSubscribeId != -1) {
                    final long tmpSubscribeId;
                    tmpSubscribeId = cursor.getLong(cidxSubscribeId);
                    item.setSubscribeId(tmpSubscribeId);
                }
                if (cidxSubscribeStatus != -1) {
                    final int tmpSubscribeStatus;
                    tmpSubscribeStatus = cursor.getInt(cidxSubscribeStatus);
                    item.setSubscribeStatus(tmpSubscribeStatus);
                }
                if (cidxActivityDetailInfo != -1) {
                    final String tmpActivityDetailInfo;
                    if (cursor.isNull(cidxActivityDetailInfo)) {
                        tmpActivityDetailInfo = null;
                    } else {
                        tmpActivityDetailInfo = cursor.getString(cidxActivityDetailInfo);
                    }
                    item.setActivityDetailInfo(converter.stringToActivityDetailInfo(tmpActivityDetailInfo));
                }
                if (cidxActivityGroup != -1) {
                    final boolean tmpActivityGroup;
                    final int tmpActivityGroupInt;
                    tmpActivityGroupInt = cursor.getInt(cidxActivityGroup);
                    tmpActivityGroup = tmpActivityGroupInt != 0;
                    item.setActivityGroup(tmpActivityGroup);
                }
                // genericInfo is the last mapped column; once it is set, the row is complete.
                if (cidxGenericInfo != -1) {
                    final String tmpGenericInfo;
                    if (cursor.isNull(cidxGenericInfo)) {
                        tmpGenericInfo = null;
                    } else {
                        tmpGenericInfo = cursor.getString(cidxGenericInfo);
                    }
                    item.setGenericInfo(converter.stringToGenericInfo(tmpGenericInfo));
                }
                // Rows are appended in cursor order, so the list keeps whatever ORDER BY the
                // caller's query used.
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed in finally, so it is released even if a converter throws
            // partway through a row.
            cursor.close();
        }
    }

    /**
     * Uses the same column mapping as queryGroups but reads only the first row; any further rows
     * are ignored, and null is returned when the query yields no rows.
     */
    @Override
    public PicGroup queryGroup(SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are resolved by name, as in queryGroups, so a partial projection
            // leaves the missing fields at their defaults.
            final int cidxId = CursorUtil.getColumnIndex(cursor, "_id");
            final int cidxGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
            final int cidxDownType = CursorUtil.getColumnIndex(cursor, "downType");
            final int cidxCount = CursorUtil.getColumnIndex(cursor, "_count");
            final int cidxStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
            final int cidxEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
            final int cidxTimeSec = CursorUtil.getColumnIndex(cursor, "timeSec");
            final int cidxEnableOfflineShow = CursorUtil.getColumnIndex(cursor, "enableOfflineShow");
            final int cidxGroupType = CursorUtil.getColumnIndex(cursor, "groupType");
            final int cidxGroupDesc = CursorUtil.getColumnIndex(cursor, "groupDesc");
            final int cidxCoverImg = CursorUtil.getColumnIndex(cursor, "coverImg");
            final int cidxEnableLightShow = CursorUtil.getColumnIndex(cursor, "enableLightShow");
            final int cidxOriginGroupId = CursorUtil.getColumnIndex(cursor, "originGroupId");
            final int cidxSource = CursorUtil.getColumnIndex(cursor, "source");
            final int cidxTitle = CursorUtil.getColumnIndex(cursor, "title");
            final int cidxCategory = CursorUtil.getColumnIndex(cursor, "category");
            final int cidxMediaId = CursorUtil.getColumnIndex(cursor, "mediaId");
            final int cidxPosition = CursorUtil.getColumnIndex(cursor, "position");
            final int cidxIsFavor = CursorUtil.getColumnIndex(cursor, "isFavor");
            final int cidxCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
            final int cidxIsShowed = CursorUtil.getColumnIndex(cursor, "isShowed");
            final int cidxIsSecondCover = CursorUtil.getColumnIndex(cursor, "isSecondCover");
            final int cidxIsSoftAd = CursorUtil.getColumnIndex(cursor, "isSoftAd");
            final int cidxShowTime = CursorUtil.getColumnIndex(cursor, "showTime");
            final int cidxShowOrder = CursorUtil.getColumnIndex(cursor, "showOrder");
            final int cidxUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
            final int cidxOperationConfig = CursorUtil.getColumnIndex(cursor, "operationConfig");
            final int cidxOperation = CursorUtil.getColumnIndex(cursor, "operation");
            final int cidxToSelfScreen = CursorUtil.getColumnIndex(cursor, "toSelfScreen");
            final int cidxJsonData = CursorUtil.getColumnIndex(cursor, "jsonData");
            final int cidxPullScene = CursorUtil.getColumnIndex(cursor, "pullScene");
            final int cidxAdExtra = CursorUtil.getColumnIndex(cursor, "adExtra");
            final int cidxSubscribeId = CursorUtil.getColumnIndex(cursor, "subscribeId");
            final int cidxSubscribeStatus = CursorUtil.getColumnIndex(cursor, "subscribeStatus");
            final int cidxActivityDetailInfo = CursorUtil.getColumnIndex(cursor, "activityDetailInfo");
            final int cidxActivityGroup = CursorUtil.getColumnIndex(cursor, "isActivityGroup");
            final int cidxGenericInfo = CursorUtil.getColumnIndex(cursor, "genericInfo");
            final PicGroup result;
            // moveToFirst returns false for an empty result, which leads to the null return below.
            if (cursor.moveToFirst()) {
                result = new PicGroup();
                if (cidxId != -1) {
                    final long tmpId;
                    tmpId = cursor.getLong(cidxId);
                    result.set_id(tmpId);
                }
                if (cidxGroupId != -1) {
                    final String tmpGroupId;
                    if (cursor.isNull(cidxGroupId)) {
                        tmpGroupId = null;
                    } else {
                        tmpGroupId = cursor.getString(cidxGroupId);
                    }
                    result.setGroupId(tmpGroupId);
                }
                if (cidxDownType != -1) {
                    final int tmpDownType;
                    tmpDownType = cursor.getInt(cidxDownType);
                    // The integer downType goes back through intToImageNodeType, as in the list
                    // reader.
                    result.setDownType(converter.intToImageNodeType(tmpDownType));
                }
                if (cidxCount != -1) {
                    final int tmpCount;
                    tmpCount = cursor.getInt(cidxCount);
                    result.set_count(tmpCount);
                }
                if (cidxStartTime != -1) {
                    final long tmpStartTime;
                    tmpStartTime = cursor.getLong(cidxStartTime);
                    result.setStartTime(tmpStartTime);
                }
                if (cidxEndTime != -1) {
                    final long tmpEndTime;
                    tmpEndTime = cursor.getLong(cidxEndTime);
                    result.setEndTime(tmpEndTime);
                }
                if (cidxTimeSec != -1) {
                    final String tmpTimeSec;
                    if (cursor.isNull(cidxTimeSec)) {
                        tmpTimeSec = null;
                    } else {
                        tmpTimeSec = cursor.getString(cidxTimeSec);
                    }
                    result.setTimeSec(tmpTimeSec);
                }
                if (cidxEnableOfflineShow != -1) {
                    final int tmpEnableOfflineShow;
                    tmpEnableOfflineShow = cursor.getInt(cidxEnableOfflineShow);
                    result.setEnableOfflineShow(tmpEnableOfflineShow);
                }
                if (cidxGroupType != -1) {
                    final int tmpGroupType;
                    tmpGroupType = cursor.getInt(cidxGroupType);
                    result.setGroupType(converter.intToGroupType(tmpGroupType));
                }
                if (cidxGroupDesc != -1) {
                    final String tmpGroupDesc;
                    if (cursor.isNull(cidxGroupDesc)) {
                        tmpGroupDesc = null;
                    } else {
                        tmpGroupDesc = cursor.getString(cidxGroupDesc);
                    }
                    result.setGroupDesc(tmpGroupDesc);
                }
                if (cidxCoverImg != -1) {
                    final String tmpCoverImg;
                    if (cursor.isNull(cidxCoverImg)) {
                        tmpCoverImg = null;
                    } else {
                        tmpCoverImg = cursor.getString(cidxCoverImg);
                    }
                    result.setCoverImg(tmpCoverImg);
                }
                if (cidxEnableLightShow != -1) {
                    final boolean tmpEnableLightShow;
                    final int tmpEnableLightShowInt;
                    tmpEnableLightShowInt = cursor.getInt(cidxEnableLightShow);
                    // Nonzero reads as true, zero as false, matching the 1 or 0 written by the
                    // adapters.
                    tmpEnableLightShow = tmpEnableLightShowInt != 0;
                    result.setEnableLightShow(tmpEnableLightShow);
                }
                if (cidxOriginGroupId != -1) {
                    final String tmpOriginGroupId;
                    if (cursor.isNull(cidxOriginGroupId)) {
                        tmpOriginGroupId = null;
                    } else {
                        tmpOriginGroupId = cursor.getString(cidxOriginGroupId);
                    }
                    result.setOriginGroupId(tmpOriginGroupId);
                }
                if (cidxSource != -1) {
                    final String tmpSource;
                    if (cursor.isNull(cidxSource)) {
                        tmpSource = null;
                    } else {
                        tmpSource = cursor.getString(cidxSource);
                    }
                    result.setSource(tmpSource);
                }
                if (cidxTitle != -1) {
                    final String tmpTitle;
                    if (cursor.isNull(cidxTitle)) {
                        tmpTitle = null;
                    } else {
                        tmpTitle = cursor.getString(cidxTitle);
                    }
                    result.setTitle(tmpTitle);
                }
                if (cidxCategory != -1) {
                    final String tmpCategory;
                    if (cursor.isNull(cidxCategory)) {
                        tmpCategory = null;
                    } else {
                        tmpCategory = cursor.getString(cidxCategory);
                    }
                    result.setCategory(converter.stringToStringList(tmpCategory));
                }
                if (cidxMediaId != -1) {
                    final String tmpMediaId;
                    if (cursor.isNull(cidxMediaId)) {
                        tmpMediaId = null;
                    } else {
                        tmpMediaId = cursor.getString(cidxMediaId);
                    }
                    result.setMediaId(tmpMediaId);
                }
                if (cidxPosition != -1) {
                    final int tmpPosition;
                    tmpPosition = cursor.getInt(cidxPosition);
                    result.setPosition(tmpPosition);
                }
                if (cidxIsFavor != -1) {
                    final int tmpFavor;
                    tmpFavor = cursor.getInt(cidxIsFavor);
                    result.setFavor(tmpFavor);
                }
                if (cidxCreateTime != -1) {
                    final long tmpCreateTime;
                    tmpCreateTime = cursor.getLong(cidxCreateTime);
                    result.setCreateTime(tmpCreateTime);
                }
                if (cidxIsShowed != -1) {
                    final boolean tmpShowed;
                    final int tmpShowedInt;
                    tmpShowedInt = cursor.getInt(cidxIsShowed);
                    tmpShowed = tmpShowedInt != 0;
                    result.setShowed(tmpShowed);
                }
                if (cidxIsSecondCover != -1) {
                    final boolean tmpSecondCover;
                    final int tmpSecondCoverInt;
                    tmpSecondCoverInt = cursor.getInt(cidxIsSecondCover);
                    tmpSecondCover = tmpSecondCoverInt != 0;
                    result.setSecondCover(tmpSecondCover);
                }
                if (cidxIsSoftAd != -1) {
                    final boolean tmpSoftAd;
                    final int tmpSoftAdInt;
                    tmpSoftAdInt = cursor.getInt(cidxIsSoftAd);
                    tmpSoftAd = tmpSoftAdInt != 0;
                    result.setSoftAd(tmpSoftAd);
                }
                if (cidxShowTime != -1) {
                    final long tmpShowTime;
                    tmpShowTime = cursor.getLong(cidxShowTime);
                    result.setShowTime(tmpShowTime);
                }
                if (cidxShowOrder != -1) {
                    final String tmpShowOrder;
                    if (cursor.isNull(cidxShowOrder)) {
                        tmpShowOrder = null;
                    } else {
                        tmpShowOrder = cursor.getString(cidxShowOrder);
                    }
                    result.setShowOrder(converter.stringToInteractionShowOrder(tmpShowOrder));
                }
                if (cidxUpdateTime != -1) {
                    final long tmpUpdateTime;
                    tmpUpdateTime = cursor.getLong(cidxUpdateTime);
                    result.setUpdateTime(tmpUpdateTime);
                }
                if (cidxOperationConfig != -1) {
                    final String tmpOperationConfig;
                    if (cursor.isNull(cidxOperationConfig)) {
                        tmpOperationConfig = null;
                    } else {
                        tmpOperationConfig = cursor.getString(cidxOperationConfig);
                    }
                    result.setOperationConfig(converter.stringToOperationConfig(tmpOperationConfig));
                }
                if (cidxOperation != -1) {
                    final String tmpContentOperation;
                    if (cursor.isNull(cidxOperation)) {
                        tmpContentOperation = null;
                    } else {
                        tmpContentOperation = cursor.getString(cidxOperation);
                    }
                    result.setContentOperation(tmpContentOperation);
                }
                // The same three-state decoding as in queryGroups: NULL gives null, 0 gives false,
                // and any nonzero value gives true.
                if (cidxToSelfScreen != -1) {
                    final Boolean tmpToSelfScreen;
                    final Integer tmpToSelfScreenInt;
                    if (cursor.isNull(cidxToSelfScreen)) {
                        tmpToSelfScreenInt = null;
                    } else {
                        tmpToSelfScreenInt = cursor.getInt(cidxToSelfScreen);
                    }
                    tmpToSelfScreen = tmpToSelfScreenInt == null ? null : !(tmpToSelfScreenInt == 0);
                    result.setToSelfScreen(tmpToSelfScreen);
                }
                if (cidxJsonData != -1) {
                    final String tmpJsonData;
                    if (cursor.isNull(cidxJsonData)) {
                        tmpJsonData = null;
                    } else {
                        tmpJsonData = cursor.getString(cidxJsonData);
                    }
                    result.setJsonData(converter.stringToGroupExtraData(tmpJsonData));
                }
                if (cidxPullScene != -1) {
                    final int tmpPullScene;
                    tmpPullScene = cursor.getInt(cidxPullScene);
                    result.setPullScene(tmpPullScene);
                }
                if (cidxAdExtra != -1) {
                    final String tmpAdExtra;
                    if (cursor.isNull(cidxAdExtra)) {
                        tmpAdExtra = null;
                    } else {
                        tmpAdExtra = cursor.getString(cidxAdExtra);
                    }
                    result.setAdExtra(converter.stringToAdExtraOffline(tmpAdExtra));
                }
                if (cidxSubscribeId != -1) {
                    final long tmpSubscribeId;
                    tmpSubscribeId = cursor.getLong(cidxSubscribeId);
                    result.setSubscribeId(tmpSubscribeId);
                }
                if (cidxSubscribeStatus != -1) {
                    final int tmpSubscribeStatus;
                    tmpSubscribeStatus = cursor.getInt(cidxSubscribeStatus);
                    result.setSubscribeStatus(tmpSubscribeStatus);
                }
                if (cidxActivityDetailInfo != -1) {
                    final String tmpActivityDetailInfo;
                    if (cursor.isNull(cidxActivityDetailInfo)) {
                        tmpActivityDetailInfo = null;
                    } else {
                        tmpActivityDetailInfo = cursor.getString(cidxActivityDetailInfo);
                    }
                    result.setActivityDetailInfo(converter.stringToActivityDetailInfo(tmpActivityDetailInfo));
                }
                if (cidxActivityGroup != -1) {
                    final boolean tmpActivityGroup;
                    final int tmpActivityGroupInt;
                    tmpActivityGroupInt = cursor.getInt(cidxActivityGroup);
                    tmpActivityGroup = tmpActivityGroupInt != 0;
                    result.setActivityGroup(tmpActivityGroup);
                }
                if (cidxGenericInfo != -1) {
                    final String tmpGenericInfo;
                    if (cursor.isNull(cidxGenericInfo)) {
                        tmpGenericInfo = null;
                    } else {
                        tmpGenericInfo = cursor.getString(cidxGenericInfo);
                    }
                    result.setGenericInfo(converter.stringToGenericInfo(tmpGenericInfo));
                }
            } else {
                // Callers must handle null here; no exception is thrown for a missing row.
                result = null;
            }
            return result;
        } finally {
            // Closed on every path, including when a converter throws while the row is being read.
            cursor.close();
        }
    }

    /**
     * Returns the number of rows in the table. No row is changed.
     */
    @Override
    public int countGroups() {
        // Guards against a blocking call inside a suspending transaction before compiling the
        // count query.
        database.assertNotSuspendingTransaction();
        // count(*) is returned as a long and cast to int, so a count above Integer.MAX_VALUE would
        // wrap; the query is compiled anew on each call instead of using a shared statement.
        return (int) database.compileStatement("select count(*) from content_link_ad_group").simpleQueryForLong();
    }

    /**
     * Writes time into the createTime column of every row whose groupId matches; the updateTime
     * column is not touched by this method.
     */
    @Override
    public void updateTime(String groupId, long time) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, which must be returned with release
        // once the update is done.
        final SupportSQLiteStatement _stmt = updateCreateTimeStatement.acquire();
        int _argIndex = 1;
        // Index 1 receives the time and index 2 the groupId, following the order of the
        // placeholders in the query.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        // A null groupId binds NULL, and since groupId = NULL is never true, no row is updated.
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        database.beginTransaction();
        try {
            // The affected-row count is discarded, so callers cannot tell whether any row matched.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends and inside finally, so the statement goes back
            // for reuse even when the update throws.
            updateCreateTimeStatement.release(_stmt);
        }
    }

    /**
     * Runs updateAdapter once per group in one transaction and returns the total number of rows
     * changed; a group whose _id has no row adds 0, so for three groups of which two exist the
     * result is 2. If any update throws, the whole batch is rolled back.
     */
    @Override
    public int updateGroups(List<? extends PicGroup> groups) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple binds and executes the shared update statement once per group and
            // sums the affected counts.
            final int _result = updateAdapter.handleMultiple(groups);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets subscribeStatus on every row with the given subscribeId, which can be several rows at
     * once; the state is bound first and the id second, matching the query text.
     */
    @Override
    public void updateSubscribeState(long subscribeId, int subscribeState) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateSubscribeStatusStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, subscribeState);
        _argIndex = 2;
        // subscribeId is a primitive long, so, unlike the groupId methods, this statement never
        // binds NULL.
        _stmt.bindLong(_argIndex, subscribeId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing in finally returns the shared statement even if the transaction fails.
            updateSubscribeStatusStatement.release(_stmt);
        }
    }

    /**
     * Reports no dependency classes; the Converters used by this class is created here in a field
     * initialiser rather than supplied from outside.
     */
    public static List<Class<?>> getDependencyClasses() {
        return Collections.emptyList();
    }
}
