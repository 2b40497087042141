/*
 * Defines the keep_browser_show event in category 10000, linking the viewed image to its source
 * image, with an int status and a long duration.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class DetailContinueReadShowUnit : BaseStatUnit() {

    companion object {
        const val SHOW_FOLD = 0 //当前状态是折叠
        const val SHOW_EXPAND = 1 //当前状态是展开
    }

    override val statId: String
        get() = "keep_browser_show"

    override val category: String
        get() = "10000"

    var id by string()        //浏览的图片id
    var groupid by string()   //浏览的图片对用的专辑groupId
    var browser_id by string()        //浏览的源图片id
    var browser_groupid by string()
    /**
     * Set to one of the companion codes: 0 for folded, 1 for expanded.
     */
    var status by int_()
    var duration by long_()

}
