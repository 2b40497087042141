/*
 * Room DAO that points BaseMediaDao's shared media queries at the sub_item_media table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class SubItemMediaDao : BaseMediaDao() {
    companion object {}
    override fun getTableName(): String =
        "sub_item_media"

}
