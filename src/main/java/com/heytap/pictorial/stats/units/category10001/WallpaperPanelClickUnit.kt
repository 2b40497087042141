package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/** 美化点击面板
 * @param id 图片id
 * @param groupId 组id
 * @param position 位置
 * @param type 点击类型
 */
class WallpaperPanelClickUnit : BaseStatUnit() {

    /**
     * Same event id and fields as WallpaperPanelClickUnitV10; only the base class differs.
     */
    override val category: String
        get() = "10001"

    override val statId: String
        get() = "wallpaper_panel_click"

    var id: String? by string()

    var groupId: String? by string()

    var position: Int by int()

    var type: Int by int()
}
