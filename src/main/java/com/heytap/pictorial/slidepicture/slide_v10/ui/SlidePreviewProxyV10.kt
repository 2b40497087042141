/*
 * Shows a slide screen's first frame as quickly as it can, using state prepared by a
 * SlidePreLoadManagerV10. preview is the entry point: it waits briefly for a preloaded bitmap and,
 * if one arrives, paints it as the activity window background. Otherwise fallbackPreview binds the
 * real content view, shows its parent and fills the mirror and large image views through
 * bindBitmap. The flags bitmapBound, cachedBitmap, initialized and isNeedsBind carry that outcome
 * between calls, and release clears the bitmap state. Bitmaps are read under locks owned by the
 * preload manager, and bindView must assign binding before showParentView or bindBitmap run.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.bridge2.AppInfoHolder
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import java.util.concurrent.TimeUnit

open class SlidePreviewProxyV10(val preLoadManager: SlidePreLoadManagerV10?) {
    private val TAG = "SlidePreviewProxyV10"

    lateinit var binding: SlideViewContentBinding

    var parentView: View? = null

    var activity: SlideViewActivity? = null

    var virtualActivity: SlideViewVirtualActivityV10? = null

    /**
     * Set by preview once a preloaded bitmap is on the window background. After that, later
     * preview calls go straight to fallbackPreview and bindBitmap only refreshes the large image
     * view. Cleared by release.
     */
    var bitmapBound = false

    /**
     * The main bitmap that preview put on the window in normal (non double-stream) mode.
     * bindBitmap reuses it for the large image view, and release recycles it.
     */
    var cachedBitmap: Bitmap? = null

    /**
     * Makes the full bind in fallbackPreview happen once per instance; release does not reset it.
     */
    var initialized = false

    /**
     * False after preview painted a bitmap onto the window, and true again whenever
     * fallbackPreview runs.
     */
    var isNeedsBind = true

    /**
     * Full view binding, used whenever the fast bitmap path fails. The order matters: bindView
     * assigns binding, showParentView reads binding to set parentView, and bindBitmap looks the
     * mirror view up inside parentView. Calling bindBitmap earlier would leave it with no mirror
     * view to fill.
     */
    private fun fallbackPreview(activity: SlideViewActivity) {
        if (!initialized) {
            initialized = true
            isNeedsBind = true
            bindView(activity)
            showParentView()
            onPreviewReady(activity)
            bindBitmap(activity)
            onBindFinished(activity)
        }
        // Runs even on repeat calls, when the bind itself is skipped.
        isNeedsBind = true
    }

    /**
     * Fills the mirror image view, and in normal mode the large image view too, from whichever
     * source is ready: the default-data drawable, a preloaded bitmap, cachedBitmap or the loading
     * placeholder. It needs binding set and, for the mirror view, parentView.
     */
    fun bindBitmap(activity: SlideViewActivity) {
        val targetMirrorImageView = parentView?.findViewById<ImageView>(R.id.iv_slide_mirror)
            ?.apply {
                this.visibility = View.VISIBLE
            }
        // The large image view exists only with double stream off. The ViewStub is inflated on
        // first use and looked up in its root afterwards, then the view is shown above its
        // siblings.
        val largeImageView = if (!DoubleStreamUtils.isDoubleStreamEnabled()) {
            val result = if (binding.enterAnimV10Stub.isInflated) {
                binding.enterAnimV10Stub.root
                    .findViewById<ImageView>(R.id.large_image_view)
            } else {
                binding.enterAnimV10Stub.viewStub
                    ?.inflate()
                    ?.findViewById<ImageView>(R.id.large_image_view)
            }
            result?.apply {
                visibility = View.VISIBLE
                bringToFront()
            }
            result
        } else {
            null
        }

        preLoadManager?.run {
            val data = currentData
            // For default data it uses the main bitmap if one was decoded, otherwise the
            // repository's default drawable for that data.
            if (data != null && data.isDefault) {
                // Only the read of mainBitmap is guarded by the preload manager's mirrorLock; the
                // drawable is built after unlocking.
                mirrorLock.lock()
                val bitmap = slideState.mainBitmap
                mirrorLock.unlock()
                val drawable = bitmap?.run {
                    BitmapDrawable(BaseApplication.instance.resources, this)
                } ?: DefaultRepository.getDefaultDrawable(data)
                drawable?.run {
                    // When the AppInfoHolder check passes, the drawable goes into the image views.
                    // Otherwise the mirror view's image is cleared, the drawable becomes its
                    // background, and the large image view is left as is.
                    if (AppInfoHolder.isHeyTap()) {
                        targetMirrorImageView?.setImageDrawable(drawable)
                        if (!DoubleStreamUtils.isDoubleStreamEnabled()) {
                            largeImageView?.setImageDrawable(drawable)
                        }
                    } else {
                        targetMirrorImageView?.setImageDrawable(null)
                        targetMirrorImageView?.background = drawable
                    }
                }
                PictorialLog.logInfo(TAG, "[bindBitmap] bind default image")
            } else {
                PictorialLog.logInfo(TAG, "[bindBitmap] start bind bitmap")
                // Nothing is on the window yet. Double-stream mode shows coverBitmap in the mirror
                // view only, and normal mode shows mainBitmap in both views. Each bitmap is read
                // under its own lock, and the loading placeholder is used while it is still null.
                if (!bitmapBound) {
                    if (DoubleStreamUtils.isDoubleStreamEnabled()) {
                        doubleStreamPreloader.mirrorLock.lock()
                        if (slideState.coverBitmap != null) {
                            targetMirrorImageView?.setImageBitmap(slideState.coverBitmap)
                            PictorialLog.logInfo(TAG, "[bindBitmap] use double stream bitmap")
                        } else {
                            targetMirrorImageView?.setImageResource(R.drawable.large_image_loading_bg)
                        }
                        doubleStreamPreloader.mirrorLock.unlock()
                        PictorialLog.logInfo(TAG, "[bindBitmap] end bind bitmap: ${slideState.coverBitmap}")
                    } else {
                        mirrorLock.lock()
                        if (slideState.mainBitmap != null) {
                            targetMirrorImageView?.setImageBitmap(slideState.mainBitmap)
                            largeImageView?.setImageBitmap(slideState.mainBitmap)
                            PictorialLog.logInfo(TAG, "[bindBitmap] use normal bitmap")
                        } else {
                            targetMirrorImageView?.setImageResource(R.drawable.large_image_loading_bg)
                            largeImageView?.setImageResource(R.drawable.large_image_loading_bg)
                        }
                        mirrorLock.unlock()
                        PictorialLog.logInfo(TAG, "[bindBitmap] end bind bitmap: ${slideState.bgBitmap}")
                    }
                } else if (!DoubleStreamUtils.isDoubleStreamEnabled()) {
                    cachedBitmap?.let {
                        largeImageView?.setImageBitmap(it)
                    } ?: run {
                        largeImageView?.setImageResource(R.drawable.large_image_loading_bg)
                    }
                }
            }
        } ?: run {
            // Without a preload manager, only placeholders are shown.
            targetMirrorImageView?.setImageResource(R.drawable.large_image_loading_bg)
            if (!DoubleStreamUtils.isDoubleStreamEnabled()) {
                largeImageView?.setImageResource(R.drawable.large_image_loading_bg)
            }
        }
    }

    fun onBindFinished(activity: SlideViewActivity) {
    }

    /**
     * Sets the title bar's back icon to a cached festival exit icon from the preload manager's
     * bitmap cache if one is present. Otherwise it attaches a PictorialFestival loader to the
     * button that prefers an online source. Does nothing when virtualActivity or its title bar is
     * null.
     */
    fun bindExitIcon() {
        virtualActivity?.getTitleBar()?.run {
            // The cast throws if the back button is not an ImageView.
            val exitButton = getBackButton() as ImageView
            val exitIconBitmap = preLoadManager?.run {
                slideState.bitmapCache?.get(FestivalScenes.SLIDE_EXIT_ICON.type)
            }
            if (exitIconBitmap != null) {
                exitButton.setImageBitmap(exitIconBitmap)
            } else {
                PictorialFestival.create4(exitButton.context)
                    .setScenes(FestivalScenes.SLIDE_EXIT_ICON)
                    .setPreferOnline(true)
                    .attachView(exitButton)
            }
            // The start margin is written into the existing layout params object, and only when
            // those are RelativeLayout params.
            val layoutParams = getBackButton()?.layoutParams
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.marginStart =
                    context.resources.getDimension(R.dimen.slide_title_bar_margin_start).toInt()
            }
        }
    }

    /**
     * Installs the content view on the activity, assigns binding, records activity and logs the
     * elapsed milliseconds. With a preload manager it reuses the preloaded contentView under
     * contentLock. Otherwise, or when no view was cached, it inflates slide_view_content.
     */
    fun bindView(activity: SlideViewActivity) {
        this.activity = activity
        val startTime = System.currentTimeMillis()
        PictorialLog.logInfo(TAG, "[bindView] start bind view")
        preLoadManager?.run {
            contentLock.lock()
            PictorialLog.logDebug(TAG, "[bindView] get lock")
            // The preloaded view was built on a MutableContextWrapper. Pointing that base context,
            // and each descendant's, at this activity makes the views resolve resources and
            // services through the activity.
            contentView?.let { view ->
                if (view is ViewGroup) {
                    attachContextRecursive(view, activity)
                } else {
                    val baseContext = view.context
                    if (baseContext is MutableContextWrapper) {
                        baseContext.baseContext = activity
                    }
                }
                // setContentView adds the view to the activity's content container, which throws
                // if the view still has a parent, so the view is detached first.
                view.parent?.let {
                    if (it is ViewGroup) {
                        it.removeView(view)
                    }
                }
                PictorialLog.logDebug(TAG, "[bindView] use cache contentview")
                activity.setContentView(view)
                // If the cached view carries no data binding, the layout is inflated fresh and
                // replaces the cached view just set.
                binding = DataBindingUtil.getBinding(view) ?: run {
                    DataBindingUtil.setContentView(
                        activity,
                        R.layout.slide_view_content
                    )
                }
            } ?: run {
                binding = DataBindingUtil.setContentView(activity, R.layout.slide_view_content)
            }
            contentLock.unlock()
        } ?: run {
            binding = DataBindingUtil.setContentView(activity, R.layout.slide_view_content)
        }
        val time = System.currentTimeMillis() - startTime
        PictorialLog.logInfo(TAG, "[bindView] end bind view, time: $time")
    }

    @SuppressLint("SetTextI18n")
    fun onPreviewReady(activity: SlideViewActivity) {
    }

    /**
     * Depth-first walk that points the MutableContextWrapper base context of the group and of
     * every descendant at the activity. Views with other context types are left unchanged.
     */
    fun attachContextRecursive(
        view: ViewGroup,
        activity: SlideViewActivity
    ) {
        val baseContext = view.context
        if (baseContext is MutableContextWrapper) {
            baseContext.baseContext = activity
        }
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is ViewGroup) {
                attachContextRecursive(child, activity)
            } else {
                val baseContext = child.context
                if (baseContext is MutableContextWrapper) {
                    baseContext.baseContext = activity
                }
            }
        }
    }

    /**
     * The binding root's parent becomes parentView; it stays null when that parent is missing or
     * is not a View.
     */
    open fun showParentView() {
        parentView = binding.rootView.parent as? View
        parentView?.visibility = View.VISIBLE
    }

    /**
     * Entry point; forceNormal goes straight to fallbackPreview. Otherwise, with a preload manager
     * and no bitmap yet bound, it picks coverBitmap in double-stream mode or mainBitmap in normal
     * mode and waits briefly while it is null. On success it sets the bitmap as the window
     * background instead of binding views. A bitmap still missing, any Throwable, or a missing
     * preload manager ends in fallbackPreview.
     */
    open fun preview(
        activity: SlideViewActivity,
        virtualActivity: SlideViewVirtualActivityV10,
        forceNormal: Boolean
    ) {
        PictorialLog.logInfo(TAG, "[preview] start preview")
        this.activity = activity
        this.virtualActivity = virtualActivity
        if (forceNormal) {
            PictorialLog.logInfo(TAG, "[preview] forceNormal")
            fallbackPreview(activity)
            return
        }
        preLoadManager?.run {
            try {
                // A second preview after a bitmap was bound always takes the full bind path.
                if (!bitmapBound) {
                    if (DoubleStreamUtils.isDoubleStreamEnabled()) {
                        if (slideState.coverBitmap == null) {
                            val time = System.currentTimeMillis()
                            // tryLock waits up to 100 ms for the preloader to release the lock
                            // and, if it gets the lock, unlocks it at once; it serves only as a
                            // wait.
                            if (doubleStreamPreloader.mirrorLock
                                    .tryLock(100L, TimeUnit.MILLISECONDS)
                            ) {
                                doubleStreamPreloader.mirrorLock.unlock()
                            }
                            val waitTime = System.currentTimeMillis() - time
                            // A fast acquire means the lock was free, so the loop polls twice,
                            // sleeping 10 ms each time the bitmap is still null. For example, an
                            // acquire in 2 ms adds at most about 20 ms of wait, while an acquire
                            // after 60 ms or a 100 ms timeout skips the loop.
                            if (waitTime < 10L) {
                                for (i in 0..1) {
                                    try {
                                        if (slideState.coverBitmap == null) {
                                            SystemClock.sleep(10L)
                                        }
                                    } catch (e: Exception) {
                                        PictorialLog.logVerbose(
                                            TAG,
                                            "[preview] sleep error:${e.message}"
                                        )
                                        break
                                    }
                                }
                            }
                        }
                        // Success: the bitmap becomes the window background, so the views need no
                        // binding yet.
                        if (slideState.coverBitmap != null) {
                            activity.window.setBackgroundDrawable(
                                BitmapDrawable(
                                    slideState.coverBitmap
                                )
                            )
                            bitmapBound = true
                            isNeedsBind = false
                            PictorialLog.logInfo(TAG, "[preview] use double stream bitmap")
                        } else {
                            fallbackPreview(activity)
                        }
                    } else {
                        if (slideState.mainBitmap == null) {
                            val time = System.currentTimeMillis()
                            if (mirrorLock.tryLock(100L, TimeUnit.MILLISECONDS)) {
                                mirrorLock.unlock()
                            }
                            val waitTime = System.currentTimeMillis() - time
                            if (waitTime < 10L) {
                                for (i in 0..1) {
                                    try {
                                        if (slideState.mainBitmap == null) {
                                            SystemClock.sleep(10L)
                                        }
                                    } catch (e: Exception) {
                                        PictorialLog.logVerbose(
                                            TAG,
                                            "[preview] sleep error:${e.message}"
                                        )
                                        break
                                    }
                                }
                            }
                        }
                        if (slideState.mainBitmap != null) {
                            activity.window.setBackgroundDrawable(
                                BitmapDrawable(
                                    slideState.mainBitmap
                                )
                            )
                            bitmapBound = true
                            // Only normal mode keeps the bitmap in cachedBitmap, for later use by
                            // bindBitmap.
                            cachedBitmap = slideState.mainBitmap
                            isNeedsBind = false
                            PictorialLog.logInfo(TAG, "[preview] use normal bitmap")
                        } else {
                            fallbackPreview(activity)
                        }
                    }
                } else {
                    fallbackPreview(activity)
                }
            } catch (e: Throwable) {
                // Any error while waiting or painting falls back to the full bind.
                fallbackPreview(activity)
            }
        } ?: fallbackPreview(activity)
    }

    /**
     * Drops the activity reference and the bound flag and recycles cachedBitmap, swallowing any
     * error. binding, parentView, initialized and isNeedsBind keep their values.
     */
    fun release() {
        activity = null
        bitmapBound = false
        try {
            cachedBitmap?.recycle()
            cachedBitmap = null
        } catch (e: Throwable) {
        }
    }
}
