/*
 * Declares the deprecated frame_before_unlock_result stats event in category 10000, whose payload
 * is the five delegated properties below.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Description: 统计组件加载动画的曝光用的
 *
 */

@Deprecated("统计加载动画的曝光用的，8.26重写延迟吊端，无加载动画，已被废弃")
class FrameBeforeUnlockResultUnit : BaseStatUnit() {
    override val statId: String get() = "frame_before_unlock_result"
    override val category: String get() = "10000"

    var id by string()
    var groupid by string()
    var case by int()
    var type by int()
    var result by int()

    /**
     * ID, GROUP_ID, TYPE and RESULT hold the same strings as the property names, and UNLOCK_FAIL
     * and UNLOCK_SUCCEED are int values, the same type as result.
     */
    companion object {
        const val UNLOCK_FAIL = 0
        const val UNLOCK_SUCCEED = 1

        const val UPLOAD_STAT = "upload_stat"
        const val CASE = "CASE"
        const val GROUP_ID = "groupid"
        const val ID = "id"
        const val TYPE = "type"
        const val RESULT = "result"
    }
}
