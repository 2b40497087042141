/*
 * Sets vertical spacing for each RecyclerView row from dimension resources. Every row gets a top
 * margin unless its view type is 3, and the bottom margin differs for the last row.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.wallpaper.R

class ItemMarginDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Holds the row's adapter position, which feeds both the view-type lookup and the last-row
        // check.
        val itemCount = parent.getChildAdapterPosition(view)
        when (parent.adapter?.getItemViewType(itemCount)) {
            // view type 3 sits flush with the item above
            3 -> {
                outRect.top = 0
            }
            else -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.selection_item_margin)
            }
        }

        // With five items, position 4 takes the s_23_dp bottom. A null adapter makes the bound -1.
        if (itemCount != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.selection_item_margin)
        } else {
            outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.s_23_dp)
        }
    }
}
