/*
 * Adds spacing around each item of a grid RecyclerView. Every item gets spaceMiddle on its left
 * and right. Its top offset depends on whether it sits in the first row. When the adapter is a
 * WallpaperMoreAdapter with a footer view, the last position instead takes a top margin from a
 * dimension resource.
 */
package com.heytap.pictorial.wallpaper.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.ui.adapter.WallpaperMoreAdapter

class GridSpacingItemDecoration(
    private val spanCount: Int, private val spaceTop: Int,
    private val spaceMiddleTop: Int, private val spaceMiddle: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spaceMiddle
        outRect.right = spaceMiddle
        // With spanCount 3, positions 0 to 2 get spaceTop and position 3 onward gets
        // spaceMiddleTop.
        if (position < spanCount) {
            outRect.top = spaceTop
        } else {
            outRect.top = spaceMiddleTop
        }

        var footView: View ?= null
        if(parent.adapter is WallpaperMoreAdapter){
            footView = (parent.adapter  as? WallpaperMoreAdapter)?.footerView
        }
        // The parent must have an adapter attached here, because the !! throws otherwise.
        val itemsCount = parent.adapter!!.itemCount
        // The footer (last item) gets its own top margin
        if(footView != null && position == itemsCount -1){
            outRect.top = footView!!.context.resources.getDimensionPixelSize(R.dimen.more_wallpaper_footview_top_margin)
        }
    }
}
