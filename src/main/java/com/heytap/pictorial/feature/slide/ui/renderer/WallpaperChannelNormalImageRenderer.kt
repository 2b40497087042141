/*
 * Renders the normal image item of the wallpaper channel, either as a top-level item or as a child
 * item. Binding runs the holder's bindData before the base renderer's bind. Restart runs the base
 * renderer's restart before the holder's. Recycle goes only to the holder and skips the base
 * renderer.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.WallpaperChannelNormalImageViewHolder
import com.heytap.pictorial.slide.R
import app.slide.LayoutPreloadHelper as ViewInflater
import app.slide5.SlidePage as SlideContext

class WallpaperChannelNormalImageRenderer(lifecycleOwner: LifecycleOwner, val suits: SlideContext, private val isChild: Boolean = false) : BasicRenderer(lifecycleOwner, suits, isChild = isChild) {

    override fun getViewType(): Int {
        // The child flag picks the type: false gives 124 and true gives 1124. The literal is
        // written here rather than produced by getChildViewType.
        return if (isChild()) 1124 else 124
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        val itemView = ViewInflater.getItemView(parent, itemType, R.layout.image_item_wallpaper_channel_normal_image, suits.getPageListener())
        val binding = SlideItemBinding(itemView)
        // The holder receives the same child flag, so it can lay itself out as a child item.
        return WallpaperChannelNormalImageViewHolder(binding, itemView, lifecycleOwner, suits, isChild())
    }

    override fun onBindViewHolder(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo, isFirstEnter: Boolean, position: Int) {
        (viewHolder as WallpaperChannelNormalImageViewHolder).bindData(viewHolder, data)
        // Runs after the holder has bound the image, so the base step sees a holder already
        // filled.
        super.onBindViewHolder(viewHolder, data, isFirstEnter, position)
    }

    override fun isChild(): Boolean = isChild

    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        (holder as WallpaperChannelNormalImageViewHolder).onViewRecycled(holder.data?.data)
    }

    override fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        super.onViewRestart(holder, curPos)
        (holder as WallpaperChannelNormalImageViewHolder).onViewRestart(holder, curPos)
    }
}
