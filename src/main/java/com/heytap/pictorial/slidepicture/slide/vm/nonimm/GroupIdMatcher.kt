/*
 * Predicate that matches a group list when its main image has the given group id.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.core.bean.NonImmGroupList

internal class GroupIdMatcher(
    private val groupId: String
) : (NonImmGroupList) -> Boolean {
    override fun invoke(list: NonImmGroupList): Boolean = list.mainImage.groupId == groupId
}
