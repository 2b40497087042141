/*
 * Points the inherited PictorialBaseDao members at the content_link_ad_pic table by returning that
 * name from getTableName.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class ContentLinkAdPicDao : PictorialBaseDao() {

    override fun getTableName(): String {
        return "content_link_ad_pic"
    }

    companion object {}
}
