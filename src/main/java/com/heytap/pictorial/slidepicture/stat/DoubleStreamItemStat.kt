/*
 * Describes the matching picture-show record, with its own statId and category and the same fields
 * as the click record except click_area and mode.
 */
package com.heytap.pictorial.slidepicture.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

class DoubleStreamItemStat : BaseStatUnit() {

    override val statId: String = "slideflow_pic_show"

    override val category: String = "10000"

    var channel_id: String? by string()
    var channel_name: String? by string()
    var num: Int by int()
    var position: Int by int()
    var pages: Int by int()
    var is_recommend_ad_mix: Int by int()
    var requestid: String? by string()
    var parevtid: String? by string()
    /**
     * score is the only Double field, and it is backed by the double() delegate.
     */
    var score: Double by double()
    var pic_id: String? by string()
    var pic_groupid: String? by string()
    var pictype: Int by int()
    var transparent: String? by string()
    var picset_id: String? by string()
    var picset_groupid: String? by string()
}
