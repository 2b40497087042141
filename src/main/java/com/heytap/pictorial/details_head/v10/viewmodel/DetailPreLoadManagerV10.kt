/*
 * Preloads the detail screen's content view and its top thumbnail bitmap before the screen shows
 * them, and keeps those thumbnails in a shared cache keyed by image id that holds at most 30
 * entries. preloadTopBitmap decodes a thumbnail already on disk on the IO dispatcher. If the file
 * is not on disk, it starts a Glide load whose ThumbnailTarget stores a copy, and both paths end
 * in putPreloadTopBitmap. initLayout inflates the layout on a background coroutine under viewLock
 * and warms several data singletons, while view, urls and lock expose what was prepared. release
 * sets the released flag that is checked before decoding, a Glide load or inflation starts, then
 * clears references and, outside a fixed set of scenes, evicts the current image's cached bitmap.
 */
package com.heytap.pictorial.details_head.v10.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details_head.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils2

import app.pictorial.view.PictorialView
import support.isContextAlive

import io.reactivex.Single

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import com.heytap.pictorial.api.app.IMarketAppDownloadClientService
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.ReadyGate

class DetailPreLoadManagerV10 : PictorialView {
    /**
     * Only release sets this, and nothing shown resets it, so once true the preload, inflation and
     * preloadBeforeOnCreate paths skip their work.
     */
    internal var released: Boolean = false
        private set
    private var preloadUrls: List<String>? = null
    private var contentView: View? = null
    private var decorView: View? = null
    private val viewLock = ReentrantLock()
    private val decorLock = ReentrantLock()
    private val bitmapLock = ReentrantLock()
    /**
     * Per-instance copy of decoded thumbnails, filled only on the local-file path; release clears
     * it. The same bitmaps also go into the shared companion cache.
     */
    private var bitmapMap: MutableMap<String, Bitmap?> = Collections.synchronizedMap(mutableMapOf())
    private var preloadEnabled = false
    /**
     * Holds the scene last passed to preloadTopBitmap or initLayout; release reads it to decide
     * whether the shared cached bitmap is evicted.
     */
    private var fromScene: Int = 0
    private var pictorialData: BasePictorialData? = null

