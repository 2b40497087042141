/*
 * Binds the raw group queries of PicGroupBaseDao to the festival_wallpaper_group table.
 */
package com.heytap.pictorial.core.dao

import androidx.room.Dao

@Dao
abstract class FestivalWallpaperGroupDao: PicGroupBaseDao() {
    override fun getGroupTableName(): String {
        return "festival_wallpaper_group"
    }

    companion object
}
