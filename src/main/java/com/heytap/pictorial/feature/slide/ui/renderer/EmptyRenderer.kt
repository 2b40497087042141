/*
 * A renderer that fills a slide pager slot with a blank page. It reports item type -1500 and
 * builds a plain View with zero width and the parent's full height, wrapped in a holder that
 * reports scrolling as enabled. The bind, attach, payload, select, deselect and hide callbacks do
 * nothing, and the holder attach, detach and release callbacks only defer to the SlideRenderer
 * defaults. The page therefore shows no data and keeps no state.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.heytap.pictorial.common_ui.view.viewpager.ViewPagerItem
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder

class EmptyRenderer<Data> : SlideRenderer<Data> {

    override fun getItemType() = -1500

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<Data> {
        // The layout params ask for zero width and match the parent's height, so the view has no
        // width of its own.
        val view =
            View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(0, MATCH_PARENT) }
        return EmptyViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: SlideViewHolder<Data>,
        data: Data,
        isFirstEnter: Boolean,
        position: Int
    ) {
    }

    override fun onViewAttached(viewHolder: SlideViewHolder<Data>, data: Data) {
    }

    override fun onViewDetached(viewHolder: SlideViewHolder<Data>, data: Data) {
    }

    override fun onBindPayload(
        viewHolder: SlideViewHolder<Data>,
        data: Data,
        payload: List<Any>,
        position: Int
    ) {
    }

    override fun onViewRecycled(holder: SlideViewHolder<Data>) {
    }

    override fun onHolderAttached(holder: SlideViewHolder<Data>) {
        super.onHolderAttached(holder)
    }

    override fun onHolderDetached(holder: SlideViewHolder<Data>) {
        super.onHolderDetached(holder)
    }

    override fun onHolderSelected(holder: SlideViewHolder<Data>, curPos: Int) {
    }

    override fun onHolderDeselected(holder: SlideViewHolder<Data>, curPos: Int) {
    }

    override fun onHolderHide(holder: SlideViewHolder<Data>) {
    }

    override fun onHolderRelease(holder: SlideViewHolder<Data>) {
        super.onHolderRelease(holder)
    }

    /**
     * The holder also implements ViewPagerItem, and isScrollEnabled always returns true.
     */
    internal class EmptyViewHolder<Data>(
        itemView: View
    ) : SlideViewHolder<Data>(itemView), ViewPagerItem {
        override fun isScrollEnabled() = true
    }

    companion object {
        const val TAG = "EmptyRender"
    }

}
