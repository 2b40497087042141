/*
 * Declares the stat unit reported under id "ad_withdraw" in category 10003, carrying one nullable
 * string field, adid.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class AdOfflineUnit : BaseStatUnit() {
    override val statId: String
        get() = "ad_withdraw"

    override val category: String
        get() = "10003"

    var adid: String? by string()
}
