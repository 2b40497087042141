/*
 * Declares the "return_show" stat unit in category "10000", with one int field, case, coded as
 * listed below.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class ReturnShowStat : BaseStatUnit() {
    override val statId: String get() = "return_show"
    override val category: String get() = "10000"
    /**
     * 页面来源，具体字段值分别是：
     *    1 引导卡片
     *    2 瀑布流
     *    3 搜索
     *    4 播放卡片
     *    5 设置
     *    6 画报推荐
     */
    var case by int()


}
