package com.heytap.pictorial.wallpaper.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义 LayoutManager，使用于 [RecyclerView]，并且需要限制行数的情况
 */
class WallPaperSelfSelectLayoutManager protected constructor() : GridLayoutManager(null, 0) {
    companion object

    @JvmField
    var maxRows: Int = 0  // 最大行数
    @JvmField
    var rowCount: Int = 0  // 总共多少行
    /**
     * Reset to 0 on each manual layout pass and not set anywhere else in this class.
     */
    @JvmField
    var bottomOffset: Int = 0

    /**
     * 这里的处理与父类的处理有一些区别：避免不必要的itemView布局，部分itemView添加到RecyclerView中
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val itemCount = itemCount
        for (i in 0..itemCount) {
            val rowN = (i + 1) / this.spanCount
        }
        // The parent lays out first, and its views are kept only when the adapter is empty, the
        // recycler is null or this is a pre-layout pass.
        super.onLayoutChildren(recycler, state)
        if (this.itemCount <= 0 || recycler == null) {
            return
        }
        // state.isPreLayout being true skips the manual layout and keeps whatever the parent layout
        // produced.
        if (state != null && state.isPreLayout) {
            return
        }
        // Scraps the parent's views so the manual pass below starts from an empty layout.
        detachAndScrapAttachedViews(recycler)
        rowCount = 0
        bottomOffset = 0
        var top = paddingTop
        var left = paddingStart
        // 每一行中各个Item中最大的高度
        var maxItemHeight = 0
        var position = 0
        for (i in 0 until this.itemCount) {
            val view: View = recycler.getViewForPosition(position)
            measureChildWithMargins(view, 0, 0)
            // 获取item宽高
            val childWidth = getDecoratedMeasuredWidth(view)
            val childHeight = getDecoratedMeasuredHeight(view)
            maxItemHeight = Math.max(maxItemHeight, childHeight)
            // 是否需要换行布局
            if (left + childWidth > width - paddingEnd) {
                left = paddingStart
                top += maxItemHeight
                maxItemHeight = 0
                rowCount++
                // 层级达到目标层数，终止布局
                if (rowCount == maxRows) {
                    break
                }
            }
            addView(view)
            // 通知ItemView高度
            measureChildWithMargins(view, 0, 0)
            // Places the item at the running left/top, with decorations and margins included.
            layoutDecoratedWithMargins(view, left, top, left + childWidth, top + childHeight)

            position++
            left += childWidth
        }
    }
}
