/*
 * Room DAO for the pic_operation table. It adds soft deletes that set markDeleted instead of
 * removing rows.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class PicOperationDao : PictorialBaseDao() {
    companion object {

    }

    override fun getTableName(): String = "pic_operation"

    /**
     * Flags every picture in the group and returns how many rows changed.
     */
    @Query("update pic_operation set markDeleted = 1 where groupId = :groupId")
    abstract fun markGroupDeleted(groupId: String): Int

    /**
     * Writes the given flag whichever way it points, so passing false clears an earlier soft
     * delete.
     */
    @Query("update pic_operation set markDeleted = :deleted where imageId in(:imageIds)")
    abstract fun markImagesDeleted(imageIds: List<String>, deleted: Boolean): Int
}
