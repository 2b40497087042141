/*
 * Only when the wrapped comparator returns 0 are items ordered newest first: with times 200 and
 * 100, compareValues(100, 200) returns -1, so the item with 200 comes first.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.core.bean.SubscribeInfo

class UpdateTimeTiebreakComparator(private val comparator: Comparator<SubscribeInfo>) : Comparator<SubscribeInfo> {
    override fun compare(o1: SubscribeInfo?, o2: SubscribeInfo?): Int {
        val compare = comparator.compare(o1, o2)
        if (compare != 0) return compare
        // Most recently updated first
        val t1 = o1?.latestUpdateTime ?: 0L
        val t2 = o2?.latestUpdateTime ?: 0L
        return compareValues(t2, t1)
    }
}
