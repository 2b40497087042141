/*
 * Renders atlas cards by implementing SlideRenderer directly rather than extending BasicRenderer,
 * so it answers every lifecycle callback itself. Creation inflates the card layout and builds an
 * AtlasCardViewHolder that also carries the referer. Bind, recycle and destroy forward to that
 * holder. Stop and restart only log, and the pre-bind, post-bind and payload hooks do nothing.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.AtlasCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R
import app.slide.LayoutPreloadHelper as ViewInflater
import app.slide5.SlidePage as SlideContext

class AtlasCardRenderer(
    private val lifecycleOwner: LifecycleOwner,
    private val commonSuits: SlideContext,
    private val referer: String?,
    private val isChild: Boolean = false
) : SlideRenderer<PictorialDataInfo> {
    override fun getViewType(): Int = 102

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        // The page listener from the slide context is handed to the inflater along with the layout
        // and item type.
        val itemView: View = ViewInflater.getItemView(parent, itemType, R.layout.atlas_card_item_new, commonSuits.getPageListener())

        val binding = SlideItemBinding(itemView)
        // The referer may be null and is passed through unchanged.
        return AtlasCardViewHolder(lifecycleOwner, binding, commonSuits, itemView, referer)
    }

    override fun onBindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // bindData gets only the holder and position, so the item must be stored on the holder
        // before that call.
        viewHolder.data = data
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: " + position + ", data: " + data.data.toSimpleString())
        (viewHolder as AtlasCardViewHolder).bindData(viewHolder, position)
    }

    /**
     * Each callback casts to AtlasCardViewHolder, so any holder not made by onCreateViewHolder
     * throws ClassCastException.
     */
    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as AtlasCardViewHolder).onViewRecycle()
    }

    override fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewStop")
    }

    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        // Destroying the view clears the card content, while recycling only calls the holder's
        // onViewRecycle.
        PictorialLog.logDebug(TAG, "onViewDestroy")
        (holder as AtlasCardViewHolder).clearCard()
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewRestart")
    }

    override fun onPreBind(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {

    }

    /**
     * Payload binds change nothing, so a partial update leaves the card as it was last fully
     * bound.
     */
    override fun onBindPayload(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo, payload: List<Any>, position: Int) {
        //do nothing
    }

    override fun onPostBind(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {

    }

    companion object {
        private const val TAG = "AtlasCardRender"
    }
}
