/*
 * Points the inherited PicGroupBaseDao members at non_immersive_slide_group and adds an expiry
 * query. The query has no order by, so SQLite decides which of the older groups fill the limit.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import androidx.room.Query
import com.heytap.pictorial.core.dao.PicGroupBaseDao

@Dao
abstract class NonImmSlideGroupDao : PicGroupBaseDao() {
    override fun getGroupTableName(): String {
        return "non_immersive_slide_group"
    }

    /**
     * Returns at most size groupIds with createTime older than t.
     */
    @Query("select groupId from non_immersive_slide_group where createTime < :t limit :size")
    abstract fun queryExpiredGroupIds(t: Long, size: Int): MutableList<String>

    companion object {}
}
