/*
 * Declares the "search_text_show" stat unit in category "10000"; its fields are string or int
 * delegated properties, and case takes one of the listed source codes.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class SearchTextShowUnit : BaseStatUnit() {
    override val statId: String get() = "search_text_show"
    override val category: String get() = "10000"

    var id by string()

    var groupid by string()

    /**
     * 搜索页面唤起来源：
     * 1 引导卡片
     * 2 app图标
     * 3 瀑布流
     * 4 搜索
     * 5 通知栏
     * 6 快捷功能
     * 7 小程序
     */
    var case by int()

    var text_list by string()

    var adid by string()

    var effective by int()
}
