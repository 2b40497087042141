package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 10001_dynamic_card_clickadd
 *
 * 轻量应用点击
 *
 * @property id String? APP ID
 * @property groupid String?  图片 ID
 * @property attached_pic_id String? 联网动图
 * @property apk_name String? 应用包名
 * @property status String?
 * 状态值：
 * 1、更新：real_reserve_cancel；
 * 2、开启：no_reserve_cancel； 默认值
 * 详见 [REAL_RESERVE_CANCEL] 状态值
 * @property jump_result Int 跳转结果
 * 默认0：跳转失败；1：跳转成功；
 * 详见 [JUMP_SUCCESS] 跳转结果
 */
class LightAppClickUnit : BaseStatUnit() {

    var id by string()
    var groupid by string()
    var attached_pic_id by string()
    var apk_name by string()
    /**
     * status is a string field, so pass the constant text such as NO_RESERVE_CANCEL, which the
     * KDoc names as the default.
     */
    var status by string()
    /**
     * jump_result defaults to 0 (failure) in the KDoc, so a jump that never sets it is recorded as
     * failed.
     */
    var jump_result by int_()

    companion object {
        /**
         * 值
         */
        const val VALUE_JUMP = "jump" // 跳转

        /**
         * 状态值
         */
        const val REAL_RESERVE_CANCEL = "real_reserve_cancel" // 真实预约状态
        const val NO_RESERVE_CANCEL = "no_reserve_cancel" // 未预约状态

        /**
         * 跳转结果
         */
        const val JUMP_FAIL = 0 // 跳转失败
        const val JUMP_SUCCESS = 1 // 跳转成功
    }

    override val statId: String = "dynamic_card_clickadd"
    override val category: String = "10001"
}
