/*
 * Defines the frame_later_click event in category 10001 on a frame-later base unit. It carries a
 * string status, int source codes, a notice count and a task id. The companion holds the string
 * values for status and small int codes for the next and later click sources, the action origin
 * and the unlock state.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseFrameLaterStatUnit

class FrameLaterPririNexUnit : BaseFrameLaterStatUnit() {

    override val statId: String
        get() = "frame_later_click"
    override val category: String
        get() = "10001"



    /**状态*/
    var status by string()

    /**
     * Takes the STATUS_LATER_FROM codes: 1 for the later button, 2 for any other dismissal.
     */
    var status_later_from by int_()

    /**
     * Takes the STATUS_NEXT_FROM codes: 1 for the button, 2 for the no-power path.
     */
    var status_next_from by int_()

    var max_notice by int_()
    var later_float_source by int_()
    /**任务ID*/
    var click_task_id by string()

    companion object {
        /**放弃_close*/
        const val STATUS_CLOSE = "close"
        /**确定_next*/
        const val STATUS_NEXT = "next"
        /**延迟_later*/
        const val STATUS_LATER = "later"
        /**自动关闭_auto_close*/
        const val STATUS_AUTO_CLOSE = "auto_close"
        /**取消_cancel*/
        const val STATUS_CANCEL = "cancel"
        /**直接打开_direct_open*/
        const val STATUS_DIRECT_OPEN = "direct_open"
        // Origin codes: 1 means a click started the action, 2 means timing did.
        const val ACTION_FROM_CLICK = 1
        const val ACTION_FROM_TIME = 2
        // 做next 确认时的点击来源
        const val STATUS_NEXT_FROM_BUTTON = 1
        const val STATUS_NEXT_FROM_NO_POWER = 2
        // 启动快应用
        const val UNLOCK_STATE_QUICK_APP = 1
        // Unlock state codes run 1 to 3. Several code groups here reuse 1 and 2, so a value only
        // makes sense next to its field.
        const val UNLOCK_STATE_DP = 2
        const val UNLOCK_STATE_WEB = 3
        // 做later 确认时的点击来源
        // 点击“稍后”
        const val STATUS_LATER_FROM_BUTTON = 1
        // 其他方式消失
        const val STATUS_LATER_FROM_DISMISS = 2
    }
}
