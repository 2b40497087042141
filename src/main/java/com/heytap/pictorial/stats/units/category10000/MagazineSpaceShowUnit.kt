/*
 * Declares the magazine_space_show statistic in category 10000, with way, style and three
 * durations stored through BaseStatUnit delegates.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 杂志铺空间展示
 */
class MagazineSpaceShowUnit : BaseStatUnit() {

    override val statId: String = "magazine_space_show"

    override val category: String = "10000"

    var way: Int by int()

    var style: Int by int()

    var stay_duration: Long by long()

    var load_duration: Long by long()

    var activity_load_duration: Long by long()

    companion object {
        // These are codes for style. The Int field does not restrict style to these three values.
        const val DEFAULT_STYLE = 1
        const val EXPLORE_STYLE = 2
        const val FOLD_DISPLAY_STYLE = 3
    }
}
