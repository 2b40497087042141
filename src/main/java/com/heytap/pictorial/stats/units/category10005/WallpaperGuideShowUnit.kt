package com.heytap.pictorial.stats.units.category10005

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Uses category "10000", not the "10005" shared by the other units in this package.
 */
class WallpaperGuideShowUnit : BaseStatUnit() {
    override fun getCategory(): String = "10000"
    override fun getStatId(): String = "wallpaper_guide_show"
    var referer by string()
}
