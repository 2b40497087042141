/*
 * Room DAO for the operation_group table. It takes the shared group queries from PicGroupBaseDao
 * and adds a full read and an in-place config update.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao
import androidx.room.Query
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.db.entity.PicGroup

@Dao
abstract class OperationGroupDao : PicGroupBaseDao() {
    companion object {

    }

    /**
     * Returns the number of rows changed, which is 0 when no group has that id. Room stores the
     * config through the type converter registered for OperationConfig.
     */
    @Query("update operation_group set operationConfig = :config where groupId = :groupId")
    abstract fun updateOperationConfig(groupId: String, config: OperationConfig): Int

    override fun getGroupTableName(): String = "operation_group"

    @Query("select * from operation_group")
    abstract fun getOperationGroups(): List<PicGroup>
}
