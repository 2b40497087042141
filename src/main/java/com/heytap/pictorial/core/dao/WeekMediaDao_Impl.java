/*
 * Stores Media rows in the week_media table through Room: lists are inserted or updated as a
 * batch, the whole table can be cleared, and callers' own queries are read back into Media
 * objects. All three statement adapters bind the same 20 fields, in the same order as the columns
 * named in their SQL; the update adds the _id a twenty-first time for its WHERE clause. Every
 * write runs in its own transaction on the shared RoomDatabase: it commits only when the statement
 * returns normally and ends in a finally block, so a failure partway through a batch rolls back
 * the whole batch. The two read methods repeat one column mapping: one collects every row, the
 * other takes only the first row or null.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.heytap.pictorial.core.db.entity.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WeekMediaDao_Impl extends WeekMediaDao {

    /**
     * Database that owns all five statements; every read and write in this class runs against it.
     */
    public final RoomDatabase database;

    /**
     * Writes a Media with INSERT OR REPLACE, so a row whose key already exists is overwritten
     * instead of raising a conflict.
     */
    public final EntityInsertionAdapter<Media> insertionAdapter;

    /**
     * Deletes a row only when all 20 of its columns equal the Media's current values, not by _id
     * alone.
     */
    public final EntityDeletionOrUpdateAdapter<Media> deletionAdapter;

    /**
     * Rewrites all 20 columns of the row that has the Media's _id.
     */
    public final EntityDeletionOrUpdateAdapter<Media> updateAdapter;
    /**
     * Prepared once and reused; it removes every row in week_media.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    /**
     * Prepared once and reused; it removes the rows whose mediaId equals the bound value.
     */
    public final SharedSQLiteStatement deleteByMediaIdStatement;

    /**
     * Reports that no type converters are needed; the one boolean field is stored as 0 or 1 by
     * hand in the bind code.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public WeekMediaDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<Media>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL, so a Media that was never stored lets
                // SQLite choose its key, while a nonzero _id such as 12 replaces the row already
                // at 12.
                return "INSERT OR REPLACE INTO `week_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, Media media) {
                // Placeholder numbers 1 to 20 must stay in step with the column list; adding a
                // column means changing the SQL, these binds and both read methods together.
                sqliteStatement.bindLong(1, media.get_id());
                // Each nullable String is bound as SQL NULL when null, because bindString cannot
                // take a null value.
                if (media.getMediaId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, media.getMediaId());
                }
                if (media.getName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, media.getName());
                }
                if (media.getIcon() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, media.getIcon());
                }
                if (media.getDesc() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, media.getDesc());
                }
                sqliteStatement.bindLong(6, media.getSubscribeCnt());
                sqliteStatement.bindLong(7, media.getProductCnt());
                sqliteStatement.bindLong(8, media.getType());
                if (media.getOriginId() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, media.getOriginId());
                }
                sqliteStatement.bindLong(10, media.getSubscribe());
                if (media.getFilePath() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, media.getFilePath());
                }
                sqliteStatement.bindLong(12, media.getFollowTime());
                if (media.getFollowUserName() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, media.getFollowUserName());
                }
                if (media.getSource() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, media.getSource());
                }
                sqliteStatement.bindLong(15, media.getLikeCnt());
                // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                sqliteStatement.bindLong(16, media.getCheckedServer() ? 1L : 0L);
                sqliteStatement.bindLong(17, media.get_count());
                sqliteStatement.bindLong(18, media.getUploadTime());
                sqliteStatement.bindLong(19, media.getUpdateTime());
                if (media.getDevId() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, media.getDevId());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Media>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Every column is compared, so a Media changed after it was read (a new likeCnt,
                // for example) matches no row and deletes nothing.
                return "DELETE FROM `week_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, Media media) {
                // Binds the same 20 values, in the same order, as the insert adapter.
                sqliteStatement.bindLong(1, media.get_id());
                if (media.getMediaId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, media.getMediaId());
                }
                if (media.getName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, media.getName());
                }
                if (media.getIcon() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, media.getIcon());
                }
                if (media.getDesc() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, media.getDesc());
                }
                sqliteStatement.bindLong(6, media.getSubscribeCnt());
                sqliteStatement.bindLong(7, media.getProductCnt());
                sqliteStatement.bindLong(8, media.getType());
                if (media.getOriginId() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, media.getOriginId());
                }
                sqliteStatement.bindLong(10, media.getSubscribe());
                if (media.getFilePath() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, media.getFilePath());
                }
                sqliteStatement.bindLong(12, media.getFollowTime());
                if (media.getFollowUserName() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, media.getFollowUserName());
                }
                if (media.getSource() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, media.getSource());
                }
                sqliteStatement.bindLong(15, media.getLikeCnt());
                sqliteStatement.bindLong(16, media.getCheckedServer() ? 1L : 0L);
                sqliteStatement.bindLong(17, media.get_count());
                sqliteStatement.bindLong(18, media.getUploadTime());
                sqliteStatement.bindLong(19, media.getUpdateTime());
                if (media.getDevId() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, media.getDevId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR ABORT makes a constraint violation throw, and updateAll's transaction then
                // rolls back every row in the batch.
                return "UPDATE OR ABORT `week_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, Media media) {
                // Placeholders 1 to 20 fill the SET list; _id is among them, so an entity's key is
                // also rewritten to its current value.
                sqliteStatement.bindLong(1, media.get_id());
                if (media.getMediaId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, media.getMediaId());
                }
                if (media.getName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, media.getName());
                }
                if (media.getIcon() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, media.getIcon());
                }
                if (media.getDesc() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, media.getDesc());
                }
                sqliteStatement.bindLong(6, media.getSubscribeCnt());
                sqliteStatement.bindLong(7, media.getProductCnt());
                sqliteStatement.bindLong(8, media.getType());
                if (media.getOriginId() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, media.getOriginId());
                }
                sqliteStatement.bindLong(10, media.getSubscribe());
                if (media.getFilePath() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, media.getFilePath());
                }
                sqliteStatement.bindLong(12, media.getFollowTime());
                if (media.getFollowUserName() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, media.getFollowUserName());
                }
                if (media.getSource() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, media.getSource());
                }
                sqliteStatement.bindLong(15, media.getLikeCnt());
                sqliteStatement.bindLong(16, media.getCheckedServer() ? 1L : 0L);
                sqliteStatement.bindLong(17, media.get_count());
                sqliteStatement.bindLong(18, media.getUploadTime());
                sqliteStatement.bindLong(19, media.getUpdateTime());
                if (media.getDevId() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, media.getDevId());
                }
                // The twenty-first placeholder is the WHERE key, and it uses the same _id as
                // placeholder 1.
                sqliteStatement.bindLong(21, media.get_id());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Has no WHERE clause, so every row in the table is removed.
                return "delete from week_media";
            }
        };
        this.deleteByMediaIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Matches on mediaId rather than _id, so every row sharing that mediaId would be
                // removed in one statement.
                return "delete from week_media where mediaId = ?";
            }
        };
    }

    // Deletes every row of week_media and returns the number of rows removed.
    @Override // com.heytap.pictorial.core.dao.WeekMediaDao
    public int getVersion() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement has no placeholders, so it is used without any binding; it is
        // released in the finally block so it can be acquired again.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The count of rows removed; on an empty table this is 0.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back.
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override // com.heytap.pictorial.core.dao.WeekMediaDao
    public List<Long> insertAll(List<? extends Media> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one rowid per Media, in list order, all inside one transaction; if any
            // insert fails, none of them are kept.
            List<Long> insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.heytap.pictorial.core.dao.WeekMediaDao
    public List<Media> rawQueryList(SupportSQLiteQuery queryStatement) {
        this.database.assertNotSuspendingTransaction();
        // The caller's query runs as given; DBUtil.query is told not to copy the cursor and gets
        // no cancellation signal.
        Cursor query = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // Column indexes are looked up once, before the loop; a column missing from the
            // caller's SELECT gives -1, and that field is skipped for every row.
            int idIndex = CursorUtil.getColumnIndex(query, "_id");
            int mediaIdIndex = CursorUtil.getColumnIndex(query, "mediaId");
            int nameIndex = CursorUtil.getColumnIndex(query, "name");
            int iconIndex = CursorUtil.getColumnIndex(query, "icon");
            int descIndex = CursorUtil.getColumnIndex(query, "desc");
            int subscribeCntIndex = CursorUtil.getColumnIndex(query, "subscribeCnt");
            int productCntIndex = CursorUtil.getColumnIndex(query, "productCnt");
            int typeIndex = CursorUtil.getColumnIndex(query, "type");
            int originIdIndex = CursorUtil.getColumnIndex(query, "originId");
            int subscribeIndex = CursorUtil.getColumnIndex(query, "subscribe");
            int filePathIndex = CursorUtil.getColumnIndex(query, "filePath");
            int followTimeIndex = CursorUtil.getColumnIndex(query, "followTime");
            int followUserNameIndex = CursorUtil.getColumnIndex(query, "followUserName");
            int sourceIndex = CursorUtil.getColumnIndex(query, "source");
            int likeCntIndex = CursorUtil.getColumnIndex(query, "likeCnt");
            int checkedServerIndex = CursorUtil.getColumnIndex(query, "isCheckedServer");
            int countIndex = CursorUtil.getColumnIndex(query, "_count");
            int uploadTimeIndex = CursorUtil.getColumnIndex(query, "uploadTime");
            int updateTimeIndex = CursorUtil.getColumnIndex(query, "updateTime");
            int devIdIndex = CursorUtil.getColumnIndex(query, "devId");
            // The list is sized from the row count, so a query with no matches returns an empty
            // list, never null.
            ArrayList<Media> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                Media media = new Media();
                // A skipped field keeps whatever the Media constructor set; selecting only mediaId
                // and name leaves every count and time at that default.
                if (idIndex != -1) {
                    media.set_id(query.getLong(idIndex));
                }
                if (mediaIdIndex != -1) {
                    // A SQL NULL stays null; an empty string is read back as an empty string.
                    media.setMediaId(query.isNull(mediaIdIndex) ? null : query.getString(mediaIdIndex));
                }
                if (nameIndex != -1) {
                    media.setName(query.isNull(nameIndex) ? null : query.getString(nameIndex));
                }
                if (iconIndex != -1) {
                    media.setIcon(query.isNull(iconIndex) ? null : query.getString(iconIndex));
                }
                if (descIndex != -1) {
                    media.setDesc(query.isNull(descIndex) ? null : query.getString(descIndex));
                }
                if (subscribeCntIndex != -1) {
                    media.setSubscribeCnt(query.getInt(subscribeCntIndex));
                }
                if (productCntIndex != -1) {
                    media.setProductCnt(query.getInt(productCntIndex));
                }
                if (typeIndex != -1) {
                    media.setType(query.getInt(typeIndex));
                }
                if (originIdIndex != -1) {
                    media.setOriginId(query.isNull(originIdIndex) ? null : query.getString(originIdIndex));
                }
                if (subscribeIndex != -1) {
                    media.setSubscribe(query.getInt(subscribeIndex));
                }
                if (filePathIndex != -1) {
                    media.setFilePath(query.isNull(filePathIndex) ? null : query.getString(filePathIndex));
                }
                if (followTimeIndex != -1) {
                    media.setFollowTime(query.getLong(followTimeIndex));
                }
                if (followUserNameIndex != -1) {
                    media.setFollowUserName(query.isNull(followUserNameIndex) ? null : query.getString(followUserNameIndex));
                }
                if (sourceIndex != -1) {
                    media.setSource(query.isNull(sourceIndex) ? null : query.getString(sourceIndex));
                }
                if (likeCntIndex != -1) {
                    // likeCnt is read as a long, unlike the other counts, which are read as ints.
                    media.setLikeCnt(query.getLong(likeCntIndex));
                }
                if (checkedServerIndex != -1) {
                    // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0
                    // gives false.
                    media.setCheckedServer(query.getInt(checkedServerIndex) != 0);
                }
                if (countIndex != -1) {
                    media.set_count(query.getInt(countIndex));
                }
                if (uploadTimeIndex != -1) {
                    media.setUploadTime(query.getLong(uploadTimeIndex));
                }
                if (updateTimeIndex != -1) {
                    media.setUpdateTime(query.getLong(updateTimeIndex));
                }
                if (devIdIndex != -1) {
                    media.setDevId(query.isNull(devIdIndex) ? null : query.getString(devIdIndex));
                }
                arrayList.add(media);
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override // com.heytap.pictorial.core.dao.WeekMediaDao
    public Media rawQueryOne(SupportSQLiteQuery queryStatement) {
        Media media;
        this.database.assertNotSuspendingTransaction();
        // Runs the caller's query and keeps at most one Media; rows after the first are ignored.
        Cursor query = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // Uses the same lookup as rawQueryList: a column the query does not return has index
            // -1, and its field is left unset.
            int idIndex = CursorUtil.getColumnIndex(query, "_id");
            int mediaIdIndex = CursorUtil.getColumnIndex(query, "mediaId");
            int nameIndex = CursorUtil.getColumnIndex(query, "name");
            int iconIndex = CursorUtil.getColumnIndex(query, "icon");
            int descIndex = CursorUtil.getColumnIndex(query, "desc");
            int subscribeCntIndex = CursorUtil.getColumnIndex(query, "subscribeCnt");
            int productCntIndex = CursorUtil.getColumnIndex(query, "productCnt");
            int typeIndex = CursorUtil.getColumnIndex(query, "type");
            int originIdIndex = CursorUtil.getColumnIndex(query, "originId");
            int subscribeIndex = CursorUtil.getColumnIndex(query, "subscribe");
            int filePathIndex = CursorUtil.getColumnIndex(query, "filePath");
            int followTimeIndex = CursorUtil.getColumnIndex(query, "followTime");
            int followUserNameIndex = CursorUtil.getColumnIndex(query, "followUserName");
            int sourceIndex = CursorUtil.getColumnIndex(query, "source");
            int likeCntIndex = CursorUtil.getColumnIndex(query, "likeCnt");
            int checkedServerIndex = CursorUtil.getColumnIndex(query, "isCheckedServer");
            int countIndex = CursorUtil.getColumnIndex(query, "_count");
            int uploadTimeIndex = CursorUtil.getColumnIndex(query, "uploadTime");
            int updateTimeIndex = CursorUtil.getColumnIndex(query, "updateTime");
            int devIdIndex = CursorUtil.getColumnIndex(query, "devId");
            // The first row only; order comes from the caller's SQL, so a query without ORDER BY
            // may return any matching row.
            if (query.moveToFirst()) {
                media = new Media();
                if (idIndex != -1) {
                    media.set_id(query.getLong(idIndex));
                }
                if (mediaIdIndex != -1) {
                    media.setMediaId(query.isNull(mediaIdIndex) ? null : query.getString(mediaIdIndex));
                }
                if (nameIndex != -1) {
                    media.setName(query.isNull(nameIndex) ? null : query.getString(nameIndex));
                }
                if (iconIndex != -1) {
                    media.setIcon(query.isNull(iconIndex) ? null : query.getString(iconIndex));
                }
                if (descIndex != -1) {
                    media.setDesc(query.isNull(descIndex) ? null : query.getString(descIndex));
                }
                if (subscribeCntIndex != -1) {
                    media.setSubscribeCnt(query.getInt(subscribeCntIndex));
                }
                if (productCntIndex != -1) {
                    media.setProductCnt(query.getInt(productCntIndex));
                }
                if (typeIndex != -1) {
                    media.setType(query.getInt(typeIndex));
                }
                if (originIdIndex != -1) {
                    media.setOriginId(query.isNull(originIdIndex) ? null : query.getString(originIdIndex));
                }
                if (subscribeIndex != -1) {
                    media.setSubscribe(query.getInt(subscribeIndex));
                }
                if (filePathIndex != -1) {
                    media.setFilePath(query.isNull(filePathIndex) ? null : query.getString(filePathIndex));
                }
                if (followTimeIndex != -1) {
                    media.setFollowTime(query.getLong(followTimeIndex));
                }
                if (followUserNameIndex != -1) {
                    media.setFollowUserName(query.isNull(followUserNameIndex) ? null : query.getString(followUserNameIndex));
                }
                if (sourceIndex != -1) {
                    media.setSource(query.isNull(sourceIndex) ? null : query.getString(sourceIndex));
                }
                if (likeCntIndex != -1) {
                    media.setLikeCnt(query.getLong(likeCntIndex));
                }
                if (checkedServerIndex != -1) {
                    media.setCheckedServer(query.getInt(checkedServerIndex) != 0);
                }
                if (countIndex != -1) {
                    media.set_count(query.getInt(countIndex));
                }
                if (uploadTimeIndex != -1) {
                    media.setUploadTime(query.getLong(uploadTimeIndex));
                }
                if (updateTimeIndex != -1) {
                    media.setUpdateTime(query.getLong(updateTimeIndex));
                }
                if (devIdIndex != -1) {
                    media.setDevId(query.isNull(devIdIndex) ? null : query.getString(devIdIndex));
                }
            } else {
                // No matching row gives null, so callers must check before use.
                media = null;
            }
            return media;
        } finally {
            // The cursor is closed whether mapping succeeds or throws.
            query.close();
        }
    }

    @Override // com.heytap.pictorial.core.dao.WeekMediaDao
    public int updateAll(List<? extends Media> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the total count of rows changed across the list; a Media whose _id matches
            // no row adds 0, and an empty list returns 0.
            int handleMultiple = this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            // An exception from any row skips setTransactionSuccessful, so endTransaction rolls
            // back every update in the batch.
            this.database.endTransaction();
        }
    }
}