    @SuppressLint("CheckResult")
    override fun preloadTopBitmap(data: BasePictorialData?, isSlide: Boolean, fromScene: Int) {
        val startTime = System.currentTimeMillis()
        this.fromScene = fromScene
        pictorialData = data
        // The callable runs on the IO scheduler and always returns true, so the success callback
        // has nothing to do; errors are only logged.
        Single.fromCallable {
            // Taken inside the callable and released in doFinally, so two preloads never decode at
            // the same time.
            bitmapLock.lock()
            val downloadThumbUrl = data?.downloadThumbUrl
            if (data != null && !TextUtils.isEmpty(downloadThumbUrl)) {
                val localPath = FileUtils2.getLocalPath(downloadThumbUrl)
                if (FileUtils2.isFileExists(localPath)) {
                    if (!released) {
                        // Fall back to the group id when the image has no id of its own
                        var imageId = data.imageId
                        if (imageId.isEmpty()) {
                            imageId = data.groupId
                        }
                        // If both ids are empty nothing is stored; for example, imageId "" with
                        // groupId "g1" stores the bitmap under "g1".
                        if (imageId.isNotEmpty()) {
                            // A failed decode returns null, which puts a null entry in bitmapMap
                            // and leaves the shared cache untouched.
                            bitmapMap[imageId] = BitmapUtils.decodeBitmapFromPath(
                                BaseApplication.instance,
                                localPath,
                                BitmapFactory.Options()
                            )?.also { bitmap ->
                                putPreloadTopBitmap(imageId, bitmap)
                                PictorialLog.logDebug(TAG, "[preloadTopBitmap] detail fragment create, thumbUrl bitmap stored successfully imageId: $imageId")
                            }
                        }
                    }
                } else if (!released) {
                    // The file is not on disk, so Glide fetches it while skipping its memory
                    // cache; ThumbnailTarget stores the result asynchronously, after this callable
                    // has already returned.
                    Glide.with(BaseApplication.instance).asBitmap().skipMemoryCache(true)
                        .load(downloadThumbUrl)
                        .into(ThumbnailTarget(data))
                }
            }
            true
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally {
                bitmapLock.unlock()
                PictorialLog.logDebug(
                    TAG,
                    "[preloadTopBitmap] get pre-bitmap success, imageId: ${data?.imageId}, cost time: ${System.currentTimeMillis() - startTime}"
                )
            }
            .subscribe({
            }, { e ->
                PictorialLog.logVerbose(
                    TAG,
                    "[preloadTopBitmap] error = ${Log.getStackTraceString(e)}"
                )
            })
    }

    override val urls: List<String>?
        get() = preloadUrls

    override val view: View?
        get() = contentView

    override val lock: ReentrantLock
        get() = viewLock

    /**
     * Does nothing for a context that is no longer alive. Each URL is warmed into Glide's disk
     * cache as source data, then the list is kept for the urls property.
     */
    override fun preloadUrls(context: Context, urls: List<String>) {
        if (context.isContextAlive()) {
            for (url in urls) {
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload()
            }
            setPreloadUrls(urls)
        }
    }

    @get:MainThread
    @set:MainThread
    override var isImmersive: Boolean
        get() = preloadEnabled
        set(preloadEnabled) {
            this.preloadEnabled = preloadEnabled
        }

    /**
     * Resets the shared shown flag, then starts inflation and data warm-up; both only launch
     * coroutines, so this returns at once.
     */
    override fun initLayout(activity: Activity, fromScene: Int) {
        this.fromScene = fromScene
        PictorialView.isShown = false
        initContentView(activity)
        initData()
    }

    @SuppressLint("CheckResult")
    override fun attachTo(parent: ViewGroup) {
    }

    /**
     * The flag is set first so background work that checks it stops storing results. Each lock is
     * unlocked only when this thread holds it, because ReentrantLock.unlock throws for a
     * non-owner.
     */
    override fun release() {
        released = true
        if (lock.isLocked && lock.isHeldByCurrentThread) {
            lock.unlock()
        }
        if (decorLock.isLocked && decorLock.isHeldByCurrentThread) {
            decorLock.unlock()
        }
        if (bitmapLock.isLocked && bitmapLock.isHeldByCurrentThread) {
            bitmapLock.unlock()
        }
        setPreloadUrls(null)
        setContentView(null)
        setDecorView(null)
        try {
            bitmapMap.clear()
            val from = fromScene
            // Scenes 0, 6, 7, 8, 9, 11 and 12 keep the shared cached bitmap for later use, and any
            // other scene evicts it; for example, fromScene 3 removes it and fromScene 7 keeps it.
            if (from != 0 &&
                from != 7 &&
                from != 6 &&
                from != 8 &&
                from != 11 &&
                from != 9 &&
                from != 12
            ) {
                pictorialData?.imageId?.let {
                    removePreloadTopBitmap(it)
                }
            }
            pictorialData = null
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[release] error = ${e.message}")
        }
    }

    fun setDecorView(decorView: View?) {
        this.decorView = decorView
    }

    fun setPreloadUrls(preloadUrls: List<String>?) {
        this.preloadUrls = preloadUrls
    }

    fun setContentView(contentView: View?) {
        this.contentView = contentView
    }

    @SuppressLint("CheckResult")
    private fun initContentView(activity: Activity) {
        val startTime = System.currentTimeMillis()
        if (activity is FragmentActivity) {
            // lifecycleScope cancels this work when the activity is destroyed; display priority
            // lets inflation compete with UI work.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY)

                if (released) return@launch

                try {
                    // If a view already exists, for example from preloadBeforeOnCreate, its
                    // MutableContextWrapper is rebased onto this activity. tryLock waits at most
                    // 200 ms, and on timeout the rebinding is skipped rather than blocking.
                    if (viewLock.tryLock(200, TimeUnit.MILLISECONDS)) {
                        view?.let {
                            val mContext = it.context
                            if (mContext is MutableContextWrapper) {
                                mContext.baseContext = activity
                            }
                        }
                        viewLock.unlock()
                    }
                } catch (ex: Exception) {
                }
                // Inflating through a MutableContextWrapper lets a later initLayout swap the base
                // context to a new activity without inflating again.
                val mInflater = LayoutInflater.from(activity).cloneInContext(MutableContextWrapper(activity))
                // Double-checked: the outer test avoids locking when a view exists, and the inner
                // test after locking stops a second inflation when another path finished first.
                if (view == null) {
                    try {
                        viewLock.lock()
                        if (view == null) {
                            PictorialLog.logDebug(
                                "DetailPreLoadManagerV10",
                                "[initContentView] start......"
                            )
                            val inflate =
                                mInflater.inflate(
                                    R.layout.pictorial_details_activity_10,
                                    null,
                                    false
                                )
                            // A view inflated after release is dropped so it is not kept past
                            // release.
                            if (inflate != null && !released) {
                                setContentView(inflate)
                            }
                            PictorialLog.logDebug(
                                "DetailPreLoadManagerV10",
                                "[initContentView] end, view is null: ${inflate == null}......"
                            )
                        }
                    } catch (ex: Exception) {
                        PictorialLog.logVerbose(
                            "DetailPreLoadManagerV10",
                            "[initLayout] error = ${Log.getStackTraceString(ex)}"
                        )
                    } finally {
                        viewLock.unlock()
                        PictorialLog.logDebug(
                            "DetailPreLoadManagerV10",
                            "[initLayout] detail fragment view: ${System.currentTimeMillis() - startTime}"
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        // Runs in a scope that nothing cancels. The calls use empty keys and discard their
        // results, and any exception is swallowed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ImageData("", "")
                PictorialDataProxy.instance.getImageInfo(UniqueImageKey.createImageKey("", PullScene.DEFAULT.type, GroupType.NORMAL.type))
                (ReadyGate.awaitInstance().build("/market/appDownload").navigation() as IMarketAppDownloadClientService).initMarketAppDownloadClient()
                UIPictorialStatusViewModel.getInstance().hasUIPictorialStatusData("")
            } catch (ex: Exception) {
            }
        }

    }

    /**
     * Glide target for the network path; stores the thumbnail under imageId, or groupId when
     * imageId is empty.
     */
    private class ThumbnailTarget(private val data: BasePictorialData) : CustomTarget<Bitmap?>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
            // A bitmap without a config is not stored.
            resource.config?.let {
                val imageId = data.imageId.ifEmpty { data.groupId }
                // An immutable copy is cached, so the cached bitmap is separate from the resource
                // Glide keeps and may reuse after the target is cleared.
                val storeBitmap = resource.copy(it, false)
                putPreloadTopBitmap(imageId, storeBitmap)
                PictorialLog.logDebug(TAG, "[preloadTopBitmap] detail fragment create, thumbUrl bitmap stored successfully imageId: ${data.imageId}")
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // 无需处理
        }
    }

    companion object {
        private const val TAG = "DetailPreLoadManagerV10"
        private const val MAX_SIZE = 30

        /**
         * The third argument turns on access order, so every get moves an entry to the end. A
         * LinkedHashMap is not thread-safe, so every access here is synchronized on the map.
         */
        private val preloadBitmapMap = object : LinkedHashMap<String, Bitmap?>(16, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap?>?): Boolean {
                // On the 31st insert the least recently used entry is recycled and dropped,
                // leaving 30.
                if (size > MAX_SIZE) {
                    eldest?.value?.takeIf { !it.isRecycled }?.let { bitmap ->
                        bitmap.recycle()
                        val eldestKey = eldest.key
                        // Eviction happens after this method returns, so the logged size still
                        // counts the evicted entry, for example 31.
                        val currentSize = size
                        PictorialLog.logDebug(TAG, "[LRU] auto remove eldest bitmap, imageId: $eldestKey, currentSize: $currentSize")
                    }
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun getPreloadTopBitmap(imageId: String): Bitmap? {
            synchronized(preloadBitmapMap) {
                return preloadBitmapMap[imageId]?.let { bitmap ->
                    if (bitmap.isRecycled) {
                        PictorialLog.logDebug(TAG, "[getPreloadTopBitmap] imageId: $imageId, bitmap is null")
                        preloadBitmapMap.remove(imageId)
                        null
                    } else {
                        bitmap
                    }
                }
            }
        }

        @JvmStatic
        fun removePreloadTopBitmap(imageId: String) {
            // Recycles the removed bitmap and also passes it to BitmapRecycler.
            synchronized(preloadBitmapMap) {
                preloadBitmapMap.remove(imageId)?.let { bitmap ->
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                        BitmapRecycler.recycleBitmapLater(bitmap, "from removePreloadTopBitmap")
                    }
                }
                PictorialLog.logDebug(TAG, "[removePreloadTopBitmap] imageId: $imageId, currentSize: ${preloadBitmapMap.size}")
            }
        }

        @JvmStatic
        fun clearPreloadTopBitmaps() {
            synchronized(preloadBitmapMap) {
                for (bitmap in preloadBitmapMap.values) {
                    if (bitmap != null && !bitmap.isRecycled) {
                        bitmap.recycle()
                        BitmapRecycler.recycleBitmapLater(bitmap, "from clearPreloadTopBitmap")
                    }
                }
                preloadBitmapMap.clear()
            }
        }

        @JvmStatic
        fun removePreloadTopBitmaps(imageIds: List<String>) {
            synchronized(preloadBitmapMap) {
                for (imageId in imageIds) {
                    preloadBitmapMap.remove(imageId)?.let { bitmap ->
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }
                }
                PictorialLog.logDebug(TAG, "[removePreloadTopBitmaps] removed ${imageIds.size} bitmaps, currentSize: ${preloadBitmapMap.size}")
            }
        }

        /**
         * Keeps one bitmap per id: a recycled bitmap is ignored, a previous bitmap for the id is
         * recycled and replaced, and the insert may trigger eviction of the least recently used
         * entry.
         */
        fun putPreloadTopBitmap(imageId: String, bitmap: Bitmap) {
            synchronized(preloadBitmapMap) {
                if (bitmap.isRecycled) return
                preloadBitmapMap.remove(imageId)?.let {
                    if (!it.isRecycled) it.recycle()
                }
                preloadBitmapMap[imageId] = bitmap
                PictorialLog.logDebug(TAG, "[putPreloadTopBitmap] imageId: $imageId, currentSize: ${preloadBitmapMap.size}")
            }
        }
    }
}
