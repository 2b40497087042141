/*
 * Names the frame_later_show event in category 10000; it declares no fields of its own, so its
 * payload comes only from its base class.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseFrameLaterStatUnit

class FrameLaterShowStatUnit : BaseFrameLaterStatUnit() {
    override val statId: String get() = "frame_later_show"
    override val category: String get() = "10000"

    companion object {
        const val FRAME_STYLE_BAR = 1
        const val FRAME_STYLE_DIALOG = 2
    }
}
