/*
 * Marks an update icon click in category 10001; with no fields, only statId and category tell it
 * apart.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class CyviRixUpdateIconClickUnit : BaseStatUnit() {

    override val statId: String
        get() = "update_icon_click"

    override val category: String
        get() = "10001"
}
