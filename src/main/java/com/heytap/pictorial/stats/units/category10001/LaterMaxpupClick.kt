/*
 * Defines the later_maxpup_click event in category 10001, adding a window-size status to the float
 * unit base.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.base.BaseFloatUnit

class LaterMaxpupClick : BaseFloatUnit() {

    // 0: 小窗 1： 大窗
    var status by int_()

    override val category: String
        get() = "10001"

    override val statId: String
        get() = "later_maxpup_click"
}
