/*
 * Describes one subscribe event as a BaseStatUnit. Each property is declared through the long_(),
 * int_() or string() delegate, and the unit reports the fixed category 10001 with statId
 * subscribe.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SubscribeColumnUnit : BaseStatUnit() {

    var subscription_id: Long by long_()
    var id: String? by string()
    var groupid: String? by string()
    var column_id: Long by long_()
    var subscribe_type: Int by int_()
    var scene: Int by int_()
    var case: Int by int_()
    var new_show_num: String? by string()
    var transparent: String? by string()
    var column_type: Int by int_()
    var obTransparent: String? by string()

    override val category: String
        get() = "10001"

    override val statId: String
        get() = "subscribe"
}
