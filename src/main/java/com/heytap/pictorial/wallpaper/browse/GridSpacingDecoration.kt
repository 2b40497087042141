/*
 * Computes per-item spacing for a RecyclerView grid laid out vertically or horizontally, mirroring
 * left and right in right-to-left layouts. getItemOffsets skips items the optional selector
 * rejects, then asks one helper per side for its offset. Those helpers classify the position by
 * column, first row and last row using spanCount. Scroll-axis spacing puts startMargin before the
 * first row, endMargin after the last and inner margin between rows, while cross-axis spacing
 * spreads stableDirectionInnerMargin across columns so that neighbouring items add up to it.
 */
package com.heytap.pictorial.wallpaper.browse

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 这个类用于实现 RecyclerView 的网格间距。
 *
 * 它可以处理水平和垂直两个方向的设置，并且还支持 RTL（从右到左，适合某些语言的显示习惯）。
 * @param startMargin 网格开始的边距。
 * @param endMargin 网格结束的边距。
 * @param scrollDirectionInnerMargin 滚动方向上内部的间距。
 * @param stableDirectionInnerMargin 固定方向上内部的间距。
 * @param orientation 方向，分为水平（HORIZONTAL）和垂直（VERTICAL）。
 */
class GridSpacingDecoration private constructor(
    private val startMargin: Int,
    private val endMargin: Int,
    private val scrollDirectionInnerMargin: Int,
    private val stableDirectionInnerMargin: Int,
    private val orientation: Int,
    private val spanCount: Int,
    private val selector: ((pos: Int, parent: RecyclerView) -> Boolean)?
) : RecyclerView.ItemDecoration() {

    companion object {
        fun create(
            startMargin: Int,
            endMargin: Int,
            innerMargin: Int,
            orientation: Int,
            selector: ((pos: Int, parent: RecyclerView) -> Boolean)? = null
        ): GridSpacingDecoration {
            // The factory always fixes stableDirectionInnerMargin at 0 and spanCount at 1, so for
            // the decorations it builds every column index is 0, only position 0 is the first row,
            // only the final item is the last row, and all cross-axis offsets are 0.
            return GridSpacingDecoration(
                startMargin, endMargin, innerMargin,
                0, orientation, 1, selector
            )
        }
    }

    init {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL")
        }
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // A null selector yields null, not false, so every position gets spacing; only an explicit
        // false clears the offsets.
        if (selector?.invoke(position, parent) == false) { // 这个位置不需要设置间距，直接返回
            outRect.set(0, 0, 0, 0)
            return
        }

        val itemCount = parent.adapter?.itemCount ?: 0

        val isRTL = parent.isRTL()

        val left = leftOffset(position, itemCount, isRTL)
        val top = topOffset(position, itemCount, isRTL)
        val right = rightOffset(position, itemCount, isRTL)
        val bottom = bottomOffset(position, itemCount, isRTL)

        outRect.set(left, top, right, bottom)
    }

// 当前项目是第几列
    fun column(position: Int): Int {
        return position % spanCount
    }

    /**
     * 这个项是不是在第一行
     */
    fun isFirstRow(position: Int): Boolean {
        return position < spanCount
    }

    /**
     * 这个项是不是在最后一行
     */
    fun isLastRow(position: Int, itemCount: Int): Boolean {
        // Counts the items in the final, possibly partial row: with spanCount 3 and 7 items spare
        // is 1, so only position 6 is last; with 6 items spare becomes 3, so positions 3 to 5 are
        // last.
        var spare = itemCount % spanCount
        if (spare == 0) {
            spare = spanCount
        }
        return position >= itemCount - spare
    }


    fun bottomOffset(position: Int, itemCount: Int, isRTL: Boolean): Int {
        val isLastRow = isLastRow(position, itemCount)

        // Vertically, each row boundary gets half the inner margin from the row above and half
        // from the row below, so the gap equals the full margin when it is even; integer division
        // loses 1 pixel when it is odd.
        return if (orientation == RecyclerView.VERTICAL) {
            if (isLastRow) {
                endMargin
            } else {
                // 非最后一行，取滚动方向间距的一半
                scrollDirectionInnerMargin / 2
            }
        } else {
            val currentColumn = column(position)
            stableDirectionInnerMargin - stableDirectionInnerMargin * (currentColumn + 1) / spanCount
        }
    }

    fun leftOffset(position: Int, itemCount: Int, isRTL: Boolean): Int {
        return if (orientation == RecyclerView.VERTICAL) {
            val currentColumn = column(position)
            if (isRTL) {
                stableDirectionInnerMargin - stableDirectionInnerMargin * (currentColumn + 1) / spanCount
            } else {
                // Example with spanCount 3 and margin 12: columns 0, 1 and 2 get 0, 4 and 8 on
                // this side and 8, 4 and 0 on the other, so each gap between neighbouring columns
                // totals 12.
                stableDirectionInnerMargin * currentColumn / spanCount
            }
        } else {
            // Horizontally, the first group of spanCount items starts the scroll axis. In
            // left-to-right order that group gets startMargin on the left, later items get the
            // whole inner margin on the left, and rightOffset adds endMargin to the last group;
            // right-to-left swaps these sides.
            val isFirstRow = isFirstRow(position)
            val isLastRow = isLastRow(position, itemCount)
            if (isRTL && isLastRow) {
                endMargin
            } else if (isRTL) {
                0
            } else if (isFirstRow) {
                startMargin
            } else {
                scrollDirectionInnerMargin
            }
        }
    }

    fun rightOffset(position: Int, itemCount: Int, isRTL: Boolean): Int {
        return if (orientation == RecyclerView.VERTICAL) {
            val currentColumn = column(position)
            if (isRTL) {
                stableDirectionInnerMargin * currentColumn / spanCount
            } else {
                stableDirectionInnerMargin - stableDirectionInnerMargin * (currentColumn + 1) / spanCount
            }
        } else {
            val isFirstRow = isFirstRow(position)
            val isLastRow = isLastRow(position, itemCount)

            if (isFirstRow && isRTL) {
                startMargin
            } else if (isRTL) {
                scrollDirectionInnerMargin
            } else if (isLastRow) {
                endMargin
            } else {
                0
            }
        }
    }

    fun topOffset(position: Int, itemCount: Int, isRTL: Boolean): Int {
        val isFirstRow = isFirstRow(position)
        return if (orientation == RecyclerView.VERTICAL) {
            if (isFirstRow) {
                startMargin
            } else {
                // 非首行，取滚动方向间距的一半
                scrollDirectionInnerMargin / 2
            }
        } else {
            val currentColumn = column(position)
            stableDirectionInnerMargin * currentColumn / spanCount
        }
    }

    /** The left offset of an item, under the name the thumbnail list reads. */
    fun getLeftSpacing(position: Int, itemCount: Int, isRTL: Boolean): Int = leftOffset(position, itemCount, isRTL)

    /** The right offset of an item, under the name the thumbnail list reads. */
    fun getRightSpacing(position: Int, itemCount: Int, isRTL: Boolean): Int = rightOffset(position, itemCount, isRTL)
}
