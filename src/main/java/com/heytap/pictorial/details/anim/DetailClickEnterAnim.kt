/*
 * Runs the enter transition of a detail page opened by a click. Once the drawee layout has been
 * laid out, it posts an animator to the main thread. The animator slides the drawee behavior's
 * offset from 0 to a computed end value, reveals the video and mask views once, and shrinks the
 * top video view as it goes. Shared flags in the animation context (scroll direction, readiness,
 * entry type, panel config) decide among skipping the animation, a comment target, and a partial
 * or full-screen slide. Callers set the bottom height and callback before calling waitForLayout;
 * the callback hears onEnterStart, then onEnterEnd.
 */
package com.heytap.pictorial.details.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.isVisible

import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.app.details.ui.LeHuaDetailActivity
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.common.Logger
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.detailcontentanim.ScrollingViewBehavior
import com.heytap.pictorial.details_head.widget.TopViewVideoPresenter

import app.config3.OptionConfig

import kotlin.math.abs

class DetailClickEnterAnim(animContext: DetailAnimContext) : AbDetailAnim(animContext) {
    private var callback: EnterAnimCallback? = null
    /**
     * Ensures the animation is posted once. It is set either up front by shouldDelayEnter or by
     * the first global layout.
     */
    private var pendingEnter: Boolean = false
    private var bgBottomHeight = 0f
    /**
     * When true, the delayed finish step leaves the status bar theme untouched.
     */
    private var returning: Boolean = false
    private val tag = "DetailClickEnterAnim"

    /**
     * Resolved on first access and null when the title layout is absent, so each use is null-safe.
     */
    private val mNbFollow: COUIButton? by lazy {
        animContext.detailContext.detailTopTitleLayout?.subscribeButton
    }
    private val mTvMediaName: TextView? by lazy {
        animContext.detailContext.detailTopTitleLayout?.subscriberText
    }
    private val mIvMediaAvatar: ImageView? by lazy {
        animContext.detailContext.detailTopTitleLayout?.mediaIcon
    }

    fun setDefaultBgBottomHeight(defaultBgBottomHeight: Float) {
        bgBottomHeight = defaultBgBottomHeight
    }

    fun setCallback(callback: EnterAnimCallback) {
        this.callback = callback
    }

