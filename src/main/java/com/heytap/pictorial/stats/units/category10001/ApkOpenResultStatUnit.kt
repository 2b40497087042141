/*
 * Defines the apk_open_result stat in category 10001 as a BaseStatUnit whose fields are held
 * through the string() and int_() delegates. The companion constants list the numeric codes whose
 * names match url_source, unlock_state and case.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class ApkOpenResultStatUnit : BaseStatUnit() {

    companion object {
        const val SOURCE_NOT_BLOCK_URL = 0
        const val SOURCE_BLOCK_URL = 1

        /**
         * Unlock-state codes start at 1, so 0 is not one of them, unlike the url source codes.
         */
        const val UNLOCK_STATE_NOT_LOCK = 1//非黑名单
        const val UNLOCK_STATE_WHITE_URL = 2//白名单
        const val UNLOCK_STATE_LOCK = 3//黑名单

        const val CASE_BACKGROUND_CAN_DELAY = 1
        const val CASE_BACKGROUND_CAN_NOT_DELAY = 2
        const val CASE_FLOATWINDOW_CAN_DELAY = 3
        const val CASE_FLOATWINDOW_CAN_NOT_DELAY = 4
        const val CASE_AUTHTICATION = 5
    }

    override val statId: String = "apk_open_result"
    override val category: String = "10001"

    var apk_name by string()
    var url by string()
    var id by string()
    var groupid by string()
    var ad_id by string()
    var traceID by string()
    var requestID by string()
    var url_source: Int by int_()//0:非拦截，1：拦截
    var unlock_state: Int by int_()//1:非黑名单，2：是白名单，3：是黑名单
    /**
     * Takes the CASE_ codes declared above, which run from 1 to 5.
     */
    var case: Int by int_()
    var click_task_id by string()
     var is_directshow: Int by int_()
    var ad_class: Int by int_()
}
