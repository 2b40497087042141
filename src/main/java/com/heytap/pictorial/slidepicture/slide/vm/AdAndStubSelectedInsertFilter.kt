/*
 * Post-processes the list built for a selected page. If it differs from the context's current
 * list, ad positions are first recomputed around the selected position and then ads are reinserted
 * into the list. Otherwise the list is returned unchanged.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import solranor.SelectContext

internal class AdAndStubSelectedInsertFilter(
    private val manager: SlideDataManager,
    private val ctx: SelectContext
) : (List<BasePictorialData>) -> List<BasePictorialData> {

    override fun invoke(list: List<BasePictorialData>): List<BasePictorialData> {
        var hybridDataList = list
        // Uses equals, so a list equal to the current one skips both ad steps.
        if (hybridDataList != ctx.curList) {
            PictorialLog.logInfo(manager.logTag, "onPageSelected insert opStub, then updateAdPosition")
            val starter = manager.solraNorStarter
            // Entries below the pending count are kept as they are; beyond it, new ads are dropped
            starter.updateAdPosition(ctx.curPos,
                hybridDataList.filterIndexed { index, data ->
                    index < manager.adIndex || !data.isNewAd()
                }, manager.slideDataCenter)
            // Runs after the position update, and its result replaces the list that is returned.
            hybridDataList = starter.reinsertAd(
                hybridDataList, ctx.curPos, manager.slideDataCenter,
                "onSelected")
        }
        return hybridDataList
    }
}
