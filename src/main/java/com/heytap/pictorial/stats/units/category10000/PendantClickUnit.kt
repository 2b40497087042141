/*
 * Defines the pendant_click stat event in category 10001, with pendant_id, jump_type, url, area,
 * new_show_num, pendant_source, adid and pendant_location.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class PendantClickUnit: BaseStatUnit() {
    override val statId: String = "pendant_click"
    override val category: String  = "10001"
    var pendant_id by long()
    var jump_type by int()
    var url by string()
    var area by int()
    var new_show_num by string()
    var pendant_source by int()
    var adid by string()
    var pendant_location by int()
}
