/*
 * Compares pictorial images by their seq values using compareValues, so nulls sort first.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 按seq升序排列
 */
class SeqOrderComparator : Comparator<BasePictorialData> {
    override fun compare(o1: BasePictorialData, o2: BasePictorialData): Int {
        return compareValues(o1.seq, o2.seq)
    }
}
