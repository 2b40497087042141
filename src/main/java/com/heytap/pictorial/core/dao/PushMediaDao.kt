/*
 * Room DAO that points the shared media queries at the push_media table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class PushMediaDao: BaseMediaDao() {
    companion object {

    }

    override fun getTableName(): String = "push_media"
}
