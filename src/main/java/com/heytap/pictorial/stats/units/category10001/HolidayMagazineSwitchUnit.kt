/*
 * Defines the holiday_magazine_switch event in category 10001; its single case field records which
 * way the switch moved.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 节日杂志开关切换统计unit
 * */
class HolidayMagazineSwitchUnit : BaseStatUnit() {
    override val statId: String
        get() = "holiday_magazine_switch"

    override val category: String
        get() = "10001"
    companion object{
        const val SWITCH_OFF_TO_ON = 0

        const val SWITCH_ON_TO_OFF = 1
    }
    /**
     * Paired with the companion codes: 0 for off-to-on, 1 for on-to-off.
     */
    var case by int_()
}
