/*
 * Home activity stat event under category 10004, carrying a single integer state field.
 */
package com.heytap.pictorial.stats.units.category10004

import com.heytap.pictorial.stats.base.BaseStatUnit

class FirstSlideTypeStateUnit : BaseStatUnit() {
    override val statId: String get() = "home_activity"
    override val category: String get() = "10004"

    var state by int()
}
