/*
 * Renders the slide card of item type 109. It inflates the card's layout through
 * LayoutPreloadHelper, wraps it in an ExploreCardViewHolder, and routes bind, recycle, destroy and
 * restart events to that holder. It implements SlideRenderer directly, so every callback is
 * written out here, and attach, detach and payload updates are left empty. Each call that needs
 * the holder's own methods casts it back to ExploreCardViewHolder, which holds only for holders
 * made by createViewHolder.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.ExploreCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

class ExploreCardRender(
    private val lifecycleOwner: LifecycleOwner,
    private val commonSuits: SlidePage,
    private val referer: String?,
    private val child: Boolean = false
) :
    SlideRenderer<PictorialDataInfo> {
    companion object {
        private const val TAG = "ExploreCardRender"
    }

    override fun getItemType(): Int {
        return 109
    }

    /**
     * The layout is requested with the incoming itemType as cardType and with the page listener
     * from commonSuits. The referer given to this renderer is handed to every holder it creates.
     */
    override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        val view: View = LayoutPreloadHelper.getItemView(
            container = parent,
            cardType = itemType,
            layoutId = R.layout.explore_card_item_new,
            listener = commonSuits.getPageListener()
        )
        return ExploreCardViewHolder(
            lifecycleOwner = lifecycleOwner,
            binding = SlideItemBinding(view),
            commonSuits = commonSuits,
            itemView = view,
            referer = referer
        )
    }
    override fun onViewAttached(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
    }

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // The data is stored on the holder first, so it is already in place when bindData is given
        // only the holder.
        viewHolder.data = data
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}")
        // 触发view渲染
        (viewHolder as ExploreCardViewHolder).bindData(viewHolder)
    }

    override fun onBindPayload(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        payload: List<Any>,
        position: Int
    ) {
    }

    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as ExploreCardViewHolder).onViewRecycle()
    }
    override fun onViewDetached(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
    }

    override fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewStop")
    }

    /**
     * Destroy releases nothing here; it logs and has the holder update its UI visibility.
     */
    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logDebug(TAG, "onViewDestroy")
        (holder as ExploreCardViewHolder).updateUiVisible()
    }

    /**
     * Restart passes both the holder itself and the current position on to the holder's own
     * onViewRestart.
     */
    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewRestart")
        (holder as ExploreCardViewHolder).onViewRestart(holder, curPos)
    }
}
