/*
 * Names the normal_adlog event; all other fields and behaviour come from BaseAdLogUnit.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.category10001.base.BaseAdLogUnit

class NormalAdLogUnit : BaseAdLogUnit() {

    companion object {
        /**
         * statId returns this constant, so the two always name the same event.
         */
        const val EVENT_ID = "normal_adlog"
    }

    override val statId: String
        get() = EVENT_ID
}
