/*
 * Describes a secondary service click in category 10001. Its id and category are constant getters,
 * and its name, link, position and area fields are delegated properties filled per click.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class CyviRixSecondaryServiceClickUnit : BaseStatUnit() {

    override val statId: String
        get() = "secondary_service_click"

    override val category: String
        get() = "10001"

    var name: String? by string()
    var url: String? by string()
    var position: Int by int()
    var adid: String? by string()
    /**
     * effective is an Int, not a Boolean, so it is set as a numeric code.
     */
    var effective: Int by int()
    var click_task_id: String? by string()
    var mag_area: Int by int()
    var page_scene: Int by int()
}
