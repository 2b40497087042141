/*
 * Prepares the wallpaper service preview for a SlideViewActivity, reusing a content view and
 * bitmaps that a SlidePreLoadManager may have loaded ahead of time. preview is the entry point.
 * When a preloaded cover or main bitmap is ready, it only paints that bitmap as the window
 * background and marks the proxy not ready. Otherwise, or on any failure, it runs initOnce, which
 * binds the content in a fixed order: bindView, then bindContainer, then bindBitmap. Preloaded
 * views and bitmaps are read only while the matching manager lock is held.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.annotation.SuppressLint
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.bridge2.AppInfoHolder
import app.config3.FeatureOption
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding
import java.util.concurrent.TimeUnit

/**
 * 壁纸服务预览代码
 */
open class SlidePreviewProxy constructor(val preLoadManager: SlidePreLoadManager?) {

    private val logTag = "SlidePreviewProxy"

    /**
     * Set by bindView or attachBinding. bindContainer reads it, so reading it earlier throws
     * UninitializedPropertyAccessException, which bindingOrNull avoids by checking isInitialized.
     */
    open lateinit var binding: SlideViewContentBinding

    /** The content binding, or null while the content is not bound yet. */
    fun bindingOrNull(): SlideViewContentBinding? = if (this::binding.isInitialized) binding else null

    /**
     * Set by bindContainer. bindBitmap looks up iv_slide_mirror inside it, so while it is null no
     * mirror image is touched.
     */
    var container: View? = null

    private var activity: SlideViewActivity? = null

    private var virtualActivity: SlideViewVirtualActivityV9? = null

    /**
     * Starts true. preview clears it when it only painted the window background without binding
     * content, and every initOnce call sets it back to true.
     */
    var isReady = true

    /**
     * Set by preview after it draws a preloaded bitmap as the window background, and never reset
     * here. From then on, preview goes straight to initOnce, and bindBitmap leaves the mirror
     * unset for non-default wallpapers.
     */
    private var bitmapApplied = false

    /**
     * Set before bindView runs, so binding happens at most once per proxy and any later call only
     * restores isReady.
     */
    private var inited = false

    /**
     * The order is required: bindView sets binding, bindContainer reads binding.rootView, and
     * bindBitmap searches container. For example, a second preview after a window-background
     * preview arrives here with inited false, binds everything, and bindBitmap then skips
     * non-default images because bitmapApplied is true.
     */
    private fun initOnce(activity: SlideViewActivity, virtualActivity: SlideViewVirtualActivityV9) {
        if (inited) {
            isReady = true
            return
        }
        inited = true
        isReady = true
        bindView(activity, virtualActivity)
        bindContainer()
        onActivitySetup(activity)
        bindBitmap(activity)
        onBitmapBound(activity)
    }

    /**
     * This hook and onBitmapBound are empty final methods that initOnce calls around bindBitmap.
     */
    @SuppressLint("SetTextI18n")
    fun onActivitySetup(activity: SlideViewActivity) {
    }

    fun onBitmapBound(activity: SlideViewActivity) {
    }

