package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class HuanduanStateUnit : BaseStatUnit() {
    override val statId: String = "huanduan_state"

    override val category: String = "10001"

    companion object {
        /**
         * Unlock states start at 1, not 0, matching the unlock_state field comment.
         */
        const val UNLOCK_STATE_NOT_LOCK = 1   //不需要解锁
        const val UNLOCK_STATE_WHITE_URL = 2   //不需要解锁 （白名单）
        const val UNLOCK_STATE_LOCK = 3   //需要解锁
        const val CASE_QUICK_APP_WHITE_URL = 1   //快应用白名单
        const val CASE_DP_WHITE_URL = 2   //dp白名单
        const val CASE_H5 = 3   //H5
        /**
         * AUTHENTICATION_EACHTIME..AUTHENTICATION_NOT (0..3) go in authentication_set, while
         * AUTHENTICATION_NOT_IN/IN (0/1) go in authentication_state; the same numbers mean
         * different things per field.
         */
        const val AUTHENTICATION_EACHTIME = 0   //每次
        const val AUTHENTICATION_15 = 1   //15分钟
        const val AUTHENTICATION_30 = 2   //30分钟
        const val AUTHENTICATION_NOT = 3   //不解锁
        const val AUTHENTICATION_NOT_IN = 0   //未解锁
        const val AUTHENTICATION_IN = 1   //解锁了
        const val LATER_OPEN_NOT = 0   //不稍后打开
        const val LATER_OPEN = 1   //稍后打开
    }

    // 解锁状态   1：不需要解锁   2：不需要解锁（白名单）   3:需要解锁
    var unlock_state by int_()

    // 场景      1:快应用白名单  2:dp白名单  3：H5
    var case by int_()

    // 服务端下发urltype
    var url_type by int_()

    // 服务端下发url
    var url by string()

    // 交换应用启动  adid
    var adid by string()

    // 交换应用启动  appname
    var appname by string()

    // 服务端返回的traceid
    var traceid by string()

    // 交换应用启动  id
    var id by string()

    // 交换应用启动  groupid
    var groupId by string()

    // 认证状态  0：未解锁  1：解锁
    var authentication_state by int_()

    // 认证设置  0：每次  1：15分钟  2：30分钟  3：不解锁
    var authentication_set by int_()

    // 稍后打开  0：不稍后打开  1：稍后打开
    var later_open_state by int_()

    // 点击任务id
    var click_task_id by string()

    // 是否直接展示
    var is_directshow by int_()

}
