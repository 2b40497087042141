/*
 * Maps Media objects to and from the non_immersive_week_media table through Room adapters and
 * shared statements. The constructor builds an insert, a delete and an update adapter, each
 * binding the twenty entity fields to SQL parameters in one fixed column order, plus two shared
 * delete statements; all are created once and reused by the methods. Writes (insertAll, updateAll,
 * getVersion) run inside a transaction that commits only once setTransactionSuccessful has run.
 * The read methods map the rows of any caller-built query into Media objects column by column.
 * Each instance method first asserts that it is not called from inside a suspending Room
 * transaction on another thread.
 */
package data.media;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.heytap.pictorial.core.db.entity.Media;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of WeekMediaDao. All fields are final and assigned in the constructor,
 * and the adapters keep their compiled statements for reuse across calls.
 */
public final class MediaDao extends WeekMediaDao {

    /**
     * The database that every adapter and statement is tied to; it also opens the transactions and
     * runs the raw queries.
     */
    public final RoomDatabase __database;

    /**
     * Insert-or-replace adapter used by insertAll.
     */
    public final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

    /**
     * Deletes a row only when all twenty columns equal the entity's values, bound in the same
     * order as the insert adapter.
     */
    public final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

    /**
     * Rewrites all twenty columns of the row whose _id matches the entity; used by updateAll.
     */
    public final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

