/*
 * Describes the click event on the guide page for adding a component. It is reported under id
 * visionapp_add_guide_click in category 10012 and carries four fields.
 */
package com.heytap.pictorial.stats.units.category10012

import com.heytap.pictorial.stats.base.BaseStatUnit

/*************************************************************************
 *
 * Description: 引导添加组件页时的点击事件
 *
 **************************************************************************/
class VisionAppAddGuideClickUnit : BaseStatUnit() {
    override val statId: String
        get() = "visionapp_add_guide_click"
    override val category: String
        get() = "10012"

    /**
     * Each field below is read and written through the int() or string() delegate rather than its
     * own backing field.
     */
    var business_category: Int by int()
    var case: Int by int()
    var openfrom: String? by string()
    var action: Int by int()
}
