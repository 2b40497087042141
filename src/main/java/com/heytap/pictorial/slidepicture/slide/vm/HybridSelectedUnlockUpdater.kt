package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Updates the unlock image to the current item; does nothing when mIPdi is null.
 */
internal class HybridSelectedUnlockUpdater(
    private val manager: SlideDataManager,
    private val curData: BasePictorialData
) : () -> Unit {

    override fun invoke() {
        manager.mIPdi?.updateUnlockImage(curData)
    }
}
