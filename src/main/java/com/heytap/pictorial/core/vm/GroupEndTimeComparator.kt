/*
 * Orders group lists by ascending end time, using compareValues.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.GroupList

class GroupEndTimeComparator : Comparator<GroupList> {
    override fun compare(o1: GroupList, o2: GroupList): Int {
        return compareValues(o1.endTime, o2.endTime)
    }
}
