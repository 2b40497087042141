/*
 * Stores PicGroup objects in the activity_group SQLite table and reads them back, using Room's
 * runtime helpers. Writes go through three entity adapters that bind all 37 columns in one fixed
 * order. A single Converters instance turns structured fields into integer or text columns, and
 * booleans are stored as 0 or 1. Reads look up each column by name in a query the caller supplies
 * and convert the values back. Each write method asserts it is not inside a suspending
 * transaction, opens a transaction and ends it in finally, so a failure rolls back the whole call.
 * Fixed-text statements are shared and must be acquired, bound, executed and released in that
 * order; statements whose text changes per call are compiled fresh.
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
 * Concrete DAO for the activity_group table, implementing the operations declared by
 * ActivityGroupDao. The database handle, the converter instance and every adapter and shared
 * statement are created once in the constructor and then reused by every call on this object.
 */
public final class ActivityGroupDao_Impl extends ActivityGroupDao {
    /**
     * Room database that every adapter, shared statement and query in this class is bound to. Its
     * transaction calls bracket each write, so the changes of one call commit together or not at
     * all.
     */
    public final RoomDatabase database;

    /**
     * One Converters object serves both the write binders and the read mappers. A value written
     * through a from... method is therefore read back through the matching to... method of the
     * same object.
     */
    public final Converters converters = new Converters();

    /**
     * Owns the INSERT OR REPLACE statement. insertGroups hands it a whole list, and it binds and
     * runs the statement once per PicGroup.
     */
    public final EntityInsertionAdapter<PicGroup> insertionAdapter;

    /**
     * Adapter whose DELETE picks out a row by comparing all 37 columns with the entity's current
     * values, not only the key.
     */
    public final EntityDeletionOrUpdateAdapter<PicGroup> deletionAdapter;

    /**
     * Adapter that rewrites every column of the row whose _id equals the entity's own _id.
     * updateGroups drives it.
     */
    public final EntityDeletionOrUpdateAdapter<PicGroup> updateAdapter;

    /**
     * Fixed statement that removes every row of the table; it takes no parameters.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Fixed statement that removes the rows belonging to one groupId.
     */
    public final SharedSQLiteStatement deleteByGroupIdStatement;

    /**
     * Reused by updateTime to set createTime on the rows of one groupId.
     */
    public final SharedSQLiteStatement updateCreateTimeStatement;

    /**
     * Fixed statement that sets the isShowed flag on the rows of one groupId.
     */
    public final SharedSQLiteStatement updateShowedStatement;

    /**
     * Reused by updateSubscribeState to set subscribeStatus on every row carrying a given
     * subscribeId, which can be several groups at once.
     */
    public final SharedSQLiteStatement updateSubscribeStatusStatement;

