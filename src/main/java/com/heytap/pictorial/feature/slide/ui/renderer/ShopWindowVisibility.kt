/*
 * Listener that the shop window renderer registers for each holder. Apart from logging, only an
 * overlay change acts, by pausing the shop window on the holder. Position, image id and tag are
 * fixed when the listener is built, and the tag is the holder's hash code, the key the renderer
 * unregisters by.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.listener.SlideItemListener
import com.heytap.pictorial.feature.slide.ui.viewholder.ShopWindowCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder

class ShopWindowVisibility(
    private val holder: SlideViewHolder<PictorialDataInfo>,
    data: PictorialDataInfo,
    private val render: ShopWindowCardRender
) : SlideItemListener {

    private val position: Int = holder.adapterPosition

    override fun getPosition(): Int = position

    private val imageId: String = data.data.imageId

    override fun getImageId(): String = imageId

    private val tag: Any = holder.hashCode()

    override fun getTag(): Any = tag

    private var isShowed = false

    override fun onResume() {}

    override fun onVisible() {
        PictorialLog.logDebug(render.tagName, "[onLeave] $imageId")
    }

    override fun onOverlayChanged(isShareViewShowing: Boolean, isOpenDetail: Boolean) {
        PictorialLog.logDebug(render.tagName, "[onPause] $imageId")
        (holder as ShopWindowCardViewHolder).pauseShopWindow()
    }

    override fun canPlay() = isShowed

    override fun onPositionChanged(position: Int) {
        PictorialLog.logDebug(render.tagName, "[onEnter] imageId: $imageId")
    }
}
