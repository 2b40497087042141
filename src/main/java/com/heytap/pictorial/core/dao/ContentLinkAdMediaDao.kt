/*
 * Room DAO that points the shared media queries at the content_link_ad_media table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class ContentLinkAdMediaDao : BaseMediaDao() {
    companion object {

    }

    override fun getTableName(): String = "content_link_ad_media"
}
