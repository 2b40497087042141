/*
 * Gives every grid item spaceMiddle on its left and right and a top offset based on its row:
 * adapter positions below spanCount get spaceTop and all others get spaceMiddleTop. A view without
 * an adapter position (-1) counts as the first row.
 */
package com.heytap.pictorial.wallpaper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val spanCount: Int,
    private val spaceTop: Int,
    private val spaceMiddleTop: Int,
    private val spaceMiddle: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        outRect.left = spaceMiddle
        outRect.right = spaceMiddle
        if (pos < spanCount) {
            // top edge
            outRect.top = spaceTop
        } else {
            outRect.top = spaceMiddleTop
        }
    }
}
