/*
 * Binds the raw group queries of PicGroupBaseDao to the operation_slide_group table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class OperationSlideGroupDao: PicGroupBaseDao() {
    override fun getGroupTableName(): String {
        return "operation_slide_group"
    }

    companion object
}
