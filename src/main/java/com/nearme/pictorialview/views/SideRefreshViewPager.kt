package com.nearme.pictorialview.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.garberex.appcompat.viewpager.COUIViewPager2

class SideRefreshViewPager : COUIViewPager2 {
    /**
     * Assign before the first touch arrives; dispatchTouchEvent reads it unchecked, and reading an
     * unassigned lateinit throws.
     */
    lateinit var refreshView: SideRefreshView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Lets callers test for a refresh view without triggering that exception.
     */
    fun hasRefreshView(): Boolean =
            ::refreshView.isInitialized

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While idle on the first page, the refresh view gets the first chance to consume the touch
        return if (scrollState == 0 && currentItem == 0 && ev != null && refreshView.handleTouchEvent(ev)) {
            // A consumed event never reaches the pager, so no paging starts.
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }
}
