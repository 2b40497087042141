package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class LightTipMediaDao : BaseMediaDao() {
    companion object
    /**
     * BaseMediaDao builds its queries against this table name.
     */
    override val tableName: String
        get() = "light_tip_media"

}
