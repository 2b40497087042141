/*
 * Renders the music card item. It builds the holder from a preloaded layout, binds the data, and
 * keeps one visibility listener per holder in the page's event manager. Each bind first
 * unregisters the listener keyed by the holder's hash code, then registers a new
 * MusicCardVisibility, so a rebound holder is never listed twice. Hide and release unregister that
 * same key before handing the holder its cleanup call, and deselection only pauses the marquee.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardHelper
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

class MusicCardRender(
    lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage,
    private val isChild: Boolean = false
) : BasicRenderer(lifecycleOwner = lifecycleOwner, suits = suits, isChild = isChild) {

    internal val tagName = "MusicCardRender"

    private val eventManager = suits.eventManager

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        super.bindViewHolder(viewHolder, data, isFirstEnter, position)
        // Clears any listener left from an earlier bind of this holder; the key matches the tag
        // that MusicCardVisibility takes from holder.hashCode().
        eventManager.unregisterView(viewHolder.hashCode())
        registerVisibility(data, viewHolder)

        val musicHolder = viewHolder as MusicCardViewHolder
        // The flag is true only when the page's current position equals this holder's absolute
        // adapter position, e.g. current 4 and holder at 4 gives true, holder at 5 gives false.
        musicHolder.bindData(viewHolder, data, slideSuits.getCurrentPosition() == musicHolder.absoluteAdapterPosition)
    }

    fun registerVisibility(
        data: PictorialDataInfo,
        viewHolder: SlideViewHolder<PictorialDataInfo>,
    ) {
        eventManager.registerView(MusicCardVisibility(viewHolder, data, this), resetEvent = false)
    }

    override fun getItemType() = 108

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        val view = LayoutPreloadHelper.getItemView(parent, itemType, R.layout.image_item_music_card, suits.getPageListener())
        // Referral views are hidden once, when the view is created and before the holder wraps it,
        // not again on each bind.
        MusicCardHelper.hideReferralViews(view)
        return MusicCardViewHolder(
            SlideItemBinding(view), view,
            lifecycleOwner, suits, pageName
        )
    }

    override fun onHolderHide(holder: SlideViewHolder<PictorialDataInfo>) {
        eventManager.unregisterView(holder.hashCode())
        val musicHolder = holder as MusicCardViewHolder
        musicHolder.onViewRecycled(holder.data?.data)
    }

    override fun isChild() = isChild

    override fun onHolderRelease(holder: SlideViewHolder<PictorialDataInfo>) {
        eventManager.unregisterView(holder.hashCode())
        val musicHolder = holder as MusicCardViewHolder
        musicHolder.onViewDestroy(holder)
    }

    override fun onHolderDeselected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        super.onHolderDeselected(holder, curPos)
        if (holder is MusicCardViewHolder) {
            holder.pauseMarquee()
        }
    }
}
