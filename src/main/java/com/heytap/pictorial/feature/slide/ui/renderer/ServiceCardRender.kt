/*
 * Renders the service card item and maps the slide page's holder events onto its preview:
 * selection plays it, deselection starts it, hiding stops it and release pauses it. Unlike the
 * music and shop window renderers, it registers no visibility listener with the event manager, and
 * attach and detach only log. Binding stores the data on the holder before calling bindData, which
 * receives only the holder and the position.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.ServiceCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

class ServiceCardRender(
    lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage
) : BasicRenderer(lifecycleOwner = lifecycleOwner, suits = suits, isChild = false) {

    companion object {
        private const val TAG = "ServiceCardRender"
    }

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        super.bindViewHolder(viewHolder, data, isFirstEnter, position)
        // bindData gets no data argument, so the item reaches it through the holder's data field.
        viewHolder.data = data

        PictorialLog.logInfo(
            TAG, "[onBindViewHolder] position: $position, data: ${data.data.toMinString()}"
        )

        (viewHolder as ServiceCardViewHolder).bindData(
            viewHolder, position
        )
    }

    override fun onViewAttached(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
    ) {
        PictorialLog.logDebug(TAG, "[onViewAttachedToWindow]")
    }

    override fun onViewDetached(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo
    ) {
        PictorialLog.logDebug(TAG, "[onViewDetachedFromWindow]")
    }

    /**
     * Item type reported to the slide page; createViewHolder receives it back as itemType and
     * passes it to the layout preload helper together with the service card layout.
     */
    override fun getItemType() = 112

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        val view = LayoutPreloadHelper.getItemView(parent, itemType, R.layout.service_card_item, suits.getPageListener())
        return ServiceCardViewHolder(lifecycleOwner, SlideItemBinding(view), suits, view)
    }

    /**
     * Every holder callback here uses a plain cast, which holds for holders built by
     * createViewHolder above; a holder of any other type would throw ClassCastException.
     */
    override fun onHolderHide(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as ServiceCardViewHolder).stopPreview()
    }

    override fun onHolderSelected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewStop")
        (holder as ServiceCardViewHolder).playPreview()
    }

    override fun onHolderDeselected(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewRestart")
        (holder as ServiceCardViewHolder).startPreview()
    }

    override fun onHolderRelease(holder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logDebug(TAG, "onViewDestroy")
        (holder as ServiceCardViewHolder).pausePreview()
    }

}
