/*
 * Points the inherited pictorial DAO at the advertisement table through getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class AdvertisementDao: PictorialBaseDao() {
    override fun getTableName(): String {
        return "advertisement"
    }

    companion object
}
