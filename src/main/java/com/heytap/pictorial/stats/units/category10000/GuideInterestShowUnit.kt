/*
 * Declares the guide_guide_interest_show event in category 10000, with duration and id held as
 * longs and show_num and type as ints.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Description: 引导 - 兴趣引导 曝光统计
 *
 */
class GuideInterestShowUnit : BaseStatUnit() {

    var duration by long()
    var show_num by int()
    var type by int()
    var id by long()

    override val statId: String get() = "guide_guide_interest_show"
    override val category: String get() = "10000"

}
