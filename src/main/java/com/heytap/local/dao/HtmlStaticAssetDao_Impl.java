/*
 * Persists and reads asset records in the html_static_asset table through one Room database
 * handle. The constructor builds three entity adapters (insert-or-replace, delete by _id, update
 * by _id) and four reusable statements (update by rule, delete by md5, delete a rule's rows with
 * other md5 values, delete all), all bound to that handle. Each write method runs its adapter or
 * statement inside a transaction begun and ended on the handle, and hands reusable statements back
 * in a finally block. Each read method maps every column of each row into a new HtmlStaticAsset,
 * decoding the integer flag columns into nullable Booleans.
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

import com.heytap.local.entity.HtmlStaticAsset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HtmlStaticAssetDao_Impl implements HtmlStaticAssetDao {
    /**
     * The single handle that every adapter and statement below is bound to; every transaction in
     * this class begins and ends on it.
     */
    private final RoomDatabase __db;

    /**
     * Uses INSERT OR REPLACE, so an insert that hits a uniqueness conflict replaces the existing
     * row instead of failing.
     */
    private final EntityInsertionAdapter<HtmlStaticAsset> __insertionAdapterOfHtmlStaticAsset;

    /**
     * Matches on _id alone; an entity whose _id is null binds NULL, and `_id = NULL` is never true
     * in SQL, so nothing is deleted.
     */
    private final EntityDeletionOrUpdateAdapter<HtmlStaticAsset> __deletionAdapterOfHtmlStaticAsset;

    /**
     * Rewrites all ten columns of the row whose _id matches; UPDATE OR ABORT makes a constraint
     * violation fail this statement and leave the row as it was.
     */
    private final EntityDeletionOrUpdateAdapter<HtmlStaticAsset> __updateAdapterOfHtmlStaticAsset;

    /**
     * Reusable statements: each is acquired, bound, executed and released per call, so a caller
     * never holds one across calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateHtmlData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteHtmlDataByMd5;

    private final SharedSQLiteStatement __preparedStmtOfDeleteHtmlDataByOtherMd5;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the adapters and statements; no SQL runs until a DAO method is called.
     */
    public HtmlStaticAssetDao_Impl(RoomDatabase __db) {
        this.__db = __db;

        this.__insertionAdapterOfHtmlStaticAsset = new EntityInsertionAdapter<HtmlStaticAsset>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indices 1 to 10 used in bind() below;
                // adding or moving a column means changing both together.
                return "INSERT OR REPLACE INTO `html_static_asset` (`_id`,`md5`,`memoryCache`,`rule`,`cdnUrl`,`path`,`expireTime`,`force`,`isLocalExist`,`filePath`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HtmlStaticAsset value) {
                // Every nullable field binds NULL explicitly, because bindString and bindLong on
                // Android's statements reject a null argument.
                if (value._id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value._id);
                }
                if (value.getMd5() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMd5());
                }
                // Booleans are stored as integers and stay three-state: true binds 1, false binds
                // 0, null binds NULL, so null is not collapsed to false.
                final Integer _tmp;
                if (value.isMemoryCache() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isMemoryCache() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                if (value.getRule() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRule());
                }
                if (value.getCdnUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCdnUrl());
                }
                if (value.getPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPath());
                }
                if (value.getExpireTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getExpireTime());
                }
                final Integer _tmp_1;
                if (value.isForce() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isForce() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.isLocalExist() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isLocalExist() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                if (value.getFilePath() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFilePath());
                }
            }
        };
        this.__deletionAdapterOfHtmlStaticAsset = new EntityDeletionOrUpdateAdapter<HtmlStaticAsset>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `html_static_asset` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HtmlStaticAsset value) {
                if (value._id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value._id);
                }
            }
        };
        this.__updateAdapterOfHtmlStaticAsset = new EntityDeletionOrUpdateAdapter<HtmlStaticAsset>(__db) {
            @Override
            public String createQuery() {
                // Index 11 feeds the WHERE clause and gets the same _id as index 1, so the matched
                // row keeps its _id while every other column is overwritten.
                return "UPDATE OR ABORT `html_static_asset` SET `_id` = ?,`md5` = ?,`memoryCache` = ?,`rule` = ?,`cdnUrl` = ?,`path` = ?,`expireTime` = ?,`force` = ?,`isLocalExist` = ?,`filePath` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HtmlStaticAsset value) {
                if (value._id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value._id);
                }
                if (value.getMd5() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMd5());
                }
                final Integer _tmp;
                if (value.isMemoryCache() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isMemoryCache() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
                if (value.getRule() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRule());
                }
                if (value.getCdnUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCdnUrl());
                }
                if (value.getPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPath());
                }
                if (value.getExpireTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getExpireTime());
                }
                final Integer _tmp_1;
                if (value.isForce() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isForce() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.isLocalExist() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isLocalExist() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, _tmp_2);
                }
                if (value.getFilePath() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFilePath());
                }
                // Bound last because the WHERE placeholder follows the ten SET placeholders; if
                // _id is null the update matches no row.
                if (value._id == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value._id);
                }
            }
        };
        this.__preparedStmtOfUpdateHtmlData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Updates every row sharing the given rule, not a single row. Parameter order is
                // md5, cdnUrl, filePath, rule, the order of the method's arguments.
                final String _query = "update html_static_asset set md5 = ? , cdnUrl = ? , filePath = ? where rule = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteHtmlDataByMd5 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row carrying this md5, whatever its rule; a null md5 binds NULL
                // and so deletes nothing.
                final String _query = "DELETE FROM html_static_asset WHERE md5 = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteHtmlDataByOtherMd5 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps only the rows of one rule whose md5 equals the given one: with rule r
                // holding md5 a, b and c and md5 b passed, rows a and c go. Rows with a NULL md5
                // stay, since `NULL != 'b'` is not true.
                final String _query = "DELETE FROM html_static_asset WHERE rule = ? and md5 != ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM html_static_asset";
                return _query;
            }
        };
    }

    /**
     * Returns no converter classes, because the Boolean columns are converted inline in bind() and
     * the read loops.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertItem(final HtmlStaticAsset resType) {
        // Room's check that this blocking call is not made from inside a suspending transaction,
        // where it could deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHtmlStaticAsset.insert(resType);
            // Marking success before endTransaction is what commits; if insert throws,
            // endTransaction runs without the mark and the insert rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertItems(final List<HtmlStaticAsset> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per entity, in list order; an empty list gives an empty result
            // and writes nothing.
            List<Long> _result = __insertionAdapterOfHtmlStaticAsset.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItem(final HtmlStaticAsset resType) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows that handle returns is dropped, so callers cannot tell
            // whether a row matched.
            __deletionAdapterOfHtmlStaticAsset.handle(resType);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void updateItem(final HtmlStaticAsset resType) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of changed rows is dropped; an entity whose _id matches nothing is
            // silently ignored.
            __updateAdapterOfHtmlStaticAsset.handle(resType);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteHtmlDataByMd5(String md5) {
        __db.assertNotSuspendingTransaction();
        // Acquire, bind, then begin the transaction; the release in finally must stay paired with
        // this acquire or later callers cannot reuse the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHtmlDataByMd5.acquire();
        int _argIndex = 1;
        if (md5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, md5);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteHtmlDataByMd5.release(_stmt);
        }
    }

    @Override
    public void deleteHtmlDataByOtherMd5(String md5, String rule) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHtmlDataByOtherMd5.acquire();
        int _argIndex = 1;
        if (rule == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, rule);
        }
        _argIndex = 2;
        if (md5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, md5);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteHtmlDataByOtherMd5.release(_stmt);
        }
    }

    @Override
    public List<HtmlStaticAsset> getStaticFilesList() {
        // Reads every row without filter or ordering, so the list order is whatever SQLite
        // returns.
        final String _sql = "SELECT * FROM html_static_asset";
        // Takes a pooled query object with zero arguments; it must be released after the cursor
        // closes, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Queries without copying the cursor into memory and without a cancellation signal, so the
        // cursor must be read fully before it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name rather than assumed, and a missing
            // column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfMemoryCache = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryCache");
            final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
            final int _cursorIndexOfCdnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnUrl");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
            final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
            final int _cursorIndexOfIsLocalExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalExist");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            // Sized to the cursor's row count so the list does not grow while rows are added.
            final List<HtmlStaticAsset> _result = new ArrayList<HtmlStaticAsset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HtmlStaticAsset _item;
                _item = new HtmlStaticAsset();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item._id = null;
                } else {
                    // _id is read with getInt, while the adapters bind it with bindLong.
                    _item._id = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final Boolean _tmpMemoryCache;
                final Integer _tmp;
                // Decoding mirrors binding: NULL gives null, 0 gives false, and any other value
                // gives true, so a stored 2 reads as true.
                if (_cursor.isNull(_cursorIndexOfMemoryCache)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMemoryCache);
                }
                if (_tmp == null) {
                    _tmpMemoryCache = null;
                } else {
                    _tmpMemoryCache = _tmp != 0;
                }
                _item.setMemoryCache(_tmpMemoryCache);
                final String _tmpRule;
                if (_cursor.isNull(_cursorIndexOfRule)) {
                    _tmpRule = null;
                } else {
                    _tmpRule = _cursor.getString(_cursorIndexOfRule);
                }
                _item.setRule(_tmpRule);
                final String _tmpCdnUrl;
                if (_cursor.isNull(_cursorIndexOfCdnUrl)) {
                    _tmpCdnUrl = null;
                } else {
                    _tmpCdnUrl = _cursor.getString(_cursorIndexOfCdnUrl);
                }
                _item.setCdnUrl(_tmpCdnUrl);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpExpireTime;
                if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                    _tmpExpireTime = null;
                } else {
                    _tmpExpireTime = _cursor.getString(_cursorIndexOfExpireTime);
                }
                _item.setExpireTime(_tmpExpireTime);
                final Boolean _tmpForce;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfForce)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfForce);
                }
                if (_tmp_1 == null) {
                    _tmpForce = null;
                } else {
                    _tmpForce = _tmp_1 != 0;
                }
                _item.setForce(_tmpForce);
                final Boolean _tmpIsLocalExist;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsLocalExist)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocalExist);
                }
                if (_tmp_2 == null) {
                    _tmpIsLocalExist = null;
                } else {
                    _tmpIsLocalExist = _tmp_2 != 0;
                }
                _item.setLocalExist(_tmpIsLocalExist);
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                _item.setFilePath(_tmpFilePath);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HtmlStaticAsset> getHtmlFilesList() {
        // Only rows whose rule is set; rows with a NULL rule are left out, which
        // getStaticFilesList includes.
        final String _sql = "SELECT * FROM html_static_asset WHERE rule is not null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Same mapping as getStaticFilesList; a column change must be applied to every read method
        // here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfMemoryCache = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryCache");
            final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
            final int _cursorIndexOfCdnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnUrl");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
            final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
            final int _cursorIndexOfIsLocalExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalExist");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            final List<HtmlStaticAsset> _result = new ArrayList<HtmlStaticAsset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HtmlStaticAsset _item;
                _item = new HtmlStaticAsset();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item._id = null;
                } else {
                    _item._id = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final Boolean _tmpMemoryCache;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfMemoryCache)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMemoryCache);
                }
                if (_tmp == null) {
                    _tmpMemoryCache = null;
                } else {
                    _tmpMemoryCache = _tmp != 0;
                }
                _item.setMemoryCache(_tmpMemoryCache);
                final String _tmpRule;
                if (_cursor.isNull(_cursorIndexOfRule)) {
                    _tmpRule = null;
                } else {
                    _tmpRule = _cursor.getString(_cursorIndexOfRule);
                }
                _item.setRule(_tmpRule);
                final String _tmpCdnUrl;
                if (_cursor.isNull(_cursorIndexOfCdnUrl)) {
                    _tmpCdnUrl = null;
                } else {
                    _tmpCdnUrl = _cursor.getString(_cursorIndexOfCdnUrl);
                }
                _item.setCdnUrl(_tmpCdnUrl);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpExpireTime;
                if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                    _tmpExpireTime = null;
                } else {
                    _tmpExpireTime = _cursor.getString(_cursorIndexOfExpireTime);
                }
                _item.setExpireTime(_tmpExpireTime);
                final Boolean _tmpForce;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfForce)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfForce);
                }
                if (_tmp_1 == null) {
                    _tmpForce = null;
                } else {
                    _tmpForce = _tmp_1 != 0;
                }
                _item.setForce(_tmpForce);
                final Boolean _tmpIsLocalExist;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsLocalExist)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocalExist);
                }
                if (_tmp_2 == null) {
                    _tmpIsLocalExist = null;
                } else {
                    _tmpIsLocalExist = _tmp_2 != 0;
                }
                _item.setLocalExist(_tmpIsLocalExist);
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                _item.setFilePath(_tmpFilePath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HtmlStaticAsset> getTemplateByRule(String rule) {
        // Uses `=`, so a null rule binds NULL, matches no row and returns an empty list rather
        // than rows with a NULL rule.
        final String _sql = "SELECT * FROM html_static_asset WHERE rule = ?";
        // One argument slot is reserved for the rule bound next.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rule == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rule);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfMemoryCache = CursorUtil.getColumnIndexOrThrow(_cursor, "memoryCache");
            final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
            final int _cursorIndexOfCdnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cdnUrl");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
            final int _cursorIndexOfForce = CursorUtil.getColumnIndexOrThrow(_cursor, "force");
            final int _cursorIndexOfIsLocalExist = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalExist");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            // Empty results still return a new empty list, never null.
            final List<HtmlStaticAsset> _result = new ArrayList<HtmlStaticAsset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HtmlStaticAsset _item;
                _item = new HtmlStaticAsset();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item._id = null;
                } else {
                    _item._id = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final Boolean _tmpMemoryCache;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfMemoryCache)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfMemoryCache);
                }
                if (_tmp == null) {
                    _tmpMemoryCache = null;
                } else {
                    _tmpMemoryCache = _tmp != 0;
                }
                _item.setMemoryCache(_tmpMemoryCache);
                final String _tmpRule;
                if (_cursor.isNull(_cursorIndexOfRule)) {
                    _tmpRule = null;
                } else {
                    _tmpRule = _cursor.getString(_cursorIndexOfRule);
                }
                _item.setRule(_tmpRule);
                final String _tmpCdnUrl;
                if (_cursor.isNull(_cursorIndexOfCdnUrl)) {
                    _tmpCdnUrl = null;
                } else {
                    _tmpCdnUrl = _cursor.getString(_cursorIndexOfCdnUrl);
                }
                _item.setCdnUrl(_tmpCdnUrl);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                final String _tmpExpireTime;
                if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                    _tmpExpireTime = null;
                } else {
                    _tmpExpireTime = _cursor.getString(_cursorIndexOfExpireTime);
                }
                _item.setExpireTime(_tmpExpireTime);
                final Boolean _tmpForce;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfForce)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfForce);
                }
                if (_tmp_1 == null) {
                    _tmpForce = null;
                } else {
                    _tmpForce = _tmp_1 != 0;
                }
                _item.setForce(_tmpForce);
                final Boolean _tmpIsLocalExist;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsLocalExist)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocalExist);
                }
                if (_tmp_2 == null) {
                    _tmpIsLocalExist = null;
                } else {
                    _tmpIsLocalExist = _tmp_2 != 0;
                }
                _item.setLocalExist(_tmpIsLocalExist);
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                _item.setFilePath(_tmpFilePath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateHtmlData(String md5, String cdnUrl, String path, String rule) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHtmlData.acquire();
        // Bind indices follow the SQL's placeholder order md5, cdnUrl, filePath, rule.
        int _argIndex = 1;
        if (md5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, md5);
        }
        _argIndex = 2;
        if (cdnUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cdnUrl);
        }
        _argIndex = 3;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        _argIndex = 4;
        if (rule == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, rule);
        }
        __db.beginTransaction();
        try {
            // If no row has this rule, nothing changes and no error is raised, because the
            // affected-row count is dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateHtmlData.release(_stmt);
        }
    }

}
