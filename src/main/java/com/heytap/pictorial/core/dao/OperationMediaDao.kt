/*
 * Points the inherited media DAO at the operation_media table through getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class OperationMediaDao: BaseMediaDao() {
    override fun getTableName(): String {
        return "operation_media"
    }

    companion object
}
