/*
 * Declares the deprecated frame_before_unlock_click event in category 10001, with id, group, case,
 * type and click position fields. The companion constants are the named values for those int
 * fields.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 统计加载动画的曝光用的，8.26重写延迟吊端，无加载动画，已被废弃
 */
@Deprecated("统计加载动画的曝光用的，8.26重写延迟吊端，无加载动画，已被废弃")
class FrameBeforeUnlockClickUnit : BaseStatUnit() {
    override val statId: String
        get() = "frame_before_unlock_click"
    override val category: String
        get() = "10001"
    /**
     * ID
     */
    var id by string()

    /**
     * 组
     */
    var groupid by string()

    /**
     * 案例
     */
    var case by int_()

    /**
     * 类型
     */
    var type by int_()

    /**
     * 点击位置
     */
    var click_position by string()

    companion object {
        // TIP_ONE to TIP_THREE are consecutive codes 1 to 3. CASE_H5_DETAIL jumps to 8 and is the
        // only case value named here.
        const val TIP_ONE = 1
        const val TIP_TWO = 2
        const val TIP_THREE = 3
        /**H5详情*/
        const val CASE_H5_DETAIL = 8
    }
}