    private fun startEnterAnim() {
        Logger.logInfo(tag, "[startEnterAnim] start")
        callback?.onEnterStart()
        var animatorPos = 0f
        val topHeight: Float
        var bottomHeight: Float
        var animator: ValueAnimator


        // With no activity the height is 0, so every offset computed below collapses to 0.
        val baseActivity = animContext.activity as BaseActivity?
        val height = baseActivity?.mScreenHeight ?: 0

        // Pushes the scroll direction into both behaviors before any offset is applied; a null
        // direction leaves them as they were.
        animContext.isScrollUp?.let { isUp ->
            animContext.draweeLayout?.behavior?.isScrollUp = isUp
            (animContext.webViewContainer?.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                (it.behavior as ScrollingViewBehavior?)?.isScrollUp = isUp
            }
        }

        // Both heights are fractions of the screen height. bottomHeight is forced to 0 for a ready
        // no-header page.
        topHeight = animContext.draweeLayout?.behavior?.topHeight ?: 0.2f
        bottomHeight = if (animContext.isDetailReady && animContext.activity is NoHeaderDetailsActivity) 0f
        else animContext.draweeLayout?.behavior?.bottomHeight ?: bgBottomHeight
        animatorPos = topHeight
        Logger.logDebug(tag, "[enter] animatorPos:$animatorPos, bgBottomHeight:$bottomHeight, height:$height")

        // Skips the animation and jumps straight to the final offset. With bottomHeight 0,
        // topHeight 0.2 and height 2000, the offset is -(1 - 0 + 0.2) * 2000 = -2400.
        if (animContext.isDetailReady && (animContext.activity is NoHeaderDetailsActivity || animContext.activity is LeHuaDetailActivity)
            && animContext.viewModel.getReferer() != "pictorial_detail_webpage"
            && animContext.viewModel.getReferer() != "pictorial_detail_from_push"
        ) {
            setStatusBarTheme(false)
            animContext.draweeLayout?.top = 0
            animContext.draweeLayout?.behavior?.setTopAndBottomOffset(((-(1.0f - bottomHeight + animatorPos) * height).toInt()))
            animContext.draweeLayout?.behavior?.isDragEnabled = false
            callback?.onEnterEnd(false)
            return
        }

        // target offset of the drawee layout; defaults to the full screen height
        var endValue = (-height).toFloat()

        // Comment entry animates toward the same formula. With bottomHeight 0.3, topHeight 0.2 and
        // height 2000, endValue is -(0.7 + 0.2) * 2000 = -1800. The title header is shown fully at
        // once.
        if ("comment_click" == animContext.viewModel.entryType) {
            endValue = -(1.0f - bottomHeight + animatorPos) * height
            Logger.logDebug(tag, " from app and isScrollToComment bgBottomHeight = $bottomHeight animatorPos = $animatorPos endValue = $endValue")
            animator = android.animation.ValueAnimator.ofFloat(0f, endValue)
            (animContext.bottomSheet as? TopViewVideoPresenter)?.pauseVideo()
            animContext.draweeLayout?.top = 0
            animContext.newTitleLayout?.visibility = View.VISIBLE
            animContext.newTitleLayout?.alpha = 1f
            mIvMediaAvatar?.alpha = 1f
            mTvMediaName?.alpha = 1f
            mNbFollow?.alpha = 1f
            setStatusBarTheme(false)
        } else {
            // For height 2000 and topHeight 0.2: screen-adaptive mode gives -(400 + 1) = -401, a
            // ready page with the panel disabled gives -2000, and any other case gives -400.
            if (OptionConfig.isScreenAdaptive()) {
                endValue = -(animatorPos * height + 1)
            } else {
                if (animContext.isDetailReady && !detailContext.detailPageConfig.isPanelEnabled) {
                    endValue = (-height).toFloat()
                } else {
                    endValue = -animatorPos * height
                }
            }
            animator = android.animation.ValueAnimator.ofFloat(0f, endValue)
            // Compared with false so that an unknown (null) direction leaves the title layout
            // alone.
            if (animContext.isDetailReady && animContext.isScrollUp == false) {
                if (animContext.viewModel.isSlideMode || animContext.viewModel.isEmbedded) {
                    animContext.newTitleLayout?.visibility = View.GONE
                } else {
                    animContext.newTitleLayout?.visibility = View.VISIBLE
                    animContext.newTitleLayout?.alpha = 1f
                }
            }
            // Hides the title for adaptive or panel-less pages. Dragging is also locked when the
            // panel is not visible.
            if (OptionConfig.isScreenAdaptive() || !detailContext.detailPageConfig.isPanelEnabled) {
                animContext.newTitleLayout?.alpha = 1f
                animContext.newTitleLayout?.visibility = View.GONE
                if (OptionConfig.isScreenAdaptive() || !detailContext.detailPageConfig.isPanelVisible) {
                    animContext.draweeLayout?.behavior?.isDragEnabled = false
                }
            }
        }

        // Captured by the listener so the one-time reveal below happens only on the first
        // qualifying frame.
        var isShowVideo = false
        animator.addUpdateListener { valueAnimator ->
            if (animContext.isScrollUp != true) {
                animContext.draweeLayout?.behavior?.setTopAndBottomOffset((valueAnimator.animatedValue as Float).toInt())

                // The reveal fires once the web view container's top has risen to 80% of the
                // screen height or higher.
                if ((animContext.webViewContainer?.top ?: 0) <= animContext.screenHeight * 0.8f
                    && animContext.isScrollUp == false
                    && !isShowVideo
                ) {
                    isShowVideo = true
                    if(animContext.detailFragment?.isScrollableContainer() == true) {
                        if (animContext.bottomSheet is TopViewVideoPresenter) {
                            (animContext.bottomSheet as? TopViewVideoPresenter)?.setVideoParams()
                            (animContext.bottomSheet as? TopViewVideoPresenter)?.setVisible(true)
                        } else {
                            animContext.detailFragment?.initViews()
                            (animContext.bottomSheet as? TopViewVideoPresenter)?.setVisible(true)
                        }
                    }
                    if (!animContext.isDetailReady) {
                        Logger.logInfo(tag, "[AnimatorUpdateListener] set drawee visible")
                        animContext.draweeLayout?.alpha = 1f
                    }
                    if(animContext.viewModel.isSlideMode == true) {
                        animContext.panelMaskView?.isVisible = !animContext.viewModel.isHiddenAfterEnter
                    } else {
                        animContext.maskView?.isVisible = true
                    }
                }

                // factor runs from 0 to 1 as the offset approaches endValue. Halfway, factor is
                // 0.5, the video shifts by -screenHeight * 0.08 and the scale becomes 1 - 0.25 =
                // 0.75.
                if (animContext.bottomSheet != null) {
                    val offset = valueAnimator.animatedValue as Float
                    val factor = offset / endValue
                    val scale = 0.16F
                    var view: View? = null
                    if (animContext.bottomSheet is TopViewVideoPresenter) {
                        (animContext.bottomSheet as? TopViewVideoPresenter)?.setVideoOffset(-animContext.screenHeight * scale * factor)
                        view = (animContext.bottomSheet as? TopViewVideoPresenter)?.getTopVideoView()
                    }
                    applyScale(1 - abs(factor) * 0.5f, view)
                }
            }
        }
        animator.addListener(EnterAnimListener(this@DetailClickEnterAnim))
        // Control points (0,0) and (0.1,1) give a steep start that decelerates into the end.
        animator.interpolator = PathInterpolator(0.0f, 0.0f, 0.1f, 1.0f)
        // 400 ms normally; fast enter halves this to 200 ms.
        var duration = 400L
        if (detailContext.detailPageConfig.isFastEnter) duration = 200L
        animator.duration = duration
        animator.start()
    }

