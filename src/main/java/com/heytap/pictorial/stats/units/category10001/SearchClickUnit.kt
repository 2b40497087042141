/*
 * Declares the search_click stat unit in category 10001, with two string fields set through
 * BaseStatUnit delegates.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class SearchClickUnit : BaseStatUnit() {

    override val statId: String = "search_click"

    override val category: String = "10001"

    //查询字符串
    var case by string()

    //app名称
    var app_source by string()
}
