package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.units.BaseStatUnitV10

/**
 * Same event id, category and fields as MorePanelShow, but built on BaseStatUnitV10.
 */
class MorePanelShowUnit : BaseStatUnitV10() {
    override val statId: String = "more_panel_show"
    override val category: String = "10000"

    /**
     * 咪图id
     */
    var id by string()

    /**
     * 图组id
     */
    var groupid by string()

    /**
     * 案例 0栏栏 1图片 2视频 3合作店铺主页 4开发者 5开发者店铺主页
     */
    var case by int()

    /**
     * 0 不支持点击 1 支持点击
     */
    var search_same by int()

    var url by string()

    /**
     * 0 正常图片 1 审核通过1080440 2 审核未通过1080441
     */
    var reason by int()

}
