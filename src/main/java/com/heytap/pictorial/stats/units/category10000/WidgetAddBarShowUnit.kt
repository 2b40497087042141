/*
 * Declares widget_addbar_show in category 10000 with the same three fields as
 * WidgetAddLaterShowUnit; only statId tells the two apart.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 小部件添加条曝光
 */
class WidgetAddBarShowUnit : BaseStatUnit() {
    override val statId = "widget_addbar_show"

    override val category = "10000"

    /**
     * 皮肤ID
     */
    var id: String? by string()

    /**
     * 皮肤组ID
     */
    var groupId: String? by string()

    /**
     * 皮肤来源
     */
    var source: Int by int_()
}
