/*
 * Records a notice click in category 10001 through delegated fields for the notice, its position
 * and click area. The companion holds two named values.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class NoticeClickUnit : BaseStatUnit() {

    override val statId: String
        get() = "notice_click"

    override val category: String
        get() = "10001"

    var notice_id: String? by string()
    var notice_url: String? by string()
    var num: String? by string()
    var click_area: String? by string()
    var total: String? by string()
    var new_reminder: Int by int()

    /**
     * TEXT and CLOSE are plain vals equal to 0 and 1, but nothing here ties them to click_area,
     * which is a String.
     */
    companion object {
        val TEXT = 0
        val CLOSE = 1
    }
}
