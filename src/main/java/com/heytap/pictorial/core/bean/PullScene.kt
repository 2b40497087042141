/*
 * Maps each wallpaper push scene to an integer type code; the codes are sparse (0, 1, 3, 9, 10,
 * 11).
 */
package com.heytap.pictorial.core.bean

/**
 * 壁纸推送场景
 */
enum class PullScene(val type: Int) {
    // 默认
    DEFAULT(0),

    // 轻度提示
    LIGHT_TIP(1),

    // 运营
    OPERATION(3),

    LIGHT_COLUMN(9),

    // 订阅更新
    SUBSCRIBE_COLUMN(10),

    // 节日专题
    FESTIVAL_WALLPAPER(11);

    companion object {
        // 场景 LIGHT_TIP、LIGHT_COLUMN、SUBSCRIBE_COLUMN、FESTIVAL_WALLPAPER 使用唯一的 groupId
        fun isUniqueGroupIdScene(type: Int): Boolean {
            // Works on raw codes, so OPERATION's 3, DEFAULT's 0 or an unknown code such as 99 all
            // return false.
            return type == LIGHT_TIP.type || type == LIGHT_COLUMN.type || type == SUBSCRIBE_COLUMN.type || type == FESTIVAL_WALLPAPER.type
        }
    }
}
