/*
 * Describes one statistics event, external_page_click in category 10001, whose integer and string
 * fields are held through the base unit's int() and string() delegates.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class AssistantScreenPagePririNex: BaseStatUnit() {
    companion object {
        const val STAT_ID = "external_page_click"
    }

    var show_from by int()

    /**
     * Returns the companion constant, so other code can read STAT_ID without creating an instance.
     */
    override val statId: String
        get() = STAT_ID

    override val category: String
        get() = "10001"

    var case by int()

    var column_id by string()
    var column_name by string()
    var group_id by string()

    var id by string()
}
