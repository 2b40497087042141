/*
 * Swapped compareValues arguments give descending showPriority order; non-BaseImageOperation
 * elements fail the cast.
 */
package com.heytap.pictorial.operation._pojo

class ShowPriorityComparatorForSortedList<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o2 as BaseImageOperation).showPriority, (o1 as BaseImageOperation).showPriority)
    }
}
