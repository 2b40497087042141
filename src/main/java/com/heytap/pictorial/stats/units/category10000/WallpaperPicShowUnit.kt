/*
 * Defines the wallpaper_pic_show unit in category 10000, with each field delegated to string() or
 * int_().
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperPicShowUnit : BaseStatUnit() {

    override val statId: String
        get() = "wallpaper_pic_show"

    override val category: String
        get() = "10000"

    var id: String? by string()

    var content_id: String? by string()

    var case: Int by int_()

    var referer: Int by int_()

    var tab_name: String? by string()

    /**
     * tab_num is a nullable String here, while the other wallpaper units declare it as Int.
     */
    var tab_num: String? by string()

}
