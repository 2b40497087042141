/*
 * Matches items whose group key, built by UniqueGroupKey.createGroupKey, is in the given list;
 * contains relies on UniqueGroupKey equality.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey

internal class UniqueGroupKeyInListPredicate(private val oldList: List<UniqueGroupKey>): (BasePictorialData) -> Boolean {
    override fun invoke(data: BasePictorialData) =
        oldList.contains<UniqueGroupKey>(UniqueGroupKey.createGroupKey(data))
}
