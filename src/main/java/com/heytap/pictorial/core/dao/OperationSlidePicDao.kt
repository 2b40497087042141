/*
 * Points the inherited pictorial DAO at the operation_slide_pic table through getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class OperationSlidePicDao: PictorialBaseDao() {

    override fun getTableName(): String {
        return "operation_slide_pic"
    }

    companion object
}
