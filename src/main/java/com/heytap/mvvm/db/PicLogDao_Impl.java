/*
 * Stores and reads picture log rows in the pic_log table through the RoomDatabase given to the
 * constructor. The constructor builds three entity adapters: insert-or-replace, delete by _id and
 * update by _id. It also builds three reusable statements that match rows by their log text or
 * clear the table. Every write method wraps its single statement in its own database transaction,
 * so it commits as a whole or rolls back. The read methods bind their arguments at once but run
 * the query only when the returned Single or Maybe is subscribed, copying each cursor row into a
 * new PicLog.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.local.entity.PicLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PicLogDao_Impl implements PicLogDao {

    /**
     * Database shared by every adapter and statement below; the write methods open and close their
     * transactions on it, and the deferred queries run against it at subscription time.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole PicLog with INSERT OR REPLACE, so an entity whose _id clashes with an
     * existing row replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<PicLog> __insertionAdapterOfPicLog;

    /**
     * Deletes by _id alone; the other fields of the passed PicLog are ignored, and an entity with
     * a null _id matches no row because NULL never equals anything in SQL.
     */
    private final EntityDeletionOrUpdateAdapter<PicLog> __deletionAdapterOfPicLog;

    /**
     * Rewrites all six columns of the row whose _id matches; OR ABORT makes a constraint clash
     * fail the statement, while a missing row just changes nothing.
     */
    private final EntityDeletionOrUpdateAdapter<PicLog> __updateAdapterOfPicLog;

    /**
     * Deletes every row whose log text equals the bound value; both deleteItemByLog and
     * deletePicLogByLog borrow this one statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteItemByLog;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    /**
     * Sets _count on every row whose log text matches; it is the only statement here that changes
     * a single column.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateLogRetryCount;

    public PicLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPicLog = new EntityInsertionAdapter<PicLog>(__db) {
            @Override
            public String createQuery() {
                // Six placeholders in column order; bind() below fills positions 1 to 6 from the
                // entity's getters in the same order.
                return "INSERT OR REPLACE INTO `pic_log` (`_id`,`url`,`logType`,`source`,`log`,`_count`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicLog value) {
                // Each nullable field is bound as SQL NULL rather than unboxed, since unboxing a
                // null Integer would throw.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getLogType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLogType());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSource());
                }
                if (value.getLog() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLog());
                }
                // _count is an Integer, so a null count is stored as NULL rather than 0.
                if (value.get_count() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.get_count());
                }
            }
        };
        this.__deletionAdapterOfPicLog = new EntityDeletionOrUpdateAdapter<PicLog>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `pic_log` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicLog value) {
                // Only _id is bound because the delete statement has a single placeholder.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
            }
        };
        this.__updateAdapterOfPicLog = new EntityDeletionOrUpdateAdapter<PicLog>(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders: 1 to 6 take the new column values and 7 is the _id that
                // picks the row to change.
                return "UPDATE OR ABORT `pic_log` SET `_id` = ?,`url` = ?,`logType` = ?,`source` = ?,`log` = ?,`_count` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicLog value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.get_id());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getLogType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLogType());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSource());
                }
                if (value.getLog() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLog());
                }
                if (value.get_count() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.get_count());
                }
                // _id is bound a second time for the WHERE clause; e.g. an entity with _id 5 binds
                // 5 at both position 1 and position 7, so row 5 keeps its key and takes the new
                // values.
                if (value.get_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.get_id());
                }
            }
        };
        this.__preparedStmtOfDeleteItemByLog = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Plain equality, so binding a null log here deletes nothing.
                return "DELETE FROM pic_log WHERE log = ?";
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM pic_log";
            }
        };
        this.__preparedStmtOfUpdateLogRetryCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new count and placeholder 2 the log text to match, in the
                // order updateLogRetryCount binds them.
                return "UPDATE pic_log SET _count = ? WHERE log = ?";
            }
        };
    }

    @Override
    public void deleteAllData() {
        // Refuses a blocking call while the current thread is inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and handed back in the finally block, so later
        // calls can reuse it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction commits the delete; if executeUpdateDelete
            // throws, this line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public void deletePicLogByLog(String log) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemByLog.acquire();
        // The argument is bound before the transaction starts; a null log becomes NULL and matches
        // no row.
        if (log == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, log);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteItemByLog.release(_stmt);
        }
    }

    @Override
    public Single<List<PicLog>> queryItems() {
        // No arguments; the query runs on each subscription to the Single, not when this method
        // returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pic_log", 0);
        // call() always returns a list, never null, so an empty table gives the Single an empty
        // list rather than an error.
        return RxRoom.createSingle(new Callable<List<PicLog>>() {
            @Override
            public List<PicLog> call() throws Exception {
                // false asks for the live cursor rather than a copy, and null passes no
                // cancellation signal.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop; a missing
                    // column throws here instead of a wrong field being read later.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    // Sized to the row count up front, so the list never has to grow while
                    // filling.
                    final List<PicLog> _result = new ArrayList<PicLog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PicLog _item;
                        _item = new PicLog();
                        final Integer _tmp;
                        // isNull is checked before getInt so that a NULL _id stays null instead of
                        // being read as a number.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.set_id(_tmp);
                        // getString gives null for a NULL text column, so the string fields need
                        // no separate check.
                        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                        _item.setLogType(_cursor.getString(_cursorIndexOfLogType));
                        _item.setSource(_cursor.getString(_cursorIndexOfSource));
                        _item.setLog(_cursor.getString(_cursorIndexOfLog));
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _item.set_count(_tmp_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both return and exception, while the bound query
                    // stays alive so it can be run again.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<PicLog>> queryItemByCount(int count) {
        // Returns up to 20 rows whose _count is at most count, lowest _id first; e.g. count 2
        // returns rows with _count 0, 1 or 2, and rows with a NULL _count never match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pic_log WHERE _count <= ? ORDER BY _id  ASC LIMIT 20 OFFSET 0", 1);
        int _argIndex = 1;
        // count is bound now, so every later subscription to the returned Maybe uses this same
        // value.
        _statement.bindLong(_argIndex, count);
        // Maybe.fromCallable defers the query to subscription; the list is never null, so the
        // Maybe always emits one value, possibly an empty list.
        return Maybe.fromCallable(new Callable<List<PicLog>>() {
            @Override
            public List<PicLog> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final List<PicLog> _result = new ArrayList<PicLog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PicLog _item;
                        _item = new PicLog();
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.set_id(_tmp);
                        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                        _item.setLogType(_cursor.getString(_cursorIndexOfLogType));
                        _item.setSource(_cursor.getString(_cursorIndexOfSource));
                        _item.setLog(_cursor.getString(_cursorIndexOfLog));
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _item.set_count(_tmp_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<PicLog>> queryItemsOrderById() {
        // Same shape as queryItemByCount, but the _count limit of 3 is written into the SQL, so no
        // argument is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pic_log WHERE _count <= 3 ORDER BY _id  ASC LIMIT 20 offset 0", 0);
        return Maybe.fromCallable(new Callable<List<PicLog>>() {
            @Override
            public List<PicLog> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final List<PicLog> _result = new ArrayList<PicLog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PicLog _item;
                        _item = new PicLog();
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.set_id(_tmp);
                        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                        _item.setLogType(_cursor.getString(_cursorIndexOfLogType));
                        _item.setSource(_cursor.getString(_cursorIndexOfSource));
                        _item.setLog(_cursor.getString(_cursorIndexOfLog));
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _item.set_count(_tmp_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<PicLog> queryItemByLog(String log) {
        // Matches on log text; if several rows share the text, only the first row the cursor
        // returns is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pic_log WHERE log = ?", 1);
        int _argIndex = 1;
        if (log == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, log);
        }
        return Maybe.fromCallable(new Callable<PicLog>() {
            @Override
            public PicLog call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final PicLog _result;
                    // moveToFirst is false for an empty result, which leads to the null branch
                    // below.
                    if (_cursor.moveToFirst()) {
                        final PicLog _item;
                        _item = new PicLog();
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.set_id(_tmp);
                        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                        _item.setLogType(_cursor.getString(_cursorIndexOfLogType));
                        _item.setSource(_cursor.getString(_cursorIndexOfSource));
                        _item.setLog(_cursor.getString(_cursorIndexOfLog));
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _item.set_count(_tmp_1);
                        _result = _item;
                    } else {
                        // A null result makes Maybe.fromCallable complete without a value instead
                        // of emitting one.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void updateLogRetryCount(String log, int retryCount) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLogRetryCount.acquire();
        int _argIndex = 1;
        // retryCount fills placeholder 1 (the new _count) and log fills placeholder 2, matching
        // the SET-then-WHERE order of the SQL.
        _stmt.bindLong(_argIndex, retryCount);
        _argIndex = 2;
        if (log == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, log);
        }
        __db.beginTransaction();
        try {
            // Updates every row with this log text, and none if the log is null or absent.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLogRetryCount.release(_stmt);
        }
    }

    @Override
    public void insertItem(PicLog entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The insertion adapter borrows and returns its own statement; an entity whose _id
            // already exists replaces that row.
            __insertionAdapterOfPicLog.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertItems(List<PicLog> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per entity in list order; all inserts share this transaction, so
            // a failure part-way rolls every one of them back.
            final List<Long> _result = __insertionAdapterOfPicLog.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItem(PicLog entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() returns the number of rows changed, which is discarded here; a PicLog whose
            // _id matches no row leaves the table as it was.
            __updateAdapterOfPicLog.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItem(PicLog entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Removes at most the row whose _id equals the entity's _id; the returned count is
            // discarded.
            __deletionAdapterOfPicLog.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItemByLog(String log) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemByLog.acquire();
        if (log == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, log);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteItemByLog.release(_stmt);
        }
    }
}
