/*
 * Stores and reads Media rows in the non_immersive_eve_slide_pit_media table through one
 * RoomDatabase. The constructor builds three entity adapters, for insert, delete and update, plus
 * two shared statements. Each holds its SQL text and, where needed, a bind routine that maps Media
 * getters to numbered placeholders. The public methods only wrap those objects in transactions or
 * cursor handling. Writes run between beginTransaction and endTransaction, so a throw on any row
 * leaves none of that call's changes committed. Reads map cursor columns back to Media by column
 * name, and each method that touches the database first asserts it is not inside a suspending
 * transaction.
 */
package com.heytap.pictorial.core.dao.nonimm;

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

/**
 * Room DAO implementation for the non_immersive_eve_slide_pit_media table.
 */
public final class NonImmEveSlidePitMediaDao_Impl extends NonImmEveSlidePitMediaDao {

    /**
     * Passed to every adapter and statement so they all compile against, and run inside
     * transactions of, this same database.
     */
    public final RoomDatabase database;

    /**
     * Writes each Media with INSERT OR REPLACE, so a row that clashes on a unique key is replaced
     * by the new one rather than making the insert fail.
     */
    public final EntityInsertionAdapter<Media> mediaInsertionAdapter;

    /**
     * Deletes a row only when all twenty columns equal the bound Media's values, not just when its
     * `_id` matches.
     */
    public final EntityDeletionOrUpdateAdapter<Media> mediaDeletionAdapter;

    /**
     * Updates the row whose `_id` matches, overwriting all twenty columns; updateAll uses it and
     * sums the rows it changes.
     */
    public final EntityDeletionOrUpdateAdapter<Media> mediaUpdateAdapter;

    /**
     * Reusable compiled statement that empties the whole table; getVersion runs it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Reusable compiled statement that deletes every row with a given mediaId; its single
     * placeholder is index 1.
     */
    public final SharedSQLiteStatement deleteByMediaIdStatement;

