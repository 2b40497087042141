/*
 * A list whose touch input can be switched off and that reports a large overscroll at rest to a
 * listener. When touchEventEnabled becomes false, any running scroll stops. From then on
 * onInterceptTouchEvent claims every gesture and onTouchEvent refuses it, so neither the list nor
 * its children react. resetScrollState turns touch back on. overScrollBy works out the new offset
 * and snaps it to zero where it would cross zero. It then notifies overScrollListener if the list
 * is idle and far enough down, and applies the offset.
 */
package com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.InnerColorRecyclerView
import com.heytap.pictorial.common.PictorialLog

class UpglideDoubleStreamRecyclerView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InnerColorRecyclerView(context, attrs, defStyleAttr) {

    /**
     * The setter acts only on a real change. Switching it off also stops a running fling, so the
     * list does not keep moving while touches are blocked.
     */
    var touchEventEnabled: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                PictorialLog.logDebug(
                    "UpglideDoubleStreamRecyclerView", "Touch event enabled: $value"
                )
                if (!value) {
                    stopScroll()
                }
            }
        }

    /**
     * Called from overScrollBy. While it is null, overscroll is still applied but nobody is told.
     */
    var overScrollListener: OverScrollListener? = null

    /** The list takes touches again, as at rest (the back-to-top actions call it before scrolling up). */
    fun resetScrollState() {
        touchEventEnabled = true
    }

    init {
        e = true
        f = false
        // The top-overscroll settings are applied once at construction, so every instance starts
        // with the same values.
        setEnableTopOverScrollEnhanced(true)
        setTopOverScrollFriction(1F)
        setTopOverScrollTensionMultiple(4F)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (!touchEventEnabled) {
            PictorialLog.logTrace(
                "UpglideDoubleStreamRecyclerView",
                "Touch event intercepted due to disabled state"
            )
            // Returning true while disabled takes the gesture away from the child views, and
            // onTouchEvent then refuses it.
            return true
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (!touchEventEnabled) {
            PictorialLog.logTrace(
                "UpglideDoubleStreamRecyclerView", "Touch event ignored due to disabled state"
            )
            // Refusing the down event means this view gets no further events from that gesture.
            return false
        }
        return super.onTouchEvent(e)
    }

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
        var newScrollX = deltaX + scrollX
        var newScrollY = deltaY + scrollY

        // A move that would carry the offset past zero to the other side stops at 0. For example,
        // scrollX -30 with deltaX 50 would give 20, which is clamped to 0.
        if (scrollX < 0 && newScrollX > 0 || scrollX > 0 && newScrollX < 0) {
            newScrollX = 0
        }

        if (scrollY < 0 && newScrollY > 0 || scrollY > 0 && newScrollY < 0) {
            newScrollY = 0
        }

        PictorialLog.logDebug(
            "UpglideDoubleStreamRecyclerView",
            "[overScrollBy] newScrollY: $newScrollY, offsetY: ${computeVerticalScrollOffset()} scrollState ${getScrollState()}"
        )

        // Fires only when no scroll is in progress and the new Y is at least 100. For example,
        // scrollY 0 with deltaY 120 gives 120 and fires, but the same move during a drag does not.
        if (getScrollState() == SCROLL_STATE_IDLE && newScrollY >= 100) {
            overScrollListener?.onOverScroll()
        }

        // Both clamp flags are passed as false, and the method returns false whatever the offset.
        onOverScrolled(newScrollX, newScrollY, false, false)

        return false
    }

    interface OverScrollListener {
        fun onOverScroll()
    }

    companion object
}
