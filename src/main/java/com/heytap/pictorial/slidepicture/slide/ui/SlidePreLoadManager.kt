package com.heytap.pictorial.slidepicture.slide.ui

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import app.keyguard.KeyguardImageId
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.mirror.MirrorBitmapCache
import com.heytap.pictorial.common_ui.mirror.SlideBitmapCache
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.slidepicture.doublestream.preload.DoubleStreamPreloadManager
import com.heytap.pictorial.utils.AppStateUtil
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.getDisplayPath
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Job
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
 * Prepares the slide screen ahead of its opening: ISlideService.preInitSlidePreLoadManager makes
 * one for the image the screen opens on, keeps it under a key the intent carries
 * ("slide_preload_key"), and it decodes the first page's picture and mirror while the activity
 * starts. The screen takes it up by that key (get) and shows the decoded bitmaps at once.
 */
class SlidePreLoadManager {

    /** The first page's bitmaps: the picture, its mirror, the double-stream cover and festival icons. */
    class SlideData {
        @Volatile
        var mainBitmap: Bitmap? = null

        @Volatile
        var bgBitmap: Bitmap? = null

        @Volatile
        var coverBitmap: Bitmap? = null

        val bitmapCache: MutableMap<Int, Bitmap> = ConcurrentHashMap()
    }

    val slideData = SlideData()

    /** Held while the first picture is decoded. */
    val largeTaskLock = ReentrantLock()

    /** Held while the first picture's mirror is decoded. */
    val mirrorBitmapLock = ReentrantLock()

    /** Held while the content view built ahead is handed over. */
    val viewLock = ReentrantLock()

    /** The slide content inflated ahead, taken over by the screen. */
    @Volatile
    var contentView: View? = null

    /** The image the screen opens on. */
    var entry: KeyguardImageId? = null
        private set

    /** The first page's data, once found. */
    @Volatile
    var currentData: BasePictorialData? = null

    /** True once the screen shows the mirror itself (the preloaded one is then not bound). */
    @Volatile
    var isMirrorReady = false

    /** True when the first page opens over the lock screen's mirror. */
    var isMirror = false
        private set

    var swipeEntrance = 0
        private set

    private val doubleStreamPreloadManager = DoubleStreamPreloadManager()

    private var eventManager: SlideEventManager? = null

    private var presenter: SlideViewPresenter? = null

    private var previewJob: Job? = null

    fun getDoubleStreamPreloadManager(): DoubleStreamPreloadManager = doubleStreamPreloadManager

    /** The event manager the preloaded presenter reports to (made on first use). */
    fun getSlideEventManager(): SlideEventManager =
        eventManager ?: SlideEventManager().also { eventManager = it }

    /** The presenter of the screen this manager prepares (made on first use). */
    fun getSlideViewPresenter(): SlideViewPresenter =
        presenter ?: SlideViewPresenter(getSlideEventManager()).also {
            it.setSlidePreloadManager(this)
            presenter = it
        }

    /** Starts decoding the first page of [imageId] (a lock-screen image id) off the main thread. */
    fun startPreview(imageId: String, swipeEntrance: Int) {
        val kid = KeyguardImageId.parse(imageId)
        entry = kid
        this.swipeEntrance = swipeEntrance
        val key = UniqueImageKey.createImageKey(
            kid.imageId,
            KeyguardImageId.getPullScene(kid, "ps"),
            KeyguardImageId.getGroupType(kid, "gt")
        )
        previewJob = preloadScope.launch { loadFirstPage(key) }
    }

    private suspend fun loadFirstPage(key: UniqueImageKey) {
        largeTaskLock.lock()
        try {
            val data = PictorialDataProxy.instance.getImageInfo(key) ?: return
            currentData = data
            val path = data.getDisplayPath()
            if (!path.isNullOrEmpty()) {
                slideData.mainBitmap = BitmapUtils.decodeBitmapFromPath(BaseApplication.getInstance(), path, null)
                    ?.also { SlideBitmapCache.getInstance().putBitmap(key, it) }
            }
        } catch (e: Throwable) {
            PictorialLog.logError(TAG, "[loadFirstPage] error: ${e.message}")
        } finally {
            largeTaskLock.unlock()
        }
        val data = currentData ?: return
        mirrorBitmapLock.lock()
        try {
            decodeMirrorBitmapTask(data)
            slideData.bgBitmap = MirrorBitmapCache.getInstance().removeBitmap(data.imageId)
            isMirror = slideData.bgBitmap != null
        } finally {
            mirrorBitmapLock.unlock()
        }
    }

    /** The screen started: the first page's data is known from here on. */
    fun onStart(activity: Activity) {
        PictorialLog.logInfo(TAG, "[onStart] ${activity.javaClass.simpleName}, data: ${currentData?.imageId}")
    }

    /** The double stream opens on the first page's picture: it becomes the stream's cover. */
    fun preloadNext() {
        preloadScope.launch {
            largeTaskLock.lock()
            val main = slideData.mainBitmap
            largeTaskLock.unlock()
            doubleStreamPreloadManager.mirrorLock.lock()
            try {
                if (slideData.coverBitmap == null) {
                    slideData.coverBitmap = main
                }
            } finally {
                doubleStreamPreloadManager.mirrorLock.unlock()
            }
        }
    }

    /** Drops what was prepared; the screen no longer needs it. */
    fun release() {
        previewJob?.cancel()
        contentView = null
        slideData.mainBitmap = null
        slideData.bgBitmap = null
        slideData.coverBitmap = null
        slideData.bitmapCache.clear()
        presenter = null
        eventManager = null
    }

    companion object {
        private const val TAG = "SlidePreLoadManager"

        @Volatile
        private var preLoadEnabled: Boolean = false

        @Volatile
        private var processReboot: Boolean = false

        @Volatile
        private var alive: Boolean = false

        private val managers = ConcurrentHashMap<String, SlidePreLoadManager>()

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

        /** Whether the process was restarted under the slide screen (it then opens without preload). */
        @JvmStatic
        fun isProcessReboot(): Boolean = processReboot

        @JvmStatic
        fun setProcessReboot(value: Boolean) {
            processReboot = value
        }

        /** Keeps [manager] for the screen that opens with [key]. */
        @JvmStatic
        fun putManager(key: String, manager: SlidePreLoadManager) {
            managers[key] = manager
        }

        /** The manager kept under [key]; it is handed over once. */
        @JvmStatic
        fun get(key: String): SlidePreLoadManager? = managers.remove(key)

        /** Drops every manager kept for a screen that never took it. */
        @JvmStatic
        fun clear() {
            managers.values.forEach { it.release() }
            managers.clear()
        }

        /** Whether a slide screen is alive. */
        @JvmStatic
        fun isAlive(): Boolean = alive

        @JvmStatic
        fun setAlive(value: Boolean) {
            alive = value
        }
    }
}
