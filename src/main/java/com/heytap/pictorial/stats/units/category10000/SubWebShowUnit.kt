/*
 * Describes the sub_web_show statistics event in category 10000. It carries a content id and an
 * integer referer, both stored through the string() and int() delegates of BaseStatUnit.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class SubWebShowUnit : BaseStatUnit() {

    override val statId = "sub_web_show"
    override val category = "10000"

    var content_id: String? by string()
    /**
     * The type is inferred from int(). The field takes one of the REFERER_ codes below.
     */
    var referer by int()

    /**
     * The referer codes run from 1 to 10. They are plain val rather than const val, so each read
     * goes through the companion object.
     */
    companion object {
        //发现 1
        val REFERER_DISCOVERY = 1

        //申请 2
        val REFERER_APPLING = 2

        //历史 3
        val REFERER_HISTORY = 3

        //其他 4
        val REFERER_OTEHER = 4

        //滑屏 5
        val REFERER_SLIDE = 5

        //精选 6
        val REFERER_SELECTION = 6

        //系列 点击
        val REFERER_SERIES_WALLPAPER_DETAIL = 7

        //系列 显示
        val REFERER_SERIES_WALLPAPER_PREVIEW = 8

        // 发现页系列卡片
        val REFERER_EXPLORE_CARD_TO_SERIES_DETAIL = 9

        //滑屏系列推广
        val REFERER_SLIDE_OPERATIION_TO_SERIES_DETAIL = 10
    }
}
