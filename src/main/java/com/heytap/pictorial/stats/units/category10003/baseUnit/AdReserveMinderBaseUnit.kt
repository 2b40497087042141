/*
 * Abstract category 10003 stat unit whose fields are all string or int delegates, left for
 * subclasses to set.
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

import com.heytap.pictorial.stats.base.BaseStatUnit

abstract class AdReserveMinderBaseUnit: BaseStatUnit() {
    override val category: String = "10003"

    var notification_show_scenes by int()

    var notification_type by int()

    var id by string()

    /**
     * This is spelled groupId, while the other two category 10003 units in this package use
     * groupid.
     */
    var groupId by string()

    var adid by string()

    var image_type by int()

    var reserve_group_id by string()

    var reserve_pic_id by string()

    var notification_id by string()

    var notification_bind_type by int()

    var notification_bind_id by string()

    var app_name by string()

    var apk_name by string()

    var separat_notification_type by int()

    var custom_notifify by int()
}
