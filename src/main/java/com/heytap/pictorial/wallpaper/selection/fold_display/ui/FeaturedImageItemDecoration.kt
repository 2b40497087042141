/*
 * Spaces the cells of a RecyclerView grid. Every item gets paddingSpace below it. In a two-column
 * layout the odd-position column is shifted right by half of paddingSpace, while the even-position
 * column stays flush.
 */
package com.heytap.pictorial.wallpaper.selection.fold_display.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog

internal class FeaturedImageItemDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val paddingSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default implementation zeroes outRect, so for any spanCount other than 2 only the
        // bottom offset is set.
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildLayoutPosition(view)

        PictorialLog.logDebug(
            TAG,
            "getItemOffsets mPaddingSpace=$paddingSpace, position=$itemPosition"
        )
        if (spanCount == 2) {
            // Even positions are the left column only while each item takes one span. For example,
            // paddingSpace 24 gives position 3 a left offset of 12 and position 2 none.
            if (itemPosition % 2 == 0) {
                outRect.left = 0
            } else {
                outRect.left = paddingSpace / 2
            }
        }
        outRect.bottom = paddingSpace
    }

    companion object {
        private const val TAG = "FeaturedImageItemDecoration"
    }
}
