/*
 * Defines the star event in category 10001, which carries a long subscription_id, the strings
 * group_id and id, and the integers scene and star_type.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class StarSubscribeUnit : BaseStatUnit() {
    override val statId: String
        get() = "star"

    override val category: String
        get() = "10001"

    var subscription_id by long()
    var group_id by string()
    var id by string()
    var scene by int()
    var star_type by int()
}
