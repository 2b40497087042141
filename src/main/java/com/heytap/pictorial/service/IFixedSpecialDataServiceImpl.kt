/*
 * Binder service for fixed special data: expose logs its call and passes all four arguments
 * unchanged to FixedSpecialGroupViewModel, returning that Boolean result.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.vm.FixedSpecialGroupViewModel

class IFixedSpecialDataServiceImpl : IFixedSpecialDataService.Stub() {

    override fun expose(
        imageId: String?,
        isDirectlyCompleteFixed: Boolean,
        exposeScene: String,
        isIgnoreImageId: Boolean
    ): Boolean {
        // The log records only imageId and isDirectlyCompleteFixed, not the scene or the ignore
        // flag.
        Logger2.i(
            TAG,
            "expose, imageId:$imageId, isDirectlyCompleteFixed:$isDirectlyCompleteFixed"
        )
        return FixedSpecialGroupViewModel
            .expose(imageId, isDirectlyCompleteFixed, exposeScene, isIgnoreImageId)
    }

    companion object {
        private const val TAG = "IFixedSpecialDataServiceImpl"
    }
}
