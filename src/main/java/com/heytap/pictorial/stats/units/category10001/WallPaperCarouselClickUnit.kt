/*
 * Records a wallpaper_manage_click event whose only payload is case, the integer click position.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 壁纸管理点击事件
 * @param case 位置
 */
class WallPaperCarouselClickUnit : BaseStatUnit() {
    override val statId = "wallpaper_manage_click"

    override val category = "10001"

    var case: Int by int()
}
