/*
 * Custom list view that takes over over-scroll handling. It clamps each proposed scroll at the
 * origin. While the list sits at its top, it reports the pull distance to the scroll listener. It
 * fires the restore callback once the pull passes a threshold while idle, or on any positive pull
 * when the switch is on. Both listeners are optional and set through the setters; with none set,
 * nothing is notified.
 */
package com.heytap.pictorial.slidepicture.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.utils.RalraRenSwitch
import kotlin.math.max

class CyviRixRecyclerView : InnerColorRecyclerView {
    val TAG = "CyviRixRecyclerView"

    var mScrollListener: ScrollListener? = null
    private var restoreSlideListener: RestoreSlideListener? = null

    private var viewCache = mutableMapOf<Int, View>()

    /**
     * Threshold, in the same pixel units as the scroll values, that resultScrollY must reach for
     * the idle-state restore callback.
     */
    val SLIDE_OVER_SCROLL_DISTANCE: Int = 200

    /**
     * Last pull distance reported at the top of the list; it is never negative because of the max
     * with 0.
     */
    private var overScrollY: Int = 0

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    /**
     * Asks ancestors not to intercept before every event, so a parent cannot take the gesture away
     * from this list.
     */
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(e)
    }

    /**
     * Ignores the max over-scroll limits, so the pull is unbounded, and always returns false, so
     * callers never see the scroll as clamped.
     */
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
        var resultScrollX = scrollX + deltaX
        var resultScrollY = scrollY + deltaY

        // Reset to 0 when the scroll would cross the origin
        if ((scrollX < 0 && resultScrollX > 0) || (scrollX > 0 && resultScrollX < 0)) {
            resultScrollX = 0
        }
        // Example: scrollY -30 with deltaY 50 gives 20, which crosses zero, so the result becomes
        // 0.
        if ((scrollY < 0 && resultScrollY > 0) || (scrollY > 0 && resultScrollY < 0)) {
            resultScrollY = 0
        }

        val offsetY = computeVerticalScrollOffset()

        Logger2.debug(
            TAG, "[overScrollBy] newScrollY: $resultScrollY, offsetY: $offsetY" +
                " scrollState ${scrollState}"
        )
        // Example: scrollY 150 plus deltaY 60 gives 210, which is at least 200, so restore fires
        // when the state is idle.
        if (scrollState == SCROLL_STATE_IDLE && resultScrollY >= SLIDE_OVER_SCROLL_DISTANCE) { // 松手
            restoreSlideListener?.onRestoreSlide()
        }

        // In children mode any positive pull triggers restore, regardless of scroll state or
        // distance.
        // RalraRenSwitch.isRalraRen is a property, called here as a function.
        if (RalraRenSwitch.isRalraRen && resultScrollY > 0) {
            // 儿童模式单独处理
            restoreSlideListener?.onRestoreSlide()
        }

        if (offsetY == 0) { // 顶部时记录并回调下拉距离
            // Upward (negative) values are reported as 0, so the listener only ever sees downward
            // pull.
            overScrollY = max(resultScrollY, 0)
            mScrollListener?.onScrolled(overScrollY)
        }
        // Both clamp flags are passed as false, whatever the result.
        onOverScrolled(resultScrollX, resultScrollY, false, false)
        return false
    }

    fun setRestoreSlideListener(restoreSlideListener: RestoreSlideListener) {
        this.restoreSlideListener = restoreSlideListener
    }

    fun setScrollListener(scrollListener: ScrollListener?) {
        mScrollListener = scrollListener
    }

    interface ScrollListener {
        fun onScrolled(hasScrolledDisatance: Int)
    }

    interface RestoreSlideListener {
        fun onRestoreSlide()
    }
}
