/*
 * Tracks hot_spot rows that tie a groupId to a startTime and endTime window, and compares endTime
 * with a caller's time to find active or expired groups and the pictorial rows of active ones.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.heytap.pictorial.core.db.entity.Pictorial
import app.status2.HotSpotInfoEntity as HotSpotEntity

/**
 * At t 500, a row ending at 500 is left out of both the active and the expired queries, since each
 * compares endTime strictly.
 */
@Dao
interface HotSpotDao {

    // 插入新的数据
    @Insert
    fun insertItems(list: List<HotSpotEntity>)


    // 删除过期数据
    @Query("delete from hot_spot where endTime < :t")
    fun deleteExpired(t:Long): Int

    // 获取可用的专题
    @Query("select * from pictorial where groupId in (select groupId from hot_spot where endTime > :t)")
    fun getActivePictorials(t: Long): List<Pictorial>

    @Query("select * from hot_spot")
    fun getAllHotSpots(): List<HotSpotEntity>

    // 获取可用的专题
    @Query("select * from hot_spot where endTime > :t")
    fun getActiveHotSpots(t: Long): List<HotSpotEntity>

    // 获取已经过期的专题
    @Query("select groupId from hot_spot where endTime < :t")
    fun getExpiredGroupIds(t: Long): List<String>

    @Query("select groupId from hot_spot")
    fun getGroupIds(): List<String>

    @Query("delete from hot_spot")
    fun deleteAll(): Int

    /**
     * Returns the number of rows removed; ids with no hot_spot row are ignored.
     */
    @Query("delete from hot_spot where groupId in (:groupIds)")
    fun deleteGroups(groupIds: List<String>): Int

    /**
     * Returns the number of rows changed, 0 when no row has this groupId.
     */
    @Query("update hot_spot set startTime = :startTime, endTime = :endTime where groupId = :groupId")
    fun updateTimeRange(groupId: String, startTime: Long, endTime: Long): Int
}
