/*
 * Abstract stat unit for category 10003, where each field is a property delegated to string() or
 * int().
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class AdDownloadBottomButtonBaseUnit: BaseStatUnit() {
    /**
     * The computed getter means no backing field is kept.
     */
    override val category: String
        get() = "10003"

    var id by string()

    var groupid by string()

    var app_name by string()

    var apk_name by string()

    var ad_class by int()

    var support_open by int()

    //福利类型
    var benefits_type by int()
}
