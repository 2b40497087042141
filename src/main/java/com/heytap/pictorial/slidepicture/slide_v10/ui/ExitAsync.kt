/*
 * Removes the controller stored under key 0 in the wallpaper controller pool.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.core.repo.WallpaperControllerPool

suspend fun exitAsync() {
    WallpaperControllerPool.removeController(0)
}
