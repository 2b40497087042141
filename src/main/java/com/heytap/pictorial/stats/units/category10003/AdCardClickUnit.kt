/*
 * A stat unit for ad card clicks with the id adcard_click. It does not override category, so that
 * value comes from AdCardBaseUnit.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdCardBaseUnit

class AdCardClickUnit : AdCardBaseUnit() {
    override val statId: String get() = "adcard_click"

    var download_icon: Int by int()
    /**
     * Unlike the Int fields, this one is held as a Long through long().
     */
    var request_duration: Long by long()
    var ad_click_area: Int by int()
    var status: String? by string()
    var progress: String? by string()
    var ad_jump_type: Int by int()
}
