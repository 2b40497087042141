/*
 * Wallpaper guide show event with a single referer string; although it sits in this package, its
 * category getter returns 10000.
 */
package com.heytap.pictorial.stats.units.category10005

import com.heytap.pictorial.stats.base.BaseStatUnit

class WallpaperGuideShowUnit : BaseStatUnit() {
    override val category: String get() = "10000"
    override val statId: String get() = "wallpaper_guide_show"
    var referer by string()
}
