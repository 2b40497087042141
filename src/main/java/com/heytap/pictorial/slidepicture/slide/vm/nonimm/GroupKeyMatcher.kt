/*
 * Predicate that matches a group list by its main image's group id. Only the groupId of the key is
 * compared, and its other fields are ignored.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.UniqueGroupKey

internal class GroupKeyMatcher(
    private val groupKey: UniqueGroupKey
) : (NonImmGroupList) -> Boolean {
    override fun invoke(list: NonImmGroupList): Boolean = list.mainImage.groupId == groupKey.groupId
}
