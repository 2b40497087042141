/*
 * Deferred action that deletes a single image by id, under the numeric type of its business type,
 * through the data service.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BusinessType

private class DeleteImageAction(private val dataManager: SlideDataManagerOld, private val imageId: String, private val businessType: BusinessType) :
    () -> Unit {
    override fun invoke() {
        // Nothing happens when the data service is null; the single id is wrapped in a one-item
        // list.
        dataManager.dataService?.deleteImages(listOf(imageId), businessType.type)
    }
}
