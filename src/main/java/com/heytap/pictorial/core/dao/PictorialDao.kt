/*
 * Points the inherited pictorial DAO at the pictorial table through getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class PictorialDao: PictorialBaseDao() {
    override fun getTableName(): String {
        return "pictorial"
    }

    companion object
}
