/*
 * Runs the BaseMediaDao findAll and findByMediaId queries against subscribe_column_media, the name
 * it returns from getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class SubscribeColumnMediaDao: BaseMediaDao() {
    override fun getTableName(): String {
        return "subscribe_column_media"
    }

    companion object {}
}
