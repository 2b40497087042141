/*
 * Room DAO whose getGroupTableName override returns content_link_ad_group for PicGroupBaseDao.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class ContentLinkAdGroupDao : PicGroupBaseDao() {

    override fun getGroupTableName(): String = "content_link_ad_group"

    companion object

}
