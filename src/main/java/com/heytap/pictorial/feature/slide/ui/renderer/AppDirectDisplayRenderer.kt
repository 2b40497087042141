/*
 * Supplies the slide item for view type 115. Creation inflates the app direct display layout with
 * the page listener from the slide context, wraps it in a SlideItemBinding and builds an
 * AppDirectDisplayViewHolder, and binding hands each item to that holder.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.AppDirectDisplayViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R
import app.slide.LayoutPreloadHelper as ViewInflater
import app.slide5.SlidePage as SlideContext

class AppDirectDisplayRenderer(lifecycleOwner: LifecycleOwner, private val suits: SlideContext) : BasicRenderer(lifecycleOwner, suits) {

    override fun getViewType(): Int = 115

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        val itemView = ViewInflater.getItemView(parent, itemType, R.layout.app_direct_display_item, suits.getPageListener())
        val binding = SlideItemBinding(itemView)
        return AppDirectDisplayViewHolder(binding, lifecycleOwner, suits)
    }

    override fun onBindViewHolder(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo, isFirstEnter: Boolean, position: Int) {
        // Every holder gets the item stored before the type check, but only an
        // AppDirectDisplayViewHolder also gets bindData. The base renderer's bind is never called
        // here.
        viewHolder.data = data
        if (viewHolder is AppDirectDisplayViewHolder) {
            viewHolder.bindData(data, position)
        }
    }
}
