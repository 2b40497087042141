/*
 * Describes one column click event in category 10001. statId and category are fixed by getter
 * overrides, while the click's details are delegated properties that callers set on each instance.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class CyviRixColumnClickUnit : BaseStatUnit() {

    override val statId: String
        get() = "column_click"

    override val category: String
        get() = "10001"

    /**
     * Fields use int(), long() or string() delegates, so assignments go through the delegate
     * rather than a plain backing field; only string fields are nullable.
     */
    var case: Int by int()
    var id: Long by long()
    var name: String? by string()
    var subtitle: String? by string()
    var description: String? by string()
    var pool_id: String? by string()
    var url: String? by string()
    var position: Int by int()
    var type: String? by string()
    var button_type: Int by int()
    var scene: String? by string()
}
