/*
 * Names subscribe_column_group as the group table for the inherited PicGroupBaseDao members,
 * through getGroupTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class SubscribeColumnGroupDao : PicGroupBaseDao() {


    override fun getGroupTableName(): String {
        return "subscribe_column_group"

    }

    companion object {}
}