    /**
     * Skips views that are not yet measured. The scale is clamped to [0.5, 1]. The pivot is
     * horizontally centred and vertically at 20% of the screen height, so the view shrinks toward
     * the upper area.
     */
    protected fun applyScale(scale: Float, view: View?) {
        if (view == null || view.getWidth() == 0) {
            return
        }
        val scale: Float =
            MathUtils.clamp(scale, 0.5f, 1.0f)
        view.setScaleX(scale)
        view.setScaleY(scale)
        view.setPivotX(view.getWidth() * 0.5f)
        view.setPivotY(animContext.screenHeight * 0.2F)
    }

    /**
     * True only for a ready, non-slide page with a visible panel, when the page is not scrolled
     * up. It is checked both at animation end and again in the delayed finish step.
     */
    private fun canSlideContent(): Boolean {
        return animContext.isScrollUp != true
                && animContext.isDetailReady
                && !animContext.viewModel.isSlideMode
                && detailContext.detailPageConfig.isPanelVisible
    }

    private fun postEnterAnim() {
        // Posting at the front of the queue runs the animation ahead of messages already queued on
        // the main looper.
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            startEnterAnim()
        }
    }

    /**
     * If shouldDelayEnter is set, the animation is posted immediately and the layout listener only
     * shows the web container. Otherwise the first global layout sets pendingEnter and posts it.
     * The listener removes itself, so it acts once.
     */
    fun waitForLayout() {
        if (animContext.viewModel.shouldDelayEnter) {
            pendingEnter = true
        }
        animContext.draweeLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                animContext.webViewContainer?.visibility = View.VISIBLE
                animContext.draweeLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                Logger.logInfo(tag, "[enterAnimator] onGlobalLayout finish")
                if (pendingEnter) return
                pendingEnter = true
                postEnterAnim()
            }
        })
        if (pendingEnter) {
            postEnterAnim()
        } else Logger.logInfo(this@DetailClickEnterAnim.tag, "[enterAnimator] onGlobalLayout running")
    }

    /**
     * A nested class holding an explicit reference, because it reads the outer instance's private
     * state through anim.
     */
    private class EnterAnimListener(private val anim: DetailClickEnterAnim) :
        AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // While animating with a bottom sheet present, the web view behavior is told to
            // intercept touches.
            if (anim.animContext.bottomSheet != null) {
                val behavior = (anim.animContext.webViewContainer?.layoutParams as CoordinatorLayout.LayoutParams)
                    .behavior as ScrollingViewBehavior?
                behavior?.setInterceptTouch(true)
            }
        }

        /**
         * Caps how far the drawee layout stays pushed up. For screenHeight 2000, maxOffset is
         * -400, so an end offset of -2000 is pulled back to -400.
         */
        override fun onAnimationEnd(animation: Animator) {
            val canSlideContent = anim.canSlideContent()
            if (canSlideContent) {
                // Dependence is switched off while the offset is corrected and switched back on by
                // finishEnterAnim 80 ms later.
                anim.animContext.webViewBehavior?.setNoDependence(true)
                val scale = 2.0f / 10
                val restOffset = scale * anim.animContext.screenHeight
                val maxOffset = -restOffset.toInt()
                val currentOffset = anim.animContext.draweeLayout?.behavior?.topAndBottomOffset ?: 0

                if (currentOffset < maxOffset) {
                    Logger.logInfo(anim.tag, "[onAnimationEnd] currentOffset: $currentOffset, maxOffset: $maxOffset")
                    anim.animContext.draweeLayout?.behavior?.setTopAndBottomOffset(maxOffset)
                }
            }
            Logger.logInfo(anim.tag, "[onAnimationEnd] detail enter anim finish, behavior is ${anim.animContext.draweeLayout?.behavior != null}")
            // A local function that re-evaluates canSlideContent when it runs, so a state change
            // within the delay is honoured.
            fun finishEnterAnim() {
                if (anim.canSlideContent()) anim.animContext.webViewBehavior?.setNoDependence(false)
                if (!anim.returning) anim.setStatusBarTheme(false)
            }
            // && binds tighter than ||, so this reads: adaptive mode, or a ready page not in slide
            // mode.
            if (OptionConfig.isScreenAdaptive() || anim.animContext.isDetailReady && !anim.animContext.viewModel.isSlideMode) {
                anim.animContext.draweeLayout?.postDelayed(
                    ::finishEnterAnim,
                    80
                )
            }
            // INVISIBLE keeps the fold layout's space; GONE is used when the panel is configured
            // hidden.
            if (anim.animContext.isScrollUp == false && anim.animContext.viewModel.isBottomBarVisible && anim.detailContext.detailPageConfig.isPanelVisible) {
                anim.animContext.rlFoldLayout?.visibility =
                    if (anim.detailContext.detailPageConfig.isPanelHidden) View.GONE else View.INVISIBLE
            }
            if (anim.animContext.isScrollUp == true && anim.animContext.detailContext.detailPageConfig.isPanelHidden) {
                anim.animContext.rlFoldLayout?.visibility = View.GONE
            }
            // Reports true here; the skip path in startEnterAnim reports false instead.
            anim.callback?.onEnterEnd(true)
        }
    }

    /**
     * onEnterStart is called before any offset is applied. onEnterEnd's flag says whether the
     * animator actually ran.
     */
    interface EnterAnimCallback {
        fun onEnterStart()

        fun onEnterEnd(hasExecuteAnim: Boolean)
    }
}
