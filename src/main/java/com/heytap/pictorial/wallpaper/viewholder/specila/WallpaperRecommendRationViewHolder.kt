/*
 * Shows the stored recommend ratio as text in a list item and opens a ratio popup when the item is
 * tapped. The popup is positioned from the last touch-down point. When a choice is made, the label
 * is refreshed from storage and the value is passed to the optional callback.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.view.ViewGroup
import app.wallpaper.callback.PictorialCallback
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperRecommendRatioLayoutBinding
import com.heytap.pictorial.wallpaper.dialog.RecommendRatioPopup

class WallpaperRecommendRationViewHolder(
    parentView: ViewGroup,
    private val wallpaperCallback: PictorialCallback?
) : WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(
    parentView,
    R.layout.wallpaper_recommend_ratio_layout
) {

    private val tag = "WallpaperRecommendRationViewHolder"

    private val binding: Lazy<WallpaperRecommendRatioLayoutBinding?> = lazyBinding()

    override fun bind(data: WallPaperSpecialBaseData, position: Int) {
        updateRatioText()
        // These locals are captured by both listeners. The touch listener writes them and the
        // click handler reads them, so the click uses the most recent touch-down point.
        var touchDownX: Float = 0f
        var touchDownY: Float = 0f

        itemView.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                touchDownX = event.rawX
                touchDownY = event.rawY
            }
            // Returning false leaves the event unconsumed, so click handling still fires.
            false
        }

        itemView.setClickWithTrigger {
            showRecommendRatioDialog(touchDownX, touchDownY)
        }
    }

    private fun getViewBinding(): WallpaperRecommendRatioLayoutBinding? {
        return binding.value
    }

    private fun showRecommendRatioDialog(touchDownX: Float, touchDownY: Float) {
        RecommendRatioPopup.showRatioPopup(
            context,
            itemView,
            touchDownX,
            touchDownY,
            {
                // Re-reads the stored ratio rather than using the popup's value, so the label
                // shows whatever storage holds.
                updateRatioText()
                wallpaperCallback?.setRatio(it)
            }
        )
    }

    private fun updateRatioText() {
        val ratio = CommonMMKV.getWallpaperRecommendRatio()
        val ratioText = RecommendRatioPopup.getRatioText(context, ratio)
        // If the binding is null, the label is left unchanged.
        getViewBinding()?.tvRatioValue?.text = ratioText
    }

}
