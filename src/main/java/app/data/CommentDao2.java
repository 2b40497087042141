/*
 * Reads and writes rows of the comment_info table as CommentInfo2 entities through a RoomDatabase.
 * It offers suspending lookups by id, by docId, and by type plus docId, an insert-or-replace, and
 * a delete by id. Every public method hands a Callable and its Continuation to
 * CoroutinesRoom.execute, so the value it returns is the coroutine result rather than the data
 * itself. Lookups take pooled RoomSQLiteQuery objects and release them after the cursor closes;
 * writes wrap one statement in a transaction. The two list queries share readComments for row
 * mapping and sort newest createTime first.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import entity.CommentInfo2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CommentDao2 implements CommentInfoDao {
    /**
     * Database that every query and statement here is compiled against and run on; it also owns
     * the transactions begun in the write methods.
     */
    private final RoomDatabase __db;

    /**
     * Maps a CommentInfo2 onto the seven INSERT placeholders; the insert method is the only place
     * it is used.
     */
    private final EntityInsertionAdapter<CommentInfo2> __insertionAdapterOfCommentInfo2;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * A single compiled DELETE on the id column, reused across deleteById calls through acquire
     * and release instead of being recompiled each time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public CommentDao2(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCommentInfo2 = new EntityInsertionAdapter<CommentInfo2>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a row id of 0 into NULL, so an entity built with rowId 0 is
                // stored with a NULL key rather than a literal 0. A nonzero rowId such as 5 is
                // written as given, and OR REPLACE then overwrites whatever row conflicts with it.
                return "INSERT OR REPLACE INTO `comment_info` (`_id`,`docId`,`id`,`type`,`createTime`,`verifiedType`,`json`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CommentInfo2 value) {
                // Placeholders are 1-based and follow the column list of the INSERT text; position
                // 1 is the row id that nullif may turn into NULL.
                statement.bindLong(1, value.getRowId());
                // Nullable strings go through bindNull, because bindString on a
                // SupportSQLiteStatement rejects a null value.
                if (value.getDocId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDocId());
                }
                if (value.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getId());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getType());
                }
                // createTime is a primitive long, so it is always bound as a number and has no
                // null case.
                statement.bindLong(5, value.getCreateTime());
                if (value.getVerifiedType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getVerifiedType());
                }
                if (value.getJson() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getJson());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM comment_info";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "DELETE FROM comment_info WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Returns the first row whose id column, not the _id row key, equals the argument, or null
     * when none matches. A null id binds NULL, and because id = NULL is never true in SQL, the
     * result is then always null.
     */
    @Override
    public Object findById(final String id, Continuation<? super CommentInfo2> $completion) {
        final String _sql = "SELECT * FROM comment_info WHERE id = ?";
        // Pooled query sized for one argument; the finally inside call releases it after the
        // cursor closes, so the pool can hand it out again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The cancellation signal lets CoroutinesRoom abort the running query if the calling
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommentInfo2>() {
            @Override
            public CommentInfo2 call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                CommentInfo2 _result = null;
                try {
                    // Column indexes are resolved by name once before reading.
                    // getColumnIndexOrThrow throws if a column is absent from the result instead
                    // of silently reading the wrong one.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfVerifiedType = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedType");
                    final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
                    // Only the first row is mapped; further rows with the same id are ignored, and
                    // an empty cursor leaves _result null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpRowId;
                        // _id is read with getInt, so the row id handed to CommentInfo2 is an int,
                        // while createTime below is read as a long.
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        final String _tmpDocId;
                        // Each nullable text column is checked with isNull so that a SQL NULL
                        // becomes a Java null rather than a string.
                        if (_cursor.isNull(_cursorIndexOfDocId)) {
                            _tmpDocId = null;
                        } else {
                            _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final String _tmpVerifiedType;
                        if (_cursor.isNull(_cursorIndexOfVerifiedType)) {
                            _tmpVerifiedType = null;
                        } else {
                            _tmpVerifiedType = _cursor.getString(_cursorIndexOfVerifiedType);
                        }
                        final String _tmpJson;
                        if (_cursor.isNull(_cursorIndexOfJson)) {
                            _tmpJson = null;
                        } else {
                            _tmpJson = _cursor.getString(_cursorIndexOfJson);
                        }
                        _result = new CommentInfo2(_tmpRowId, _tmpDocId, _tmpId, _tmpType, _tmpCreateTime, _tmpVerifiedType, _tmpJson);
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
     * Lists every comment matching both type and docId, newest first. For example, createTimes
     * 300, 100 and 200 come back as 300, 200, 100. A null for either argument matches nothing,
     * since equality with NULL is never true, and no match gives an empty list.
     */
    @Override
    public Object findByTypeAndDocId(final String type, final String docId,
            Continuation<? super List<CommentInfo2>> $completion) {
        final String _sql = "SELECT * FROM comment_info WHERE type = ? AND docId = ? ORDER BY createTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        // _argIndex moves to the second placeholder; the bind order, type then docId, must follow
        // the WHERE clause or the filters swap.
        _argIndex = 2;
        if (docId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, docId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentInfo2>>() {
            @Override
            public List<CommentInfo2> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<CommentInfo2> _result = readComments(_cursor);
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same as findByTypeAndDocId without the type filter, so comments of all types for one
     * document come back in a single createTime-descending list.
     */
    @Override
    public Object findByDocId(final String docId, Continuation<? super List<CommentInfo2>> $completion) {
        final String _sql = "SELECT * FROM comment_info WHERE docId = ? ORDER BY createTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (docId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, docId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommentInfo2>>() {
            @Override
            public List<CommentInfo2> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<CommentInfo2> _result = readComments(_cursor);
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Reads every row of a comment_info cursor into entities.
    private static List<CommentInfo2> readComments(Cursor _cursor) {
        // The cursor must still sit before its first row, as a fresh query cursor does, because
        // the loop starts with moveToNext; a cursor already advanced would skip rows.
        final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfVerifiedType = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedType");
        final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
        // Presizing with getCount avoids regrowth while adding; an empty cursor gives an empty
        // list, never null.
        final List<CommentInfo2> _result = new ArrayList<CommentInfo2>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final CommentInfo2 _item;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final String _tmpDocId;
            if (_cursor.isNull(_cursorIndexOfDocId)) {
                _tmpDocId = null;
            } else {
                _tmpDocId = _cursor.getString(_cursorIndexOfDocId);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpVerifiedType;
            if (_cursor.isNull(_cursorIndexOfVerifiedType)) {
                _tmpVerifiedType = null;
            } else {
                _tmpVerifiedType = _cursor.getString(_cursorIndexOfVerifiedType);
            }
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
                _tmpJson = null;
            } else {
                _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            _item = new CommentInfo2(_tmpRowId, _tmpDocId, _tmpId, _tmpType, _tmpCreateTime, _tmpVerifiedType, _tmpJson);
            _result.add(_item);
        }
        return _result;
    }

    /**
     * Deletes every row whose id column, not _id, equals the argument; a null id matches nothing.
     * The affected-row count is ignored, so deleting an id that is not present completes normally.
     */
    @Override
    public Object deleteById(final String id, Continuation<? super Unit> $completion) {
        // true tells CoroutinesRoom this work writes inside a transaction, so it is run on the
        // transaction dispatcher.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement; it is bound before the
                // transaction begins, and the finally returns it with release for the next call.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Without setTransactionSuccessful, endTransaction would roll the delete back;
                    // an exception from executeUpdateDelete skips this line and so undoes the
                    // change.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Inserts the comment, or replaces the row it conflicts with under OR REPLACE; a rowId of 0
     * reaches the database as a NULL key through nullif.
     */
    @Override
    public Object insert(final CommentInfo2 comment, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The single insert is wrapped in a transaction so that, if the adapter throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCommentInfo2.insert(comment);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * No type converters are declared, because every mapped field is a String or a primitive bound
     * directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
