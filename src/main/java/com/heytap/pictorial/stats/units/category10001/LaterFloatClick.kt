/*
 * Defines the later_float_click event in category 10001, adding area, source and task id fields to
 * the float unit base.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.base.BaseFloatUnit

class LaterFloatClick : BaseFloatUnit() {

    var later_float_area by int_()
    var later_float_source by int_()
    var click_task_id by string()

    override val category: String
        get() = "10001"

    override val statId: String
        get() = "later_float_click"
}
