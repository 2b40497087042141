/*
 * Category 10003 stat unit reported under id slide_for_click, carrying one integer case field.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class SlideForPririNex : BaseStatUnit() {
    override val category: String
        get() = "10003"
    override val statId: String
        get() = "slide_for_click"
    var case: Int by int()
}
