/*
 * Names the normal_tracking event; all other fields and behaviour come from BaseTrackingUnit.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.category10001.base.BaseTrackingUnit

class NormalTrackingUnit : BaseTrackingUnit() {

    companion object {
        /**
         * statId returns this constant, so the two always name the same event.
         */
        const val EVENT_ID = "normal_tracking"
    }

    override val statId: String
        get() = EVENT_ID

}
