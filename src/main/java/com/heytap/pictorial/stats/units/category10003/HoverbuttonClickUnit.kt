/*
 * Defines the stat unit reported under id "hoverbutton_click" on top of HoverButtonBaseUnit,
 * adding integer, float and nullable string fields, each stored through a delegate.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.HoverButtonBaseUnit

class HoverbuttonClickUnit : HoverButtonBaseUnit() {
    /**
     * Only statId is overridden here, so category is inherited from the parent classes.
     */
    override val statId: String
        get() = "hoverbutton_click"

    /**
     * 广告互动类型
     */
    var ad_interact_type: Int by int_()

    /**
     * 预约类型
     */
    var reserve_type: Int by int_()

    /**
     * 广告状态参数
     */
    var status: String? by string()

    /**
     * 跳转类型
     */
    var jump_type: Int by int_()

    /**
     * 跳转结果
     */
    var jump_result: Int by int_()

    /**
     * 广告进度
     */
    var progress: Float by float_()

    /**
     * 变色时机
     */
    var color_change_time: Int by int_()
}
