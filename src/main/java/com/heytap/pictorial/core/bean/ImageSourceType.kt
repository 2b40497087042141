/*
 * Lists the data sources for the image detail screen, looked up by exact constant name.
 */
package com.heytap.pictorial.core.bean

/**
 * 图片详情Fragment的数据来源类型
 */
enum class ImageSourceType {

    // 全量
    FULL,

    SUB,

    // 消息推送
    PUSH,

    // 运营位
    OPERATION,

    // 实时壁纸
    REALTIME,

    // 热点
    HOTSPOT,

    NIGHT,

    NIGHT_FOLD,

    ENTER_OPERATION,

    BREATH_MODE;

    companion object {
        /**
         * The name match is case-sensitive, so a string like "full" or any unmatched string
         * defaults to FULL instead of throwing.
         */
        fun valueOf(v: String): ImageSourceType {
            return values().firstOrNull {
                it.name == v
            } ?: FULL
        }
    }
}
