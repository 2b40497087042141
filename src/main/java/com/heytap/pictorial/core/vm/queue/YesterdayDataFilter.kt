/*
 * Predicate that accepts a group when its createTime is before todayZero and no key in
 * LightExposeSelector.exposedKeys has its groupId. For each accepted group, it also calls
 * PlaceholderEditTask.getList and adds a key built from the group's cover.
 */
package com.heytap.pictorial.core.vm.queue

import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.LightExposeSelector

internal class YesterdayDataFilter(private val todayZero: Long) : ((GroupList) -> Boolean) {
    override fun invoke(it: GroupList): Boolean {
        val isYesterdayData = it.createTime < todayZero
                && LightExposeSelector.exposedKeys.none {  key ->
            key.groupId == it.groupId
        }
        if (isYesterdayData) {
            PlaceholderEditTask.getList(null)
                .add(UniqueGroupKey.createGroupKey(it.cover))
        }
        return isYesterdayData
    }
}
