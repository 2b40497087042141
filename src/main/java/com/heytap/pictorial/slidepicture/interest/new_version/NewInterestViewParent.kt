/*
 * A LinearLayout that consumes every touch it receives and asks its parent not to intercept
 * touches, except in a strip along the bottom of the screen.
 */
package com.heytap.pictorial.slidepicture.interest.new_version

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.LayoutUtils

class NewInterestViewParent: LinearLayout
{
    private val bottomOffsetDp = 30

    @JvmOverloads
    constructor(context: Context,attrs: AttributeSet? = null) : super(context, attrs)
    {
    }

    private var touchRect: Rect = Rect()

    // Builds a full-width rect over the bottom 30dp of the screen and tests the event's raw screen
    // coordinates against it. The context must be an Activity, or the cast throws.
    fun isTouchInside(event: MotionEvent?): Boolean {
        event ?: return false

        val screenHeight = LayoutUtils.getScreenHeight(context as Activity)
        val screenWidth = LayoutUtils.getScreenWidth(context as Activity)
        touchRect.set(
            0,
            screenHeight - DensityUtils2.dpToPx(context, bottomOffsetDp.toFloat()),
            screenWidth,
            screenHeight
        )
        val contains = touchRect.contains(event.rawX.toInt(), event.rawY.toInt())
        return contains
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
       //屏蔽父容器拦截事件
        return true
    }

    // Runs for every event, so the request is renewed on each move. Touches inside the bottom
    // strip leave the parent free to intercept.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val inside = isTouchInside(ev)
        if(!inside){
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
