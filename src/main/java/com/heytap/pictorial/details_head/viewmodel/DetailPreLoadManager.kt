/*
 * Builds the detail screen ahead of time by inflating its layout into a held View on a background
 * thread, decoding the top image into a bitmap map, and making warm-up calls to data and download
 * services. initLayout starts the inflation and the warm-up. The two preloadTopBitmap entry points
 * fill pendingBitmaps one decode at a time under bitmapLock, which the loader takes and the Rx
 * chain's doFinally releases. contentLock guards creation of the View and rebinding of its
 * context. The released flag stops later work from storing results, and the companion object keeps
 * a separate shared bitmap cache whose entries are removed when taken.
 */
package com.heytap.pictorial.details_head.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IMarketAppDownloadClientService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleCardInfo
import com.heytap.pictorial.core.bean.FocusArticleUnionInfo
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.details_head.R
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.getDisplayPath
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import app.pictorial.view.PictorialView

/**
 * AC页提前初始化View
 */
class DetailPreLoadManager : PictorialView {
    /**
     * Set by initContentView or preloadBeforeOnCreate while contentLock is held, returned through
     * view, and cleared by release.
     */
    var preloadedView: View? = null
    private val contentLock = ReentrantLock()
    val viewLock = ReentrantLock()
    /**
     * Held for a whole decode: a loader takes it and the doFinally of its Rx chain releases it, so
     * decodes run one at a time.
     */
    val bitmapLock = ReentrantLock()
    override val urls: List<String>? = null
    var decorView: View? = null
    /**
     * Insertion-ordered map from image id, or group id as a fallback, to the decoded bitmap; a
     * value is null when the decoder returns none.
     */
    private var pendingBitmaps: MutableMap<String, Bitmap?> = LinkedHashMap()
    private val viewPool = mutableListOf<View>()

    /**
     * Once true, inflation and the loaders stop storing results; no shown code sets it back to
     * false.
     */
    private var released = false

    private var shown = false
    override val view: View?
        get() = preloadedView
    override val lock: ReentrantLock
        get() = contentLock

    val bitmapMap: MutableMap<String, Bitmap?>
        get() = pendingBitmaps

    @get:MainThread
    @set:MainThread
    override var isImmersive: Boolean
        get() = shown
        set(value) { shown = value }

    /**
     * Internal so the preloadBeforeOnCreate extension can check it.
     */
    internal fun isReleased() = released

