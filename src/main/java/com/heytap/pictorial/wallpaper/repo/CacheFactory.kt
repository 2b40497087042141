/*
 * Function object that builds a fresh WallpaperCache each time it is invoked.
 */
package com.heytap.pictorial.wallpaper.repo

internal object CacheFactory : () -> WallpaperCache {
    override fun invoke(): WallpaperCache {
        return WallpaperCache()
    }
}
