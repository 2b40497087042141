/*
 * Video manager built on SlideManagerBase around the presenter it is given, with an enabled flag
 * that starts true; its activity references come only from the inherited bind.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10

/**
 * 滑动视频管理器。
 */
class SlideVideoManager(val presenter: SlideViewPresenterV10) : SlideManagerBase() {
    var enabled: Boolean = true

    val tag: String = "SlideVideoManager"

    fun onVideoPaused(pausedVideo: BasePictorialData) {

    }

    fun isVideoPlaying(): Boolean {
        return false
    }


    fun isImageKeyPlaying(key: UniqueImageKey): Boolean {
        return false
    }


}
