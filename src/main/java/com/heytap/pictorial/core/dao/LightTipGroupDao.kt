/*
 * Room DAO that points PicGroupBaseDao at light_tip_group and adds one lookup by group age.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class LightTipGroupDao : PicGroupBaseDao() {
    companion object {}
    override fun getGroupTableName(): String =
        "light_tip_group"

    /**
     * Returns at most size ids whose createTime is strictly below t, in no set order; for example,
     * t = 1000 skips a group created at 1000.
     */
    @Query("select groupId from light_tip_group where createTime < :t limit :size")
    abstract fun findGroupIdsCreatedBefore(t: Long, size: Int): List<String>
}
