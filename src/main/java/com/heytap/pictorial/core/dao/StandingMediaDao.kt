/*
 * Points the inherited media DAO at the standing_media table through getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class StandingMediaDao: BaseMediaDao() {
    override fun getTableName(): String {
        return "standing_media"
    }

    companion object
}
