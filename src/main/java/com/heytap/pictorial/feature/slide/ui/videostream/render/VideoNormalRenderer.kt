/*
 * Renders ordinary video items in the stream. Its type id comes from the constructor, and
 * createViewHolder picks a middle or full layout by item type before wrapping it in a video view
 * holder. bind tags the item as entered from the video stream and passes a cached server config
 * value to the holder. updateCoverState forwards cover loading to the holder's onBindCover.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.render

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder2
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.slide.R

/**
 * 视频流 正常视频 样式
 */
internal class VideoNormalRenderer(
    val lifecycleOwner: LifecycleOwner,
    val suits: SlidePage,
    @get:JvmName("renderTypeValue") val renderType: Int
) : StreamRenderer<VideoStreamItem> {
    /**
     * Returns the type given at construction. The JvmName on the property getter keeps it from
     * clashing with this method on the JVM.
     */
    override fun getRenderType(): Int {
        return renderType
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): VideoStreamViewHolder2<VideoStreamItem> {
        // Item type 0 selects the middle layout, and any other value, such as 1 or -1, selects the
        // full layout.
        val layoutId = if (itemType == 0) {
            R.layout.stream_middle_item
        } else {
            R.layout.stream_full_item
        }
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return VideoStreamViewHolder(SlideItemBinding(itemView), lifecycleOwner, suits)
    }


    override fun onItemShown(holder: VideoStreamViewHolder2<VideoStreamItem>, curPos: Int) {
        holder.onPageDeselected(curPos)
    }

    /**
     * Replaces the interface's empty default by passing both flags straight to the holder.
     */
    override fun updateCoverState(
        holder: VideoStreamViewHolder2<VideoStreamItem>,
        isNeedLoadCover: Boolean,
        isCurPosition: Boolean
    ) {
        holder.onBindCover(isNeedLoadCover, isCurPosition)
    }

    override fun onItemHidden(holder: VideoStreamViewHolder2<VideoStreamItem>, curPos: Int) {
        holder.onPageSelected(curPos)
    }

    /**
     * Read on first access from the cached config key player_duration_show_progress, defaulting to
     * 0, then reused for every later bind.
     */
    val playerDurationShowProgress: Int by lazy {
        UIServerConfig.getCacheIntValue2("player_duration_show_progress", 0)
    }

    override fun bind(
        viewHolder: VideoStreamViewHolder2<VideoStreamItem>,
        data: VideoStreamItem,
        position: Int
    ) {
        // Sets the stream entry flag and referer on the item before binding. If doing so throws,
        // itemInfo becomes null.
        val itemInfo: BasePictorialData? = try {
            data.itemInfo?.also {
                it.isEnterVideoStream = true
                it.referer = "video_stream"
            }
        } catch (e: Exception) {
            null
        }
        // Items with no itemInfo, or whose update threw, are not bound, so the holder is left
        // unchanged.
        if (itemInfo != null) {
            (viewHolder as VideoStreamViewHolder).bindData(data, position, playerDurationShowProgress)
        }
    }
}