    /**
     * Each adapter pairs the SQL from createQuery with a bind method whose placeholder indexes
     * follow the column order written in that SQL.
     */
    public NonImmEveSlidePitMediaDao_Impl(RoomDatabase database) {
        this.database = database;
        this.mediaInsertionAdapter = new EntityInsertionAdapter<Media>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an `_id` of 0 into NULL, so a Media carrying id 0 is inserted
                // without an explicit key value, while a nonzero id is written as given.
                return "INSERT OR REPLACE INTO `non_immersive_eve_slide_pit_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // Placeholder numbers must match the column list above: index 1 is `_id` and 20 is
                // `devId`. A shift would store every later value in the wrong column.
                stmt.bindLong(1, value.get_id());
                // Nullable text fields go through bindNull when null, because bindString does not
                // accept a null value.
                if (value.getMediaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMediaId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIcon());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDesc());
                }
                // Numeric getters are bound straight through bindLong, so this adapter never
                // writes NULL into these columns.
                stmt.bindLong(6, value.getSubscribeCnt());
                stmt.bindLong(7, value.getProductCnt());
                stmt.bindLong(8, value.getType());
                if (value.getOriginId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOriginId());
                }
                stmt.bindLong(10, value.getSubscribe());
                if (value.getFilePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFilePath());
                }
                stmt.bindLong(12, value.getFollowTime());
                if (value.getFollowUserName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFollowUserName());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSource());
                }
                stmt.bindLong(15, value.getLikeCnt());
                // The boolean is stored as 1 or 0; the read methods turn any nonzero value back
                // into true.
                stmt.bindLong(16, (long) (value.getCheckedServer() ? 1 : 0));
                stmt.bindLong(17, value.get_count());
                stmt.bindLong(18, value.getUploadTime());
                stmt.bindLong(19, value.getUpdateTime());
                if (value.getDevId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDevId());
                }
            }
        };
        this.mediaDeletionAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
            @Override
            public String createQuery() {
                // Matches on every column, so a row is deleted only if the Media passed in equals
                // it field for field. A Media whose counters or times changed after it was read
                // deletes nothing.
                return "DELETE FROM `non_immersive_eve_slide_pit_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // Same binding as the insert adapter; the twenty values fill the twenty WHERE
                // conditions in the same order.
                stmt.bindLong(1, value.get_id());
                if (value.getMediaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMediaId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIcon());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDesc());
                }
                stmt.bindLong(6, value.getSubscribeCnt());
                stmt.bindLong(7, value.getProductCnt());
                stmt.bindLong(8, value.getType());
                if (value.getOriginId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOriginId());
                }
                stmt.bindLong(10, value.getSubscribe());
                if (value.getFilePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFilePath());
                }
                stmt.bindLong(12, value.getFollowTime());
                if (value.getFollowUserName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFollowUserName());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSource());
                }
                stmt.bindLong(15, value.getLikeCnt());
                stmt.bindLong(16, (long) (value.getCheckedServer() ? 1 : 0));
                stmt.bindLong(17, value.get_count());
                stmt.bindLong(18, value.getUploadTime());
                stmt.bindLong(19, value.getUpdateTime());
                if (value.getDevId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDevId());
                }
            }
        };
        this.mediaUpdateAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement. The 21st
                // placeholder is the key in the WHERE clause, separate from the `_id` in the SET
                // list.
                return "UPDATE OR ABORT `non_immersive_eve_slide_pit_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // Indexes 1 to 20 fill the SET list. The same get_id() value is bound here and
                // again at 21, so the row found by its key keeps that key.
                stmt.bindLong(1, value.get_id());
                if (value.getMediaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMediaId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIcon());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDesc());
                }
                stmt.bindLong(6, value.getSubscribeCnt());
                stmt.bindLong(7, value.getProductCnt());
                stmt.bindLong(8, value.getType());
                if (value.getOriginId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOriginId());
                }
                stmt.bindLong(10, value.getSubscribe());
                if (value.getFilePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFilePath());
                }
                stmt.bindLong(12, value.getFollowTime());
                if (value.getFollowUserName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFollowUserName());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSource());
                }
                stmt.bindLong(15, value.getLikeCnt());
                stmt.bindLong(16, (long) (value.getCheckedServer() ? 1 : 0));
                stmt.bindLong(17, value.get_count());
                stmt.bindLong(18, value.getUploadTime());
                stmt.bindLong(19, value.getUpdateTime());
                if (value.getDevId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDevId());
                }
                // Index 21 feeds WHERE `_id` = ?. A Media whose id is not in the table updates
                // nothing and adds 0 to the count.
                stmt.bindLong(21, value.get_id());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so this removes every row of the table.
                return "delete from non_immersive_eve_slide_pit_media";
            }
        };
        this.deleteByMediaIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The caller must bind the mediaId at index 1 before executing. Every row with
                // that mediaId is removed, not just the first.
                return "delete from non_immersive_eve_slide_pit_media where mediaId = ?";
            }
        };
    }

    /**
     * Returns an empty list, since every Media field is bound and read as text or a number
     * directly with no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs deleteAllStatement inside a transaction and returns the number of rows removed: for
     * example 7 for a table of 7 rows, or 0 when it is already empty.
     */
    @Override
    public int getVersion() {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and release in finally returns it so
        // the next caller can reuse it even after a throw.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        // Opened after acquire, so a failure during execution rolls the delete back when
        // endTransaction runs without the success flag.
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows the DELETE affected.
            int _result = stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise every row
            // stays. The statement is released only after the transaction closes.
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    @Override
    public List<Long> insertAll(List<? extends Media> nonImmeList) {
        // Guards against running a blocking write from inside a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Row ids come back in the same order as nonImmeList, one per element; an empty list
            // yields an empty result.
            List<Long> _result = this.mediaInsertionAdapter.insertAndReturnIdsList(nonImmeList);
            // Reached only if every insert succeeded. A throw skips it, so endTransaction rolls
            // back all rows inserted so far in this call.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Media> rawQueryList(SupportSQLiteQuery sqlQuery) {
        // Runs the caller's query exactly as given, with no transaction of its own.
        this.database.assertNotSuspendingTransaction();
        // The false and null mean the cursor is not copied into memory and no cancellation signal
        // is used. The query text and its selected columns are up to the caller.
        Cursor _cursor = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            // Columns are looked up by name, and a missing column gives -1. A query selecting only
            // some columns therefore still works, and unselected fields keep the values a new
            // Media starts with.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
            int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndex(_cursor, "subscribeCnt");
            int _cursorIndexOfProductCnt = CursorUtil.getColumnIndex(_cursor, "productCnt");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfOriginId = CursorUtil.getColumnIndex(_cursor, "originId");
            int _cursorIndexOfSubscribe = CursorUtil.getColumnIndex(_cursor, "subscribe");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
            int _cursorIndexOfFollowTime = CursorUtil.getColumnIndex(_cursor, "followTime");
            int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndex(_cursor, "followUserName");
            int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
            int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndex(_cursor, "likeCnt");
            int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
            int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
            int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
            int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
            // Sized from the cursor's row count, so the list does not grow while rows are added.
            List<Media> _result = new ArrayList<>(_cursor.getCount());
            // Builds one Media per row, in cursor order; no rows give an empty list, not null.
            while (_cursor.moveToNext()) {
                Media _item = new Media();
                // Skips the setter when the column was not selected.
                if (_cursorIndexOfId != -1) {
                    _item.set_id(_cursor.getLong(_cursorIndexOfId));
                }
                if (_cursorIndexOfMediaId != -1) {
                    // Text columns check isNull first so an SQL NULL becomes a Java null.
                    _item.setMediaId(_cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId));
                }
                if (_cursorIndexOfName != -1) {
                    _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                }
                if (_cursorIndexOfIcon != -1) {
                    _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon));
                }
                if (_cursorIndexOfDesc != -1) {
                    _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
                }
                if (_cursorIndexOfSubscribeCnt != -1) {
                    _item.setSubscribeCnt(_cursor.getInt(_cursorIndexOfSubscribeCnt));
                }
                if (_cursorIndexOfProductCnt != -1) {
                    _item.setProductCnt(_cursor.getInt(_cursorIndexOfProductCnt));
                }
                if (_cursorIndexOfType != -1) {
                    _item.setType(_cursor.getInt(_cursorIndexOfType));
                }
                if (_cursorIndexOfOriginId != -1) {
                    _item.setOriginId(_cursor.isNull(_cursorIndexOfOriginId) ? null : _cursor.getString(_cursorIndexOfOriginId));
                }
                if (_cursorIndexOfSubscribe != -1) {
                    _item.setSubscribe(_cursor.getInt(_cursorIndexOfSubscribe));
                }
                if (_cursorIndexOfFilePath != -1) {
                    _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
                }
                if (_cursorIndexOfFollowTime != -1) {
                    _item.setFollowTime(_cursor.getLong(_cursorIndexOfFollowTime));
                }
                if (_cursorIndexOfFollowUserName != -1) {
                    _item.setFollowUserName(_cursor.isNull(_cursorIndexOfFollowUserName) ? null : _cursor.getString(_cursorIndexOfFollowUserName));
                }
                if (_cursorIndexOfSource != -1) {
                    _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
                }
                if (_cursorIndexOfLikeCnt != -1) {
                    _item.setLikeCnt(_cursor.getLong(_cursorIndexOfLikeCnt));
                }
                if (_cursorIndexOfIsCheckedServer != -1) {
                    // Any nonzero stored value maps to true: 1 or 2 both give true, and 0 gives
                    // false.
                    _item.setCheckedServer(_cursor.getInt(_cursorIndexOfIsCheckedServer) != 0);
                }
                if (_cursorIndexOfCount != -1) {
                    _item.set_count(_cursor.getInt(_cursorIndexOfCount));
                }
                if (_cursorIndexOfUploadTime != -1) {
                    _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                }
                if (_cursorIndexOfDevId != -1) {
                    _item.setDevId(_cursor.isNull(_cursorIndexOfDevId) ? null : _cursor.getString(_cursorIndexOfDevId));
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so the cursor is released even if a setter throws partway through
            // a row.
            _cursor.close();
        }
    }

    @Override
    public Media rawQueryOne(SupportSQLiteQuery sqlQuery) {
        Media _result;
        // Like rawQueryList, this runs the caller's query outside any transaction and resolves
        // columns by name.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "mediaId");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
            int _cursorIndexOfDesc = CursorUtil.getColumnIndex(_cursor, "desc");
            int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndex(_cursor, "subscribeCnt");
            int _cursorIndexOfProductCnt = CursorUtil.getColumnIndex(_cursor, "productCnt");
            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            int _cursorIndexOfOriginId = CursorUtil.getColumnIndex(_cursor, "originId");
            int _cursorIndexOfSubscribe = CursorUtil.getColumnIndex(_cursor, "subscribe");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
            int _cursorIndexOfFollowTime = CursorUtil.getColumnIndex(_cursor, "followTime");
            int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndex(_cursor, "followUserName");
            int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
            int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndex(_cursor, "likeCnt");
            int _cursorIndexOfIsCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
            int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
            int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
            int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
            // Only the first row is mapped; any further rows the query returns are ignored.
            if (_cursor.moveToFirst()) {
                Media _item = new Media();
                if (_cursorIndexOfId != -1) {
                    _item.set_id(_cursor.getLong(_cursorIndexOfId));
                }
                if (_cursorIndexOfMediaId != -1) {
                    _item.setMediaId(_cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId));
                }
                if (_cursorIndexOfName != -1) {
                    _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                }
                if (_cursorIndexOfIcon != -1) {
                    _item.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon));
                }
                if (_cursorIndexOfDesc != -1) {
                    _item.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
                }
                if (_cursorIndexOfSubscribeCnt != -1) {
                    _item.setSubscribeCnt(_cursor.getInt(_cursorIndexOfSubscribeCnt));
                }
                if (_cursorIndexOfProductCnt != -1) {
                    _item.setProductCnt(_cursor.getInt(_cursorIndexOfProductCnt));
                }
                if (_cursorIndexOfType != -1) {
                    _item.setType(_cursor.getInt(_cursorIndexOfType));
                }
                if (_cursorIndexOfOriginId != -1) {
                    _item.setOriginId(_cursor.isNull(_cursorIndexOfOriginId) ? null : _cursor.getString(_cursorIndexOfOriginId));
                }
                if (_cursorIndexOfSubscribe != -1) {
                    _item.setSubscribe(_cursor.getInt(_cursorIndexOfSubscribe));
                }
                if (_cursorIndexOfFilePath != -1) {
                    _item.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
                }
                if (_cursorIndexOfFollowTime != -1) {
                    _item.setFollowTime(_cursor.getLong(_cursorIndexOfFollowTime));
                }
                if (_cursorIndexOfFollowUserName != -1) {
                    _item.setFollowUserName(_cursor.isNull(_cursorIndexOfFollowUserName) ? null : _cursor.getString(_cursorIndexOfFollowUserName));
                }
                if (_cursorIndexOfSource != -1) {
                    _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
                }
                if (_cursorIndexOfLikeCnt != -1) {
                    _item.setLikeCnt(_cursor.getLong(_cursorIndexOfLikeCnt));
                }
                if (_cursorIndexOfIsCheckedServer != -1) {
                    _item.setCheckedServer(_cursor.getInt(_cursorIndexOfIsCheckedServer) != 0);
                }
                if (_cursorIndexOfCount != -1) {
                    _item.set_count(_cursor.getInt(_cursorIndexOfCount));
                }
                if (_cursorIndexOfUploadTime != -1) {
                    _item.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                }
                if (_cursorIndexOfDevId != -1) {
                    _item.setDevId(_cursor.isNull(_cursorIndexOfDevId) ? null : _cursor.getString(_cursorIndexOfDevId));
                }
                _result = _item;
            } else {
                // No rows gives null, so callers must handle a missing result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int updateAll(List<? extends Media> media) {
        // The whole batch runs in one transaction, so a throw on any element undoes the updates
        // already applied in this call.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per element and sums the affected rows. For
            // example, three Media of which one has an unknown `_id` give 2. The + 0 adds nothing.
            int _total = this.mediaUpdateAdapter.handleMultiple(media) + 0;
            // Skipped when any update throws, so endTransaction rolls the batch back.
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }
}
