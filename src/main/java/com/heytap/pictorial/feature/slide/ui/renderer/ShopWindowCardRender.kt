/*
 * Renders the shop window card item and keeps one ShopWindowVisibility listener per holder in the
 * page's event manager, keyed by the holder's hash code. Binding replaces any listener already
 * keyed to the holder before binding the data with its position. Selection and deselection forward
 * to the holder's onViewStop and onViewRestart with the current position. Hide and release run the
 * holder's own cleanup first and only then unregister the listener.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.ShopWindowCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

class ShopWindowCardRender(
    lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage,
    private val isChild: Boolean = false
) : BasicRenderer(lifecycleOwner = lifecycleOwner, suits = suits, isChild = isChild) {

    internal val tagName = "ShopWindowCardRender"

    private val eventManager = suits.eventManager

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        super.bindViewHolder(viewHolder, data, isFirstEnter, position)
        // Removing by the same key first keeps a rebound holder from having two listeners; the key
        // matches the tag ShopWindowVisibility reads from holder.hashCode().
        eventManager.unregisterView(viewHolder.hashCode())
        registerVisibility(data, viewHolder)

        val shopWindowHolder = viewHolder as ShopWindowCardViewHolder
        // The position passed is the bind position argument, not the page's current position.
        shopWindowHolder.bindData(data, position)
    }

    /**
     * Private, so only bindViewHolder registers listeners; resetEvent = false is handed to the
     * event manager as is.
     */
    private fun registerVisibility(
        data: PictorialDataInfo,
        viewHolder: SlideViewHolder<PictorialDataInfo>,
    ) {
        eventManager.registerView(ShopWindowVisibility(viewHolder, data, this), resetEvent = false)
    }

    override fun getItemType() = 122

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        val view = LayoutPreloadHelper.getItemView(parent, itemType, R.layout.shop_window_style, suits.getPageListener())
        return ShopWindowCardViewHolder(
            SlideItemBinding(view), view,
            lifecycleOwner, suits
        )
    }

    override fun onHolderHide(holder: SlideViewHolder<PictorialDataInfo>) {
        val shopWindowHolder = holder as ShopWindowCardViewHolder
        // The renderer is built without data of its own, so no data is passed, not the data taken
        // from this holder.
        shopWindowHolder.onViewRecycled(null)
        eventManager.unregisterView(holder.hashCode())
    }

    override fun onHolderSelected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        val shopWindowHolder = holder as ShopWindowCardViewHolder
        shopWindowHolder.onViewStop(holder, curPos)
    }

    override fun onHolderDeselected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        val shopWindowHolder = holder as ShopWindowCardViewHolder
        shopWindowHolder.onViewRestart(holder, curPos)
    }

    /**
     * Reports the constructor flag, which is false unless the caller sets it.
     */
    override fun isChild() = isChild

    override fun onHolderRelease(holder: SlideViewHolder<PictorialDataInfo>) {
        val shopWindowHolder = holder as ShopWindowCardViewHolder
        shopWindowHolder.onViewDestroy(holder)
        eventManager.unregisterView(holder.hashCode())
    }
}
