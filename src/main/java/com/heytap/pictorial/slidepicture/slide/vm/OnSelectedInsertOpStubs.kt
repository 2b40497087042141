/*
 * Post-processing step for the list built on page selection: a list unlike the context's current
 * list gets its ad positions updated and its ads reinserted, while an equal list is returned
 * unchanged.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import listeners.ListEventContext

private class OnSelectedInsertOpStubs(
    private val ctx: ListEventContext,
    private val dataManager: SlideDataManagerOld
) : (List<BasePictorialData>) -> List<BasePictorialData> {
    override fun invoke(list: List<BasePictorialData>): List<BasePictorialData> {
        var insertList = list
        // The comparison uses equals, so an equal list that is a different object counts as
        // unchanged.
        if (insertList != ctx.currentList) {
            Logger2.i(dataManager.getLogTag(), "onPageSelected insert opstub, then updateAdPosition")
            dataManager.solraNorStarter.updateAdPosition(ctx.position,
                insertList.filterIndexed { index, data ->
                    index < dataManager.newAdIndex || !data.isNewAd
                })
            // reinsertAd receives the full list, including the new ads the filter above left out.
            insertList = dataManager.solraNorStarter.reinsertAd(
                insertList, ctx.position, "onSelected", dataManager.getItem())
        }
        return insertList
    }
}
