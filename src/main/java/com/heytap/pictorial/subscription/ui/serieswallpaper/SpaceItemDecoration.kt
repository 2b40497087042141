package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.subscription.R

/**
 * Sets per-item spacing for a grid of spanCount columns: every item gets spaceMiddle on both
 * sides, and the first row gets spaceTop plus an extra top dimension. Later rows get
 * spaceMiddleTop, and a footer in the last position has its top replaced by a footer margin.
 */
class SpaceItemDecoration(
    private val spanCount: Int,
    private val spaceTop: Int,
    private val spaceMiddleTop: Int,
    private val spaceMiddle: Int
) : RecyclerView.ItemDecoration() {

    /**
     * @param outRect 为该视图的margin
     * @param view 当前view
     * @param parent 父view即RecyclerView
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        //设置左右的margin
        outRect.right = spaceMiddle
        outRect.left = spaceMiddle
        //头部的上方设置margin
        if (position < spanCount) {
            outRect.top = spaceTop
        } else {
            outRect.top = spaceMiddleTop
        }
        // With spanCount 2, positions 0 and 1 get spaceTop plus the extra offset; NO_POSITION (-1)
        // passes the earlier check but not this range, so it gets spaceTop alone.
        if ((position in 0 until spanCount)) {
            outRect.top += view.context?.resources?.getDimensionPixelOffset(R.dimen.series_wallpaper_thumb_image_item_top) ?: 0
        }
        //估计尾部设置margin
        val adapter = parent.adapter
        // The footer is only recognised when the adapter is a SeriesWallpaperDetailAdapter; for
        // any other adapter, foot stays null.
        val foot = (adapter as? SeriesWallpaperDetailAdapter)?.getFooterView()
        val itemCount = adapter?.itemCount
        if (itemCount != null) {
            if (foot != null && position == (itemCount - 1)) {
                val footMarginTop = foot.context.resources.getDimensionPixelSize(
                    R.dimen.series_more_wallpaper_footview_top_margin
                )
                outRect.top = footMarginTop
            }
        }
    }
}
