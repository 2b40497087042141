/*
 * Lets an outside listener take over touches on the main floating button. Each intercept check
 * tests the event's point against the main button's bounds. Only a hit that the listener accepts
 * is intercepted; every other event goes to the parent's own intercept handling.
 */
package com.heytap.nearx.uikit.widget.floatingbutton

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class NearFeedbackFloatingButton : NearFloatingButton {
    var mOnInterceptTouchEventListener: OnInterceptTouchListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private fun isTouchInMainButton(x: Int, y: Int): Boolean {
        val mainButton = mainFloatingButton ?: return false
        // Empty bounds never match. Left and top are inclusive, while right and bottom are
        // exclusive, so with left 0 and right 100, x = 100 misses.
        return mainButton.left < mainButton.right && mainButton.top < mainButton.bottom && x >= mainButton.left && x < mainButton.right && y >= mainButton.top && y < mainButton.bottom
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isTouchInMainButton(ev.x.toInt(), ev.y.toInt()) && mOnInterceptTouchEventListener?.onInterceptTouch(
                ev
            ) == true
        ) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    interface OnInterceptTouchListener {
        fun onInterceptTouch(event: MotionEvent): Boolean
    }
}
