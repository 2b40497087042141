/*
 * Stat unit with a fixed category and identifier, and four string fields and one integer field
 * declared through base-class delegates.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class AddCalendarUnit : BaseStatUnit() {
    override val category = "10001"
    override val statId = "add_calendar"

    var adid by string()
    var senceid by string()
    var reserveid by string()
    var result by int()
    var reason by string()
}
