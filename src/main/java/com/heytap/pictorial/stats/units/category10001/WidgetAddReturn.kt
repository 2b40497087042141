/*
 * Describes the widget_add_return stat event in category 10001, with each field held through the
 * string() and int() delegates that BaseStatUnit supplies.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 返回widget点击数据
 */
class WidgetAddReturn: BaseStatUnit() {
    override val statId: String
        get() = "widget_add_return"
    override val category: String
        get() = "10001"
    var id: String? by string()
    var groupId: String? by string()
    var source by int()
    var click_type by int()
    var status_later_from by int()
    var status by int()
}
