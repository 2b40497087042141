/*
 * Consumes the list produced for a selected page. It always logs both sizes. Only when the list
 * differs from the context's current list and is non-empty does it take the real index from the
 * manager's forward pairing, with no direction given, and apply a new slide state built from that
 * index and the manager's current item.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import solranor.SelectContext
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState

internal class AdAndStubSelectedUpdater(
    private val manager: SlideDataManager,
    private val ctx: SelectContext
) : (List<BasePictorialData>?) -> Unit {

    override fun invoke(it: List<BasePictorialData>?) {
        PictorialLog.logInfo(manager.logTag,
            "[insertStubAndAD] it.size=${it?.size}, curList.size=${ctx.curList.size}")
        if (it != ctx.curList) {
            PictorialLog.logInfo(manager.logTag,
                "onPageSelected insert opStub, then updateSlideData")
            // Null also reaches this check, because the current list is non-null and so null
            // always counts as different.
            if (!it.isNullOrEmpty()) {
                val realIndex = manager.forwardPairResult(
                    isForward = null, pictorialDataList = it).first
                manager.applyState(
                    SlideState(it,
                        realIndex,
                        interestAreaItem = manager.getItem()
                    ),
                    "onPageSelect insert opStub")
            }
        }
    }
}
