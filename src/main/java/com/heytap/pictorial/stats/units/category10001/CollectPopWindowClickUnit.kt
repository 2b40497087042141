/*
 * Describes one popup-window click event, filed under category 10001 with event id
 * act_window_click; its fields are held through string and int delegates from the base stat class.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class CollectPopWindowClickUnit : BaseStatUnit() {
    companion object {
        /**
         * Codes meant for click_area, going by the shared prefix: confirm is 0 and close is 1.
         */
        const val CLICK_AREA_CONFIRM = 0
        const val CLICK_AREA_CLOSE = 1
    }

    var id by string()
    var groupid by string()
    var activity_id by string()
    var cards_id by string()
    var type by int_()
    var click_area by int_()
    var new_show_num by string()

    override val category: String
        get() {
            return "10001"
        }

    override val statId: String
        get() {
            return "act_window_click"
        }
}
