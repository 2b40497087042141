/*
 * Declares the picset_page_show event in category 10000, carrying picset_groupid, from_show_num
 * and case; its CASE_ constants repeat the values in GalleryFlowItemClickUnit but are defined
 * separately.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class GalleryFlowPageShowUnit : BaseStatUnit() {
    var picset_groupid by string()
    var from_show_num by string()
    var case by int()

    override val statId: String get() = EVENT_ID

    override val category: String get() = "10000"

    companion object {
        private const val EVENT_ID = "picset_page_show"
        const val CASE_LIGHT_SCREEN = 1
        const val CASE_SLIDE = 2
        const val CASE_IN_PAGE = 3
    }
}
