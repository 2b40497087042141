package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Prepares the V10 slide screen ahead of its opening. What is in so far: the bitmaps of the image
 * the lock screen shows (its first page) and their mirrors are decoded into the caches off the
 * main thread, unless the slide screen already shows.
 */
class SlidePreLoadManagerV10 {

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** Image ids whose mirror the slide screen has loaded itself; the preload leaves them alone. */
        @JvmField
        val finishedImageIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** Image ids whose mirror decode the preload has started. */
        @JvmField
        val pendingImageIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** Set by the slide screen while it is shown; decoded bitmaps are then not cached. */
        @Volatile
        @JvmStatic
        var isSlideShowing = false

        /** Queues the mirror decode of [data]. */
        @JvmStatic
        fun decodeMirrorBitmap(data: BasePictorialData) {
            scope.launch { decodeMirrorBitmapTask(data) }
        }

        /** The lock screen shows [imageId]: its bitmap and mirror are decoded for the first page. */
        @JvmStatic
        fun onImageShown(imageId: UniqueImageKey?) {
            imageId ?: return
            scope.launch { preloadBitmapToCacheTask(imageId, imageId) }
        }
    }
}
