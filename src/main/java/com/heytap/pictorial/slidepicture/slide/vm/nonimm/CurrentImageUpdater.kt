package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import solranor.SelectContextV10
import com.heytap.pictorial.core.bean.NonImmGroupList

internal class CurrentImageUpdater(
    private val manager: SlideDataManagerV10,
    private val ctx: SelectContextV10,
    private val curData: NonImmGroupList
) : () -> Unit {
    /**
     * Default delay 300; the first update after loading uses 600 for a default image, otherwise
     * 100.
     */
    override fun invoke() {
        var delay = 300
        if (manager.hasNewData) {
            // Clearing the flag here means only the first update after new data gets the shorter or
            // longer delay.
            manager.hasNewData = false
            delay = if (ctx.curData.mainImage.isDefault) 600 else 100
        }
        manager.getDataInterface()?.updateCurrentImage(curData.mainImage, delay)
    }
}
