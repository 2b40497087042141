/*
 * A recycler view that takes a horizontal drag from its parents as soon as the drag passes a small
 * threshold. It also lets callers turn manual touch scrolling off. Touch down records the start
 * point, and each move is measured against that point.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.COUIRecyclerView

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2

import kotlin.math.abs

/**
 * 滚动近景的recyclerview
 *
 */
open class ScrollingNearRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : COUIRecyclerView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "ScrollingNearRecyclerView"
    }

    private var downX = 0f
    private var downY = 0f
    /**
     * A fixed 4 dp converted to pixels in init, not the platform's touch slop.
     */
    private var touchSlop = 0
    private var manualScrollEnable = true

    init {
        // 获取最小滑动距离
        touchSlop = DensityUtils2.dp2px(context, 4f)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                PictorialLog.logDebug(TAG, "Down:(" + e.x + "," + e.y + ")")
            }
            MotionEvent.ACTION_MOVE -> {
                // Example with a 10 px slop: a move of dx 12, dy 5 is claimed, while dx 8 is not.
                // A tie between dx and dy counts as horizontal.
                if (abs(e.x - downX) >= touchSlop && abs(e.x - downX) >= abs(e.y - downY)) {
                    // Stops the ancestors from intercepting the rest of this gesture, so they
                    // cannot take it back vertically.
                    requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (!manualScrollEnable) {
            PictorialLog.logDebug(TAG, "onTouchEvent isManualScrollEnable: $manualScrollEnable")
        }
        // When disabled, this returns false without running the base handling, so the touch is not
        // consumed and no scroll happens. Interception above still runs.
        return if (manualScrollEnable) super.onTouchEvent(e) else manualScrollEnable
    }

    fun setManualScrollEnable(enable: Boolean) {
        manualScrollEnable = enable
    }
}
