/*
 * Room DAO that points BaseMediaDao's shared media queries at the column_media table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class ColumnMediaDao : BaseMediaDao() {
    companion object {}
    override fun getTableName(): String =
        "column_media"

}
