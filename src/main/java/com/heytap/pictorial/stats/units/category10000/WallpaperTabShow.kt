/*
 * Defines the wallpaper_tab_show unit in category 10000, which carries only a tab name and an Int
 * tab number.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperTabShow : BaseStatUnit() {

    override val statId: String
        get() = "wallpaper_tab_show"

    override val category: String
        get() = "10000"

    var tab_name: String? by string()

    var tab_num: Int by int_()
}
