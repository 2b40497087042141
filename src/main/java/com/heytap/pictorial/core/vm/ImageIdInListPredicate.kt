/*
 * True when the item's imageId appears in the given list; used with removeIf.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData

internal class ImageIdInListPredicate(private val imageIds: List<String>): (BasePictorialData) -> Boolean {
    override fun invoke(data: BasePictorialData) = imageIds.contains(data.imageId)
}
