/*
 * Sets the gaps around each grid cell: every cell gets bottomSpace below it, and every cell except
 * column 3 also gets leftSpace on its right.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog

class GridItemDecoration(
    private val leftSpace: Int,
    private val bottomSpace: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        PictorialLog.logDebug("AlbumItemDecoration", "position=$position")
        // The column is the adapter position modulo spanCount. With spanCount 4, position 6 is
        // column 2 and gets the right gap, while position 7 is column 3 and gets none. A remainder
        // above 3, or a position of -1, matches no branch and leaves outRect unchanged.
        when {
            position % spanCount == 0 -> {
                outRect.left = 0
                outRect.right = leftSpace
                outRect.top = 0
                outRect.bottom = bottomSpace
            }

            position % spanCount == 1 -> {
                outRect.left = 0
                outRect.right = leftSpace
                outRect.top = 0
                outRect.bottom = bottomSpace
            }

            position % spanCount == 2 -> {
                outRect.left = 0
                outRect.right = leftSpace
                outRect.top = 0
                outRect.bottom = bottomSpace
            }

            position % spanCount == 3 -> {
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = bottomSpace
            }
        }
    }
}
