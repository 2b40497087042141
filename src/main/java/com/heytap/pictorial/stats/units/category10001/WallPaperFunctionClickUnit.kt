/*
 * Records a wallpaper_icon_click event with an image id, a click position and a page scene.
 * Callers choose the case value from the CASE_ constants in the companion.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallPaperFunctionClickUnit : BaseStatUnit() {

    companion object {
        private const val STAT_ID = "wallpaper_icon_click"

        const val CASE_PULL_SPACE_CLICK = 0
        const val CASE_UPPER_LIMIT_TOAST_CLICK = 1
        const val CASE_LOCK_SCREEN_SETTING_CLICK = 2
        const val CASE_FEATURED_CLICK = 3
        const val CASE_USER_CENTER_CLICK = 4
    }

    /**
     * The getter returns the shared constant, so every instance reports the same id.
     */
    override val statId: String
        get() = STAT_ID

    override val category: String
        get() = "10001"

    var imageId: String? by string()

    // 引用位置：0上拉空间，1顶部超上限提示条，2锁屏设置中，3精选，4用户中心
    var case: Int by int()

    var page_scene: Int by int()
}
