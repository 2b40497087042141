/*
 * Points the shared picture DAO logic at the slide small-picture table and adds a batch lookup by
 * group id.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import androidx.room.Query

import com.heytap.pictorial.core.dao.PictorialBaseDao
import com.heytap.pictorial.core.db.entity.Pictorial

@Suppress("KotlinNullnessAnnotation")
@Dao
abstract class NonImmSlideSmallPicDao : PictorialBaseDao() {

    override fun getTableName() = "non_immersive_slide_small_pic"

    /**
     * Returns every picture of each listed group; groups with no pictures add nothing, and the
     * order is not set.
     */
    @Query("select * from non_immersive_slide_small_pic where groupId in (:groupIds)")
    abstract fun querySmallPicsByGroupIds(groupIds: List<String>): List<Pictorial>

    companion object
}
