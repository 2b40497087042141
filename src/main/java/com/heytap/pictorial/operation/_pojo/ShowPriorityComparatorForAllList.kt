/*
 * Sorts by showPriority, highest first, by swapping arguments; elements other than
 * BaseImageOperation make the cast throw.
 */
package com.heytap.pictorial.operation._pojo

class ShowPriorityComparatorForAllList<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o2 as BaseImageOperation).showPriority, (o1 as BaseImageOperation).showPriority)
    }
}
