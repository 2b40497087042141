/*
 * Room DAO that points PictorialBaseDao's raw pictorial queries at the column_pic table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class ColumnPicDao : PictorialBaseDao() {
    companion object {}
    override fun getTableName(): String = "column_pic"

}
