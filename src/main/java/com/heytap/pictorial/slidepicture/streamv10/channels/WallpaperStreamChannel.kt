package com.heytap.pictorial.slidepicture.streamv10.channels

import android.view.View
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewVirtualActivityV9
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType
import stream.channel.BaseStreamChannel
import stream.channel.StreamChannel

/**
 * 壁纸频道: the wallpaper stream is the V9 slide page. It is built on the channel's first show and
 * handed to [onVirtualActivityCreated], so the host forwards its lifecycle to it while this
 * channel is current.
 */
class WallpaperStreamChannel(
    private val activity: SlideViewActivity,
    private val onVirtualActivityCreated: (SlideViewVirtualActivityV9) -> Unit
) : BaseStreamChannel(StreamChannelType.WALLPAPER) {

    private var virtualActivity: SlideViewVirtualActivityV9? = null

    override fun onCreateChannel() {
        val created = SlideViewVirtualActivityV9(activity)
        virtualActivity = created
        onVirtualActivityCreated(created)
        created.onCreate(null, false)
        view = created.getContentView()
    }

    override fun onShowChannel(fromChannel: StreamChannel?, animated: Boolean) {
        view?.visibility = View.VISIBLE
        virtualActivity?.onShow()
        (activity.titleBarView as? SlideTitleBarV10)?.let {
            it.setTitleText(getChannelName2())
            it.setRightExtVisible(false)
        }
    }

    override fun onHideChannel(toChannel: StreamChannel?, animated: Boolean) {
        virtualActivity?.onHide()
        view?.visibility = View.INVISIBLE
    }
}
