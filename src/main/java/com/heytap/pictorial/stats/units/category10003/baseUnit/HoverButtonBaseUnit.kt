/*
 * Declares the fields shared by hover-button statistics. The category is fixed to "10003", and
 * statId is not overridden here.
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class HoverButtonBaseUnit : BaseStatUnit() {
    override val category: String get() = "10003"

    var ad_class by int_()
    var id by string()
    var groupid by string()
    var url by string()
    var app_name by string()
    var apk_name by string()
    var adid by string() //广告ID
    var  show_type by int_()
}
