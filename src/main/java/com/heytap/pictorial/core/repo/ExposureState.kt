/*
 * Holds one item's exposure-tracking record: the item, how many times it was exposed and a
 * completion flag. Equality is by value over all three fields.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.core.bean.BasePictorialData

// note: 曝光打点数据类定义
class ExposureState(
    val data: BasePictorialData,
    var exposeCount: Int,
    var isCompletedFixed: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExposureState) return false
        if (data != other.data) return false
        if (exposeCount != other.exposeCount) return false
        if (isCompletedFixed != other.isCompletedFixed) return false
        return true
    }

    /**
     * Combines the same fields that equals compares, using a multiplier of 31, with the flag
     * counted as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + exposeCount.hashCode()
        result = 31 * result + if (isCompletedFixed) 1 else 0
        return result
    }

    override fun toString(): String =
        "exposeCount:$exposeCount\nisCompletedFixed:$isCompletedFixed\ndata:${data.toMinString()}\n"

    companion object {}
}
