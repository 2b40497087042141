package com.nearme.cache

import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The image cache of the pull-image pipeline: every LocalImageInfo3 that is kept, keyed by mediaId
 * (its magazine is its sourceKey). PictorialDao reads and prunes it; the slot and wallpaper code put
 * into it. Order of the lists is the order images were put.
 */
class CacheManager private constructor() {

    private val images = ConcurrentHashMap<String, LocalImageInfo3>()
    private val order = java.util.Collections.synchronizedList(mutableListOf<String>())

    fun put(mediaId: String, image: LocalImageInfo3) {
        if (images.put(mediaId, image) == null) order.add(mediaId)
    }

    fun remove(mediaId: String?) {
        mediaId ?: return
        if (images.remove(mediaId) != null) order.remove(mediaId)
    }

    fun deleteImageById(mediaId: String?) = remove(mediaId)

    fun removeImageFromCache(mediaId: String?) = remove(mediaId)

    fun allImages(): MutableList<LocalImageInfo3> =
        synchronized(order) { order.mapNotNull { images[it] }.toMutableList() }

    fun getImages(magazineId: String): MutableList<LocalImageInfo3> =
        allImages().filter { it.sourceKey == magazineId }.toMutableList()

    fun listImagesByMagazine(magazineId: String): MutableList<LocalImageInfo3> = getImages(magazineId)

    fun getMagazineImages(magazineId: String): MutableList<LocalImageInfo3> = getImages(magazineId)

    fun list(): MutableList<LocalImageInfo3> = allImages()

    fun getImage(mediaId: String): LocalImageInfo3? = images[mediaId]

    /** The images of one source (a magazine id, or "carousel_wallpapers"), in the order put. */
    fun queryList(sourceKey: String): MutableList<LocalImageInfo3> = getImages(sourceKey)

    /** The image kept under mediaId; asking for one that is not kept throws NoSuchElementException. */
    fun queryInfo(mediaId: String): LocalImageInfo3 = images.getValue(mediaId)

    /** Drops entries whose downloaded file (extra) has gone from disk. */
    fun refresh() {
        allImages().forEach { image ->
            val path = image.extra
            if (!path.isNullOrEmpty() && !File(path).exists()) remove(image.mediaId)
        }
    }

    companion object {
        @JvmField
        val instance = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = instance

        /** The holder of the one cache, as the carousel code reaches it (holder.cacheManager). */
        @JvmStatic
        val holder: Holder get() = Holder

        /** Whether the picture is marked as a favorite (the favorite marks FavoriteStateCacheManager keeps). */
        @JvmStatic
        fun isFavorite(mediaId: String?): Boolean = mediaId != null && FavoriteStateCacheManager.contains(mediaId)
    }

    object Holder {
        val cacheManager: CacheManager get() = instance
    }

    /** The images kept under a source key, under the name the album import reads. */
    fun getImagesByCategory(sourceKey: String): MutableList<LocalImageInfo3> = queryList(sourceKey)
}
