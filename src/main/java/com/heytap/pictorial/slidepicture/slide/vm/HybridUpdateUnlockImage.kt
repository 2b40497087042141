/*
 * Deferred action that hands the current item to the data service as the unlock image; it does
 * nothing when the service is null.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData

private class HybridUpdateUnlockImage(
    private val dataManager: SlideDataManagerOld,
    private val curData: BasePictorialData
) : () -> Unit {
    override fun invoke() {
        dataManager.dataService?.updateUnlockImage(curData)
    }
}
