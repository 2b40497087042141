/*
 * Describes the picset_pic_show statistic event in category 10000; the base unit's string() and
 * int_() delegates back each property, which callers set before reporting.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class GalleryFlowItemShowUnit : BaseStatUnit() {
    override val statId: String
        get() = STAT_ID
    override val category: String
        get() = "10000"
    var groupid by string()
    var from_show_num by string()
    var picid by string()
    var picset_id by string()
    var picset_groupid by string()
    var case by int_()
    var num by int_()

    companion object {
        // Kept as a constant so other code can name this event without an instance; statId returns
        // it.
        const val STAT_ID = "picset_pic_show"
    }
}
