/*
 * Declares the wallpaper_sub_click event of category 10001, with seven delegated fields and
 * companion constants whose types match type and openfrom.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperSubClick : BaseStatUnit() {

    companion object {
        /**
         * These Int codes run from 1 to 4 and then from 8 to 10, with no constant for 5 to 7.
         */
        const val TYPE_BIG_PICTURE = 1
        const val TYPE_TAB_CLICK = 2
        const val TYPE_HORIZONTAL_SLIDING = 3
        const val TYPE_INTRODUCE_CLICK = 4
        const val TYPE_FROM_NEW_WALLPAPER = 8
        const val TYPE_FIND_MORE_CLICK = 9
        const val TYPE_TOP_CLICK = 10
        /**
         * These are plain vals rather than const, and are Strings like openfrom.
         */
        val OPEN_FROM_OPERATION_SERIES_DETAIL = "4"//来源：运营系列详情
        val OPEN_FROM_EXPLORE_CARD_SERIES_DETAIL = "5"//来源：探索卡片系列详情
    }

    override val category: String = "10001"

    override val statId: String = "wallpaper_sub_click"

    var content_id: String? by string()

    var num: Int by int()

    var openfrom: String? by string()

    var referer: Int by int()

    var type: Int by int()

    var tab_name: String? by string()

    var tab_num: Int by int()

}
