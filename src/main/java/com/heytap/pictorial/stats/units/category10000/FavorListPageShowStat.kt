/*
 * Defines the favor_listpage_show record in category 10000, with int fields for page type, refer,
 * status and count, and a long stay duration.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class FavorListPageShowStat : BaseStatUnit() {
    override val statId: String
        get() = "favor_listpage_show"

    override val category: String
        get() = "10000"

    var pagetype by int()
    var refer by int()
    var status by int()
    var num by int()
    var stay_duration by long()


    /**
     * Two Int constants, 0 and 1, that can be read without an instance.
     */
    companion object {

        const val PAGE_TYPE_CENTER: Int = 0
        const val PAGE_TYPE_MY: Int = 1
    }
}
