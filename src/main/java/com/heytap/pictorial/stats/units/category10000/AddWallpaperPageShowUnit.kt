/*
 * Defines the add-wallpaper page show event; its category and stat id together match the
 * documented code 10000_add_wallpaper_page_show.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 添加壁纸页展示事件埋点
 * 埋点编码 10000_add_wallpaper_page_show
 */
class AddWallpaperPageShowUnit : BaseStatUnit() {
    var openfrom by string()
    var tab_name by string()
    var tab_num by string()
    override val category: String
        get() = "10000"

    override val statId: String
        get() = "add_wallpaper_page_show"
}
