/*
 * Defines the close_guide_show event in category 10000, with a long duration and string scene and
 * openFrom fields.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class CloseGuideShowStatUnit : BaseStatUnit() {

    override val statId: String
        get() = "close_guide_show"

    override val category: String
        get() = "10000"

    var duration by long_()
    var scene by string()
    var openFrom by string()

}
