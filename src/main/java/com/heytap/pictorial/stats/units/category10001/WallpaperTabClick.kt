/*
 * Declares the wallpaper_tab_click event of category 10001, which carries a tab name and an Int
 * tab number.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperTabClick: BaseStatUnit() {

    override val category = "10001"

    override val statId: String = "wallpaper_tab_click"

    var tab_name: String? by string()

    var tab_num: Int by int()
}
