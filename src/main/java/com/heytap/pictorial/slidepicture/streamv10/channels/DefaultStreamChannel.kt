/*
 * Default stream channel that shows the virtual activity's content view and, on show or hide,
 * passes visibility to the virtual activity and its presenter while updating the title bar.
 */
package com.heytap.pictorial.slidepicture.streamv10.channels

import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewVirtualActivityV10
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType
import stream.channel.BaseStreamChannel
import stream.channel.StreamChannel

/**
 * 默认频道
 */
class DefaultStreamChannel(
    private val activity: SlideViewActivity,
    private val virtualActivity: SlideViewVirtualActivityV10?
) : BaseStreamChannel(StreamChannelType.DEFAULT) {

    override fun onCreateChannel() {
        // The view stays null when no virtual activity was supplied, and the show and hide calls
        // then reach only the title bar.
        view = virtualActivity?.getContentView()
    }

    override fun onShowChannel(fromChannel: StreamChannel?, animated: Boolean) {
        virtualActivity?.onShow()
        (activity.titleBarView as? SlideTitleBarV10)?.let {
            it.setTitleText(getChannelName2())
            it.setRightExtVisible(true)
        }
        virtualActivity?.getPresenter()?.onSwitchPageVisible(true)
    }

    override fun onHideChannel(toChannel: StreamChannel?, animated: Boolean) {
        virtualActivity?.onHide()
        virtualActivity?.getPresenter()?.onSwitchPageVisible(false)
    }
}
