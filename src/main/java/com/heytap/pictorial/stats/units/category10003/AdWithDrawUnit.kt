/*
 * Declares stat "ad_withdraw" in category "10003", with a string adid, an int case and two long
 * time fields.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class AdWithDrawUnit : BaseStatUnit() {

    override val statId: String = "ad_withdraw"

    override val category: String = "10003"

    var adid by string()

    var case by int()

    var case_time by long()
    var predict_offline_time by long()


}
