/*
 * A stat unit with the id adcard_show that adds two Int fields and one Long, request_duration.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.units.category10003.baseUnit.AdCardBaseUnit

/**
 * Description:广告卡片展示
 *
 */
class AdCardShowUnit : AdCardBaseUnit() {

    override val statId: String get() = "adcard_show"

    var download_icon: Int by int()
    var ad_jump_type: Int by int()
    var request_duration: Long by long()
}
