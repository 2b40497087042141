/*
 * Orders pictorial images by seq ascending through compareValues; getImagesByCardType sorts with
 * it.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData

class SeqOrderComparator2 : Comparator<BasePictorialData> {
    override fun compare(o1: BasePictorialData, o2: BasePictorialData): Int {
        return compareValues(o1.seq, o2.seq)
    }
}
