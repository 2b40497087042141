/*
 * Implements the offline-record DAO against a RoomDatabase with hand-bound SQL. Inserts go through
 * an INSERT OR REPLACE adapter, and the two deletes reuse shared compiled statements. Each of the
 * three selects acquires a pooled query, binds its arguments and maps every cursor row column by
 * column into an H5OfflineRecord. Each write runs in its own transaction, while replaceRecords and
 * refreshRecords open an outer transaction around the parent's logic so the nested deletes and
 * inserts commit or roll back together. Acquired statements and cursors are given back in finally
 * blocks.
 */
package app.offline.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.heytap.webpro.preload.res.db.entity.H5OfflineRecord;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO: 离线记录
 */
public final class OfflineRecordDaoImpl extends OfflineRecordDao {
    /**
     * Every query below runs on this database, and every write is wrapped in one of its
     * transactions.
     */
    public final RoomDatabase database;

    /**
     * Binds each H5OfflineRecord into the nine-column insert. One adapter serves every call to
     * insertRecords.
     */
    public final EntityInsertionAdapter<H5OfflineRecord> insertionAdapter;

    /**
     * Shared delete for one product and app id. Each acquire must be paired with a release so the
     * compiled statement can be handed out again.
     */
    public final SharedSQLiteStatement deleteByAppStatement;

    /**
     * Shared delete for every row of a product code, used under the same acquire and release
     * pairing.
     */
    public final SharedSQLiteStatement deleteByProductStatement;

