/*
 * Orders pictorial data by seq in ascending order using compareValues.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData

import java.util.Comparator

class SeqComparator1<T> : Comparator<BasePictorialData?> {
    /**
     * Both elements must be non-null; a null element makes !! throw a NullPointerException.
     */
    override fun compare(o1: BasePictorialData?, o2: BasePictorialData?): Int =
        compareValues(o1!!.seq, o2!!.seq)
}
