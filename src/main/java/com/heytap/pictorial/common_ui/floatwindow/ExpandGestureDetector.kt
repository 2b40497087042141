/*
 * Turns GestureDetector callbacks into click, long-click and scroll callbacks on the given view.
 * onDown stores the down event, and onScroll reports it together with the current event.
 * onSingleTapUp and onLongPress forward to the click listeners. Each listener is optional and is
 * skipped while unset.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.heytap.pictorial.common.PictorialLog

class ExpandGestureDetector(val view: View?) : GestureDetector.OnGestureListener {

    companion object {
        const val TAG = "ExpandGestureDetector"
    }

    interface OnScrollListener {
        fun onScrolled(startE: MotionEvent?, endE: MotionEvent?)
    }

    /**
     * Set on every onDown and read by onScroll as the start of the drag; null until the first
     * down.
     */
    private var lastEvent: MotionEvent? = null

    private var scrollListener: OnScrollListener? = null
    private var clickListener: View.OnClickListener? = null
    private var longClickListener: View.OnLongClickListener? = null

    override fun onDown(e: MotionEvent): Boolean {
        PictorialLog.logDebug(TAG, "onDown")
        lastEvent = e
        return false
    }

    /**
     * Returns true without notifying anyone, so flings count as handled but produce no callback.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        PictorialLog.logDebug(TAG, "onFling")
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        PictorialLog.logDebug(TAG, "onLongPress")
        longClickListener?.onLongClick(view)
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Passes the saved down event as the start and e2, the current event, as the end to
        // the listener.
        scrollListener?.onScrolled(lastEvent, e2)
        return true
    }

    override fun onShowPress(e: MotionEvent) {
        PictorialLog.logDebug(TAG, "onShowPress")
    }

    /**
     * Each single tap up becomes a click on view, and returning true marks the tap as handled.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        PictorialLog.logDebug(TAG, "onSingleTapUp")
        clickListener?.onClick(view)
        return true
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    fun setOnLongClickListener(listener: View.OnLongClickListener) {
        longClickListener = listener
    }

    fun setOnScrllListener(listener: OnScrollListener) {
        scrollListener = listener
    }
}
