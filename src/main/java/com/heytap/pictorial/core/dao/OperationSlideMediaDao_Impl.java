/*
 * Stores and loads Media objects as rows of the operation_slide_media table through Room's
 * SupportSQLite layer. The constructor defines three entity adapters (insert, delete, update) that
 * bind the same twenty columns in one fixed order, plus two shared statements: one deletes every
 * row, the other deletes by mediaId. All of them, and every query, go through the single
 * RoomDatabase passed in. Each write method wraps its work in a begin / setTransactionSuccessful /
 * end sequence, so a failure partway through a batch rolls back the whole batch. The two raw-query
 * readers rebuild Media objects from cursor rows, matching columns by name.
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

/**
 * Each adapter and statement is created once in the constructor and kept for the object's
 * lifetime, so every call reuses the same SQL definitions.
 */
public final class OperationSlideMediaDao_Impl extends OperationSlideMediaDao {
    /**
     * Every adapter, shared statement, transaction and cursor in this class is bound to this one
     * database instance.
     */
    public final RoomDatabase database;

    /**
     * Writes rows with INSERT OR REPLACE, so a Media whose primary key already exists overwrites
     * that row instead of failing the batch.
     */
    public final EntityInsertionAdapter<Media> insertAdapter;

    /**
     * Deletes a row only when every one of the twenty columns equals the bound Media value.
     */
    public final EntityDeletionOrUpdateAdapter<Media> deleteAdapter;

    /**
     * Rewrites all twenty columns of the row whose _id matches the Media. updateAll drives it.
     */
    public final EntityDeletionOrUpdateAdapter<Media> updateAdapter;

    /**
     * Reusable statement that empties the whole table. getVersion acquires it and then releases
     * it.
     */
    public final SharedSQLiteStatement clearStatement;

    /**
     * Reusable statement that removes every row whose mediaId equals the value bound at position
     * 1.
     */
    public final SharedSQLiteStatement deleteByMediaIdStatement;

