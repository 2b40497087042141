package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class SubItemMediaDao : BaseMediaDao() {
    companion object
    /**
     * BaseMediaDao builds its queries against this table name.
     */
    override val tableName: String
        get() = "sub_item_media"

}
