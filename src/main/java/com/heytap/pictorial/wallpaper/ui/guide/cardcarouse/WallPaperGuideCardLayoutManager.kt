package com.heytap.pictorial.wallpaper.ui.guide.cardcarouse

import android.content.Context
import android.view.View
import app.wallpaper.callback.AlphaListener
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.card.PictorialCustomCardLayoutManager
import com.heytap.pictorial.wallpaper.ui.WallPaperCardRecyclerView
import kotlin.math.abs
import kotlin.math.max

class WallPaperGuideCardLayoutManager(context: Context, private val cardRecyclerView: WallPaperCardRecyclerView) :
    PictorialCustomCardLayoutManager(context, true, true) {
    init {
        if (PackageUtils.isDebuggable(context)) {
            setLogEnabled(CommonMMKV.isOpenCardLog)
        }
    }

    override fun getItemSpacing(): Int {
        // Spacing is given in dp so the gap between cards stays the same across screen densities.
        return DensityUtils2.dipToPx(context, 74f)
    }

    override fun handleView(pos: Int, view: View, moveDistanceToCenter: Int, hasScroll: Int) {
        logDebug("handleView, pos:${pos}, moveDistanceToCenter:${moveDistanceToCenter}, rotationY:${view.rotationY}")
        // alpha & scale
        val scale = computeItemScale(moveDistanceToCenter);
        // Both axes use the same factor so the card keeps its aspect ratio.
        view.scaleX = scale
        view.scaleY = scale

        val viewHolder = cardRecyclerView.getChildViewHolder(view);
        // Only holders that implement AlphaListener get a mask alpha; other views are scaled only.
        if(viewHolder is AlphaListener) {
            val alpha = computeItemAlpha(pos, moveDistanceToCenter)
            viewHolder.setAlpha(alpha)
        }
    }

    override fun adjustScrollDistance(dx: Int, hasScrollX: Int): Int {
        // The requested distance is used unchanged.
        return dx
    }

    /**
     * Computes the mask alpha of an item:
     * <br> alpha = |[transitionAreaRatio] / cardScale * moveDistanceToCenter|, limited to [0, 1].
     */
    private fun computeItemAlpha(pos: Int, moveDistanceToCenter: Int): Float {
        // With cardScale 1, a card 5 px from centre already reaches full mask alpha: 0.2 * 5 = 1.
        val transitionAreaRatio = 0.2f
        // 1: Base value from the card scale.
        val transitionArea = cardScale * 1f
        // 2: Compute "moveDistanceToCenter" ratio according to the base value.
        val ratio = abs(transitionAreaRatio / transitionArea * moveDistanceToCenter)
        // 3: Limit restrain.
        val result = max(ratio, 0f).coerceAtMost(1f)
        logDebug("computeAlpha, pos:${pos}, alpha:$result")
        return result;
    }

    /**
     * Calculates the item scale by the formula
     * `f(x) = 1 - |11x / (157 * n)|`
     *  <br>↓↓↓
     *  f(x): the scale result, limited to [0, 1];
     *  x: "moveDistanceToCenter";
     *  n: the card scale;
     */
    private fun computeItemScale(moveDistanceToCenter: Int): Float {
        // With cardScale 1, a card 157 px from centre gets scale 1 - 11/157 * 157 / 157 ≈ 0.93;
        // the scale reaches 0 at about 14.3 card-scale units times 157/11 px.
        val result: Float = 1 - abs(11f * moveDistanceToCenter / (157f * cardScale))
        val correctResult = max(result, 0f).coerceAtMost(1f) //avoiding illegal value settings.
        return correctResult
    }
}
