/*
 * Stat unit later_float_show in category 10000, built on BaseFloatUnit and adding a source code
 * and a nullable clicked task id.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.units.base.BaseFloatUnit

class LaterFloatShowUnit : BaseFloatUnit() {
    override val category: String
        get() = "10000"

    override val statId: String
        get() = "later_float_show"
    var later_float_source: Int by int()
    var click_task_id: String? by string()
}
