package com.heytap.pictorial.cyvirix

import com.heytap.pictorial.core.bean.GroupList

/**
 * 按 showTime 降序比较
 */
class ShowTimeComparator : Comparator<GroupList> {
    override fun compare(o1: GroupList, o2: GroupList): Int {
        // Arguments are swapped, so the larger `showTime` sorts first: 9 comes before 5.
        // `compareValues` puts null below any value, so null times sort last. Each `GroupList`
        // must be non-empty for `get(0)`.
        return compareValues(o2.get(0).group?.showTime, o1.get(0).group?.showTime)
    }
}
