package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Updates the unlock image to the current item; does nothing while the data interface is not bound.
 */
internal class HybridSelectedUnlockUpdater(
    private val manager: SlideDataManager,
    private val curData: BasePictorialData
) : () -> Unit {

    override fun invoke() {
        manager.getDataInterface()?.updateUnlockImage(curData)
    }
}
