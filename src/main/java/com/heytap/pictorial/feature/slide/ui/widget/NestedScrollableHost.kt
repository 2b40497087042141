package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * A layout that deals with the preferred touch slop associated with a nested ViewPager/RecyclerView. It
 * determines whether a touch event's horizontal vs. vertical component should allow it to be stolen
 * by the child view or the parent view.
 */
class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var lastX = 0f
    private var lastY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: SlideViewPager?
        get() {
            var v = parent
            while (v != null && v !is SlideViewPager) {
                v = v.parent
            }
            return v as? SlideViewPager
        }

    // Child is scrollable if canScrollHorizontally/Vertically returns true in the
    // direction of the scroll. https://developer.android.com/reference/android/view/View#canScrollHorizontally(int)
    // Does NOT disclose what is considered scrollable.
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is inverted because a positive finger delta scrolls content toward the start.
        // For example, delta 5 gives direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun handleInterceptTouchEvent(e: MotionEvent) {
        // With no SlideViewPager ancestor the touch is left to normal dispatch.
        val orientation = parentViewPager?.orientation?:return

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) &&
            !canChildScroll(orientation, 1f)
        ) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            lastX = e.x
            lastY = e.y
            // Disallow RequestDisallowInterceptTouchEvent on the parent,
            // otherwise it'll never be able to steal it
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            // Override parent viewpager orientation if child is scrolled
            val dx = e.x - lastX
            val dy = e.y - lastY
            val isVpHorizontal = orientation == RecyclerView.HORIZONTAL

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // Movement mostly across the pager's axis goes back to the pager.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Parent(viewpager)'s intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Child scroll
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // Interception is never claimed here; this only adjusts the parent's disallow flag.
        return super.onInterceptTouchEvent(e)
    }
}
