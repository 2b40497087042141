package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class SubscribeColumnPicDao : PictorialBaseDao() {
    companion object {}
    /**
     * Every query in PictorialBaseDao runs against this table.
     */
    override val tableName: String
        get() = "subscribe_column_pic"

}
