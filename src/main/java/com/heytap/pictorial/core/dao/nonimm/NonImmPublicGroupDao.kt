/*
 * Points the shared group DAO at the public group table and adds a lookup of its expired group
 * ids.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import androidx.room.Query

import com.heytap.pictorial.core.dao.PicGroupBaseDao

@Suppress("KotlinNullnessAnnotation")
@Dao
abstract class NonImmPublicGroupDao : PicGroupBaseDao() {


    override fun getGroupTableName() = "non_immersive_public_group"


    /**
     * Only createTime strictly below t counts; returns at most size ids, in no set order.
     */
    @Query("select groupId from non_immersive_public_group where createTime < :t limit :size")
    abstract fun queryPublicExpiredGroupIds(t: Long, size: Int): List<String>

    companion object
}
