/*
 * Maps Media objects to and from rows of the push_media SQLite table through Room's runtime
 * helpers. The constructor builds prepared-statement adapters and shared statements over one
 * RoomDatabase. The write methods run those statements between beginTransaction and
 * endTransaction, so a failure part way through rolls back the whole call. The two raw-query
 * methods turn the cursor of a caller-supplied query into Media objects, setting only the fields
 * whose columns the query actually returns. The column lists in the SQL, the bind indexes and the
 * cursor column names must stay in step with each other and with the table schema.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.pictorial.core.db.entity.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO implementation for the {@code push_media} table.
 */
public final class PushMediaDao_Impl extends com.heytap.pictorial.core.dao.PushMediaDao {
    /**
     * Shared by every adapter and statement built in the constructor, and used by each public
     * method for its transaction or query; all writes here go through its transaction calls.
     */
    public final RoomDatabase database;

    /**
     * Supplies the INSERT OR REPLACE SQL and fills its 20 placeholders from one Media; Room
     * compiles the statement once and reuses it for each entity in a batch.
     */
    public final EntityInsertionAdapter<Media> insertAdapter;

    /**
     * Deletes a row only when every one of its 20 columns equals the matching value bound from the
     * given Media, not just when the _id matches.
     */
    public final EntityDeletionOrUpdateAdapter<Media> deleteAdapter;

    /**
     * Writes every column of a Media back to the row that has the same _id; the id is bound twice,
     * once as a SET value and once for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<Media> updateAdapter;

    /**
     * Removes every row of push_media; getVersion is the method that runs it.
     */
    public final SharedSQLiteStatement clearStatement;

    /**
     * Deletes all rows that share one mediaId, which is bound at index 1 when the statement is
     * acquired.
     */
    public final SharedSQLiteStatement deleteByMediaIdStatement;

