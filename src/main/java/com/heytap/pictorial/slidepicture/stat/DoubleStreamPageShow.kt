/*
 * Declares the slideflow_page_show stat unit under category 10000; each property is stored through
 * a typed delegate from BaseStatUnit, so assigning one sets that field of the event.
 */
package com.heytap.pictorial.slidepicture.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

class DoubleStreamPageShow: BaseStatUnit() {
    override val statId: String = "slideflow_page_show"

    override val category: String = "10000"

    var channel_id by string()

    var channel_name by string()

    var refer by int()

    var from_picid by string()

    var from_show_num by string()

    var status by int()

    var loading_duration: Long by long()

    var stay_duration: Long by long()

    var from_groupid by string()

    var transparent by string()
}
