/*
 * Deferred action that sends the current item to the data service as the current image, with a
 * delay chosen from list readiness and entry source.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import listeners.ListEventContext

private class HybridUpdateCurrentImage(
    private val dataManager: SlideDataManagerOld,
    private val ctx: ListEventContext,
    private val curData: BasePictorialData
) : () -> Unit {
    override fun invoke() {
        // The first run after the list becomes ready clears the flag, so later runs fall to 300; a
        // ready list with a default entry source gives 600, otherwise 100.
        val delay = if (dataManager.isListReady) {
            dataManager.isListReady = false
            if (ctx.entrySource.isDefault) 600 else 100
        } else {
            300
        }
        dataManager.dataService?.updateCurrentImage(curData, delay)
    }
}
