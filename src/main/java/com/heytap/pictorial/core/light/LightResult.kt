/*
 * Carries the first two chosen items together with the full list they were taken from.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.core.bean.BasePictorialData

data class LightResult(
    /**
     * 第一个点
     */
    var data1: BasePictorialData?,
    /**
     * 第二个点
     */
    var data2: BasePictorialData?,
    /**
     * 原始数列数据
     */
    var retList: List<BasePictorialData>
) {
    /**
     * 灯塔中产生的stub
     */
    var stubbed: Boolean = false

    /**
     * Resets both slots from the list's first two entries, null where the list is shorter, and
     * returns this same instance.
     */
    fun replaceList(list: List<BasePictorialData>): LightResult {
        data1 = list.getOrNull(0)
        data2 = list.getOrNull(1)
        retList = list
        return this
    }
}
