package com.heytap.pictorial.common_ui.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that lays out every item and never scrolls vertically itself, so the panel around it
 * (dialog, sheet or scroll view) does the scrolling.
 */
class NoScrollGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
