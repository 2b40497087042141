/*
 * Category 10003 stat unit with id tracking_not_report, holding integer type and action fields and
 * a nullable scene string.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class TrackingNotReportUnit : BaseStatUnit() {
    override val category: String
        get() = "10003"

    override val statId: String
        get() = "tracking_not_report"

    var type: Int by int()
    var action: Int by int()
    var scene: String? by string()
}
