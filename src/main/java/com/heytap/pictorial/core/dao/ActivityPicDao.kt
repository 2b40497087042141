/*
 * Room DAO whose getTableName override returns activity_pic for PictorialBaseDao.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class ActivityPicDao : PictorialBaseDao() {

    override fun getTableName(): String = "activity_pic"

    companion object

}
