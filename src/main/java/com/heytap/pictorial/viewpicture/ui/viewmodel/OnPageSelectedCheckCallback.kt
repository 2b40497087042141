/*
 * Callback bound to one page position. When invoked, it logs and then asks the shared status view
 * model to request browser status for that position over the controller's full data list. The
 * delay argument is unused.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel

private class OnPageSelectedCheckCallback(
    private val position: Int,
    private val controller: BrowserController
) : (Long) -> Unit {
    override fun invoke(delayMillis: Long) {
        PictorialLog.logDebug("BrowserController", " checkCommentCountOnline")
        UIPictorialStatusViewModel.getInstance()
            .requestBrowserPictorialStatus(position, controller.getBasePictorialDataList())
    }
}
