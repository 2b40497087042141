/*
 * Maps integer source codes to image node types, and any code that has no entry falls back to
 * INVALID.
 */
package com.heytap.pictorial.core.bean

/**
 * 图片数据来源类型类型
 */
enum class ImageNodeType(val type: Int) {
    INVALID(0),
    AUTOPLAY(1),
    AUTOPLAY_AD(2),
    ONLINE(3),
    ONLINE_AD(4),
    HOT(6),
    AD(7),
    OPERATION_STUB(10),
    REALTIME(11),
    HOT_SPOT(12),
    CAROUSEL(13),
    NIGHT(14),
    NIGHT_FOLD(15),
    SLIDE_SOURCE(16),
    ENTER_OPERATION(17),
    BREATH_MODE(18),
    LIFECYCLE_CARD(19);

    companion object {
        /**
         * Does a linear search over values(). Unused codes such as 5 or 8 return INVALID instead
         * of throwing, unlike the built-in valueOf(String).
         */
        fun valueOf(v: Int): ImageNodeType {
            return values().firstOrNull {
                it.type == v
            } ?: INVALID
        }
    }
}
