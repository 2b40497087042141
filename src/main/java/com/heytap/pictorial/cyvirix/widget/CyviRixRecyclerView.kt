/*
 * A RecyclerView subclass that records the finger's vertical direction from successive touch
 * events, keeps its parent from intercepting touches, and takes over the over-scroll step.
 * overScrollBy computes a new scroll Y that is clamped at zero and passes it to onOverScrolled.
 * Along the way it calls the RestoreSlideListener on large idle over-scrolls, or on any positive
 * over-scroll when RalraRenSwitch is on. It also reports the distance to the ScrollListener while
 * the content offset is at the top. Both listeners are optional and are set through the setters.
 */
package com.heytap.pictorial.cyvirix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.RalraRenSwitch

class CyviRixRecyclerView : InnerColorRecyclerView {
    val TAG: String = "CyviRixRecyclerView"

    /**
     * Y of the previous touch event, in view coordinates, kept so the next move can be compared
     * against it.
     */
    var lastMotionY = 0f

    // 向上滑动超过的高度，恢复折叠状态
    val SLIDE_OVER_SCROLL_DISTANCE = 200 //px

    /**
     * 滚动距离，单位px
     */
    private var scrolledDistance: Int = 0


    /**
     * 手指滑动方向
     */
    var motionMoveDirection: MotionMoveDirection = MotionMoveDirection.DILE

    private var restoreSlideListener: RestoreSlideListener? = null

    var mScrollListener: ScrollListener? = null

    interface ScrollListener{
        fun onScroll(hasScrolledDisatance: Int)
    }

    interface RestoreSlideListener {
        fun onRestoreSlide()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The request is repeated on every dispatched event, so the parent cannot take over a gesture
     * part-way through.
     */
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)  //请求父view不拦截
        return super.dispatchTouchEvent(e)
    }

    /**
     * Direction comes from comparing y with the previous event. For example, 300 then 320 gives
     * DOWN, and an unchanged y gives UP because the difference is not above 0. Any non-move action
     * resets to DILE, and lastMotionY is stored on every event, so the first move is compared with
     * the down point.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e == null) {
            return super.onTouchEvent(e)
        }
        val y = e.y
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                motionMoveDirection = if (y - lastMotionY > 0) {
                    MotionMoveDirection.DOWN
                } else {
                    MotionMoveDirection.UP
                }
            }
            else -> motionMoveDirection = MotionMoveDirection.DILE
        }
        lastMotionY = y
        return super.onTouchEvent(e)
    }


    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        // The new position is delta plus current. If that sum crosses zero from either side it is
        // clamped to 0. For example, scrollY -30 with deltaY 50 gives 20, which becomes 0.
        var xTemp = deltaX + scrollX
        var yTemp = deltaY + scrollY

        if (scrollX < 0 && xTemp > 0 || scrollX > 0 && xTemp < 0) {
            xTemp = 0
        }

        if (scrollY < 0 && yTemp > 0 || scrollY > 0 && yTemp < 0) {
            yTemp = 0
        }

        val currentoffsetY = computeVerticalScrollOffset()
        PictorialLog.logDebug(TAG, "[overScrollBy] newScrollY: $yTemp, offsetY: $currentoffsetY scrollState $scrollState")

        // Fires only while not scrolling and at 200 px or more; for example, a yTemp of 250
        // triggers it.
        if (scrollState == SCROLL_STATE_IDLE && yTemp >= SLIDE_OVER_SCROLL_DISTANCE) {
            if (restoreSlideListener != null) {
                restoreSlideListener!!.onRestoreSlide()
            }
        }

        // When both conditions hold, the listener is called twice in one pass.
        if (RalraRenSwitch.isRalraRenOn() && yTemp > 0) {
            if (restoreSlideListener != null) {
                restoreSlideListener!!.onRestoreSlide()
            }
        }

        // Only reported while computeVerticalScrollOffset is 0; a negative yTemp is reported as 0.
        if (currentoffsetY == 0) {
            scrolledDistance = Math.max(yTemp, 0)
            mScrollListener?.onScroll(scrolledDistance)
        }

        // maxOverScrollX/Y are not used. The method always returns false, which in View's contract
        // means the scroll was not clamped at the over-scroll limit.
        onOverScrolled(xTemp, yTemp, false, false)
        return false
    }

    fun setRestoreSlideListener(restoreSlideListener: RestoreSlideListener) {
        this.restoreSlideListener = restoreSlideListener
    }


    fun setEnableTopOverScroll(enable: Boolean) {
        f = enable
    }

    fun setScrollListener(scrollListener: ScrollListener?) {
        mScrollListener = scrollListener
    }

    /**
     * 手指滑动方向
     */
    enum class MotionMoveDirection {
        /**
         * 无方向
         */
        DILE,

        /**
         * 手指向上滑动
         */
        UP,

        /**
         * 手指向下滑动
         */
        DOWN
    }

}
