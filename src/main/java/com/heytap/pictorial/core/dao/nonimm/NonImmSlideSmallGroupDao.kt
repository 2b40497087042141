/*
 * Points the inherited PicGroupBaseDao members at non_immersive_slide_small_group. It adds an
 * expiry query and a bulk fetch of groups by id.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import androidx.room.Query
import com.heytap.pictorial.core.dao.PicGroupBaseDao
import com.heytap.pictorial.core.db.entity.PicGroup

@Dao
abstract class NonImmSlideSmallGroupDao : PicGroupBaseDao() {
    override fun getGroupTableName(): String {
        return "non_immersive_slide_small_group"
    }

    /**
     * The test is strictly older: a group whose createTime equals t is kept.
     */
    @Query("select groupId from non_immersive_slide_small_group where createTime < :t limit :size")
    abstract fun queryExpiredGroupIdsSmall(t: Long, size: Int): MutableList<String>

    /**
     * Ids with no row are skipped. Rows come back in SQLite's scan order, not in list order.
     */
    @Query("select * from non_immersive_slide_small_group where groupId in (:groupIds)")
    abstract fun queryGroupsByIds(groupIds: MutableList<String>): MutableList<PicGroup>

    companion object {}
}
