/*
 * Tests whether a pictorial item's imageId appears in a given list of image ids.
 */
package com.heytap.pictorial.core.vm.opstub

import com.heytap.pictorial.core.bean.BasePictorialData

internal class ImageIdFilter(private val imageIds: List<String>) : (BasePictorialData) -> Boolean {
    override fun invoke(item: BasePictorialData): Boolean {
        return imageIds.contains(item.imageId)
    }
}
