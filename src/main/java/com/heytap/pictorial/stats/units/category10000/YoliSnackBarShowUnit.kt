/*
 * Binds BaseFrameLaterStatUnit to statId frame_later_show in category 10000 and declares no
 * properties of its own.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseFrameLaterStatUnit

class YoliSnackBarShowUnit : BaseFrameLaterStatUnit() {
    override val statId: String
        get() = "frame_later_show"

    override val category: String
        get() = "10000"
}