    /**
     * The anonymous subclasses only supply SQL text and bind logic; Room compiles and caches each
     * statement when it is first acquired, not while this constructor runs.
     */
    public PushMediaDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<Media>(__db) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an _id of 0 into SQL NULL, so a Media whose id was never set
                // is stored without a literal 0 id, and with an integer primary key SQLite picks a
                // fresh rowid. OR REPLACE means a row that clashes on a key is deleted and
                // replaced. Example: _id 0 becomes NULL and gets the next rowid; _id 5 when row 5
                // exists overwrites row 5.
                return "INSERT OR REPLACE INTO `push_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Media entity) {
                // Bind indexes are 1-based and follow the column list above: 1 is _id, 2 is
                // mediaId, and so on to 20 for devId. Moving a column in the SQL means renumbering
                // every bind after it.
                stmt.bindLong(1, (long) entity.get_id());
                // bindString rejects null, so each nullable text field takes the bindNull branch
                // and is stored as SQL NULL.
                if (entity.getMediaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getMediaId());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getName());
                }
                if (entity.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getIcon());
                }
                if (entity.getDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getDesc());
                }
                // The int counts are widened to long because SupportSQLiteStatement binds every
                // integer through bindLong.
                stmt.bindLong(6, (long) entity.getSubscribeCnt());
                stmt.bindLong(7, (long) entity.getProductCnt());
                stmt.bindLong(8, (long) entity.getType());
                if (entity.getOriginId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getOriginId());
                }
                stmt.bindLong(10, (long) entity.getSubscribe());
                if (entity.getFilePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getFilePath());
                }
                // followTime, likeCnt, uploadTime and updateTime come back as long already, so
                // they bind with no cast.
                stmt.bindLong(12, entity.getFollowTime());
                if (entity.getFollowUserName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getFollowUserName());
                }
                if (entity.getSource() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getSource());
                }
                stmt.bindLong(15, entity.getLikeCnt());
                final int _tmp;
                // SQLite has no boolean type, so isCheckedServer is stored as 1 for true and 0 for
                // false. The readers below map any nonzero value back to true.
                _tmp = entity.getCheckedServer() ? 1 : 0;
                stmt.bindLong(16, (long) _tmp);
                stmt.bindLong(17, (long) entity.get_count());
                stmt.bindLong(18, entity.getUploadTime());
                stmt.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getDevId());
                }
            }
        };
        // Its bind fills the WHERE clause of the delete, one placeholder per column.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // All 20 columns are compared, so a stored row that differs from the passed Media
                // in any single column, such as an updated likeCnt, is left in place.
                return "DELETE FROM `push_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Media entity) {
                // The bind order is the same as in the insert adapter because the WHERE clause
                // lists the columns in the same order; the two must change together.
                stmt.bindLong(1, (long) entity.get_id());
                if (entity.getMediaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getMediaId());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getName());
                }
                if (entity.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getIcon());
                }
                if (entity.getDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getDesc());
                }
                stmt.bindLong(6, (long) entity.getSubscribeCnt());
                stmt.bindLong(7, (long) entity.getProductCnt());
                stmt.bindLong(8, (long) entity.getType());
                if (entity.getOriginId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getOriginId());
                }
                stmt.bindLong(10, (long) entity.getSubscribe());
                if (entity.getFilePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getFilePath());
                }
                stmt.bindLong(12, entity.getFollowTime());
                if (entity.getFollowUserName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getFollowUserName());
                }
                if (entity.getSource() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getSource());
                }
                stmt.bindLong(15, entity.getLikeCnt());
                final int _tmp;
                // Uses the same 1/0 encoding as the insert so that the isCheckedServer comparison
                // can match a stored row.
                _tmp = entity.getCheckedServer() ? 1 : 0;
                stmt.bindLong(16, (long) _tmp);
                stmt.bindLong(17, (long) entity.get_count());
                stmt.bindLong(18, entity.getUploadTime());
                stmt.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getDevId());
                }
            }
        };
        // Its bind fills the 20 SET values followed by the WHERE key.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // Rows are found by _id alone, and a Media whose _id is not in the table changes
                // nothing and counts as 0. With OR ABORT, a new value that breaks a constraint
                // makes the statement throw, and inside updateAll's transaction nothing from the
                // batch is committed.
                return "UPDATE OR ABORT `push_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Media entity) {
                // Slots 1 to 20 are the SET values in column order; slot 21 is the WHERE key.
                stmt.bindLong(1, (long) entity.get_id());
                if (entity.getMediaId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getMediaId());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getName());
                }
                if (entity.getIcon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getIcon());
                }
                if (entity.getDesc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getDesc());
                }
                stmt.bindLong(6, (long) entity.getSubscribeCnt());
                stmt.bindLong(7, (long) entity.getProductCnt());
                stmt.bindLong(8, (long) entity.getType());
                if (entity.getOriginId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getOriginId());
                }
                stmt.bindLong(10, (long) entity.getSubscribe());
                if (entity.getFilePath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getFilePath());
                }
                stmt.bindLong(12, entity.getFollowTime());
                if (entity.getFollowUserName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getFollowUserName());
                }
                if (entity.getSource() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getSource());
                }
                stmt.bindLong(15, entity.getLikeCnt());
                final int _tmp;
                _tmp = entity.getCheckedServer() ? 1 : 0;
                stmt.bindLong(16, (long) _tmp);
                stmt.bindLong(17, (long) entity.get_count());
                stmt.bindLong(18, entity.getUploadTime());
                stmt.bindLong(19, entity.getUpdateTime());
                if (entity.getDevId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getDevId());
                }
                // This is the same _id as slot 1, so the row keeps its key. For example, a Media
                // with _id 7 runs SET `_id` = 7, … WHERE `_id` = 7.
                stmt.bindLong(21, (long) entity.get_id());
            }
        };
        // Shared statement with no parameters, so nothing needs binding before it executes.
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed.
                return "delete from push_media";
            }
        };
        // Shared statement whose single placeholder takes the mediaId to delete.
        this.deleteByMediaIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Under SQL `=` semantics, rows whose mediaId is NULL are never matched by this
                // delete.
                return "delete from push_media where mediaId = ?";
            }
        };
    }

    /**
     * Room asks for the type converter classes the DAO needs. The list is empty because every
     * Media field maps straight to an integer or text column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Clears push_media in one transaction and returns how many rows were deleted. For example,
     * with 12 rows stored it returns 12, and an immediate second call returns 0.
     */
    @Override
    public int getVersion() {
        // A Room check that throws if the calling thread is inside a suspending coroutine
        // transaction, where this blocking call does not belong.
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it is handed back for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            try {
                // executeUpdateDelete returns the number of rows the DELETE removed.
                final int _result = stmt.executeUpdateDelete();
                // Marks the transaction for commit. If executeUpdateDelete throws, this line is
                // skipped and endTransaction rolls the delete back.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally runs first, so the transaction ends before the statement is
                // released.
                database.endTransaction();
            }
        } finally {
            clearStatement.release(stmt);
        }
    }

    /**
     * Inserts the whole list in one transaction and returns the new row ids in list order; for
     * example, three new Media with _id 0 might yield [10, 11, 12]. If any insert throws, none of
     * the list is kept. An empty list commits an empty transaction and returns an empty list.
     */
    @Override
    public List<Long> insertAll(final List<? extends Media> mediaInfoList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each entity is bound and executed on the same compiled statement, and the rowid of
            // each insert is collected. Under REPLACE, a clashing entity's id is that of the row
            // that replaced the old one.
            final List<Long> _result = insertAdapter.insertAndReturnIdsList(mediaInfoList);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs any caller-built query and maps each row to a new Media. The query does not have to
     * select every column.
     */
    @Override
    public List<Media> rawQueryList(final androidx.sqlite.db.SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // The cursor is closed in the finally below, including when mapping a row throws.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            // getColumnIndex yields -1 for a column the query did not return, and each -1 skips
            // that setter, so the field keeps the value new Media() gave it. Example: SELECT
            // mediaId, name FROM push_media gives Media objects with only those two fields set.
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
            // The list is presized to the cursor's row count.
            final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
            // Starting from before the first row, moveToNext visits each row once. An empty result
            // gives an empty list, never null.
            while (_cursor.moveToNext()) {
                final Media _item;
                _item = new Media();
                // Every field below follows this pattern: it is read only when its column is
                // present.
                if (_cursorIndexOfId != -1) {
                    final long _tmp;
                    _tmp = _cursor.getLong(_cursorIndexOfId);
                    _item.set_id(_tmp);
                }
                if (_cursorIndexOfMediaId != -1) {
                    final String _tmp_1;
                    // isNull is checked first so that a stored NULL becomes a null field in the
                    // Media.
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
                // Integer columns are read straight into int or long locals with no isNull check,
                // unlike the text columns.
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
                    // Any nonzero stored value reads as true: 1 or 2 gives true, and only 0 gives
                    // false.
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
                // Items are added in cursor order, which is whatever ORDER BY the caller's query
                // gives.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing here frees the cursor on both the normal return and the exception path.
            _cursor.close();
        }
    }

    /**
     * Uses the same column mapping as rawQueryList but reads only the first row. Extra rows are
     * ignored, and an empty result returns null, so callers must check for null.
     */
    @Override
    public Media rawQueryOne(final androidx.sqlite.db.SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, query, false, null);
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
            // moveToFirst returns false only when the query produced no rows, which is the single
            // path that returns null.
            if (_cursor.moveToFirst()) {
                _result = new Media();
                // These reads mirror rawQueryList one for one; a mapping change in one method
                // needs the same change in the other.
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
                    // As in the list reader, any nonzero isCheckedServer value becomes true.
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
                // An empty result gives null rather than a Media with default fields.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the result reaches the caller, so only plain Media
            // objects escape this method.
            _cursor.close();
        }
    }

    /**
     * Updates every Media by _id in one transaction and returns the total number of rows changed.
     * For example, three Media of which two have matching _id rows return 2. A constraint failure
     * on any one aborts and rolls back the whole batch.
     */
    @Override
    public int updateAll(final List<? extends Media> mediaInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the update once per entity and sums the affected-row counts.
            final int _total = updateAdapter.handleMultiple(mediaInfo);
            // This is reached only if every update succeeded; otherwise the finally ends the
            // transaction uncommitted.
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

}
