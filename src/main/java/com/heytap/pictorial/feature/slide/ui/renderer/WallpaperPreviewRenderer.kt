/*
 * Renders the wallpaper preview item, either top-level or as a child. Binding asks the holder to
 * load the wallpaper before running the base renderer's bind. Recycling goes only to the holder,
 * passing the item's inner data, which may be null.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.WallpaperPreviewViewHolder
import com.heytap.pictorial.slide.R
import app.slide.LayoutPreloadHelper as ViewInflater
import app.slide5.SlidePage as SlideContext

class WallpaperPreviewRenderer(lifecycleOwner: LifecycleOwner, private val suits: SlideContext, private val isChild: Boolean = false) :
        BasicRenderer(lifecycleOwner, suits, isChild = isChild) {

    /**
     * Not a child gives 120, and a child gives whatever getChildViewType returns for 120.
     */
    override fun getViewType(): Int = if (isChild()) getChildViewType(120) else 120

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        val itemView = ViewInflater.getItemView(parent, itemType, R.layout.image_item_wall_paper_preview, suits.getPageListener())
        val binding = SlideItemBinding(itemView)
        return WallpaperPreviewViewHolder(binding, itemView, lifecycleOwner, suits)
    }

    override fun onBindViewHolder(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo, isFirstEnter: Boolean, position: Int) {
        (viewHolder as WallpaperPreviewViewHolder).loadWallpaper(viewHolder, data)
        super.onBindViewHolder(viewHolder, data, isFirstEnter, position)
    }

    override fun isChild(): Boolean = isChild

    /**
     * Does not call the base renderer's onViewRecycled, so any base cleanup on recycle is skipped
     * for this type.
     */
    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as WallpaperPreviewViewHolder).onViewRecycled(holder.data?.data)
    }
}
