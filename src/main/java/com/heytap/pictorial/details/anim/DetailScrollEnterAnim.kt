/*
 * Drives the detail page's upward drag, in which a content panel rises over a header image or
 * video and then either settles at the top or goes back down while the page closes. onDetailMove
 * receives every drag update and the final release. While the finger moves, it routes the drag to
 * scrollContent, which offsets only the content, or to scrollTopImage and moveTopView, which also
 * shift and scale the header. On release, scrollUpAnimation chooses between animating to the top
 * (scrollUpHigherThreshold), animating back down and removing the fragment
 * (scrollUpLowerThreshold), and closing at once. State shared across calls includes the cached
 * views and holders, topViewNeedOffsetY marking the header phase, the scroll-step counters, and
 * the context's scrollLocked flag, which halts content and header movement once
 * setReadyDestroyFragment(true) runs.
 */
package com.heytap.pictorial.details.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.PathInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.detailcontentanim.ScrollingViewBehavior
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.stats.DetailSlideReportTrackingHelper
import com.heytap.pictorial.details_head.widget.TopViewPicGroup
import com.heytap.pictorial.details_head.widget.TopViewVideoPresenter
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import app.config3.OptionConfig
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import schedulers.MainThreadSchedulers

/**
 * Holds no views of its own: every view, behavior and holder it touches is read from the shared
 * animation context, and onDetailMove fills several of them from its arguments while they are
 * still null.
 */
