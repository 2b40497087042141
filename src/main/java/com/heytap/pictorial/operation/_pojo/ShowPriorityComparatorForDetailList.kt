/*
 * Sorts by showPriority in descending order; every element is cast to BaseImageOperation, so other
 * types throw.
 */
package com.heytap.pictorial.operation._pojo

class ShowPriorityComparatorForDetailList<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o2 as BaseImageOperation).showPriority, (o1 as BaseImageOperation).showPriority)
    }
}
