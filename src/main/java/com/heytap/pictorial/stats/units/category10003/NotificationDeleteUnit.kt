/*
 * Stat unit with a fixed statId of ad_reserveminder_delete and a category of 10003, carrying a
 * Long notification_id and an Int reason.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class NotificationDeleteUnit : BaseStatUnit() {

    override val statId: String
        get() = "ad_reserveminder_delete"
    override val category: String
        get() = "10003"

    var notification_id by long_()
    var reason by int_()
}
