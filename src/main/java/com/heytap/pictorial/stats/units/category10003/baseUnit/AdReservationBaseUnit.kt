/*
 * Abstract category 10003 stat unit whose fields are delegated to string() or int(), for
 * subclasses to extend.
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class AdReservationBaseUnit : BaseStatUnit() {
    /**
     * This value is stored once at construction, unlike the computed getter in the download button
     * unit.
     */
    override val category: String = "10003"

    var id by string()

    var groupid by string()

    var app_name by string()

    var apk_name by string()

    var ad_class by int()

    var ad_interact_type by int()

    var reserve_type by int()

    var case by int()

    var benefits_type by int()

    var operationid by string()

    var jump_type by int()
}
