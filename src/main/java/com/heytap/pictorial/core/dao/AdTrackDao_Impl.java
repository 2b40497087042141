/*
 * Persists ad tracking records in the ad_track table through Room: one entity type is inserted,
 * updated and deleted by its _id, expired rows are purged by a time cutoff, rows are counted, and
 * callers' own queries are mapped back into entities. Each write opens its own transaction on the
 * shared RoomDatabase, commits only after the statement succeeds, and always ends the transaction
 * in a finally block. Reads go through DBUtil.query and close their cursor before returning.
 * readEntity is the single row-to-entity mapping that queryRaw uses for every row.
 */
package com.heytap.pictorial.core.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.heytap.pictorial.core.db.entity.ad.AdTrackEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdTrackDao_Impl extends AdTrackDao {

    /**
     * Database that owns every statement below; all transactions in this class begin and end on
     * it.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<AdTrackEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AdTrackEntity> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<AdTrackEntity> updateAdapter;
    public final SharedSQLiteStatement deleteExpiredStatement;

    /**
     * Reports that no type converters are needed, since every column maps to a long, an int or a
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public AdTrackDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<AdTrackEntity>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif turns an _id of 0 into NULL, so an entity that was never saved gets a key
                // from SQLite instead of 0. An _id of 5 is kept, and OR REPLACE then overwrites
                // any row already holding 5.
                return "INSERT OR REPLACE INTO `ad_track` (`_id`,`url`,`retryExpiredTime`,`nextRetryTime`,`retryCount`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, AdTrackEntity adTrackEntity) {
                // Bind indexes 1 to 5 must follow the column order in the INSERT text above.
                sqliteStatement.bindLong(1, adTrackEntity.get_id());
                if (adTrackEntity.getUrl() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, adTrackEntity.getUrl());
                }
                sqliteStatement.bindLong(3, adTrackEntity.getRetryExpiredTime());
                sqliteStatement.bindLong(4, adTrackEntity.getNextRetryTime());
                sqliteStatement.bindLong(5, adTrackEntity.getRetryCount());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AdTrackEntity>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `ad_track` WHERE `_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, AdTrackEntity adTrackEntity) {
                sqliteStatement.bindLong(1, adTrackEntity.get_id());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AdTrackEntity>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // _id is both set and matched, so it is bound twice. OR ABORT makes a constraint
                // violation throw rather than skip the row.
                return "UPDATE OR ABORT `ad_track` SET `_id` = ?,`url` = ?,`retryExpiredTime` = ?,`nextRetryTime` = ?,`retryCount` = ? WHERE `_id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, AdTrackEntity adTrackEntity) {
                sqliteStatement.bindLong(1, adTrackEntity.get_id());
                if (adTrackEntity.getUrl() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, adTrackEntity.getUrl());
                }
                sqliteStatement.bindLong(3, adTrackEntity.getRetryExpiredTime());
                sqliteStatement.bindLong(4, adTrackEntity.getNextRetryTime());
                sqliteStatement.bindLong(5, adTrackEntity.getRetryCount());
                // Sixth placeholder is the WHERE key; with no row at that _id, nothing changes and
                // the count is 0.
                sqliteStatement.bindLong(6, adTrackEntity.get_id());
            }
        };
        this.deleteExpiredStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only rows whose retry window closed before time are deleted.
                return "delete from ad_track where retryExpiredTime < ?";
            }
        };
    }

    @Override // com.heytap.pictorial.core.dao.AdTrackDao
    public int deleteExpired(long time) {
        // Room check that fails if this thread is inside a suspending transaction, where a
        // blocking call like this one must not run.
        this.database.assertNotSuspendingTransaction();
        // The shared statement is reused between calls, so it has to be bound again each time and
        // released afterwards.
        SupportSQLiteStatement acquire = this.deleteExpiredStatement.acquire();
        acquire.bindLong(1, time);
        this.database.beginTransaction();
        try {
            // Returns how many rows matched; with a cutoff of 1000, rows holding 999 go and rows
            // holding 1000 stay.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            // Without setTransactionSuccessful, which an exception skips, endTransaction rolls
            // back; the statement is released either way so the next call can acquire it.
            this.database.endTransaction();
            this.deleteExpiredStatement.release(acquire);
        }
    }

    @Override // com.heytap.pictorial.core.dao.AdTrackDao
    public int deleteTrack(AdTrackEntity adTrackEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deletes by _id alone and returns 0 when no row has that id.
            int handle = this.deletionAdapter.handle(adTrackEntity);
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.heytap.pictorial.core.dao.AdTrackDao
    public long insertTrack(AdTrackEntity adTrackEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the rowid of the inserted or replacing row.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(adTrackEntity);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // com.heytap.pictorial.core.dao.AdTrackDao
    public int countTracks() {
        // The pooled query takes no arguments and goes back to the pool in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from ad_track", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // A count query always returns one row; the 0 branch only guards against an empty
            // cursor.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Any column the cursor lacks gives index -1 and its field keeps the entity's default. A query
     * that selects only url yields entities with just url filled in.
     */
    public final AdTrackEntity readEntity(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndex(cursor, "_id");
        int urlIndex = CursorUtil.getColumnIndex(cursor, "url");
        int retryExpiredTimeIndex = CursorUtil.getColumnIndex(cursor, "retryExpiredTime");
        int nextRetryTimeIndex = CursorUtil.getColumnIndex(cursor, "nextRetryTime");
        int retryCountIndex = CursorUtil.getColumnIndex(cursor, "retryCount");
        AdTrackEntity adTrackEntity = new AdTrackEntity();
        if (idIndex != -1) {
            adTrackEntity.set_id(cursor.getInt(idIndex));
        }
        if (urlIndex != -1) {
            // A SQL NULL url stays null rather than becoming an empty string.
            adTrackEntity.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
        }
        if (retryExpiredTimeIndex != -1) {
            adTrackEntity.setRetryExpiredTime(cursor.getLong(retryExpiredTimeIndex));
        }
        if (nextRetryTimeIndex != -1) {
            adTrackEntity.setNextRetryTime(cursor.getLong(nextRetryTimeIndex));
        }
        if (retryCountIndex != -1) {
            adTrackEntity.setRetryCount(cursor.getInt(retryCountIndex));
        }
        return adTrackEntity;
    }

    @Override // com.heytap.pictorial.core.dao.AdTrackDao
    public List<AdTrackEntity> queryRaw(SupportSQLiteQuery queryStatement) {
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, queryStatement, false, null);
        try {
            // getCount sizes the list; a query with no rows returns an empty list, never null.
            ArrayList<AdTrackEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(readEntity(query));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override // com.heytap.pictorial.core.dao.AdTrackDao
    public int updateTrack(AdTrackEntity adTrackEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns 1 when a row with the entity's _id exists and 0 otherwise.
            int handle = this.updateAdapter.handle(adTrackEntity);
            this.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.database.endTransaction();
        }
    }
}