    /**
     * The constructor only supplies SQL text and binders. The statements themselves are compiled
     * by Room when an adapter or shared statement is first used.
     */
    public OperationSlideMediaDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Media>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound _id of 0 into NULL. A Media with _id 0 therefore gets
                // a key chosen by SQLite. A Media with _id 42 keeps key 42 and replaces any
                // existing row 42.
                return "INSERT OR REPLACE INTO `operation_slide_media` (`_id`,`mediaId`,`name`,`icon`,`desc`,`subscribeCnt`,`productCnt`,`type`,`originId`,`subscribe`,`filePath`,`followTime`,`followUserName`,`source`,`likeCnt`,`isCheckedServer`,`_count`,`uploadTime`,`updateTime`,`devId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // Bind positions 1 to 20 follow the column list in createQuery exactly. Adding or
                // reordering a column means changing the query and all three binders together, or
                // values land in the wrong columns.
                stmt.bindLong(1, value.get_id());
                // String properties are checked first, so a null value is stored as SQL NULL
                // rather than passed to bindString.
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
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below
                // turn any non-zero value back into true.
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
        // In SQL a comparison with NULL is never true. A Media with any null String property
        // therefore matches no row here, and nothing is deleted for it.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `operation_slide_media` WHERE `_id` = ? AND `mediaId` = ? AND `name` = ? AND `icon` = ? AND `desc` = ? AND `subscribeCnt` = ? AND `productCnt` = ? AND `type` = ? AND `originId` = ? AND `subscribe` = ? AND `filePath` = ? AND `followTime` = ? AND `followUserName` = ? AND `source` = ? AND `likeCnt` = ? AND `isCheckedServer` = ? AND `_count` = ? AND `uploadTime` = ? AND `updateTime` = ? AND `devId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // Uses the same twenty positions and null handling as the insert binder. This
                // keeps each WHERE value paired with its column.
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
        // UPDATE OR ABORT stops the current statement on a constraint violation. Inside
        // updateAll's transaction, that exception also undoes the earlier updates in the list.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(database) {
            @Override
            public String createQuery() {
                // The SET clause also writes _id. Position 1 and the WHERE key at position 21 take
                // the same value, so the row keeps its key.
                return "UPDATE OR ABORT `operation_slide_media` SET `_id` = ?,`mediaId` = ?,`name` = ?,`icon` = ?,`desc` = ?,`subscribeCnt` = ?,`productCnt` = ?,`type` = ?,`originId` = ?,`subscribe` = ?,`filePath` = ?,`followTime` = ?,`followUserName` = ?,`source` = ?,`likeCnt` = ?,`isCheckedServer` = ?,`_count` = ?,`uploadTime` = ?,`updateTime` = ?,`devId` = ? WHERE `_id` = ?";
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
                // Position 21 is the WHERE key. A Media whose _id is not in the table changes
                // nothing and adds 0 to updateAll's total.
                stmt.bindLong(21, value.get_id());
            }
        };
        // Removes every row in the table. SharedSQLiteStatement lets callers reuse the compiled
        // statement through acquire and release instead of recompiling it each time.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "delete from operation_slide_media";
                return _query;
            }
        };
        // The mediaId is bound at position 1 after acquire. If several rows share that mediaId,
        // all of them are removed.
        this.deleteByMediaIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "delete from operation_slide_media where mediaId = ?";
                return _query;
            }
        };
    }

    // Clears the whole operation_slide_media table and returns the number of deleted rows.
    @Override
    public int getVersion() {
        // Checks that this blocking call is not made inside a suspending transaction, which it
        // cannot take part in.
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens. It is released in the finally
        // block, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed. For example, a table holding
            // 7 rows yields 7, and an empty table yields 0.
            int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // If setTransactionSuccessful was not reached because the delete threw, endTransaction
            // rolls back and the table keeps its rows.
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    /**
     * Inserts the whole list in one transaction. It returns one row id per item, in list order.
     * For example, three Media with _id 0 produce three new keys, with the first id belonging to
     * the first item.
     */
    @Override
    public List<Long> insertAll(List<? extends Media> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any item fails, the exception skips setTransactionSuccessful. The finally block's
            // endTransaction then rolls back the items already inserted in this call.
            List<Long> _result = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs a caller-built query and maps every row to a Media. Columns are found by name, so the
     * query may select any subset. For example, selecting only mediaId and name gives objects with
     * just those two fields set and the rest left at Media's defaults.
     */
    @Override
    public List<Media> rawQueryList(SupportSQLiteQuery stmt) {
        database.assertNotSuspendingTransaction();
        // The cursor is read directly, without copying it first, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(database, stmt, false, null);
        try {
            // A column missing from the result gives index -1. Each field below is set only when
            // its index is not -1.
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
            // The list is sized from the cursor's row count. A query with no rows returns an empty
            // list, not null.
            final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
            // Each row becomes a fresh Media, so the returned objects share no state.
            while(_cursor.moveToNext()) {
                final Media _item;
                _item = new Media();
                final long _tmpId;
                if (_cursorIndexOfId != -1) {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.set_id(_tmpId);
                }
                final String _tmpMediaId;
                if (_cursorIndexOfMediaId != -1) {
                    // SQL NULL in a text column is turned into a Java null before the setter runs.
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpMediaId = null;
                    } else {
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    _item.setMediaId(_tmpMediaId);
                }
                final String _tmpName;
                if (_cursorIndexOfName != -1) {
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item.setName(_tmpName);
                }
                final String _tmpIcon;
                if (_cursorIndexOfIcon != -1) {
                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmpIcon = null;
                    } else {
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                    }
                    _item.setIcon(_tmpIcon);
                }
                final String _tmpDesc;
                if (_cursorIndexOfDesc != -1) {
                    if (_cursor.isNull(_cursorIndexOfDesc)) {
                        _tmpDesc = null;
                    } else {
                        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                    }
                    _item.setDesc(_tmpDesc);
                }
                final int _tmpSubscribeCnt;
                if (_cursorIndexOfSubscribeCnt != -1) {
                    // Integer columns are read with getInt and long columns with getLong, matching
                    // the widths the binders wrote.
                    _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                    _item.setSubscribeCnt(_tmpSubscribeCnt);
                }
                final int _tmpProductCnt;
                if (_cursorIndexOfProductCnt != -1) {
                    _tmpProductCnt = _cursor.getInt(_cursorIndexOfProductCnt);
                    _item.setProductCnt(_tmpProductCnt);
                }
                final int _tmpType;
                if (_cursorIndexOfType != -1) {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _item.setType(_tmpType);
                }
                final String _tmpOriginId;
                if (_cursorIndexOfOriginId != -1) {
                    if (_cursor.isNull(_cursorIndexOfOriginId)) {
                        _tmpOriginId = null;
                    } else {
                        _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
                    }
                    _item.setOriginId(_tmpOriginId);
                }
                final int _tmpSubscribe;
                if (_cursorIndexOfSubscribe != -1) {
                    _tmpSubscribe = _cursor.getInt(_cursorIndexOfSubscribe);
                    _item.setSubscribe(_tmpSubscribe);
                }
                final String _tmpFilePath;
                if (_cursorIndexOfFilePath != -1) {
                    if (_cursor.isNull(_cursorIndexOfFilePath)) {
                        _tmpFilePath = null;
                    } else {
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                    }
                    _item.setFilePath(_tmpFilePath);
                }
                final long _tmpFollowTime;
                if (_cursorIndexOfFollowTime != -1) {
                    _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
                    _item.setFollowTime(_tmpFollowTime);
                }
                final String _tmpFollowUserName;
                if (_cursorIndexOfFollowUserName != -1) {
                    if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
                        _tmpFollowUserName = null;
                    } else {
                        _tmpFollowUserName = _cursor.getString(_cursorIndexOfFollowUserName);
                    }
                    _item.setFollowUserName(_tmpFollowUserName);
                }
                final String _tmpSource;
                if (_cursorIndexOfSource != -1) {
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    _item.setSource(_tmpSource);
                }
                final long _tmpLikeCnt;
                if (_cursorIndexOfLikeCnt != -1) {
                    _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
                    _item.setLikeCnt(_tmpLikeCnt);
                }
                final boolean _tmpIsCheckedServer;
                if (_cursorIndexOfCheckedServer != -1) {
                    // Any non-zero stored value counts as true. For example, 1 or 2 gives true and
                    // 0 gives false.
                    _tmpIsCheckedServer = _cursor.getInt(_cursorIndexOfCheckedServer) != 0;
                    _item.setCheckedServer(_tmpIsCheckedServer);
                }
                final int _tmpCount;
                if (_cursorIndexOfCount != -1) {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                    _item.set_count(_tmpCount);
                }
                final long _tmpUploadTime;
                if (_cursorIndexOfUploadTime != -1) {
                    _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
                    _item.setUploadTime(_tmpUploadTime);
                }
                final long _tmpUpdateTime;
                if (_cursorIndexOfUpdateTime != -1) {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                    _item.setUpdateTime(_tmpUpdateTime);
                }
                final String _tmpDevId;
                if (_cursorIndexOfDevId != -1) {
                    if (_cursor.isNull(_cursorIndexOfDevId)) {
                        _tmpDevId = null;
                    } else {
                        _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
                    }
                    _item.setDevId(_tmpDevId);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even if a getter or setter throws partway
            // through a row.
            _cursor.close();
        }
    }

    /**
     * Maps only the first row of the query's result and ignores the rest. For example, a query
     * matching 3 rows returns the Media for whichever row the query orders first.
     */
    @Override
    public Media rawQueryOne(SupportSQLiteQuery stmt) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, stmt, false, null);
        try {
            // Column lookup by name and the -1 checks work as in rawQueryList, so partial
            // projections are allowed here too.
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
            // moveToFirst returns false on an empty result, and the method then returns null
            // instead of an empty Media.
            if (_cursor.moveToFirst()) {
                _result = new Media();
                final long _tmpId;
                if (_cursorIndexOfId != -1) {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _result.set_id(_tmpId);
                }
                final String _tmpMediaId;
                if (_cursorIndexOfMediaId != -1) {
                    if (_cursor.isNull(_cursorIndexOfMediaId)) {
                        _tmpMediaId = null;
                    } else {
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    _result.setMediaId(_tmpMediaId);
                }
                final String _tmpName;
                if (_cursorIndexOfName != -1) {
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _result.setName(_tmpName);
                }
                final String _tmpIcon;
                if (_cursorIndexOfIcon != -1) {
                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmpIcon = null;
                    } else {
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                    }
                    _result.setIcon(_tmpIcon);
                }
                final String _tmpDesc;
                if (_cursorIndexOfDesc != -1) {
                    if (_cursor.isNull(_cursorIndexOfDesc)) {
                        _tmpDesc = null;
                    } else {
                        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                    }
                    _result.setDesc(_tmpDesc);
                }
                final int _tmpSubscribeCnt;
                if (_cursorIndexOfSubscribeCnt != -1) {
                    _tmpSubscribeCnt = _cursor.getInt(_cursorIndexOfSubscribeCnt);
                    _result.setSubscribeCnt(_tmpSubscribeCnt);
                }
                final int _tmpProductCnt;
                if (_cursorIndexOfProductCnt != -1) {
                    _tmpProductCnt = _cursor.getInt(_cursorIndexOfProductCnt);
                    _result.setProductCnt(_tmpProductCnt);
                }
                final int _tmpType;
                if (_cursorIndexOfType != -1) {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _result.setType(_tmpType);
                }
                final String _tmpOriginId;
                if (_cursorIndexOfOriginId != -1) {
                    if (_cursor.isNull(_cursorIndexOfOriginId)) {
                        _tmpOriginId = null;
                    } else {
                        _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
                    }
                    _result.setOriginId(_tmpOriginId);
                }
                final int _tmpSubscribe;
                if (_cursorIndexOfSubscribe != -1) {
                    _tmpSubscribe = _cursor.getInt(_cursorIndexOfSubscribe);
                    _result.setSubscribe(_tmpSubscribe);
                }
                final String _tmpFilePath;
                if (_cursorIndexOfFilePath != -1) {
                    if (_cursor.isNull(_cursorIndexOfFilePath)) {
                        _tmpFilePath = null;
                    } else {
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                    }
                    _result.setFilePath(_tmpFilePath);
                }
                final long _tmpFollowTime;
                if (_cursorIndexOfFollowTime != -1) {
                    _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
                    _result.setFollowTime(_tmpFollowTime);
                }
                final String _tmpFollowUserName;
                if (_cursorIndexOfFollowUserName != -1) {
                    if (_cursor.isNull(_cursorIndexOfFollowUserName)) {
                        _tmpFollowUserName = null;
                    } else {
                        _tmpFollowUserName = _cursor.getString(_cursorIndexOfFollowUserName);
                    }
                    _result.setFollowUserName(_tmpFollowUserName);
                }
                final String _tmpSource;
                if (_cursorIndexOfSource != -1) {
                    if (_cursor.isNull(_cursorIndexOfSource)) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    _result.setSource(_tmpSource);
                }
                final long _tmpLikeCnt;
                if (_cursorIndexOfLikeCnt != -1) {
                    _tmpLikeCnt = _cursor.getLong(_cursorIndexOfLikeCnt);
                    _result.setLikeCnt(_tmpLikeCnt);
                }
                final boolean _tmpIsCheckedServer;
                if (_cursorIndexOfCheckedServer != -1) {
                    _tmpIsCheckedServer = _cursor.getInt(_cursorIndexOfCheckedServer) != 0;
                    _result.setCheckedServer(_tmpIsCheckedServer);
                }
                final int _tmpCount;
                if (_cursorIndexOfCount != -1) {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                    _result.set_count(_tmpCount);
                }
                final long _tmpUploadTime;
                if (_cursorIndexOfUploadTime != -1) {
                    _tmpUploadTime = _cursor.getLong(_cursorIndexOfUploadTime);
                    _result.setUploadTime(_tmpUploadTime);
                }
                final long _tmpUpdateTime;
                if (_cursorIndexOfUpdateTime != -1) {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                    _result.setUpdateTime(_tmpUpdateTime);
                }
                final String _tmpDevId;
                if (_cursorIndexOfDevId != -1) {
                    if (_cursor.isNull(_cursorIndexOfDevId)) {
                        _tmpDevId = null;
                    } else {
                        _tmpDevId = _cursor.getString(_cursorIndexOfDevId);
                    }
                    _result.setDevId(_tmpDevId);
                }
            } else {
                // Callers must handle null, which means no row matched.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed on every path, including the null result and exceptions thrown
            // while mapping.
            _cursor.close();
        }
    }

    /**
     * Applies the update adapter to each item inside one transaction and returns the summed count
     * of rows changed. For example, for three Media where only two _id values exist in the table,
     * the result is 2.
     */
    @Override
    public int updateAll(List<? extends Media> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple binds and executes the UPDATE once per item, adding each statement's
            // affected-row count to the total.
            int _total = updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            // Without setTransactionSuccessful, because an update aborted, this rolls back every
            // update in the list.
            database.endTransaction();
        }
    }

    /**
     * The list is empty because every Media field is stored as a plain SQLite text or integer
     * value, the flag included as 0 or 1.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
