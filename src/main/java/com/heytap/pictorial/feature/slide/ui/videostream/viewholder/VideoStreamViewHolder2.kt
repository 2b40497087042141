/*
 * Base holder for video-stream list items: it keeps the bound data and a play start time that
 * subclasses set and read, and declares the lifecycle callbacks the stream drives. Subclasses must
 * implement the abstract callbacks, while the open hooks do nothing by default. onStartShow and
 * setVisibilityDisplay only forward to onBind and onVisibilityChanged, so overriding those two
 * changes both ways in.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem

abstract class VideoStreamViewHolder2<Data>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var data: Data? = null

    fun setData(data: Data?) {
        this.data = data
    }

    fun getData(): Data? {
        return data
    }

    /**
     * Zero until a subclass sets it; VideoStreamAdViewHolder stores the current time in
     * milliseconds here on onEnter.
     */
    private var playStartTime: Long = 0

    fun setPlayStartTime(playStartTime: Long) {
        this.playStartTime = playStartTime
    }

    fun getPlayStartTime(): Long {
        return playStartTime
    }

    abstract fun getAdUid(): String?

    abstract fun onBind()

    fun onStartShow() = onBind()

    abstract fun onShow()

    abstract fun onShareViewChanged(isShareViewShowing: Boolean)

    abstract fun onPlayStart()

    abstract fun onViewBind(info: VideoStreamItem, position: Int, duration: Int = 0)

    abstract fun onRelease()

    /**
     * 页面可见性变化
     */
    abstract fun onVisibilityChanged(visible: Boolean)

    open fun onHidden() {
    }

    open fun onDetached() {
    }

    open fun onRecycled() {
    }

    abstract fun onRecycle()

    abstract fun onEnter(position: Int, seekTime: Long)

    open fun onPageSelected(curPos: Int) {

    }

    open fun onPageDeselected(curPos: Int) {

    }

    open fun onBindCover(isNeedLoadCover: Boolean, isCurPosition: Boolean) {

    }

    /** The visibility change, under the name the stream page calls. */
    fun setVisibilityDisplay(visible: Boolean) = onVisibilityChanged(visible)
}
