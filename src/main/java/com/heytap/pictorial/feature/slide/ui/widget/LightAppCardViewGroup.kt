/*
 * Turns the touch stream of a full-size card container into click, long-press and child-change
 * callbacks for one listener. dispatchTouchEvent looks at every event before normal dispatch. DOWN
 * stamps the time and resets state. A MOVE after the long-press timeout fires onLongPress2 at most
 * once per gesture and no more often than every 2000 ms. An UP with no long press fires onClick,
 * but only when it lands inside the light_app_view child. Events then still reach the children
 * through the superclass.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slide.R

class LightAppCardViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        // -1 is MATCH_PARENT, so the group asks to fill its parent in both directions.
        layoutParams = LayoutParams(-1, -1)
    }

    private var viewChangeListener: OnViewChangeListener? = null

    /**
     * This is the start time of the current gesture in milliseconds. It is reset to 0 on UP and on
     * CANCEL.
     */
    private var touchDownTime = 0L
    /**
     * This is kept across gestures, so a long press in a new gesture is still held back until 2000
     * ms after the last one.
     */
    private var lastLongPressTime = 0L
    private var longPressed = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis()
            longPressed = false
            viewChangeListener?.onTouchDown()
            PictorialLog.logInfo(TAG, "dispatchTouchEvent:$action, x: ${ev?.x}, y: ${ev?.y}")
        }
        if (action == MotionEvent.ACTION_UP) {
            // A gesture that already fired a long press never also reports a click.
            if (!longPressed) {
                PictorialLog.logInfo(TAG, "dispatchTouchEvent:$action, onClick")
                viewChangeListener?.apply {
                    if (ev?.let { isTouchInsideLightAppView(it) } == true) {
                        onClick()
                    }
                }
            }
            longPressed = false
            touchDownTime = 0L
        }
        // Every event is forwarded here after click handling and before long-press detection. On
        // UP, the listener therefore gets onClick before onTouchDispatch.
        viewChangeListener?.onTouchDispatch(ev)
        if (action == MotionEvent.ACTION_MOVE) {
            val currentTime = System.currentTimeMillis()
            // Long presses are found only on MOVE, so a finger held still with no MOVE events
            // reports nothing. Example: with a 500 ms timeout, a MOVE 600 ms after DOWN fires if
            // the last long press was at least 2000 ms earlier.
            if (currentTime - touchDownTime > ViewConfiguration.getLongPressTimeout()
                && !longPressed && (currentTime - lastLongPressTime) >= 2000
            ) {
                longPressed = true
                viewChangeListener?.onLongPress2()
                lastLongPressTime = System.currentTimeMillis()
                PictorialLog.logInfo(TAG, "dispatchTouchEvent:$action, onLongClick")
            }
        }
        // CANCEL clears the gesture state without firing a click.
        if (action == MotionEvent.ACTION_CANCEL) {
            longPressed = false
            touchDownTime = 0L
        }

        // The callbacks never consume events; the superclass's result is returned unchanged.
        return super.dispatchTouchEvent(ev)
    }

    fun isTouchInsideLightAppView(ev: MotionEvent): Boolean {
        // Raw screen coordinates are compared against screen bounds, so the group's position on
        // screen does not matter.
        val x = ev.rawX
        val y = ev.rawY
        // If there is no light_app_view child, the touch is treated as outside.
        findViewById<View?>(R.id.light_app_view)?.apply {
            IntArray(2).also { getLocationOnScreen(it) }
                .apply {
                    val left = get(0)
                    val top = get(1)
                    val right = left + width
                    val bottom = top + height
                    if (x >= left && x <= right && y >= top && y <= bottom) {
                        return true
                    }
                }
        }
        return false
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // The listener only hears about changes made after setOnViewChange. Children added before
        // then are not reported.
        viewChangeListener?.onChildChanged(child, ADDED)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        viewChangeListener?.onChildChanged(child, REMOVED)
    }

    fun setOnViewChange(changeListener: OnViewChangeListener) {
        viewChangeListener = changeListener
    }

    interface OnViewChangeListener {
        fun onChildChanged(child: View?, status: Int)

        fun onTouchDispatch(ev: MotionEvent?)

        fun onClick()

        fun onLongPress2()

        fun onTouchDown()
    }

    companion object {
        const val ADDED = 1
        const val REMOVED = 2
        private const val TAG = "LightAppCardViewGroup"
    }
}
