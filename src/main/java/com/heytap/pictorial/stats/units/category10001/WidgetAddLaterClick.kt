/*
 * Declares the widget_addlater_click event of category 10001. It matches widget_addbar_click
 * except that status_later_from takes the place of status.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class WidgetAddLaterClick : BaseStatUnit() {

    override val category = "10001"

    override val statId = "widget_addlater_click"

    var id: String? by string()

    var groupId: String? by string()

    var source: Int by int()

    var click_type: Int by int()

    var status_later_from: Int by int()
}
