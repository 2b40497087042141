/*
 * Defines the alarm permission switch stat event, with a fixed stat id and category and one string
 * field for the permission state.
 */
package com.heytap.pictorial.stats.units.category10004

import com.heytap.pictorial.stats.base.BaseStatUnit

class AlarmPermissionClickUnit : BaseStatUnit() {
    override val statId: String get() = "alarm_switch"
    override val category: String get() = "10004"

    /**
     * 权限情况 on/off
     */
    var case by string()
}
