/*
 * Defines the contract every stream renderer implements: a type id, holder creation for a parent
 * and item type, binding data at a position, and hooks for an item being shown or hidden. Cover
 * updating is optional, with an empty default.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.render

import android.view.ViewGroup
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder2
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem

interface StreamRenderer<Data> {
    fun bind(viewHolder: VideoStreamViewHolder2<Data>, data: Data, position: Int)
    fun getRenderType(): Int
    fun createViewHolder(parent: ViewGroup, itemType: Int): VideoStreamViewHolder2<Data>
    fun onItemShown(holder: VideoStreamViewHolder2<Data>, curPos: Int)
    fun onItemHidden(holder: VideoStreamViewHolder2<Data>, curPos: Int)

    /**
     * 更新封面
     */
    fun updateCoverState(
        holder: VideoStreamViewHolder2<VideoStreamItem>,
        isNeedLoadCover: Boolean,
        isCurPosition: Boolean
    ) {
    }
}
