package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 10001_guide_page_click
 * 中导页点击兴趣 图片列表上窗后，点击上窗上的按钮时的统计
 *
 * @property button Int 点击按钮 1：跳过； 2:完成
 */
class InterestGuideClickUnit : BaseStatUnit() {

    /**
     * 1 means skip and 2 means done; no constants are defined here.
     */
    var button by int_()
    override val statId: String = "guide_page_click"
    override val category: String = "10001"
}
