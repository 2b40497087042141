package com.heytap.unified_distribution.api.constant

/**
 * 广告应用场景类型
 */
enum class AdType(val adType: String) {

    /**
     * 视频原生广告
     */
    VIDEO_POST_AD("videoPostAd"),

    /**
     * 媒体总览底部banner
     */
    MEDIA_HOME_AD("MediaHomeAd"),

    /**
     * 普通广告
     */
    AD("ad"),

    /**
     * 游戏
     */
    GAME("game")
}
