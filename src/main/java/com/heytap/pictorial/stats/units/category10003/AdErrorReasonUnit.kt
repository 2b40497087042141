/*
 * Stat unit ad_error_reason in category 10003 carrying an int code and string reason; AdErrorUtil
 * fills and fires it.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class AdErrorReasonUnit : BaseStatUnit() {
    override val statId: String = "ad_error_reason"
    override val category: String = "10003"

    var code by int()
    var reason by string()
}
