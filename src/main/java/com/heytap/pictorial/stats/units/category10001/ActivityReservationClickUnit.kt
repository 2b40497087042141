/*
 * Stat unit with a fixed identifier and category, five string fields, one integer field and four
 * integer constants.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class ActivityReservationClickUnit : BaseStatUnit() {
    /**
     * The codes 1 to 4 are distinct, and no field in this class is assigned from them.
     */
    companion object {
        const val DOWNlOAD_NOW = 1
        const val DOWNlOAD_DELAY = 2
        const val DOWNlOAD_OUT = 3
        const val DOWNlOAD_OUTSIDE_DIALOG = 4
    }
    override val statId = "acti_reserve_panelclick"
    override val category = "10001"

    var adid by string()
    var sceneid by string()
    var reserveid by string()
    var apk_name by string()
    var download_task_id by string()
    var click_area by int()

}
