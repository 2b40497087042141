/*
 * Defines the update_icon_show event in category 10000, with no fields of its own.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class CyviRixUpdateShow : BaseStatUnit() {
    override val statId: String get() = "update_icon_show"
    override val category: String get() = "10000"
}
