package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class SubItemGroupDao : PicGroupBaseDao() {
    /**
     * The tableName used for raw queries comes from groupTableName.
     */
    companion object
    override val groupTableName: String
        get() = "sub_item_group"

}
