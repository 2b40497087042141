/*
 * Points the inherited pictorial DAO at the week_pic table through getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class WeekPicDao: PictorialBaseDao(){
    override fun getTableName(): String {
        return "week_pic"
    }

    companion object
}
