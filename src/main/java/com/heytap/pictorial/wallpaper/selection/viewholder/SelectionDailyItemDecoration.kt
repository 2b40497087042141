/*
 * Sets RecyclerView item offsets: each item gets a fixed gap on its trailing side (left in RTL,
 * right otherwise). Only odd layout positions also get a bottom gap of the same size.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils

class SelectionDailyItemDecoration internal constructor(private val paddingSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // 通过view->孩子在parent里面的位置
        val position = parent.getChildLayoutPosition(view)
        PictorialLog.logDebug(
            TAG, "[getItemOffsets] mPaddingSpace=" + paddingSpace + ", position=" + position
        )
        if (LayoutUtils.isRtl()) {
            outRect.left = paddingSpace
            outRect.right = 0
        } else {
            outRect.left = 0
            outRect.right = paddingSpace
        }
        outRect.top = 0
        if (position == 0) {
            outRect.bottom = 0
        } else {
            // Odd positions get the bottom gap and even ones get none. For example, paddingSpace
            // 12 gives bottom 12 at positions 1 and 3, and 0 at positions 2 and 4. Position 0
            // would also get 0 here. RecyclerView.NO_POSITION (-1) gives -1 % 2 = -1 in Kotlin, so
            // it gets 0 as well.
            if (position % 2 == 1) {
                outRect.bottom = paddingSpace
            } else {
                outRect.bottom = 0
            }
        }
    }

    companion object {
        private const val TAG = "SelectionDailyItemDecoration"
    }
}
