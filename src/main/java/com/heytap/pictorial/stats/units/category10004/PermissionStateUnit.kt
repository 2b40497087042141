/*
 * Authority switch stat event under category 10004, which carries the calendar permission state as
 * a string.
 */
package com.heytap.pictorial.stats.units.category10004

import com.heytap.pictorial.stats.base.BaseStatUnit

class PermissionStateUnit : BaseStatUnit() {
    override val statId: String get() = "authority_switch"
    override val category: String get() = "10004"

    /**
     * 权限情况 on/off
     */
    var calendar_switch by string()
}
