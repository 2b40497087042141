/*
 * Lays items out left to right in rows, wrapping to a new row when the next item would pass the
 * end padding, and counts the row breaks and the visible items. When a line count is set and the
 * layout is collapsed, layout stops at the break that reaches that count, so later items are never
 * added. getHiddenItemCount reports how many items were left out. Expansion and line count take
 * effect on the next layout pass, and the counts read afterwards reflect that pass.
 */
package com.heytap.pictorial.wallpaper.ui

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class WallPaperRecommendSourceLayoutManager(private val context: Context) :
    RecyclerView.LayoutManager() {

    /**
     * item流式布局时，最终的布局行数
     */
    private var lineCount = 0
        private set

    /**
     * item流式布局时的最大行数
     */
    private var minLineCount = 0

    /**
     * 收起情况下真实可见的Item数量
     */
    private var visibleItemCount = 0

    /**
     * @return 最终布局行数
     */
    fun getLineCount(): Int {
        // This counts row breaks, not rows: a single row reads 0, and a collapsed layout cut at
        // the limit reads the limit.
        return lineCount
    }

    /**
     * @return 被隐藏的Item数量
     */
    fun getHiddenItemCount(): Int {
        // This depends on visibleItemCount from the last layout pass; before any layout it equals
        // itemCount.
        return itemCount - visibleItemCount
    }

    /**
     * @return 可见的Item数量
     */
    fun getVisibleItemCount(): Int {
        return visibleItemCount
    }

    /**
     * 设置是展开还是收起
     */
    fun setExpand(isExpand: Boolean) {
        // Takes effect on the next onLayoutChildren; nothing here requests a layout.
        this.isExpand = isExpand
    }

    /**
     * 是否展开
     */
    private var isExpand = false

    /**
     * 设置收起时的展示最大行数，如果传入0，代表全部展示，不隐藏
     *
     * @param minLineCount 最大行数
     */
    fun setMinLineCount(@IntRange(from = 0) minLineCount: Int) {
        // A value of 0 disables collapsing: lineCount is incremented before the comparison, so it
        // never equals 0 and every item is laid out.
        this.minLineCount = minLineCount
    }

    /**
     * @return 生成默认的LayoutParams
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (itemCount < 0 || recycler == null) return

        // All views are scrapped and laid out again from position 0 on each pass; an empty adapter
        // skips the loop and leaves visibleItemCount at 0.
        detachAndScrapAttachedViews(recycler)


        lineCount = 0
        var itemViewX = paddingStart
        var itemViewY = paddingTop
        var lineMaxHeight = 0
        var index = 0
        for (i in 0 until itemCount) {
            val itemView = recycler.getViewForPosition(i)
            measureChildWithMargins(itemView, 0, 0)
            val itemViewWidth = getDecoratedMeasuredWidth(itemView)
            val itemViewHeight = getDecoratedMeasuredHeight(itemView)
            itemViewX += itemViewWidth
            // itemViewX is the right edge of the item just added; on overflow the item starts the
            // next row at paddingStart, and y moves down by the previous row's tallest height.
            if (itemViewX > width - paddingEnd) {
                itemViewX = paddingStart + itemViewWidth
                itemViewY += lineMaxHeight
                lineCount++
                if (lineCount == minLineCount) {
                    visibleItemCount = index
                    if (!isExpand) {
                        break
                    }
                }
                lineMaxHeight = 0
            }
            lineMaxHeight = max(lineMaxHeight, itemViewHeight)
            index++
            addView(itemView)
            measureChildWithMargins(itemView, 0, 0)
            layoutDecoratedWithMargins(itemView, itemViewX - itemViewWidth,
                itemViewY, itemViewX, itemViewY + itemViewHeight)
        }
        // When layout did not stop at the limit, every laid-out item counts as visible; for
        // example, 5 items on 2 rows with a limit of 3 give a visibleItemCount of 5.
        if (lineCount < minLineCount || minLineCount == 0) {
            visibleItemCount = index
        }
    }

    /** Sets the rows shown collapsed, under the name the interest holder calls. */
    fun setMaxCollapsedRows(@IntRange(from = 0) minLineCount: Int) = setMinLineCount(minLineCount)

    /** Expands or collapses the tags, under the name the interest holder calls. */
    fun setCurItemInterestExpand(isExpand: Boolean) = setExpand(isExpand)

    /** The count of hidden tags, under the name the interest holder reads. */
    fun getItemCountByPos(): Int = getHiddenItemCount()
}
