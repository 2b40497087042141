/*
 * Shifts ViewPager2 pages vertically by scroll position times a fixed margin, choosing per page by
 * comparing the card index in the page's tag with the tracked current index.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.view.View
import androidx.annotation.Px
import androidx.viewpager2.widget.ViewPager2

class MarginPageTransformer(@Px private val marginPx: Int) : ViewPager2.PageTransformer {

    private var currentPosition = 0

    override fun transformPage(page: View, position: Float) {
        // Pages whose tag is not an Int keep their translation unchanged.
        val cardPosition = page.tag as? Int ?: return
        // For example, marginPx 24 and position -0.5 give -12 px.
        val offset = position * marginPx
        when {
            cardPosition < currentPosition -> {
                page.translationY = offset
            }
            cardPosition == currentPosition -> {
                // The current card moves only while it is below its resting place; otherwise it
                // stays pinned at zero.
                if (position > 0) {
                    page.translationY = offset
                } else {
                    page.translationY = 0f
                }
            }
            else -> {
                page.translationY = 0f
            }
        }
    }

    fun updateCurrentPosition(num: Int) {
        currentPosition = num
    }

    /** Updates the item count, under the name the stream page calls. */
    fun updateItemCount(num: Int) = updateCurrentPosition(num)
}
