/*
 * Compares configs by opConfig orderNum in ascending order, placing a null opConfig or orderNum
 * ahead of every number.
 */
package com.heytap.pictorial.core.vm.slidepit

import com.heytap.pictorial.core.bean.SlidePitConfig

class SlidePitOrderNumSecondaryComparator : Comparator<SlidePitConfig> {
    override fun compare(
        o1: SlidePitConfig,
        o2: SlidePitConfig
    ): Int {
        return compareValues(
            o1.opConfig?.orderNum,
            o2.opConfig?.orderNum
        )
    }
}
