/*
 * Singleton that reads carousel wallpapers from CarouselWallpaperStore and removes them from both
 * the in-memory cache and disk.
 */
package com.heytap.pictorial.data

import com.heytap.pictorial.theme.CarouselWallpaperStore
import com.nearme.cache.CacheManager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2
import com.nearme.utils.PictorialUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CarouselWallpapersModel {

    companion object {
        val instance: CarouselWallpapersModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CarouselWallpapersModel()
        }
    }

    /**
     * Each item's cache entry keyed by mediaId is removed at once on the calling thread. Its file
     * at item.extra is deleted in its own IO coroutine on GlobalScope. The method therefore
     * returns before the files are gone, and a failure on one file is printed without stopping the
     * others.
     */
    fun deleteWallpapers(list: List<LocalImageInfo3>) {
        for (item in list) {
            CacheManager.getInstance().remove(item.mediaId)
            GlobalScope.launch (Dispatchers.IO) {
                try {
                    PictorialUtils.deleteFile(item.extra)
                    LogUtil2.logInfo("CarouselWallpapersModel", "[deleteWallpapers] delete wallpaper file path: ${item.extra}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Invokes the callback synchronously on the caller's thread with whatever the store returns;
     * nothing is cached here.
     */
    fun loadWallpapers(callback: (List<LocalImageInfo3>) -> Unit) {
        callback.invoke(CarouselWallpaperStore.getWallpapers())
    }
}
