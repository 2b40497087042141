/*
 * Declares the wallpaper_view_page_click event of category 10001, with five delegated fields and
 * six position codes in its companion.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperViewPageClickUnit : BaseStatUnit() {

    companion object {
        /**
         * The codes run from 1 to 6 without gaps, and are Int values like position.
         */
        const val POSITION_ADD = 1
        const val POSITION_ALL_SELECTED = 2
        const val POSITION_SINGLE_SELECTED = 3
        const val POSITION_SINGLE_PREVIEW = 4
        const val POSITION_LONG_CLICK = 5
        const val POSITION_DRAG_MOVE = 6
    }

    override val category = "10001"

    override val statId: String = "wallpaper_view_page_click"

    var case: Int by int()

    var content_id: String? by string()

    var position: Int by int()

    var total_num: Int by int()

    var referer: Int by int()
}