    /**
     * Statement with no parameters that removes every row of the table; it is executed by
     * getVersion.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Deletes all rows whose mediaId equals the single bound parameter.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

    /**
     * Only stores the database and builds the adapters, and no SQL runs here. Each statement is
     * compiled when it is first acquired and then cached for later calls.
     */
    public MediaDao(RoomDatabase __db) {
        this.__database = __db;
        // The bind method and the createQuery column list must stay in step. Binding index n fills
        // the nth placeholder, which belongs to the nth column named in the INSERT.
        this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Media entity) {
                // Index 1 is _id and index 20 is devId. Inserting or removing a column on one side
                // but not the other shifts every later value into the wrong column.
                statement.bindLong(1, entity.get_id());
                // Nullable text fields use bindNull when the value is null, because Android's
                // bindString does not accept a null argument.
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
                // Primitive numeric fields have no null case, so they are bound directly as longs.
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
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                // Both readers below turn any nonzero value back into true.
                _tmp = entity.getCheckedServer() ? 1 : 0;
                statement.bindLong(16, _tmp);
                statement.bindLong(17, entity.get_count());
                statement.bindLong(18, entity.getUploadTime());
                statement.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getDevId());
                }
            }

            // The statement text is compiled once and reused for every entity the adapter handles.
            @Override
            public String createQuery() {
                // If a row conflicts on a unique or primary key, OR REPLACE removes the old row
                // and inserts this one. nullif(?, 0) stores NULL for an _id of 0, so a new Media
                // with _id 0 gets NULL there, while _id 42 stays 42.
                return "INSERT OR REPLACE INTO `non_immersive_week_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Uses the same twenty bindings as the insert adapter, but here they fill the WHERE clause
        // of a DELETE.
        this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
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
                final int _tmp;
                _tmp = entity.getCheckedServer() ? 1 : 0;
                statement.bindLong(16, _tmp);
                statement.bindLong(17, entity.get_count());
                statement.bindLong(18, entity.getUploadTime());
                statement.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getDevId());
                }
            }

            // The placeholder order in this WHERE clause matches the bind order above, from _id
            // first to devId last.
            @Override
            public String createQuery() {
                // Every column is compared with =, so a row is deleted only if each of its twenty
                // values equals the bound one.
                return "DELETE FROM `non_immersive_week_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
            }
        };
        // Update adapter: the same twenty bindings fill the SET list, and one extra parameter
        // selects the row.
        this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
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
                final int _tmp;
                _tmp = entity.getCheckedServer() ? 1 : 0;
                statement.bindLong(16, _tmp);
                statement.bindLong(17, entity.get_count());
                statement.bindLong(18, entity.getUploadTime());
                statement.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getDevId());
                }
                // Parameter 21 is the WHERE _id. Index 1 rewrites _id with that same value, so the
                // row's key stays unchanged.
                statement.bindLong(21, entity.get_id());
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation stops this statement and throws.
                // updateAll's transaction then ends without setTransactionSuccessful and rolls
                // back.
                return "UPDATE OR ABORT `non_immersive_week_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
            }
        };
        // Shared statements are acquired before each use and released afterwards, so a single
        // compiled statement serves repeated calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from non_immersive_week_media";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 takes the mediaId to match. Every row with that value is deleted,
                // not only the first.
                final String _query = "delete from non_immersive_week_media where mediaId = ?";
                return _query;
            }
        };
    }

    /**
     * Returns an immutable empty list: this DAO declares no other classes it depends on.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    /**
     * Deletes every row of the table and returns the number removed, for example 5 for a table
     * holding five rows and 0 for an empty one.
     */
    @Override
    public int getVersion() {
        __database.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement. It must go back through release, which
        // the finally block does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed.
            final int _result = _stmt.executeUpdateDelete();
            // Marks the transaction for commit. If executeUpdateDelete throws, this line is
            // skipped and endTransaction rolls the delete back.
            __database.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction runs before release, so the statement returns to the cache only after
            // the transaction has committed or rolled back.
            __database.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Inserts or replaces each entity in the list and returns their row ids.
     */
    @Override
    public List<Long> insertAll(List<? extends Media> medias) {
        __database.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any insert throws, none of the list's rows
        // remain.
        __database.beginTransaction();
        try {
            // Yields one row id per entity, in list order. An empty list returns an empty result
            // and writes nothing.
            List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(medias);
            __database.setTransactionSuccessful();
            return _result;
        } finally {
            __database.endTransaction();
        }
    }

    /**
     * Runs a caller-built query and maps every row to a new Media. An empty result gives an empty
     * list, never null.
     */
    @Override
    public List<Media> rawQueryList(SupportSQLiteQuery query) {
        __database.assertNotSuspendingTransaction();
        // The cursor opened here is closed in the finally block, so it is released even if mapping
        // a row throws.
        final Cursor _cursor = DBUtil.query(__database, query, false, null);
        try {
            // getColumnIndex returns -1 for a column missing from the result. A query may
            // therefore select any subset of columns: SELECT mediaId, name fills only those two
            // fields and leaves the rest at Media's own defaults.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndex(_cursor, "subscribeCnt");
            final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndex(_cursor, "productCnt");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfOriginId = CursorUtil.getColumnIndex(_cursor, "originId");
            final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndex(_cursor, "subscribe");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
            final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndex(_cursor, "followTime");
            final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndex(_cursor, "followUserName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
            final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndex(_cursor, "likeCnt");
            final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
            // The capacity is the cursor's row count, so the list does not need to grow while rows
            // are added.
            final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
            // moveToNext walks the rows in cursor order, and a fresh Media is built for each row,
            // so items share no state.
            while (_cursor.moveToNext()) {
                final Media _item;
                _item = new Media();
                // Each field is set only when its column was found. Without the -1 check, the read
                // would use an invalid column index.
                if (_cursorIndexOfId != -1) {
                    final long _tmp;
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                    _item.set_id(_tmp);
                }
                if (_cursorIndexOfMediaId != -1) {
                    final String _tmp_1;
                    // Text columns check isNull first, so an SQL NULL becomes a Java null in the
                    // entity.
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    _item.setMediaId(_tmp_1);
                }
                if (_cursorIndexOfName != -1) {
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                    }
                    _item.setName(_tmp_2);
                }
                if (_cursorIndexOfIcon != -1) {
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                    }
                    _item.setIcon(_tmp_3);
                }
                if (_cursorIndexOfDesc != -1) {
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDesc)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                    }
                    _item.setDesc(_tmp_4);
                }
                // Integer fields are read with getInt. _id, followTime, likeCnt, uploadTime and
                // updateTime use getLong to match their setters.
                if (_cursorIndexOfSubscribeCnt != -1) {
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                    _item.setSubscribeCnt(_tmp_5);
                }
                if (_cursorIndexOfProductCnt != -1) {
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                    _item.setProductCnt(_tmp_6);
                }
                if (_cursorIndexOfType != -1) {
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                    _item.setType(_tmp_7);
                }
                if (_cursorIndexOfOriginId != -1) {
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfOriginId)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                    }
                    _item.setOriginId(_tmp_8);
                }
                if (_cursorIndexOfSubscribe != -1) {
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                    _item.setSubscribe(_tmp_9);
                }
                if (_cursorIndexOfFilePath != -1) {
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfFilePath)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                    }
                    _item.setFilePath(_tmp_10);
                }
                if (_cursorIndexOfFollowTime != -1) {
                    final long _tmp_11;
                    _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                    _item.setFollowTime(_tmp_11);
                }
                if (_cursorIndexOfFollowUserName != -1) {
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                    }
                    _item.setFollowUserName(_tmp_12);
                }
                if (_cursorIndexOfSource != -1) {
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                    }
                    _item.setSource(_tmp_13);
                }
                if (_cursorIndexOfLikeCnt != -1) {
                    final long _tmp_14;
                    _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                    _item.setLikeCnt(_tmp_14);
                }
                if (_cursorIndexOfCheckedServer != -1) {
                    final boolean _tmp_15;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                    // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
                    _tmp_15 = _tmp_16 != 0;
                    _item.setCheckedServer(_tmp_15);
                }
                if (_cursorIndexOfCount != -1) {
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                    _item.set_count(_tmp_17);
                }
                if (_cursorIndexOfUploadTime != -1) {
                    final long _tmp_18;
                    _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                    _item.setUploadTime(_tmp_18);
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    final long _tmp_19;
                    _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                    _item.setUpdateTime(_tmp_19);
                }
                if (_cursorIndexOfDevId != -1) {
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfDevId)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfDevId);
                    }
                    _item.setDevId(_tmp_20);
                }
                // Items are appended in cursor order, so the list keeps any ORDER BY of the query.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor on both the normal return and an exception.
            _cursor.close();
        }
    }

    @Override
    public Media rawQueryOne(SupportSQLiteQuery query) {
        __database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__database, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndex(_cursor, "subscribeCnt");
            final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndex(_cursor, "productCnt");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfOriginId = CursorUtil.getColumnIndex(_cursor, "originId");
            final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndex(_cursor, "subscribe");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
            final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndex(_cursor, "followTime");
            final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndex(_cursor, "followUserName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
            final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndex(_cursor, "likeCnt");
            final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
            final Media _result;
            // moveToFirst returns false for an empty result, which leads to the null assignment in
            // the else branch.
            if (_cursor.moveToFirst()) {
                _result = new Media();
                // Same column-by-column mapping as in rawQueryList, applied to this single row.
                if (_cursorIndexOfId != -1) {
                    final long _tmp;
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                    _result.set_id(_tmp);
                }
                if (_cursorIndexOfMediaId != -1) {
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    _result.setMediaId(_tmp_1);
                }
                if (_cursorIndexOfName != -1) {
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                    }
                    _result.setName(_tmp_2);
                }
                if (_cursorIndexOfIcon != -1) {
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                    }
                    _result.setIcon(_tmp_3);
                }
                if (_cursorIndexOfDesc != -1) {
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDesc)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                    }
                    _result.setDesc(_tmp_4);
                }
                if (_cursorIndexOfSubscribeCnt != -1) {
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                    _result.setSubscribeCnt(_tmp_5);
                }
                if (_cursorIndexOfProductCnt != -1) {
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                    _result.setProductCnt(_tmp_6);
                }
                if (_cursorIndexOfType != -1) {
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                    _result.setType(_tmp_7);
                }
                if (_cursorIndexOfOriginId != -1) {
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfOriginId)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                    }
                    _result.setOriginId(_tmp_8);
                }
                if (_cursorIndexOfSubscribe != -1) {
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                    _result.setSubscribe(_tmp_9);
                }
                if (_cursorIndexOfFilePath != -1) {
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfFilePath)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                    }
                    _result.setFilePath(_tmp_10);
                }
                if (_cursorIndexOfFollowTime != -1) {
                    final long _tmp_11;
                    _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                    _result.setFollowTime(_tmp_11);
                }
                if (_cursorIndexOfFollowUserName != -1) {
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                    }
                    _result.setFollowUserName(_tmp_12);
                }
                if (_cursorIndexOfSource != -1) {
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                    }
                    _result.setSource(_tmp_13);
                }
                if (_cursorIndexOfLikeCnt != -1) {
                    final long _tmp_14;
                    _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                    _result.setLikeCnt(_tmp_14);
                }
                if (_cursorIndexOfCheckedServer != -1) {
                    final boolean _tmp_15;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                    _tmp_15 = _tmp_16 != 0;
                    _result.setCheckedServer(_tmp_15);
                }
                if (_cursorIndexOfCount != -1) {
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                    _result.set_count(_tmp_17);
                }
                if (_cursorIndexOfUploadTime != -1) {
                    final long _tmp_18;
                    _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                    _result.setUploadTime(_tmp_18);
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    final long _tmp_19;
                    _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                    _result.setUpdateTime(_tmp_19);
                }
                if (_cursorIndexOfDevId != -1) {
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfDevId)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfDevId);
                    }
                    _result.setDevId(_tmp_20);
                }
            } else {
                // An empty result is not an error here, and callers receive null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int updateAll(List<? extends Media> medias) {
        __database.assertNotSuspendingTransaction();
        __database.beginTransaction();
        try {
            // handleMultiple runs the update statement once per entity and sums the affected row
            // counts.
            int _total = __updateAdapterOfMedia.handleMultiple(medias);
            __database.setTransactionSuccessful();
            return _total;
        } finally {
            // If setTransactionSuccessful was not reached, this rolls back every update already
            // applied from the list.
            __database.endTransaction();
        }
    }
}
