/*
 * Describes a data usage stat event whose date and traffic fields are stored through the base
 * class's string delegates.
 */
package com.heytap.pictorial.stats.units.category10014

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 网络流量事件埋点
 */
class DataUsageUnit: BaseStatUnit() {
    override val statId: String
        get() = "data_usage_event"

    /**
     * Shares category "10014" with FilterUnit.
     */
    override val category: String
        get() = "10014"

    // 日期：20200601
    var date: String? by string()
    // 流量单位，b
    var traffic: String? by string()
}
