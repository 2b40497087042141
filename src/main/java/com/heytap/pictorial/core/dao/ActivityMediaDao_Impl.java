/*
 * Stores and loads Media records in the activity_media table through Room's SQLite support
 * classes. The constructor builds one reusable statement object per SQL operation, all bound to
 * the same RoomDatabase. Each write method checks for a suspending transaction, opens a
 * transaction, runs its statement, marks success and always ends the transaction in a finally
 * block. The two raw query methods run a caller-built query and copy each column they find, by
 * name, into new Media objects. Binding and reading both depend on the fixed order of the twenty
 * activity_media columns written in the SQL strings.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.db.entity.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityMediaDao_Impl extends ActivityMediaDao {
    /**
     * Shared by every adapter and statement below, so all of them run on the same connection and
     * inside the same transactions this class opens.
     */
    public final RoomDatabase database;

    /**
     * Removes a row only when all twenty columns equal the entity's values. A field bound as NULL
     * makes its `col = ?` test unknown in SQL, so such an entity matches no row.
     */
    public final EntityDeletionOrUpdateAdapter<Media> deleteAdapter;
    /**
     * A SharedSQLiteStatement hands out one compiled statement for reuse, which is why getVersion
     * pairs acquire with release.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Holds a one-parameter delete keyed on mediaId, built the same way as deleteAllStatement.
     */
    public final SharedSQLiteStatement deleteByMediaIdStatement;

    public final EntityInsertionAdapter<Media> insertAdapter;

    /**
     * Rewrites a whole row found by its _id. It needs one more bound value than insert or delete,
     * for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<Media> updateAdapter;

    public ActivityMediaDao_Impl(RoomDatabase database) {
        this.database = database;
        // Placeholders are bound by position, so the bind order here must match the column list in
        // createQuery exactly: twenty values, index 1 to 20.
        this.insertAdapter = new EntityInsertionAdapter<Media>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Media entity) {
                // In the insert SQL this value passes through nullif(?, 0), so an _id of 0 is
                // stored as NULL. For an INTEGER PRIMARY KEY, that lets SQLite choose the key. For
                // example, new Media objects left at _id 0 get fresh ids, while an _id of 7
                // targets row 7.
                statement.bindLong(1, entity.get_id());
                // Each nullable String is checked first and sent with bindNull, because bindString
                // takes a non-null value. Numeric getters return primitives and are bound
                // directly.
                if (entity.getMediaId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMediaId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getIcon());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDesc());
                }
                statement.bindLong(6, entity.getSubscribeCnt());
                statement.bindLong(7, entity.getProductCnt());
                statement.bindLong(8, entity.getType());
                if (entity.getOriginId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getOriginId());
                }
                statement.bindLong(10, entity.getSubscribe());
                if (entity.getFilePath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getFilePath());
                }
                statement.bindLong(12, entity.getFollowTime());
                if (entity.getFollowUserName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getFollowUserName());
                }
                if (entity.getSource() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSource());
                }
                statement.bindLong(15, entity.getLikeCnt());
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The query methods
                // turn any nonzero value back into true.
                statement.bindLong(16, entity.getCheckedServer() ? 1L : 0L);
                statement.bindLong(17, entity.get_count());
                statement.bindLong(18, entity.getUploadTime());
                statement.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getDevId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that if a new row would break a uniqueness or primary key rule,
                // the old row is deleted and the new one written. Inserting a Media with an
                // existing _id therefore overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `activity_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Media entity) {
                // Same twenty bindings, in the same order as the insert, but here they fill the
                // WHERE equality tests of the delete query.
                statement.bindLong(1, entity.get_id());
                if (entity.getMediaId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMediaId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getIcon());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDesc());
                }
                statement.bindLong(6, entity.getSubscribeCnt());
                statement.bindLong(7, entity.getProductCnt());
                statement.bindLong(8, entity.getType());
                if (entity.getOriginId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getOriginId());
                }
                statement.bindLong(10, entity.getSubscribe());
                if (entity.getFilePath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getFilePath());
                }
                statement.bindLong(12, entity.getFollowTime());
                if (entity.getFollowUserName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getFollowUserName());
                }
                if (entity.getSource() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSource());
                }
                statement.bindLong(15, entity.getLikeCnt());
                statement.bindLong(16, entity.getCheckedServer() ? 1L : 0L);
                statement.bindLong(17, entity.get_count());
                statement.bindLong(18, entity.getUploadTime());
                statement.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getDevId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `activity_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
            }
        };
        // Index 1 to 20 supply the SET values, and index 21 supplies the _id that picks the row.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Media entity) {
                statement.bindLong(1, entity.get_id());
                if (entity.getMediaId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMediaId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getIcon());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDesc());
                }
                statement.bindLong(6, entity.getSubscribeCnt());
                statement.bindLong(7, entity.getProductCnt());
                statement.bindLong(8, entity.getType());
                if (entity.getOriginId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getOriginId());
                }
                statement.bindLong(10, entity.getSubscribe());
                if (entity.getFilePath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getFilePath());
                }
                statement.bindLong(12, entity.getFollowTime());
                if (entity.getFollowUserName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getFollowUserName());
                }
                if (entity.getSource() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSource());
                }
                statement.bindLong(15, entity.getLikeCnt());
                statement.bindLong(16, entity.getCheckedServer() ? 1L : 0L);
                statement.bindLong(17, entity.get_count());
                statement.bindLong(18, entity.getUploadTime());
                statement.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getDevId());
                }
                // The WHERE key is the same _id that was just written to SET `_id`, so the row
                // keeps its key. An entity whose _id is not in the table changes nothing and adds
                // 0 to the count.
                statement.bindLong(21, entity.get_id());
            }

            @Override
            public String createQuery() {
                // OR ABORT: if a constraint fails, this statement's changes are undone and an
                // exception is thrown. Inside updateAll's transaction, that exception skips
                // setTransactionSuccessful, so the whole batch rolls back.
                return "UPDATE OR ABORT `activity_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every row of the table is removed.
                return "delete from activity_media";
            }
        };
        this.deleteByMediaIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has a single placeholder for the mediaId. Rows whose mediaId is NULL can never
                // match `= ?`.
                return "delete from activity_media where mediaId = ?";
            }
        };
    }

    /**
     * Returns an empty list because every column is bound and read with plain long, int, String or
     * 0/1 conversions. No TypeConverter classes are involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertAll(List<? extends Media> listObject) {
        // This is Room's guard against running this blocking call while a suspending transaction
        // is in progress. It runs before any connection work starts.
        this.database.assertNotSuspendingTransaction();
        // All inserts in the list commit together. If any one throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the earlier ones.
        this.database.beginTransaction();
        try {
            // Returns one row id per entity, in the order of the input list. An empty list gives
            // an empty result and writes nothing.
            List<Long> listInsertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(listObject);
            this.database.setTransactionSuccessful();
            return listInsertAndReturnIdsList;
        } finally {
            // This runs even after an exception. It commits only if setTransactionSuccessful was
            // reached, and otherwise rolls back.
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends Media> listObject) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple adds up the rows each entity's UPDATE changed. For example, if three
            // entities are given and one _id is missing from the table, the result is 2.
            int iHandleMultiple = this.updateAdapter.handleMultiple(listObject);
            this.database.setTransactionSuccessful();
            return iHandleMultiple;
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes every row of activity_media and returns the number of rows removed.
    @Override
    public int getVersion() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and handed back in the
        // finally block, so it can be reused by the next call.
        SupportSQLiteStatement stmtAcquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Returns the number of rows deleted. For example, a table holding 5 rows gives 5, and
            // an empty table gives 0.
            int iExecuteUpdateDelete = stmtAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return iExecuteUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction, so the statement is returned for reuse whether
            // the delete succeeded or threw.
            this.deleteAllStatement.release(stmtAcquire);
        }
    }

    @Override
    public List<Media> rawQueryList(SupportSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        // Passing false means the cursor is used as returned rather than copied into memory first.
        // Null means no cancellation signal is supplied.
        Cursor cursorQuery = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndex gives -1 for a column the query did not select. For example, "SELECT
            // mediaId, name FROM activity_media" fills only those two fields and leaves the rest
            // at Media's defaults.
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "_id");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, "mediaId");
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery, "name");
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery, "icon");
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery, "desc");
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery, "subscribeCnt");
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery, "productCnt");
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery, "type");
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery, "originId");
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery, "subscribe");
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery, "filePath");
            int columnIndex12 = CursorUtil.getColumnIndex(cursorQuery, "followTime");
            int columnIndex13 = CursorUtil.getColumnIndex(cursorQuery, "followUserName");
            int columnIndex14 = CursorUtil.getColumnIndex(cursorQuery, "source");
            int columnIndex15 = CursorUtil.getColumnIndex(cursorQuery, "likeCnt");
            int columnIndex16 = CursorUtil.getColumnIndex(cursorQuery, "isCheckedServer");
            int columnIndex17 = CursorUtil.getColumnIndex(cursorQuery, "_count");
            int columnIndex18 = CursorUtil.getColumnIndex(cursorQuery, "uploadTime");
            int columnIndex19 = CursorUtil.getColumnIndex(cursorQuery, "updateTime");
            int columnIndex20 = CursorUtil.getColumnIndex(cursorQuery, "devId");
            // getCount sizes the list up front, so adding each row does not resize it.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            // Every row of the cursor becomes a new Media object, and they are added in cursor
            // order.
            while (cursorQuery.moveToNext()) {
                Media media = new Media();
                if (columnIndex != -1) {
                    media.set_id(cursorQuery.getLong(columnIndex));
                }
                if (columnIndex2 != -1) {
                    // For String fields, isNull is checked first so a SQL NULL becomes a Java
                    // null. Numeric fields have no such check because their setters take
                    // primitives.
                    media.setMediaId(cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2));
                }
                if (columnIndex3 != -1) {
                    media.setName(cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3));
                }
                if (columnIndex4 != -1) {
                    media.setIcon(cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4));
                }
                if (columnIndex5 != -1) {
                    media.setDesc(cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5));
                }
                if (columnIndex6 != -1) {
                    media.setSubscribeCnt(cursorQuery.getInt(columnIndex6));
                }
                if (columnIndex7 != -1) {
                    media.setProductCnt(cursorQuery.getInt(columnIndex7));
                }
                if (columnIndex8 != -1) {
                    media.setType(cursorQuery.getInt(columnIndex8));
                }
                if (columnIndex9 != -1) {
                    media.setOriginId(cursorQuery.isNull(columnIndex9) ? null : cursorQuery.getString(columnIndex9));
                }
                if (columnIndex10 != -1) {
                    media.setSubscribe(cursorQuery.getInt(columnIndex10));
                }
                if (columnIndex11 != -1) {
                    media.setFilePath(cursorQuery.isNull(columnIndex11) ? null : cursorQuery.getString(columnIndex11));
                }
                if (columnIndex12 != -1) {
                    media.setFollowTime(cursorQuery.getLong(columnIndex12));
                }
                if (columnIndex13 != -1) {
                    media.setFollowUserName(cursorQuery.isNull(columnIndex13) ? null : cursorQuery.getString(columnIndex13));
                }
                if (columnIndex14 != -1) {
                    media.setSource(cursorQuery.isNull(columnIndex14) ? null : cursorQuery.getString(columnIndex14));
                }
                if (columnIndex15 != -1) {
                    media.setLikeCnt(cursorQuery.getLong(columnIndex15));
                }
                if (columnIndex16 != -1) {
                    // Reverses the 1/0 encoding used when binding: any nonzero stored value reads
                    // back as true.
                    media.setCheckedServer(cursorQuery.getInt(columnIndex16) != 0);
                }
                if (columnIndex17 != -1) {
                    media.set_count(cursorQuery.getInt(columnIndex17));
                }
                if (columnIndex18 != -1) {
                    media.setUploadTime(cursorQuery.getLong(columnIndex18));
                }
                if (columnIndex19 != -1) {
                    media.setUpdateTime(cursorQuery.getLong(columnIndex19));
                }
                if (columnIndex20 != -1) {
                    media.setDevId(cursorQuery.isNull(columnIndex20) ? null : cursorQuery.getString(columnIndex20));
                }
                arrayList.add(media);
            }
            // An empty result gives an empty list, never null.
            return arrayList;
        } finally {
            // The cursor is closed in finally, so it is released even if reading a column throws.
            cursorQuery.close();
        }
    }

    @Override
    public Media rawQueryOne(SupportSQLiteQuery query) {
        Media media;
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, "_id");
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, "mediaId");
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery, "name");
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery, "icon");
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery, "desc");
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery, "subscribeCnt");
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery, "productCnt");
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery, "type");
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery, "originId");
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery, "subscribe");
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery, "filePath");
            int columnIndex12 = CursorUtil.getColumnIndex(cursorQuery, "followTime");
            int columnIndex13 = CursorUtil.getColumnIndex(cursorQuery, "followUserName");
            int columnIndex14 = CursorUtil.getColumnIndex(cursorQuery, "source");
            int columnIndex15 = CursorUtil.getColumnIndex(cursorQuery, "likeCnt");
            int columnIndex16 = CursorUtil.getColumnIndex(cursorQuery, "isCheckedServer");
            int columnIndex17 = CursorUtil.getColumnIndex(cursorQuery, "_count");
            int columnIndex18 = CursorUtil.getColumnIndex(cursorQuery, "uploadTime");
            int columnIndex19 = CursorUtil.getColumnIndex(cursorQuery, "updateTime");
            int columnIndex20 = CursorUtil.getColumnIndex(cursorQuery, "devId");
            // moveToFirst returns false when the query matched no rows, which leads to the null
            // branch.
            if (cursorQuery.moveToFirst()) {
                Media media2 = new Media();
                media = media2;
                if (columnIndex != -1) {
                    media2.set_id(cursorQuery.getLong(columnIndex));
                    media = media2;
                }
                if (columnIndex2 != -1) {
                    media.setMediaId(cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2));
                }
                if (columnIndex3 != -1) {
                    media.setName(cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3));
                }
                if (columnIndex4 != -1) {
                    media.setIcon(cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4));
                }
                if (columnIndex5 != -1) {
                    media.setDesc(cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5));
                }
                if (columnIndex6 != -1) {
                    media.setSubscribeCnt(cursorQuery.getInt(columnIndex6));
                }
                if (columnIndex7 != -1) {
                    media.setProductCnt(cursorQuery.getInt(columnIndex7));
                }
                if (columnIndex8 != -1) {
                    media.setType(cursorQuery.getInt(columnIndex8));
                }
                if (columnIndex9 != -1) {
                    media.setOriginId(cursorQuery.isNull(columnIndex9) ? null : cursorQuery.getString(columnIndex9));
                }
                if (columnIndex10 != -1) {
                    media.setSubscribe(cursorQuery.getInt(columnIndex10));
                }
                if (columnIndex11 != -1) {
                    media.setFilePath(cursorQuery.isNull(columnIndex11) ? null : cursorQuery.getString(columnIndex11));
                }
                if (columnIndex12 != -1) {
                    media.setFollowTime(cursorQuery.getLong(columnIndex12));
                }
                if (columnIndex13 != -1) {
                    media.setFollowUserName(cursorQuery.isNull(columnIndex13) ? null : cursorQuery.getString(columnIndex13));
                }
                if (columnIndex14 != -1) {
                    media.setSource(cursorQuery.isNull(columnIndex14) ? null : cursorQuery.getString(columnIndex14));
                }
                if (columnIndex15 != -1) {
                    media.setLikeCnt(cursorQuery.getLong(columnIndex15));
                }
                if (columnIndex16 != -1) {
                    media.setCheckedServer(cursorQuery.getInt(columnIndex16) != 0);
                }
                if (columnIndex17 != -1) {
                    media.set_count(cursorQuery.getInt(columnIndex17));
                }
                if (columnIndex18 != -1) {
                    media.setUploadTime(cursorQuery.getLong(columnIndex18));
                }
                if (columnIndex19 != -1) {
                    media.setUpdateTime(cursorQuery.getLong(columnIndex19));
                }
                if (columnIndex20 != -1) {
                    media.setDevId(cursorQuery.isNull(columnIndex20) ? null : cursorQuery.getString(columnIndex20));
                }
            } else {
                // A null return is the only sign that nothing matched, so callers must check for
                // it before use.
                media = null;
            }
            return media;
        } finally {
            // The cursor is closed whether a Media was built, null was returned, or a read threw.
            cursorQuery.close();
        }
    }
}
