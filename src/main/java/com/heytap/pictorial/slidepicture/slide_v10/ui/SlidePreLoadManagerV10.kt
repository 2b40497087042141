package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.keyguard.KeyguardImageId
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.doublestream.preload.DoubleStreamPreloadManager
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.getDisplayPath
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Prepares the V10 slide screen ahead of its opening. The lock screen's image (its first page) and
 * their mirrors are decoded into the caches off the main thread, unless the slide screen already
 * shows. A manager made for one opening ([previewImage]) also resolves the entry's first data,
 * decodes its bitmaps into [slideState], preloads the double stream and lays out the slide UI, and
 * is handed to the opening activity under the intent's "slide_preload_key" with the slide event
 * manager that activity's presenter takes.
 */
class SlidePreLoadManagerV10 {

    companion object {
        private const val TAG = "SlidePreLoadManagerV10"

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** The managers made for an opening, by the key the intent carries. */
        private val managers = ConcurrentHashMap<String, SlidePreLoadManagerV10>()

        @Volatile
        private var processReboot = false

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

        fun putPreloadManager(key: String, manager: SlidePreLoadManagerV10) {
            managers[key] = manager
        }

        /** The manager registered under [key]; it is handed out once. */
        fun get(key: String): SlidePreLoadManagerV10? = managers.remove(key)

        /** Whether the process restarted since the slide screen was last opened. */
        fun setProcessReboot(value: Boolean) {
            processReboot = value
        }

        fun isProcessReboot(): Boolean = processReboot
    }

    /** Held while [slideState]'s main bitmap is written or read. */
    val mirrorLock = ReentrantLock()

    /** Held while [contentView] is laid out or handed to the activity. */
    val contentLock = ReentrantLock()

    /** The bitmaps and texts of the first page. */
    val slideState = SlideImageState()

    val doubleStreamPreloader = DoubleStreamPreloadManager()

    /** The slide UI laid out ahead of the activity, or null. */
    @Volatile
    var contentView: View? = null
        private set

    /** The first page's data, once the data task resolved it. */
    @Volatile
    var currentData: BasePictorialData? = null
        private set

    val isDoubleStreamEnabled: Boolean
        get() = DoubleStreamUtils.isDoubleStreamEnabled()

    private var entry: KeyguardImageId? = null
    private var swipeEntrance = 0
    private var doubleStreamPreloaded = false
    private var preparedItemView: View? = null
    private val slideEventManager = SlideEventManager()

    /** Loads the double stream's groups and its mirror (the cover bitmap). */
    val doubleStreamTask = Runnable {
        doubleStreamPreloader.loadDataFromMain()
        doubleStreamPreloaded = doubleStreamPreloader.loadMirrorBitmap(slideState)
    }

    fun getEntry(): KeyguardImageId? = entry

    /** The preloaded first data, as a list. */
    fun getDataList(): List<BasePictorialData> = listOfNotNull(currentData)

    fun getFirstData(): BasePictorialData? = currentData

    fun getDoubleStreamPreloadManager(): DoubleStreamPreloadManager = doubleStreamPreloader

    fun isDoubleStreamPreloaded(): Boolean = doubleStreamPreloaded

    fun getSlideEventManager(): SlideEventManager = slideEventManager

    /** Starts the preview of [imageId] (the intent's raw image id) off the main thread. */
    fun previewImage(imageId: String, swipeEntrance: Int) {
        this.entry = KeyguardImageId.parse(imageId)
        this.swipeEntrance = swipeEntrance
        scope.launch { runPreview(imageId) }
    }

    /**
     * The activity that opens with this manager: its slide UI is laid out ahead, unless it was
     * already.
     */
    fun attachActivity(activity: Activity) {
        if (contentView == null) {
            preInitItemView(activity)
        }
    }

    /** Runs the double-stream task and the data task, the double-stream task first when it is enabled. */
    private fun runPreview(strImage: String) {
        // Both branches run the same two tasks; only their order changes.
        if (isDoubleStreamEnabled) {
            doubleStreamTask.run()
            dataTask(strImage).run()
        } else {
            dataTask(strImage).run()
            doubleStreamTask.run()
        }
    }

    /** Resolves the entry's first data and prepares its bitmap, title and media icon. */
    fun dataTask(strImage: String) = Runnable {
        try {
            val id = entry ?: KeyguardImageId.parse(strImage)
            val key = UniqueImageKey.createImageKey(
                id.imageId,
                KeyguardImageId.getPullScene(id, "ps"),
                KeyguardImageId.getGroupType(id, "gt")
            )
            val data = PictorialDataProxy.impl.getImageInfo(key) ?: return@Runnable
            currentData = data
            maskTask(data).run()
            textTask(data).run()
            mediaTask(data.media).run()
        } catch (e: Throwable) {
            PictorialLog.logError(TAG, "[dataTask] error: " + e.message)
        }
    }

    /** Decodes the first page's picture into the main bitmap, under [mirrorLock]. */
    private fun maskTask(data: BasePictorialData) = Runnable {
        val path = data.getDisplayPath()
        if (path.isNullOrEmpty()) {
            return@Runnable
        }
        mirrorLock.lock()
        try {
            slideState.mainBitmap = BitmapUtils.decodeBitmapFromPath(BaseApplication.getInstance(), path, null)
        } finally {
            mirrorLock.unlock()
        }
    }

    /** The first page's title. */
    private fun textTask(data: BasePictorialData) = Runnable {
        slideState.caption = data.displayTitle
    }

    /** The first page's media icon, decoded from its local file. */
    private fun mediaTask(media: MediaData?) = Runnable {
        val path = media?.filePath
        if (!path.isNullOrEmpty()) {
            slideState.iconBitmap = BitmapUtils.decodeBitmapFromPath(BaseApplication.getInstance(), path, null)
        }
    }

    /**
     * Lays the slide UI (slide_viewpager_view_v10) out ahead of the activity, with the
     * application's inflater cloned onto [activity] so the views get the activity as their context.
     */
    private fun preInitItemView(activity: Activity) {
        try {
            PictorialLog.logInfo(TAG, "real start preInitItemView run")
            val inflater = LayoutInflater.from(BaseApplication.getInstance()).cloneInContext(activity)
            val view = inflater.inflate(R.layout.slide_viewpager_view_v10, null, false)
            layoutContentView(view)
            // When the view pager or its recycler view is absent, no item view is pre-built.
            val recyclerView = view.findViewById<SlideViewPager>(R.id.slide_view_pager)?.recyclerView
            if (recyclerView != null) {
                itemViewTask(inflater, recyclerView).run()
            }
        } catch (e: Throwable) {
            PictorialLog.logInfo(TAG, "[preInitItemView] " + Log.getStackTraceString(e))
        }
    }

    private fun layoutContentView(view: View) {
        contentLock.lock()
        try {
            contentView = view
        } finally {
            contentLock.unlock()
        }
    }

    /** Inflates the first page's item view in the pager's recycler view. */
    private fun itemViewTask(inflater: LayoutInflater, recyclerView: RecyclerView) = Runnable {
        preparedItemView = inflater.inflate(
            com.heytap.pictorial.slide.R.layout.image_item, recyclerView, false
        )
    }
}
