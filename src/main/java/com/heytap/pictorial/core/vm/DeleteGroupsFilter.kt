/*
 * A predicate that is true when an item's group id matches one of the given group keys, as
 * UniqueGroupKey.containsGroup decides.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey

private class DeleteGroupsFilter(private val groupKeys: List<UniqueGroupKey>) : Function1<BasePictorialData, Boolean> {
    override fun invoke(data: BasePictorialData): Boolean {
        val group = data.groupId
        return UniqueGroupKey.containsGroup(group, groupKeys)
    }
}
