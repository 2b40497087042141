package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.utils.AppStateUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Image ids whose mirror the slide screen has loaded itself; the preload decode leaves them alone. */
internal val mirrorLoadedIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

/** Image ids whose mirror decode the preload has started. */
internal val loadingImageIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

/** Bitmaps decoded while no screen of the app is in front are not kept. */
internal fun isInBackground(): Boolean = !AppStateUtil.getInstance().isForeground()

private val preloadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Queues the mirror decode of [data] off the main thread (decodeMirrorBitmapTask). */
internal fun decodeMirrorBitmap(data: BasePictorialData) {
    preloadScope.launch { decodeMirrorBitmapTask(data) }
}

/**
 * Prepares the slide screen ahead of its opening. What the started program uses of it so far:
 * the switch, set through ISlideService.updatePreLoad, that says whether preloading runs.
 */
class SlidePreLoadManager {

    companion object {

        @Volatile
        private var preLoadEnabled: Boolean = false

        /** Turns preloading on or off for the screens opened from now on. */
        @JvmStatic
        fun updatePreLoad(enabled: Boolean) {
            preLoadEnabled = enabled
        }

        @JvmStatic
        fun isPreLoadEnabled(): Boolean = preLoadEnabled

        /** The lock screen shows [imageId]: its bitmap and mirror are decoded for the first page. */
        @JvmStatic
        fun onImageShown(imageId: UniqueImageKey?) {
            imageId ?: return
            preloadScope.launch { preloadBitmapToCacheTask(imageId, imageId) }
        }
    }
}
