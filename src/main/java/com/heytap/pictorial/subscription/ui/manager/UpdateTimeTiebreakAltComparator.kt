/*
 * Wraps another comparator and breaks its ties by latestUpdateTime in descending order, with a
 * null item counted as time 0; for example, 200 sorts before 100, which sorts before a null item.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.core.bean.SubscribeInfo

class UpdateTimeTiebreakAltComparator(private val comparator: Comparator<SubscribeInfo>) : Comparator<SubscribeInfo> {
    override fun compare(o1: SubscribeInfo?, o2: SubscribeInfo?): Int {
        val compare = comparator.compare(o1, o2)
        if (compare != 0) return compare
        // Most recently updated first
        val t1 = o1?.latestUpdateTime ?: 0L
        val t2 = o2?.latestUpdateTime ?: 0L
        return compareValues(t2, t1)
    }
}
