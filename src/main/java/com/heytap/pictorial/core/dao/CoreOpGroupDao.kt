/*
 * Room DAO for core_op_group that deletes rows whose endTime is strictly below a cutoff, inserts a
 * batch and reads every row.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.status2.CoreOpGroupEntity

@Dao
interface CoreOpGroupDao {
    @Query("delete from core_op_group where endTime < :t")
    fun deleteEndedBefore(t: Long)

    @Insert
    fun insertItems(items: List<CoreOpGroupEntity>)

    @Query("select * from core_op_group")
    fun getAll() : List<CoreOpGroupEntity>
}
