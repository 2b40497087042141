/*
 * Passes LoopViewPager page-change callbacks on to the lambdas given to the constructor. While the
 * pager is being dragged, it also asks SlideViewAdapter to trim memory at one slot that lies one
 * group away from the current position. It remembers the last scroll state and the last offset
 * pair, so each onPageScrolled call can compare the new offsets with the previous ones to tell
 * which way the drag is moving.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.annotation.SuppressLint

import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter

internal class BrowserPageChangeListener(
    private val browserController: BrowserController,
    private val referer: String,
    private val onParentPageSelected: (parentIndex: Int, referer: String) -> Unit,
    private val onPageScrolledImpl: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit,
    private val onPageScrollStateChangedImpl: (state: Int) -> Unit,
) : LoopViewPager.SimpleOnPageChangeListener() {
    /**
     * Offset values from the previous onPageScrolled call. The direction checks compare the new
     * values against these.
     */
    private var lastPositionOffset = 0f
    private var lastOffsetPixels = 0
    /**
     * Set only by onPageScrollStateChanged, so trimming depends on that callback having run before
     * the scroll events.
     */
    private var scrollState = 0
    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        onPageScrollStateChangedImpl(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // 1: the pager is being dragged
        if (scrollState == 1) {
            val viewPager = browserController.slideViewPager
            val slideViewAdapter = viewPager.adapter as SlideViewAdapter
            val parentIndex = browserController.getParentPosition()
            val index = browserController.currentPosition
            // Both the fractional offset and the pixel offset must fall from the previous call.
            // The slot trimmed is index plus the parent group's child count: index 5 with 3
            // children trims slot 8.
            if (parentIndex == position && lastPositionOffset > positionOffset && lastOffsetPixels > positionOffsetPixels) {
                // 向左滑 trim 右侧第一个
                val rightPosition: Int = index + slideViewAdapter.getGroupChildCount(parentIndex)
                slideViewAdapter.trimMemoryAt(rightPosition)
            } else if (parentIndex - 1 == position && lastPositionOffset < positionOffset && lastOffsetPixels < positionOffsetPixels) {
                // 向右滑 trim 左侧第一个
                val leftPosition: Int = index - slideViewAdapter.getGroupChildCount(parentIndex)
                // Skips negative slots; for example, index 1 with a group of 3 gives -2 and
                // nothing is trimmed.
                if (leftPosition >= 0) {
                    slideViewAdapter.trimMemoryAt(leftPosition)
                }
            }
        }
        // Stored after the checks and in every scroll state, so the next call always compares
        // against this call.
        lastPositionOffset = positionOffset
        lastOffsetPixels = positionOffsetPixels
        onPageScrolledImpl(position, positionOffset, positionOffsetPixels)
    }

    @SuppressLint("CheckResult")
    override fun onPageSelected(position: Int) {
        // Selection only forwards the position together with the referer.
        onParentPageSelected(position, referer)
    }
}
