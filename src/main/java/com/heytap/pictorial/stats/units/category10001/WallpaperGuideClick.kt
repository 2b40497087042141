/*
 * Records a wallpaper_guide_click event with a nullable string referer and an integer case, both
 * delegated properties from BaseStatUnit.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 解锁壁纸安全区引导点击
 * @param referer 引用来源
 * @param case 点击类型
 */
class WallpaperGuideClick : BaseStatUnit() {

    override val category: String
        get() = "10001"

    override val statId: String
        get() = "wallpaper_guide_click"

    var referer: String? by string()

    var case: Int by int()
}
