/*
 * Wraps a single scrollable child inside a ViewPager2 page and arbitrates touch gestures between
 * that child and the nearest ancestor ViewPager2. On every intercepted event it locates that
 * pager, checks whether the child can scroll along the pager's axis, and toggles
 * requestDisallowInterceptTouchEvent on its parent. On ACTION_DOWN it stores the start point and
 * blocks interception; on ACTION_MOVE, once the touch slop is passed, it lets the pager take
 * perpendicular gestures, and takes parallel ones only when the child cannot scroll that way.
 */
package com.heytap.pictorial.exposure_test

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    /**
     * Read once at construction from the view's context; it is compared against scaled distances
     * on ACTION_MOVE.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    private var initialX = 0f
    private var initialY = 0f

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parents and stops at the first ViewPager2; returns null when there is none, and
     * handleTouch then does nothing.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A finger moving right gives delta 30, sign 1 and direction -1, so the check asks whether
        // the child can scroll toward its start.
        val direction = -sign(delta).toInt() // -1 for scrolling right/down, 1 for left/up

        return when (orientation) {
            // The cases 0 and 1 match ViewPager2's horizontal and vertical orientation constants;
            // a missing child counts as unable to scroll.
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouch(e: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val isHorizontal = parentViewPager.orientation == ORIENTATION_HORIZONTAL
        // Despite the names, both checks test the child view, not the pager, in each direction
        // along the pager's axis.
        val canParentScrollBack = canScrollInDirection(
            parentViewPager.orientation,
            if (isHorizontal) -1f else 1f
        )
        val canParentScrollForward = canScrollInDirection(
            parentViewPager.orientation,
            if (isHorizontal) 1f else -1f
        )

        if (!canParentScrollBack && !canParentScrollForward) {
            return // Nothing to scroll
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                // The axis the pager scrolls along is halved, so on a horizontal pager a drag with
                // dx 40 and dy 10 scores 20 against 10, and with a slop of 16 it is judged
                // parallel.
                val scaledDx = abs(dx) * if (isHorizontal) 0.5f else 1f
                val scaledDy = abs(dy) * if (isHorizontal) 1f else 0.5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // On a horizontal pager, dx 10 and dy 20 give 5 and 20; the vertical score
                    // wins, so the gesture counts as perpendicular.
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow parent to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, allow parent to intercept only if child can't scroll
                        val direction = if (isHorizontal) dx else dy
                        // Keeps the parent from intercepting while the child can still scroll in
                        // the drag's direction.
                        if (canScrollInDirection(parentViewPager.orientation, direction)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Runs on every event offered to this host, and the FrameLayout default still decides
        // whether the host itself intercepts.
        handleTouch(e);
        return super.onInterceptTouchEvent(e)
    }
}
