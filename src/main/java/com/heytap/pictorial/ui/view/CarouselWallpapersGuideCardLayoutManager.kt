/*
 * Lays out wallpaper cards in a horizontal row and restyles every card on each scroll, scaling,
 * stacking and dimming it by how far its center lies from the list's center. scrollHorizontallyBy
 * lets the parent class move the views first, so the styling follows the new positions. When
 * scrolling settles, onScrollStateChanged looks around the middle child for the card nearest the
 * center, reports it to the selected listener and then calls the idle listener.
 */
package com.heytap.pictorial.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper
import com.heytap.pictorial.R
import com.nearme.utils.ColorUtil
import com.nearme.utils.DensityUtil
import kotlin.math.abs
import kotlin.math.min

class CarouselWallpapersGuideCardLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManagerWrapper(context, orientation, reverseLayout) {
    companion object {
        /**
         * Base color of the dimming overlay, given to ColorUtil.withAlpha with a fraction that
         * grows with the card's distance from the center.
         */
        private const val FORE_GROUND_MASK_COLOR = -0x1000000
    }

    /**
     * Receives the card judged nearest the center each time scrolling stops; it is not called when
     * no candidate child exists.
     */
    private var selectedListener: ((View) -> Unit)? = null
    /**
     * Runs on every idle state after the selected listener, whether or not a centered card was
     * found.
     */
    private var scrollIdleListener: (() -> Unit)? = null

    fun setSelectedListener(listener: ((View) -> Unit)?) {
        selectedListener = listener
    }

    fun setScrollIdleListener(listener: (() -> Unit)?) {
        scrollIdleListener = listener
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val parentCenterX = width / 2.0F
            var centerView: View? = null
            var miniDistance = Int.MAX_VALUE.toFloat()
            // Only the middle child and its two neighbours are candidates for the centered card
            var i = (childCount - 1) / 2 - 1
            // With 5 children, indices 1 to 3 are tried; the strict comparison below keeps the
            // lower index on a tie.
            while (i <= (childCount - 1) / 2 + 1) {
                getChildAt(i)?.let { child ->
                    val childCenterX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0F
                    val distance = abs(childCenterX - parentCenterX)
                    if (distance < miniDistance) {
                        miniDistance = distance
                        centerView = child
                    }
                }
                i++
            }
            centerView?.let {
                selectedListener?.invoke(it)
            }
            scrollIdleListener?.invoke()
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        return if (orientation == RecyclerView.HORIZONTAL) {
            // Scrolling first makes the styling below use the children's new positions; the
            // consumed distance is returned unchanged.
            val distance: Int = super.scrollHorizontallyBy(dx, recycler, state)
            val parentCenterX = width / 2.0F
            for (i in 0 until childCount) {
                getChildAt(i)?.let { child ->
                    val childCenterX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0F
                    // Offset from the center, measured in steps of 74dp
                    val distanceToCenter =
                        (childCenterX - parentCenterX) / DensityUtil.dpToPx(child.context, 74.0f)

                    // Cards shrink and darken the farther they are from the center
                    val transitionDx =
                        min(DensityUtil.dpToPx(child.context, 347.0F) / 2.0F, DensityUtil.dpToPx(child.context, 24.0F) * abs(distanceToCenter))
                    // Scale falls from 1 at the center toward 0.5, reached when transitionDx hits
                    // its 347dp/2 cap. One step away gives (347 - 24) / 347, about 0.93, and the
                    // cap applies beyond about 7.2 steps.
                    val scale = (DensityUtil.dpToPx(
                        child.context,
                        347.0F
                    ) - transitionDx) / DensityUtil.dpToPx(child.context, 347.0F)
                    child.scaleX = scale
                    child.scaleY = scale
                    // A negative distance used as elevation draws the centered card above its
                    // neighbours.
                    child.elevation = -abs(distanceToCenter)
                    child.findViewById<AppCompatImageView?>(R.id.iv_wallpaper)?.foreground =
                        ColorDrawable(
                            when {
                                // Alpha is 0.3 × d up to one step, rises from 0.3 to 0.4 between
                                // one and two steps, and stays at 0.4 beyond that, so the branches
                                // meet without a jump; for example, d = 1.5 gives 0.35.
                                abs(distanceToCenter) >= 2 -> ColorUtil.withAlpha(
                                    FORE_GROUND_MASK_COLOR,
                                    0.4f
                                )

                                abs(distanceToCenter) > 1 -> {
                                    ColorUtil.withAlpha(
                                        FORE_GROUND_MASK_COLOR,
                                        0.3f + 0.1f * (abs(distanceToCenter) - 1.toFloat())
                                    )
                                }

                                else -> {
                                    ColorUtil.withAlpha(
                                        FORE_GROUND_MASK_COLOR,
                                        0.3f * abs(distanceToCenter)
                                    )
                                }
                            }
                        )
                }
            }
            distance
        } else {
            // Returning 0 tells RecyclerView that no horizontal distance was consumed.
            0
        }
    }
}