    @SuppressLint("CheckResult")
    private fun initData() {
        // A new scope tied to no lifecycle, so release does not cancel this job.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ImageData("", "")
                PictorialDataProxy.instance.getImageInfo(UniqueImageKey.createImageKey("", PullScene.DEFAULT.type, GroupType.NORMAL.type))
                (ReadyGate.getInstance().build("/market/appDownload").navigation() as IMarketAppDownloadClientService).initMarketAppDownloadClient()
                UIPictorialStatusViewModel.getInstance().hasUIPictorialStatusData("")
            } catch (e: Exception) {
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun initContentView(activity: Activity) {
        val start = System.currentTimeMillis()
        val lifecycleOwner = activity as? FragmentActivity
        // If activity is not a FragmentActivity the safe call skips the launch, so nothing is
        // inflated.
        lifecycleOwner?.lifecycleScope?.launch(context = Dispatchers.IO) {
            // Sets the priority of the current IO pool thread, which keeps it after this coroutine
            // ends.
            Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY)
            if (isReleased()) return@launch
            try {
                // Waits at most 200 ms for the lock; on timeout the context rebind is skipped.
                if (lock.tryLock(200, TimeUnit.MILLISECONDS)) {
                    (view?.context as? MutableContextWrapper)?.setBaseContext(activity)
                    lock.unlock()
                }
            } catch (e: Exception) {
            }
            // The MutableContextWrapper lets a later caller swap the view's base context with
            // setBaseContext, as done above.
            val inflater = LayoutInflater.from(activity).cloneInContext(MutableContextWrapper(activity))
            // Checked once without the lock to avoid locking, and again under it because another
            // thread may have inflated in between.
            if (view == null) {
                try {
                    lock.lock()
                    if (view == null) {
                        PictorialLog.logDebug(TAG,"initContentView,start......")
                        val contentView = inflater.inflate(R.layout.pictorial_details_activity, null, false)
                        // A view inflated after release is dropped.
                        contentView?.let { if (!isReleased()) preloadedView = it }
                        PictorialLog.logDebug(TAG,"initContentView,end,${contentView != null}......")
                    }
                } catch (e: Exception) {
                    PictorialLog.logVerbose(TAG, "[initLayout] error = ${Log.getStackTraceString(e)}")
                } finally {
                    lock.unlock()
                    PictorialLog.logDebug(TAG,"[initLayout] detail fragment view: ${(System.currentTimeMillis() - start)}")
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun preloadTopBitmap(data: BasePictorialData?, isSlide: Boolean, fromScene: Int) {
        val startTime = System.currentTimeMillis()
        // The Boolean result is ignored; errors are only logged.
        Single.fromCallable { loadBitmap(isSlide, data) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally {
                // Releases the lock taken inside loadBitmap, after either success or error.
                bitmapLock.unlock()
                PictorialLog.logDebug(TAG,"[preloadTopBitmap] bitmap: ${(System.currentTimeMillis() - startTime)}")
            }
            .subscribe({

            }, { t ->
                PictorialLog.logVerbose(TAG,"[preloadTopBitmap] error = ${Log.getStackTraceString(t)}")
            })
    }

    /**
     * Decodes the image from the disk-cached file for its URL when that file is available, and
     * otherwise from the item's local path.
     */
    private fun loadBitmap(isSlide: Boolean, data: BasePictorialData?): Boolean {
        // 锁由订阅链的回调释放
        bitmapLock.lock()

        // isSlide selects the slide variants of the path and URLs.
        val path = if (isSlide) data?.getDisplayPath() else data?.path
        val uri = if (isSlide) data?.slideUrlWithScenes else data?.urlWithScenes
        val thumbUri = if (isSlide) data?.slideThumbUrlWithScenes else data?.thumbUrlWithScenes
        // Null data returns with the lock still held; doFinally releases it.
        data ?: return true
        // Prefers the full URL and falls back to the thumbnail, e.g. uri "" with thumbnail "t"
        // gives "t".
        var imageUrl = if (uri.isNullOrEmpty()) thumbUri else uri
        if (!imageUrl.isNullOrEmpty()) {
            val imageFile = FileUtils2.getImageDiskCachePath(imageUrl)

            if (FileUtils2.isFileAvailable(imageFile)) {
                if (isReleased()) return true
                var key = data.imageId
                // Group id is the fallback key when the image id is null or empty.
                if (key.isNullOrEmpty()) key = data.groupId

                // With neither id there is no key, so nothing is stored.
                if (key.isNullOrEmpty()) return true

                bitmapMap[key] =
                    BitmapUtils.decodeBitmapFromPath(
                        BaseApplication.getInstance(),
                        imageFile,
                        BitmapFactory.Options()
                    )
            } else {
                if (isReleased()) return true
                // This branch keys by imageId only, with no group id fallback.
                bitmapMap[data.imageId] = BitmapUtils.decodeBitmapFromPath(
                    BaseApplication.getInstance(),
                    path,
                    BitmapFactory.Options()
                )
            }
        } else {
            if (isReleased()) return true
            bitmapMap[data.imageId] = BitmapUtils.decodeBitmapFromPath(
                BaseApplication.getInstance(),
                path,
                BitmapFactory.Options()
            )
        }

        // Every return path gives true.
        return true
    }

    /**
     * 提前加载顶图
     */
    @SuppressLint("CheckResult")
    fun preloadTopBitmapByFocusArticle(data: BasePictorialData?, focusArticleUnionInfo: FocusArticleUnionInfo?, position: Int) {
        val mList = focusArticleUnionInfo?.focusArticleCards
        if (mList?.isEmpty() == true) {
            PictorialLog.logDebug(TAG, "[preloadTopBitmapByFocusArticle], mList isNull?: mList.isEmpty()")
        }
        // A null list counts as size 0, so every position returns here; with 3 cards, position 3
        // also returns.
        if (position < 0 || position >= (mList?.size ?: 0)) {
            PictorialLog.logDebug(
                TAG,
                "[preloadTopBitmapByFocusArticle], position not in size , position is: $position"
            )
            return
        }

        // Non-null here because a null list fails the bound check above.
        val focusArticleCardInfo: FocusArticleCardInfo = mList!![position]

        val startTime = System.currentTimeMillis()
        Single.fromCallable { loadFocusArticleBitmap(focusArticleCardInfo, data) }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .doFinally {
                bitmapLock.unlock()
                PictorialLog.logDebug(
                    TAG,
                    "[preloadTopBitmapByFocusArticle] bitmap: ${(System.currentTimeMillis() - startTime)}"
                )
            }
            .subscribe({

            }, { t ->
                PictorialLog.logVerbose(
                    TAG,
                    "[preloadTopBitmapByFocusArticle] error = ${Log.getStackTraceString(t)}"
                )
            })
    }

    /**
     * Same order as loadBitmap, disk cache first and then a local path, but the URL comes from the
     * card and the fallback path from data.
     */
    private fun loadFocusArticleBitmap(
        focusArticleCardInfo: FocusArticleCardInfo,
        data: BasePictorialData?
    ): Boolean {
        // 锁由订阅链的回调释放
        bitmapLock.lock()

        val imageUrl = focusArticleCardInfo.downloadUrl
        if (!TextUtils.isEmpty(imageUrl)) {
            val imageFile = FileUtils2.getImageDiskCachePath(imageUrl)

            if (FileUtils2.isFileAvailable(imageFile)) {
                if (isReleased()) return true
                var key = focusArticleCardInfo.imageId
                if (key.isEmpty()) key = focusArticleCardInfo.groupId
                if (key.isNotEmpty()) {
                    bitmapMap[key] = BitmapUtils.decodeBitmapFromPath(
                        BaseApplication.getInstance(),
                        imageFile,
                        BitmapFactory.Options()
                    )
                }
            } else {
                if (isReleased()) return true
                // Decodes the page data's path but stores the result under the card's imageId.
                bitmapMap[focusArticleCardInfo.imageId] =
                    BitmapUtils.decodeBitmapFromPath(
                        BaseApplication.getInstance(),
                        data?.path,
                        BitmapFactory.Options()
                    )
            }
        } else {
            if (isReleased()) return true
            bitmapMap[focusArticleCardInfo.imageId] = BitmapUtils.decodeBitmapFromPath(
                BaseApplication.getInstance(),
                data?.path,
                BitmapFactory.Options()
            )
        }
        return true
    }

    /**
     * Resets the shared PictorialView.isShown flag, then launches inflation and warm-up; both
     * return at once because the work runs asynchronously.
     */
    override fun initLayout(activity: Activity, fromScene: Int) {
        PictorialView.isShown = false
        initContentView(activity)
        initData()
    }

    override fun preloadUrls(context: Context, urls: List<String>) {
    }

    @SuppressLint("CheckResult")
    override fun attachTo(parent: ViewGroup) {

    }

    /**
     * Sets released first so in-flight work sees it. Each lock is unlocked only if the calling
     * thread holds it, because ReentrantLock.unlock throws otherwise.
     */
    override fun release() {
        released = true
        if (lock.isLocked && lock.isHeldByCurrentThread) lock.unlock()
        if (viewLock.isLocked && viewLock.isHeldByCurrentThread) viewLock.unlock()
        if (bitmapLock.isLocked && bitmapLock.isHeldByCurrentThread) bitmapLock.unlock()
        preloadedView = null
        decorView = null
        try {
            // Taking bitmapLock waits for a decode that currently holds it before the map is
            // cleared.
            bitmapLock.withLock { pendingBitmaps.clear() }
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[release] error = ${e.message}")
        }
    }

    /**
     * Removes and returns the oldest pooled view, or null when the pool is empty.
     */
    fun pollView(): View? {
        return if (viewPool.isNotEmpty()) {
            viewPool.removeAt(0)
        } else {
            null
        }
    }

    companion object {
        internal const val TAG = "DetailPreLoadManager"

        /**
         * Shared by all instances, separate from each instance's pendingBitmaps.
         */
        private val bitmapCache: MutableMap<String, Bitmap> = LinkedHashMap()

        @JvmStatic
        fun putBitmap(imageId: String, bitmap: Bitmap) {
            // Recycled bitmaps are not stored.
            if (!bitmap.isRecycled) {
                bitmapCache[imageId] = bitmap
            }
        }

        @JvmStatic
        fun takeBitmap(imageId: String): Bitmap? {
            // Removing on take hands out each entry at most once; a recycled entry is removed and
            // null is returned.
            val bitmap = bitmapCache.remove(imageId)
            return if (bitmap?.isRecycled == true) null else bitmap
        }

        @JvmStatic
        fun removeBitmap(imageId: String) {
            bitmapCache.remove(imageId)
        }
    }
}
