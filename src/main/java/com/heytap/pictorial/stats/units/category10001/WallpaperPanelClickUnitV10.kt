/*
 * Has the same statId, category and fields as WallpaperPanelClickUnit, but extends BaseStatUnitV10
 * instead of BaseStatUnit.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.BaseStatUnitV10

class WallpaperPanelClickUnitV10 : BaseStatUnitV10() {

    override val category: String
        get() = "10001"

    override val statId: String
        get() = "wallpaper_panel_click"

    var id: String? by string()

    var groupId: String? by string()

    var position: Int by int()

    var type: Int by int()
}
