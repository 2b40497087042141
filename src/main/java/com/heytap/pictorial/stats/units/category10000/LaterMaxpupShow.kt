/*
 * Stat unit later_maxpup_show in category 10000, adding no fields beyond those of BaseFloatUnit.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.units.base.BaseFloatUnit

class LaterMaxpupShow:BaseFloatUnit() {
    override val statId: String
        get() = "later_maxpup_show"

    override val category: String
        get() = "10000"
}
