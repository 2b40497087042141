/*
 * Stores and reads pic_log rows for PicLog objects through Room, implementing PicLogDao. The
 * constructor builds these statements: one insertion adapter, a delete adapter and an update
 * adapter keyed on _id, and three reusable statements. Each write method wraps its single
 * statement in its own transaction on the shared RoomDatabase. The two queries bind their
 * arguments at call time but touch the database only when the returned Maybe is subscribed, and
 * they map each cursor row back into a PicLog field by field. Rows are matched either by _id or by
 * the exact log text, and queryItemByCount filters on _count, the retry counter.
 */
package com.heytap.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.heytap.local.entity.PicLog;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PicLogDao_Impl implements PicLogDao {
    /**
     * Database that every statement runs against; its transaction methods bracket each write
     * below.
     */
    private final RoomDatabase __db;

    /**
     * Writes all six columns with INSERT OR REPLACE, so a PicLog whose _id already exists replaces
     * that row, and a null _id lets SQLite assign a new key.
     */
    private final EntityInsertionAdapter<PicLog> __insertionAdapterOfPicLog;

    /**
     * Deletes by primary key only; the other fields of the passed PicLog are not looked at.
     */
    private final EntityDeletionOrUpdateAdapter<PicLog> __deletionAdapterOfPicLog;

    /**
     * Rewrites every column of the row whose _id matches; UPDATE OR ABORT makes a constraint
     * conflict fail the statement instead of replacing another row.
     */
    private final EntityDeletionOrUpdateAdapter<PicLog> __updateAdapterOfPicLog;

    /**
     * Compiled once and reused for each deleteAllData call; each use must pair acquire with
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    /**
     * Sets _count on every row whose log text equals the bound value, so several rows can change
     * at once.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateLogRetryCount;

    /**
     * Removes every row whose log equals the argument, which may be more than one row if the same
     * log was stored twice.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePicLogByLog;

    public PicLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPicLog = new EntityInsertionAdapter<PicLog>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 6 follow this column list, so bind below must use the same
                // order.
                return "INSERT OR REPLACE INTO `pic_log` (`_id`,`url`,`logType`,`source`,`log`,`_count`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicLog value) {
                // Each nullable field binds SQL NULL rather than failing; for _id that means the
                // database picks the key.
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
                // get_count turns a null count into 0, so PicLog never reaches this null branch
                // and rows written here always carry a numeric _count.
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
                // A null _id binds NULL, and because _id = NULL is never true in SQL, the delete
                // then removes nothing.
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
                // The seventh placeholder repeats _id for the WHERE clause, so the row is located
                // by the same key it is rewritten with.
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
                // Binds the key a second time for WHERE; an object whose _id is null updates no
                // row.
                if (value.get_id() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.get_id());
                }
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM pic_log";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLogRetryCount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new count and placeholder 2 is the log text;
                // updateLogRetryCount binds them in that order.
                final String _query = "UPDATE pic_log SET _count = ? WHERE log = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeletePicLogByLog = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM pic_log WHERE log = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertItem(final PicLog log) {
        // Room check that refuses this blocking call inside a suspending transaction; it runs
        // before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the insert back.
            __insertionAdapterOfPicLog.insert(log);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertItems(final List<PicLog> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per input item, in list order; the whole batch commits or rolls
            // back together because it shares one transaction. Example: three logs with null _id
            // give three fresh ids.
            List<Long> __result = __insertionAdapterOfPicLog.insertAndReturnIdsList(items);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItem(final PicLog item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is dropped, so deleting a PicLog that is not
            // stored does nothing and raises no error.
            __deletionAdapterOfPicLog.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItem(final PicLog item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, the count of updated rows is discarded; an unknown _id changes
            // nothing and raises no error.
            __updateAdapterOfPicLog.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // With no WHERE clause this empties the whole table.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public void updateLogRetryCount(final String log, final int count) {
        __db.assertNotSuspendingTransaction();
        // Arguments are bound on the acquired statement before the transaction begins; the binding
        // order must match the query's placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLogRetryCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        // A null log binds NULL, which matches no row, so the call then updates nothing.
        if (log == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, log);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, so the next caller gets a statement that is no longer
            // in use.
            __preparedStmtOfUpdateLogRetryCount.release(_stmt);
        }
    }

    @Override
    public void deletePicLogByLog(final String log) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePicLogByLog.acquire();
        int _argIndex = 1;
        // Null here likewise deletes nothing, because log = NULL is never true.
        if (log == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, log);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePicLogByLog.release(_stmt);
        }
    }

    @Override
    public Maybe<List<PicLog>> queryItemByCount(final int count) {
        // Returns at most 20 rows whose _count is at or below the limit, lowest _id first.
        // Example: count 2 against rows with ids 1, 2, 3 and counts 0, 3, 1 yields ids 1 and 3. A
        // NULL _count never satisfies <= and is skipped.
        final String _sql = "SELECT * FROM pic_log WHERE _count <= ? ORDER BY _id  ASC LIMIT 20 OFFSET 0";
        // The query comes from Room's pool with one argument slot and is bound now, so the
        // threshold is fixed at call time even though the read happens later.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, count);
        // Nothing is read until subscription; each subscription runs the query again with the same
        // bound value.
        return Maybe.fromCallable(new Callable<List<PicLog>>() {
            @Override
            public List<PicLog> call() throws Exception {
                // Reads outside any transaction, with no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once before the loop; a missing column throws
                    // instead of yielding wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    // Presized to the row count, which the LIMIT keeps at 20 or fewer.
                    final List<PicLog> _result = new ArrayList<PicLog>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PicLog _item;
                        _item = new PicLog();
                        final Integer _tmp;
                        // Every column is null-checked, so SQL NULL becomes a null field rather
                        // than 0 or an empty string.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.set_id(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.setUrl(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLogType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLogType);
                        }
                        _item.setLogType(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSource);
                        }
                        _item.setSource(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfLog)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfLog);
                        }
                        _item.setLog(_tmp_4);
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _item.set_count(_tmp_5);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even if mapping a row throws.
                    _cursor.close();
                }
            }

            // Returns the pooled query when this callable is garbage collected, not when the Maybe
            // completes.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<PicLog> queryItemByLog(final String log) {
        // Matches only exact log text; a null argument binds NULL and finds nothing.
        final String _sql = "SELECT * FROM pic_log WHERE log = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (log == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, log);
        }
        return Maybe.fromCallable(new Callable<PicLog>() {
            @Override
            public PicLog call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final PicLog _result;
                    // Only the first matching row is mapped; any further rows with the same log
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new PicLog();
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.set_id(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _result.setUrl(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLogType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLogType);
                        }
                        _result.setLogType(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSource);
                        }
                        _result.setSource(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfLog)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfLog);
                        }
                        _result.setLog(_tmp_4);
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfCount);
                        }
                        _result.set_count(_tmp_5);
                    } else {
                        // Maybe.fromCallable treats a null result as empty, so a missing row
                        // completes without emitting a value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Empty because every column maps directly to Integer or String and needs no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
