/*
 * Holds a video-stream item that has nothing to show: every callback is empty and it reports no ad
 * id, so the stream can drive the full VideoStreamViewHolder2 lifecycle on it with no effect.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.viewholder

import android.view.View
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem

class EmptyVideoStreamViewHolder(itemView: View) :
    VideoStreamViewHolder2<VideoStreamItem>(itemView) {
    override fun onViewBind(info: VideoStreamItem, position: Int, duration: Int) {}

    override fun onShow() {}

    override fun onShareViewChanged(isShareViewShowing: Boolean) {
    }

    override fun onPlayStart() {
    }

    override fun onVisibilityChanged(visible: Boolean) {

    }

    override fun onRecycle() {

    }

    override fun onEnter(position: Int, seekTime: Long) {

    }

    override fun onRelease() {
    }

    override fun getAdUid(): String? = null

    override fun onBind() {}
}
