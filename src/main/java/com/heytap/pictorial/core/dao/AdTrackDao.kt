/*
 * Stores ad tracking records in ad_track for retrying: Room inserts, deletes, updates and counts
 * them, getPendingRetries picks up to ten records due now, and deleteExpired drops those whose
 * retry window has closed.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.heytap.pictorial.core.db.entity.ad.AdTrackEntity

@Dao
abstract class AdTrackDao {
    val tableName: String
        get() = "ad_track"

    /**
     * Replaces any row with the same key and returns the new row id.
     */
    @Insert(entity = AdTrackEntity::class, onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTrack(item: AdTrackEntity): Long

    @Delete(entity = AdTrackEntity::class)
    abstract fun deleteTrack(item: AdTrackEntity): Int

    @Update(entity = AdTrackEntity::class)
    abstract fun updateTrack(item: AdTrackEntity): Int

    @Query("select count(*) from ad_track")
    abstract fun countTracks(): Int

    /**
     * At curTime 1000, a row with nextRetryTime 900 and retryExpiredTime 1500 is returned and one
     * with nextRetryTime 1200 is not; with no ordering, SQLite decides which ten come back.
     */
    fun getPendingRetries(curTime: Long): List<AdTrackEntity> {
        return queryRaw(
            SimpleSQLiteQuery(
                "select * from $tableName where nextRetryTime <= $curTime"
                        + " and retryExpiredTime >= $curTime limit 10"
            )
        )
    }

    @RawQuery
    abstract fun queryRaw(query: SupportSQLiteQuery): List<AdTrackEntity>

    /**
     * Removes every track whose retry window has closed, keeping ones still inside their retry
     * window.
     */
    @Query("delete from ad_track where retryExpiredTime < :curTime")
    abstract fun deleteExpired(curTime: Long): Int

    companion object
}
