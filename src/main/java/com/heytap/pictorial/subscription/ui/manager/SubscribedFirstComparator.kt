package com.heytap.pictorial.subscription.ui.manager

import com.heytap.pictorial.core.bean.SubscribeInfo

class SubscribedFirstComparator : Comparator<SubscribeInfo> {
    // Items with subscribe status 2 sort before the rest
    override fun compare(o1: SubscribeInfo?, o2: SubscribeInfo?): Int {
        // Arguments are swapped so that true (status 2) sorts first; a null item counts as not
        // subscribed.
        return compareValues(o2?.subscribeStatus == 2, o1?.subscribeStatus == 2)
    }
}
