/*
 * Describes the push_guide_show event in category 10000, which carries a single duration field
 * held as a long.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class PushGuideShowStatUnit : BaseStatUnit() {
    override val statId: String = "push_guide_show"
    override val category: String = "10000"

    var duration by long_()
}
