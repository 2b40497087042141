/*
 * Runs the exit animation of a detail page when the user leaves it by a click, a back press or a
 * swipe. animateBackClick is the entry point: it hides input and the bottom bars, picks a path
 * from its flags, whether the detail is ready and the hosting activity, and then slides the detail
 * container down to screen height. When that slide ends or is cancelled, destroyDetailFragment
 * tears the page down. All views and flags come from the shared animContext, so this class only
 * reads and mutates state owned elsewhere. The private listeners pin each view's final alpha or
 * translation on end and on cancel, so an interrupted animation never leaves a view half-faded or
 * half-moved.
 */
package com.heytap.pictorial.details.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details_head.widget.TopViewVideoPresenter
import app.ralraren.VersionController

/**
 * @ClassName DetailExitAnim
 * @Description 描述【退出动画Holder】
 */
open class DetailExitAnim(detailAnimContext: DetailAnimContext) : AbDetailAnim(detailAnimContext) {

    private val tag = "DetailExitAnim"
    // 退出动画开始时隐藏的视频底部背景
    private var videoBottomBg: ImageView? = null
    /**
     * Set to GONE when the detail is not ready and the exit is not a slow slide.
     */
    var hideView: View? = null

    /**
     * Passing null clears the reference, and onAnimationStart then has nothing to hide.
     */
    fun setVideoBottomBg(ivVideoBottomBg: ImageView?) {
        videoBottomBg = ivVideoBottomBg
    }

