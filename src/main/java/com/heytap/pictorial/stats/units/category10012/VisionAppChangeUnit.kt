/*
 * Describes the statistics event sent when a component changes, such as being added or deleted,
 * with id visionapp_change in category 10012.
 */
package com.heytap.pictorial.stats.units.category10012

import com.heytap.pictorial.stats.base.BaseStatUnit

/*************************************************************************
 *
 * Description: 组件产生变化时的统计事件，包括添加删除等
 *
 **************************************************************************/
class VisionAppChangeUnit : BaseStatUnit() {
    override val statId: String
        get() = "visionapp_change"
    override val category: String
        get() = "10012"

    var result: Int by int()
    /**
     * add_type and delete_type are separate Int codes, and no constants for them are defined here.
     */
    var add_type: Int by int()
    var delete_type: Int by int()
}
