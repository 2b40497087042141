/*
 * Turns swipe gestures on the activity's sliding layout into slide-screen actions: unlocking the
 * keyguard and switching the grid layout, returning from the cyviRix view, or running the default
 * "slide_up" config. handleSlideUpAction must run first, because it registers this manager as the
 * layout's swipe listener and installs a CyviRixSwipeListener that calls back into it. Drags go to
 * the cyviRix controller. Upward flings in the bottom region go to handleScrollUp or
 * handlerDefaultConfig, depending on the navigation config. Touch-down and show events set the
 * current item's selected state to match the scroll-up hint.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.DelayOpenScheduler
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.common_ui.view.TouchListener
import com.heytap.pictorial.core.utils.GridConfig
import com.heytap.pictorial.feature.slide.ui.widget.slideuphit.ScrollUpAnimFrameLayout
import com.heytap.pictorial.feature.slide.utils.PictorialUtils
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.stats.DelayOpenFromForStat
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit

class SlideScrollUpManagerV10(
    private val activity: SlideViewActivity,
    private val virtualActivity: SlideViewVirtualActivityV10
) :
    TouchListener {
    private val tag: String = "SlideScrollUpManagerV10"
    private var slideUpActionSet = false
    private var scrollUpEnabled = true
    private var screenUnlocked = false
    private var configValue: String = ""
    override fun onStateUpdate(isDraggingYView: Boolean, yMoveDiffValue: Int) {
    }

    /**
     * Clears the current item's selected state when its container is a ScrollUpAnimFrameLayout
     * whose hint is hidden; onActionDown sets it again when the hint shows, so selection follows
     * hint visibility.
     */
    override fun onShow() {
        val viewHolder =
            virtualActivity.slideViewPresenterV10.managerContext.getCurrentViewHolder()
        val group = viewHolder?.viewModel?.getItemContainer()
        if (group is ScrollUpAnimFrameLayout && !group.isHintVisible()) {
            this@SlideScrollUpManagerV10.virtualActivity.slideViewPresenterV10.managerContext
                .getCurrentViewHolder()?.itemView?.isSelected = false
        }
    }

    /**
     * Picks one of two unlock paths; CheckResult is suppressed because the Disposable returned by
     * subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    fun handleScrollUp() {
        // With a secure, locked keyguard and isRalraRen false, it unlocks at once on the caller's
        // thread. It ends the show stat with code 5 if a duration is being recorded, then switches
        // the grid to 5 columns before refreshing.
        if (SecureUtils.isKeyguardSecure2() && SecureUtils.isKeyguardLocked2() && !PictorialUtils.isRalraRen(activity)) {
            screenUnlocked = true
            PictorialLog.logInfo(tag, "[handleScrollUp] unlockScreen 1")
            SecureUtils.unlockScreen(
                activity, true, false, JumpIntent().apply {
                    jumpCallback = SlideDelayOpenCallback()
                }, null
            )
            if (activity.mDurationRecord != null) {
                virtualActivity.slideViewPresenterV10.statShowEnd(5)
            }
            GridConfig.applyColumnCount(5)
            virtualActivity.refreshSlideState()
        } else {
            // Otherwise the keyguard check runs on the IO dispatcher. If the keyguard is locked,
            // it marks the unlock pending, unlocks with SlideJumpCallback, records stat code 7
            // and, only in the host app, applies 6 columns. The true result is delayed 150 ms,
            // delivered on the main scheduler and ignored.
            Single.fromCallable {
                if (SecureUtils.isKeyguardLocked2()) {
                    virtualActivity.setUnlockPending(true)
                    PictorialLog.logInfo(tag, "[handleScrollUp] unlockScreen 2")
                    SecureUtils.unlockScreen(
                        activity,
                        false,
                        false,
                        JumpIntent().apply {
                            jumpCallback = SlideJumpCallback()
                        },
                        null
                    )
                    if (activity.mDurationRecord != null) {
                        virtualActivity.slideViewPresenterV10.statShowEnd(7)
                    }
                    if (VersionUtil.isHostApp()) {
                        GridConfig.applyColumnCount(6)
                        virtualActivity.refreshSlideState()
                    }
                }
                true
            }
            .subscribeOn(
                Dispatchers.IO.asScheduler()
            )
                .delay(150, TimeUnit.MILLISECONDS)
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe { aBoolean: Boolean? -> }
        }
    }

    override fun onHide() {
    }

    private fun resetScrollUp() {
    }

    /**
     * Wiring happens only when mSlidingLayout is non-null. It enables the detail scroll-Y
     * animation and makes this manager the swipe listener and the target of the new swipe-up
     * listener.
     */
    fun handleSlideUpAction(configValue: String) {
        slideUpActionSet = true
        val swipeLayout = activity.mSlidingLayout
        if (swipeLayout != null) {
            PictorialLog.logDebug(
                tag,
                "handleSlideUpAction cyviRixEnabled " + swipeLayout.cyviRixEnabled
            )
            swipeLayout.setDetailScrollYAniEnable(true)
            swipeLayout.setSwipeListener(this)
            swipeLayout.setOnSwipeUpListener(CyviRixSwipeListener(swipeLayout, this))
        }
    }

    /**
     * Marks the item selected when the scroll-up hint is visible, then hands the event to the
     * activity.
     */
    override fun onActionDown() {
        val viewHolder =
            virtualActivity.slideViewPresenterV10.managerContext.getCurrentViewHolder()
        val group = viewHolder?.viewModel?.getItemContainer()
        if (group is ScrollUpAnimFrameLayout && group.isHintVisible()) {
            this@SlideScrollUpManagerV10.virtualActivity.slideViewPresenterV10.managerContext
                .getCurrentViewHolder()?.itemView?.isSelected = true
        }
        activity.handleActionDown()
    }


    /**
     * Every finger lift refreshes the slide state, whatever gesture came before it.
     */
    override fun onActionUp() {
        virtualActivity.refreshSlideState()
    }

    /**
     * Adapts SwipeBackLayout callbacks to the manager. The layout is the sliding layout passed in
     * by handleSlideUpAction, so its flags are read fresh on each event.
     */
    internal class CyviRixSwipeListener(
        private val layout: SwipeBackLayout,
        private val manager: SlideScrollUpManagerV10
    ) :
        SwipeBackLayout.OnSwipeUpListener {
        override fun onVerticalScroll(
            isDraggingYView: Boolean,
            diffY: Int,
            realVelocity: Float
        ) {
            // Drags reach the cyviRix controller only while cyviRix is enabled and the activity's
            // sliding layout reports vertical scrolling. The overlay is hidden first, and a null
            // controller drops the drag.
            if (layout.cyviRixEnabled) {
                PictorialLog.logDebug(
                    manager.tag, "cyviRix dragging view:" + isDraggingYView
                            + " diffY:" + diffY + ",isScrollY:" + manager.activity.mSlidingLayout.isScrollingVertically()
                )
                if (manager.activity.mSlidingLayout.isScrollingVertically()) {
                    manager.virtualActivity.slideViewPresenterV10.hideOverlay()
                    manager.virtualActivity.cyviRixController
                        ?.onDragging(isDraggingYView, diffY, realVelocity)
                }
            }
        }

        override fun onScrollUp() {
            // Returns to the slide view only if pull-up and scroll-up are both enabled and a
            // non-null controller reports that it is sliding.
            if (layout.pullUpEnabled && manager.scrollUpEnabled) {
                if (manager.virtualActivity.cyviRixController != null && manager.virtualActivity.cyviRixController
                        ?.isSliding() == true
                ) {
                    PictorialLog.logInfo(
                        manager.tag,
                        "cyviRix up event"
                    )
                    manager.virtualActivity.cyviRixController?.handleBack2Slide()
                }
            }
        }

        override fun onTouchDown() {
            manager.resetScrollUp()
        }

        override fun onSlideUpDetail(
            isMoving: Boolean, diffY: Int,
            upY: Int, isFlingUp: Boolean, isBottomRegion: Boolean
        ) {
            // Only flings in the bottom region act. With the navigation config off, a fling runs
            // handleScrollUp and a non-fling stops there. With the navigation config on, a fling
            // runs the default "slide_up" config. When isBottomRegion is false, both checks are
            // false and nothing happens.
            if (manager.scrollUpEnabled) {
                if (manager.isSecondaryBottomRegion(isBottomRegion)) {
                    if (isFlingUp) {
                        manager.handleScrollUp()
                    }
                } else if (manager.isPrimaryBottomRegion(isBottomRegion) && isFlingUp) {
                    manager.activity.handlerDefaultConfig(
                        "slide_up",
                        manager.activity.applicationContext, "slide"
                    )
                }
            }
        }
    }

    /**
     * On a successful open, schedules a delayed open marked as coming from the slide or browser.
     * SlideDelayOpenCallback does the same and is used by the secure-keyguard path.
     */
    internal class SlideJumpCallback : IJumpLinkCallback {
        override fun onOpenSuccess() {
            super.onOpenSuccess()
            DelayOpenScheduler.startDelayOpen(
                JumpIntent(
                    delayOpenData = DelayOpenData(
                        delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_SLIDE_OR_BROWSER
                    )
                ), true
            )
        }

    }
    internal class SlideDelayOpenCallback : IJumpLinkCallback {
        override fun onOpenSuccess() {
            super.onOpenSuccess()
            DelayOpenScheduler.startDelayOpen(
                JumpIntent(
                    delayOpenData = DelayOpenData(
                        delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_SLIDE_OR_BROWSER
                    )
                ), true
            )
        }
    }



    /**
     * Both region checks require isBottomRegion; they differ only in which navigation config state
     * they need.
     */
    private fun isSecondaryBottomRegion(isBottomRegion: Boolean): Boolean {
        return NavigationBarHelper.isNavigationConfigOff() && isBottomRegion
    }

    private fun isPrimaryBottomRegion(isBottomRegion: Boolean): Boolean {
        return NavigationBarHelper.isNavigationConfigOn() && isBottomRegion
    }


}
