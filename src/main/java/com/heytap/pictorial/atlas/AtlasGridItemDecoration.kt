/*
 * Gives each card in a staggered grid a horizontal inset by column parity and a top inset by
 * position. Full-span items get no offsets. An even spanIndex puts the left margin outside and
 * half of mSpanSpace inside. An odd spanIndex mirrors this, so two neighbouring cards together
 * leave one full mSpanSpace between them.
 */
package com.heytap.pictorial.atlas

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 图谱grid样式间距装饰器
 *
 * @param mLeftMarin 左间距
 * @param mRightMargin 右间距
 * @param mSpanSpace 卡片间距
 * @param mVerticalSpace 卡片间距
 */
class AtlasGridItemDecoration(
    private val mLeftMarin: Int,
    private val mRightMargin: Int,
    private val mSpanSpace: Int,
    private val mVerticalSpace: Int
) : RecyclerView.ItemDecoration() {

    /**
     * 通过此方法为每个Item设置偏移量
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Throws ClassCastException unless the RecyclerView uses StaggeredGridLayoutManager.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

        if (layoutParams.isFullSpan) {
            // 满屏Item设置外间距默认为0
            return
        }
        val spanIndex = layoutParams.spanIndex
        if (spanIndex % 2 == 0) {
            // 通过spanIndex设置Item偏移
            outRect.left = mLeftMarin
            outRect.right = mSpanSpace / 2
        } else {
            outRect.left = mSpanSpace / 2
            outRect.right = mRightMargin
        }

        val holder: RecyclerView.ViewHolder? = parent.findContainingViewHolder(view)
        // If no holder is found, the position falls back to 0, which selects the first-rows branch
        // below.
        val pos = holder?.absoluteAdapterPosition ?: 0
        // 如果是前两个Item设置纵向间隔较大
        when {
            // The top inset is in raw pixels. For example, spanIndex 1 at position 2 gets 48,
            // spanIndex 1 at position 7 gets 24, and only a spanIndex above 2 uses mVerticalSpace.
            spanIndex <= 2 && pos <= 2 -> {
                outRect.top = 48
            }
            spanIndex <= 2 -> {
                outRect.top = 24
            }
            else -> {
                outRect.top = mVerticalSpace
            }
        }
    }

}
