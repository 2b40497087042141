package com.heytap.pictorial.subscription.ui.addlist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The side tab list of the add-subscription page. Scrolling to a position brings that item to
 * the top of the list (not just into view), so a clicked tab ends up pinned near the top.
 */
class ScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun scrollToPosition(position: Int) {
        val lm = layoutManager
        if (lm is LinearLayoutManager) {
            lm.scrollToPositionWithOffset(position, 0)
        } else {
            super.scrollToPosition(position)
        }
    }
}
