/*
 * Stat unit ad_receive in category 10003 for claiming a welfare offer: ad id, position, ad class
 * and download channel id.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 领取福利
 */
class AdReceiveUnit : BaseStatUnit() {
    override val statId: String = "ad_receive"
    override val category: String = "10003"

    var adid by string()

    var position by int()

    var ad_class by int()

    var channleID by string() // 下载渠道ID
}
