/*
 * Predicate that accepts a GroupList only when its groupId equals the one given at construction.
 */
package com.heytap.pictorial.core.vm.nonimm

import com.heytap.pictorial.core.bean.GroupList

class GroupIdMatcher(private val groupId: String) : (GroupList) -> Boolean {

   override fun invoke(value: GroupList): Boolean {
        return value.groupId == groupId
    }
}
