/*
 * Points the inherited pictorial DAO at the sub_item_pic table through getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class SubItemPicDao: PictorialBaseDao() {

    override fun getTableName(): String {
        return "sub_item_pic"
    }

    companion object
}
