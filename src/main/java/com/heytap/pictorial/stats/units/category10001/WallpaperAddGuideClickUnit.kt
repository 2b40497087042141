/*
 * Records a wallpaper_add_guide_click event in which type says which entry was tapped.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperAddGuideClickUnit : BaseStatUnit() {
    companion object {
        /* 点击类型 1：上拉空间入口； 2：添加壁纸入口； 3：上拉探索模式入口*/
        const val TYPE_PULL_SPACE_ENTRY = 1
        const val TYPE_ADD_WALLPAPER_ENTRY = 2
        const val TYPE_PULL_EXPLORE_MODE_ENTRY = 3
    }

    override val statId = "wallpaper_add_guide_click"

    override val category = "10001"

    /**
     * Set this from the TYPE_ constants, which run from 1 to 3. As a plain Int, it still accepts
     * any value.
     */
    var type: Int by int()
}
