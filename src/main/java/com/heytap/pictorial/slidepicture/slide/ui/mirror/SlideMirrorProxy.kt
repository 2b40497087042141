/*
 * Starts the slide preview either by setting a preloaded mirror bitmap as the activity window
 * background or by binding the real view through initOnce. In double-stream mode it uses the cover
 * bitmap guarded by the double-stream preload manager's mirrorLock; otherwise it uses the
 * background bitmap guarded by mirrorBitmapLock. Two flags carry state between calls:
 * bitmapApplied2 records that the window background was set, and fallbackDone makes the full view
 * binding run at most once. After a background bitmap is shown, the next preview call binds the
 * real view.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlidePreLoadManager
import com.heytap.pictorial.slidepicture.slide.ui.SlidePreviewProxy
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewVirtualActivityV9
import java.util.concurrent.TimeUnit

/**
 * 预览时优先使用预加载的镜像位图作为窗口背景，没有位图时回退到正常初始化
 */
@HostProcess("ui")
class SlideMirrorProxy(
    preLoadManager: SlidePreLoadManager?
) : SlidePreviewProxy(preLoadManager) {

    private val logTag7 = "SlideMirrorProxy"

    /**
     * Set before binding starts, so a binding that throws is not retried by later initOnce calls.
     */
    private var fallbackDone = false

    /**
     * Once true, preview goes straight to initOnce, and bindBitmap leaves the image view without
     * an image.
     */
    private var bitmapApplied2 = false

    override fun bindContainer() {
        // Null when the root view's parent is not a View; bindBitmap then finds no image view and
        // changes nothing on screen.
        container = binding.rootView.parent as? View
    }

    override fun preview(
        activity: SlideViewActivity, virtualActivity: SlideViewVirtualActivityV9, forceNormal: Boolean
    ) {
        PictorialLog.logInfo(logTag7, "[preview] start preview")
        // forceNormal and a missing preload manager both skip the bitmap path and bind the view
        // directly.
        if (forceNormal) {
            PictorialLog.logInfo(logTag7, "[preview] forceNormal")
            initOnce(activity, virtualActivity)
            return
        }
        val preLoadManager = this.preLoadManager
        if (preLoadManager == null) {
            initOnce(activity, virtualActivity)
            return
        }
        PictorialLog.logInfo(
            logTag7,
            "[preview] locked: ${preLoadManager.viewLock.isLocked()}, bitmap: ${preLoadManager.slideData.bgBitmap != null}"
        )
        // 出现任何异常都回退到正常初始化
        runCatching {
            if (!bitmapApplied2) {
                if (DoubleStreamUtils.isDoubleStreamEnabled()) {
                    if (preLoadManager.slideData.coverBitmap == null) {
                        // When the cover bitmap is missing, this waits up to 100 ms for whoever
                        // holds the lock and then releases it at once, so the bitmap can be
                        // checked again without keeping the lock.
                        if (preLoadManager.getDoubleStreamPreloadManager().mirrorLock.tryLock(100, TimeUnit.MILLISECONDS)) {
                            preLoadManager.getDoubleStreamPreloadManager().mirrorLock.unlock()
                        }
                    }
                    if (preLoadManager.slideData.coverBitmap != null) {
                        activity.window.setBackgroundDrawable(BitmapDrawable(preLoadManager.slideData.coverBitmap))
                        bitmapApplied2 = true
                        // isReady stays false while only the background bitmap is shown; a later
                        // initOnce sets it true.
                        isReady = false
                        PictorialLog.logInfo(logTag7, "[preview] use double stream bitmap")
                    } else {
                        initOnce(activity, virtualActivity)
                    }
                } else {
                    if (preLoadManager.slideData.bgBitmap == null) {
                        // Same 100 ms wait as the double-stream branch, here against
                        // mirrorBitmapLock and bgBitmap.
                        if (preLoadManager.mirrorBitmapLock.tryLock(100, TimeUnit.MILLISECONDS)) {
                            preLoadManager.mirrorBitmapLock.unlock()
                        }
                    }
                    if (preLoadManager.slideData.bgBitmap != null) {
                        activity.window.setBackgroundDrawable(BitmapDrawable(preLoadManager.slideData.bgBitmap))
                        bitmapApplied2 = true
                        isReady = false
                        PictorialLog.logInfo(logTag7, "[preview] use mirror bitmap")
                    } else {
                        initOnce(activity, virtualActivity)
                    }
                }
            } else {
                // A second preview after the background bitmap was applied does the full binding.
                initOnce(activity, virtualActivity)
            }
        }.onFailure {
            // Any throwable, including an interrupted tryLock, falls back to normal binding. If
            // initOnce itself threw inside the block, this call only sets isReady, because
            // fallbackDone is already true.
            initOnce(activity, virtualActivity)
        }
    }

    fun initOnce(activity: SlideViewActivity, virtualActivity: SlideViewVirtualActivityV9) {
        if (!fallbackDone) {
            fallbackDone = true
            isReady = true
            bindView(activity, virtualActivity)
            bindContainer()
            bindBitmap()
        }
        // isReady ends true on every call, including repeats that skip binding.
        isReady = true
    }

    /**
     * Shows the preloaded bitmap in the mirror image view. It waits without a timeout for the
     * matching lock, so the bitmap is read only after the current holder releases it.
     */
    fun bindBitmap() {
        val iv = container?.findViewById<ImageView>(R.id.iv_slide_mirror)
        iv?.visibility = View.VISIBLE
        val preLoadManager = this.preLoadManager
        if (preLoadManager == null) {
            iv?.setImageResource(R.drawable.large_image_loading_bg)
            return
        }
        PictorialLog.logInfo(logTag7, "[bindBitmap] start bind bitmap")
        // After the window background path, the image view is only made visible and no image is
        // set.
        if (bitmapApplied2) return
        if (DoubleStreamUtils.isDoubleStreamEnabled()) {
            // This lock is taken and released after use, like the mirror branch below.
            preLoadManager.getDoubleStreamPreloadManager().mirrorLock.lock()
            if (preLoadManager.slideData.coverBitmap != null) {
                iv?.setImageBitmap(preLoadManager.slideData.coverBitmap)
                PictorialLog.logInfo(logTag7, "[bindBitmap] use double stream bitmap")
            } else {
                iv?.setImageResource(R.drawable.large_image_loading_bg)
            }
            preLoadManager.getDoubleStreamPreloadManager().mirrorLock.unlock()
            PictorialLog.logInfo(logTag7, "[bindBitmap] end bind bitmap: ${preLoadManager.slideData.coverBitmap}")
        } else {
            preLoadManager.mirrorBitmapLock.lock()
            // When the preload manager reports the mirror as ready, the image view keeps whatever
            // it already shows.
            if (!preLoadManager.isMirrorReady) {
                if (preLoadManager.slideData.bgBitmap != null) {
                    iv?.setImageBitmap(preLoadManager.slideData.bgBitmap)
                    PictorialLog.logInfo(logTag7, "[bindBitmap] use mirror bitmap")
                } else {
                    iv?.setImageResource(R.drawable.large_image_loading_bg)
                }
            }
            preLoadManager.mirrorBitmapLock.unlock()
            PictorialLog.logInfo(logTag7, "[bindBitmap] end bind bitmap: ${preLoadManager.slideData.bgBitmap}")
        }
    }
}
