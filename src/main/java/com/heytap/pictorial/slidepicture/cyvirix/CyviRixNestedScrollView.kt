/*
 * Detects an upward swipe made while the scroll content's bottom edge is already inside the
 * viewport, and reports it through RestoreSlideListener. A scroll-change listener set up in every
 * constructor keeps contentFitsViewport current. dispatchTouchEvent compares the raw down and up
 * positions against the touch slop and that flag, then always passes the event on.
 * onInterceptTouchEvent declines to take gestures that have moved sideways past the slop.
 */
package com.heytap.pictorial.slidepicture.cyvirix

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import com.heytap.pictorial.common.Logger2

class CyviRixNestedScrollView : NestedScrollView {

    companion object {

        /**
         * Recomputes contentFitsViewport from the current scrollY on every scroll change, using
         * the first child captured in onFinishInflate.
         */
        fun onScrollUpdated(
            scrollView: CyviRixNestedScrollView,
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            val contentView = scrollView.contentView
            // Example: a child 2000 px tall in an 800 px view gives true once scrollY reaches
            // 1200, because 2000 <= 800 + 1200.
            contentView?.let { scrollView.contentFitsViewport = contentView.measuredHeight <= scrollView.measuredHeight + scrollY }
        }
    }

    constructor(context: Context) : super(context) {
        setupScrollListener()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        setupScrollListener()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        setupScrollListener()
    }

    private fun setupScrollListener() {
        // Secondary constructor bodies run after the property initializers, so this value is not
        // reset by the `= 0` initializer declared further down.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollUpdated(
                    this,
                    v,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY
                )
            })
    }

    private var contentView: View? = null
    private var restoreSlideListener: RestoreSlideListener? = null
    /**
     * Stays false when there is no child.
     */
    private var contentFitsViewport = false

    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared with the position at ACTION_UP or
     * ACTION_CANCEL.
     */
    private var downRawX = 0
    private var downRawY = 0
    private var touchSlop = 0

    fun setRestoreSlideListener(listener: RestoreSlideListener) {
        restoreSlideListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX.toInt()
                downRawY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> Logger2.debug(
                "CyviRixNestedScrollView",
                "  MotionEvent.ACTION_MOVE"
            )
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val upRawX = ev.rawX.toInt()
                val upRawY = ev.rawY.toInt()

                val deltaX = upRawX - downRawX
                val deltaY = upRawY - downRawY

                // mainly vertical upward swipe past the touch slop while the content is scrolled to its end
                if (deltaY < 0) {
                    // Example: down at y=900 and up at y=700 gives deltaY -200, so the callback
                    // fires if the slop is at most 200 and |deltaX| is under 200.
                    if (Math.abs(deltaY) >= touchSlop && Math.abs(deltaX) < Math.abs(deltaY) && contentFitsViewport) {
                        restoreSlideListener?.onSlideRestore()
                    }
                }
            }
            else -> {
            }
        }
        // The event always reaches the normal scrolling logic, whether or not the listener fired.
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child is taken as the content; with no children it stays null and the flag
        // keeps its old value.
        contentView = getChildAt(0)
        contentView?.let {
            contentFitsViewport = contentView!!.measuredHeight <= measuredHeight + scrollY
        }
    }

    private var interceptDownX = 0
    private var interceptDownY = 0
    private var interceptMoveX = 0
    private var interceptMoveY = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                interceptDownX = ev.rawX.toInt()
                interceptDownY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                interceptMoveX = ev.rawX.toInt()
                interceptMoveY = ev.rawY.toInt()
                // Once horizontal movement exceeds the slop, the gesture is left to the children;
                // vertical movement is left for super to decide.
                if (Math.abs(interceptMoveX - interceptDownX) > touchSlop) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    interface RestoreSlideListener {
        fun onSlideRestore()
    }
}
