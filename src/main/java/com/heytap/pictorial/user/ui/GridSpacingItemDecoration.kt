/*
 * Sets the outer and inner gaps of each item in a RecyclerView grid from its column (the remainder
 * of its adapter position by spanCount), mirroring left and right when the layout is
 * right-to-left. It also gives the first row a different top gap and clears the last item's top
 * and side gaps.
 */
package com.heytap.pictorial.user.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.utils.LayoutUtils

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spaceStart: Int, //spanCount的整数倍的间距
    private val spaceTop: Int,//第一排上面的间距
    private val spaceMiddleTop: Int,//上下间距
    private val spaceMiddle: Int //左右间距
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position gives -1, and -1 % spanCount is -1 in Kotlin, so it
        // falls to the else branch and counts as first row.
        val position: Int = parent.getChildAdapterPosition(view) //获取view在adapter中的位置
        // Mirrors the left-to-right branch below, so column 0 gets its outer spaceStart on the
        // right.
        if (LayoutUtils.isRtl()) {
            when {
                position % spanCount == 1 -> {
                    outRect.right = spaceMiddle / 2
                    outRect.left = spaceMiddle / 2
                }
                position % spanCount == 0 -> {
                    outRect.right = spaceStart
                    outRect.left = spaceMiddle / 2
                }
                else -> {
                    outRect.right = spaceMiddle / 2
                    outRect.left = spaceStart
                }
            }
        } else {
            // With spanCount 3, spaceStart 16 and spaceMiddle 10: column 0 gets left 16 and right
            // 5, column 1 gets 5 and 5, and column 2 gets 5 and 16. Adjacent items therefore sit
            // 10 apart. Any column from 2 upward takes the else branch.
            when {
                position % spanCount == 0 -> {
                    outRect.left = spaceStart
                    outRect.right = spaceMiddle / 2
                }

                position % spanCount == 1 -> {
                    outRect.left = spaceMiddle / 2
                    outRect.right = spaceMiddle / 2
                }
                else -> {
                    outRect.left = spaceMiddle / 2
                    outRect.right = spaceStart
                }
            }
        }
        // Positions 0 until spanCount form the first row.
        if (position < spanCount) {
            outRect.top = spaceTop
        } else {
            outRect.top = (spaceMiddleTop)
        }
        //最后一项不设间距
        if (position == parent.adapter!!.itemCount - 1) {
            // The bottom offset is never set here. The adapter must be attached, since it is read
            // with !!.
            outRect.top = (0)
            outRect.left = 0
            outRect.right = 0
        }
    }
}
