/*
 * Sorts slide configs ascending by opConfig orderNum; a missing opConfig or orderNum sorts before
 * any number.
 */
package com.heytap.pictorial.core.vm.slidepit

import com.heytap.pictorial.core.bean.SlidePitConfig

class SlidePitOrderNumComparator: Comparator<SlidePitConfig> {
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
