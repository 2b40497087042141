package com.heytap.pictorial.stats.units.category10004

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Reports a state under stat id "home_activity" in category 10004.
 */
class FirstSlideTypeStateUnit : BaseStatUnit() {
    override fun getStatId(): String = "home_activity"
    override fun getCategory(): String = "10004"

    var state by int()
}
