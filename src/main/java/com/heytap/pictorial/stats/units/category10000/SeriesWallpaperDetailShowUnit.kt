/*
 * Declares the "wallpaper_detail_show" stat unit in category "10000"; referer takes one of the
 * codes in the companion object.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class SeriesWallpaperDetailShowUnit : BaseStatUnit() {
    override val statId: String get() = "wallpaper_detail_show"
    override val category: String get() = "10000"

    var content_id by string()

    var pic_id by string()

    var referer by string()

    var stay_duration by string()

    /**
     * The codes are strings, not ints, so they can be assigned straight to the string referer
     * field; no code "3" is declared here.
     */
    companion object {
        //滑屏操作
        val REFER_SLIDE_OPERATION = "0"

        //页面返回
        val REFER_PAGE_BACK = "1"

        //探索卡片
        val REFER_SLIDE_EXPLORE_CARD = "2"

        //壁纸列表项
        val REFER_WALLPAPER_LIST_ITEM = "4"
    }
}
