package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder

/**
 * A renderer supplies views and binding for one item type and receives the pager's lifecycle
 * callbacks for them.
 */
interface SlideRenderer<Data> {
    fun getItemType(): Int = getViewType()
    fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<Data> = onCreateViewHolder(parent, itemType)
    /**
     * Attach, detach, recycle and destroy default to no-ops, so an implementation overrides only
     * what it tracks.
     */
    fun onViewAttached(holder: SlideViewHolder<Data>) {

    }
    fun onViewDetached(holder: SlideViewHolder<Data>) {

    }

    fun bindViewHolder(viewHolder: SlideViewHolder<Data>, data: Data, isFirstEnter: Boolean, position: Int) {}

    fun onViewRecycled(holder: SlideViewHolder<Data>) {

    }

    fun onViewHolderDataUpdated(viewHolder: SlideViewHolder<Data>, data: Data?) {}

    fun bindPayload(viewHolder: SlideViewHolder<Data>, data: Data, payload: List<Any>, position: Int) {}

    fun onDataUpdated(viewHolder: SlideViewHolder<Data>, data: Data?) {}

    fun onPageSelected(holder: SlideViewHolder<Data>, curPos: Int) {}

    fun onViewDestroyed(holder: SlideViewHolder<Data>) {

    }

    fun onPageUnselected(holder: SlideViewHolder<Data>, curPos: Int) {}

    fun onViewPrepared(holder: SlideViewHolder<Data>) {}

    // Renderers name the same steps in more than one way (getViewType / getItemType,
    // onCreateViewHolder / createViewHolder, onBindViewHolder / bindViewHolder): each form falls
    // back to the other, so a renderer overrides whichever it uses.
    fun getViewType(): Int = getItemType()

    fun onCreateViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<Data> = createViewHolder(parent, itemType)

    /** The adapter's full bind: runs the pre-bind hook, bindViewHolder, then the post-bind hook. */
    fun onBindViewHolder(viewHolder: SlideViewHolder<Data>, data: Data, isFirstEnter: Boolean, position: Int) {
        onPreBind(viewHolder, data)
        bindViewHolder(viewHolder, data, isFirstEnter, position)
        onPostBind(viewHolder, data)
    }

    fun onPreBind(viewHolder: SlideViewHolder<Data>, data: Data) {}

    fun onPostBind(viewHolder: SlideViewHolder<Data>, data: Data) {}

    /** A bind with payloads (partial update). */
    fun onBindPayload(viewHolder: SlideViewHolder<Data>, data: Data, payload: List<Any>, position: Int) {
        onBindViewHolderWithPayloads(viewHolder, data, payload, position)
    }

    fun onBindViewHolderWithPayloads(viewHolder: SlideViewHolder<Data>, data: Data, payload: List<Any>, position: Int) {
        bindPayload(viewHolder, data, payload, position)
    }

    fun onBindPlaceholder(viewHolder: SlideViewHolder<Data>, data: Data) {}

    fun onUnbindPlaceholder(viewHolder: SlideViewHolder<Data>, data: Data) {}

    /** The holder's view was attached to the window (the adapter passes the bound data). */
    fun onBindItem(holder: SlideViewHolder<Data>, data: Data) {
        onViewAttached(holder, data)
    }

    fun onViewAttached(viewHolder: SlideViewHolder<Data>, data: Data) {
        onViewAttached(viewHolder)
        onViewAttachedToWindow(viewHolder, data)
    }

    fun onViewAttachedToWindow(viewHolder: SlideViewHolder<Data>, data: Data) {}

    /** The holder's view was detached from the window. */
    fun onUnbindItem(holder: SlideViewHolder<Data>, data: Data) {
        onViewDetached(holder, data)
    }

    fun onViewDetached(viewHolder: SlideViewHolder<Data>, data: Data) {
        onViewDetached(viewHolder)
        onViewDetachedFromWindow(viewHolder, data)
    }

    fun onViewDetachedFromWindow(viewHolder: SlideViewHolder<Data>, data: Data) {}

    /** The adapter drops every holder (detachAll). */
    fun onViewDestroy(holder: SlideViewHolder<Data>) {
        onViewDestroyed(holder)
    }

    /** The page stopped (curPos is the pager's current position). */
    fun onViewStop(holder: SlideViewHolder<Data>, curPos: Int) {}

    /** The page came back after a stop. */
    fun onViewRestart(holder: SlideViewHolder<Data>, curPos: Int) {}

    fun onHolderAttached(holder: SlideViewHolder<Data>) {}

    fun onHolderDetached(holder: SlideViewHolder<Data>) {}

    fun onHolderShow(holder: SlideViewHolder<Data>) {}

    fun onHolderHide(holder: SlideViewHolder<Data>) {}

    fun onHolderIdle(holder: SlideViewHolder<Data>) {}

    fun onHolderSelected(holder: SlideViewHolder<Data>, curPos: Int) {
        onPageSelected(holder, curPos)
    }

    fun onHolderDeselected(holder: SlideViewHolder<Data>, curPos: Int) {
        onPageUnselected(holder, curPos)
    }

    fun onHolderRelease(holder: SlideViewHolder<Data>) {}

    fun isScrollEnabled(): Boolean = true
}
