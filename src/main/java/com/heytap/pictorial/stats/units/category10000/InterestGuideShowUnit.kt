/*
 * Stat unit reported with id guide_page_show under category 10000; it adds no fields of its own.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class InterestGuideShowUnit : BaseStatUnit() {
    override val statId: String = "guide_page_show"

    override val category: String = "10000"

}
