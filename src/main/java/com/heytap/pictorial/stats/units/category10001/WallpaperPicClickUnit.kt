/*
 * Declares the wallpaper_pic_click event of category 10001. Each field is read and written through
 * the string() or int() delegate, and tab_num is a nullable String here.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperPicClickUnit: BaseStatUnit() {

    override val category = "10001"

    override val statId: String = "wallpaper_pic_click"

    var id: String? by string()

    var content_id: String? by string()

    var case: Int by int()

    var referer: Int by int()

    var tab_name: String? by string()

    var tab_num: String? by string()
}
