/*
 * Sizes the pager to exactly the measured height of a page view looked up by the current page
 * index, and lets swiping be switched off. onMeasure measures that page with an unconstrained
 * height, stores the result, and then hands it to ViewPager as an exact height. setScrollable
 * flips the flag that both touch overrides read.
 */
package com.heytap.pictorial.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 高度根据当前页做自适应
 *
 */
class CustomScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private val pageViews = mutableMapOf<Int, View>()
    private var currentPage = 0
    private var currentPageHeight = 0
    private var scrollable: Boolean = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size check only bounds the index. With three entries and currentPage 1 the page is
        // measured, but if key 1 is absent the height becomes 0. When the check fails, the
        // previous height is reused.
        if (pageViews.size > currentPage) {
            val view = pageViews[currentPage]
            view?.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            )
            currentPageHeight = view?.measuredHeight ?: 0
        }
        // EXACTLY forces the pager to this height whatever the parent's height spec allows.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                currentPageHeight,
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, the event is claimed but never passed to ViewPager, so no paging happens.
        return if (!scrollable) {
            true
        } else {
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, the pager never intercepts, so its children still receive touches.
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }
}
