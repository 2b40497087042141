package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder

/**
 * A renderer supplies views and binding for one item type and receives the pager's lifecycle
 * callbacks for them.
 */
interface SlideRenderer<Data> {
    fun getItemType(): Int
    fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<Data>
    /**
     * Attach, detach, recycle and destroy default to no-ops, so an implementation overrides only
     * what it tracks.
     */
    fun onViewAttached(holder: SlideViewHolder<Data>) {

    }
    fun onViewDetached(holder: SlideViewHolder<Data>) {

    }

    fun bindViewHolder(viewHolder: SlideViewHolder<Data>, data: Data, isFirstEnter: Boolean, position: Int)

    fun onViewRecycled(holder: SlideViewHolder<Data>) {

    }

    fun onViewHolderDataUpdated(viewHolder: SlideViewHolder<Data>, data: Data?)

    fun bindPayload(viewHolder: SlideViewHolder<Data>, data: Data, payload: List<Any>, position: Int)

    fun onDataUpdated(viewHolder: SlideViewHolder<Data>, data: Data?)

    fun onPageSelected(holder: SlideViewHolder<Data>, curPos: Int)

    fun onViewDestroyed(holder: SlideViewHolder<Data>) {

    }

    fun onPageUnselected(holder: SlideViewHolder<Data>, curPos: Int)

    fun onViewPrepared(holder: SlideViewHolder<Data>)
}
