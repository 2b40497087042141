/*
 * Lays out the wallpaper cards as a carousel. Each card is scaled by its distance from the center
 * position, and holders that implement AlphaListener get an overlay set the same way. Neighbours
 * wrap around the item count. Scroll distance is passed through unchanged.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel

import android.content.Context
import android.view.View
import app.wallpaper.callback.AlphaListener
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.card.PictorialCustomCardLayoutManager
import com.heytap.pictorial.wallpaper.ui.WallPaperCardRecyclerView

class WallpaperUsingCardLayoutManager(
    context: Context,
    val cardRecyclerView: WallPaperCardRecyclerView,
) : PictorialCustomCardLayoutManager(context, true, true) {

    init {
        if (PackageUtils.isDebuggable(context)) {
            setLogEnabled(CommonMMKV.isOpenCardLog)
        }
    }

    override fun calculateScrollDx(dx: Int, hasScrollX: Int): Int = dx

    /**
     * The center card is shown at full size, the two neighbours at 36/39 (about 0.923), and all
     * others at about 0.829. For example, with 5 items and center 0, positions 1 and 4 are the
     * neighbours.
     */
    private fun getCardScale(pos: Int): Float = if (pos == getCenterPosition()) 1.0f
    else if (pos == (getCenterPosition() + 1) % itemCount
        || pos == (getCenterPosition() - 1 + itemCount) % itemCount) 36f / 39f
    else 0.82905984f

    override fun onItemTransform(pos: Int, view: View, moveDistanceToCenter: Int, hasScroll: Int) {
        val scale: Float = getCardScale(pos)
        view.scaleX = scale
        view.scaleY = scale
        val holder = cardRecyclerView.getChildViewHolder(view)
        if (holder is AlphaListener) {
            val overlay: Float = getCardOverlay(pos)
            holder.setAlpha(overlay)
        }
    }

    fun getCardOverlay(pos: Int): Float {
        return if (pos == getCenterPosition()) {
            0f
        } else if (pos == (getCenterPosition() + 1) % itemCount || pos == (getCenterPosition() - 1 + itemCount) % itemCount) {
            0.3f
        } else {
            0.4f
        }
    }

    override fun getItemSpacing(): Int {
        // Spreads the width minus 97dp over the gaps between visible cards. For example, with 3
        // visible cards, a width of 1080px and 97dp at 291px, the spacing is 789 / 2 = 394px.
        return (getLayoutWidth() - DensityUtils2.dp2px(getContext(), 97f)) / (getVisibleCount() - 1)
    }
}