internal class DetailScrollEnterAnim(detailAnimContext: DetailAnimContext) :
    AbDetailAnim(detailAnimContext) {

    private val TAG = "DetailScrollEnterAnim"

    /**
     * Release threshold for the content top, computed once on first read. With isScrollUp true and
     * a 2400 px screen it is 1920.0, otherwise it is 0.0. scrollUpAnimation sends any top at or
     * above it down the dismiss path.
     */
    private val mThresholdValue: Double by lazy {
        if (detailAnimContext.isScrollUp == true) detailAnimContext.screenHeight * 0.80 else 0.0
    }

    /**
     * Becomes true once scrollUpHigherThreshold runs, and nothing in this class sets it back to
     * false.
     */
    fun isScrolledUp(): Boolean {
        return mScrolledUp
    }

    /** The content's scroll-up animation has started. */
    fun isStarted(): Boolean = mScrollAnimator?.isStarted == true

    /**
     * Reports the fling flag stored at the last release handled by onDetailMove, including the
     * rewrite made for a forced detach.
     */
    fun isFlingUp(): Boolean {
        return mFlingUp
    }

    /**
     * Both release animations set this flag, and only setScrollUpTriggered can clear it.
     */
    fun isScrollUpTriggered(): Boolean {
        return mScrollUpTriggered
    }

    /**
     * Read from resources on every access, and 0 when no activity is attached; interactive desktop
     * items subtract it from the content offsets.
     */
    private val slideUpHintHeight: Int
        get() = animContext.activity?.resources?.getDimensionPixelSize(R.dimen.slide_up_hint_height)
                ?: 0

    /**
     * 向上滑动超过阈值，内容区域执行吸顶动画
     */
    @SuppressLint("CheckResult")
    private fun scrollUpHigherThreshold(diffY: Int, webTop: Int, isFlingUp: Boolean) {
        PictorialLog.logInfo(
            TAG,
            "[scrollUpMotionUpHigherThreshold] reportMonitorStatus:${animContext.detailFragment?.reportMonitorStatus}"
        )
        // Each release path reports its own scene code behind shouldReport: 45 here with flag
        // true, 44 in scrollUpLowerThreshold and 43 for the immediate close in onDetailMove, both
        // with flag false.
        if (DetailSlideReportTrackingHelper.shouldReport(animContext.detailFragment, true)) {
            ClickSceneSeq(
                45,
                ClickSceneSeq.createSequenceId()
            ).let {
                DetailSlideReportTrackingHelper.transferClickSceneSeq(
                    animContext.detailFragment,
                    animContext.sceneId,
                    it
                )
            }
        }
        //发起了滚动的标志
        mScrollUpTriggered = true
        // Touch interception is switched off only from the animator listeners below, 100 ms after
        // the animator ends or is cancelled.
        mScrolledUp = true
        //动画期间由内容区域拦截触摸
        setInterceptTouch(true)

        if (animContext.isDetailReady) {
            animContext.draweeLayout?.alpha = 0f
        }
        (animContext.activity as BaseActivity?)?.slideLayout?.setDetailScrollYAniEnable(false)
        animContext.webViewBehavior?.let {
            // A fling that starts with the content already at top 0 begins from 0; otherwise it
            // starts from the release offset, so the content continues from where the finger left
            // it.
            val startValue = if (isFlingUp && webTop == 0) 0 else diffY
            // Negative target offset. With a 2400 px screen and webContentMaxValue 0.8 it is
            // -1920, or -1820 for an interactive desktop item when the hint height is 100 px.
            val endValue = (-if (parentViewHolder?.info?.isInteractiveDesktop() == true) {
                (animContext.screenHeight * animContext.webContentMaxValue) - slideUpHintHeight
            } else {
                (animContext.screenHeight * animContext.webContentMaxValue)
            }).toInt()
            // Kept in mScrollAnimator so that isStarted can report it and setReadyDestroyFragment
            // can cancel it.
            mScrollAnimator = ValueAnimator.ofInt(startValue, endValue).apply {
                PictorialLog.logInfo(TAG, "上滑吸顶-->" + " startValue:" + startValue + "  endValue:" + endValue + " diffY:" + diffY + " webTop: " + webTop)
                addUpdateListener { valueAnimator: ValueAnimator ->
                    // 将要进行页面销毁则不执行属性动画操作
                    if (animContext.scrollLocked) {
                        PictorialLog.logDebug(
                            TAG,
                            "is reday to destory fragment , don't need to operare animation"
                        )
                        return@addUpdateListener
                    }
                    // Each frame drives the content through scrollContent with lowerTopViewScroll
                    // false. That skips the header reset, the lastDiffY update and the
                    // header-phase reset in that method.
                    val offsetValue = valueAnimator.animatedValue as Int
                    scrollContent(offsetValue,false, webTop)

                    // The header starts following only once the offset passes a fifth of the
                    // screen, -480 on a 2400 px screen. scrollTopImage gets isMoving false, so it
                    // does not scroll the content a second time.
                    if (offsetValue < -animContext.screenHeight * 0.20f) {
                        scrollTopImage(offsetValue, false)
                    }
                    // The top bar is told it is still moving on every frame except the one that
                    // lands exactly on endValue.
                    if (!detailContext.detailPageConfig.isPanelMode) {
                        (parentViewHolder as? BaseViewHolder)?.let { parentViewHolder ->
                            parentViewHolder.largeImageAgent?.updateTopBar(
                                offsetValue != endValue,
                                offsetValue,
                                animContext.titleBar,
                                false,
                                false,
                                 (parentViewHolder.info?.isInteractiveDesktop() == true)
                            )

                        }
                        (animContext.feedViewHolder as? BaseViewHolder)?.let { feedViewHolder ->
                            feedViewHolder.largeImageAgent?.updateTopBar(
                                offsetValue != endValue,
                                offsetValue,
                                animContext.titleBar,
                                false,
                                true,
                                parentViewHolder?.info?.isInteractiveDesktop()?:false
                            )
                        }
                    }
                    //setTopAndBottomOffset之后再进行位移操作
                    if (detailContext.detailPageConfig.isPanelMode) {
                        // In panel mode the whole panel is also translated by the raw animated
                        // value.
                        animContext.panelView?.translationY = offsetValue.toFloat()
                    }
                }
            }
            mScrollAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // While the page is being torn down, a cancel leaves interception as it is;
                    // otherwise interception is released 100 ms later.
                    if (animContext.scrollLocked) {
                        return
                    }
                    animContext.webViewContainer?.postDelayed(
                        { setInterceptTouch(false) },
                        100
                    )

                    logDebug(TAG, "scaleTopViewAndWebviewScroll onAnimationCancel")

                }

                // Android also calls onAnimationEnd after a cancel. So an unlocked cancel shows
                // the music window and schedules a second interception release, too.
                override fun onAnimationEnd(animation: Animator) {
                    logDebug(TAG, "scaleTopViewAndWebviewScroll onAnimationEnd:${animContext.bottomSheet}")
                    if (!animContext.scrollLocked) {
                        if (animContext.imageInfo?.isRedBook() == true) {
                            animContext.detailFragment?.hideBottomView()
                        }
                        animContext.detailFragment?.showMusicWindow()
                        animContext.webViewContainer?.postDelayed(
                            { setInterceptTouch(false) },
                            100
                        )
                    }
                }
            })
            // Strongly decelerating curve: the control points (0,0) and (0.1,1) put most of the
            // travel early in the 400 ms.
            mScrollAnimator?.interpolator = PathInterpolator(0f, 0f, 0.1f, 1f)
            mScrollAnimator?.duration = 400
            mScrollAnimator?.start()
        }
    }

    /**
     * 向上滑动未达到阈值
     * 执行收回动画  整体位移屏幕高度的距离后移除详情页
     */
    private fun scrollUpLowerThreshold(move: Int, webTop: Int?) {
        PictorialLog.logInfo(
            TAG,
            "[scrollUpMotionUpLowerThreshold] reportMonitorStatus:${animContext.detailFragment?.reportMonitorStatus}"
        )
        if (DetailSlideReportTrackingHelper.shouldReport(animContext.detailFragment, false)) {
            ClickSceneSeq(
                44,
                ClickSceneSeq.createSequenceId()
            ).let {
                DetailSlideReportTrackingHelper.transferClickSceneSeq(
                    animContext.detailFragment,
                    animContext.sceneId,
                    it
                )
            }
        }
        //发起了滚动的标志
        mScrollUpTriggered = true
        // The header cannot be dragged while the content is sent back; only restoreTopViewRelation
        // re-enables dragging.
        animContext.draweeLayout?.behavior?.dragEnabled = false
        // Limits the release offset. On a 2400 px screen a move of -1000 becomes -480, and
        // anything above 2400 becomes 2400.
        val offset: Int = MathUtils.clamp(
            move,
            -(animContext.screenHeight * 0.2f).toInt(),
            animContext.screenHeight
        )


        animContext.webViewBehavior?.let { _ ->
            if (!detailContext.detailPageConfig.isPanelMode) {
                (parentViewHolder as? BaseViewHolder)?.let { parentViewHolder ->
                    parentViewHolder.largeImageAgent?.updateTopBar(
                        false,
                        offset,
                        animContext.titleBar,
                        false,
                        false,
                         parentViewHolder?.info?.isInteractiveDesktop() ?: false
                    )
                }
                (animContext.feedViewHolder as? BaseViewHolder)?.let { feedViewHolder ->
                    feedViewHolder.largeImageAgent?.updateTopBar(
                        false,
                        offset,
                        animContext.titleBar,
                        false,
                        true,
                        parentViewHolder?.info?.isInteractiveDesktop() ?: false
                    )
                }
            }
            // A non-zero top animates from where the content actually is. A top of 0 starts from
            // the screen height plus the clamped offset, e.g. 2400 + (-480) = 1920. webTop must be
            // non-null here, which scrollUpAnimation ensures by handling null first.
            val startValue=if (webTop != 0) webTop!! else animContext.screenHeight + offset
            PictorialLog.logInfo(
                TAG,
                "滑动还没到阈值，需要销毁详情页 startValue = $startValue" + "  endValue = ${animContext.screenHeight}"
            )
            // Animates the content offset to the screen height, fully off the bottom, in 300 ms.
            // The fragment is removed only in onAnimationEnd, which Android also calls after a
            // cancel.
            ValueAnimator.ofInt(startValue, animContext.screenHeight).apply {
                addUpdateListener {
                    animContext.webViewBehavior?.let { webViewBehavior ->
                        webViewBehavior.topAndBottomOffset = it.animatedValue as Int
                    } ?: return@addUpdateListener
                }
                interpolator = PathInterpolator(0.30f, 0.00f, 0.10f, 1.00f)
                duration = 300
                start()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        logDebug(TAG, "1983 onAnimationCancel")

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        logDebug(TAG, "1982 removeDetailFragment")
                        animContext.detailFragment?.removeDetailFragment()
                    }
                })
            }
            // In panel mode, the panel's translation returns in parallel from the clamped offset
            // to 0, with the same curve and duration.
            if (detailContext.detailPageConfig.isPanelMode) {
                val moveAnim = ValueAnimator.ofFloat(offset.toFloat(), 0f).apply {
                    addUpdateListener { animator: ValueAnimator ->
                        animContext.panelView?.let { panelView ->
                            panelView.translationY = animator.animatedValue as Float
                        } ?: return@addUpdateListener
                    }
                    interpolator = PathInterpolator(0.30f, 0.00f, 0.10f, 1.00f)
                    duration = 300
                }
                moveAnim.start()
            }
        }
    }

    /**
     * Lets the owner clear the trigger flag; the animations in this class only ever set it to
     * true.
     */
    fun setScrollUpTriggered(value: Boolean) {
        mScrollUpTriggered = value
    }

    /**
     * 准备销毁页面调用，此状态下不执行详情页相关的滑动属性动画
     */
    fun setReadyDestroyFragment(isReadyDestoryFragment: Boolean) {
        //取消正在执行的动画
        if (isReadyDestoryFragment) {
            // The animator is cancelled before scrollLocked changes, so its cancel and end
            // listeners run with the previous lock value.
            mScrollAnimator?.cancel()
        }
        // While true, scrollContent, scrollTopImage and the scroll-up animator's frames return
        // early; false lets them move again.
        animContext.scrollLocked = isReadyDestoryFragment
    }

    /**
     * Maps a drag offset onto the content's CoordinatorLayout offset. diffY is clamped to between
     * minus the screen height and 0 and added to the screen height, so on a 2400 px screen -600
     * puts the content top at 1800 and any positive diffY leaves it at 2400. Interactive desktop
     * items sit slideUpHintHeight higher. lowerTopViewScroll true means the content moves alone.
     */
    fun scrollContent(diffY: Int, lowerTopViewScroll: Boolean = true, webTop:Int=0) {
        if (animContext.scrollLocked) {
            return
        }
        // With the content moving alone, the header image and mask are hidden, the header offset
        // returns to 0 and lastDiffY is recorded.
        if(lowerTopViewScroll){
            animContext.draweeLayout?.alpha = 0f
            animContext.maskView?.visibility = View.GONE
            animContext.draweeLayout?.behavior?.setTopAndBottomOffset(0)
            lastDiffY = diffY
        }
        // With the default webTop of 0, the top bars are not updated.
        if (webTop != 0 && !detailContext.detailPageConfig.isPanelMode) {
            (parentViewHolder as? BaseViewHolder)?.let { parentViewHolder ->
                parentViewHolder.largeImageAgent?.updateTopBar(
                    true,
                    diffY,
                    animContext.titleBar,
                    false,
                    false,
                    parentViewHolder?.info?.isInteractiveDesktop() ?: false
                )
            }
            (animContext.feedViewHolder as? BaseViewHolder)?.let { feedViewHolder ->
                feedViewHolder.largeImageAgent?.updateTopBar(
                    true,
                    diffY,
                    animContext.titleBar,
                    false,
                    true,
                    parentViewHolder?.info?.isInteractiveDesktop() ?: false
                )
            }
        }
        if (OptionConfig.isScreenAdaptive()) {
            // Adaptive screen mode detaches the content from the header here;
            // restoreTopViewRelation re-links them with setNoDependence(false).
            animContext.webViewBehavior?.setNoDependence(true)
        }
        val offset = MathUtils.clamp(diffY, -animContext.screenHeight, 0)
        val dx:Int= if(parentViewHolder?.info?.isInteractiveDesktop() == true){
            slideUpHintHeight
        } else {
            0
        }
        val roundToInt = animContext.screenHeight - dx +offset
        // Lower limit for the panel translation, e.g. -1920 for 2400 px and 0.8; it is used only
        // in panel mode with a non-zero webTop.
        val otherPageThreshold = -(animContext.screenHeight * animContext.webContentMaxValue).toInt()
        logDebug(
            TAG, "内容区域做滚动： dx=$dx," +
                    "diffY：$diffY" + " roundToInt：" + roundToInt + " lowerTopViewScroll：" +
                    lowerTopViewScroll + "  otherPageThreshold:" + otherPageThreshold
        )
        animContext.webViewBehavior?.topAndBottomOffset = roundToInt
        if (detailContext.detailPageConfig.isPanelMode && webTop != 0) {
            animContext.panelView?.translationY =
                MathUtils.clamp(diffY, otherPageThreshold, 0).toFloat()
        }
        // A content-only scroll during the header phase ends that phase. topViewNeedOffsetY is
        // cleared so the next scrollTopImage repeats its setup. For scrollable containers, the
        // bottom sheet is also marked as content-scrolled and videoScrollApplied is set, which
        // changes that setup's branch.
        if (lowerTopViewScroll && topViewNeedOffsetY != null) {
            val detailFragment = animContext.detailFragment
            if (detailFragment != null &&
                detailFragment.isScrollableContainer()
            ) {
                animContext.bottomSheet?.setContentScrolled(true)
                videoScrollApplied = true
            }
            topViewNeedOffsetY = null
        }
    }

    /**
     * 单独对顶图或者视频进行滚动
     * 头图区域移动的距离为滑动距离的1/2
     */
    @SuppressLint("CheckResult")
    fun scrollTopImage(diff: Int, isMoving: Boolean) {
        // Works in two phases keyed on topViewNeedOffsetY. The first call while it is null only
        // prepares the header, records the start offset and returns without moving anything. Later
        // calls move the content while dragging, move the header, and then check whether the
        // content has reached the top.
        if (animContext.scrollLocked) {
            return
        }
        logDebug(
            TAG,
            "头图区域移动 diffY：" + diff + " ,mScreenHeight=" + animContext.screenHeight
        )

        // The header image is visible in this phase only while the detail content is not ready.
        if (animContext.isDetailReady) {
            animContext.draweeLayout?.alpha = 0f
        } else {
            animContext.draweeLayout?.alpha = 1f
        }

        if (topViewNeedOffsetY == null) {
            logDebug(TAG, "头图区域移动1 diffY：$diff")

            if (animContext.isDetailReady) {
                animContext.maskView?.visibility = View.GONE
            } else {
                animContext.maskView?.visibility = View.VISIBLE
            }
            animContext.webViewBehavior?.setNoDependence(true)
            // Start offset of the header phase, a fifth of the screen upwards: -480 on a 2400 px
            // screen. moveTopView measures header travel from here.
            topViewNeedOffsetY = -(animContext.screenHeight * 0.2f).toInt()
            val detailFragment = animContext.detailFragment
            // For scrollable containers the bottom sheet is prepared once per phase. Before any
            // content-only scroll, a video presenter gets setVideoParams and any other sheet makes
            // the fragment call initViews; after one, only the video presenter is refreshed and
            // shown.
            if (detailFragment != null &&
                detailFragment.isScrollableContainer()
            ) {
                if (!videoScrollApplied) {
                    if (animContext.bottomSheet is TopViewVideoPresenter) {
                        (animContext.bottomSheet as? TopViewVideoPresenter)?.setVideoParams()
                    } else {
                        animContext.detailFragment?.initViews()
                    }
                    (animContext.bottomSheet as? TopViewVideoPresenter)?.setVisible(true)
                } else {
                    (animContext.bottomSheet as? TopViewVideoPresenter)?.setVideoParams()
                    (animContext.bottomSheet as? TopViewVideoPresenter)?.setVisible(true)
                }
            }
            return
        }

        // Used only in the log line below.
        val threshold = -animContext.screenHeight * 0.5f
        logDebug(
            TAG,
            "头图区域移动2 diffY：" + diff +
                " , mTopViewNeedOffsetY = " + topViewNeedOffsetY +
                ", 比较值 = $threshold}"
        )


        topViewNeedOffsetY?.let { topViewOffset ->
            /**
             * 对mWebView单独处理
             */
            if (isMoving) {
                // While dragging, the content follows the same offset and is passed its current
                // top so the top bars are updated.
                val webTop = animContext.webViewContainer?.top ?: 0
                this.scrollContent(diff, false,webTop)
            }
            this.moveTopView(diff, topViewOffset)
            val webTop = animContext.webViewContainer?.top ?: 0
            // Once the content top reaches the height left free by webContentMaxValue, e.g. 480
            // for 2400 px and 0.8, header and content are re-linked. Nothing here clears
            // topViewNeedOffsetY, so every later call at that height runs restoreTopViewRelation
            // again.
            if (webTop <= Math.ceil((animContext.screenHeight * (1 - animContext.webContentMaxValue)).toDouble())) {
                restoreTopViewRelation()
            }
        }

    }

    /**
     * 只滚动头图和视频
     * 设置视差和scale
     *
     * @param diffY       在上滑过程中的整体偏移量
     * @param topViewOffset 在上滑过程中的第一阶段操作的头图偏移量
     */
    private fun moveTopView(diffY: Int, topViewOffset: Int) {
        // Header dragging stays off while the header follows the drag; restoreTopViewRelation is
        // where it can be turned back on.
        animContext.draweeLayout?.behavior?.dragEnabled = false
        val detailFragment = animContext.detailFragment

        if (detailFragment != null &&
            detailFragment.isScrollableContainer()
        ) {
            // For a video header, the sound is unmuted and the video is scaled with the drag.
            if (animContext.bottomSheet is TopViewVideoPresenter) {
                (animContext.bottomSheet as? TopViewVideoPresenter)?.setMuted(false)
                (animContext.bottomSheet as? TopViewVideoPresenter)?.setAudioMute(false)
                // 滚动缩放视频
                (animContext.bottomSheet as TopViewVideoPresenter).topVideoView?.let {
                    // 视频做缩放处理
                    scaleTopViewVideo(diffY, topViewOffset, it)
                }
            }
        }

        //单独的滚动头图 , 一半滚动距离
        val distance = (diffY - topViewOffset) / 2

        logDebug(
            TAG,
            "头图移动：diffY：" + diffY + " mTopViewNeedOffsetY：" + topViewOffset +
                " 移动距离：" + distance
        )

        // The header moves half as far as the drag beyond the phase start, clamped between minus a
        // fifth of the screen and 0. With 2400 px and a start of -480, diffY -1000 gives -260;
        // -1500 gives -510, clamped to -480; and -300 gives 90, clamped to 0.
        animContext.draweeLayout?.behavior?.let {
            val max = (animContext.screenHeight * 0.2f).toInt()
            val value = MathUtils.clamp(distance, -max, 0)
            it.topAndBottomOffset = value
        }

    }

    /**
     * Re-links header and content after the content reaches the top. It resets the title and fold
     * views, the drag heights of both behaviors and the video state, and binds the coordinator
     * layout.
     */
    private fun restoreTopViewRelation() {
        PictorialLog.logInfo(
            TAG,
            "topviewScrolledValue -> 头图移动结束，恢复头图与内容区域依赖关系"
        )
        val isArticleTop = animContext.detailContext.detailPageConfig.isArticle
        // Title and fold views change only when the detail is ready. Article pages hide both;
        // other pages show the title fully opaque and keep the fold layout invisible but laid out.
        if (animContext.isDetailReady) {
            if (isArticleTop) {
                animContext.newTitleLayout?.visibility = View.GONE
            } else {
                animContext.newTitleLayout?.alpha = 1f
                animContext.newTitleLayout?.visibility = View.VISIBLE
            }
            if (detailContext.detailPageConfig.hasFoldLayout) {
                if (detailContext.detailPageConfig.isArticle) {
                    animContext.rlFoldLayout?.visibility = View.GONE
                } else {
                    animContext.rlFoldLayout?.visibility = View.INVISIBLE
                }
            }
        }
        // Runs after the block above, so adaptive mode hides the title even where it was just
        // shown.
        if (OptionConfig.isScreenAdaptive()) {
            animContext.newTitleLayout?.visibility = View.GONE
        }
        //设置drawee拖动状态
        animContext.draweeLayout?.let {
            // Header dragging returns only if the page config allows it and adaptive mode is off.
            // Both behaviors get dragProgress as bottom height and 0.2f as top height.
            it.behavior?.let { behavior ->
                behavior.dragEnabled = detailContext.detailPageConfig.isTopImageDraggable && !OptionConfig.isScreenAdaptive()
                behavior.bottomHeight = animContext.dragProgress
                behavior.updateTopHeight(0.2f)
                logDebug(
                    TAG, "[topviewScrolledValue]," +
                            "mDraweeLayout.bgBottomHeight=" + behavior.bottomHeight + ",it.bgImageHeight=" + behavior.topHeight
                )
            }
        }

        //设置webview拖动区域状态
        animContext.webViewBehavior?.let { _ ->
            animContext.webViewBehavior?.apply {
                bottomHeight = animContext.dragProgress
                updateTopHeight(0.2f)
                logDebug(
                    TAG, "[topviewScrolledValue]," +
                            "mWebViewBehavior.bgBottomHeight=" + bottomHeight + ",it.bgImageHeight=" + topHeight
                )
                // A picture group gets its count position at the screen height times
                // webContentMaxValue minus 0.2, e.g. 2400 × 0.6 = 1440.
                if(animContext.bottomSheet is TopViewPicGroup){
                    animContext.webViewBehavior?.let {
                        (animContext.bottomSheet as TopViewPicGroup).setCountStatus(
                            (animContext.screenHeight * (animContext.webContentMaxValue - 0.2f)).toInt()
                        )
                    }
                }
                // Audio is muted 50 ms later through a post on the header layout, so it is skipped
                // when that layout is null.
                if (animContext.bottomSheet is TopViewVideoPresenter) {
                    animContext.draweeLayout?.postDelayed({
                        (animContext.bottomSheet as? TopViewVideoPresenter)?.setAudioMute(true)
                    }, 50)
                }
                // Counterpart of the setNoDependence(true) calls in scrollTopImage and
                // scrollContent.
                setNoDependence(false)
            }
        }

        (animContext.activity as BaseActivity?)?.slideLayout?.setDetailScrollYAniEnable(false)

        // The activity is cast to BaseActivity without a check. The coordinator layout is bound
        // only for scrollable containers, and only while the activity is not finishing.
        if (animContext.activity != null && !(animContext.activity as BaseActivity).isFinishing) {
            when {
                (animContext.detailFragment?.isScrollableContainer() == true) -> animContext.detailFragment?.bindCoordinatorLayout()
            }
        }
        // The video is parked at minus 0.16 of the screen, -384 on 2400 px, and muted.
        if (animContext.bottomSheet is TopViewVideoPresenter) {
            (animContext.bottomSheet as TopViewVideoPresenter).setVideoOffset(-(animContext.screenHeight * 0.16f))
            (animContext.bottomSheet as TopViewVideoPresenter).setMuted(true)
        }
    }

    /**
     * Null outside the header phase; inside it, holds the start offset set by scrollTopImage.
     * release() and content-only scrolls in scrollContent clear it.
     */
    private var topViewNeedOffsetY: Int? = null

    private var hasMoved = false


    /**
     * 松手时是否为快速上滑
     */
    private var mFlingUp = false
    /**
     * Set once a content-only scroll happens in a scrollable container; it selects the branch of
     * scrollTopImage's setup and is never cleared in this class.
     */
    private var videoScrollApplied = false

    /**
     * 滑动超过阈值
     */
    private var mScrolledUp: Boolean = false
    /**
     * 是否触发了上滑动画
     */
    private var mScrollUpTriggered = false

    /**
     * Set when a long fast drag on a non-scrollable container is turned into a fling. From then
     * on, onDetailMove returns right after its caching step.
     */
    private var detachPending = false

    /**
     * Set on a release after exactly two moves that saw top 0 and then top at the screen height.
     * It makes scrollUpAnimation treat the top as 0, and nothing in this class clears it.
     */
    private var firstWebTopException = false

    /**
     * 可滚动容器中的移动次数
     */
    private var moveCount = 0

    /**
     * 可滚动容器中内容区域top经过的阶段
     */
    private var scrollStep = 0

    /**
     * 内容区域单独滚动时的最近偏移量
     */
    private var lastDiffY = 0

    private var parentViewHolder: BaseViewHolder? = null

    /**
     * Only the scroll-to-top animator is kept; the send-back animators are not stored.
     */
    private var mScrollAnimator: ValueAnimator? = null

    /**
     * onDetailMove  上滑接口回调
     */
    @Suppress("LongParameterList")
    fun onDetailMove(
        isMoving: Boolean,
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean,
        binding: SlideItemBinding?,
        slideTitleBar: TitleBar?,
        parentViewHolder: BaseViewHolder?,
        childViewHolder: BaseViewHolder?,
        rootView: View?
    ) {
        // Local copies, so the forced-detach case below can rewrite them.
        var isMoving = isMoving
        var isFlingUp = isFlingUp
        //记录上滑动画发生时机
        hasMoved = true

        //只缓存一次
        if (animContext.slideViewHolder == null) {
            // Each cached item comes from the first call that finds the context field null;
            // arguments from later calls are ignored.
            animContext.slideViewHolder = binding
            animContext.contentView = binding?.findView(R.id.bottom_container)
        }

        if (animContext.titleBar == null) {
            animContext.titleBar = slideTitleBar
        }

        if (this.parentViewHolder == null) {
            this.parentViewHolder = parentViewHolder
        }

        if (animContext.feedViewHolder == null) {
            animContext.feedViewHolder = childViewHolder
        }

        //只缓存一次
        if (animContext.panelView == null) {
            animContext.panelView = rootView
        }

        // The drag is scaled to two thirds: 900 px of finger travel becomes 600.
        var rdiffY = (diffY * 0.6666667f).toInt()

        val webTop: Int? = animContext.webViewContainer?.top
        // One full screen upwards: -2400 on a 2400 px screen.
        val MOTIONUPLOWERTHRESHOLD = -animContext.screenHeight

        // This check comes after the caching above, so a pending detach still records the views.
        if (detachPending) {
            return
        }

        /**
         * 向上滑动首次动画触发条件; 当前还没有动画发生 且 数值满足阈值
         */
        if (rdiffY < MOTIONUPLOWERTHRESHOLD &&
            (webTop == animContext.screenHeight || webTop == 0) &&
            isMoving && !animContext.isDetailReady
        ) {
            // A drag past one screen, with the content at the bottom or at 0, still moving and the
            // page not ready, turns a non-scrollable container into a zero-offset fling release.
            // Example: a 2400 px screen and diffY -3700 give -2466, which is below -2400. The
            // release branch then calls scrollUpAnimation(0, true), which runs
            // scrollUpHigherThreshold 20 ms later.
            val detailFragment = animContext.detailFragment
            if (detailFragment != null && !detailFragment.isScrollableContainer()) {
                // 只有非滚动容器才可以直接滑动关闭  滚动容器走动画过程
                detachPending = true
                isFlingUp = true
                isMoving = false
                rdiffY = 0
            }
        }
        logDebug(
            TAG, "详情页动画----> " +
                    "isMoving = " + isMoving + "  isFlingUp=" + isFlingUp + "  diffY = " + rdiffY + " upY = " + upY
        )
        // scrollStep goes from 0 to 1 when a move sees top 0, and from 1 to 2 when a later move
        // sees the top at the screen height. moveCount counts every move. A release at step 2
        // after exactly two moves sets firstWebTopException.
        if (animContext.detailFragment?.isScrollableContainer() == true) {
            if (isMoving) {
                if (webTop == 0 && scrollStep == 0) {
                    scrollStep += 1
                } else if (webTop == animContext.screenHeight && scrollStep == 1) {
                    scrollStep += 1
                }
                moveCount++
            } else if (scrollStep == 2 && moveCount == 2) {
                //首次滚动都走完了，第二阶段出现了内容区域滚动 =0的情况
                firstWebTopException = true
            }
        }
        if(isMoving){
            if (webTop != null) {
                // While dragging, the content moves alone if its top is at 0 before the header
                // phase or still below 80% of the screen (above 1920 on 2400 px); a fling-flagged
                // move does nothing in that case. Otherwise the header phase runs. A null top
                // moves nothing.
                if ((webTop == 0 && topViewNeedOffsetY == null) ||
                    webTop > ceil((animContext.screenHeight * 0.8f).toDouble())
                ) {
                    logDebug(TAG, "移动状态 onlyWebviewScroll webTop: $webTop flingUp $isFlingUp")
                    if(!isFlingUp){
                        scrollContent(rdiffY, webTop = webTop)
                    }

                } else {
                    //单独向上滑动
                    logDebug(TAG, "移动状态 topView and webview scroll separately webTop: $webTop")
                    scrollTopImage(rdiffY, true)
                }
            }
        } else {
            // A missing container counts as top 0 here.
            val top = animContext.webViewContainer?.top ?: 0
            logDebug(TAG, "松手状态 详情页动画----> webTop: $top")
            mFlingUp = isFlingUp
            //未上滑或内容区域已回到原位时直接退出详情页
            if ((rdiffY >= 0 && !isFlingUp && top >= animContext.screenHeight) || (!isFlingUp && top == 0)
            ) {
                // A non-fling release closes at once in two cases: the drag was zero or downward
                // with the content at or below the screen bottom, or the content top is 0.
                PictorialLog.logError(
                    TAG,
                    "详情页动画----> onBackPressed by slide not real"
                )
                if (DetailSlideReportTrackingHelper.shouldReport(animContext.detailFragment, false)) {
                    ClickSceneSeq(
                        43,
                        ClickSceneSeq.createSequenceId()
                    ).let {
                        DetailSlideReportTrackingHelper.transferClickSceneSeq(
                            animContext.detailFragment,
                            animContext.sceneId,
                            it
                        )
                    }
                }
                animContext.detailFragment?.closeDetailPage()
                return
            }
            // Every other release passes the scaled offset to scrollUpAnimation.
            this.scrollUpAnimation(rdiffY, isFlingUp)
        }
    }

    /**
     * 手指抬起后根据是否快速上滑以及WebView当前的顶点坐标
     * 判断是将详情页销毁还是继续上滑吸顶
     *
     * @param diffY 当前滑动偏移量
     */
    @SuppressLint("CheckResult")
    private fun scrollUpAnimation(diffY: Int, isFlingUp: Boolean) {
        // The first matching branch below wins, so the order of the checks decides the outcome.
        var webTop: Int? = animContext.webViewContainer?.top
        if (firstWebTopException) {
            // 首次滚动都走完了，第二阶段出现了内容区域滚动 =0的情况
            logDebug(TAG, "[scrollUpAnimation] isFirstWebTopException: $firstWebTopException")
            webTop = 0
        }
        PictorialLog.logInfo(
            TAG,
            "滑动抬起 内容区域top：" + webTop + " mThresholdValue：" + mThresholdValue +
                    " isFlingUp:" + isFlingUp
        )
        when {
            // With the container gone, the page closes after a 100 ms timer that is observed on
            // the main thread. The subscription is not stored.
            webTop == null -> {
                //内容区域已经消失，可以直接进行销毁操作
                Observable.timer(100, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(
                        MainThreadSchedulers.scheduler
                    ).subscribe {
                        PictorialLog.logError(TAG, " webTop=null,remove detail fragment")
                        animContext.detailFragment?.closeDetailPage()
                    }
            }

            // A fling always goes to the top, whatever the top is. Any pending fling timer is
            // disposed first, so only the latest one fires, 20 ms later on the main thread.
            isFlingUp -> {
                mTimerDisposable?.let {
                    if (!it.isDisposed) {
                        it.dispose()
                        mTimerDisposable = null
                    }
                }
                mTimerDisposable = Observable.timer(20, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(
                        MainThreadSchedulers.scheduler
                    ).subscribe {
                    scrollUpHigherThreshold(diffY, webTop, isFlingUp)
                }

            }

            // With isScrollUp true, a top at or above 1920 px on a 2400 px screen goes back down.
            // With the 0.0 threshold, every top of 0 or more matches here.
            webTop >= mThresholdValue -> {
                //用户手指松开，执行小于阈值需要整体恢复原来状态的动画
                scrollUpLowerThreshold(diffY, webTop)
            }

            // Tops between 0 and the threshold go to the top.
            webTop > 0 -> {
                scrollUpHigherThreshold(diffY, webTop, isFlingUp)
            }

            else -> {
                // Remaining tops, 0 or negative when the threshold is above 0, close the page
                // after 100 ms.
                Observable.timer(100, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(
                        MainThreadSchedulers.scheduler
                    ).subscribe {
                        PictorialLog.logError(TAG, "is not isFlingUp webTop=null,remove detail fragment")
                        animContext.detailFragment?.closeDetailPage()
                    }
                return
            }
        }
    }

    /**
     * 防止drawee 和 webview 同时触发needInterceptTouch  执行滚动逻辑
     */
    private fun setInterceptTouch(intercept: Boolean) {
        (animContext.webViewContainer?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let {
            // Only a ScrollingViewBehavior receives the flag; with any other behavior the call
            // does nothing.
            if (it is ScrollingViewBehavior) {
                it.setInterceptTouch(intercept)
            }
        }
    }

    override fun release() {
        super.release()
        // Of this class's fields, only the header-phase marker is reset; flags such as
        // detachPending and firstWebTopException keep their values.
        topViewNeedOffsetY = null
    }

    private fun scaleTopViewVideo(
        diffY: Int,
        topViewStartScrollValue: Int,
        videoView: View
    ) {

        //根据滑动距离计算缩放比例，限制在0.5到1之间
        val distance = animContext.screenHeight * 0.75f - abs(topViewStartScrollValue)
        // Scale falls by half the drag beyond the start, measured against 0.75 of the screen minus
        // the start, and is clamped to 0.5–1. With 2400 px and a start of -480 the span is 1320:
        // diffY -1000 gives 1 - 520/1320/2 ≈ 0.80, and -1800 gives 0.5.
        val scaleFactor = 1 - (abs(diffY) - abs(topViewStartScrollValue)) / distance / 2
        videoView.scaleX = MathUtils.clamp(scaleFactor, 0.5f, 1.0f)
        videoView.scaleY = MathUtils.clamp(scaleFactor, 0.5f, 1.0f)
        //设置轴心点
        videoView.pivotX = videoView.width * 0.5f
        // Scaling is centred horizontally and anchored at a fifth of the screen height, 480 px on
        // 2400.
        videoView.pivotY = animContext.screenHeight * 0.2f
        logDebug(
            TAG, "头图为视频类型 单独做缩放为 scaleX：" + videoView.scaleX +
                " diffY->$diffY mTopViewNeedOffsetY->$topViewStartScrollValue scale->$scaleFactor"
        )

    }

    /**
     * Holds the pending fling timer, so a new fling can dispose it before it fires.
     */
    private var mTimerDisposable: Disposable? = null
}
