/*
 * Stat unit with a fixed identifier and category, carrying two string fields and one integer
 * field.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class ActivityClickUnit : BaseStatUnit() {

    override val statId = "activity_click"
    override val category = "10001"

    var banner_id by string()
    var banner_url by string()
    var new_reminder by int()

}
