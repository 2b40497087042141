/*
 * Stores and reads Media objects in the non_immersive_slide_small_media table through Room,
 * mapping each object to twenty columns in one fixed order. The constructor builds insert, delete
 * and update adapters plus two fixed shared statements, all bound to one RoomDatabase, and the
 * public methods run them or turn cursors back into Media objects. Writes run inside a transaction
 * that commits only once setTransactionSuccessful is reached, so an exception part-way through
 * rolls back the whole batch. Reads either accept a caller-supplied query, which may leave out
 * columns, or run a fixed mediaId IN-list lookup that needs every column.
 */
package com.heytap.pictorial.core.dao.nonimm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.heytap.pictorial.core.db.entity.Media;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements each abstract query of NonImmSlideSmallMediaDao against one database, holding only
 * reusable adapters and statements and no per-call data; any change to the column list must be
 * made in every SQL string, every bind method and every cursor reader below.
 */
public final class NonImmSlideSmallMediaDao_Impl extends NonImmSlideSmallMediaDao {
    /**
     * Database that every adapter and statement below is created against, and on which each public
     * method asserts, opens transactions and runs queries.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter used by insertAll; its bind method fills the twenty placeholders of an INSERT
     * OR REPLACE from one Media object.
     */
    public final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

    /**
     * Delete adapter whose WHERE clause compares all twenty columns, so a row is removed only when
     * every stored value equals the corresponding field of the Media passed in.
     */
    public final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

    /**
     * Update adapter that rewrites all twenty columns of the row whose _id matches the object's
     * _id; updateAll runs it once per item.
     */
    public final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

