/*
 * Makes a horizontal pager hand an upward drag, begun inside a vertical band of the screen, to the
 * slide-up detail view. onInterceptTouchEvent records the raw down point. On a move it claims the
 * gesture when the pager is idle, slide-up is allowed and the drag is mostly upward past the touch
 * slop, which sets direction to 0 and starts the detail view. onTouchEvent then forwards the rest
 * of the gesture by direction until it ends.
 */
package com.nearme.pictorialview.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.garberex.appcompat.viewpager.COUIViewPager2
import com.nearme.common.util.AppUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.StatusBarHeightUtils
import screen.Sizes
import feature.AppFeatureProviderImpl
import kotlin.math.abs

class SlideViewPager: COUIViewPager2 {

    companion object {
        private const val TAG = "SlideViewPager"
    }

    // 有效触摸区域的上边界
    private val leftEdge = StatusBarHeightUtils.getStatusBarHeight(AppUtil.getAppContext()) + DensityUtil.dip2px(AppUtil.getAppContext(), 50f)
    // 有效触摸区域的下边界
    private val rightEdge = Sizes.getScreenHeight() - DensityUtil.dip2px(AppUtil.getAppContext(), 36f)
    // 系统允许上下滑动的最小移动距离
    private val touchSlop = ViewConfiguration.get(AppUtil.getAppContext()).scaledTouchSlop

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var downRawX = 0f
    private var downRawY = 0f
    private var rightSwipeEntrance: Boolean = false
    private var slideViewPagerListener: SlideViewPagerListener? = null
    private var direction = -1 // 0是上拉详情页，1是刷新视图
    lateinit var slideUpDetailView: SlideUpDetailView // 上滑详情视图
    lateinit var refreshView: SideRefreshView // 刷新视图

    /**
     * Only upward drags qualify. With a slop of 24, moving from rawY 1000 to 970 with dx 10 gives
     * dy -30, 30 >= 24 and 10 < 30, so the drag counts as vertical.
     */
    private fun isVerticalSlide(dy: Float, absDx: Float, absDy: Float) =
        dy < 0 && absDy >= touchSlop && absDx < absDy

    private fun isValidAction() =
        (downRawY > leftEdge && downRawY < rightEdge).apply {
            LogUtil2.d(TAG, "isValidAction, valid = $this")
        }

    private fun isSlideUpGesture(ev: MotionEvent): Boolean {
        val dx = ev.rawX - downRawX
        val dy = ev.rawY - downRawY
        val absDx = abs(dx)
        val absDy = abs(dy)

        // 0: 空闲状态
        return scrollState == 0 && isValidAction() && handleSlideUp(dy, absDx, absDy)
    }

    /**
     * A null item fragment or image info counts as allowed, since each of those checks only
     * rejects an explicit true.
     */
    private fun canSlideUp(): Boolean {
        val canSlideUp =
            if (::slideUpDetailView.isInitialized) {
                val enableSlideUpDetail = AppFeatureProviderImpl.enableSlideUpDetail()
                LogUtil2.d(TAG, "canSlideUp, enableSlideUpDetail = $enableSlideUpDetail")
                enableSlideUpDetail
                        && slideUpDetailView.isSlideUpAvailable()
                        && slideUpDetailView.itemFragment?.isAdSdkImageCheck() != true
                        && slideUpDetailView.itemFragment?.getImageInfo()?.isTypeFive() != true
            } else {
                false
            }
        LogUtil2.d(TAG, "canSlideUp, canSlideUp = $canSlideUp")
        return canSlideUp
    }

    fun hasRefreshView() = ::refreshView.isInitialized

    /**
     * hasLink is set before startSlideUp, which receives the original down Y rather than the
     * current one.
     */
    private fun handleSlideUp(dy: Float, absDx: Float, absDy: Float): Boolean {
        // 判断是否需要拦截
        if (canSlideUp() && isVerticalSlide(dy, absDx, absDy)) {
            direction = 0
            // 通知上滑视图
            slideUpDetailView.apply {
                hasLink = isSlideUpAvailable() && bottomView.hasLinkButton()
                startSlideUp(downRawY)
            }
            return true
        }
        return false
    }

    /**
     * A listener or a non-zero detail-view state takes every event. Otherwise, returning true on a
     * move claims the rest of the gesture for onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (slideViewPagerListener?.shouldIntercept() == true) return true
        if (::slideUpDetailView.isInitialized && slideUpDetailView.state != 0) return true
        ev?.let {
            when(it.action) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = it.rawX
                    downRawY = it.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isSlideUpGesture(ev)) return true
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Always returns true and never calls super, so the pager's own drag handling does not run
     * here. direction goes back to -1 on UP or CANCEL, and while it is -1 events are consumed
     * without being forwarded.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        LogUtil2.d(TAG, "direction = $direction, action = ${ev?.action}")
        ev?.let {
            when(direction) {
                0 -> slideUpDetailView.dispatchSlideTouch(ev)
                1 -> refreshView.handleTouch(it)
            }
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
                direction = -1
            }
        }

        return true
    }

    fun setSlideViewPagerListener(listener: SlideViewPagerListener) {
        slideViewPagerListener = listener
    }

    fun setSwipeEntrance(isRightSwipeEntrance: Boolean) {
        rightSwipeEntrance = isRightSwipeEntrance

        if (isRightSwipeEntrance) {
            // 右划进入
            layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            // 左划进入
            layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }
}