    /**
     * Sources are tried in this order. A default wallpaper uses the preloaded main bitmap, or else
     * the repository's default drawable. Otherwise, unless bitmapApplied is set, it tries the
     * double-stream cover, then bgBitmap, then mainBitmap, and falls back to the loading
     * background. Without a manager, only the loading background is shown.
     */
    fun bindBitmap(activity: SlideViewActivity) {
        val mirrorView = container?.findViewById<ImageView>(R.id.iv_slide_mirror)
        mirrorView?.visibility = View.VISIBLE
        if (preLoadManager != null) {
            val wallpaperInfo = preLoadManager.currentData
            // 如果当前选择的是默认，走当前逻辑
            if (wallpaperInfo != null && wallpaperInfo.isDefault) {
                preLoadManager.largeTaskLock.lock()
                val mainBitmap = preLoadManager.slideData.mainBitmap
                preLoadManager.largeTaskLock.unlock()
                val drawable = if (mainBitmap != null) {
                    BitmapDrawable(BaseApplication.instance.resources, mainBitmap)
                } else {
                    DefaultRepository.instance.getDefaultDrawable(wallpaperInfo)
                }
                // If both sources are null, the view keeps its current content. Depending on
                // AppInfoHolder, the drawable is shown either as the image or as the background
                // with the image cleared.
                if (drawable != null) {
                    if (AppInfoHolder.isHeyTap()) {
                        mirrorView?.setImageDrawable(drawable)
                    } else {
                        mirrorView?.setImageDrawable(null)
                        mirrorView?.background = drawable
                    }
                }
                PictorialLog.logInfo(logTag, "[bindBitmap] bind default image")
                return
            }
            PictorialLog.logInfo(logTag, "[bindBitmap] start bind bitmap")
            if (!bitmapApplied) {
                // 加载双流图
                if (DoubleStreamUtils.isDoubleStreamEnabled()) {
                    // mirrorLock is held while coverBitmap is read and released before the return.
                    preLoadManager.getDoubleStreamPreloadManager().mirrorLock.lock()
                    // With double stream enabled, only coverBitmap is tried, and the method
                    // returns without looking at bgBitmap or mainBitmap.
                    if (preLoadManager.slideData.coverBitmap != null) {
                        mirrorView?.setImageBitmap(preLoadManager.slideData.coverBitmap)
                        PictorialLog.logInfo(logTag, "[bindBitmap] use double stream bitmap")
                    } else {
                        mirrorView?.setImageResource(R.drawable.large_image_loading_bg)
                    }
                    preLoadManager.getDoubleStreamPreloadManager().mirrorLock.unlock()
                    PictorialLog.logInfo(logTag, "[bindBitmap] end bind bitmap: ${preLoadManager.slideData.coverBitmap}")
                    return
                }
                // mirrorBound starts from isMirrorReady, which is read before locking, so a mirror
                // already reported ready gets no bitmap here. For example, isMirrorReady false
                // with bgBitmap null leaves mirrorBound false, so the main bitmap or the loading
                // background is used.
                var mirrorBound = preLoadManager.isMirrorReady
                preLoadManager.mirrorBitmapLock.lock()
                if (!preLoadManager.isMirrorReady && preLoadManager.slideData.bgBitmap != null) {
                    mirrorView?.setImageBitmap(preLoadManager.slideData.bgBitmap)
                    PictorialLog.logInfo(logTag, "[bindBitmap] use mirror bitmap")
                    mirrorBound = true
                }
                preLoadManager.mirrorBitmapLock.unlock()
                if (!mirrorBound) {
                    preLoadManager.largeTaskLock.lock()
                    if (preLoadManager.slideData.mainBitmap != null) {
                        mirrorView?.setImageBitmap(preLoadManager.slideData.mainBitmap)
                        PictorialLog.logInfo(logTag, "[bindBitmap] use normal bitmap")
                    } else {
                        mirrorView?.setImageResource(R.drawable.large_image_loading_bg)
                    }
                    preLoadManager.largeTaskLock.unlock()
                }
                PictorialLog.logInfo(logTag, "[bindBitmap] end bind bitmap: ${preLoadManager.slideData.bgBitmap}")
            }
        } else {
            mirrorView?.setImageResource(R.drawable.large_image_loading_bg)
        }
    }

    // 调整服务预览退出按钮的样式
    fun adjustBackButton() {
        // Nothing happens until virtualActivity is set and has a title bar. The hard cast requires
        // backButton to be a non-null ImageView.
        virtualActivity?.getTitleBar()?.let { bar ->
            val backButton = bar.backButton as ImageView
            val bitmap: Bitmap? = preLoadManager?.slideData?.bitmapCache?.get(FestivalScenes.SLIDE_EXIT_ICON.type)
            if (bitmap != null) {
                backButton.setImageBitmap(bitmap)
            } else {
                // 没有缓存图标时由节日资源加载退出按钮
                PictorialFestival.create4(backButton.context).setScenes(FestivalScenes.SLIDE_EXIT_ICON)
                        .setPreferOnline(true)
                        .attachView(backButton)
            }
            (bar.backButton?.layoutParams as? RelativeLayout.LayoutParams)?.marginStart = bar.context.resources.getDimension(R.dimen.slide_title_bar_margin_start).toInt()
        }
    }

    /**
     * 绑定内容视图，优先复用预加载的缓存视图
     */
    fun bindView(activity: SlideViewActivity, virtualActivity: SlideViewVirtualActivityV9) {
        this.activity = activity
        this.virtualActivity = virtualActivity
        val start = System.currentTimeMillis()
        PictorialLog.logInfo(logTag, "[bindView] start bind view")
        // The cached view is read, reattached and bound, or a layout is inflated, all between
        // viewLock.lock and unlock.
        preLoadManager?.apply {
            viewLock.lock()
            PictorialLog.logDebug(logTag, "[bindView] get lock")
            if (contentView != null) {
                // Before attaching, every MutableContextWrapper in the cached tree gets this
                // activity as its base context. A view that is not a group has only its own
                // context switched.
                val contentView = contentView!!
                (contentView as? ViewGroup)?.let { viewGroup ->
                    setBaseContextRecursive(viewGroup, activity)
                } ?: run {
                    (contentView.context as? MutableContextWrapper)?.baseContext = activity
                }

                (contentView.parent as? ViewGroup)?.let { (contentView.parent as? ViewGroup)?.removeView(contentView) }
                // The view is first removed from any old parent, because Android will not add a
                // view that already has a parent.
                PictorialLog.logDebug(logTag, "[bindView] use cache contentview")
                activity.setContentView(contentView)
                (DataBindingUtil.getBinding(contentView) as SlideViewContentBinding?)?.let { binding = it } ?: run {
                    // This runs only when the cached view carries no data binding. The newly
                    // inflated layout then replaces the cached view as the activity's content.
                    binding = DataBindingUtil.setContentView(
                        activity,
                        R.layout.slide_view_content
                    ) as SlideViewContentBinding
                }
            } else {
                binding = DataBindingUtil.setContentView(
                    activity,
                    R.layout.slide_view_content
                ) as SlideViewContentBinding
            }
            viewLock.unlock()
        } ?: run {
            binding = DataBindingUtil.setContentView(
                activity,
                R.layout.slide_view_content
            ) as SlideViewContentBinding
        }
        PictorialLog.logInfo(logTag, "[bindView] end bind view, time: ${System.currentTimeMillis() - start}")
    }

