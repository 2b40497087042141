/*
 * Defines the slide_switch event in category 10001, which carries the integers case and reason and
 * the string openFrom. The companion constants give names to integer codes: the off and on states,
 * a click to off or on, and the main switch, dialog, tag, H5 and DP switches being turned on.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SlideSwitchUnit : BaseStatUnit() {
    /**
     * CLICK_TO_OFF and SWITCH_TO_ON both have the value 1, so a logged 1 reads the same under
     * either name.
     */
    companion object {
        /**
         * 关闭
         */
        const val SWITCH_TO_OFF = 0
        /**
         * 开启
         */
        const val SWITCH_TO_ON = 1
        /**
         * 点击 OFF
         */
        const val CLICK_TO_OFF = 1
        /**
         * 点击 ON
         */
        const val CLICK_TO_ON = 3
        /**
         * 主开关点击
         */
        const val MAIN_SWITCH_TO_ON = 4
        /**
         * dialog 开关
         */
        const val DIALOG_SWITCH_TO_ON = 5
        /**
         * tag 开关
         */
        const val TAG_SWITCH_TO_ON = 6
        /**
         * h5 开关
         */
        const val H5_SWITCH_TO_ON = 7
        /**
         * DP开关
         */
        const val TAG_SLIDE_VIEW_DP_SWITCH_TO_ON = 8
    }

    override val statId: String
        get() = "slide_switch"
    override val category: String
        get() = "10001"

    var case by int()

    var reason by int()

    var openFrom by string()
}
