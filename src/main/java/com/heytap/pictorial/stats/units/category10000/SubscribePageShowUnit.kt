/*
 * Describes the subscribe_page_show event in category 10000. It records the referrer, two counts
 * and a duration through BaseStatUnit delegates, and its statId and category are fixed getters.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class SubscribePageShowUnit : BaseStatUnit() {

    var refer by int()
    var num by int()
    var starnum by int()
    var duration by long()

    override val category: String get() {
        return "10000"
    }

    override val statId: String get() {
        return "subscribe_page_show"
    }

    /**
     * These are the values for refer, from 0 to 5, one per entry path. Because they are const val,
     * each use is inlined at compile time.
     */
    companion object {
        const val REFER_PULL_SPACE_ENTER = 0
        const val REFER_SUBSCRIBE_MANAGER_TOP_PAGE_ENTER = 1
        const val REFER_SUBSCRIBE_MANAGER_SECONDARY_BACK = 2
        const val REFER_TOP_BANNER_NOTIFICATION_ENTER = 3
        const val REFER_DETAIL_TOP_CATEGORY_CLICK_REGION_ENTER = 4
        const val REFER_USER_CENTER_ENTER = 5
    }
}
