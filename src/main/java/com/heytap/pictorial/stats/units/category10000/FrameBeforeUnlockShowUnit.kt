/*
 * Declares the deprecated frame_before_unlock_show event in category 10000, with string id and
 * groupid and int case and type; it has the same fields as the result event except result.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Description: 统计组件加载动画的曝光用的
 *
 */
@Deprecated("统计加载动画的曝光用的，8.26重写延迟吊端，无加载动画，已被废弃")
class FrameBeforeUnlockShowUnit : BaseStatUnit() {
    override val statId: String get() = "frame_before_unlock_show"
    override val category: String get() = "10000"

    var id by string()
    var groupid by string()
    var case by int()
    var type by int()
    companion object{
        const val TIP_ONE = 1
        const val TIP_TWO = 2
        const val TIP_THREE = 3
        //h5Detail页
        const val CASE_H5_DETAIL  = 8
    }
}
