/*
 * Maps Media objects to rows of the double_stream_media table and back through a Room database.
 * The constructor builds an insert adapter, an update adapter, a delete adapter and two shared
 * delete statements, all tied to the same RoomDatabase. The write methods borrow these prepared
 * statements, and the two raw-query methods run a caller-built query and copy each returned column
 * into a fresh Media. Each write method runs inside a beginTransaction, setTransactionSuccessful,
 * endTransaction block, so a failure partway through commits none of that call's changes. In every
 * bind method the positions follow the column order of its SQL string, 1 to 20, plus position 21
 * for the update's key.
 */
package app.media.dao;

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
 * Concrete MediaDao whose methods delegate to the statements prepared in the constructor. Every
 * adapter and statement holds the database passed in, so an instance only ever works against that
 * one database.
 */
public final class MediaDaoImpl extends MediaDao {
    /**
     * Opens and closes the transactions and runs the raw queries; the same instance is handed to
     * each adapter so their statements compile against it.
     */
    public final RoomDatabase __db;

    /**
     * Writes entities with INSERT OR REPLACE and hands back their row ids; insertAll is its
     * caller.
     */
    public final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

    /**
     * Deletes a row only when all 20 columns equal the entity's values, with the values bound in
     * the same column order as the insert.
     */
    public final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

    /**
     * Rewrites all 20 columns of the row whose `_id` equals the entity's `_id`; updateAll drives
     * it through handleMultiple.
     */
    public final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

