/*
 * Defines the moreflow_pic_click event in category 10001, whose fields are property delegates
 * built by string(), int() and double().
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.BaseStatUnitV10

class MoreflowPicClick : BaseStatUnitV10() {

    override val category: String = "10001"

    /**
     * Unlike category, statId is a getter that runs on each read, but it always returns the same
     * constant.
     */
    override val statId: String
        get() = "moreflow_pic_click"

    var from_picid by string()

    var num by int()

    var position by int()

    var pages by int()

    var pic_id by string()

    var pic_groupid by string()

    var pictype by int()

    var transparent by string()

    var is_recommend_ad_mix by int()

    var requestId by string()

    var parevtid by string()

    var score by double()

    var click_area by string()

    var mode by int()

    var picset_id by string()

    var picset_groupid by string()

}