    /**
     * Walks the tree depth-first, switching each group's context and each leaf's context when it
     * is a MutableContextWrapper. Views with any other context keep it.
     */
    fun setBaseContextRecursive(viewGroup: ViewGroup, activity: SlideViewActivity) {
        (viewGroup.context as? MutableContextWrapper)?.baseContext = activity
        for (i in 0 until viewGroup.childCount) {
            val childAt = viewGroup.getChildAt(i)
            (childAt as? ViewGroup)?.let { vg ->
                setBaseContextRecursive(vg, activity)
            } ?: run {
                (childAt.context as? MutableContextWrapper)?.baseContext = activity
            }
        }
    }

    /**
     * Needs binding to be set. It becomes null if the bound root has no parent.
     */
    open fun bindContainer() {
        container = binding.rootView.parent as? View
        container?.visibility = View.VISIBLE
    }

    /**
     * forceNormal skips the window-background path. A missing manager, a fold display, or
     * bitmapApplied already being true also end in initOnce.
     */
    open fun preview(activity: SlideViewActivity, virtualActivity: SlideViewVirtualActivityV9, forceNormal: Boolean) {
        PictorialLog.logInfo(logTag, "[preview] start preview")
        val preLoadManager = this.preLoadManager
        this.activity = activity
        this.virtualActivity = virtualActivity
        if (forceNormal) {
            PictorialLog.logInfo(logTag, "[preview] forceNormal")
            initOnce(activity, virtualActivity)
            return
        }
        if (preLoadManager != null) {
            // Any exception, including one thrown inside initOnce, falls back to initOnce. A
            // repeat call after inited is set only restores isReady.
            runCatching {
                if (!bitmapApplied && !FeatureOption.isFoldDisplay()) {
                    if (DoubleStreamUtils.isDoubleStreamEnabled()) {
                        if (preLoadManager.slideData.coverBitmap == null) {
                            // If another thread holds mirrorLock, this waits up to 100 ms and then
                            // releases the lock at once, so its only effect is a delay before
                            // coverBitmap is checked again. For example, if the lock is released
                            // at 40 ms the check runs then; if not, it runs at 100 ms anyway.
                            if (preLoadManager.getDoubleStreamPreloadManager().mirrorLock.tryLock(100, TimeUnit.MILLISECONDS)) {
                                preLoadManager.getDoubleStreamPreloadManager().mirrorLock.unlock()
                            }
                        }
                        if (preLoadManager.slideData.coverBitmap != null) {
                            // Only the window background is set and no content is bound, so
                            // isReady is cleared. bitmapApplied then routes later preview calls to
                            // initOnce.
                            activity.window.setBackgroundDrawable(BitmapDrawable(preLoadManager.slideData.coverBitmap))
                            bitmapApplied = true
                            isReady = false
                            PictorialLog.logInfo(logTag, "[preview] use double stream bitmap")
                        } else {
                            initOnce(activity, virtualActivity)
                        }
                    } else {
                        if (preLoadManager.slideData.mainBitmap == null) {
                            // This is the same bounded wait, on largeTaskLock, before mainBitmap
                            // is checked again.
                            if (preLoadManager.largeTaskLock.tryLock(100, TimeUnit.MILLISECONDS)) {
                                preLoadManager.largeTaskLock.unlock()
                            }
                        }
                        if (preLoadManager.slideData.mainBitmap != null) {
                            activity.window.setBackgroundDrawable(BitmapDrawable(preLoadManager.slideData.mainBitmap))
                            bitmapApplied = true
                            isReady = false
                            PictorialLog.logInfo(logTag, "[preview] use normal bitmap")
                        } else {
                            initOnce(activity, virtualActivity)
                        }
                    }
                } else {
                    initOnce(activity, virtualActivity)
                }
            }.onFailure { initOnce(activity, virtualActivity) }
            return
        }
        initOnce(activity, virtualActivity)
    }

    /** Adjusts the back button once the content is ready. */
    fun onContentReady() = adjustBackButton()

    /** Sets the content binding. */
    fun attachBinding(binding: SlideViewContentBinding) {
        this.binding = binding
    }
}
