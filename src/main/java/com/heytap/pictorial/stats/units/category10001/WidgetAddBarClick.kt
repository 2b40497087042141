/*
 * Declares the widget_addbar_click event of category 10001. It shares four fields with
 * widget_addlater_click and adds status.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WidgetAddBarClick : BaseStatUnit() {

    override val category = "10001"

    override val statId = "widget_addbar_click"

    var id: String? by string()

    var groupId: String? by string()

    var source: Int by int()

    var click_type: Int by int()

    var status: Int by int()
}
