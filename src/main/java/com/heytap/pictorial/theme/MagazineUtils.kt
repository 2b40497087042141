package com.heytap.pictorial.theme

import com.nearme.cache.CacheManager
import com.nearme.cache.MagazineCache
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3
import com.nearme.utils.DataConverters

/** The magazine lists MagazineDisplayManager shows: built-in, pulled and the carousel. */
object MagazineUtils {

    /** Set once the display lists have been built the first time. */
    @Volatile
    @JvmStatic
    var isReady: Boolean = false

    /**
     * The magazine shown when nothing was pulled. The tree ships no built-in pictures, so it holds
     * no images.
     */
    @JvmStatic
    fun initBuiltInInfos(): LocalMagazineInfo3 = LocalMagazineInfo3().apply {
        magazineId = "local_built_in"
        sourceFrom = 0
        images = mutableListOf()
    }

    /** The pulled magazines (sourceFrom 2), oldest pull first (by the index in their id). */
    @JvmStatic
    fun getPulledMagazinesSortedById(): MutableList<LocalMagazineInfo3> =
        MagazineCache.instance.allMagazines()
            .filter { it.sourceFrom == 2 }
            .sortedBy { DataConverters.parsePullImageIndex(it.magazineId) }
            .toMutableList()

    /** Keeps the images of a finished pull in the image cache. */
    @JvmStatic
    fun setPulledImages(images: List<LocalImageInfo3>) {
        images.forEach { CacheManager.instance.put(it.mediaId, it) }
    }

    @JvmStatic
    fun getSortedCarouselWallpapers(): MutableList<LocalImageInfo3> = CarouselWallpaperStore.list().toMutableList()
}
