package com.heytap.pictorial.feature.slide.ui.videostream

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.slide5.SlidePage
import com.garberex.appcompat.viewpager.COUIViewPager2
import kotlin.math.abs
import kotlin.ranges.coerceAtLeast

/**
 * ViewPager2 page transformer for the video stream that fades the children of each page
 * depending on its offset and on the current middle position.
 */
class VideoStreamPageTransformer(private val host: SlidePage) : ViewPager2.PageTransformer {

    /**
     * Starts at 1 until setMiddlePosition is called; compared with host.itemCount and with each
     * page's adapter position.
     */
    private var middlePosition = 1

    override fun transformPage(page: View, position: Float) {
        (page.parent.parent as? COUIViewPager2)?.let { viewPager ->
            (viewPager.getChildAt(0) as? RecyclerView)?.layoutManager?.let { layoutManager ->
                val pagePosition = layoutManager.getPosition(page)
                val itemsSize = host.getItemCount()
                // Choose the fade curve from where the middle position sits relative to the item count
                val alpha = if (middlePosition < itemsSize) {
                    calcNearAlpha(position)
                } else if (middlePosition == itemsSize) {
                    if (middlePosition == pagePosition) {
                        // Positive offset is treated as nearby and negative as far.
                        if (position > 0) calcNearAlpha(position) else calcFarAlpha(position)
                    } else {
                        1.0f
                    }
                } else if (middlePosition == pagePosition) {
                    calcFarAlpha(position)
                } else {
                    1.0F
                }
                // Alpha goes on the children, not the page itself, so the page view's own alpha
                // stays untouched.
                applyAlphaToChildren(page, alpha)
            }
        }
    }

    /**
     * compute alpha for nearby page, in range [0.5f, 1.0f].
     */
    private fun calcNearAlpha(position: Float): Float {
        // Slope 0.625, e.g. offset 0.5 gives 1 - 0.3125 = 0.6875; offset 0.8 gives 0.5, so the
        // floor is reached from 0.8 on.
        val result = 1.0F - abs(position) * (1.0F - 0.375F)
        return result.coerceAtLeast(0.5F)
    }

    /**
     * compute alpha for far away page in range [0.0f, 1.0f].
     */
    private fun calcFarAlpha(position: Float): Float {
        // Slope 1.25, e.g. offset 0.4 gives 0.5 and offset 0.8 or more gives 0.
        val result = 1.0F - abs(position) * (1.5F - 0.25F)
        return result.coerceAtLeast(0.0F)
    }

    fun setMiddlePosition(position: Int) {
        middlePosition = position
    }

    private fun applyAlphaToChildren(page: View, alpha: Float) {
        (page as? ViewGroup)?.let { group ->
            for (i in 0 until group.childCount) {
                group.getChildAt(i).alpha = alpha
            }
        }
    }
}
