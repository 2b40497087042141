/*
 * Room DAO that points PicGroupBaseDao's shared group queries at the column_group table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class ColumnGroupDao : PicGroupBaseDao() {
    companion object {}
    override fun getGroupTableName(): String =
        "column_group"

}
