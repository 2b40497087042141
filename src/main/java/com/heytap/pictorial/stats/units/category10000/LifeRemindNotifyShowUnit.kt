/*
 * Stat unit reported under id water_notice_show in category 10000, carrying one num string.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class LifeRemindNotifyShowUnit : BaseStatUnit() {

    override val statId: String = "water_notice_show"

    override val category: String = "10000"

    var num by string()
}
