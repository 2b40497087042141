/*
 * Points the shared group DAO at the operation group table and adds a lookup of its expired group
 * ids.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import androidx.room.Query

import com.heytap.pictorial.core.dao.PicGroupBaseDao

@Suppress("KotlinNullnessAnnotation")
@Dao
abstract class NonImmOperationGroupDao : PicGroupBaseDao() {
    override fun getGroupTableName() = "non_immersive_operation_group"
    /**
     * Only createTime strictly below t counts; returns at most size ids, in no set order.
     */
    @Query("select groupId from non_immersive_operation_group where createTime < :t limit :size")
    abstract fun queryOperationExpiredGroupIds(t: Long, size: Int): List<String>

    companion object
}
