/*
 * Defines the reservation panel show event as a stat unit: four string properties delegated to the
 * base class, plus a fixed category and stat id.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 预约活动面板展示埋点统计
 * 埋点统计编码：10000_acti_reserve_panelshow
 */
class ActivityReservationShowUnit : BaseStatUnit() {
    var adid by string()
    var sceneid by string()
    var reserveid by string()
    var apk_name by string()

    override val category: String
        get() = "10000"


    override val statId: String
        get() = "acti_reserve_panelshow"
}
