package com.heytap.pictorial.core.bean

/**
 * 厌恶类型定义
 */
enum class DislikeType(val type: Int) {
    /**
     * The type values, not the ordinals, are what identify each reason.
     */
    MEDIA(1), //媒体

    PICTURE(2), //图片

    VIDEO(3), //视频

    OTHER(4), //其他

    RETURN(5), //返回

    NOT_INTEREST(6), //不感兴趣

    MORE_REASON(7), //更多原因

    CLARITY_LOW(8), //	内容-清晰度低

    CONTENT_LOW(9), //内容-有广告感

    OUT_DISLIKE_BUTTON(10) // 标记了 广告 的 不喜欢按钮

}
