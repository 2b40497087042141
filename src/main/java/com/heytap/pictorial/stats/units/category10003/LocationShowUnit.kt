/*
 * Stat unit with a fixed statId of location_show and a category of 10003, carrying scene, status,
 * ad and apk fields.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class LocationShowUnit : BaseStatUnit() {
    override val statId: String
        get() = "location_show"
    override val category: String
        get() = "10003"

    var sceneid by string()
    var show_status by int_()
    var adid by string()//adid参数
    var apk_name by string()
    /**
     * The values 0 and 1 are named for whether an ad was exposed.
     */
    companion object{
        const val AD_EXPOSE = 0
        const val NO_AD_EXPOSE = 1
    }
}
