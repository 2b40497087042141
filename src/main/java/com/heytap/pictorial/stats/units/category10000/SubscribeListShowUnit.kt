/*
 * Describes the subscribe_list_show event in category 10000. It records a column, its type, the
 * referrer and a duration, each through BaseStatUnit delegates.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class SubscribeListShowUnit : BaseStatUnit() {

    var column_id by long()
    var refer by int()
    var column_type: String? by string()
    var duration by long()

    override val category: String get() {
        return "10000"
    }

    override val statId: String get() {
        return "subscribe_list_show"
    }
}