    /**
     * Creates all adapters and shared statements up front. Each SQL text is supplied only through
     * createQuery, which Room calls when the statement is first compiled, so no statement is
     * compiled while this object is being constructed.
     */
    public ActivityGroupDao_Impl(RoomDatabase database) {
        this.database = database;
        // For each PicGroup, createQuery supplies the SQL and bind fills the placeholders. When
        // Room is given a list, it repeats bind and execute once per element.
        this.insertionAdapter = new EntityInsertionAdapter<PicGroup>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides on a unique key replaces the old row
                // instead of making the insert fail. nullif(?, 0) turns an _id of 0 into NULL, so
                // an entity with id 0 is written without an id. Any other id, for example 7, is
                // written unchanged.
                return "INSERT OR REPLACE INTO `activity_group` (`_id`,`groupId`,`downType`,`_count`,`startTime`,`endTime`,`timeSec`,`enableOfflineShow`,`groupType`,`groupDesc`,`coverImg`,`enableLightShow`,`originGroupId`,`source`,`title`,`category`,`mediaId`,`position`,`isFavor`,`createTime`,`isShowed`,`isSecondCover`,`isSoftAd`,`showTime`,`showOrder`,`updateTime`,`operationConfig`,`operation`,`toSelfScreen`,`jsonData`,`pullScene`,`adExtra`,`subscribeId`,`subscribeStatus`,`activityDetailInfo`,`isActivityGroup`,`genericInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicGroup value) {
                // _id is bound as it is; the nullif in the SQL, not this code, handles the zero
                // case.
                stmt.bindLong(1, value.get_id());
                // Nullable strings are checked first and bound as SQL NULL, instead of passing
                // null to bindString.
                if (value.getGroupId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupId());
                }
                stmt.bindLong(3, converters.fromDownType(value.getDownType()));
                stmt.bindLong(4, value.get_count());
                stmt.bindLong(5, value.getStartTime());
                stmt.bindLong(6, value.getEndTime());
                if (value.getTimeSec() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTimeSec());
                }
                stmt.bindLong(8, value.getEnableOfflineShow());
                // groupType is stored the same way, as a converter-produced integer.
                stmt.bindLong(9, converters.fromGroupType(value.getGroupType()));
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
                // Boolean fields are stored as 1 for true and 0 for false. The read mappers treat
                // any non-zero value as true.
                final int tmp = value.getEnableLightShow() ? 1 : 0;
                stmt.bindLong(12, tmp);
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
                // Structured fields pass through converters that produce text. A null result from
                // the converter is bound as SQL NULL.
                final String tmp_1 = converters.fromCategory(value.getCategory());
                if (tmp_1 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, tmp_1);
                }
                if (value.getMediaId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getMediaId());
                }
                // position, isFavor and createTime are plain numbers, bound without conversion.
                stmt.bindLong(18, value.getPosition());
                stmt.bindLong(19, value.getFavor());
                stmt.bindLong(20, value.getCreateTime());
                // isShowed, isSecondCover and isSoftAd follow the same 1/0 rule as
                // enableLightShow.
                final int tmp_2 = value.getShowed() ? 1 : 0;
                stmt.bindLong(21, tmp_2);
                final int tmp_3 = value.getSecondCover() ? 1 : 0;
                stmt.bindLong(22, tmp_3);
                final int tmp_4 = value.getSoftAd() ? 1 : 0;
                stmt.bindLong(23, tmp_4);
                stmt.bindLong(24, value.getShowTime());
                // showOrder and operationConfig are stored as converter text, like category.
                final String tmp_5 = converters.fromShowOrder(value.getShowOrder());
                if (tmp_5 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, tmp_5);
                }
                stmt.bindLong(26, value.getUpdateTime());
                final String tmp_6 = converters.fromOperationConfig(value.getOperationConfig());
                if (tmp_6 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, tmp_6);
                }
                // The operation column is filled from the contentOperation property. The column
                // name and the property name differ here and in both read mappers.
                if (value.getContentOperation() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getContentOperation());
                }
                // toSelfScreen is a nullable Boolean with three stored states: null gives SQL
                // NULL, true gives 1 and false gives 0.
                final Integer tmp_7 = value.getToSelfScreen() == null ? null : value.getToSelfScreen() ? 1 : 0;
                if (tmp_7 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, tmp_7);
                }
                // jsonData and adExtra also go through converters to text, and a null result
                // becomes SQL NULL.
                final String tmp_8 = converters.fromJsonData(value.getJsonData());
                if (tmp_8 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, tmp_8);
                }
                stmt.bindLong(31, value.getPullScene());
                final String tmp_9 = converters.fromAdExtra(value.getAdExtra());
                if (tmp_9 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, tmp_9);
                }
                // subscribeId is the value that updateSubscribeState later matches on.
                stmt.bindLong(33, value.getSubscribeId());
                stmt.bindLong(34, value.getSubscribeStatus());
                final String tmp_10 = converters.fromActivityDetailInfo(value.getActivityDetailInfo());
                if (tmp_10 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, tmp_10);
                }
                // The isActivityGroup flag is stored as 0 or 1, like the other booleans.
                final int tmp_11 = value.isActivityGroup() ? 1 : 0;
                stmt.bindLong(36, tmp_11);
                // genericInfo is the last bound column, at index 37, matching the end of the
                // column list.
                final String tmp_12 = converters.fromGenericInfo(value.getGenericInfo());
                if (tmp_12 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, tmp_12);
                }
            }
        };
        // Deletion adapter; Room binds one entity, runs the DELETE, and counts the rows it
        // removed.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(database) {
            @Override
            public String createQuery() {
                // The placeholders follow the same column order as the insert, which is why the
                // binder below matches the insertion binder position for position.
                return "DELETE FROM `activity_group` WHERE `_id` = ? AND `groupId` = ? AND `downType` = ? AND `_count` = ? AND `startTime` = ? AND `endTime` = ? AND `timeSec` = ? AND `enableOfflineShow` = ? AND `groupType` = ? AND `groupDesc` = ? AND `coverImg` = ? AND `enableLightShow` = ? AND `originGroupId` = ? AND `source` = ? AND `title` = ? AND `category` = ? AND `mediaId` = ? AND `position` = ? AND `isFavor` = ? AND `createTime` = ? AND `isShowed` = ? AND `isSecondCover` = ? AND `isSoftAd` = ? AND `showTime` = ? AND `showOrder` = ? AND `updateTime` = ? AND `operationConfig` = ? AND `operation` = ? AND `toSelfScreen` = ? AND `jsonData` = ? AND `pullScene` = ? AND `adExtra` = ? AND `subscribeId` = ? AND `subscribeStatus` = ? AND `activityDetailInfo` = ? AND `isActivityGroup` = ? AND `genericInfo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicGroup value) {
                stmt.bindLong(1, value.get_id());
                if (value.getGroupId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupId());
                }
                // downType and groupType are compared as converter integers, just as they were
                // written.
                stmt.bindLong(3, converters.fromDownType(value.getDownType()));
                stmt.bindLong(4, value.get_count());
                stmt.bindLong(5, value.getStartTime());
                stmt.bindLong(6, value.getEndTime());
                if (value.getTimeSec() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTimeSec());
                }
                stmt.bindLong(8, value.getEnableOfflineShow());
                stmt.bindLong(9, converters.fromGroupType(value.getGroupType()));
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
                final int tmp = value.getEnableLightShow() ? 1 : 0;
                stmt.bindLong(12, tmp);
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
                final String tmp_1 = converters.fromCategory(value.getCategory());
                if (tmp_1 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, tmp_1);
                }
                if (value.getMediaId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getMediaId());
                }
                stmt.bindLong(18, value.getPosition());
                stmt.bindLong(19, value.getFavor());
                stmt.bindLong(20, value.getCreateTime());
                final int tmp_2 = value.getShowed() ? 1 : 0;
                stmt.bindLong(21, tmp_2);
                final int tmp_3 = value.getSecondCover() ? 1 : 0;
                stmt.bindLong(22, tmp_3);
                final int tmp_4 = value.getSoftAd() ? 1 : 0;
                stmt.bindLong(23, tmp_4);
                stmt.bindLong(24, value.getShowTime());
                final String tmp_5 = converters.fromShowOrder(value.getShowOrder());
                if (tmp_5 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, tmp_5);
                }
                stmt.bindLong(26, value.getUpdateTime());
                final String tmp_6 = converters.fromOperationConfig(value.getOperationConfig());
                if (tmp_6 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, tmp_6);
                }
                if (value.getContentOperation() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getContentOperation());
                }
                final Integer tmp_7 = value.getToSelfScreen() == null ? null : value.getToSelfScreen() ? 1 : 0;
                if (tmp_7 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, tmp_7);
                }
                final String tmp_8 = converters.fromJsonData(value.getJsonData());
                if (tmp_8 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, tmp_8);
                }
                stmt.bindLong(31, value.getPullScene());
                final String tmp_9 = converters.fromAdExtra(value.getAdExtra());
                if (tmp_9 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, tmp_9);
                }
                stmt.bindLong(33, value.getSubscribeId());
                stmt.bindLong(34, value.getSubscribeStatus());
                final String tmp_10 = converters.fromActivityDetailInfo(value.getActivityDetailInfo());
                if (tmp_10 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, tmp_10);
                }
                final int tmp_11 = value.isActivityGroup() ? 1 : 0;
                stmt.bindLong(36, tmp_11);
                final String tmp_12 = converters.fromGenericInfo(value.getGenericInfo());
                if (tmp_12 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, tmp_12);
                }
            }
        };
        // Update adapter used by updateGroups. Each entity produces one UPDATE that is matched by
        // its _id.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PicGroup>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, new values that break a constraint make SQLite abort this
                // statement and raise an error, and updateGroups then rolls back its whole batch.
                // The last placeholder, number 38, is the _id in the WHERE clause.
                return "UPDATE OR ABORT `activity_group` SET `_id` = ?,`groupId` = ?,`downType` = ?,`_count` = ?,`startTime` = ?,`endTime` = ?,`timeSec` = ?,`enableOfflineShow` = ?,`groupType` = ?,`groupDesc` = ?,`coverImg` = ?,`enableLightShow` = ?,`originGroupId` = ?,`source` = ?,`title` = ?,`category` = ?,`mediaId` = ?,`position` = ?,`isFavor` = ?,`createTime` = ?,`isShowed` = ?,`isSecondCover` = ?,`isSoftAd` = ?,`showTime` = ?,`showOrder` = ?,`updateTime` = ?,`operationConfig` = ?,`operation` = ?,`toSelfScreen` = ?,`jsonData` = ?,`pullScene` = ?,`adExtra` = ?,`subscribeId` = ?,`subscribeStatus` = ?,`activityDetailInfo` = ?,`isActivityGroup` = ?,`genericInfo` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicGroup value) {
                stmt.bindLong(1, value.get_id());
                if (value.getGroupId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGroupId());
                }
                // The converters are the same as in the insert, so an updated row reads back
                // exactly like an inserted one.
                stmt.bindLong(3, converters.fromDownType(value.getDownType()));
                stmt.bindLong(4, value.get_count());
                stmt.bindLong(5, value.getStartTime());
                stmt.bindLong(6, value.getEndTime());
                if (value.getTimeSec() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTimeSec());
                }
                stmt.bindLong(8, value.getEnableOfflineShow());
                stmt.bindLong(9, converters.fromGroupType(value.getGroupType()));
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
                final int tmp = value.getEnableLightShow() ? 1 : 0;
                stmt.bindLong(12, tmp);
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
                final String tmp_1 = converters.fromCategory(value.getCategory());
                if (tmp_1 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, tmp_1);
                }
                if (value.getMediaId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getMediaId());
                }
                stmt.bindLong(18, value.getPosition());
                stmt.bindLong(19, value.getFavor());
                stmt.bindLong(20, value.getCreateTime());
                final int tmp_2 = value.getShowed() ? 1 : 0;
                stmt.bindLong(21, tmp_2);
                final int tmp_3 = value.getSecondCover() ? 1 : 0;
                stmt.bindLong(22, tmp_3);
                final int tmp_4 = value.getSoftAd() ? 1 : 0;
                stmt.bindLong(23, tmp_4);
                stmt.bindLong(24, value.getShowTime());
                final String tmp_5 = converters.fromShowOrder(value.getShowOrder());
                if (tmp_5 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, tmp_5);
                }
                stmt.bindLong(26, value.getUpdateTime());
                final String tmp_6 = converters.fromOperationConfig(value.getOperationConfig());
                if (tmp_6 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, tmp_6);
                }
                if (value.getContentOperation() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getContentOperation());
                }
                final Integer tmp_7 = value.getToSelfScreen() == null ? null : value.getToSelfScreen() ? 1 : 0;
                if (tmp_7 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, tmp_7);
                }
                final String tmp_8 = converters.fromJsonData(value.getJsonData());
                if (tmp_8 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, tmp_8);
                }
                stmt.bindLong(31, value.getPullScene());
                final String tmp_9 = converters.fromAdExtra(value.getAdExtra());
                if (tmp_9 == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, tmp_9);
                }
                stmt.bindLong(33, value.getSubscribeId());
                stmt.bindLong(34, value.getSubscribeStatus());
                final String tmp_10 = converters.fromActivityDetailInfo(value.getActivityDetailInfo());
                if (tmp_10 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, tmp_10);
                }
                final int tmp_11 = value.isActivityGroup() ? 1 : 0;
                stmt.bindLong(36, tmp_11);
                final String tmp_12 = converters.fromGenericInfo(value.getGenericInfo());
                if (tmp_12 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, tmp_12);
                }
                // Parameter 38 feeds WHERE `_id` = ?. Because SET also writes the same _id, the
                // row keeps its key. For example, an entity with _id 12 binds 12 at positions 1
                // and 38 and changes only row 12.
                stmt.bindLong(38, value.get_id());
            }
        };
        // Room compiles each shared statement once and reuses it while no other caller holds it.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Takes no parameters, so it runs exactly as compiled.
                final String query = "delete from activity_group";
                return query;
            }
        };
        this.deleteByGroupIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single parameter is the groupId whose rows are removed.
                final String query = "delete from activity_group where groupId = ?";
                return query;
            }
        };
        this.updateCreateTimeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new createTime and parameter 2 is the groupId; updateTime
                // binds them in that order.
                final String query = "update activity_group set createTime = ? where groupId = ?";
                return query;
            }
        };
        this.updateShowedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the isShowed value and parameter 2 is the groupId.
                final String query = "update activity_group set isShowed = ? where groupId = ?";
                return query;
            }
        };
        this.updateSubscribeStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the status and parameter 2 is the subscribeId, the reverse of the
                // argument order of updateSubscribeState.
                final String query = "update activity_group set subscribeStatus = ? where subscribeId = ?";
                return query;
            }
        };
    }

    /**
     * Inserts the whole list in one transaction and returns, in list order, the row id SQLite
     * reports for each element. An empty list runs no insert and gives an empty result.
     */
    @Override
    public List<Long> insertGroups(final List<? extends PicGroup> groups) {
        // Room check that rejects this blocking call when it is made inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back every row of this call, so the list is stored entirely or not at all.
            final List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(groups);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every row whose groupId is in the list and returns how many rows went. The SQL is
     * built per call because the placeholder count equals the list size: three ids give "delete
     * from activity_group where groupId in (?,?,?)".
     */
    @Override
    public int deleteByIds(final List<String> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from activity_group where groupId in (");
        // Appends one comma-separated ? per id. An empty list appends none.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled here rather than kept in a SharedSQLiteStatement, because its text changes with
        // the list length.
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        // SQLite numbers parameters from 1, so the first id goes to index 1 and the last to index
        // ids.size().
        int _argIndex = 1;
        for (String _item : ids) {
            // A null id is bound as SQL NULL. An IN test never matches NULL, so that entry deletes
            // nothing, not even rows whose groupId is NULL.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // All values are bound before the transaction starts; only the execution runs inside it.
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed, and that number
            // becomes the method's result.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the number of rows in the table. The count query takes no arguments and runs inside
     * a transaction, like the writes.
     */
    @Override
    public int countGroups() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.database.compileStatement("select count(*) from activity_group");
        this.database.beginTransaction();
        try {
            // simpleQueryForLong reads the single value in the first row and column. The cast then
            // narrows that long count to an int.
            final int _result = (int) _stmt.simpleQueryForLong();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // The statement is compiled per call and is not shared, so it is not released
            // afterwards.
            this.database.endTransaction();
        }
    }

    /**
     * Updates the row of each entity, matched by _id, inside one transaction and returns the total
     * number of rows changed. An entity whose _id has no row adds 0, so with three entities of
     * which one is unknown the result is 2.
     */
    @Override
    public int updateGroups(final List<? extends PicGroup> groups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the update once per element and adds up the counts. An
            // exception from any element stops the loop before setTransactionSuccessful, so the
            // earlier updates in the list roll back too.
            final int _total = this.updateAdapter.handleMultiple(groups);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs a query the caller builds and maps every returned row to a new PicGroup. Columns are
     * found by name, so a query may select any subset: "select groupId, title from activity_group"
     * sets only those two properties and leaves the rest at PicGroup's defaults.
     */
    @Override
    public List<PicGroup> queryGroups(final SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        // false tells Room not to copy the cursor into memory first, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndex gives -1 for a column that is absent from the result, and each
            // mapping block below is skipped on -1.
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
            // Sized to the row count up front, so the list does not grow while it is filled.
            final List<PicGroup> _result = new ArrayList<PicGroup>(_cursor.getCount());
            // The cursor starts before the first row. An empty result therefore returns an empty
            // list, never null.
            while (_cursor.moveToNext()) {
                final PicGroup _item = new PicGroup();
                if (_cursorIndexOfId != -1) {
                    final long _tmp = _cursor.getLong(_cursorIndexOfId);
                    _item.set_id(_tmp);
                }
                if (_cursorIndexOfGroupId != -1) {
                    final String _tmp_1 = _cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId);
                    _item.setGroupId(_tmp_1);
                }
                if (_cursorIndexOfDownType != -1) {
                    // Numeric columns are read without an isNull check, unlike the text columns.
                    final int _tmp_2 = _cursor.getInt(_cursorIndexOfDownType);
                    // The stored integer becomes a downType again through the same converters
                    // instance that wrote it.
                    _item.setDownType(converters.toDownType(_tmp_2));
                }
                if (_cursorIndexOfCount != -1) {
                    final int _tmp_3 = _cursor.getInt(_cursorIndexOfCount);
                    _item.set_count(_tmp_3);
                }
                if (_cursorIndexOfStartTime != -1) {
                    final long _tmp_4 = _cursor.getLong(_cursorIndexOfStartTime);
                    _item.setStartTime(_tmp_4);
                }
                if (_cursorIndexOfEndTime != -1) {
                    final long _tmp_5 = _cursor.getLong(_cursorIndexOfEndTime);
                    _item.setEndTime(_tmp_5);
                }
                if (_cursorIndexOfTimeSec != -1) {
                    final String _tmp_6 = _cursor.isNull(_cursorIndexOfTimeSec) ? null : _cursor.getString(_cursorIndexOfTimeSec);
                    _item.setTimeSec(_tmp_6);
                }
                if (_cursorIndexOfEnableOfflineShow != -1) {
                    final int _tmp_7 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                    _item.setEnableOfflineShow(_tmp_7);
                }
                if (_cursorIndexOfGroupType != -1) {
                    final int _tmp_8 = _cursor.getInt(_cursorIndexOfGroupType);
                    _item.setGroupType(converters.toGroupType(_tmp_8));
                }
                if (_cursorIndexOfGroupDesc != -1) {
                    final String _tmp_9 = _cursor.isNull(_cursorIndexOfGroupDesc) ? null : _cursor.getString(_cursorIndexOfGroupDesc);
                    _item.setGroupDesc(_tmp_9);
                }
                if (_cursorIndexOfCoverImg != -1) {
                    final String _tmp_10 = _cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg);
                    _item.setCoverImg(_tmp_10);
                }
                if (_cursorIndexOfEnableLightShow != -1) {
                    final int _tmp_11 = _cursor.getInt(_cursorIndexOfEnableLightShow);
                    // Any non-zero value reads as true, so both 1 and 2 give true and only 0 gives
                    // false.
                    _item.setEnableLightShow(_tmp_11 != 0);
                }
                if (_cursorIndexOfOriginGroupId != -1) {
                    final String _tmp_12 = _cursor.isNull(_cursorIndexOfOriginGroupId) ? null : _cursor.getString(_cursorIndexOfOriginGroupId);
                    _item.setOriginGroupId(_tmp_12);
                }
                if (_cursorIndexOfSource != -1) {
                    final String _tmp_13 = _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource);
                    _item.setSource(_tmp_13);
                }
                if (_cursorIndexOfTitle != -1) {
                    final String _tmp_14 = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                    _item.setTitle(_tmp_14);
                }
                if (_cursorIndexOfCategory != -1) {
                    final String _tmp_15 = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                    // A NULL category column reaches toCategory as null.
                    _item.setCategory(converters.toCategory(_tmp_15));
                }
                if (_cursorIndexOfMediaId != -1) {
                    final String _tmp_16 = _cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId);
                    _item.setMediaId(_tmp_16);
                }
                if (_cursorIndexOfPosition != -1) {
                    final int _tmp_17 = _cursor.getInt(_cursorIndexOfPosition);
                    _item.setPosition(_tmp_17);
                }
                if (_cursorIndexOfFavor != -1) {
                    final int _tmp_18 = _cursor.getInt(_cursorIndexOfFavor);
                    _item.setFavor(_tmp_18);
                }
                if (_cursorIndexOfCreateTime != -1) {
                    final long _tmp_19 = _cursor.getLong(_cursorIndexOfCreateTime);
                    _item.setCreateTime(_tmp_19);
                }
                if (_cursorIndexOfShowed != -1) {
                    final int _tmp_20 = _cursor.getInt(_cursorIndexOfShowed);
                    _item.setShowed(_tmp_20 != 0);
                }
                if (_cursorIndexOfSecondCover != -1) {
                    final int _tmp_21 = _cursor.getInt(_cursorIndexOfSecondCover);
                    _item.setSecondCover(_tmp_21 != 0);
                }
                if (_cursorIndexOfSoftAd != -1) {
                    final int _tmp_22 = _cursor.getInt(_cursorIndexOfSoftAd);
                    _item.setSoftAd(_tmp_22 != 0);
                }
                if (_cursorIndexOfShowTime != -1) {
                    final long _tmp_23 = _cursor.getLong(_cursorIndexOfShowTime);
                    _item.setShowTime(_tmp_23);
                }
                if (_cursorIndexOfShowOrder != -1) {
                    final String _tmp_24 = _cursor.isNull(_cursorIndexOfShowOrder) ? null : _cursor.getString(_cursorIndexOfShowOrder);
                    // showOrder, operationConfig, jsonData and the other converter columns are
                    // decoded from their stored text the same way.
                    _item.setShowOrder(converters.toShowOrder(_tmp_24));
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    final long _tmp_25 = _cursor.getLong(_cursorIndexOfUpdateTime);
                    _item.setUpdateTime(_tmp_25);
                }
                if (_cursorIndexOfOperationConfig != -1) {
                    final String _tmp_26 = _cursor.isNull(_cursorIndexOfOperationConfig) ? null : _cursor.getString(_cursorIndexOfOperationConfig);
                    _item.setOperationConfig(converters.toOperationConfig(_tmp_26));
                }
                if (_cursorIndexOfContentOperation != -1) {
                    // The operation column fills the contentOperation property.
                    final String _tmp_27 = _cursor.isNull(_cursorIndexOfContentOperation) ? null : _cursor.getString(_cursorIndexOfContentOperation);
                    _item.setContentOperation(_tmp_27);
                }
                if (_cursorIndexOfToSelfScreen != -1) {
                    final Integer _tmp_28;
                    // The NULL check comes first so the nullable Boolean keeps its third state:
                    // NULL gives null, 0 gives false and any other number gives true.
                    if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
                        _tmp_28 = null;
                    } else {
                        _tmp_28 = _cursor.getInt(_cursorIndexOfToSelfScreen);
                    }
                    _item.setToSelfScreen(_tmp_28 == null ? null : _tmp_28 != 0);
                }
                if (_cursorIndexOfJsonData != -1) {
                    final String _tmp_29 = _cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData);
                    _item.setJsonData(converters.toJsonData(_tmp_29));
                }
                if (_cursorIndexOfPullScene != -1) {
                    final int _tmp_30 = _cursor.getInt(_cursorIndexOfPullScene);
                    _item.setPullScene(_tmp_30);
                }
                if (_cursorIndexOfAdExtra != -1) {
                    final String _tmp_31 = _cursor.isNull(_cursorIndexOfAdExtra) ? null : _cursor.getString(_cursorIndexOfAdExtra);
                    _item.setAdExtra(converters.toAdExtra(_tmp_31));
                }
                if (_cursorIndexOfSubscribeId != -1) {
                    final long _tmp_32 = _cursor.getLong(_cursorIndexOfSubscribeId);
                    _item.setSubscribeId(_tmp_32);
                }
                if (_cursorIndexOfSubscribeStatus != -1) {
                    final int _tmp_33 = _cursor.getInt(_cursorIndexOfSubscribeStatus);
                    _item.setSubscribeStatus(_tmp_33);
                }
                if (_cursorIndexOfActivityDetailInfo != -1) {
                    final String _tmp_34 = _cursor.isNull(_cursorIndexOfActivityDetailInfo) ? null : _cursor.getString(_cursorIndexOfActivityDetailInfo);
                    _item.setActivityDetailInfo(converters.toActivityDetailInfo(_tmp_34));
                }
                if (_cursorIndexOfIsActivityGroup != -1) {
                    final int _tmp_35 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
                    _item.setActivityGroup(_tmp_35 != 0);
                }
                if (_cursorIndexOfGenericInfo != -1) {
                    final String _tmp_36 = _cursor.isNull(_cursorIndexOfGenericInfo) ? null : _cursor.getString(_cursorIndexOfGenericInfo);
                    _item.setGenericInfo(converters.toGenericInfo(_tmp_36));
                }
                // Rows keep the cursor's order, so any ORDER BY in the caller's query carries over
                // to the list.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even when a converter throws during mapping.
            _cursor.close();
        }
    }

    /**
     * Uses the same column mapping as queryGroups but returns at most one object: the first row,
     * or null when the result is empty. Extra rows are ignored, so a query that matches several
     * groups returns whichever row the database delivers first.
     */
    @Override
    public PicGroup queryGroup(final SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        // Same arguments as in queryGroups: no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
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
            // moveToFirst returns false on an empty result, which is the only path to a null
            // return.
            if (_cursor.moveToFirst()) {
                _result = new PicGroup();
                if (_cursorIndexOfId != -1) {
                    final long _tmp = _cursor.getLong(_cursorIndexOfId);
                    _result.set_id(_tmp);
                }
                if (_cursorIndexOfGroupId != -1) {
                    final String _tmp_1 = _cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId);
                    _result.setGroupId(_tmp_1);
                }
                if (_cursorIndexOfDownType != -1) {
                    final int _tmp_2 = _cursor.getInt(_cursorIndexOfDownType);
                    _result.setDownType(converters.toDownType(_tmp_2));
                }
                if (_cursorIndexOfCount != -1) {
                    final int _tmp_3 = _cursor.getInt(_cursorIndexOfCount);
                    _result.set_count(_tmp_3);
                }
                if (_cursorIndexOfStartTime != -1) {
                    final long _tmp_4 = _cursor.getLong(_cursorIndexOfStartTime);
                    _result.setStartTime(_tmp_4);
                }
                if (_cursorIndexOfEndTime != -1) {
                    final long _tmp_5 = _cursor.getLong(_cursorIndexOfEndTime);
                    _result.setEndTime(_tmp_5);
                }
                if (_cursorIndexOfTimeSec != -1) {
                    final String _tmp_6 = _cursor.isNull(_cursorIndexOfTimeSec) ? null : _cursor.getString(_cursorIndexOfTimeSec);
                    _result.setTimeSec(_tmp_6);
                }
                if (_cursorIndexOfEnableOfflineShow != -1) {
                    final int _tmp_7 = _cursor.getInt(_cursorIndexOfEnableOfflineShow);
                    _result.setEnableOfflineShow(_tmp_7);
                }
                if (_cursorIndexOfGroupType != -1) {
                    final int _tmp_8 = _cursor.getInt(_cursorIndexOfGroupType);
                    _result.setGroupType(converters.toGroupType(_tmp_8));
                }
                if (_cursorIndexOfGroupDesc != -1) {
                    final String _tmp_9 = _cursor.isNull(_cursorIndexOfGroupDesc) ? null : _cursor.getString(_cursorIndexOfGroupDesc);
                    _result.setGroupDesc(_tmp_9);
                }
                if (_cursorIndexOfCoverImg != -1) {
                    final String _tmp_10 = _cursor.isNull(_cursorIndexOfCoverImg) ? null : _cursor.getString(_cursorIndexOfCoverImg);
                    _result.setCoverImg(_tmp_10);
                }
                if (_cursorIndexOfEnableLightShow != -1) {
                    final int _tmp_11 = _cursor.getInt(_cursorIndexOfEnableLightShow);
                    _result.setEnableLightShow(_tmp_11 != 0);
                }
                if (_cursorIndexOfOriginGroupId != -1) {
                    final String _tmp_12 = _cursor.isNull(_cursorIndexOfOriginGroupId) ? null : _cursor.getString(_cursorIndexOfOriginGroupId);
                    _result.setOriginGroupId(_tmp_12);
                }
                if (_cursorIndexOfSource != -1) {
                    final String _tmp_13 = _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource);
                    _result.setSource(_tmp_13);
                }
                if (_cursorIndexOfTitle != -1) {
                    final String _tmp_14 = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                    _result.setTitle(_tmp_14);
                }
                if (_cursorIndexOfCategory != -1) {
                    final String _tmp_15 = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                    _result.setCategory(converters.toCategory(_tmp_15));
                }
                if (_cursorIndexOfMediaId != -1) {
                    final String _tmp_16 = _cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId);
                    _result.setMediaId(_tmp_16);
                }
                if (_cursorIndexOfPosition != -1) {
                    final int _tmp_17 = _cursor.getInt(_cursorIndexOfPosition);
                    _result.setPosition(_tmp_17);
                }
                if (_cursorIndexOfFavor != -1) {
                    final int _tmp_18 = _cursor.getInt(_cursorIndexOfFavor);
                    _result.setFavor(_tmp_18);
                }
                if (_cursorIndexOfCreateTime != -1) {
                    final long _tmp_19 = _cursor.getLong(_cursorIndexOfCreateTime);
                    _result.setCreateTime(_tmp_19);
                }
                if (_cursorIndexOfShowed != -1) {
                    final int _tmp_20 = _cursor.getInt(_cursorIndexOfShowed);
                    _result.setShowed(_tmp_20 != 0);
                }
                if (_cursorIndexOfSecondCover != -1) {
                    final int _tmp_21 = _cursor.getInt(_cursorIndexOfSecondCover);
                    _result.setSecondCover(_tmp_21 != 0);
                }
                if (_cursorIndexOfSoftAd != -1) {
                    final int _tmp_22 = _cursor.getInt(_cursorIndexOfSoftAd);
                    _result.setSoftAd(_tmp_22 != 0);
                }
                if (_cursorIndexOfShowTime != -1) {
                    final long _tmp_23 = _cursor.getLong(_cursorIndexOfShowTime);
                    _result.setShowTime(_tmp_23);
                }
                if (_cursorIndexOfShowOrder != -1) {
                    final String _tmp_24 = _cursor.isNull(_cursorIndexOfShowOrder) ? null : _cursor.getString(_cursorIndexOfShowOrder);
                    _result.setShowOrder(converters.toShowOrder(_tmp_24));
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    final long _tmp_25 = _cursor.getLong(_cursorIndexOfUpdateTime);
                    _result.setUpdateTime(_tmp_25);
                }
                if (_cursorIndexOfOperationConfig != -1) {
                    final String _tmp_26 = _cursor.isNull(_cursorIndexOfOperationConfig) ? null : _cursor.getString(_cursorIndexOfOperationConfig);
                    _result.setOperationConfig(converters.toOperationConfig(_tmp_26));
                }
                if (_cursorIndexOfContentOperation != -1) {
                    final String _tmp_27 = _cursor.isNull(_cursorIndexOfContentOperation) ? null : _cursor.getString(_cursorIndexOfContentOperation);
                    _result.setContentOperation(_tmp_27);
                }
                if (_cursorIndexOfToSelfScreen != -1) {
                    final Integer _tmp_28;
                    if (_cursor.isNull(_cursorIndexOfToSelfScreen)) {
                        _tmp_28 = null;
                    } else {
                        _tmp_28 = _cursor.getInt(_cursorIndexOfToSelfScreen);
                    }
                    // Same three-state decode as in queryGroups: NULL gives null, 0 gives false,
                    // anything else gives true.
                    _result.setToSelfScreen(_tmp_28 == null ? null : _tmp_28 != 0);
                }
                if (_cursorIndexOfJsonData != -1) {
                    final String _tmp_29 = _cursor.isNull(_cursorIndexOfJsonData) ? null : _cursor.getString(_cursorIndexOfJsonData);
                    _result.setJsonData(converters.toJsonData(_tmp_29));
                }
                if (_cursorIndexOfPullScene != -1) {
                    final int _tmp_30 = _cursor.getInt(_cursorIndexOfPullScene);
                    _result.setPullScene(_tmp_30);
                }
                if (_cursorIndexOfAdExtra != -1) {
                    final String _tmp_31 = _cursor.isNull(_cursorIndexOfAdExtra) ? null : _cursor.getString(_cursorIndexOfAdExtra);
                    _result.setAdExtra(converters.toAdExtra(_tmp_31));
                }
                if (_cursorIndexOfSubscribeId != -1) {
                    final long _tmp_32 = _cursor.getLong(_cursorIndexOfSubscribeId);
                    _result.setSubscribeId(_tmp_32);
                }
                if (_cursorIndexOfSubscribeStatus != -1) {
                    final int _tmp_33 = _cursor.getInt(_cursorIndexOfSubscribeStatus);
                    _result.setSubscribeStatus(_tmp_33);
                }
                if (_cursorIndexOfActivityDetailInfo != -1) {
                    final String _tmp_34 = _cursor.isNull(_cursorIndexOfActivityDetailInfo) ? null : _cursor.getString(_cursorIndexOfActivityDetailInfo);
                    _result.setActivityDetailInfo(converters.toActivityDetailInfo(_tmp_34));
                }
                if (_cursorIndexOfIsActivityGroup != -1) {
                    final int _tmp_35 = _cursor.getInt(_cursorIndexOfIsActivityGroup);
                    _result.setActivityGroup(_tmp_35 != 0);
                }
                if (_cursorIndexOfGenericInfo != -1) {
                    final String _tmp_36 = _cursor.isNull(_cursorIndexOfGenericInfo) ? null : _cursor.getString(_cursorIndexOfGenericInfo);
                    _result.setGenericInfo(converters.toGenericInfo(_tmp_36));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including the null result.
            _cursor.close();
        }
    }

    /**
     * Sets createTime on every row with the given groupId. It returns nothing, so callers cannot
     * tell whether any row matched.
     */
    @Override
    public void updateTime(final String groupId, final long createTime) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement, or a new one if the cached one is
        // already in use. Every acquire must be paired with release.
        final SupportSQLiteStatement _stmt = this.updateCreateTimeStatement.acquire();
        int _argIndex = 1;
        // Parameter 1 is createTime and parameter 2 is groupId, matching the order of the
        // placeholders in the SQL.
        _stmt.bindLong(_argIndex, createTime);
        _argIndex = 2;
        // A null groupId becomes SQL NULL. Because `groupId = NULL` is never true, the update then
        // changes no rows.
        if (groupId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, groupId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, inside finally, so the cached statement is available
            // to the next call even when execution throws.
            this.updateCreateTimeStatement.release(_stmt);
        }
    }

    /**
     * Sets subscribeStatus on all rows that share subscribeId, so several groups can change in one
     * call. It returns nothing.
     */
    @Override
    public void updateSubscribeState(final long subscribeId, final int subscribeStatus) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateSubscribeStatusStatement.acquire();
        int _argIndex = 1;
        // The status is bound first and the id second because the SQL has `set subscribeStatus =
        // ?` before `where subscribeId = ?`, the reverse of this method's parameter order.
        _stmt.bindLong(_argIndex, subscribeStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, subscribeId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally after the transaction ends, as in updateTime.
            this.updateSubscribeStatusStatement.release(_stmt);
        }
    }

    /**
     * Room asks each DAO which type converters must be supplied from outside. The empty list means
     * none, since this class creates its own Converters instance in a field initializer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
