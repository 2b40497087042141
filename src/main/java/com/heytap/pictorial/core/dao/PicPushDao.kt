/*
 * Points the inherited PictorialBaseDao members at the pic_push table by returning that name from
 * getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class PicPushDao : PictorialBaseDao() {
    override fun getTableName(): String {
        return "pic_push"
    }

    companion object {}
}