    /**
     * Reusable statement that removes every row of the table; getVersion acquires and releases it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Reusable statement that deletes by mediaId; its single placeholder has to be bound before
     * each execution.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

    /**
     * Only wires the adapters to the database; each SQL string is supplied through createQuery
     * when a statement is first needed, so building this object runs no SQL.
     */
    public MediaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // The nullif wrapper turns a bound `_id` of 0 into NULL, so a new Media with `_id`
                // 0 is inserted with no explicit key, while one with `_id` 7 goes in with key 7
                // and, under OR REPLACE, takes the place of any row it conflicts with.
                return "INSERT OR REPLACE INTO `double_stream_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media entity) {
                // Position 1 lines up with the nullif placeholder, so the 0 versus nonzero `_id`
                // case is decided by this value.
                statement.bindLong(1, entity.get_id());
                // Each String field goes through bindNull when absent, because bindString cannot
                // take a null value; the column then stores SQL NULL.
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
                // Count, type and time fields are primitives, so they bind directly as longs with
                // no null branch.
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
                // The boolean is stored as 1 or 0; the read paths below turn any nonzero value
                // back into true.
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
        };
        this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // Every column takes part in the match, so the entity must carry the row's exact
                // current values for the WHERE clause to hit it.
                return "DELETE FROM `double_stream_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media entity) {
                // The binding mirrors the insert adapter position for position, 1 to 20, in the
                // order of the WHERE terms.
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
                // Bound as 1 or 0 so it compares against the same encoding the insert adapter
                // wrote.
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
        };
        this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception,
                // which reaches updateAll before setTransactionSuccessful and so rolls the whole
                // batch back. `_id` is both set and matched, and since both placeholders receive
                // the same value the key never changes here.
                return "UPDATE OR ABORT `double_stream_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media entity) {
                // Positions 1 to 20 fill the SET list in column order; the key for the WHERE
                // clause is bound last, at position 21.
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
                // Same 1 or 0 encoding as the insert and delete adapters.
                statement.bindLong(16, entity.getCheckedServer() ? 1L : 0L);
                statement.bindLong(17, entity.get_count());
                statement.bindLong(18, entity.getUploadTime());
                statement.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getDevId());
                }
                // WHERE `_id` = ?
                statement.bindLong(21, entity.get_id());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unconditional delete: after it runs the table holds zero rows.
                return "delete from double_stream_media";
            }
        };
        this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on mediaId only; a single call removes every row sharing that value.
                return "delete from double_stream_media where mediaId = ?";
            }
        };
    }

    /**
     * Reports that no type converters are needed: every Media field binds as a long, an int or a
     * String, and the boolean is bound as a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Empties double_stream_media and returns how many rows were removed; for example a table
     * holding 12 rows returns 12, and an empty table returns 0.
     */
    @Override
    public int getVersion() {
        // Stops the call if it is made from inside a coroutine-based transaction, where a blocking
        // transaction on this thread could deadlock or interleave with it.
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens and released only after it
        // ends, so it is never handed to another caller mid-use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete reports the number of rows the DELETE changed; this count
            // becomes the return value.
            final int _result = _stmt.executeUpdateDelete();
            // Marks the transaction for commit; if executeUpdateDelete throws, this line is
            // skipped and endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction must run before release so the statement is returned only once its
            // work is committed or rolled back.
            __db.endTransaction();
            // Returning the statement lets the next caller reuse it instead of compiling a new
            // one.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Inserts or replaces each entity and returns one row id per entity, in input order; an empty
     * list yields an empty id list and writes nothing.
     */
    @Override
    public List<Long> insertAll(List<? extends Media> info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows are written inside the one transaction opened above, so an exception on any
            // entity leaves none of the batch committed.
            List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(info);
            // Reached only after every entity was written, so the commit covers the full list.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs a caller-built query and turns each result row into a Media. The query may select any
     * subset of the table's columns, and only the columns it returns are copied.
     */
    @Override
    public List<Media> rawQueryList(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor, and the null means no
        // cancellation signal; the cursor is read directly and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // A column index of -1 means the raw query did not return that column.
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
            // Sized to the row count up front; a query matching nothing gives an empty list, not
            // null.
            final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row one and the
            // loop stops after the last row.
            while (_cursor.moveToNext()) {
                final Media _item;
                // A fresh Media per row; any field whose column the query left out keeps the value
                // Media's constructor gives it.
                _item = new Media();
                if (_cursorIndexOfId != -1) {
                    final long _tmp;
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                    _item.set_id(_tmp);
                }
                if (_cursorIndexOfMediaId != -1) {
                    final String _tmp_1;
                    // String columns check isNull first so an SQL NULL becomes a Java null instead
                    // of reaching getString.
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
                    // Numeric columns are read without a null check and passed straight to the int
                    // or long setter.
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
                    // The stored integer becomes a boolean by comparing with zero: 0 gives false,
                    // while 1 or any other nonzero value gives true.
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
                // Rows are appended in cursor order, so the list keeps whatever ORDER BY the query
                // used.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even when a getter or setter throws partway
            // through a row.
            _cursor.close();
        }
    }

    /**
     * Runs a caller-built query and maps only its first row to a Media, using the same column
     * rules as rawQueryList; any later rows are ignored.
     */
    @Override
    public Media rawQueryOne(SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Reads the cursor directly, without a copy or a cancellation signal, just like
        // rawQueryList.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
            // moveToFirst returns false on an empty result, which sends control to the null branch
            // below.
            if (_cursor.moveToFirst()) {
                // Field values the query did not return keep the defaults of a new Media, exactly
                // as in rawQueryList.
                _result = new Media();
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
                    // Any nonzero stored value reads as true, matching the 1 or 0 the adapters
                    // write.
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
                // No matching row yields null rather than an exception, so callers have to check
                // the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including the null result and any exception
            // thrown while reading.
            _cursor.close();
        }
    }

    /**
     * Updates each entity's row by `_id` and returns the total number of rows changed. For
     * example, three entities of which two have a matching `_id` return 2, and an empty list
     * returns 0.
     */
    @Override
    public int updateAll(List<? extends Media> info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple runs the UPDATE once per entity and adds up the per-row change
            // counts; an entity with no matching `_id` contributes 0.
            _total += __updateAdapterOfMedia.handleMultiple(info);
            // Reached only when no UPDATE aborted, so either every row change in the batch commits
            // or none does.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            // Ends the transaction on every path; without the success mark set above, all updates
            // from this call are rolled back.
            __db.endTransaction();
        }
    }
}
