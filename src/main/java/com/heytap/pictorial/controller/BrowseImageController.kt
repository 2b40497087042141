package com.heytap.pictorial.controller

import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the images being browsed, by mediaId, and tells its listeners the mediaId of each image
 * that becomes ready for browsing. PictorialDao releases an image when it deletes it.
 */
class BrowseImageController private constructor() {

    private val browsing = ConcurrentHashMap<String, LocalImageInfo3>()
    private val listeners = CopyOnWriteArrayList<(String) -> Unit>()

    fun browseImage(image: LocalImageInfo3) {
        browsing[image.mediaId] = image
        listeners.forEach { it(image.mediaId) }
    }

    fun addListener(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    fun releaseImage(mediaId: String) {
        browsing.remove(mediaId)
    }

    fun release() {
        browsing.clear()
        listeners.clear()
    }

    companion object {
        @JvmField
        val instance = BrowseImageController()

        @JvmStatic
        fun getInstance(): BrowseImageController = instance
    }
}
