package com.heytap.pictorial.view.developer.preview

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The preview grid's scroll listener: image loads pause while the grid flings and resume once it
 * is dragged or comes to rest, so a fast fling does not start a load for every cell it passes.
 */
class ScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(recyclerView.context).pauseRequests()
        } else {
            Glide.with(recyclerView.context).resumeRequests()
        }
    }
}
