package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.core.dao.WallpaperDao
import com.heytap.pictorial.core.db.CoreDatabase

/**
 * Providing [WallpaperDao] - the data access object for wallpaper images
 */
private object WallpaperDaoProvider : () -> WallpaperDao {
    /**
     * Each call asks the database singleton for its DAO; no DAO is held here.
     */
    override fun invoke(): WallpaperDao = CoreDatabase.getInstance().getWallpaperDao()
}
