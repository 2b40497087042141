/*
 * Sorts pictorial data newest first by passing o2 before o1 to compareValues on updateTime.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.core.bean.BasePictorialData

import kotlin.comparisons.compareValues

/**
 * description 降序比较[BasePictorialData]的[BasePictorialData.updateTime]值
 */
internal class UpdateTimeComparator : Comparator<BasePictorialData> {

    override fun compare(o1: BasePictorialData, o2: BasePictorialData): Int {
        // Equal times give zero, so a stable sort keeps their order.
        return compareValues(o2.updateTime, o1.updateTime)
    }

}
