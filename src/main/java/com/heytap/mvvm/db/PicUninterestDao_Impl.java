/*
 * Stores and reads picture uninterest rows in the pic_uninterest table through the RoomDatabase
 * passed in. The constructor builds insert-or-replace, delete-by-_id and update-by-_id adapters,
 * plus two reusable delete statements. These read and write the entity's public fields directly.
 * queryItemsImageIdByRecordTime runs at once on the caller's thread. queryItemByImageId returns a
 * Maybe that runs only when subscribed. Each write runs inside its own transaction on the shared
 * database and commits or rolls back as a whole.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Maybe;

import com.heytap.mvvm.pojo.PicUninterest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PicUninterestDao_Impl implements PicUninterestDao {

    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE, so an entity whose _id already exists replaces that row; values are taken
     * straight from the entity's fields rather than through getters.
     */
    private final EntityInsertionAdapter<PicUninterest> __insertionAdapterOfPicUninterest;

    private final EntityDeletionOrUpdateAdapter<PicUninterest> __deletionAdapterOfPicUninterest;

    private final EntityDeletionOrUpdateAdapter<PicUninterest> __updateAdapterOfPicUninterest;

    private final SharedSQLiteStatement __preparedStmtOfDeleteItemsByRecordTime;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    public PicUninterestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPicUninterest = new EntityInsertionAdapter<PicUninterest>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `pic_uninterest` (`_id`,`groupId`,`imageId`,`recordTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicUninterest value) {
                // Null fields are bound as SQL NULL; recordTime is held as a String and bound with
                // bindString.
                if (value._id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value._id);
                }
                if (value.groupId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.groupId);
                }
                if (value.imageId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imageId);
                }
                if (value.recordTime == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.recordTime);
                }
            }
        };
        // Deletes by _id alone; an entity with a null _id matches no row.
        this.__deletionAdapterOfPicUninterest = new EntityDeletionOrUpdateAdapter<PicUninterest>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `pic_uninterest` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicUninterest value) {
                if (value._id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value._id);
                }
            }
        };
        this.__updateAdapterOfPicUninterest = new EntityDeletionOrUpdateAdapter<PicUninterest>(__db) {
            @Override
            public String createQuery() {
                // Five placeholders: the four new column values, then _id for the WHERE clause.
                return "UPDATE OR ABORT `pic_uninterest` SET `_id` = ?,`groupId` = ?,`imageId` = ?,`recordTime` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PicUninterest value) {
                if (value._id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value._id);
                }
                if (value.groupId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.groupId);
                }
                if (value.imageId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imageId);
                }
                if (value.recordTime == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.recordTime);
                }
                // _id is bound again for the WHERE clause; e.g. _id 7 binds 7 at both position 1
                // and position 5.
                if (value._id == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value._id);
                }
            }
        };
        this.__preparedStmtOfDeleteItemsByRecordTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The cut-off is inclusive: a row whose recordTime equals the bound time is
                // deleted too.
                return "DELETE FROM pic_uninterest where recordTime <= ?";
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM pic_uninterest";
            }
        };
    }

    @Override
    public List<String> queryItemsImageIdByRecordTime(long time) {
        // Inclusive lower bound, so a row whose recordTime equals time is returned; only the
        // imageId column is selected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT imageId FROM pic_uninterest where recordTime >= ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, time);
        // Checked just before the query, because this method reads the database immediately on the
        // calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // No matching rows yield an empty list, never null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Index 0 is the only selected column, imageId; a NULL imageId adds null to the
                // list.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after reading, since this synchronous query is not run again.
            _statement.release();
        }
    }

    @Override
    public Maybe<PicUninterest> queryItemByImageId(String imageId) {
        // Exact match on imageId; a null imageId is bound as NULL, finds no row, and the Maybe
        // completes empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pic_uninterest WHERE imageId= ?", 1);
        int _argIndex = 1;
        if (imageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, imageId);
        }
        return Maybe.fromCallable(new Callable<PicUninterest>() {
            @Override
            public PicUninterest call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final PicUninterest _result;
                    // Only the first matching row is read, even if several share the image id.
                    if (_cursor.moveToFirst()) {
                        final PicUninterest _item;
                        _item = new PicUninterest();
                        final Integer _tmp;
                        // isNull is checked first so that a NULL _id stays null rather than being
                        // read as a number.
                        if (_cursor.isNull(_cursorIndexOf_id)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOf_id);
                        }
                        _item._id = _tmp;
                        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
                        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
                        _item.recordTime = _cursor.getString(_cursorIndexOfRecordTime);
                        _result = _item;
                    } else {
                        // A null result makes Maybe.fromCallable complete without a value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The bound query is released only when this callable is collected, so each
                // subscription can rerun it.
                _statement.release();
            }
        });
    }

    @Override
    public void deleteItemsByRecordTime(long time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsByRecordTime.acquire();
        int _argIndex = 1;
        // Bound before the transaction begins; every row with recordTime less than or equal to
        // time is removed in one statement.
        _stmt.bindLong(_argIndex, time);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteItemsByRecordTime.release(_stmt);
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // Clears the whole table in one statement, committed only if it completes.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public void insertItem(PicUninterest entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter borrows and returns its own statement; an existing _id is overwritten
            // rather than rejected.
            __insertionAdapterOfPicUninterest.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertItems(List<PicUninterest> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per entity in list order; any failure rolls back all inserts in
            // the list.
            final List<Long> _result = __insertionAdapterOfPicUninterest.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItem(PicUninterest entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The changed-row count is discarded; an entity whose _id matches no row changes
            // nothing.
            __updateAdapterOfPicUninterest.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItem(PicUninterest entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Removes at most the row with the entity's _id; the returned count is discarded.
            __deletionAdapterOfPicUninterest.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
