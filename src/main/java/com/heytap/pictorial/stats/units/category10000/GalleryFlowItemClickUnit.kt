/*
 * Declares the picset_pic_click stats event under category 10001, unlike the 10000 of its package
 * siblings, with five string and two int properties.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class GalleryFlowItemClickUnit : BaseStatUnit() {
    var groupid by string()
    var from_show_num by string()
    var picid by string()
    var picset_id by string()
    var picset_groupid by string()
    var case by int()
    var num by int()

    /**
     * The id string is kept in the private EVENT_ID constant, and statId reads it from there.
     */
    override val statId: String get() = EVENT_ID

    override val category: String get() = "10001"

    companion object {
        private const val EVENT_ID = "picset_pic_click"
        const val CASE_LIGHT_SCREEN = 1
        const val CASE_SLIDE = 2
        const val CASE_IN_PAGE = 3
    }
}
