/*
 * Renders media cards by implementing SlideRenderer directly rather than extending BasicRenderer,
 * so every callback is written here. createViewHolder gets the view from LayoutPreloadHelper with
 * the media card layout. bindViewHolder stores the data on the holder and passes the position to
 * MediaCardViewHolder.bindData, and recycle and destroy are forwarded to the holder. Payload and
 * placeholder callbacks do nothing, and stop and restart only log.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.MediaCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

class MediaCardRenderer(
    private val lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage,
    private val isChild: Boolean = false
) : SlideRenderer<PictorialDataInfo> {

    /**
     * Empty, so a partial rebind with payloads leaves the holder's views unchanged.
     */
    override fun onBindViewHolderWithPayloads(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        payload: List<Any>,
        position: Int
    ) {

    }

    override fun getItemType(): Int {
        // media card item type
        return 107
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        val itemView = LayoutPreloadHelper.getItemView(
            parent, itemType, R.layout.media_card_item, suits.getPageListener()
        )
        return MediaCardViewHolder(lifecycleOwner, SlideItemBinding(itemView), suits, itemView)
    }

    /**
     * bindData gets the holder and the position but not the data, so the data must be stored on
     * the holder first; the cast throws ClassCastException for any holder other than
     * MediaCardViewHolder, as do the casts in onViewRecycled and onViewDestroy.
     */
    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        viewHolder.data = data
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}")
        (viewHolder as MediaCardViewHolder).bindData(viewHolder, position)
    }

    override fun onBindPlaceholder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {

    }

    override fun onUnbindPlaceholder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {

    }

    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as MediaCardViewHolder).onViewRecycle()
    }

    /**
     * Only logs; the holder is not told about stop or restart.
     */
    override fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewStop")
    }

    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logDebug(TAG, "onViewDestroy")
        (holder as MediaCardViewHolder).onViewDestroy()
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewRestart")
    }

    companion object {
        private const val TAG = "AtlasCardRender"
    }
}
