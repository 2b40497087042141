/*
 * Runs a detail page's click-to-enter animation, then wires up the header drag that follows it and
 * decides when the comment bottom bar is shown. A DetailClickEnterAnim is built with a
 * DetailEnterAnimListener. When the animation ends, the listener runs the stored finish block. If
 * the animation actually ran, it either calls setupHeaderAnim or, when no bottom sheet is set,
 * shows the bottom bar directly. After setup, header drags reach the touch-move lambda and
 * HeaderScrollListener. These pass moves to the scroll-up manager and use the web bar's on-screen
 * position to show or hide the bar. The manager and its nested listeners share flags such as
 * headerReached, commentBarShown and pendingShowBottomBar.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.pictorial.view.PictorialView
import app.pictorial.view.TopView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.app.comment.view.PictorialH5BaseCommentBottomBarView
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout
import com.heytap.pictorial.common_ui.detailcontentanim.ScrollingViewBehavior
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.details.anim.DetailAnimContext
import com.heytap.pictorial.details.anim.DetailClickEnterAnim
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager
import com.heytap.pictorial.details_head.widget.TopViewVideoPresenter
import com.heytap.pictorial.feature.slide.ui.videostream.helper.VideoStreamActivityHelper
import com.heytap.pictorial.ui.H5WebViewActivity
import com.heytap.pictorial.video.helper.PlayerRegistry
import support.isContextAlive

class DetailEnterAnimManager(private val detailAnimContext: DetailAnimContext) {

    /**
     * The listener gets both the animation and this manager, so its callbacks can read finishBlock
     * and call setupHeaderAnim and showBottomBar.
     */
    private val clickEnterAnim = DetailClickEnterAnim(detailAnimContext).apply {
        setCallback(DetailEnterAnimListener(this, this@DetailEnterAnimManager))
    }

    private val tag = "DetailEnterAnimManager"
    /**
     * Set true when the web bar reaches the collapsed position and false on over-drag, always
     * together with the bottom sheet's setHeaderReached.
     */
    private var headerReached = false
    private var playerKey: String? = null
    private var commentAvailable = false
    /**
     * Becomes true once the bar has been shown at the collapsed position, so it is shown once
     * there until an over-drag hides it and resets this; release also sets it true.
     */
    private var commentBarShown = false
    /**
     * Set by leaveDetail when the bar was visible, and consumed by showBottomBarIfPending to
     * restore it.
     */
    private var pendingShowBottomBar = false
    /**
     * Always 0.9, 0.75 or 0.4 after updateTriggerRatio, and passed to clickEnterAnim as the
     * default background bottom height.
     */
    private var triggerRatio = 0f
    private var scrollUpAnimManager: DetailScrollUpAnimManager? = null
    private var released = false
    private var preLoadManager: DetailPreLoadManager? = null
    private var videoBottomBgView: ImageView? = null
    private var bottomBarView: PictorialH5BaseCommentBottomBarView? = null
    private var finishBlock: (() -> Unit)? = null

    /**
     * 设置头图部分预加载管理器
     * @param manager 头图预加载管理器
     */
    fun setPreLoadManager(manager: PictorialView?) {
        // The as? cast leaves the field null for any view that is not a DetailPreLoadManager.
        preLoadManager = manager as? DetailPreLoadManager
    }

    /**
     * 当前详情页是否有评论
     * @param status 是否有评论
     */
    fun setHasComment(status: Boolean) {
        commentAvailable = status
    }

    /**
     * 设置视频头图底部bg对象
     * @param ivVideoBottomBg ImageView
     */
    fun setVideoBottomBgView(ivVideoBottomBg: ImageView?) {
        videoBottomBgView = ivVideoBottomBg
    }

    /**
     * 设置BottomSheet对象
     * @param topView TopView
     */
    fun setTopView(topView: TopView?) {
        PictorialLog.logInfo(tag, "[setTopView] topView: $topView")
        detailAnimContext.bottomSheet = topView
    }

    /**
     * 展示评论区
     */
    fun showBottomBar() {
        // Nothing is shown once the activity is no longer alive.
        if (isContextAlive(detailAnimContext.activity))
            bottomBarView?.showBottomBar()
    }

    fun showBottomBarIfPending() {
        if(pendingShowBottomBar){
            showBottomBar()
            // The flag is cleared even when showBottomBar showed nothing, so a second call does
            // nothing until leaveDetail sets it again.
            pendingShowBottomBar = false
        }
    }

    /**
     * 调整TopView相对低部位置
     */
    private fun adjustTopView() {
        // Only a known false resets the bottom offset; null or true leaves it unchanged.
        detailAnimContext.isScrollUp?.let {
            if (!it) {
                detailAnimContext.bottomSheet?.setBottomOffset(0)
            }
        }
    }

    /**
     * 执行进场动画
     * @param finishBlock Function0<Unit>
     */
    fun startEnterAnim(finishBlock: (() -> Unit)?) {
        this.finishBlock = finishBlock
        // The animation waits for layout first; finishBlock is invoked later from onEnterEnd.
        clickEnterAnim.waitForLayout()
    }

    /**
     * 当前详情页是否有评论
     * @return Boolean
     */
    fun hasComment() = commentAvailable

    /**
     * 初始化头图动画
     */
    fun setupHeaderAnim() {
        // Video bottom sheets get their video parameters and are made visible before dragging
        // starts.
        if (detailAnimContext.bottomSheet is TopViewVideoPresenter) {
            (detailAnimContext.bottomSheet as? TopViewVideoPresenter)?.setVideoParams()
            (detailAnimContext.bottomSheet as? TopViewVideoPresenter)?.setVisible(true)
        }
        val ivFloatedCover = detailAnimContext.detailFragment?.getCoverImageView()
        // The floating cover is shown only for wallpaper sources; any drag move or offset change
        // hides it again.
        if (detailAnimContext.detailFragment?.isWallpaperSource == true) {
            ivFloatedCover?.visibility = View.VISIBLE
        }
        val layoutParams =
            (detailAnimContext.webViewContainer?.layoutParams) as CoordinatorLayout.LayoutParams
        // The web container's scrolling behavior is told not to intercept touch.
        val scrollBehavior: ScrollingViewBehavior? = layoutParams.behavior as ScrollingViewBehavior?
        scrollBehavior?.setInterceptTouch(false)
        videoBottomBgView?.visibility = View.VISIBLE
        detailAnimContext.draweeLayout?.behavior?.setScrollListener(
            HeaderScrollListener(
                ivFloatedCover,
                this
            )
        )
        detailAnimContext.draweeLayout?.behavior?.setOnTouchMoveListener { left, top, dx, dy, isFling ->
            // 如果媒体页面已经开始拉起，就不做处理
            if (detailAnimContext.detailFragment?.isMediaActivityStarted == true) return@setOnTouchMoveListener
            val skipTouch = detailAnimContext.draweeLayout?.behavior?.skipTouch
            if (skipTouch != null && skipTouch) return@setOnTouchMoveListener
            // A move is forwarded only when dragging is enabled and the detail is either not ready
            // yet, or ready with a scrollable header. For example, a ready detail whose header is
            // not scrollable drops the move.
            if (detailAnimContext.draweeLayout?.behavior?.isDragEnabled == true
                && (detailAnimContext.viewModel.isHeaderScrollable() && detailAnimContext.isDetailReady
                        || !detailAnimContext.isDetailReady)
            ) {
                ivFloatedCover?.visibility = View.GONE
                // Both variants receive identical arguments on every move that passes the check.
                scrollUpAnimManager?.onTouchMove(
                    left,
                    top,
                    dx,
                    dy,
                    detailAnimContext.isDetailReady,
                    detailAnimContext.viewModel.getScrollUpMode(),
                    isFling
                )
                scrollUpAnimManager?.onTouchMoveNoHeader(
                    left,
                    top,
                    dx,
                    dy,
                    detailAnimContext.isDetailReady,
                    detailAnimContext.viewModel.getScrollUpMode(),
                    isFling
                )
            }
        }
        scheduleVideoRelease()
    }

    fun setPlayerKey(playerKey: String?) {
        this.playerKey = playerKey
        // The ratio is recomputed here because isDetailReady and the header type can change before
        // the key arrives.
        updateTriggerRatio()
        clickEnterAnim.setDefaultBgBottomHeight(triggerRatio)
    }

    fun setScrollUpAnimManager(scrollUpAnimNewManager: DetailScrollUpAnimManager?) {
        scrollUpAnimManager = scrollUpAnimNewManager
    }

    private fun isBottomBarShown(): Boolean = bottomBarView?.getVisibleStatus() == View.VISIBLE

    fun leaveDetail() {
        // Visibility is recorded before hiding, so showBottomBarIfPending can bring the bar back.
        if (isBottomBarShown()) {
            pendingShowBottomBar = true
        }
        PictorialLog.logInfo(tag, "leaveDetail, hideBottomBar.")
        bottomBarView?.hideBottomBar()
    }

    fun release() {
        released = true
        // Once the view is dropped, later show and hide calls do nothing, and commentBarShown set
        // true keeps the collapsed-position branch from trying again.
        bottomBarView = null
        commentBarShown = true
        clickEnterAnim.release()
    }

    /**
     * Receives the drawee layout behavior's cancel and offset callbacks, and keeps the cover view
     * and the manager so it can update shared state.
     */
    private class HeaderScrollListener(
        private val view: ImageView?,
        private val manager: DetailEnterAnimManager
    ) : DraweeLayout.Behavior.FlingCallback {

        /**
         * On cancel, the bottom bar and top video are hidden, the bottom offset is reset if not
         * scrolling up, and the back animation starts.
         */
        override fun onCancel() {
            view?.visibility = View.GONE
            manager.detailAnimContext.bottomSheet?.onScrollCancel()
            manager.detailAnimContext.detailFragment?.hideBottomBar()
            manager.detailAnimContext.detailFragment?.setTopVideoVisible(false)
            manager.adjustTopView()
            manager.scrollUpAnimManager?.startBackAnim(false)
        }

        override fun onOffsetChanged(top: Float, isPerformClick: Boolean) {
            view?.visibility = View.GONE
            // Once the media activity has started, offset changes only hide the cover.
            if (manager.detailAnimContext.detailFragment?.isMediaActivityStarted == true) return
            manager.detailAnimContext.bottomSheet?.onScrollOffset(top, isPerformClick)
            val loc = IntArray(2)
            manager.detailAnimContext.webViewBar?.getLocationOnScreen(loc)
            val side = ScreenUtils.getScreenLongSide(manager.detailAnimContext.activity)
            val draweeLayoutHeight =
                manager.detailAnimContext.detailContext.draweeLayoutUnit()?.contentHeight ?: 0
            val collapsedTop = manager.detailAnimContext.detailContext.collapsedUnit()?.contentHeight ?: 0
            // The web bar's screen top plus the drawee content height is compared with the
            // collapsed height. For example, top 500, drawee 300 and collapsed 600 gives 800 >
            // 600, which takes the over-drag branch.
            if (loc[1] + draweeLayoutHeight > collapsedTop) {
                // over drag
                manager.headerReached = false
                manager.detailAnimContext.bottomSheet?.setHeaderReached(false)
                val statusHeight = manager.detailAnimContext.detailFragment?.currentPageIndex ?: 0
                val mPageIndex = manager.detailAnimContext.detailFragment?.pageIndex ?: 0
                PictorialLog.logInfo(
                    manager.tag,
                    "onHeaderScroll, hasComment:${manager.hasComment()}"
                )
                // The bar is shown only when the page has comments and loc[1] + mPageIndex < side
                // - statusHeight. For example, with side 2400, statusHeight 0 and mPageIndex 100,
                // top 2000 gives 2100 < 2400 and the bar shows, while top 2350 hides it.
                if (loc[1] + mPageIndex < side - statusHeight && manager.hasComment()) {
                    val skipTouch = manager.detailAnimContext.draweeLayout?.behavior?.skipTouch

                    // A null skipTouch counts as not skipping; a video stream fragment in the
                    // activity also sends this to the hide path.
                    if ((skipTouch == null || !skipTouch)  && !VideoStreamActivityHelper.hasVideoStreamFragment(
                            manager.detailAnimContext.activity
                        )
                    ) {
                        manager.showBottomBar()
                    } else {
                        PictorialLog.logInfo(manager.tag, "onHeaderScroll, hideBottomBar.")
                        // Hiding is skipped when the fragment must show the bar without comments;
                        // resetting the flag lets the collapsed branch show the bar again.
                        if (manager.detailAnimContext.detailFragment?.isNeedShowWithoutComment != true) {
                            PictorialLog.logInfo(manager.tag, "onHeaderScroll, hideBottomBar1.")
                            manager.bottomBarView?.hideBottomBar()
                            manager.commentBarShown = false
                        }
                    }
                } else {
                    PictorialLog.logInfo(manager.tag, "onHeaderScroll, hideBottomBar.")
                    if (manager.detailAnimContext.detailFragment?.isNeedShowWithoutComment != true) {
                        PictorialLog.logInfo(manager.tag, "onHeaderScroll, hideBottomBar1.")
                        manager.bottomBarView?.hideBottomBar()
                        manager.commentBarShown = false
                    }
                }
            } else {
                // At the collapsed position the bar is shown at most once until an over-drag
                // resets commentBarShown.
                if (manager.hasComment() && !manager.commentBarShown) {
                    PictorialLog.logInfo(
                        manager.tag,
                        "onWebScroll, hasComment:${manager.hasComment()}"
                    )
                    manager.showBottomBar()
                    manager.commentBarShown = true
                }
                manager.headerReached = true
                manager.detailAnimContext.bottomSheet?.setHeaderReached(true)
            }
            // The header is unlocked after every offset change that gets past the media-activity
            // check.
            manager.detailAnimContext.detailFragment?.setHeaderLocked(false)
        }
    }

    private fun scheduleVideoRelease() {
        // After 100 ms, if the activity exists and is not finishing, the coordinator background is
        // cleared and the player's bitmap is removed from the registry; a null activity skips
        // both.
        detailAnimContext.draweeLayout?.postDelayed({
            if (detailAnimContext.activity?.isFinishing == false) {
                detailAnimContext.detailContext.coordinatorLayout?.coordinatorLayout?.setBackgroundDrawable(null)
                playerKey?.run {
                    PlayerRegistry.removeBitmap(this)
                }
            }
        }, 100)
    }

    fun setBottomBarView(bottomBarView: PictorialH5BaseCommentBottomBarView?) {
        this.bottomBarView = bottomBarView
    }

    fun updateTriggerRatio() {
        // A ready detail outside NoHeaderDetailsActivity gets 0.9. Otherwise a long header gets
        // 0.4 and anything else 0.75, so a ready detail in NoHeaderDetailsActivity falls through
        // to the header check.
        triggerRatio =
            if (detailAnimContext.isDetailReady && detailAnimContext.activity !is NoHeaderDetailsActivity) 0.9f
            else if (detailAnimContext.isLongHeaderType) 0.4f
            else 0.75f
    }

    class DetailEnterAnimListener(
        private val anim: DetailClickEnterAnim,
        private val manager: DetailEnterAnimManager
    ) : DetailClickEnterAnim.EnterAnimCallback {
        override fun onEnterStart() {
            // H5 activities go immersive; other activities call getSystemUiFlags instead.
            if (anim.animContext.activity is H5WebViewActivity) {
                LayoutUtils.setImmersive(anim.animContext.activity)
            } else {
                LayoutUtils.getSystemUiFlags(anim.animContext.activity)
            }
        }

        override fun onEnterEnd(hasExecuteAnim: Boolean) {
            // finishBlock runs whether or not the animation executed; the rest runs only when it
            // did.
            manager.finishBlock?.invoke()
            if (hasExecuteAnim) {
                anim.animContext.detailFragment?.setViewReady(true)
                if (anim.animContext.bottomSheet != null) {
                    anim.animContext.detailFragment?.setPanelExpanded(true)
                    manager.setupHeaderAnim()
                } else {
                    PictorialLog.logInfo(manager.tag, "[onAnimationEnd] topView is null")
                    anim.animContext.detailFragment?.setPanelExpanded(false)
                    // With no bottom sheet, the panel stays collapsed and the bar is shown
                    // directly, but only if the page config allows it and the activity was not
                    // started from the lock screen.
                    if (anim.animContext.detailContext.detailPageConfig.shouldShowBottomBar() && anim.animContext.detailFragment?.isLockScreenStartActivity != true
                    ) {
                        manager.showBottomBar()
                    }
                }
            }
        }
    }
}
