/*
 * Maps Media objects to and from rows of the subscribe_column_media table through Room's
 * support-SQLite statement API. The constructor builds one insertion adapter, two delete/update
 * adapters and two shared delete statements; the three adapters bind the same twenty Media
 * properties in one fixed column order. insertAll, updateAll and getVersion run their statements
 * inside a transaction on the shared RoomDatabase and end that transaction in a finally block, so
 * a failure rolls back everything written in that call. rawQueryList and rawQueryOne run
 * caller-supplied queries and copy whichever of the twenty columns the result contains into new
 * Media objects.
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

public final class SubscribeColumnMediaDao_Impl extends SubscribeColumnMediaDao {
    /**
     * Database that owns every statement below; each method opens its transaction or query on it,
     * and every adapter is built against it.
     */
    public final RoomDatabase database;

    /**
     * Writes entities with REPLACE semantics; its bind method fixes positions 1 to 20 to the
     * column list in its SQL.
     */
    public final EntityInsertionAdapter<Media> insertionAdapter;

    /**
     * Removes a row only when all twenty columns equal the bound values, not just when the _id
     * matches.
     */
    public final EntityDeletionOrUpdateAdapter<Media> deletionAdapter;

    /**
     * Rewrites all twenty columns of the row whose _id matches, binding _id a second time at
     * position 21 for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<Media> updateAdapter;

    /**
     * Compiled once and reused through acquire and release; it removes every row of the table and
     * is run by getVersion.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Reusable statement that deletes the rows whose mediaId equals its single bound argument.
     */
    public final SharedSQLiteStatement deleteByMediaIdStatement;

    /**
     * Only creates the adapters and statements; the Room base classes compile each SQL string
     * lazily, so constructing the DAO does not touch the database.
     */
    public SubscribeColumnMediaDao_Impl(final RoomDatabase database) {
        this.database = database;
        // The anonymous subclasses supply the SQL text and the mapping from a Media to statement
        // parameters; Room handles compiling, executing and reusing the statement.
        this.insertionAdapter = new EntityInsertionAdapter<Media>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL before it reaches the _id column, so
                // binding 0 stores NULL while binding 42 stores 42. OR REPLACE makes a row that
                // conflicts on a unique key be removed before the new row is written.
                return "INSERT OR REPLACE INTO `subscribe_column_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                stmt.bindLong(1, value.get_id());
                // Nullable String properties bind SQL NULL instead of passing null to bindString.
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
                // Primitive counters and times are bound directly, with no null check, because
                // they cannot be null.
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
                // The boolean is stored as integer 1 or 0, the form that rawQueryList and
                // rawQueryOne read back with a non-zero test.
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
        // Delete adapter whose WHERE clause covers the whole entity rather than just its key.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
            @Override
            public String createQuery() {
                // Every column appears in the WHERE clause, so a row goes only when it matches the
                // entity in full; a changed counter or time in the entity means nothing is
                // deleted.
                return "DELETE FROM `subscribe_column_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // Same twenty bindings as the insertion adapter, in the same order, because the
                // WHERE clause lists the columns in that order.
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
        // Update adapter keyed on _id; handleMultiple runs its statement once per entity.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception
                // instead of replacing or skipping rows. The row is chosen by WHERE _id = ?, and
                // _id is also in SET, so it is written back with the same value.
                return "UPDATE OR ABORT `subscribe_column_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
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
                // Position 21 is the WHERE placeholder and takes the same _id as position 1, so
                // each update targets the row carrying the entity's own id.
                stmt.bindLong(21, value.get_id());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so executing this empties the table.
                return "delete from subscribe_column_media";
            }
        };
        this.deleteByMediaIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder takes a mediaId; under SQL equality a row whose mediaId
                // is NULL never matches.
                return "delete from subscribe_column_media where mediaId = ?";
            }
        };
    }

    /**
     * Returns an empty list because every column maps directly to a long, int, boolean or String,
     * so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertAll(List<? extends Media> media) {
        // Fails at once if this blocking call is made while a suspending, coroutine-based
        // transaction is active.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the insert statement once per element and collects the id that each execution
            // reports.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(media);
            // Must come after all inserts succeed; reaching endTransaction without this call
            // discards the changes.
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            // Runs on success and on failure; without the success mark it rolls the work back.
            this.database.endTransaction();
        }
    }


    @Override
    public int updateAll(List<? extends Media> media) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple executes the update per entity and sums the affected-row counts.
            int updatedRows = this.updateAdapter.handleMultiple(media);
            // Only reached when no update aborted; an OR ABORT failure throws past this line and
            // the finally rolls back the earlier updates.
            this.database.setTransactionSuccessful();
            return updatedRows;
        } finally {
            this.database.endTransaction();
        }
    }


    /**
     * Deletes every row of subscribe_column_media and returns the number of rows removed.
     */
    @Override
    public int getVersion() {
        // The statement is acquired before the transaction starts and released in the same finally
        // block after it ends, so the shared compiled statement is handed back even when the
        // delete throws.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();

        int deletedRows;
        // Wrapping a single statement in a transaction lets the delete commit or roll back as a
        // unit with any enclosing transaction.
        this.database.beginTransaction();
        try {
            // Returns how many rows were removed, for example 5 for a table holding five rows and
            // 0 when it is already empty.
            deletedRows = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release must pair with acquire; skipping it would keep the shared statement marked
            // as in use.
            this.deleteAllStatement.release(_stmt);
        }

        return deletedRows;
    }

    @Override
    public List<Media> rawQueryList(SupportSQLiteQuery sqlQuery) {
        this.database.assertNotSuspendingTransaction();
        // The false and null arguments ask for no cursor copy and no cancellation signal.
        Cursor _cursor = DBUtil.query(this.database, sqlQuery, false, null);

        try {
            // getColumnIndex returns -1 for a column the query did not select, and each copy below
            // is skipped for -1. So for SELECT mediaId, name only those two setters run and every
            // other field keeps the value that new Media() gives it.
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
            int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
            int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
            int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
            int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
            // Pre-sizes the list to the cursor's row count so it does not grow while filling.
            List<Media> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once and the
            // loop ends after the last.
            while (_cursor.moveToNext()) {
                Media _item = new Media();
                if (_cursorIndexOfId != -1) {
                    _item.set_id(_cursor.getLong(_cursorIndexOfId));
                }
                if (_cursorIndexOfMediaId != -1) {
                    // String columns are checked with isNull so SQL NULL becomes Java null;
                    // numeric columns below are read directly without that check.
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
                if (_cursorIndexOfCheckedServer != -1) {
                    // Reads the stored integer back as a boolean; any non-zero value counts as
                    // true, so 1 gives true and 0 gives false.
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
                    _item.setCheckedServer(_tmp != 0);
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
                // Each row gets its own Media, so no entity in the result list shares state with
                // another.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so the cursor is released whether mapping finishes or throws.
            _cursor.close();
        }
    }

    @Override
    public Media rawQueryOne(SupportSQLiteQuery sqlQuery) {
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            // Same column lookup as rawQueryList: a column missing from the result leaves its
            // field at the Media default.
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
            int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndex(_cursor, "isCheckedServer");
            int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "_count");
            int _cursorIndexOfUploadTime = CursorUtil.getColumnIndex(_cursor, "uploadTime");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
            int _cursorIndexOfDevId = CursorUtil.getColumnIndex(_cursor, "devId");
            final Media _result;
            // moveToFirst is false for an empty cursor, which selects the null branch below.
            if (_cursor.moveToFirst()) {
                _result = new Media();
                if (_cursorIndexOfId != -1) {
                    _result.set_id(_cursor.getLong(_cursorIndexOfId));
                }
                if (_cursorIndexOfMediaId != -1) {
                    _result.setMediaId(_cursor.isNull(_cursorIndexOfMediaId) ? null : _cursor.getString(_cursorIndexOfMediaId));
                }
                if (_cursorIndexOfName != -1) {
                    _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                }
                if (_cursorIndexOfIcon != -1) {
                    _result.setIcon(_cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon));
                }
                if (_cursorIndexOfDesc != -1) {
                    _result.setDesc(_cursor.isNull(_cursorIndexOfDesc) ? null : _cursor.getString(_cursorIndexOfDesc));
                }
                if (_cursorIndexOfSubscribeCnt != -1) {
                    _result.setSubscribeCnt(_cursor.getInt(_cursorIndexOfSubscribeCnt));
                }
                if (_cursorIndexOfProductCnt != -1) {
                    _result.setProductCnt(_cursor.getInt(_cursorIndexOfProductCnt));
                }
                if (_cursorIndexOfType != -1) {
                    _result.setType(_cursor.getInt(_cursorIndexOfType));
                }
                if (_cursorIndexOfOriginId != -1) {
                    _result.setOriginId(_cursor.isNull(_cursorIndexOfOriginId) ? null : _cursor.getString(_cursorIndexOfOriginId));
                }
                if (_cursorIndexOfSubscribe != -1) {
                    _result.setSubscribe(_cursor.getInt(_cursorIndexOfSubscribe));
                }
                if (_cursorIndexOfFilePath != -1) {
                    _result.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
                }
                if (_cursorIndexOfFollowTime != -1) {
                    _result.setFollowTime(_cursor.getLong(_cursorIndexOfFollowTime));
                }
                if (_cursorIndexOfFollowUserName != -1) {
                    _result.setFollowUserName(_cursor.isNull(_cursorIndexOfFollowUserName) ? null : _cursor.getString(_cursorIndexOfFollowUserName));
                }
                if (_cursorIndexOfSource != -1) {
                    _result.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource));
                }
                if (_cursorIndexOfLikeCnt != -1) {
                    _result.setLikeCnt(_cursor.getLong(_cursorIndexOfLikeCnt));
                }
                // Same 1/0 decoding as in rawQueryList, so both read paths agree with the bind
                // code on the boolean format.
                if (_cursorIndexOfCheckedServer != -1) {
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfCheckedServer);
                    _result.setCheckedServer(_tmp != 0);
                }
                if (_cursorIndexOfCount != -1) {
                    _result.set_count(_cursor.getInt(_cursorIndexOfCount));
                }
                if (_cursorIndexOfUploadTime != -1) {
                    _result.setUploadTime(_cursor.getLong(_cursorIndexOfUploadTime));
                }
                if (_cursorIndexOfUpdateTime != -1) {
                    _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                }
                if (_cursorIndexOfDevId != -1) {
                    _result.setDevId(_cursor.isNull(_cursorIndexOfDevId) ? null : _cursor.getString(_cursorIndexOfDevId));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closed on every path, including the null result and a getter that throws.
            _cursor.close();
        }
    }

}
