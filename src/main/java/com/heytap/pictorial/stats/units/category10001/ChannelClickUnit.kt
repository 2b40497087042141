/*
 * Describes the channel_click stat event in category 10001, keeping its channel fields as
 * delegated properties on BaseStatUnitV10.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.BaseStatUnitV10

class ChannelClickUnit  : BaseStatUnitV10() {
    override val statId: String
        get() = "channel_click"
    override val category: String
        get() = "10001"

    var channel_name by string()
    var channel_id by int()
    var position by int()
    var type by int()
    var status by string()
}
