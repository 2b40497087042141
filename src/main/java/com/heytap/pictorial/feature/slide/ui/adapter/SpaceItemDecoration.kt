/*
 * Sets horizontal item offsets: the first item gets borderSpace on its left, the others get
 * contentSpace, and the last gets borderSpace on its right. With three items, content 8 and border
 * 16, the lefts are 16, 8, 8 and the rights are 0, 0, 16.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RV 间隔修饰
 */
class SpaceItemDecoration(
    /**
     * Content spacing 卡片间的间距
     */
    private val contentSpace: Int,
    /**
     * Border spacing 左右两边到屏幕边距
     */
    private val borderSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.findContainingViewHolder(view)
        // A view without a holder counts as position 0.
        val position = viewHolder?.absoluteAdapterPosition ?: 0
        outRect.bottom = 0
        outRect.top = 0
        // 首项左侧使用屏幕边距，其余使用卡片间距
        outRect.left = if(position == 0) borderSpace else contentSpace
        // 设置右边缘边距
        outRect.right = if ((parent.adapter?.itemCount ?: 0) - 1 == position) borderSpace else 0
    }
}
