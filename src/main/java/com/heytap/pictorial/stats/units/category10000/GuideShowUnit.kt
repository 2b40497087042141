/*
 * Declares the guide_show event in category 10000, carrying scene and openfrom as strings and
 * duration as a long.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Description: 引导 - 引导页 曝光统计
 *
 */
class GuideShowUnit : BaseStatUnit() {

    var scene by string()
    var openfrom by string()
    var duration by long()

    override val statId: String get() = "guide_show"
    override val category: String get() = "10000"

}
