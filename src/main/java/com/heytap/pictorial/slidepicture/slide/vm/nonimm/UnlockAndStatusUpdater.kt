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
        // A failure updating the unlock image is swallowed so the status update below still runs.
        runCatching { manager.pictorialDataInterface?.updateUnlockImage(curData.mainImage) }
        // Skipped entirely when the list is null, leaving statusRefreshPending unchanged.
        manager.nonImmGroupList?.toMutableList()?.let { fullList ->
            if (manager.slideRequesting) {
                // After a slide request the status is sent with position -1 instead of the current
                // position.
                manager.slideRequesting = false
                UIPictorialStatusViewModel.getInstance().updateStatus(
                    -1,
                    PictorialDataFactory.collectAllImages(fullList),
                    !manager.isNewDataPending
                )
            } else {
                UIPictorialStatusViewModel.getInstance().updateStatus(
                    position,
                    PictorialDataFactory.collectAllImages(fullList),
                    !manager.isNewDataPending
                )
            }
            manager.statusRefreshPending = false
        }
    }
}
