/*
 * A LinearLayout that reports a tap only when the finger lifts inside a rectangle set by
 * setClickRange and never strayed more than slop pixels from where it went down. Every event is
 * still passed to the LinearLayout handling. When that handling returns false on ACTION_DOWN, as
 * it does for a non-clickable view, Android sends no later MOVE or UP events and no range click
 * fires.
 */
package com.heytap.pictorial.feature.slide.festival.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

class RangeClickViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    private val touchRect = RectF()
    private var originX = 0f
    private var originY = 0f
    private var rangeWidth = 0f
    private var rangeHeight = 0f
    private var downX = 0f
    private var downY = 0f
    private var slop = 0
    private var onRangeClickListener: OnRangeClickListener? = null

    private var tracking = false

    fun setClickRange(x: Float, y: Float, width: Float, height: Float, range: Int) {
        originX = x
        originY = y
        rangeWidth = width
        rangeHeight = height
        slop = range
        // Kotlin's indexed set on RectF maps to set(left, top, right, bottom). For example, 10,
        // 20, 100 and 50 give the rectangle 10,20 to 110,70.
        touchRect[x, y, x + width] = y + height
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                tracking = true
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                // The check is strict, so a move of exactly slop pixels still counts as a tap.
                // Once cleared, tracking stays false until the next ACTION_DOWN.
                if (Math.abs(x - downX) > slop || Math.abs(y - downY) > slop) {
                    tracking = false
                }
            }
            MotionEvent.ACTION_UP -> {
                val x = event.x
                val y = event.y
                if (tracking) {
                    // Only the lift point is tested against the rectangle, so a press that starts
                    // outside it still clicks if it ends inside within slop.
                    if (touchRect.contains(x, y)) {
                        onRangeClickListener?.onRangeClick(this)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                tracking = false
            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnRangeClickListener(listener: OnRangeClickListener?) {
        onRangeClickListener = listener
    }

    interface OnRangeClickListener {
        fun onRangeClick(rangeClickView: View?)
    }
}