    /**
     * Builds the insertion adapter and both shared deletes once per DAO instance, each tied to the
     * given database.
     */
    public OfflineRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<H5OfflineRecord>(database) {
            @Override
            public String createQuery() {
                // The column order fixes the bind positions used below: id is 1, productCode 2,
                // appId 3, and so on up to headers at 9. OR REPLACE means that a row clashing on a
                // unique or primary key is removed and this one is stored in its place.
                return "INSERT OR REPLACE INTO `h5_offline_record` (`id`,`productCode`,`appId`,`groupVersion`,`md5`,`url`,`name`,`type`,`headers`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, H5OfflineRecord value) {
                // id is a primitive long and appId a primitive double, so both are bound without a
                // null check. Each String column is checked and bound as SQL NULL when absent.
                stmt.bindLong(1, value.getId());
                if (value.getProductCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductCode());
                }
                // appId is written as a REAL value, so an id of 12 is stored as 12.0.
                stmt.bindDouble(3, value.getAppId());
                if (value.getGroupVersion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGroupVersion());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMd5());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUrl());
                }
                if (value.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getName());
                }
                if (value.getType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getType());
                }
                if (value.getHeaders() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHeaders());
                }
            }
        };
        // SQL for the per-app delete. Its two placeholders are bound by deleteByProductAndApp in
        // the order product code, then app id.
        this.deleteByAppStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM h5_offline_record WHERE productCode = ? and appId = ?";
            }
        };
        // SQL for the per-product delete, with one placeholder for the product code.
        this.deleteByProductStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM h5_offline_record WHERE productCode = ?";
            }
        };
    }

    /**
     * Runs the parent's row removal, directory deletion and cache clearing inside one transaction.
     * setTransactionSuccessful is reached only if all three return normally; otherwise
     * endTransaction rolls back the row delete. The directory deletion and cache clearing are not
     * database work, so a rollback cannot restore them.
     */
    @Override
    public void refreshRecords(String productCode, int resId) {
        this.database.beginTransaction();
        try {
            super.refreshRecords(productCode, resId);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByProductCode(String productCode) {
        // Room rejects this blocking call while the thread is inside a suspending transaction. The
        // check runs before the statement is acquired, so a rejected call leaves nothing to
        // release.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteByProductStatement.acquire();
        // A null code binds SQL NULL, and productCode = NULL matches no row, so nothing is
        // deleted.
        if (productCode == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, productCode);
        }
        // When called inside replaceRecords or refreshRecords, this transaction nests in their
        // outer one and takes effect only when that one commits.
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The release sits in finally after endTransaction, so the statement returns to the
            // shared slot even when the delete throws, and the next call can acquire it again.
            this.deleteByProductStatement.release(stmt);
        }
    }

    @Override
    public void deleteByProductAndApp(String productCode, double appId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = this.deleteByAppStatement.acquire();
        if (productCode == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, productCode);
        }
        // appId is compared as a double. An int resId of 5 passed down from removeOldRecords
        // arrives as 5.0 and matches rows stored with appId 5.0.
        stmt.bindDouble(2, appId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByAppStatement.release(stmt);
        }
    }

    @Override
    public void insertRecords(List<H5OfflineRecord> records) {
        // The whole list goes in under one transaction, so a failure on any row leaves none of
        // this batch stored. An empty list inserts nothing and commits an empty transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(records);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The outer transaction makes the removal of old rows and the insert of new ones one unit: a
     * failed insert also rolls back the delete. The parent's call into ResourceCacheStore still
     * runs inside it and is not undone by a rollback.
     */
    @Override
    public void replaceRecords(String productCode, int resId,
                               List<H5OfflineRecord> records) {
        this.database.beginTransaction();
        try {
            super.replaceRecords(productCode, resId, records);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public H5OfflineRecord getRecord(String productCode, double appId) {
        final String _sql = "SELECT * FROM h5_offline_record WHERE productCode = ? and appId = ? limit 1";
        // Queries are taken from a pool by argument count. This one has two slots and must be
        // released in finally to go back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCode);
        }
        _argIndex = 2;
        _statement.bindDouble(_argIndex, appId);
        // The cursor is opened only after this check, so a rejected call holds no cursor.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up once by name before any row is read.
            // getColumnIndexOrThrow fails at once if the result lacks one of the nine columns,
            // instead of reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
            final H5OfflineRecord _result;
            // The limit 1 clause and moveToFirst give at most one record. With no match the method
            // returns null, not an empty record.
            if (_cursor.moveToFirst()) {
                _result = new H5OfflineRecord();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpProductCode;
                // A String column stored as NULL comes back as null from getString, mirroring how
                // bind wrote it.
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _result.setProductCode(_tmpProductCode);
                final double _tmpAppId;
                _tmpAppId = _cursor.getDouble(_cursorIndexOfAppId);
                _result.setAppId(_tmpAppId);
                final String _tmpGroupVersion;
                _tmpGroupVersion = _cursor.getString(_cursorIndexOfGroupVersion);
                _result.setGroupVersion(_tmpGroupVersion);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                _result.setMd5(_tmpMd5);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _result.setUrl(_tmpUrl);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpHeaders;
                _tmpHeaders = _cursor.getString(_cursorIndexOfHeaders);
                _result.setHeaders(_tmpHeaders);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, on both the found and
            // not-found paths and when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<H5OfflineRecord> getRecordsByProductCode(String productCode) {
        final String _sql = "SELECT * FROM h5_offline_record WHERE productCode = ?";
        // One argument slot, for the product code. A null code binds NULL and so matches no rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCode);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
            // The list is sized to the row count and starts empty, so a search with no match
            // yields an empty list, never null.
            final List<H5OfflineRecord> _result = new ArrayList<H5OfflineRecord>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in the
            // order the query returns them.
            while (_cursor.moveToNext()) {
                final H5OfflineRecord _item;
                _item = new H5OfflineRecord();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final double _tmpAppId;
                _tmpAppId = _cursor.getDouble(_cursorIndexOfAppId);
                _item.setAppId(_tmpAppId);
                final String _tmpGroupVersion;
                _tmpGroupVersion = _cursor.getString(_cursorIndexOfGroupVersion);
                _item.setGroupVersion(_tmpGroupVersion);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                _item.setMd5(_tmpMd5);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpHeaders;
                _tmpHeaders = _cursor.getString(_cursorIndexOfHeaders);
                _item.setHeaders(_tmpHeaders);
                // Each row becomes its own new record. No object is reused across iterations, so
                // callers may keep any element.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing and releasing in finally also covers a throw from a column lookup or a row
            // read.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<H5OfflineRecord> getRecordsByProductAndApp(String productCode, double appId) {
        final String _sql = "SELECT * FROM h5_offline_record WHERE productCode = ? and appId = ?";
        // Two argument slots: product code at 1, app id at 2. These match the placeholder order in
        // the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCode);
        }
        _argIndex = 2;
        // The app id is bound as a double. It matches stored rows only when the values are equal
        // as REAL numbers, so 7 from an int caller matches a stored 7.0.
        _statement.bindDouble(_argIndex, appId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfHeaders = CursorUtil.getColumnIndexOrThrow(_cursor, "headers");
            // As in the per-product query, no match gives an empty list. That lets
            // removeOldRecords skip the store and the delete through its size check.
            final List<H5OfflineRecord> _result = new ArrayList<H5OfflineRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final H5OfflineRecord _item;
                _item = new H5OfflineRecord();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpProductCode;
                _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
                _item.setProductCode(_tmpProductCode);
                final double _tmpAppId;
                _tmpAppId = _cursor.getDouble(_cursorIndexOfAppId);
                _item.setAppId(_tmpAppId);
                final String _tmpGroupVersion;
                _tmpGroupVersion = _cursor.getString(_cursorIndexOfGroupVersion);
                _item.setGroupVersion(_tmpGroupVersion);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                _item.setMd5(_tmpMd5);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpHeaders;
                _tmpHeaders = _cursor.getString(_cursorIndexOfHeaders);
                _item.setHeaders(_tmpHeaders);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and the pooled query released second. Both happen even
            // when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