    /**
     * Shared statement that removes every row of the table; getVersion acquires it, runs it and
     * releases it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Shared statement that removes the rows whose mediaId equals a single bound value.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteMediasByIds;

    /**
     * Each anonymous subclass below supplies only its SQL text and, for the entity adapters, how a
     * Media fills the placeholders; Room compiles the statement and reuses it between calls.
     */
    public NonImmSlideSmallMediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that collides with an existing one on a unique or
                // primary key replaces it instead of failing; nullif(?, 0) turns an _id of 0 into
                // NULL, so an unsaved object with _id 0 lets the database choose the key when _id
                // is an integer primary key.
                return "INSERT OR REPLACE INTO `non_immersive_slide_small_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // Position 1 is _id, bound as a long; positions 2 to 20 follow the column list in
                // createQuery, so inserting or moving a column means renumbering every later bind
                // call.
                stmt.bindLong(1, value.get_id());
                // Each nullable string field is checked first and stored through bindNull when
                // absent, so a null mediaId becomes SQL NULL instead of being handed to
                // bindString.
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
                // Integer counts and type are bound with bindLong, which widens an int with no
                // loss; for example a subscribeCnt of 12 is stored as the integer 12.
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
                // Times are longs and go in unchanged; this code does not convert their unit or
                // range.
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
                final int _tmp;
                // SQLite has no boolean type, so the checked-server flag is stored as the integer
                // 1 for true and 0 for false; the readers below map any non-zero value back to
                // true.
                _tmp = value.getCheckedServer() ? 1 : 0;
                stmt.bindLong(16, _tmp);
                // Positions 17 to 19 carry _count, uploadTime and updateTime in the same order as
                // the column list; swapping two of these calls would silently store values in the
                // wrong columns.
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
        this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // Every column takes part in the match, so a row is deleted only if the object
                // still equals it in all twenty values; a row whose likeCnt changed from 3 to 4
                // after the object was read will not be deleted.
                return "DELETE FROM `non_immersive_slide_small_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // Binding here mirrors the insert adapter position for position, because the WHERE
                // clause lists the columns in the same order as the insert column list.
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
                final int _tmp;
                // Same 1-or-0 encoding as the insert, so a row written with true is compared
                // against the integer 1.
                _tmp = value.getCheckedServer() ? 1 : 0;
                stmt.bindLong(16, _tmp);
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
        this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // Positions 1 to 20 are the SET values and position 21 is the _id in the WHERE
                // clause; OR ABORT makes a constraint violation cancel this statement with an
                // error instead of replacing or skipping rows.
                return "UPDATE OR ABORT `non_immersive_slide_small_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // The SET list follows the same column order as the insert, so this block keeps
                // the same position numbers 1 to 20.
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
                final int _tmp;
                // The flag is encoded as 1 or 0 here as well, keeping updated rows consistent with
                // inserted ones.
                _tmp = value.getCheckedServer() ? 1 : 0;
                stmt.bindLong(16, _tmp);
                stmt.bindLong(17, value.get_count());
                stmt.bindLong(18, value.getUploadTime());
                stmt.bindLong(19, value.getUpdateTime());
                if (value.getDevId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDevId());
                }
                // The 21st placeholder selects the row to change; because it and the SET value for
                // _id both come from get_id, an update rewrites a row in place and never moves it
                // to another key, and an object whose _id has no row changes nothing.
                stmt.bindLong(21, value.get_id());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so running this statement empties the table; it takes no
                // arguments and can be reused as is.
                String _query = "delete from non_immersive_slide_small_media";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMediasByIds = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One placeholder bound to a single mediaId; several rows sharing that mediaId are
                // all removed by one execution.
                String _query = "delete from non_immersive_slide_small_media where mediaId = ?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every field of Media maps to a plain column type here, with
     * the boolean flag converted inline, so no type converter classes are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertAll(final List<? extends Media> medias) {
        // Throws if called from inside a coroutine-based suspending transaction, where this
        // blocking call would not take part in that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per input item in list order; for a row written through OR
            // REPLACE the id is that of the new row, and an empty input gives an empty list.
            List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(medias);
            // Marking success before returning is what lets endTransaction commit; if the adapter
            // throws, this line is skipped and the finally block rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path, committing when success was marked and rolling back otherwise,
            // so the transaction is never left open.
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends Media> items) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per item and adds up the rows each run changed;
            // _total starts at 0, so an empty list returns 0.
            _total += __updateAdapterOfMedia.handleMultiple(items);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int getVersion() {
        __db.assertNotSuspendingTransaction();
        // Acquiring takes the shared compiled statement for this call; it must be released after
        // use so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete reports the number of rows the DELETE affected, which is the
            // value returned.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction in the finally block, so the statement is handed
            // back even when the delete or the commit throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Media rawQueryOne(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // The false argument asks for no in-memory copy of the cursor and null gives no
        // cancellation signal; the cursor is read directly and closed in the finally block.
        Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // getColumnIndex returns -1 for a column the query did not select, since the caller
            // controls the projection; for example "select mediaId, name ..." yields indexes only
            // for those two, and every other field keeps the value a new Media starts with.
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
            // Only the first row is read; any further rows are ignored and an empty result takes
            // the else branch below.
            if (_cursor.moveToFirst()) {
                _result = new Media();
                if (_cursorIndexOfId != -1) {
                    final long _tmp;
                    // Numeric columns are read without a null check, so on Android's SQLite cursor
                    // a stored NULL arrives as 0.
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                    _result.set_id(_tmp);
                }
                if (_cursorIndexOfMediaId != -1) {
                    final String _tmp_1;
                    // String columns are checked with isNull so a stored NULL becomes a null field
                    // rather than being read with getString.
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
                    // Any non-zero value counts as true, so 1 and also a value such as 2 both set
                    // the flag, and only 0 clears it.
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
                // No row matched, so callers must handle a null return rather than an empty Media.
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor on every path, including when a getter throws
            // while reading the row.
            _cursor.close();
        }
    }

    @Override
    public List<Media> rawQueryList(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, query, false, null);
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
            // The list is sized from the cursor's row count up front, so adding each mapped row
            // does not need to grow it.
            final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and stops after the last.
            while (_cursor.moveToNext()) {
                final Media _item;
                _item = new Media();
                if (_cursorIndexOfId != -1) {
                    final long _tmp;
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                    _item.set_id(_tmp);
                }
                if (_cursorIndexOfMediaId != -1) {
                    final String _tmp_1;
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
                // Each row becomes its own new Media object; no object is shared between rows.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<Media> querySmallMediasByIds(List<String> ids) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from non_immersive_slide_small_media where mediaId in (");
        final int _inputSize = ids.size();
        // For three ids the SQL becomes "... where mediaId in (?,?,?)"; an empty list gives "in
        // ()", which SQLite accepts as matching no row, so the result is an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One argument per id and no other placeholders, so the count equals the list size.
        final int _argCount = 0 + _inputSize;
        // The query object comes from Room's shared pool sized for _argCount arguments and is
        // handed back by release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : ids) {
            // A null id is bound as SQL NULL, which an IN test never matches, so it adds no rows;
            // _argIndex still advances so later ids keep their positions.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The check runs after binding but before the query touches the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if a column is missing; since the query selects every
            // column of the table, all twenty indexes are found for the expected schema.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
            final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
            final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
            final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
            final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
            final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
            final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDevId = CursorUtil.getColumnIndexOrThrow(_cursor, "devId");
            // Presized from the row count; duplicate ids in the input still match each row only
            // once, because IN tests membership rather than repeating rows.
            final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Media _item_1;
                _item_1 = new Media();
                // Unlike the raw-query readers there is no -1 check per field, since every index
                // was already confirmed to exist above.
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfId);
                _item_1.set_id(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMediaId)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                }
                _item_1.setMediaId(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setName(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                }
                _item_1.setIcon(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                }
                _item_1.setDesc(_tmp_4);
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                _item_1.setSubscribeCnt(_tmp_5);
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                _item_1.setProductCnt(_tmp_6);
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                _item_1.setType(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfOriginId)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                }
                _item_1.setOriginId(_tmp_8);
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                _item_1.setSubscribe(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                }
                _item_1.setFilePath(_tmp_10);
                final long _tmp_11;
                _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                _item_1.setFollowTime(_tmp_11);
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                }
                _item_1.setFollowUserName(_tmp_12);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                }
                _item_1.setSource(_tmp_13);
                final long _tmp_14;
                _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                _item_1.setLikeCnt(_tmp_14);
                final boolean _tmp_15;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                // Same rule as the other readers: any non-zero stored value becomes true.
                _tmp_15 = _tmp_16 != 0;
                _item_1.setCheckedServer(_tmp_15);
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                _item_1.set_count(_tmp_17);
                final long _tmp_18;
                _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                _item_1.setUploadTime(_tmp_18);
                final long _tmp_19;
                _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item_1.setUpdateTime(_tmp_19);
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfDevId)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfDevId);
                }
                _item_1.setDevId(_tmp_20);
                // The new object is added only after all twenty fields are set, so the list never
                // holds a half-filled row.
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing after closing the cursor returns the query object to the pool only once
            // nothing reads through it anymore.
            _statement.release();
        }
    }
}
