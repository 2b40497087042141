/*
 * Adds equal horizontal spacing on both sides of every RecyclerView item.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SlideSpacingDecoration(private val horizontalSpacing: Int) :
    RecyclerView.ItemDecoration() {
    private var cachedSpacing = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (cachedSpacing == 0) {
            cachedSpacing = horizontalSpacing
        }
        val adapterPosition = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        // Views with no adapter position, or an empty adapter, keep the offsets passed in.
        if (adapterPosition == RecyclerView.NO_POSITION || itemCount == 0) {
            return
        }

        // Sets left and right to the spacing and top and bottom to 0. With spacing 8, two
        // neighbouring items end up 16 apart.
        outRect[cachedSpacing, 0, cachedSpacing] = 0
    }

    companion object
}
