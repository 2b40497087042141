/*
 * Drives the drag-to-exit gesture of a detail page. onContentScroll takes down, move and up events
 * with the accumulated drag distance. It moves the web content container, the header image layout
 * and an optional top picture or video view with the finger. On release it either springs them
 * back or starts the exit through animateBackClick. The first down event fixes the resting web
 * top, the header's minimum offset and the rebound line, and later moves and releases measure
 * against those cached values. Moves also toggle the web behavior's dependence, the web view's
 * touch flag and the header behavior's move-and-rebound flag, which the release animators restore.
 * onFastScroll reuses the same move helpers during a fling.
 */
package com.heytap.pictorial.details.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details_head.widget.NestedWebView
import com.heytap.pictorial.details_head.widget.TopViewPicGroup
import com.heytap.pictorial.details_head.widget.TopViewVideoPresenter

/**
 * Sizes and views come from animContext on each call, while the fields below carry state from one
 * touch event to the next.
 */
class DetailScrollExitAnim(detailAnimContext: DetailAnimContext) :
    DetailExitAnim(detailAnimContext) {

    /**
     * Resting top of the web container in pixels. It is set on the first down event and never
     * cleared here, so it is computed once per instance. While it is null, move events return
     * early and onFastScroll does nothing.
     */
    private var mWebViewInitTop: Int? = null
    /**
     * Lowest header offset, minus 20% of screen height; for a 2000 px screen this is -400. The
     * header drag is clamped between it and 0.
     */
    private var mTopViewMinOffset = 0
    /**
     * Container top recorded at down when the content started above its rest. It is compared with
     * -slideDistance to shift the drag distance, and cleared on every release.
     */
    private var mWebViewActionDownTop: Int? = null
    private var mWebView: NestedWebView? = null
    private var mTopPicView: View? = null
    /**
     * Set once the video has reached full scale and been synced to the slide. It is cleared when
     * the content comes back above the rebound line.
     */
    private var mTopMaskShown = false
    /**
     * Sound layout bottom margin at setVideoSoundLayout time. It is the upper bound while the
     * margin shrinks and the target when it rebounds. It becomes null if the layout params are not
     * ConstraintLayout params.
     */
    private var mInitBottomMargin: Int? = 0
    /**
     * This single params object is mutated and reassigned to mVideoSoundLayout, so each margin
     * change is applied to the layout.
     */
    private var bootomLayoutParams: ConstraintLayout.LayoutParams? = null
    private var mVideoSoundLayout: RelativeLayout? = null

    private val thresholdSpeed = 1200  //快速退出页面时的速度阈值

    /**
     * Y position in pixels past which a release exits: screenHeight * (1 - reboundValue). For 2000
     * and 0.5 this is 1000.
     */
    private var mReboundValue = 0f
    /**
     * Holds the latest video scale-down animator so isRunning can report on it.
     */
    private var mScaleAnimator: Animator? = null

    /** The video is scaling back after the drag. */
    fun isRunning(): Boolean = mScaleAnimator?.isRunning == true

    /**
     * Drag distance when the nested scroll reported lastScrollDy 0. Later moves measure from this
     * point, so the earlier part of the drag does not move the content. It is cleared on release.
     */
    private var mFistDiff: Int? = null

    /**
     * Shared with interpolator by every rebound animator in this class, so all parts spring back
     * in step.
     */
    private var animDuration = 300L

    private var interpolator: PathInterpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)

    private val logTag = "DetailScrollExitAnim"

    /**
     * Back to true on each down, and false once a move carries a nonzero diffY.
     */
    var isNoDependence = true
        private set

    fun onContentScroll(
        diffY: Int,
        action: Int,
        isFling: Boolean,
        upVelocity: Float,
        isNoHeader: Boolean,
        isInPanel: Boolean,
        isPerformClick: Boolean
    ) {
        // Only down (0), move (2) and up (1) are handled. Cancel and other actions leave all
        // gesture state as it was.
        if (!(action == 0 || action == 2 || action == 1)) {
            return
        }
        // Negative drags count as zero and drags beyond the screen count as full height.
        var diff = MathUtils.clamp(diffY, 0, animContext.screenHeight)
        val webTop = animContext.webViewContainer?.top ?: 0
        logDebug(
            logTag, "[onContentScroll] diffY = " + diffY
            + " diff = " + diff
            + " action = " + action + " height = " + animContext.screenHeight
            + " webTop = " + webTop + " isFling = " + isFling + " upVelocity = " + upVelocity
        )

        if (action == MotionEvent.ACTION_DOWN) {
            // Each new touch starts with the web behavior following its dependency again.
            isNoDependence = true
            animContext.webViewBehavior?.setNoDependence(false)

            if (mWebViewInitTop == null) {
                val index = when {
                    // Outside a panel, and not in half-screen or expanded mode, the resting top is derived from
                    // the screen size instead of the current layout. Example: with height 2000 and
                    // webContentMaxValue 0.8, the top is 400.
                    !isInPanel && !animContext.viewModel.isHalfScreenMode() && !animContext.viewModel.isExpandedMode() -> {
                        (animContext.screenHeight * (1 - animContext.webContentMaxValue)).toInt()
                    }
                    else -> {
                        webTop
                    }
                }
                mWebViewInitTop = index
                animContext.draweeLayout?.behavior?.setWebViewContainerTop(index)
                PictorialLog.logInfo(logTag, "webviewInit mWebViewContainerTop = $index")
                // Computed together with the resting top, so both stay fixed for later gestures.
                mTopViewMinOffset = -(animContext.screenHeight * 0.2f).toInt()
            }

            // Only a slow touch that begins with the content pushed above rest records its top for
            // the slideDistance correction.
            if (mWebViewInitTop != null && webTop < mWebViewInitTop!! && !isFling) {
                mWebViewActionDownTop = animContext.webViewContainer?.top
                PictorialLog.logInfo(logTag, "webviewActionDown mWebViewContainerTop = $mWebViewActionDownTop")
            }

            mWebView = animContext.detailFragment?.webView
            // Only a TopViewPicGroup supplies a pager here. Otherwise the helper below falls back
            // to the fragment header, and it never replaces a view already cached.
            mTopPicView = (animContext.bottomSheet as? TopViewPicGroup)?.getTopViewPager()
            updatePanelLayoutHelper(animContext.detailFragment?.headerView)
            // Recomputed on every down, so a change of reboundValue takes effect on the next
            // touch.
            mReboundValue = animContext.screenHeight * (1 - animContext.reboundValue)

        } else {
            // When the down-time top equals -slideDistance, that distance is removed from the
            // drag. For example, diff 500 with slideDistance 200 becomes 300.
            if (mWebViewActionDownTop != null && mWebViewActionDownTop == -animContext.slideDistance
                && !isFling
            ) {
                diff -= animContext.slideDistance
                logDebug(logTag, "需要减掉diff = $diff")
            }
            if (action == MotionEvent.ACTION_MOVE) {
                val headerBehavior = animContext.draweeLayout?.behavior

                // Recorded once per gesture, on the first downward move after the nested scroll
                // stops consuming.
                if (mFistDiff == null && diffY > 0 && headerBehavior?.scrollingViewBehavior?.lastScrollDy == 0) {
                    mFistDiff = diff
                    logDebug(
                        logTag,
                        "设置临界状态下移动距离 diff = $diff distanceInit = $mFistDiff webTmWebViewContentDyop = ${headerBehavior.scrollingViewBehavior?.lastScrollDy}"
                    )
                }

                // 内容区位移按 2/3 阻尼跟手
                val realDiffValue = diff - (mFistDiff ?: 0)
                val webviewRealDiff = (realDiffValue * 0.6666667f).toInt()
                // The header moves a fraction of the content: 0.2 / (webContentMaxValue -
                // reboundValue). With 0.8 and 0.5 the factor is about 0.667, so webviewRealDiff
                // 200 gives topRealDiff 133.
                val topRealDiff = (webviewRealDiff * (0.2f / (animContext.webContentMaxValue - animContext.reboundValue))).toInt()

                if (diffY != 0) {
                    isNoDependence = false
                }

                if (mWebViewInitTop != null) {
                    // While the header sits beyond its minimum offset, the web behavior keeps
                    // following it. Otherwise the link is dropped so the content can be offset on
                    // its own.
                    if ((animContext.draweeLayout?.top ?: 0) < mTopViewMinOffset) {
                        animContext.webViewBehavior?.setNoDependence(false)
                        logDebug(
                            logTag,
                            "恢复依赖关系 mWebViewInitTop = $mWebViewInitTop mWebViewActionDownTop = $mWebViewActionDownTop distanceInit = $mFistDiff diff = $diff"
                        )
                    } else {
                        animContext.webViewBehavior?.setNoDependence(true)

                        logDebug(
                            logTag,
                            "去除依赖关系 mWebViewInitTop = $mWebViewInitTop mWebViewActionDownTop = $mWebViewActionDownTop distanceInit = $mFistDiff diff = $diff"
                        )
                    }
                }

                if (!isFling) {
                    // At or below rest, or exactly at rest while dragging down, the web view stops
                    // taking touches so the drag moves the container. Above rest, touches come
                    // back through a 5 ms post.
                    if (mWebViewInitTop != null && (webTop > mWebViewInitTop!! || webTop == mWebViewInitTop!!
                                && diffY > 0)
                    ) {
                        if (mWebView?.canTouchEvent == true) {
                            PictorialLog.logInfo(logTag, " set webview can not scroll , canTouchEvent = false")
                            mWebView?.canTouchEvent = false
                        }
                    } else if (mWebView?.canTouchEvent == false) {
                        animContext.draweeLayout?.postDelayed({
                            PictorialLog.logInfo(logTag,
                                " set webview can scroll , canTouchEvent = true")
                            mWebView?.canTouchEvent = true
                        }, 5)
                    }

                    if (mWebViewInitTop != null) {
                        // Tells the header behavior a follow or rebound is under way. It is set at
                        // once below rest and cleared through a 5 ms post once the content is back
                        // at or above rest.
                        if (webTop <= mWebViewInitTop!!) {
                            if (animContext.draweeLayout?.behavior?.isMoveAndRebound == true) {
                                animContext.draweeLayout?.postDelayed({
                                    animContext.draweeLayout?.behavior?.setIsMoveAndRebound(false)
                                    logDebug(logTag,
                                        "已经不在跟手移或回弹中,setIsMoveAndRebound = false")
                                }, 5)
                            }
                        } else {
                            if (animContext.draweeLayout?.behavior?.isMoveAndRebound == false) {
                                logDebug(logTag,
                                    "正在跟手移或回弹中,setIsMoveAndRebound = true")
                                animContext.draweeLayout?.behavior?.setIsMoveAndRebound(true)
                            }
                        }
                    }
                }

                logDebug(logTag,
                    "mWebViewInitTop=" + mWebViewInitTop + ",webTop=" + webTop)

                if (mWebViewInitTop == null) {
                    return
                }

                // Following the finger happens only while the content is at or below its rest.
                if (mWebViewInitTop != null && webTop >= mWebViewInitTop!!) {
                    logDebug(
                        logTag, "跟手滑动 webviewRealDiff = $webviewRealDiff topRealDiff = $topRealDiff "
                                + "mWebViewInitTop = $mWebViewInitTop mWebViewActionDownTop = $mWebViewActionDownTop "
                                + "webTop = $webTop reboundValue = $mReboundValue"
                    )
                    if (!isNoHeader && !animContext.isTitleAlphaFlag) {
                        animContext.newTitleLayout?.alpha = 0f
                        setStatusBarTheme(true)
                    }

                    updatePanelLayout(
                        animContext.panelToolbarLayout,
                        animContext.rlPanelLayout,
                        animContext.panelRoot
                    )

                    //处理对应view跟手滑动
                    val webViewMove = MathUtils.clamp(
                        mWebViewInitTop!! + webviewRealDiff, mWebViewInitTop!!, animContext.screenHeight
                    )
                    logDebug(logTag, "内容区域跟手滑动距离：" + webViewMove)
                    // The content top is the rest plus the damped drag, clamped between rest and
                    // the screen bottom; 400 + 200 gives 600.
                    animContext.webViewBehavior?.setTopAndBottomOffset(webViewMove)

                    if (animContext.bottomSheet != null && !isFling) {
                        if (animContext.detailFragment?.isScrollableContainer() == true) {
                            // Coming back above the rebound line after a full-scale sync restores
                            // the video into the detail header and shows the mask again.
                            if (mTopMaskShown && webTop <= mReboundValue) {
                                mTopMaskShown = false
                                (animContext.bottomSheet as? TopViewVideoPresenter)?.setVideoParams()
                                (animContext.bottomSheet as? TopViewVideoPresenter)?.setVisible(true)
                                animContext.maskView?.visibility = View.VISIBLE
                                logDebug(
                                    logTag, "视频类型-> 视频数据复制到详情页，显示详情页顶部mask"
                                )
                            }
                            //处理长图视频content缩放动画
                            if (animContext.bottomSheet is TopViewVideoPresenter) {
                                val videoView = (animContext.bottomSheet as TopViewVideoPresenter).topVideoView
                                val videoRate = (animContext.bottomSheet as TopViewVideoPresenter).videoRate
                                videoView?.let {
                                    // videoRate is passed as the multiplier, so the scaled size
                                    // depends on the video's own rate as well as the drag.
                                    scaleTopVideo(webviewRealDiff, videoView, false, 0f, videoRate)
                                }
                            }
                        }
                        //处理图片的渐变动画
                        if (webTop < mReboundValue) { //pic title alpha animation
                            if (animContext.detailFragment?.isScrollableContainer() == false
                                && animContext.detailFragment?.isContentType == false
                            ) {
                                animContext.draweeLayout?.alpha = 1f
                            }
                            //处理头图区域跟手滑动值
                            val drawLayoutMoveValue = MathUtils.clamp(
                                mTopViewMinOffset + topRealDiff, mTopViewMinOffset, 0
                            )
                            logDebug(logTag, "头图区域跟手滑动距离：$drawLayoutMoveValue")
                            // The header offset starts from the minimum and rises by topRealDiff,
                            // capped at 0; -400 + 133 gives -267.
                            animContext.draweeLayout?.behavior?.setTopAndBottomOffset(
                                drawLayoutMoveValue
                            )
                            logDebug(logTag, "详情页头图显示，隐藏大图界面图片")
                        } else {
                            // Past the rebound line the header is hidden only for tagged picture
                            // pages that are not content, push, self-built or long-header pages.
                            if (animContext.detailFragment?.isScrollableContainer() == false &&
                                animContext.viewModel.getPageTag() != null
                                && animContext.detailFragment?.isContentType == false
                                && animContext.detailFragment?.isFromPushAchieve == false
                                && animContext.detailFragment?.isSelfBuildPage == false
                                && !animContext.isLongHeaderType
                            ) {
                                animContext.draweeLayout?.alpha = 0f
                                logDebug(
                                    logTag, "详情页头图隐藏，需要显示大图界面图片"
                                )
                            }
                        }
                    }

                    if (animContext.detailFragment?.isContentType == false) {
                        // Past the rebound line, contentView, the title bar and the slide mask
                        // gain opacity with distance beyond it. With webTop 1500 and a rebound
                        // line of 1000, alpha is 0.5 and contentView's translationY is 1500 - 2000
                        // = -500.
                        if (webTop.toFloat() >= mReboundValue) {
                            val percentage = MathUtils.clamp(
                                (webTop - mReboundValue) / mReboundValue, 0f, 1f
                            )
                            animContext.contentView?.alpha = percentage
                            animContext.contentView?.translationY = (webTop - animContext.screenHeight).toFloat()
                            //set titlebar
                            animContext.titleBar?.alpha = percentage
                            animContext.slideViewHolder?.getMask()?.alpha = percentage
                            //图片类型,处理顶部蒙层
                            if (animContext.detailFragment?.isScrollableContainer() == false && animContext.viewModel.getPageTag() != null) {
                                animContext.maskView?.visibility = View.GONE
                                logDebug(
                                    logTag, "图片类型->隐藏详情页顶部mask"
                                )
                            }
                        } else {
                            // Above the line the mask is shown only for tagged picture pages that
                            // are neither video nor group-picture types.
                            if (animContext.detailFragment?.isScrollableContainer() == false &&
                                animContext.viewModel.getPageTag() != null
                                && !animContext.viewModel.isVideoType && !animContext.viewModel.isGroupPicType
                            ) { //需要判断其他的类型
                                animContext.maskView?.visibility = View.VISIBLE
                                logDebug(
                                    logTag, "图片类型-> 显示详情页顶部mask"
                                )
                            }
                        }
                    }

                    if (mTopPicView != null) { //处理图片类型，第一个pic渐变和下移
                        moveTopView(mTopPicView!!, webviewRealDiff, topRealDiff, true, isFling)
                    }
                    hideView?.let { //处理视频类型，第一个视频下移
                        moveTopView(it, webviewRealDiff, topRealDiff, false, isFling)
                    }
                }
            } else {
                logDebug(
                    logTag, "SHIYILIANG,mWebViewInitTop=" + mWebViewInitTop
                            + ",webTop=" + webTop + ",mReboundValue=" + mReboundValue
                )
                // A release faster than 1200 counts as a fast exit.
                val isFastMove = upVelocity > thresholdSpeed
                // A release that is short of the rebound line and not a fast move while at or
                // below rest springs back. The exit block below covers exactly the opposite case,
                // so each release takes one of the two paths.
                if (!(webTop >= mReboundValue) && !(mWebViewInitTop != null
                            && webTop >= mWebViewInitTop!! && isFastMove)
                ) {

                    // Content above rest on release has nothing to spring back, so only the
                    // baselines below are reset.
                    if (mWebViewInitTop != null && webTop >= mWebViewInitTop!!) {
                        //回弹到初始位置，结束滚动之中
                        val animator = ValueAnimator
                            .ofInt(webTop, mWebViewInitTop!!)
                            .also {
                                PictorialLog.logInfo(logTag,
                                    "scroll lower reboud value , webview content rebound,startValue = $webTop endValue = $mWebViewInitTop")
                                it.addUpdateListener { animation ->
                                    animContext.webViewBehavior?.setTopAndBottomOffset(
                                        animation.getAnimatedValue() as Int
                                    )
                                }
                                it.addListener(object : AnimatorListenerAdapter() {
                                    // The header is made fully visible again and marked as moving
                                    // for the length of the rebound.
                                    override fun onAnimationStart(animation: Animator) {
                                        //把头图恢复初始状态
                                        animContext.draweeLayout?.alpha = 1f
                                        animContext.draweeLayout?.behavior?.setIsMoveAndRebound(true)
                                    }

                                    override fun onAnimationCancel(animation: Animator) {
                                        // Cancel and end share the same cleanup. Dependence is
                                        // restored 50 ms later, and the header flag and web view
                                        // touches are reset at once.
                                        animContext.webViewContainer?.postDelayed({
                                            (animContext.webViewBehavior)?.setNoDependence(false)
                                        }, 50)
                                        animContext.draweeLayout?.behavior?.setIsMoveAndRebound(false)
                                        mWebView?.canTouchEvent = true
                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                        animContext.webViewContainer?.postDelayed({
                                            (animContext.webViewBehavior)?.setNoDependence(false)
                                        }, 50)
                                        animContext.draweeLayout?.behavior?.setIsMoveAndRebound(false)
                                        mWebView?.canTouchEvent = true
                                        PictorialLog.logInfo(logTag,
                                            "rebound end , noDependence = false")
                                    }
                                })
                            }
                        // 300 ms with the shared curve, the same as the top-view, video and header
                        // rebounds started right after.
                        animator.duration = animDuration
                        animator.interpolator = interpolator
                        animator.start()

                        if (mTopPicView != null) { //处理图片类型，第一个pic渐变和下移
                            animateViewRebound(mTopPicView!!, true)
                        }
                        hideView?.let { //处理视频类型，第一个视频下移
                            animateViewRebound(it, false)
                        }

                        // The video scale-down and header rebound run only when this release was
                        // not a fling.
                        if (animContext.bottomSheet != null && !isFling) {
                            if (animContext.detailFragment?.isScrollableContainer() == true) {
                                if (animContext.bottomSheet is TopViewVideoPresenter) {
                                    (animContext.bottomSheet as? TopViewVideoPresenter)?.topVideoView?.let {
                                        animateTopViewScale(it)
                                    }
                                }
                            }
                            // The header returns to its minimum offset only if it is currently
                            // lower than that offset.
                            animateHeaderRebound(mTopViewMinOffset)
                        }
                    }
                }
                if (webTop >= mReboundValue || mWebViewInitTop != null
                    && webTop >= mWebViewInitTop!! && isFastMove
                ) {
                    PictorialLog.logInfo(
                        logTag, "scroll higher reboud value or is FastMove, need destory detail fragment. isFastMove = $isFastMove"
                    )
                    // Fast exits and pages without a tag also mark the header as moving. skipTouch
                    // is set for every exit.
                    if (isFastMove || animContext.viewModel.getPageTag() == null) {
                        animContext.draweeLayout?.behavior?.setIsMoveAndRebound(true)
                    }
                    animContext.draweeLayout?.behavior?.skipTouch = true
                    animateBackClick(
                        false,
                        isFromSlide = true,
                        isFastMove = isFastMove
                    )
                }
                // Per-gesture baselines are reset on every release, whichever path was taken.
                if (mWebViewActionDownTop != null) {
                    mWebViewActionDownTop = null
                }

                if (mFistDiff != null) {
                    logDebug(logTag, "恢复临界状态下移动距离")
                    mFistDiff = null
                }
            }
        }
    }

    /**
     * During a fling the top views follow the container's current Y. The distance is currY minus
     * the rest top, clamped to [0, screenHeight]. Passing topRealDiff 0 and isFling true moves
     * them by the full distance without fading them.
     */
    fun onFastScroll(currY: Int) {
        if (mWebViewInitTop == null) {
            return
        }
        val webviewRealDiff = MathUtils.clamp(
            currY - mWebViewInitTop!!, 0, animContext.screenHeight
        )
        logDebug(
            logTag, "内容区域快速滑动，让组图条跟音量按钮移动 webViewRealDiff = $webviewRealDiff"
        )
        if (mTopPicView != null) {
            moveTopView(mTopPicView!!, webviewRealDiff, 0, true, true)
        }
        hideView?.let {
            moveTopView(it, webviewRealDiff, 0, false, true)
        }
    }

    /**
     * Caches the sound layout, its params and its starting bottom margin. The video path of
     * moveTopView and animateViewRebound changes the margin only after this call.
     */
    fun setVideoSoundLayout(rLVideoSound: RelativeLayout) {
        mVideoSoundLayout = rLVideoSound
        bootomLayoutParams = rLVideoSound.layoutParams as? ConstraintLayout.LayoutParams
        mInitBottomMargin = bootomLayoutParams?.bottomMargin
    }

    /**
     * Offsets a visible top view by the damped drag and fades it. A picture view moves by
     * translationY, while the video case shrinks the sound layout's bottom margin and fades
     * hideView. Flings move by the full distance and leave alpha alone.
     */
    private fun moveTopView(
        view: View,
        webviewRealDiff: Int,
        topRealDiff: Int,
        isPic: Boolean,
        isFling: Boolean
    ) {
        if (view.visibility == View.VISIBLE) {
            // Fades to zero over the span between the two content fractions. With height 2000 and
            // fractions 0.8 and 0.5 the span is 600, so a diff of 200 gives alpha about 0.667.
            val viewAlpha = MathUtils.clamp(
                1 - webviewRealDiff / (animContext.screenHeight * (animContext.webContentMaxValue - animContext.reboundValue)),
                0f,
                1f
            )
            logDebug(
                logTag,
                "topPicPictorialOrVideoSoundMove,viewAlpha=$viewAlpha,webviewRealDiff=$webviewRealDiff,mScreenHeight=${animContext.screenHeight},mWebContentMaxValue=${animContext.webContentMaxValue},reboundValue=${animContext.reboundValue}"
            )
            if (isPic) {
                // Without a fling the picture moves by the content distance minus the header
                // distance, 200 - 133 = 67, so it keeps its place relative to the header.
                val translateY = MathUtils.clamp(
                    (if (!isFling) webviewRealDiff.toFloat() - topRealDiff else webviewRealDiff.toFloat()),
                    0f, animContext.screenHeight.toFloat()
                )
                view.translationY = translateY
                if (!isFling) {
                    view.alpha = viewAlpha
                }
            } else {
                // The margin shrinks by the same relative distance. An initial margin of 100 with
                // 200 and 133 gives 33, and the result is kept between 0 and the initial margin.
                val finalMargin = if (isFling) {
                    (mInitBottomMargin ?: 0) - webviewRealDiff
                } else {
                    (mInitBottomMargin ?: 0) - (webviewRealDiff - topRealDiff)
                }
                bootomLayoutParams?.bottomMargin = MathUtils.clamp(finalMargin, 0, mInitBottomMargin ?: 0)
                mVideoSoundLayout?.layoutParams = bootomLayoutParams
                if (!isFling) {
                    hideView?.alpha = viewAlpha
                }
            }
        }
    }

    /**
     * Springs a visible top view back to translationY 0, or its margin back to the initial value,
     * and to alpha 1. Both run together with the shared duration and curve.
     */
    private fun animateViewRebound(view: View, isPic: Boolean) {
        if (view.visibility == View.VISIBLE) {
            // For the video case the margin animator exists only when ConstraintLayout params were
            // cached.
            val animatorSoundBottom = if (isPic) {
                ValueAnimator.ofFloat(view.translationY, 0f)
            } else {
                bootomLayoutParams?.let {
                    ValueAnimator.ofInt(
                        it.bottomMargin, mInitBottomMargin ?: 0
                    )
                }
            }?.apply {
                addUpdateListener {
                    updateBottomLayout(isPic, view, it)
                }
                interpolator = this@DetailScrollExitAnim.interpolator
                duration = animDuration
            }

            val animatorSoundAlpha = ValueAnimator.ofFloat(view.alpha, 1f).apply {
                addUpdateListener {
                    updateViewAlpha(isPic, view, it)
                }
                interpolator = this@DetailScrollExitAnim.interpolator
                duration = animDuration
            }
            AnimatorSet().apply {
                playTogether(animatorSoundBottom, animatorSoundAlpha)
                start()
            }
        }
    }


    /**
     * Moves the header from its current top back up to the given offset. It does nothing when the
     * header is already at or above that offset.
     */
    private fun animateHeaderRebound(initTopViewTop: Int) {
        val startTop = animContext.draweeLayout?.top ?: 0
        if (startTop > initTopViewTop) {
            val offsetAnimator = ValueAnimator
                .ofInt(startTop, initTopViewTop)
                .apply {
                    logDebug(logTag, "头图回弹 start = $startTop end = $initTopViewTop")
                    duration = animDuration
                    interpolator = this@DetailScrollExitAnim.interpolator
                    addUpdateListener {
                        animContext.draweeLayout?.behavior?.setTopAndBottomOffset(
                            it.animatedValue as Int
                        )
                    }
                }
            offsetAnimator.start()
        }
    }


    /**
     * Shrinks the video from its current scale to 0.5. Each frame goes through scaleTopVideo in
     * rebound mode, so the multiplier and the sync logic are skipped.
     */
    private fun animateTopViewScale(view: View) {
        mScaleAnimator = ValueAnimator.ofFloat(view.scaleX, 0.5f).apply {
            addUpdateListener {
                updateTopVideoScale(view, it)
            }
            this.duration = animDuration
            this.interpolator = this@DetailScrollExitAnim.interpolator
            start()
        }
    }

    /**
     * 缩放Content里面的视频
     *
     * @param diff          滑动距离
     * @param view          视频view
     * @param isRebound     是回弹
     * @param scale0         缩放本轮初始值
     * @param topVideoMultiple 非回弹时叠加的缩放值倍数
     */
    private fun scaleTopVideo(diff: Int,
                              view: View,
                              isRebound: Boolean, scale0: Float, topVideoMultiple: Float = 1f) {
        var scale = scale0
        if (!isRebound) {
            // Scale rises from 0.5 and reaches 1 after a drag of 15% of screen height. With height
            // 2000, a diff of 150 gives 0.75 and a diff of 300 gives 1.0.
            scale = 0.5f + (diff / (animContext.screenHeight * 0.14999998f) * 0.5f)
        }
        logDebug(
            logTag, "视频缩放值为：topVideoMultiple $topVideoMultiple $scale currentScaleX = ${view.scaleX} view.width = ${view.width} "
        )
        // The multiplier applies only while dragging. In rebound mode the animated value is
        // clamped on its own.
        val scaleClamp = MathUtils.clamp(scale * topVideoMultiple, 0.5f, 1f)
        if (!isRebound) {
            view.scaleX = scaleClamp
            view.scaleY = scaleClamp
        } else {
            view.scaleX = MathUtils.clamp(scale, 0.5f, 1f)
            view.scaleY = MathUtils.clamp(scale, 0.5f, 1f)
        }
        // Scaling is anchored at the horizontal center and at 20% of screen height from the top.
        view.pivotX = view.width * 0.5f
        view.pivotY = animContext.screenHeight * 0.2f
        if (!isRebound && diff > 0) {
            // The first time the unmultiplied scale reaches 1, the bottom sheet is synced to the
            // slide and the mask is hidden. The header is also hidden unless the page tag is the
            // detail-webpage tag. On any other drag frame, including later ones after the flag is
            // set, the header is made fully opaque.
            if (scale >= 1 && !mTopMaskShown) {
                if (animContext.viewModel.getPageTag() != "pictorial_detail_webpage") {
                    animContext.draweeLayout?.alpha = 0f
                }
                animContext.bottomSheet?.syncToSlide(true)
                mTopMaskShown = true
                logDebug(logTag, "视频数据复制到大图，隐藏详情页顶部mask")
                animContext.maskView?.visibility = View.GONE
            } else {
                animContext.draweeLayout?.alpha = 1f
            }
        }
    }

    /**
     * Applies one rebound frame: a Float translation for a picture view, or an Int bottom margin
     * reassigned to the sound layout.
     */
    private fun updateBottomLayout(
        isPic: Boolean,
        view: View,
        it: ValueAnimator
    ) {
        if (isPic) {
            view.translationY = it.animatedValue as Float
        } else {
            bootomLayoutParams?.bottomMargin = it.animatedValue as Int
            mVideoSoundLayout?.layoutParams = bootomLayoutParams
        }
    }

    /**
     * Applies one alpha frame to the picture view, or to hideView in the video case.
     */
    private fun updateViewAlpha(
        isPic: Boolean,
        view: View,
        it: ValueAnimator
    ) {
        val animAlpha = it.animatedValue as Float
        if (isPic) {
            view.alpha = animAlpha
        } else {
            hideView?.alpha = animAlpha
        }
    }

    /**
     * Feeds the animated scale into scaleTopVideo with no drag distance and the rebound flag set.
     */
    private fun updateTopVideoScale(view: View, it: ValueAnimator) {
        val scale = it.animatedValue as Float
        scaleTopVideo(0, view, true, scale)
    }

    /** A header that is not a picture group (e.g. the fragment's own header) moves with the drag. */
    private fun updatePanelLayoutHelper(headerView: View?) {
        // Keeps a pager found at down and only fills in a missing view.
        if (mTopPicView == null) {
            mTopPicView = headerView
        }
    }
}
