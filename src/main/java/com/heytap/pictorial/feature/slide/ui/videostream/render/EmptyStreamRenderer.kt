/*
 * Supplies the placeholder renderer with type -1. It inflates an empty-item layout, stretches its
 * image view to the screen's short side by long side, and wraps it in an empty view holder.
 * Binding and the show and hide hooks do nothing, so the view stays as it was sized at creation.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.render

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.EmptyVideoStreamViewHolder
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder2
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.slide.R

class EmptyStreamRenderer : StreamRenderer<VideoStreamItem> {

    override fun getRenderType(): Int {
        return -1
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): VideoStreamViewHolder2<VideoStreamItem> {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.stream_empty_item, parent, false)
        // Sizing is done once here, because bind never touches the view again.
        adjustEmptyViewSize(itemView)
        return EmptyVideoStreamViewHolder(itemView)
    }

    override fun bind(
        viewHolder: VideoStreamViewHolder2<VideoStreamItem>,
        data: VideoStreamItem,
        position: Int
    ) {
    }

    override fun onItemShown(holder: VideoStreamViewHolder2<VideoStreamItem>, curPos: Int) {
    }

    override fun onItemHidden(holder: VideoStreamViewHolder2<VideoStreamItem>, curPos: Int) {
    }

    /**
     * The layout must contain R.id.iv_empty, since the found view is used without a null check.
     */
    fun adjustEmptyViewSize(itemView: View) {
        val emptyView = itemView.findViewById<View>(R.id.iv_empty)
        val layoutParams = emptyView.layoutParams
        // If the view has no layout params yet, nothing is resized.
        layoutParams?.run {
            width = ScreenUtils.getScreenShortSide(itemView.context)
            height = ScreenUtils.getScreenLongSide(itemView.context)
            // Reassigning the params is what makes the view take up the new width and height.
            emptyView.layoutParams = this
        }
    }
}
