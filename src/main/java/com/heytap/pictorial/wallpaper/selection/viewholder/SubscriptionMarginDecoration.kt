/*
 * Sets margins on each RecyclerView row from dimension resources. Rows get equal left and right
 * insets and a top margin that is skipped for view type 12. The bottom margin depends on whether
 * the row is last and on its view type.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.wallpaper.R

class SubscriptionMarginDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Adapter position of the row, reused below for the view type and the last-row test.
        val itemCount = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter?.getItemViewType(itemCount)
        when (viewType) {
            // view type 12 sits flush with the item above
            12 -> {
                outRect.top = 0
            }
            else -> {
                outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.selection_item_margin)
            }
        }
        // Both sides use the same start-margin dimension, so the horizontal insets are symmetric.
        outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.selection_subscription_item_margin_start)
        outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.selection_subscription_item_margin_start)

        // In a three-item list, positions 0 and 1 take the type-based bottom margin, and position
        // 2 takes s_23_dp whatever its type.
        if (itemCount != (parent.adapter?.itemCount ?: 0) - 1) {
            when (viewType) {
                // Type 12 rows are spaced from the next row by the subscription margin rather than
                // the general item margin.
                12 -> {
                    outRect.bottom =
                        view.context.resources.getDimensionPixelSize(R.dimen.selection_subscription_item_margin)
                }
                else -> {
                    outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.selection_item_margin)
                }
            }
        } else {
            outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.s_23_dp)
        }
    }
}
