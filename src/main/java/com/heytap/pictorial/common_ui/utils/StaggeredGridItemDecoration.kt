/*
 * Sets per-item spacing for a staggered grid: column side margins come from the span index, and
 * each item gets the same top margin. Items that cannot be placed yet get no offsets.
 */
package com.heytap.pictorial.common_ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridItemDecoration(
    val spaceStart: Int,
    val spaceTop: Int,
    val spaceMiddle: Int,
    val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val adapter: RecyclerView.Adapter<*>? = parent.adapter
        val layoutManager = parent.layoutManager as StaggeredGridLayoutManager?
        if (position < 0 || adapter == null || position > adapter.itemCount - 1 || layoutManager == null) {
            return
        }

        val totalCount = adapter.itemCount
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        val spanCount = layoutManager.spanCount

        // A spanIndex of -1 means no span is assigned yet. When spanCount is at least the item
        // count, the list fills one row and gets no offsets.
        if (spanIndex == -1 || spanCount < 0 || spanCount >= totalCount) {
            return
        }

        // Even span indexes get the left-column margins and odd ones the right-column margins,
        // which matches a two-column grid.
        if (spanIndex % 2 == 0) {
            // 左边列：靠屏幕左边的保留较大空间，靠屏幕右边的保留较小空间
            outRect.left = spaceStart
            outRect.right = space
        } else {
            // 右边列：靠屏幕左边的保留较小空间，靠屏幕右边的保留较大空间
            outRect.right = spaceStart - spaceMiddle / 2
            outRect.left = space
        }
        outRect.top = spaceTop
    }
}
