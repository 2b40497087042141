/*
 * Updates the unlock image and then requests pictorial status for the full group list. A pending
 * slide request is consumed once to send -1 in place of the position.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import app.imagetab.PictorialDataFactory
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel

internal class UnlockAndStatusUpdater(
    private val manager: SlideDataManagerV10,
    private val curData: NonImmGroupList,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // runCatching swallows a failure here, so the status request below still runs.
        runCatching { manager.getDataInterface()?.updateUnlockImage(curData.mainImage) }
        // Skipped entirely when the list is null.
        manager.getNonImmGroupList()?.toMutableList()?.let { fullList ->
            if (manager.slideRequesting) {
                // The flag is cleared first so that only one status request uses -1, and later
                // calls send the real position.
                manager.slideRequesting = false
                // The last argument is true only when the data center exists and is not loading. A
                // null data center gives false.
                UIPictorialStatusViewModel.getInstance().requestPictorialStatus(
                    -1,
                    PictorialDataFactory.collectAllImages(fullList),
                    true,
                    manager.slideDataCenter?.isLoading() == false
                )
            } else {
                UIPictorialStatusViewModel.getInstance().requestPictorialStatus(
                    position,
                    PictorialDataFactory.collectAllImages(fullList),
                    true,
                    manager.slideDataCenter?.isLoading() == false
                )
            }
        }
    }
}
