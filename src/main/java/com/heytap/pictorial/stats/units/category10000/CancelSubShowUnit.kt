/*
 * Declares a category 10000 statistics unit whose properties all delegate through string() or
 * long().
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class CancelSubShowUnit : BaseStatUnit() {

    override val statId: String = "cancel_sub_show"

    override val category: String = "10000"

    var id: String? by string()

    var groupid: String? by string()

    var polymer_id: String? by string()

    /**
     * The only Long in this unit, so the only long() delegate here.
     */
    var subscription_id: Long by long()

    var new_show_num: String? by string()
}
