package com.heytap.pictorial.theme

import com.nearme.cache.CacheManager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/**
 * The lock-screen carousel wallpapers: the cached images whose sourceKey is "carousel_wallpapers"
 * (DataConverters caches them so), in their carousel order.
 */
object CarouselWallpaperStore {

    private const val CAROUSEL_KEY = "carousel_wallpapers"

    @JvmStatic
    fun list(): List<LocalImageInfo3> = CacheManager.instance.getImages(CAROUSEL_KEY).sortedBy { it.order }

    @JvmStatic
    fun getWallpapers(): List<LocalImageInfo3> = list()

    /** Moves the image into the carousel, after the wallpapers already there. */
    @JvmStatic
    fun applyImage(image: LocalImageInfo3?) {
        image ?: return
        if (image.sourceKey == CAROUSEL_KEY) return
        image.order = (list().maxOfOrNull { it.order } ?: -1) + 1
        image.sourceKey = CAROUSEL_KEY
        CacheManager.instance.put(image.mediaId, image)
    }

    /**
     * A server wallpaper is cached by its server id (tag) without a file; once an image of that id
     * is downloaded, the wallpaper takes its file (extra).
     */
    @JvmStatic
    fun processImageList(images: MutableList<LocalImageInfo3>) {
        val wallpapers = list()
        for (image in images) {
            val path = image.extra
            if (image.tag == null || path.isNullOrEmpty() || !image.isDownloaded) continue
            wallpapers.filter { it.tag == image.tag && it.extra.isNullOrEmpty() }.forEach { it.extra = path }
        }
    }
}