    /**
     * Resets alpha to 1 on both end and cancel, so a cancelled fadeIn leaves the view fully
     * visible instead of at its last partial value.
     */
    private class AlphaResetListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 1f
        }

        override fun onAnimationCancel(animation: Animator) {
            view.alpha = 1f
        }
    }

    /**
     * Puts the view back at translationY 0 and alpha 1 whether slideInView finishes or is
     * cancelled.
     */
    private class TransformResetListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.translationY = 0f
            view.alpha = 1f
        }

        override fun onAnimationCancel(animation: Animator) {
            view.translationY = 0f
            view.alpha = 1f
        }
    }

    /**
     * Also drops the comment bottom bar from the shared context, so a later exit does not call
     * hideBottomBar on it.
     */
    override fun release() {
        super.release()
        animContext.commentBottomBar = null
    }

    /**
     * 返回操作下的退出方式 无论是系统回退还是点击返回键
     */
    fun animateBackClick(
        isClickBack: Boolean,
        isBackPress: Boolean = false,
        isSwipeBack: Boolean = false,
        isNoHeaderClickBack: Boolean = false,
        isFromSlide: Boolean = false,
        isFastMove: Boolean = false
    ) {
        // A click back hides the input state. A back press or swipe only hides the keyboard. Any
        // other exit touches neither.
        if (isClickBack) {
            animContext.detailFragment?.hideInputState(true)//隐藏输入状态
        } else {
            if (isBackPress || isSwipeBack) {
                // 隐藏键盘
                animContext.detailFragment?.hideKeyboard(false, true)
            }
        }
        // Scrolling is locked before any animation starts and is never unlocked here.
        animContext.scrollLocked = true
        animContext.bottomSheet?.onExitStart();
        PictorialLog.logInfo(tag, "backClickAni, hideBottomBar.");
        animContext.commentBottomBar?.hideBottomBar()
        // The bottom sheet is hidden at once unless the first decoupling version has panel data.
        // In that case the container listener deactivates it later, at 80% of the slide.
        if (!VersionController.getInstance().isFirstDecouplingVersion() || animContext.viewModel.panelData() == null) {
            animContext.bottomSheet?.onHide()
        }
        //手势返回，热区view和上方还原
        if (isSwipeBack) {
            // A swipe back only restores the slide page's views and returns: no container
            // animation runs and no fragment is destroyed here.
            showSlideShowViews()
            return
        }
        // In the no-header activity with a ready detail, the fragment is torn down at once, with
        // no exit animation.
        if (animContext.isDetailReady && animContext.activity is NoHeaderDetailsActivity) {
            showSlideShowViews()
            destroyDetailFragment(isBackPress, isClickBack, isNoHeaderClickBack)
            return
        } else if (animContext.isDetailReady) {
            logDebug(tag, "无头图标题:${animContext.newTitleLayout?.translationY}")
            // Moves newTitleLayout downward by a full screen height over 433 ms.
            animContext.newTitleLayout?.let { slideUpLayout(it) }
        } else {
            // This reads the same as !isFromSlide || isFastMove: only a slow slide keeps hideView
            // visible.
            if (!isFromSlide || (isFromSlide && isFastMove)) {
                hideView?.visibility = View.GONE
            }
            if (!isFromSlide) {
                if (animContext.newTitleLayout?.visibility == View.VISIBLE) {
                    // Fades the title layout from its current alpha to 0 over 200 ms, and
                    // onAnimationEnd pins it at 0.
                    ValueAnimator.ofFloat(animContext.newTitleLayout?.alpha ?: 1f, 0f).apply {
                        interpolator = PathInterpolator(0.0f, 0.0f, 0.1f, 1.0f)
                        addUpdateListener { value ->
                            val layout = animContext.newTitleLayout ?: return@addUpdateListener
                            layout.alpha = value.animatedValue as Float
                        }
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                animContext.newTitleLayout?.alpha = 0f
                            }
                        })
                        duration = 200L
                        start()
                    }
                }
            }
        }
        // Only outside the no-header activity, and with the same slow-slide exception, is the
        // drawee layout brought back to offset 0.
        if (animContext.activity !is NoHeaderDetailsActivity && (!isFromSlide || (isFromSlide && isFastMove)) && animContext.draweeLayout != null) {
            animContext.webViewBehavior?.setNoDependence(true)
            val isScrollable = animContext.detailFragment?.isScrollableContainer() ?: false
            if (isScrollable) {
                // There is a player view only when the bottom sheet is a TopViewVideoPresenter.
                // Otherwise the scale animator changes nothing visible but still resets the drawee
                // offset when it ends.
                val playerView: View? = if (animContext.bottomSheet is TopViewVideoPresenter) {
                    (animContext.bottomSheet as TopViewVideoPresenter).topVideoView
                } else {
                    null
                }
                // The scale runs from the player's current scaleX, or 0.5 when there is no player,
                // up to 1. The pivot sits at the horizontal centre and at 20% of screen height,
                // e.g. 480 px on a 2400 px screen.
                ValueAnimator.ofFloat(playerView?.scaleX ?: 0.5f, 1f).apply {
                    addUpdateListener { animation: ValueAnimator ->
                        val value = animation.animatedValue as Float
                        playerView?.let {
                            it.scaleX = value
                            it.scaleY = value
                            it.pivotX = it.width * 0.5f
                            it.pivotY = animContext.screenHeight * 0.2f
                        }
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            animContext.draweeLayout?.behavior?.setTopAndBottomOffset(0)
                        }
                    })
                    interpolator = PathInterpolator(0.0f, 0.0f, 0.1f, 1.0f)
                    duration = 200L
                    start()
                }
            }
            // Animates the drawee top from its current value to 0. The fallback start is -20% of
            // screen height, e.g. -480 on a 2400 px screen.
            ValueAnimator.ofInt(
                animContext.draweeLayout?.top ?: -(animContext.screenHeight * 0.2f).toInt(),
                0
            ).apply {
                addUpdateListener { animation: ValueAnimator ->
                    animContext.draweeLayout?.behavior?.setTopAndBottomOffset(animation.animatedValue as Int)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animContext.draweeLayout?.behavior?.setTopAndBottomOffset(0)
                    }
                })
                interpolator = PathInterpolator(0.0f, 0.0f, 0.1f, 1.0f)
                duration = 200L
                start()
            }
        }
        val bar = animContext.titleBar
        // The title bar and mask are captured before the slide starts. The feed's large-image
        // bottom mask takes priority over the slide holder's mask.
        val mask = animContext.feedViewHolder?.largeImageAgent?.getBottomMask() ?: animContext.slideViewHolder?.getMask()
        // Without a web view container, the method returns here, so it never reaches
        // destroyDetailFragment on this path.
        if (animContext.webViewContainer == null) {
            return
        }
        // 详情页容器下滑退出
        ValueAnimator.ofInt(animContext.webViewContainer?.top ?: 0, animContext.screenHeight).apply {
            // Guards the one-time block below so the drawee, sheet and masks are switched and
            // faded in only once per slide.
            var slideStartAni = false
            addUpdateListener { value ->
                val top = value.animatedValue as Int
                // The threshold is 80% of screen height: on a 2400 px screen, tops from 1920
                // onward trigger the block. It applies only in the first decoupling version with
                // panel data.
                if (top >= animContext.screenHeight * 0.8f && VersionController.getInstance()
                        .isFirstDecouplingVersion() && animContext.viewModel.panelData() != null
                ) {
                    if (!slideStartAni) {
                        animContext.draweeLayout?.alpha = 0f
                        animContext.bottomSheet?.setActive(false)
                        if (animContext.maskView?.visibility == View.VISIBLE) {
                            animContext.maskView?.visibility = View.GONE
                        }
                        if (animContext.viewModel.isInPanelMode()) {
                            if (animContext.panelMaskView?.visibility == View.VISIBLE) {
                                animContext.panelMaskView?.visibility = View.GONE

                            }
                        }
                        fadeInViews(bar, mask)
                    }
                    slideStartAni = true
                } else {
                    // Below the threshold, a gone mask is shown again on each frame, except for
                    // slide exits and panel mode.
                    if (animContext.maskView?.visibility == View.GONE && !isFromSlide) {
                        if (!animContext.viewModel.isInPanelMode()) {
                            animContext.maskView?.visibility = View.VISIBLE
                        }
                    }
                }

                if (animContext.detailFragment?.isScrollableContainer() == true) {
                    // Passes the same fixed value on every frame, e.g. 2400 × (1 − 0.7) / 2 = 360
                    // when webContentMaxValue is 0.7.
                    animContext.bottomSheet?.updateTranslation(animContext.screenHeight * (1 - animContext.webContentMaxValue) / 2.0f, false)
                }
                // The container moves through its behavior's offset, not through translationY.
                animContext.webViewBehavior?.setTopAndBottomOffset(top)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    videoBottomBg?.visibility = View.GONE
                    //解耦上横滑面板隐藏上导航行
                    if (isFromSlide || animContext.viewModel.isInPanelMode()) {
                        animContext.panelToolbarLayout?.visibility = View.GONE
                        // Hides the panel toolbar and updates the panel layout only for slide
                        // exits or panel mode.
                        setToolbarVisibility(animContext.rlPanelLayout, true)
                    }
                    // 设置Header的动画状态为true
                    animContext.headerTransitioning = true
                }
                // The fragment is torn down whether the slide finishes or is cancelled.
                override fun onAnimationCancel(animation: Animator) {
                    destroyDetailFragment(isBackPress, isClickBack, isNoHeaderClickBack)
                }
                override fun onAnimationEnd(animation: Animator) {
                    destroyDetailFragment(isBackPress, isClickBack, isNoHeaderClickBack)
                }
            })
            interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
            // 433 ms matches the durations of slideInView and slideUpLayout, so the restored views
            // arrive as the detail leaves.
            duration = 433
            start()
            //恢复横滑面板
            if (detailContext.detailPageConfig.isPanelEnabled) {
                // 横滑面板视图滑入
                animContext.panelView?.let { slideInView(it) }
                showSlideShowViews()
            } else {
                // 底栏和卡片容器滑入
                val bottomContainer = if (animContext.viewModel.getBasePictorialData()?.isThemeContent == true) {
                    animContext.slideViewHolder?.root?.findViewById<View>(R.id.theme_bottom_item_container)
                } else {
                    animContext.slideViewHolder?.findView<View>(R.id.bottom_container)
                }
                bottomContainer?.let { slideInView(it) }
                animContext.slideViewHolder?.getGiftCardContainer()?.let { slideInView(it) }
            }
        }
    }

    /**
     * 恢复滑动页的标题栏、蒙层、底栏和卡片容器的显示
     */
    fun showSlideShowViews() {
        // Snaps the views back with no animation, in contrast to the fades used during the
        // container slide.
        PictorialLog.logInfo(tag, "setSlideShow")
        animContext.titleBar?.alpha = 1f
        animContext.slideViewHolder?.getMask()?.alpha = 1f
        // 底栏
        animContext.slideViewHolder?.findView<View>(R.id.bottom_container)?.apply {
            alpha = 1f
            translationY = 0f
        }
        animContext.slideViewHolder?.getGiftCardContainer()?.apply {
            alpha = 1f
            translationY = 0f
        }
    }

    /**
     * A null argument falls back to the context's current title bar or the slide holder's mask.
     */
    private fun fadeInViews(slideTitleBar: TitleBar?, mask: View?) {
        (slideTitleBar ?: animContext.titleBar)?.let { fadeIn(it) }
        (mask ?: animContext.slideViewHolder?.getMask())?.let { fadeIn(it) }
    }

    fun fadeIn(view: View) {
        // Starts from the view's current alpha, so a view already at 1 shows no change but still
        // runs the full 400 ms.
        ValueAnimator.ofFloat(view.alpha, 1f).apply {
            addUpdateListener { animator -> view.alpha = animator.animatedValue as Float }
            addListener(AlphaResetListener(view))
            interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
            duration = 400
            start()
        }
    }

    /**
     * 设置view从上方滑入并淡入
     *
     * @param view
     */
    private fun slideInView(view: View) {
        // The start offset is the visible detail height: with a 2400 px screen and a container top
        // of 600, the view starts 1800 px above its place.
        val transTopViewPortMaxY = animContext.webViewContainer?.top ?: 0
        val slideInAnim = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_Y,
            -(animContext.screenHeight - transTopViewPortMaxY).toFloat(),
            0f
        )
        // Fades from the current alpha, so the slide still runs when the view is already opaque.
        val fadeInAnim = ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 1f)
        AnimatorSet().apply {
            addListener(TransformResetListener(view))
            interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)  // 设置自定义插值器
            duration = 433  // 设置动画时长
            playTogether(slideInAnim, fadeInAnim)
            start()
        }
    }

    private fun slideUpLayout(view: RelativeLayout) {
        // Despite the name, translationY grows from 0 to +screenHeight, moving the layout down and
        // off screen.
        ValueAnimator.ofFloat(0f, animContext.screenHeight.toFloat()).apply {
            addUpdateListener { animation -> view.translationY = animation.animatedValue as Float }
            addListener(ExitTranslationListener(view, this@DetailExitAnim))
            interpolator = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
            duration = 433
            start()
        }
    }

    /**
     * Pins the layout at a full screen height on end or cancel, so it stays off screen.
     */
    private class ExitTranslationListener(
        private val layout: RelativeLayout,
        private val exitAnim: DetailExitAnim
    ) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            layout.translationY = exitAnim.animContext.screenHeight.toFloat()
        }

        override fun onAnimationCancel(animation: Animator) {
            layout.translationY = exitAnim.animContext.screenHeight.toFloat()
        }
    }

    private fun destroyDetailFragment(
        isBackPress: Boolean,
        isClickBack: Boolean,
        isNoHeaderClickBack: Boolean
    ) {
        PictorialLog.logInfo(
            tag,
            "animation cancel/end , ready to destory detail fragment isBackPress = $isBackPress isClickBack = $isClickBack isNoheaderClickBack = $isNoHeaderClickBack"
        )
        // A back press or no-header click takes priority and navigates back or exits. A plain
        // click exits the detail. Every other case, such as a slide exit, only removes the
        // fragment.
        if (isBackPress || isNoHeaderClickBack) {
            animContext.detailFragment?.navigateBackOrExit()
        } else {
            if (isClickBack) {
                animContext.detailFragment?.exitDetail()
            } else {
                animContext.detailFragment?.removeDetailFragment()
            }
        }
    }
}
