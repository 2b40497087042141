/*
 * Keeps a list of stream view holders, added and removed by callers, and on each position change
 * pauses the holders near the current item and releases the video of all the others.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import com.heytap.pictorial.common_ui.utils.MemoryUtils
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder

class VideoStreamHolderManager {
    private val holders: MutableList<VideoStreamViewHolder> = mutableListOf()
    fun updateVisibility(position: Int) {
        for (holder in holders) {
            val cur = holder.getBindPosition()
            val isReversed = holder.dataManager.reversed()
            // The window leans toward the preload side: for position 5 with preloadCount 2,
            // non-reversed keeps 3..6 and reversed keeps 4..7 paused.
            if (if (isReversed) holder.getBindPosition() in (position - 1..(position + preloadCount)) else cur in (position - preloadCount)..(position + 1)) {
                holder.pauseContainer()
            } else {
                holder.releaseVideo()
            }
        }
    }

    fun addHolder(holder: VideoStreamViewHolder) {
        holders.add(holder)
    }
    fun removeHolder(holder: VideoStreamViewHolder) {
        holders.remove(holder)
    }

    companion object {
        /**
         * Recomputed on each read: 1 when memory is under 8 GB, otherwise 2.
         */
        val preloadCount: Int
            get(){
                return if (MemoryUtils.isMemoryUnder8Gb()) 1 else 2
            }
    }
}
