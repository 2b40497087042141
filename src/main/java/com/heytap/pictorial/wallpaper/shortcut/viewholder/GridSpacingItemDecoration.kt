/*
 * Sets per-item offsets in a RecyclerView grid, keyed by adapter view type. For each child it
 * takes the adapter position and computes a row and a starting column by replaying only earlier
 * items of the same view type. It then picks offsets: type 2 gets bottom spacing only, types 4 and
 * 6 get grid gutters, and every other type gets zero on all sides.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val tag: String
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter attached this yields -1, which falls into the zero-offset branch.
        val viewType = parent.adapter?.getItemViewType(position) ?: -1

        val (spanGroup, spanIndex) = computeSpanPosition(parent, position, viewType)

        when (viewType) {
            2 -> {
                outRect.top = 0
                outRect.bottom = spacing
                outRect.left = 0
                outRect.right = 0
            }

            // For example, with spanCount 2 and spacing 16, column 0 gets left 16 and right 0,
            // while column 1 gets left 8 and right 16. Rows after the first get top 8.
            4, 6 -> {
                // 小图布局：水平方向设置间距
                outRect.left = if (spanIndex == 0) spacing else spacing / 2
                outRect.right =
                    if (spanIndex == spanCount - 1) spacing else 0
                // 垂直方向设置间距
                outRect.top = if (spanGroup == 0) 0 else spacing / 2
                outRect.bottom = 0
            }

            else -> {
                outRect.left = 0
                outRect.top = 0
                outRect.bottom = 0
                outRect.right = 0
            }
        }
    }

    /**
     * 计算指定位置元素的网格行列索引（row, col）
     */
    private fun computeSpanPosition(
        parent: RecyclerView, position: Int, viewType: Int
    ): Pair<Int, Int> {
        // Only items of the same view type are counted, so items of other types in between do not
        // shift the column. A new row starts whenever the next item would go past spanCount.
        var spanIndex = 0
        var row = 0
        for (i in 0 until position) {
            val viewTypeI = parent.adapter?.getItemViewType(i) ?: -1
            if (viewTypeI != viewType) continue
            val size = getSpanSize(viewTypeI)
            if (spanIndex + size > spanCount) {
                row++
                spanIndex = 0
            }
            spanIndex += size
        }
        val currentSpanSize = getSpanSize(viewType)
        // This also wraps when the current item does not fit in the remaining spans. For example,
        // with spanCount 3 and four earlier one-span items, the result is row 1, column 1.
        if (spanIndex + currentSpanSize > spanCount) {
            row++
            spanIndex = 0
        }
        return Pair(row, spanIndex)
    }

    private fun getSpanSize(viewType: Int): Int {
        return when (viewType) {
            // These view types fill a whole row, and every other type takes one span.
            1, 2, 3, 5, 7, 8 -> spanCount
            else -> 1
        }
    }
}
