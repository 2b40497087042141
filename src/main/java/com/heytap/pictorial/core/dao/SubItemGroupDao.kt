/*
 * Room DAO that points PicGroupBaseDao's shared group queries at the sub_item_group table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class SubItemGroupDao : PicGroupBaseDao() {
    companion object {}
    override fun getGroupTableName(): String =
        "sub_item_group"

}
