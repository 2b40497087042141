/*
 * Renders the general group subscribe card, based on type 118, in a top-level form or, when child
 * is set, in a child form whose item type is 118 passed through toCacheKey. The same flag reaches
 * the holder, so one holder class serves both forms. Binding stores the data, clears its visible
 * flag, and hands the holder and position to GeneralGroupSubscribeViewHolder.bindData. Recycle and
 * destroy go to the holder's own handlers, attach and detach defer to BasicRenderer, and stop and
 * restart only log.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.GeneralGroupSubscribeViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

class GeneralGroupSubscribeRender(
    lifecycleOwner: LifecycleOwner,
    private val commonSuits: SlidePage,
    private val child: Boolean = false
) :
    BasicRenderer(lifecycleOwner, commonSuits) {
    companion object {
        private const val TAG = "GeneralGroupSubscribeRender"
    }

    /**
     * The choice depends only on isChild(), which returns the constructor flag, so the reported
     * type is fixed for the renderer's lifetime.
     */
    override fun getItemType(): Int {
        return if (isChild()) {
            118.toCacheKey()
        } else {
            118
        }
    }

    override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        val view: View = LayoutPreloadHelper.getItemView(
            container = parent,
            cardType = itemType,
            layoutId = R.layout.general_group_subscribe_item,
            listener = commonSuits.getPageListener()
        )
        PictorialLog.logDebug(TAG, "[onCreateViewHolder]")
        // isChild() is passed as the last argument, so the holder receives the same flag that
        // picked the item type.
        return GeneralGroupSubscribeViewHolder(lifecycleOwner, SlideItemBinding(view), commonSuits, view, isChild())
    }

    override fun onBindPayload(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        payload: List<Any>,
        position: Int
    ) {

    }


    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        viewHolder.data = data
        // The visible flag is cleared on every bind, after the data is stored and before bindData
        // runs, so bindData always starts from visible set to false.
        viewHolder.data?.visible = false
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}")
        // 触发view渲染
        (viewHolder as GeneralGroupSubscribeViewHolder).bindData(viewHolder, position)
    }

    override fun onViewAttached(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
        super.onViewAttached(viewHolder, data)
    }

    override fun onViewDetached(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
        super.onViewDetached(viewHolder, data)
    }

    /**
     * Recycle and destroy each cast to GeneralGroupSubscribeViewHolder. They rely on the holder
     * having come from createViewHolder above.
     */
    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as GeneralGroupSubscribeViewHolder).onViewRecycled()
    }

    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as GeneralGroupSubscribeViewHolder).onViewDestroy()
    }

    override fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewStop")
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewRestart")
    }

    /**
     * Overrides the base class's isChild with the constructor flag, which defaults to false for
     * the top-level form.
     */
    override fun isChild(): Boolean {
        return child
    }
}
