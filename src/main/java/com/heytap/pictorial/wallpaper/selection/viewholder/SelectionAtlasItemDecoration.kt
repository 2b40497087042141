/*
 * Gives every RecyclerView item a fixed gap on its trailing side only, meaning left in
 * right-to-left layouts and right otherwise, and no top or bottom space.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils

class SelectionAtlasItemDecoration internal constructor(private val paddingSpace: Int) :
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
        // The layout position is only logged here. None of the offsets depend on it.
        PictorialLog.logDebug(
            TAG, "[getItemOffsets] paddingSpace=" + paddingSpace + ", position=" + position
        )
        // In RTL the trailing edge is on the left, so the gap goes there. For example,
        // paddingSpace 16 gives left 16 and right 0, and the LTR case gives the reverse.
        if (LayoutUtils.isRtl()) {
            outRect.left = paddingSpace
            outRect.right = 0
        } else {
            outRect.left = 0
            outRect.right = paddingSpace
        }
        outRect.top = 0
        outRect.bottom = 0
    }

    companion object {
        private const val TAG = "SelectionAtlasItemDecoration"
    }
}
