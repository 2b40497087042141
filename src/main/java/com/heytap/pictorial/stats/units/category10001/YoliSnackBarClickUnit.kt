/*
 * Describes the frame_later_click event in category 10001 on BaseFrameLaterStatUnit, adding a
 * string status and an int status_later_from.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseFrameLaterStatUnit

class YoliSnackBarClickUnit: BaseFrameLaterStatUnit() {

    override val category: String
        get() = "10001"
    override val statId: String
        get() ="frame_later_click"
    var status: String? by string()
    var status_later_from by int()
}
