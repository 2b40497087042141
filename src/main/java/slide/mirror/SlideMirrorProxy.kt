/*
 * Shows a slide activity's entry preview in one of two ways. If a preloaded bitmap is ready, it is
 * painted straight onto the activity window. If not, the regular views are bound and the mirror
 * image and loading image are filled from the preload manager's state. preview picks the path: it
 * waits briefly on the lock for the active mode (double-stream card bitmap or mirror bitmap), then
 * uses that bitmap if present. Forced normal mode, a missing manager, a missing bitmap or any
 * thrown error all land in fallbackPreview. The flags bitmapApplied and started carry state
 * between repeated preview calls and bindBitmap.
 */
package slide.mirror

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlidePreLoadManagerV10
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlidePreviewProxyV10
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewVirtualActivityV10
import java.util.concurrent.TimeUnit

@HostProcess("ui")
class SlideMirrorProxy(preLoadManager: SlidePreLoadManagerV10?) :
    SlidePreviewProxyV10(preLoadManager) {
    /**
     * Set only when preview paints the mirror bitmap onto the window in non-double-stream mode, so
     * bindBitmap can reuse it for the loading image; the double-stream path never sets it.
     */
    private var mirrorBitmap: Bitmap? = null
    /**
     * Once a preloaded bitmap is on the window, later preview calls go straight to fallbackPreview
     * and bindBitmap skips the locked lookups.
     */
    private var bitmapApplied = false
    /**
     * Makes fallbackPreview bind and fill the views just once, however many times it is reached.
     */
    private var started = false
    private val TAG2 = "SlideMirrorProxy"

    override fun showParentView() {
        // Null when the binding root has no parent or the parent is not a View; bindBitmap then
        // finds no mirror image view.
        parentView = binding.root.parent as? View
    }

    override fun preview(
        activity: SlideViewActivity,
        virtualActivity: SlideViewVirtualActivityV10,
        forceNormal: Boolean
    ) {
        PictorialLog.logInfo(TAG2, "[preview] start preview")
        if (forceNormal) {
            PictorialLog.logInfo(TAG2, "[preview] forceNormal")
            fallbackPreview(activity)
            return
        }
        val preLoadManager = preLoadManager ?: run {
            fallbackPreview(activity)
            return
        }
        PictorialLog.logInfo(
            TAG2,
            "[preview] locked: ${preLoadManager.contentLock.isLocked}, bitmap: ${
                preLoadManager.slideState.getMirrorBitmap() != null
            }",
        )
        // Any Throwable from the lock waits, the bitmap lookups or setting the window background
        // falls back to the normal preview.
        try {
            if (!bitmapApplied) {
                if (DoubleStreamUtils.isDoubleStreamEnable()) {
                    // 位图尚未就绪时等待预加载锁，若锁很快释放则再短暂重试
                    if (preLoadManager.slideState.getCardBitmap() == null) {
                        val startTime = System.currentTimeMillis()
                        // Taking and at once releasing the lock only waits, up to 100 ms, for its
                        // holder to let go. If that wait ends in under 10 ms, the loop sleeps 10
                        // ms at most twice while the card bitmap stays null. For example, a lock
                        // acquired after 3 ms allows up to 20 ms more waiting, while a 100 ms
                        // timeout allows no retries.
                        if (preLoadManager.doubleStreamPreloader.preloadLock.tryLock(100, TimeUnit.MILLISECONDS)) {
                            preLoadManager.doubleStreamPreloader.preloadLock.unlock()
                        }
                        val endTime = System.currentTimeMillis()
                        if ((endTime - startTime) < 10) {
                            for (attempt in 0 until 2) {
                                try {
                                    if (preLoadManager.slideState.getCardBitmap() == null) {
                                        SystemClock.sleep(10)
                                    }
                                } catch (e: Exception) {
                                    PictorialLog.logVerbose(TAG2, "[preview] sleep error:${e.message}")
                                    break
                                }
                            }
                        }
                    }
                    preLoadManager.slideState.getCardBitmap()?.let {
                        activity.window.setBackgroundDrawable(BitmapDrawable(it))
                        bitmapApplied = true
                        // The window already shows the image, so view binding is marked unneeded;
                        // fallbackPreview sets it back to true.
                        needsBind = false
                        PictorialLog.logInfo(TAG2, "[preview] use double stream bitmap")
                    } ?: fallbackPreview(activity)
                } else {
                    // 位图尚未就绪时等待镜像任务锁，若锁很快释放则再短暂重试
                    if (preLoadManager.slideState.getMirrorBitmap() == null) {
                        val startTime = System.currentTimeMillis()
                        // Same wait as the double-stream branch, on mirrorTaskLock, with the same
                        // 100 ms timeout and up to two 10 ms retries.
                        if (preLoadManager.mirrorTaskLock.tryLock(100, TimeUnit.MILLISECONDS)) {
                            preLoadManager.mirrorTaskLock.unlock()
                        }
                        val endTime = System.currentTimeMillis()
                        if ((endTime - startTime) < 10) {
                            for (attempt in 0 until 2) {
                                try {
                                    if (preLoadManager.slideState.getMirrorBitmap() == null) {
                                        SystemClock.sleep(10)
                                    }
                                } catch (e: Exception) {
                                    PictorialLog.logVerbose(TAG2, "[preview] sleep error:${e.message}")
                                    break
                                }
                            }
                        }
                    }
                    preLoadManager.slideState.getMirrorBitmap()?.let {
                        activity.window.setBackgroundDrawable(BitmapDrawable(it))
                        bitmapApplied = true
                        // Kept so a later bindBitmap shows the same bitmap in the loading image.
                        mirrorBitmap = it
                        needsBind = false
                        PictorialLog.logInfo(TAG2, "[preview] use mirror bitmap")
                    } ?: fallbackPreview(activity)
                }
            } else {
                // A bitmap painted by an earlier call means this call binds the normal views
                // instead.
                fallbackPreview(activity)
            }
        } catch (t: Throwable) {
            fallbackPreview(activity)
            return
        }
    }

    /**
     * Binds the view, resolves parentView and fills the images only on the first call, yet
     * needsBind ends true on every call, repeats included.
     */
    private fun fallbackPreview(activity: SlideViewActivity) {
        if (!started) {
            started = true
            needsBind = true
            bindView(activity)
            showParentView()
            bindBitmap()
        }
        needsBind = true
    }

    private fun bindBitmap() {
        val backBgImg = parentView?.findViewById<ImageView>(R.id.iv_slide_mirror)
        backBgImg?.visibility = View.VISIBLE

        // Double-stream mode has no loading image. Otherwise the large image view comes from the
        // original view when the stub reports isOrigin, or from inflating the stub.
        val loadingView: ImageView? = when {
            DoubleStreamUtils.isDoubleStreamEnable() -> null
            binding.enterAnimV10Stub.isOrigin -> {
                binding.enterAnimV10Stub.viewOrigin.findViewById<ImageView>(R.id.large_image_view)
            }
            else -> {
                binding.enterAnimV10Stub.stub?.inflate()?.findViewById<ImageView>(R.id.large_image_view)
            }
        }
        loadingView?.let {
            it.visibility = View.VISIBLE
            it.bringToFront()
        }

        preLoadManager?.let {
            PictorialLog.logInfo(TAG2, "[bindBitmap] start bind bitmap")
            // With no bitmap on the window yet, the preloaded one is read under the same lock the
            // preloader uses, blocking until it is free, and the placeholder drawable is used when
            // the bitmap is still null.
            if (!bitmapApplied) {
                if (DoubleStreamUtils.isDoubleStreamEnable()) {
                    it.doubleStreamPreloader.preloadLock.lock()
                    if (it.slideState.getCardBitmap() != null) {
                        backBgImg?.setImageBitmap(it.slideState.getCardBitmap())
                        PictorialLog.logInfo(TAG2, "[bindBitmap] use double stream bitmap")
                    } else {
                        backBgImg?.setImageResource(R.drawable.large_image_loading_bg)
                    }
                    it.doubleStreamPreloader.preloadLock.unlock()
                    PictorialLog.logInfo(TAG2, "[bindBitmap] end bind bitmap: ${it.slideState.getCardBitmap()}")
                } else {
                    it.mirrorTaskLock.lock()
                    // When the manager reports the mirror already shown, both image views are left
                    // as they are.
                    if (!it.isMirrorShown) {
                        if (it.slideState.getMirrorBitmap() != null) {
                            backBgImg?.setImageBitmap(it.slideState.getMirrorBitmap())
                            loadingView?.setImageBitmap(it.slideState.getMirrorBitmap())
                            PictorialLog.logInfo(TAG2, "[bindBitmap] use mirror bitmap")
                        } else {
                            backBgImg?.setImageResource(R.drawable.large_image_loading_bg)
                            loadingView?.setImageResource(R.drawable.large_image_loading_bg)
                        }
                    }
                    it.mirrorTaskLock.unlock()
                    PictorialLog.logInfo(TAG2, "[bindBitmap] end bind bitmap: ${it.slideState.getMirrorBitmap()}")
                }
            } else {
                // After a window bitmap was applied, only mirror mode touches the loading image:
                // it gets the kept mirrorBitmap, or the placeholder if none was kept.
                if (!DoubleStreamUtils.isDoubleStreamEnable()) {
                    mirrorBitmap?.let { loadingView?.setImageBitmap(mirrorBitmap) }
                        ?: run {
                            loadingView?.setImageResource(R.drawable.large_image_loading_bg)
                        }
                }
            }
        } ?: run {
            // Without a preload manager there is no preloaded state to read, so only placeholders
            // or the kept mirror bitmap can be shown.
            if (!bitmapApplied) {
                backBgImg?.setImageResource(R.drawable.large_image_loading_bg)
                if (!DoubleStreamUtils.isDoubleStreamEnable()) {
                    loadingView?.setImageResource(R.drawable.large_image_loading_bg)
                }
            } else {
                if (!DoubleStreamUtils.isDoubleStreamEnable()) {
                    mirrorBitmap?.let { loadingView?.setImageBitmap(mirrorBitmap) }
                        ?: run {
                            loadingView?.setImageResource(R.drawable.large_image_loading_bg)
                        }
                }
            }
        }
    }
}
