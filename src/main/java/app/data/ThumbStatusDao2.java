/*
 * Keeps per-user thumb status rows in thumb_status, looked up and deleted by uid, commentId and
 * replyId, with an _id row key that drives updates and trimming. findByKey, insert, update and the
 * two key-based deletes are suspending and pass Callables to CoroutinesRoom.execute. deleteOldest,
 * getAll and getCount run synchronously on the calling thread and refuse to run inside a
 * suspending transaction. Each write goes through an entity adapter or a shared compiled statement
 * inside its own transaction, and each query takes a pooled RoomSQLiteQuery that is released once
 * its cursor closes.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.ThumbStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThumbStatusDao2 implements ThumbStatusDao {
    private final RoomDatabase __db;

    /**
     * Used only by insert; binds rowId, commentId, uid, replyId and status in that order.
     */
    private final EntityInsertionAdapter<ThumbStatus> __insertionAdapterOfThumbStatus;

    /**
     * Used only by update; it finds the row to change by _id, so the entity's rowId decides which
     * row is touched.
     */
    private final EntityDeletionOrUpdateAdapter<ThumbStatus> __updateAdapterOfThumbStatus;

    /**
     * Deletes by uid and replyId with commentId left out, so it removes the matching rows under
     * every commentId; backs deleteByUidAndReplyId.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUidAndReplyId;

    /**
     * Exact three-column delete backing deleteByKey; it matches the same columns findByKey looks
     * up.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUidCommentIdReplyId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteMaxId;

    /**
     * Backs deleteOldest and removes the row whose _id equals the table's smallest _id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteMinId;

    public ThumbStatusDao2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfThumbStatus = new EntityInsertionAdapter<ThumbStatus>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a rowId of 0 into NULL, so a new ThumbStatus built with rowId
                // 0 is not stored under key 0. A nonzero rowId such as 12 is written as given and,
                // through OR REPLACE, overwrites the row it conflicts with.
                return "INSERT OR REPLACE INTO `thumb_status` (`_id`,`commentId`,`uid`,`replyId`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ThumbStatus value) {
                statement.bindLong(1, value.getRowId());
                if (value.getCommentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCommentId());
                }
                if (value.getUid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUid());
                }
                if (value.getReplyId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getReplyId());
                }
                // status is a primitive int bound as a long, so it has no null case.
                statement.bindLong(5, value.getStatus());
            }
        };
        this.__updateAdapterOfThumbStatus = new EntityDeletionOrUpdateAdapter<ThumbStatus>(__db) {
            @Override
            public String createQuery() {
                // The row id is bound twice, as the new _id and in the WHERE clause, so an update
                // keeps the key: for rowId 7 it runs SET _id = 7 … WHERE _id = 7. If no row has
                // that _id, nothing changes. OR REPLACE deletes any other row whose unique values
                // would clash with the new ones.
                return "UPDATE OR REPLACE `thumb_status` SET `_id` = ?,`commentId` = ?,`uid` = ?,`replyId` = ?,`status` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ThumbStatus value) {
                statement.bindLong(1, value.getRowId());
                if (value.getCommentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCommentId());
                }
                if (value.getUid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUid());
                }
                if (value.getReplyId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getReplyId());
                }
                statement.bindLong(5, value.getStatus());
                // Position 6 is the WHERE placeholder; it must hold the same rowId as position 1,
                // or the update would target a different row.
                statement.bindLong(6, value.getRowId());
            }
        };
        this.__preparedStmtOfDeleteByUidAndReplyId = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM thumb_status WHERE uid = ? AND replyId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUidCommentIdReplyId = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM thumb_status WHERE uid = ? AND commentId = ? AND replyId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM thumb_status";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMaxId = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM thumb_status WHERE _id = (SELECT MAX(_id) FROM thumb_status)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteMinId = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // On an empty table the subquery yields NULL, and _id = NULL matches nothing, so
                // the delete removes no rows instead of failing.
                String _query = "DELETE FROM thumb_status WHERE _id = (SELECT MIN(_id) FROM thumb_status)";
                return _query;
            }
        };
    }

    /**
     * Looks up the status for one uid, comment and reply, or returns null when no row matches.
     * That includes any call with a null argument, because equality with NULL is never true in
     * SQL.
     */
    @Override

    public Object findByKey(final String uid, final String commentId, final String replyId, Continuation<? super ThumbStatus> $completion) {
        final String _sql = "SELECT * FROM thumb_status WHERE uid = ? AND commentId = ? AND replyId = ?";
        // Pooled query with three argument slots, bound in the WHERE order uid, commentId,
        // replyId, and released in the finally of call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        if (commentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, commentId);
        }
        _argIndex = 3;
        if (replyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, replyId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read without a transaction; the cancellation signal lets a cancelled
        // coroutine abort the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThumbStatus>() {
            public ThumbStatus call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                ThumbStatus _result = null;
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // Only the first row is mapped. If the three keys are repeated in the table,
                    // which duplicate comes back depends on SQLite's scan order, since the query
                    // has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCommentId;
                        if (_cursor.isNull(_cursorIndexOfCommentId)) {
                            _tmpCommentId = null;
                        } else {
                            _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
                        }
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        final String _tmpReplyId;
                        if (_cursor.isNull(_cursorIndexOfReplyId)) {
                            _tmpReplyId = null;
                        } else {
                            _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
                        }
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        // The constructor takes _id first, then commentId, uid, replyId and
                        // status, the same order the adapters bind.
                        _result = new ThumbStatus(_tmpId, _tmpCommentId, _tmpUid, _tmpReplyId, _tmpStatus);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Inserts or replaces one ThumbStatus in a transaction. If the adapter throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
     */
    @Override
    public Object insert(final ThumbStatus thumbStatus, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfThumbStatus.insert(thumbStatus);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates the row whose _id equals thumbStatus.getRowId(). The affected-row count from handle
     * is dropped, so a rowId absent from the table completes normally with nothing changed.
     */
    @Override

    public Object update(final ThumbStatus thumbStatus, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfThumbStatus.handle(thumbStatus);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes every row for this uid and replyId whatever their commentId. For example, rows (u1,
     * c1, r1) and (u1, c2, r1) both go for uid u1 and replyId r1. Null arguments match nothing.
     */
    @Override

    public Object deleteByUidAndReplyId(final String uid, final String replyId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUidAndReplyId.acquire();
                int _argIndex = 1;
                if (uid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, uid);
                }
                _argIndex = 2;
                if (replyId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, replyId);
                }
                // Arguments are bound before the transaction starts; the finally ends the
                // transaction and returns the shared statement even if the delete throws.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByUidAndReplyId.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Narrower than deleteByUidAndReplyId: only rows matching all three keys are removed, the same
     * set findByKey searches.
     */
    @Override

    public Object deleteByKey(final String uid, final String commentId, final String replyId,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUidCommentIdReplyId.acquire();
                int _argIndex = 1;
                if (uid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, uid);
                }
                _argIndex = 2;
                if (commentId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, commentId);
                }
                _argIndex = 3;
                if (replyId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, replyId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByUidCommentIdReplyId.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Blocking delete, run on the calling thread, of the row with the smallest _id.
     * assertNotSuspendingTransaction throws if this is called while a suspending transaction is
     * open, where blocking access to the database is not allowed.
     */
    @Override
    public void deleteOldest() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMinId.acquire();
        // The single delete still gets its own transaction; setTransactionSuccessful must run
        // before endTransaction, or the removal is rolled back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteMinId.release(_stmt);
        }
    }

    /**
     * Reads the whole table synchronously with no ORDER BY, so list order follows SQLite's scan;
     * an empty table gives an empty list.
     */
    @Override
    public List<ThumbStatus> getAll() {
        final String _sql = "SELECT * FROM thumb_status";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // The list is presized from the cursor's row count; every row becomes one ThumbStatus,
            // with NULL text columns mapped to null.
            final List<ThumbStatus> _result = new ArrayList<ThumbStatus>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ThumbStatus _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCommentId;
                if (_cursor.isNull(_cursorIndexOfCommentId)) {
                    _tmpCommentId = null;
                } else {
                    _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
                }
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                final String _tmpReplyId;
                if (_cursor.isNull(_cursorIndexOfReplyId)) {
                    _tmpReplyId = null;
                } else {
                    _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
                }
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item = new ThumbStatus(_tmpId, _tmpCommentId, _tmpUid, _tmpReplyId, _tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * COUNT(_id) counts rows whose _id is not NULL. An aggregate without GROUP BY always yields
     * one row, so moveToFirst succeeds and an empty table gives 0 through getInt; the else branch
     * only covers a cursor that returned no row.
     */
    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(_id) FROM thumb_status";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are declared, because every ThumbStatus field is a String or a primitive
     * bound directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
