/*
 * Declares the "search_show" stat unit in category "10000"; both fields, case and app_source, are
 * delegated string properties.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class SearchShowUnit : BaseStatUnit() {
    override val statId: String get() = "search_show"
    override val category: String get() = "10000"

    // 搜索页面唤醒来源
    var case by string()

    // app 唤起地址
    var app_source by string()
}
