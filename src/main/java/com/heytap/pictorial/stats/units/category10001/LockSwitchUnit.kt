/*
 * Holds one "lock_switch" event in category "10001". All three of its fields are Int codes, and
 * the companion object gives names to their values.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class LockSwitchUnit : BaseStatUnit() {

    override val statId: String = "lock_switch"
    override val category: String = "10001"
    /**
     * Takes one of the CASE_ constants; none of them is defined for the value 2.
     */
    var case: Int by int_()
    var close_refer: Int by int_()
    var open_refer: Int by int_()

    companion object {
        const val CASE_OFF = 0
        const val CASE_ON = 1
        const val CASE_DIALOG_RETAIN = 3

        // The OPEN_REFER_ and CLOSE_REFER_ sets each start at 1 and share the values 1 to 4, so a
        // number only has a meaning next to the field it is stored in.
        const val OPEN_REFER_ON = 1
        const val OPEN_REFER_ADD_WALLERPAPER = 2
        const val OPEN_REFER_SETTING = 3
        const val OPEN_REFER_SWITCH_ON = 4

        const val CLOSE_REFER_OFF = 1
        const val CLOSE_REFER_THEME = 2
        const val CLOSE_REFER_WALLERPAPER = 3
        const val CLOSE_REFER_MAIN_SWITCH = 4
        const val CLOSE_REFER_RECOMMEND_OFF = 5
    }
}
