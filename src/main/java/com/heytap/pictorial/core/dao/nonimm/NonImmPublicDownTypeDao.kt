/*
 * Narrows the public-library DAO inherited from PublicDaoV10 to rows whose downType is 16, and
 * adds soft deletion and downType-16 reads on the public picture and group tables.
 */
package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao
import androidx.room.Query

import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial

/**
 * 公有库中只处理downType = 16的数据
 *
 */
@Dao
abstract class NonImmPublicDownTypeDao : PublicDaoV10() {

    /**
     * Appends the filter to the given clause and leaves whereArgs unchanged, since the constant
     * needs no placeholder; for example, "groupId = ?" becomes "groupId = ? and downType = 16".
     */
    override fun buildSubclassWhere(whereClause: String, whereArgs: Array<String?>?): Pair<String, Array<String?>?> {
       return Pair(
           "$whereClause and downType = 16",
           whereArgs
        )
    }

   /**
    * Soft delete that sets markDeleted on every picture of the group, whatever its downType, and
    * returns the rows changed.
    */
   @Query("update non_immersive_public_pic set markDeleted = 1 where groupId = :groupId")
   abstract fun markPicsDeletedByGroup(groupId: String): Int

    /**
     * 只查找downType = 16的pics
     */
    @Query("select * from non_immersive_public_pic where downType = 16")
    abstract fun queryDownType16Pics(): List<Pictorial>

    /**
     * 只查找downType = 16的组
     */
   @Query("select * from non_immersive_public_group where downType = 16")
    abstract fun queryDownType16Groups(): List<PicGroup>

    companion object
}
