/*
 * Defines the wallpaper_sub_show unit in category 10000, plus two entry-source constants; its
 * fields go through the string() and int_() delegates.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperSubShow : BaseStatUnit() {

    companion object {
        // 从运营推荐某一具体系列专题封面进入的取值
        val OPEN_FROM_OPERATION_SERIES_DETAIL = "4"

        /**
         * Like the constant above, this is a String, which matches the String? type of openfrom
         * rather than an Int field.
         */
        val OPEN_FROM_EXPLORE_CARD_SERIES_DETAIL = "5"

    }

    override val statId: String
        get() = "wallpaper_sub_show"

    override val category: String
        get() = "10000"

    var content_id: String? by string()

    var num: Int by int_()

    var openfrom: String? by string()

    var referer: Int by int_()

    var tab_name: String? by string()

    var tab_num: Int by int_()

    var content_type: String? by string()
}
