/*
 * Defers to the wrapped comparator, and only on a tie orders items by their id's entry in the
 * adapter's originalPositionMap: positions 3 and 7 put 3 first, and two unmapped items stay equal.
 */
package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.core.bean.SubscribeInfo

class RankTiebreakComparator(private val comparator: Comparator<SubscribeInfo>, private val adapter: SubscriptionMyAdapter) : Comparator<SubscribeInfo> {
    override fun compare(o1: SubscribeInfo?, o2: SubscribeInfo?): Int {
        val compare = comparator.compare(o1, o2)
        if (compare != 0) return compare
        // Items without a stored position go last
        val pos1 = adapter.originalPositionMap[o1?.id] ?: Int.MAX_VALUE
        val pos2 = adapter.originalPositionMap[o2?.id] ?: Int.MAX_VALUE
        return compareValues(pos1, pos2)
    }
}
