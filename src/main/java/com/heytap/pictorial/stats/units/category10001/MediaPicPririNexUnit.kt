/*
 * Reports media_pic_click under category 10001 on a media home base unit, adding one string field.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseMediaHomeStatUnit

class MediaPicPririNexUnit: BaseMediaHomeStatUnit() {
    override val statId = "media_pic_click"
    override val category = "10001"

    var clickPosition by string() // 点击入口
}
