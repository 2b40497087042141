/*
 * Initializes the video player at most once, after copying H.265 settings from the cached server
 * config into VideoCompatConfig. Initialization waits while the main switch is off, unless the
 * caller ignores the switch, and while the privacy dialog is showing. Callers can call again
 * later, since nothing is marked done until initialization succeeds.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.video.VideoCompatConfig
import com.heytap.pictorial.video.VideoPlayerInitializer

/**
 * Description ：视频播放器开关，用于判断视频是否可以使用
 */
object VideoPlayerSwitchManager {
    private var initialized = false // 视频播放初始化

    /**
     * 视频播放初始化
     * @param ignoreMainSwitch 是否无视主开关，忽略主开关，立刻初始化
     */
    fun initVideoPlayer(ignoreMainSwitch: Boolean = false) {
        // 是否开关打开
        val isSwitchOpen = DynamicWallpaperChecker.isMainSwitchOn()
        // Any one condition skips initialization. For example, with the switch off and
        // ignoreMainSwitch true, it still proceeds unless the privacy dialog is showing.
        if (initialized || (!isSwitchOpen && !ignoreMainSwitch) || StatisticsGate.isShowPrivacyDialog) {
            return
        }
        try {
            val h265Enable = UIServerConfig.getCacheConfigValueWithDefault("video_play_h265_enable", "0")
            val h265ModelWhitelist = UIServerConfig.getCacheConfigValueWithDefault("video_play_h265_model_whitelist", "0")
            val h265RetryMaxCount = UIServerConfig.getCacheIntValue2("video_play_h265_retry_max_count", 0)
            PictorialLog.logInfo(
                "VideoPlayerSwitchManager",
                "[videoConfig] h265Enable=" + h265Enable + " ,h265RetryMaxCount=" + h265RetryMaxCount +
                        " ,h265ModelWhiteList=" + h265ModelWhitelist
            )
            VideoCompatConfig.setSwitchValue(h265Enable)
            VideoCompatConfig.setWhiteList(h265ModelWhitelist)
            VideoCompatConfig.loopCount = h265RetryMaxCount
            VideoPlayerInitializer.init()
            // Set only after VideoPlayerInitializer.init returns, so an exception leaves it false
            // and the next call tries again.
            initialized = true
        } catch (e: Exception) {
            PictorialLog.logVerbose("VideoPlayerSwitchManager", "[initVideoPlayer] error: ${e.message}")
        }
    }
}
