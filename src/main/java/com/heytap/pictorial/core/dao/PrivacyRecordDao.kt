/*
 * Stores and looks up privacy records identified by event id and a date string. findRecord returns
 * null when no row matches that pair, insertRecord overwrites a conflicting row, and updateRecord
 * returns the number of rows it changed.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.heytap.pictorial.core.db.entity.privacy.PrivacyRecordEntity

@Dao
abstract class PrivacyRecordDao {
    @Insert(entity = PrivacyRecordEntity::class, onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecord(record: PrivacyRecordEntity)
    @Update(entity = PrivacyRecordEntity::class)
    abstract fun updateRecord(record: PrivacyRecordEntity): Int
    @Query("SELECT * FROM privacy_record WHERE event_id = :eventId AND date = :date")
    abstract fun findRecord(eventId: Long, date: String): PrivacyRecordEntity?
}
