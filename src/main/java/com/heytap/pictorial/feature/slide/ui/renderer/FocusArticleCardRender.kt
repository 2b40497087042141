/*
 * Renders the slide card of item type 110. The focus article layout is inflated through
 * LayoutPreloadHelper, wrapped in a FocusArticleCardViewHolder and bound together with its adapter
 * position. It extends BasicRenderer: attach and detach pass straight to the base class, recycle
 * pauses the article, and destroy releases the holder. Stop and restart only log, and a payload
 * update has no effect on the view.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.FocusArticleCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

class FocusArticleCardRender(lifecycleOwner: LifecycleOwner, private val commonSuits: SlidePage) :
    BasicRenderer(lifecycleOwner, commonSuits) {
    companion object {
        private const val TAG = "FocusArticleCardRender"
    }

    override fun getItemType(): Int {
        return 110
    }

    /**
     * The itemType passed in is forwarded as cardType, together with the page listener taken from
     * commonSuits.
     */
    override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        val view: View = LayoutPreloadHelper.getItemView(
            container = parent,
            cardType = itemType,
            layoutId = R.layout.focus_article_card_item,
            listener = commonSuits.getPageListener()
        )
        PictorialLog.logDebug(TAG, "[onCreateViewHolder]")
        // The lifecycle owner comes from the base class's lifecycleOwner, because the
        // constructor parameter is not kept as a property here.
        return FocusArticleCardViewHolder(lifecycleOwner, SlideItemBinding(view), commonSuits, view)
    }

    override fun onBindPayload(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        payload: List<Any>,
        position: Int
    ) {

    }



    /**
     * Unlike the explore card, this binding passes the position on to bindData. The cast holds
     * only for holders made by createViewHolder above.
     */
    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        viewHolder.data = data
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}")
        viewHolder.data = data
        PictorialLog.logDebug(TAG, "[onBindViewHolder] position: $position, data: ${data.data.toSimpleString()}")
        // 触发view渲染
        (viewHolder as FocusArticleCardViewHolder).bindData(viewHolder, position)
    }

    override fun onViewAttached(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
        super.onViewAttached(viewHolder, data)
    }

    override fun onViewDetached(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
        super.onViewDetached(viewHolder, data)
    }

    /**
     * Recycling only pauses the article; the full release waits until onViewDestroy calls
     * onRelease.
     */
    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as FocusArticleCardViewHolder).pauseArticle()
    }

    /**
     * Destroy hands cleanup to the holder's onRelease, after which the holder is not expected to
     * be bound again.
     */
    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as FocusArticleCardViewHolder).onRelease()
    }

    override fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewStop")
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        PictorialLog.logDebug(TAG, "onViewRestart")
    }
}
