/*
 * Defines the enter-media-page stat event. Unlike the other units here, it builds on
 * BaseStatUnitV10 rather than BaseStatUnit. Its fields identify the opened item, its group and
 * picture, and its category and status, along with the source and referer values.
 */
package com.heytap.pictorial.stats.units.category10005

import com.heytap.pictorial.stats.units.BaseStatUnitV10

class EnterMediaPageUnit: BaseStatUnitV10(){
    override val category: String get() = "10005"
    override val statId: String get() = "enter_media_page"

    var id by string()
    var group_id by string()
    var pic_id by string()
    var mediaCategory by int()
    var status by int()
    // 用来跟其他页面打点关联
    var source by string()
    var transparent by string()
    var referer by string()
    var is_recommend_ad_mix by int()
}
