/*
 * A RecyclerView that turns on its inherited top over-scroll effect, can stop taking touches, and
 * tells a listener when the vertical over-scroll position reaches 100 while no scroll is running.
 * setTouchEventEnabled is the one switch behind disableTouchEvents and enableTouchEvents. While it
 * is off, onInterceptTouchEvent claims every event and onTouchEvent declines it, so the gesture
 * reaches neither this list nor its children. overScrollBy replaces the inherited computation and
 * passes the resulting position to onOverScrolled.
 */
package com.heytap.pictorial.slidepicture.doublestream.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.pictorial.common.PictorialLog

private const val TAG = "DoubleStreamRecyclerView"

class DoubleStreamRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InnerColorRecyclerView(context, attrs, defStyleAttr) {

    // overscroll handling
    private var overScrollListener: OverScrollListener? = null
    private var touchEventEnabled = true

    interface OverScrollListener {
        fun onOverScroll()
    }

    init {
        e = true
        f = true
        setEnableTopOverScrollEnhanced(true)
        setTopOverScrollFriction(1f)
        setTopOverScrollTensionMultiple(4f)
        // Initialize touch event enabled state
        touchEventEnabled = true
    }

    /**
     * Returning true takes the gesture away from the child views, and onTouchEvent below then
     * returns false, so the whole gesture is dropped.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return if (!touchEventEnabled) {
            PictorialLog.logTrace(TAG, "Touch event intercepted due to disabled state")
            true
        } else {
            super.onInterceptTouchEvent(e)
        }
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return if (!touchEventEnabled) {
            PictorialLog.logTrace(TAG, "Touch event ignored due to disabled state")
            false
        } else {
            super.onTouchEvent(e)
        }
    }

    // Handle over-scroll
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
        // Example: scrollY -30 and deltaY 50 give sy 20, which crosses from below zero to above,
        // so the check below sets it to 0. A position is only snapped to zero when it changes
        // sign.
        var sx = deltaX + scrollX
        var sy = deltaY + scrollY

        if ((scrollX < 0 && sx > 0) || (scrollX > 0 && sx < 0)) {
            sx = 0
        }

        if ((scrollY < 0 && sy > 0) || (scrollY > 0 && sy < 0)) {
            sy = 0
        }

        PictorialLog.logDebug(
            TAG,
            "[overScrollBy] newScrollY: $sy, offsetY: ${computeVerticalScrollOffset()} " +
                    "scrollState $scrollState"
        )
        // The listener can fire on every call while the state is idle and sy stays at 100 or more,
        // so it must tolerate repeated calls.
        if (scrollState == SCROLL_STATE_IDLE && sy >= 100) {
            overScrollListener?.onOverScroll()
        }

        onOverScrolled(sx, sy, false, false)
        return false
    }

    /**
     * Disable touch events (prevent scrolling)
     */
    fun disableTouchEvents() {
        setTouchEventEnabled(false)
    }

    /**
     * Enable touch events (restore scrolling)
     */
    fun enableTouchEvents() {
        setTouchEventEnabled(true)
    }

    fun setOverScrollListener(listener: OverScrollListener?) {
        overScrollListener = listener
    }

    /**
     * Set touch event enabled state
     */
    fun setTouchEventEnabled(enabled: Boolean) {
        // Calls with the current value do nothing, so repeated disables neither log again nor stop
        // the scroll again. Disabling stops any fling that is in progress.
        if (touchEventEnabled != enabled) {
            touchEventEnabled = enabled
            PictorialLog.logDebug(TAG, "Touch event enabled: $enabled")

            // If stopping touch events, also stop current scroll
            if (!enabled) {
                stopScroll()
            }
        }
    }
}
