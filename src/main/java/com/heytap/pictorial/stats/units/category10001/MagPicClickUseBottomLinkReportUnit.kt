/*
 * Describes the mag_pic_click_use_bottom_link event in category 10001. Both ids are getters
 * returning fixed strings, and each field is a delegated property.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class MagPicClickUseBottomLinkReportUnit: BaseStatUnit() {
    override val statId: String
        get() = "mag_pic_click_use_bottom_link"
    override val category: String
        get() = "10001"

    var image_id by string()
    var image_group_id by string()
    var click_type by string()
    var support_whole_clicked by int()
    var link_url by string()
    var link_type by int()
}
