/*
 * Defines the activity show event as a stat unit; way and new_reminder use the base int_()
 * delegate, and the other two properties use string().
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * 活动展示
 * 埋点统计编码：10000_activity_show
 */
class ActivityShowUnit : BaseStatUnit() {
    var way by int_()
    var banner_id by string()
    var banner_url by string()
    var new_reminder by int_()

    override val category: String
        get() = "10000"


    override val statId: String
        get() = "activity_show"
}
