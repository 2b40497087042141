/*
 * Binder service entry point that answers an expose request by logging the image id and
 * direct-complete flag, then passing all four arguments to FixedSpecialGroupViewModel.expose.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.FixedSpecialGroupViewModel

class FixedSpecialDataServiceImpl : IFixedSpecialDataService.Stub() {

    override fun expose(
        imageId: String?,
        isDirectlyCompleteFixed: Boolean,
        exposeScene: String,
        isIgnoreImageId: Boolean
    ): Boolean {
        PictorialLog.logInfo(
            TAG,
            "expose, imageId:$imageId, isDirectlyCompleteFixed:$isDirectlyCompleteFixed"
        )
        // The result comes straight from the view model, so this process's shared state decides
        // the Boolean the remote caller sees.
        return FixedSpecialGroupViewModel.expose(
            imageId,
            isDirectlyCompleteFixed,
            exposeScene,
            isIgnoreImageId
        )
    }

    companion object {
        private const val TAG = "IFixedSpecialDataServiceImpl"
    }
}
