/*
 * Final page-selection step: when the op stub pass produced a list different from the current one
 * and not empty, it commits that list as slide data and then updates op stub ad positions.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slidepicture.slide.vm.ab.ListEditRequest
import listeners.ListEventContext

private class OnSelectedUpdateSlideData(
    private val ctx: ListEventContext,
    private val dataManager: SlideDataManagerOld
) : (List<BasePictorialData>?) -> Unit {
    override fun invoke(list: List<BasePictorialData>?) {
        // A null list differs from a non-null current list but is stopped by the empty check, so a
        // null or empty list changes nothing.
        if (list != ctx.currentList) {
            Logger2.i(dataManager.getLogTag(), "onPageSelected insert opstub, then updateSlideData")
            if (!list.isNullOrEmpty()) {
                dataManager.updateSlideDataStatic(
                    ListEditRequest(
                        list,
                        dataManager.getCurIndex(),
                        pageSelectPosition = dataManager.getItem()
                    ),
                    "onPageSelect insert opstub"
                )

                // Runs after the commit and reads getCurIndex again instead of reusing the value
                // passed to the request.
                dataManager.opStubManagerStatic.updateAdPosition(list, dataManager.getCurIndex())
            }
        }
    }
}
