/*
 * Listener that the music card renderer registers for each holder, turning page events into
 * playback UI calls on that holder. Becoming visible or an overlay change stops the playback UI,
 * while resume and a position change pause the marquee. Every call uses a safe cast, so a holder
 * of another type is skipped. Position, image id and tag are fixed when the listener is built, and
 * the tag is the holder's hash code, the key the renderer unregisters by.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.listener.SlideItemListener
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder

class MusicCardVisibility(
    private val holder: SlideViewHolder<PictorialDataInfo>,
    data: PictorialDataInfo,
    private val render: MusicCardRender
) : SlideItemListener {

    /**
     * Read once at construction; onPositionChanged does not update it.
     */
    private val position: Int = holder.adapterPosition

    override fun getPosition(): Int = position

    private val imageId: String = data.data.imageId

    override fun getImageId(): String = imageId

    private val tag: Any = holder.hashCode()

    override fun getTag(): Any = tag


    private var isShowed = false

    override fun onResume() {
        (holder as? MusicCardViewHolder)?.pauseMarquee()
    }

    override fun onVolumeChanged(percent: Int) {}

    override fun onVisible() {
        PictorialLog.logDebug(render.tagName, "[onLeave] $imageId")
        (holder as? MusicCardViewHolder)?.stopPlaybackUi()
    }

    override fun onOverlayChanged(isShareViewShowing: Boolean, isOpenDetail: Boolean) {
        PictorialLog.logDebug(render.tagName, "[onPause] $imageId")
        (holder as? MusicCardViewHolder)?.stopPlaybackUi()
    }

    override fun canPlay() = isShowed

    override fun onPositionChanged(position: Int) {
        PictorialLog.logDebug(render.tagName, "[onEnter] imageId: $imageId")
        (holder as? MusicCardViewHolder)?.pauseMarquee()
    }
}
