/*
 * Describes the "switch" stat event in category 10001. It records how the feature was turned on or
 * off through the delegated case, reason and openFrom properties.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SwitchUnit : BaseStatUnit() {

    /**
     * Compile-time codes for the entry point that turned the feature on. The values skip numbers,
     * so compare them by name rather than by order.
     */
    companion object {
        const val SWITCH_TO_ON = 0
        const val CLICK_TO_ON = 1
        const val SLIDE_TO_GUIDE_PAGE_SWITCH_TO_ON = 2
        const val H5_SWITCH_TO_ON = 5
        const val DIALOG_SWITCH_TO_ON = 6
        const val TAG_SWITCH_TO_ON = 7
        const val TAG_SLIDE_VIEW_DP_SWITCH_TO_ON = 8
        const val ENHANCED_SERVICE_TO_ON = 9
        const val FESTIVAL_WALLPAPER_SWITCH_TO_ON = 10
    }

    /**
     * 统计概念名称
     */
    override val statId: String = "switch"

    /**
     * 模块ID标识
     */
    override val category: String = "10001"

    var case: Int by int_()

    /**
     * 开启关闭功能的原因
     */
    var reason: Int by int_()

    var openFrom: String? by string()
}
