/*
 * Predicate that matches items whose group id equals the group id inside the given key. No other
 * field of the key is compared.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey

internal class DeleteGroupsFilter(
    private val groupKey: UniqueGroupKey
) : (BasePictorialData) -> Boolean {

    override fun invoke(data: BasePictorialData): Boolean {
        return data.groupId == groupKey.groupId
    }
}
