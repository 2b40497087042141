/*
 * Room DAO whose getGroupTableName override returns push_group for PicGroupBaseDao.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class PushGroupDao : PicGroupBaseDao() {

    override fun getGroupTableName(): String = "push_group"

    companion object

}
