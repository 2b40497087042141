/*
 * Statistics event that shares category 10001 with the content-click unit but has its own stat id,
 * and is built on BaseStatUnit instead of the V10 base class.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class MagPicClickNotReportUnit : BaseStatUnit() {
    override val statId: String = "mag_pic_click_not_report"
    override val category = "10001"

    var reason by string()
    var image_id by string()
    var image_group_id by string()
    var click_type by string()
    var support_whole_clicked by int_()

    companion object {
        const val NOT_REPORT_URL_NOT_AVAILABLE = "url_not_available"
    }
}
