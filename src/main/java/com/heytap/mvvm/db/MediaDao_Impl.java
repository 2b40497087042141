/*
 * Stores, changes and reads Media rows in the SQLite table core_media through a Room database. The
 * constructor builds one insertion adapter, one deletion adapter, one update adapter and six
 * shared statements, all tied to the same database. Write methods run inside a transaction that
 * each call opens and closes itself, and most of them reuse those prebuilt holders. Read methods
 * bind their arguments at call time but run the SELECT only when the returned RxJava Single or
 * Maybe is subscribed. The row readers copy every cursor row into a new Media through the same
 * 19-column mapping. Pooled query objects go back to Room only from the callable's finalize, so
 * they stay bound to their arguments until that callable is collected.
 */
package com.heytap.mvvm.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.mvvm.pojo.Media;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor, so one instance serves every call. Each
 * write method acquires what it needs and gives it back before returning. The read methods are the
 * exception: they keep their pooled query until the callable that uses it is garbage collected.
 */
public final class MediaDao_Impl implements MediaDao {
    /**
     * The database that every adapter, shared statement and query in this class runs against. It
     * also supplies the begin, success and end calls that wrap each write.
     */
    private final RoomDatabase __db;

    /**
     * The insert and update adapters each bind all 19 core_media columns from a Media in the same
     * fixed order. The delete adapter binds only _id.
     */
    private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

    /**
     * Used only by deleteItem. Its handle returns how many rows the DELETE removed, which is 0
     * when no stored row has the Media's _id.
     */
    private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

    /**
     * Used by updateItem and updateItems. It overwrites every column of the row whose _id matches,
     * so a field left null in the Media is written as NULL instead of keeping the stored value.
     */
    private final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

