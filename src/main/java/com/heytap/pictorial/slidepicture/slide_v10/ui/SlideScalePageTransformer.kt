/*
 * Scales pages vertically while a LoopViewPager scrolls and restores the selected page afterward.
 * The same object is both the page transformer and the page-change listener, so
 * onPageScrollStateChanged stores the scroll state that transformPage reads for every page it
 * transforms. Once a page is selected, its view holder is fetched after a delay of 100 and its
 * scaleY is reset to 1.0.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.ManagerCommonContext
import kotlin.math.abs

class SlideScalePageTransformer(val managerCommonContext: ManagerCommonContext) :
    LoopViewPager.SimpleOnPageChangeListener(), LoopViewPager.PageTransformer {
    private var scrollState = 0
    override fun transformPage(page: View, position: Float) {
        // Scroll state 0 keeps full height; otherwise scale is 0.9 + (1 - |position|) * 0.1, so
        // position -0.5 gives 0.95, ±1 gives 0.9 and 2 gives 0.8.
        val positionTmp =
            abs(position)
        val baseScale = 1.0f
        val defaultScale = 0.9f
        // While scrolling, pages shrink toward defaultScale the further they are from the center.
        scalePage(
            page,
            if (scrollState == 0) baseScale else defaultScale + (baseScale - positionTmp) * (baseScale - defaultScale)
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        PictorialLog.logDebug(TAG, "[onPageScrollStateChanged],state=$state")
        scrollState = state
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        managerCommonContext.getCurrentViewHolderDelayed(
            100
        ) { currentViewHolder ->
            if (currentViewHolder != null) {
                PictorialLog.logInfo(
                    TAG,
                    "[onPageSelected],scaleY=" + currentViewHolder.itemView.scaleY.toString() + ",position=" + position
                )
                scalePage(currentViewHolder.itemView, 1.0f)
            }
        }
    }

    private fun scalePage(view: View, scaleValue: Float) {
        view.scaleY = scaleValue
    }

    companion object {
        private const val TAG = "SlideScalePageTransformer"
    }
}
