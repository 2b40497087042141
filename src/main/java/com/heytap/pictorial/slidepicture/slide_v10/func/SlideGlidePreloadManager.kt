/*
 * Starts caching a video file ahead of display, only on Wi-Fi and only for VideoData with a
 * non-null fileUrl. It uses the cache length VideoPreloadHelper picks for that item, and other
 * data does nothing.
 */
package com.heytap.pictorial.slidepicture.slide_v10.func

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.utils.VideoPreloadHelper

/**
 * 这里目前仅做了视频预加载
 */
class SlideGlidePreloadManager : BaseSlideManager() {
    private val tag = "SlideGlidePreloadManager"
    fun preload(data: BasePictorialData) {
        if (NetWorkController.getInstanceUsing().isWifiNetwork && data is VideoData) {
            data.fileUrl?.apply { VideoPreloadHelper.cacheUrl(this, VideoPreloadHelper.getVideoPreloadLength(data)) }
        }
    }
}
