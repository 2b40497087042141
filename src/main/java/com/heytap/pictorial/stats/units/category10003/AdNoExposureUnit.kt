/*
 * Stat unit ad_noexposure in category 10003 for an ad that was not exposed, with ids, ad class,
 * app names, interaction type, reason and case.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 广告未曝光
 */
class AdNoExposureUnit : BaseStatUnit() {

    override val statId: String = "ad_noexposure"
    override val category: String = "10003"

    // 广告的唯一标识
    var adid by string()

    // 广告traceid
    var traceid by string()

    // 广告类型
    var ad_class by int()

    // 应用名称
    var app_name by string()

    // 应用包名
    var apk_name by string()

    var ad_interact_type by int()

    // 屏蔽原因。值：1（特殊分类）
    var reason by int()

    var case by int()

    /**
     * Assign REASON_SPECIAL_TYPE to reason for the special-category case.
     */
    companion object {
        // 特殊分类
        const val REASON_SPECIAL_TYPE: Int = 1
    }
}
