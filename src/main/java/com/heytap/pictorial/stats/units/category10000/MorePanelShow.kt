package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Shares the event id "more_panel_show" and category "10000" with MorePanelShowUnit but extends
 * BaseStatUnit rather than BaseStatUnitV10.
 */
class MorePanelShow : BaseStatUnit() {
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
