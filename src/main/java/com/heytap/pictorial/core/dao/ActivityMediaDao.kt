/*
 * Room DAO that points the shared media queries at the activity_media table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class ActivityMediaDao : BaseMediaDao() {
    companion object {

    }

    override fun getTableName(): String = "activity_media"
}
