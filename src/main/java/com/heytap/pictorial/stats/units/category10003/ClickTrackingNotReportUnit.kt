/*
 * Stat "click_tracking_not_report" in category "10003", carrying four string ids: id, groupid,
 * adid and sceneid.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class ClickTrackingNotReportUnit : BaseStatUnit() {

    override val statId: String = "click_tracking_not_report"

    override val category: String = "10003"

    var id by string()
    var groupid by string()
    var adid by string()
    var sceneid by string()

}