    /**
     * Holds the statement that empties core_media, and deleteAllData acquires and releases it
     * around each run.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    /**
     * Sets subscribe and followTime on rows with a given mediaId. The bound positions are 1 for
     * subscribe, 2 for followTime and 3 for mediaId.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateItemByMediaId;

    /**
     * Works like the statement above but also sets followUserName. The positions are 1 subscribe,
     * 2 followTime, 3 followUserName and 4 mediaId, so the method binds followUserName before
     * mediaId even though that parameter comes last in its signature.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateItemByMediaIdWithFollowUserName;

    /**
     * Changes only subscribe on rows with a given mediaId and leaves followTime and every other
     * column untouched.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateItemSubscribeByMediaId;

    /**
     * Sets subscribe and isCheckedServer together on one mediaId, so both columns change in a
     * single statement and cannot drift apart.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateMediaSubStatus;

    /**
     * Has no WHERE clause, so binding its one value rewrites isCheckedServer on every row of the
     * table.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateCheckServerStatus;

    /**
     * Only builds the adapters and statement holders and executes no SQL. Each holder keeps __db
     * so it can compile its SQL when it is acquired.
     */
    public MediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter: createQuery gives the SQL, and bind fills its placeholders from
        // one Media for each row that insertItem or insertItems writes.
        this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a clash on a unique or primary key replaces the stored
                // row instead of failing the call. nullif(?, 0) turns a bound _id of 0 into NULL.
                // For example, a Media whose _id is 0 writes NULL into `_id`, while a Media with
                // _id 42 writes 42.
                return "INSERT OR REPLACE INTO `core_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media value) {
                // The _id is bound as a plain long; the change from zero to NULL happens in the
                // SQL above, not here.
                statement.bindLong(1, value.get_id());
                // Every nullable String is bound as SQL NULL when it is absent, because each
                // placeholder needs an explicit value. The same pattern repeats for name, icon,
                // desc, originId, filePath, followUserName and source.
                if (value.getMediaId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMediaId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getIcon() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getIcon());
                }
                if (value.getDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDesc());
                }
                // Numeric getters are bound directly with no null check. Their positions 6 to 8
                // follow `subscribeCnt`, `productCnt` and `type` in the column list.
                statement.bindLong(6, value.getSubscribeCnt());
                statement.bindLong(7, value.getProductCnt());
                statement.bindLong(8, value.getType());
                if (value.getOriginId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getOriginId());
                }
                statement.bindLong(10, value.getSubscribe());
                if (value.getFilePath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getFilePath());
                }
                statement.bindLong(12, value.getFollowTime());
                if (value.getFollowUserName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getFollowUserName());
                }
                if (value.getSource() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSource());
                }
                statement.bindLong(15, value.getLikeCnt());
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                // The read methods turn any nonzero value back into true.
                final int _tmp;
                _tmp = value.getCheckedServer() ? 1 : 0;
                statement.bindLong(16, _tmp);
                statement.bindLong(17, value.get_count());
                statement.bindLong(18, value.getUploadTime());
                // Positions 17 to 19 follow the column list order `_count`, `uploadTime`,
                // `updateTime`. Reordering the SQL list without the binds, or the binds without
                // the list, would put values into the wrong columns without any error.
                statement.bindLong(19, value.getUpdateTime());
            }
        };
        // The deletion adapter, reused for each Media passed to deleteItem.
        this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // The row is matched on its _id only, so null or changed fields in the Media do
                // not stop the stored row from being deleted.
                return "DELETE FROM `core_media` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media value) {
                // Position 1 is the WHERE `_id` value, the only parameter above.
                statement.bindLong(1, value.get_id());
            }
        };
        // The update adapter binds the same 19 values as the insert, plus _id a second time for
        // its WHERE clause.
        this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT fails the statement on a constraint clash. The failure throws
                // out of handle, and the caller's finally then rolls the transaction back. The row
                // is found by `_id`, and `_id` is also set to that same value. For example, Media
                // _id 7 runs SET `_id` = 7 and so on, WHERE `_id` = 7. No nullif is applied here,
                // so _id 0 matches only a stored row whose _id is 0.
                return "UPDATE OR ABORT `core_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media value) {
                // Positions 1 to 19 mirror the insert binding one for one. A column added to one
                // of them must also be added to the other and to the row mapping in the read
                // methods.
                statement.bindLong(1, value.get_id());
                if (value.getMediaId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getMediaId());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getIcon() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getIcon());
                }
                if (value.getDesc() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDesc());
                }
                statement.bindLong(6, value.getSubscribeCnt());
                statement.bindLong(7, value.getProductCnt());
                statement.bindLong(8, value.getType());
                if (value.getOriginId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getOriginId());
                }
                statement.bindLong(10, value.getSubscribe());
                if (value.getFilePath() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getFilePath());
                }
                statement.bindLong(12, value.getFollowTime());
                if (value.getFollowUserName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getFollowUserName());
                }
                if (value.getSource() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSource());
                }
                statement.bindLong(15, value.getLikeCnt());
                final int _tmp;
                _tmp = value.getCheckedServer() ? 1 : 0;
                statement.bindLong(16, _tmp);
                statement.bindLong(17, value.get_count());
                statement.bindLong(18, value.getUploadTime());
                statement.bindLong(19, value.getUpdateTime());
                // Position 20 is the WHERE `_id` value, read from the same getter as position 1.
                statement.bindLong(20, value.get_id());
            }
        };
        // Each shared statement holds fixed SQL. Every caller binds all of its placeholders after
        // acquire, so values from an earlier call are overwritten before it executes.
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause every row is removed, and the method that runs it reports
                // no count.
                final String _query = "DELETE FROM core_media";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateItemByMediaId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // mediaId is matched with =, so a null mediaId matches no row. followTime reaches
                // this statement as the caller's String.
                final String _query = "UPDATE core_media SET subscribe = ? , followTime = ?  WHERE mediaId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateItemByMediaIdWithFollowUserName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The order of the SET list fixes the bind order: subscribe, followTime,
                // followUserName, and then the WHERE mediaId.
                final String _query = "UPDATE core_media SET subscribe = ? , followTime = ?, followUserName = ?  WHERE mediaId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateItemSubscribeByMediaId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There are two placeholders: 1 is subscribe and 2 is mediaId.
                final String _query = "UPDATE core_media SET subscribe = ? WHERE mediaId = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMediaSubStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholder order is subscribe, isCheckedServer, mediaId, which matches the
                // bind order in updateMediaSubStatus rather than its parameter order.
                final String _query = "UPDATE core_media SET subscribe = ? , isCheckedServer = ?  WHERE mediaId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateCheckServerStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The one placeholder is the new isCheckedServer value given to every row.
                final String _query = "UPDATE core_media SET isCheckedServer = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one Media inside its own transaction and returns the row id that SQLite
     * reports for the written row. If binding or execution throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the insert back.
     */
    @Override
    public long insertItem(Media media) {
        // Room's check for blocking DAO calls runs first, before any transaction state changes.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfMedia.insertAndReturnId(media);
            // Marking success before returning is what lets endTransaction in the finally commit
            // the insert rather than roll it back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertItems(List<? extends Media> media) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(media);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose _id matches the Media and returns how many rows were removed. Every
     * other field of the Media is ignored.
     */
    @Override
    public int deleteItem(Media media) {
        __db.assertNotSuspendingTransaction();
        // _total starts at 0 and takes the single handle result, so the returned value is exactly
        // that count.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__deletionAdapterOfMedia.handle(media);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row that matches media's _id and returns the number of rows
     * changed. A result of 0 means no row had that _id; nothing is inserted in its place.
     */
    @Override
    public int updateItem(Media media) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds this Media to the update statement, runs it, and returns the number of
            // rows changed.
            _total +=__updateAdapterOfMedia.handle(media);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the update once for each element inside one transaction, and handleMultiple sums the
     * per-row counts. For example, 3 Media of which only 2 have stored _ids return 2. An ABORT on
     * any element throws and rolls back the updates made earlier in the same call.
     */
    @Override
    public int updateItems(List<? extends Media> mediaList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfMedia.handleMultiple(mediaList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the shared DELETE inside a transaction and hands the statement back even when execution
     * throws.
     */
    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before beginTransaction and released after endTransaction, so
        // one finally covers both the transaction and the return of the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release has to come after execution. Releasing earlier would let another caller take
            // the same compiled statement and rebind it while it is still in use.
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    /**
     * The two-argument form changes only subscribe on rows with this mediaId. The overloads differ
     * only in how many Strings they take, and that count decides which SQL runs. Nothing is
     * returned, so a caller cannot tell whether any row matched.
     */
    @Override
    public void updateItemByMediaId(int subscribe, String mediaId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemSubscribeByMediaId.acquire();
        // Placeholders are bound before the transaction opens; binding only fills the statement
        // and changes no row.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, subscribe);
        _argIndex = 2;
        // A null mediaId is bound as NULL, and mediaId = NULL is never true in SQL, so the update
        // then changes no row.
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateItemSubscribeByMediaId.release(_stmt);
        }
    }

    /**
     * Sets subscribe and followTime on rows with this mediaId. followTime arrives as a String and
     * is bound as text, and a null followTime becomes SQL NULL in that column.
     */
    @Override
    public void updateItemByMediaId(int subscribe, String followTime, String mediaId) {
        __db.assertNotSuspendingTransaction();
        // Uses the shared statement without followUserName, so that column keeps whatever value it
        // held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemByMediaId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, subscribe);
        _argIndex = 2;
        if (followTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, followTime);
        }
        _argIndex = 3;
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateItemByMediaId.release(_stmt);
        }
    }

    /**
     * The parameters come as (subscribe, followTime, mediaId, followUserName), but the SQL expects
     * followUserName at position 3 and mediaId at position 4. The binds below therefore follow the
     * SQL, not the signature.
     */
    @Override
    public void updateItemByMediaId(int subscribe, String followTime, String mediaId,
            String followUserName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemByMediaIdWithFollowUserName.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, subscribe);
        _argIndex = 2;
        if (followTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, followTime);
        }
        _argIndex = 3;
        // Position 3 is followUserName. Swapping this bind with the mediaId bind would write the
        // id into followUserName and select rows by name.
        if (followUserName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, followUserName);
        }
        // mediaId is bound last because it is the WHERE value.
        _argIndex = 4;
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateItemByMediaIdWithFollowUserName.release(_stmt);
        }
    }

    /**
     * Builds its SQL on each call because the IN list needs one placeholder per id. For example, 3
     * ids give in (?,?,?), with subscribe at position 1, followTime at 2 and the ids at 3, 4 and
     * 5. The statement is compiled directly from __db rather than taken from a shared holder.
     */
    @Override
    public void updateItemsByMediaId(int subscribe, String followTime, List<String> mediaIds) {
        __db.assertNotSuspendingTransaction();
        // Room's StringUtil supplies the builder. appendPlaceholders writes n question marks
        // separated by commas, so n of 2 gives ?,?.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE core_media SET subscribe = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" , followTime = ");
        _stringBuilder.append("?");
        _stringBuilder.append("  WHERE mediaId  in (");
        // mediaIds must not be null, because size() is called on it directly. The placeholder
        // count taken here must equal the number of ids the loop below binds.
        final int _inputSize = mediaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // The two fixed arguments take positions 1 and 2, so the id loop starts at 3.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, subscribe);
        _argIndex = 2;
        if (followTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, followTime);
        }
        _argIndex = 3;
        // Each id takes the next position. A null id is bound as NULL and so matches no row, and
        // an id listed twice still updates each matching row only once.
        for (String _item : mediaIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Execution happens inside a transaction like the other writes, and the count of changed
        // rows is not returned.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes checkServer into isCheckedServer on every row. For example, passing 0 makes every row
     * match getUnCheckMedias, which selects rows whose value is not 1.
     */
    @Override
    public void updateCheckServerStatus(int checkServer) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckServerStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, checkServer);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCheckServerStatus.release(_stmt);
        }
    }

    /**
     * Sets subscribe and isCheckedServer on rows with this mediaId and returns how many rows
     * changed, which is 0 when the id is absent or null. The parameter order (mediaId, subStatus,
     * checkServer) differs from the bind order (subStatus, checkServer, mediaId).
     */
    @Override
    public int updateMediaSubStatus(String mediaId, int subStatus, int checkServer) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaSubStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, subStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, checkServer);
        _argIndex = 3;
        if (mediaId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mediaId);
        }
        __db.beginTransaction();
        try {
            // The changed-row count is taken before committing, so it can be returned after the
            // finally has ended the transaction and released the statement.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMediaSubStatus.release(_stmt);
        }
    }

    /**
     * Returns every row of core_media as a Single that runs the SELECT again on each subscription.
     * There is no ORDER BY, so rows come back in whatever order SQLite yields them.
     */
    @Override
    public Single<List<Media>> queryItems() {
        final String _sql = "SELECT * FROM core_media";
        // The query is taken from Room's pool with 0 arguments. It goes back to the pool only in
        // finalize below, not after the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom.createSingle defers the work until subscription, so calling queryItems itself
        // does not touch the database.
        return RxRoom.createSingle(new Callable<List<Media>>() {
            @Override
            public List<Media> call() throws Exception {
                // The cursor is opened on whichever thread subscribes, and the mapping below runs
                // on that thread too.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so the order
                    // of columns in SELECT * does not matter. A missing column throws here instead
                    // of producing mismatched fields.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
                    final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
                    final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
                    final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // The list is sized from the cursor's row count so it never has to grow. An
                    // empty table gives an empty list, never null.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    // The cursor starts before the first row, so each pass of moveToNext maps
                    // exactly one row into a fresh Media.
                    while (_cursor.moveToNext()) {
                        final Media _item;
                        _item = new Media();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmp_1;
                        // getString returns null for a NULL cell, so nullable text columns read
                        // back as null, the same way bind wrote them.
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                        _item.setMediaId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                        _item.setIcon(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                        _item.setDesc(_tmp_4);
                        final int _tmp_5;
                        // subscribeCnt, productCnt, type, subscribe and _count are read with
                        // getInt. _id, followTime, likeCnt, uploadTime and updateTime are read
                        // with getLong.
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                        _item.setSubscribeCnt(_tmp_5);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                        _item.setProductCnt(_tmp_6);
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                        _item.setOriginId(_tmp_8);
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                        _item.setSubscribe(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmp_10);
                        final long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                        _item.setFollowTime(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                        _item.setFollowUserName(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                        _item.setSource(_tmp_13);
                        final long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                        _item.setLikeCnt(_tmp_14);
                        final boolean _tmp_15;
                        final int _tmp_16;
                        // Any nonzero stored value reads as true, so 1 or 2 both give true and
                        // only 0 gives false.
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        _tmp_15 = _tmp_16 != 0;
                        _item.setCheckedServer(_tmp_15);
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                        _item.set_count(_tmp_17);
                        final long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                        _item.setUploadTime(_tmp_18);
                        final long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmp_19);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when a column lookup or a
                    // setter throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the rows whose subscribe equals the argument, with the latest followTime first.
     */
    @Override
    public Maybe<List<Media>> queryItemsByFavorType(int subscribe) {
        final String _sql = "SELECT * FROM core_media WHERE subscribe = ? ORDER BY followTime DESC ";
        // The argument is bound now, at call time. Every later subscription runs the query again
        // with this same value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subscribe);
        // Maybe.fromCallable runs call() on each subscription. The list it returns may be empty
        // but is never null, so the Maybe always emits a value instead of completing empty.
        return Maybe.fromCallable(new Callable<List<Media>>() {
            @Override
            public List<Media> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // The same name lookup as in queryItems. A change to the table's columns has
                    // to be made in every one of these row readers.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
                    final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
                    final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
                    final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // Rows arrive already sorted by followTime descending, and adding them in
                    // cursor order keeps that order in the list.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Media _item;
                        _item = new Media();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                        _item.setMediaId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                        _item.setIcon(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                        _item.setDesc(_tmp_4);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                        _item.setSubscribeCnt(_tmp_5);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                        _item.setProductCnt(_tmp_6);
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                        _item.setOriginId(_tmp_8);
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                        _item.setSubscribe(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmp_10);
                        final long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                        _item.setFollowTime(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                        _item.setFollowUserName(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                        _item.setSource(_tmp_13);
                        final long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                        _item.setLikeCnt(_tmp_14);
                        final boolean _tmp_15;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        // The stored 0 or 1 becomes the boolean flag, and any other nonzero value
                        // also reads as true.
                        _tmp_15 = _tmp_16 != 0;
                        _item.setCheckedServer(_tmp_15);
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                        _item.set_count(_tmp_17);
                        final long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                        _item.setUploadTime(_tmp_18);
                        final long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmp_19);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether the mapping finishes or throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing here rather than after call() is what lets repeated subscriptions
                // reuse the bound subscribe value.
                _statement.release();
            }
        });
    }

    /**
     * Matches either subscribe value. For example, (1, 2) returns rows with subscribe 1 or 2
     * merged into one list sorted by followTime descending. Passing the same value twice behaves
     * like queryItemsByFavorType.
     */
    @Override
    public Maybe<List<Media>> queryItemsByFavorTypeOR(int favorType, int favorTypeTwo) {
        final String _sql = "SELECT * FROM core_media WHERE subscribe = ? OR subscribe = ? ORDER BY followTime DESC";
        // The query is acquired with room for two arguments, and positions 1 and 2 are bound
        // before the Maybe is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, favorType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, favorTypeTwo);
        return Maybe.fromCallable(new Callable<List<Media>>() {
            @Override
            public List<Media> call() throws Exception {
                // The query runs only when the Maybe is subscribed, reading both subscribe values
                // bound above.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
                    final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
                    final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
                    final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // An empty result, for example when neither value occurs, gives an empty list
                    // that the Maybe still emits as a value.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Media _item;
                        _item = new Media();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                        _item.setMediaId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                        _item.setIcon(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                        _item.setDesc(_tmp_4);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                        _item.setSubscribeCnt(_tmp_5);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                        _item.setProductCnt(_tmp_6);
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                        _item.setOriginId(_tmp_8);
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                        _item.setSubscribe(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmp_10);
                        final long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                        _item.setFollowTime(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                        _item.setFollowUserName(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                        _item.setSource(_tmp_13);
                        final long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                        _item.setLikeCnt(_tmp_14);
                        final boolean _tmp_15;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        // The same nonzero-is-true conversion as the other readers, which keeps
                        // the flag consistent across every query.
                        _tmp_15 = _tmp_16 != 0;
                        _item.setCheckedServer(_tmp_15);
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                        _item.set_count(_tmp_17);
                        final long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                        _item.setUploadTime(_tmp_18);
                        final long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmp_19);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor on the error path as well.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The two bound values stay with this pooled query until the callable is
                // collected.
                _statement.release();
            }
        });
    }

    /**
     * Returns rows with either subscribe value and the given followUserName, sorted by uploadTime
     * ascending because there is no DESC, and capped at 20. For example, 30 matches return the 20
     * with the smallest uploadTime.
     */
    @Override
    public Maybe<List<Media>> queryItemsByFavorTypeByUserName(int favorType, int favorTypeTwo,
            String favorUserName) {
        // The parentheses keep the OR together. Without them, AND would bind tighter and the
        // user-name filter would apply only to the second subscribe value. OFFSET 0 means this
        // always returns the first page.
        final String _sql = "SELECT * FROM core_media WHERE (subscribe = ? OR subscribe = ?) AND followUserName = ? ORDER BY uploadTime LIMIT 20 OFFSET 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, favorType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, favorTypeTwo);
        _argIndex = 3;
        // A null favorUserName is bound as NULL. followUserName = NULL never holds in SQL, so the
        // list is then empty.
        if (favorUserName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, favorUserName);
        }
        return Maybe.fromCallable(new Callable<List<Media>>() {
            @Override
            public List<Media> call() throws Exception {
                // The query runs on subscription with all three values bound above.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
                    final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
                    final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
                    final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // The LIMIT caps the row count at 20, so this list holds at most 20 items.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Media _item;
                        _item = new Media();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                        _item.setMediaId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                        _item.setIcon(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                        _item.setDesc(_tmp_4);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                        _item.setSubscribeCnt(_tmp_5);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                        _item.setProductCnt(_tmp_6);
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                        _item.setOriginId(_tmp_8);
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                        _item.setSubscribe(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmp_10);
                        final long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                        _item.setFollowTime(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                        _item.setFollowUserName(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                        _item.setSource(_tmp_13);
                        final long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                        _item.setLikeCnt(_tmp_14);
                        final boolean _tmp_15;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        // Stored 0 reads as false and any other value reads as true.
                        _tmp_15 = _tmp_16 != 0;
                        _item.setCheckedServer(_tmp_15);
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                        _item.set_count(_tmp_17);
                        final long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                        _item.setUploadTime(_tmp_18);
                        final long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmp_19);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally even if a column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The three bound values stay attached until the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Returns rows whose mediaId is in the list, with the latest followTime first. An id listed
     * twice still yields its rows only once, because IN tests membership. A stored mediaId shared
     * by several rows yields all of those rows.
     */
    @Override
    public Maybe<List<Media>> queryItemsByMediaIds(List<String> mediaIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM core_media WHERE mediaId  in (");
        // mediaIds must not be null. The placeholder count and the pooled query's argument count
        // both come from this size, so 4 ids give in (?,?,?,?) and acquire(sql, 4).
        final int _inputSize = mediaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY followTime DESC");
        final String _sql = _stringBuilder.toString();
        // The IN list is the only argument, so no fixed arguments come before it.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound from position 1 in list order. A null id is bound as NULL and matches no
        // row.
        for (String _item : mediaIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return Maybe.fromCallable(new Callable<List<Media>>() {
            @Override
            public List<Media> call() throws Exception {
                // The query runs on subscription with the id list as it was bound at call time, so
                // later changes to the caller's list do not affect it.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
                    final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
                    final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
                    final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // The list follows the SQL's followTime order, not the order of mediaIds.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Media _item_1;
                        _item_1 = new Media();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item_1.set_id(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                        _item_1.setMediaId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                        _item_1.setIcon(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                        _item_1.setDesc(_tmp_4);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                        _item_1.setSubscribeCnt(_tmp_5);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                        _item_1.setProductCnt(_tmp_6);
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                        _item_1.setType(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                        _item_1.setOriginId(_tmp_8);
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                        _item_1.setSubscribe(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                        _item_1.setFilePath(_tmp_10);
                        final long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                        _item_1.setFollowTime(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                        _item_1.setFollowUserName(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                        _item_1.setSource(_tmp_13);
                        final long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                        _item_1.setLikeCnt(_tmp_14);
                        final boolean _tmp_15;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        // Any nonzero isCheckedServer value becomes true.
                        _tmp_15 = _tmp_16 != 0;
                        _item_1.setCheckedServer(_tmp_15);
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                        _item_1.set_count(_tmp_17);
                        final long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                        _item_1.setUploadTime(_tmp_18);
                        final long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item_1.setUpdateTime(_tmp_19);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on both the success path and the error path.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query sized for this list is held until the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Uses the same IN filter as queryItemsByMediaIds but has no ORDER BY, so rows come back in
     * whatever order SQLite produces, not in the order of mediaIds and not by followTime.
     */
    @Override
    public Maybe<List<Media>> getMediasByMediaIds(List<String> mediaIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // SQL keywords are case-insensitive, so IN here filters the same way as the lower-case in
        // of the method above.
        _stringBuilder.append(" FROM core_media WHERE mediaId IN (");
        final int _inputSize = mediaIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The argument count equals the list size. For example, 2 ids acquire a query with two
        // slots, bound at positions 1 and 2 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : mediaIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return Maybe.fromCallable(new Callable<List<Media>>() {
            @Override
            public List<Media> call() throws Exception {
                // The query runs on subscription using the ids bound above.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
                    final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
                    final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
                    final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // The list keeps the cursor's order, which this query does not fix.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Media _item_1;
                        _item_1 = new Media();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item_1.set_id(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                        _item_1.setMediaId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item_1.setName(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                        _item_1.setIcon(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                        _item_1.setDesc(_tmp_4);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                        _item_1.setSubscribeCnt(_tmp_5);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                        _item_1.setProductCnt(_tmp_6);
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                        _item_1.setType(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                        _item_1.setOriginId(_tmp_8);
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                        _item_1.setSubscribe(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                        _item_1.setFilePath(_tmp_10);
                        final long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                        _item_1.setFollowTime(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                        _item_1.setFollowUserName(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                        _item_1.setSource(_tmp_13);
                        final long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                        _item_1.setLikeCnt(_tmp_14);
                        final boolean _tmp_15;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        // A nonzero stored flag reads as true.
                        _tmp_15 = _tmp_16 != 0;
                        _item_1.setCheckedServer(_tmp_15);
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                        _item_1.set_count(_tmp_17);
                        final long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                        _item_1.setUploadTime(_tmp_18);
                        final long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item_1.setUpdateTime(_tmp_19);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is returned to the pool only when this callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Returns at most one Media for the id. Only the first row the cursor yields is read, and with
     * no ORDER BY nothing fixes which row that is when several rows share the mediaId.
     */
    @Override
    public Maybe<Media> queryItemByMediaId(String mediaId) {
        final String _sql = "SELECT * FROM core_media WHERE mediaId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null mediaId is bound as NULL, which matches no row, so the Maybe then completes
        // empty.
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        return Maybe.fromCallable(new Callable<Media>() {
            @Override
            public Media call() throws Exception {
                // The query runs on subscription with the mediaId bound above.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
                    final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
                    final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
                    final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final Media _result;
                    // moveToFirst returns false on an empty result, and _result is then null.
                    if (_cursor.moveToFirst()) {
                        _result = new Media();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _result.set_id(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                        _result.setMediaId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                        _result.setIcon(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                        _result.setDesc(_tmp_4);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                        _result.setSubscribeCnt(_tmp_5);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                        _result.setProductCnt(_tmp_6);
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                        _result.setOriginId(_tmp_8);
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                        _result.setSubscribe(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                        _result.setFilePath(_tmp_10);
                        final long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                        _result.setFollowTime(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                        _result.setFollowUserName(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                        _result.setSource(_tmp_13);
                        final long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                        _result.setLikeCnt(_tmp_14);
                        final boolean _tmp_15;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        // A stored 0 reads as false and anything else as true.
                        _tmp_15 = _tmp_16 != 0;
                        _result.setCheckedServer(_tmp_15);
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                        _result.set_count(_tmp_17);
                        final long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                        _result.setUploadTime(_tmp_18);
                        final long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _result.setUpdateTime(_tmp_19);
                    } else {
                        // Null from the callable makes Maybe.fromCallable complete without a
                        // value, so a subscriber sees onComplete instead of onSuccess when the id
                        // is absent.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back only when this callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Runs the same SQL as queryItemByMediaId but returns every matching row, so a caller can see
     * several rows that share a mediaId. An absent id gives an empty list, which is emitted as a
     * value rather than as an empty completion.
     */
    @Override
    public Maybe<List<Media>> queryItemListByMediaId(String mediaId) {
        final String _sql = "SELECT * FROM core_media WHERE mediaId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mediaId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mediaId);
        }
        return Maybe.fromCallable(new Callable<List<Media>>() {
            @Override
            public List<Media> call() throws Exception {
                // The query runs on subscription with the mediaId bound above.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
                    final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
                    final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
                    final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // The list holds every row for this mediaId in the order the cursor returns
                    // them.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Media _item;
                        _item = new Media();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                        _item.setMediaId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                        _item.setIcon(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                        _item.setDesc(_tmp_4);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                        _item.setSubscribeCnt(_tmp_5);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                        _item.setProductCnt(_tmp_6);
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                        _item.setOriginId(_tmp_8);
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                        _item.setSubscribe(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmp_10);
                        final long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                        _item.setFollowTime(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                        _item.setFollowUserName(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                        _item.setSource(_tmp_13);
                        final long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                        _item.setLikeCnt(_tmp_14);
                        final boolean _tmp_15;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        // Any nonzero value becomes true.
                        _tmp_15 = _tmp_16 != 0;
                        _item.setCheckedServer(_tmp_15);
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                        _item.set_count(_tmp_17);
                        final long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                        _item.setUploadTime(_tmp_18);
                        final long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmp_19);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether or not mapping succeeds.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is held until this callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Counts rows whose subscribe is 1 or 2. COUNT(subscribe) skips NULLs, but every row that
     * passes the WHERE has a non-null subscribe, so the result is the number of matching rows. For
     * example, subscribe values 1, 2, 0, 2 give 3.
     */
    @Override
    public Single<Integer> queryFollowedItemsCount() {
        final String _sql = "SELECT COUNT (subscribe) FROM core_media WHERE subscribe = 1 OR subscribe = 2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle runs the count again on each subscription, so every subscriber gets the
        // current total.
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // Column 0 is the only column in the aggregate result.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        // A NULL cell is kept as a null Integer instead of being read as a number.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    // When no row or a NULL value was read, this throws androidx.room.b_2 with the
                    // SQL in its message instead of returning null.
                    if (_result == null) {
                        throw new androidx.room.b_2("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when that exception is thrown.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The argument-free query goes back to the pool when this callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Returns up to 20 rows whose isCheckedServer is not 1, with no ORDER BY, so which 20 come
     * back is not fixed. Rows whose isCheckedServer is NULL are also left out, because NULL != 1
     * is not true in SQL. For example, stored values 0, 1, 0 give two rows.
     */
    @Override
    public Maybe<List<Media>> getUnCheckMedias() {
        // offset 0 always asks for the first page. Once updateMediaSubStatus or
        // updateCheckServerStatus sets rows to 1, those rows drop out, and the next call reaches
        // rows that were beyond the earlier 20.
        final String _sql = "SELECT * FROM core_media WHERE isCheckedServer != 1 LIMIT 20 offset 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<Media>>() {
            @Override
            public List<Media> call() throws Exception {
                // The query runs on subscription and has no bound arguments.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                    final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeCnt");
                    final int _cursorIndexOfProductCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "productCnt");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
                    final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe");
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
                    final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
                    final int _cursorIndexOfFollowUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "followUserName");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
                    final int _cursorIndexOfCheckedServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckedServer");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_count");
                    final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // The LIMIT means this list holds at most 20 items. It is empty, not null,
                    // when every row is checked.
                    final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Media _item;
                        _item = new Media();
                        final long _tmp;
                        _tmp = _cursor.getLong(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMediaId);
                        _item.setMediaId(_tmp_1);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmp_2);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfIcon);
                        _item.setIcon(_tmp_3);
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfDesc);
                        _item.setDesc(_tmp_4);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                        _item.setSubscribeCnt(_tmp_5);
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfProductCnt);
                        _item.setProductCnt(_tmp_6);
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfOriginId);
                        _item.setOriginId(_tmp_8);
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSubscribe);
                        _item.setSubscribe(_tmp_9);
                        final String _tmp_10;
                        _tmp_10 = _cursor.getString(_cursorIndexOfFilePath);
                        _item.setFilePath(_tmp_10);
                        final long _tmp_11;
                        _tmp_11 = _cursor.getLong(_cursorIndexOfFollowTime);
                        _item.setFollowTime(_tmp_11);
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfFollowUserName);
                        _item.setFollowUserName(_tmp_12);
                        final String _tmp_13;
                        _tmp_13 = _cursor.getString(_cursorIndexOfSource);
                        _item.setSource(_tmp_13);
                        final long _tmp_14;
                        _tmp_14 = _cursor.getLong(_cursorIndexOfLikeCnt);
                        _item.setLikeCnt(_tmp_14);
                        final boolean _tmp_15;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfCheckedServer);
                        // Rows selected here have a stored value other than 1. That value still
                        // reads back as true when it is nonzero, for example 2, and as false only
                        // when it is 0.
                        _tmp_15 = _tmp_16 != 0;
                        _item.setCheckedServer(_tmp_15);
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfCount);
                        _item.set_count(_tmp_17);
                        final long _tmp_18;
                        _tmp_18 = _cursor.getLong(_cursorIndexOfUploadTime);
                        _item.setUploadTime(_tmp_18);
                        final long _tmp_19;
                        _tmp_19 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmp_19);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally on every path.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when this callable is garbage collected.
                _statement.release();
            }
        });
    }
}
