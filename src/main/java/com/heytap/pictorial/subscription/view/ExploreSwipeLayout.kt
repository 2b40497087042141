package com.heytap.pictorial.subscription.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * Layout that reports horizontal swipe gestures to a [SwipeCallback].
 *
 */
class ExploreSwipeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val TAG = "ExploreSwipeLayout"
    private var downX = 0f
    private var callback: SwipeCallback? = null

    interface SwipeCallback {
        /**
         * Calling back while the swiping event is triggered.
         */
        fun onSwiping()

        /**
         * Calling back while the touch event has ended.
         */
        fun onSwipeEnd()
    }

    /**
     * Add gestures to detect swiping event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            // The X position at touch-down is the baseline for detecting horizontal movement.
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x
                // Any horizontal change from the down point counts, with no slop threshold, so
                // onSwiping can fire on every move event.
                if (moveX - downX != 0f) {
                    // Trigger whenever the touch moved horizontally
                    callback?.onSwiping()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Both ACTION_UP and ACTION_CANCEL end the gesture and call onSwipeEnd.
                callback?.onSwipeEnd()
            }
        }
        // The event is never intercepted here; children still receive it.
        return super.onInterceptTouchEvent(ev)
    }

    fun setCallback(listenerCallback: SwipeCallback) {
        callback = listenerCallback
    }
}
