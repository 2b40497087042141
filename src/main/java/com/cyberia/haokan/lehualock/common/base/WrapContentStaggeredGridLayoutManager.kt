/*
 * Wraps the layout pass of a StaggeredGridLayoutManager so that any Exception thrown by the base
 * onLayoutChildren is caught and written to the debug log. The protected constructor fixes both
 * base arguments at 0.
 */
package com.cyberia.haokan.lehualock.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import syrotro.util.LogUtil2

class WrapContentStaggeredGridLayoutManager protected constructor() :
    StaggeredGridLayoutManager(0, 0) {
    // Layout failures are logged and ignored instead of crashing
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Only the message is logged, not the stack trace. An Error is not an Exception, so it
            // still propagates.
            LogUtil2.debug("StaggeredGridLayoutManager error: ", e.message)
        }
    }
}
