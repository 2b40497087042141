/*
 * Behaves as a StaggeredGridLayoutManager, but a layout pass that throws logs the message instead
 * of crashing the list.
 */
package com.heytap.pictorial.slidepicture.search.base

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.pictorial.common.Logger2

/**
 * StaggeredGridLayoutManager that logs and swallows exceptions thrown while laying out children.
 */
class WrapContentStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    companion object {
        private const val LOG_TAG = "WrapContentStaggeredGri"
    }

    /**
     * Only Exception subclasses are caught, so Errors still propagate to the caller.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception){
            Logger2.e(LOG_TAG,"StaggeredGridLayoutManager error: ${e.message}")
        }

    }
}
