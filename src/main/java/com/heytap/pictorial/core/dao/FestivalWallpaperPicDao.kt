/*
 * Room DAO that points the shared picture queries at the festival_wallpaper_pic table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class FestivalWallpaperPicDao : PictorialBaseDao() {
    companion object {

    }

    override fun getTableName(): String = "festival_wallpaper_pic"
}
