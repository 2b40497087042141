/*
 * Describes a cancel-subscription click as the stat "cancel_sub_click" in category 10001.
 * subscription_id is delegated as a long and new_show_num as a string.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class CancelSubClickUnit : BaseStatUnit() {
    override val statId: String = "cancel_sub_click"
    override val category: String = "10001"

    var id by string()
    var groupid by string()
    var polymer_id by string()
    var subscription_id by long()
    var click_area by int()
    var new_show_num by string()

}
