/*
 * Splits the inherited entries around the data source's center, forwards both halves to the
 * manager, and then picks the last real index.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import app.imagetab.PictorialDataFactory
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.AdRuleManager

internal class InitAdRelatedUpdater(
    private val inheritEntries: List<NonImmGroupList>,
    private val manager: SlideDataManagerV10,
    private val isPage2Ad: Boolean,
    private val curImageId: UniqueImageKey
) : () -> Unit {
    override fun invoke() {
        val (firstPartList, secondPartList) = PictorialDataFactory.splitNonImmGroupListByCenter(inheritEntries, manager.dataSource)
        // If the current image is missing, this falls back to 0 while curGroupId stays null. For
        // example, with the image at 2 and firstPosition 3, both halves get 2 + 3 - 1 = 4.
        val curKeyIndex = firstPartList.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(curImageId) }.takeIf { it >= 0 } ?: 0
        val firstIndex = firstPartList.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(curImageId) }
        val curGroupId = if (firstIndex >= 0) firstPartList[firstIndex].groupId else null
        manager.forwardSlideData(
            firstPartList,
            curKeyIndex + AdRuleManager.slideGroupRule.firstPosition - 1,
            secondPartList,
            curKeyIndex + AdRuleManager.slideGroupRule.firstPosition - 1
        )
        // While data is not ready and this is not a page-2 ad, the index is the last slot of the
        // current group, pushed forward past the last ad. For example, with the group ending at 3
        // and the last ad at 5, the index becomes 6.
        if (!manager.dataReady && !isPage2Ad) {
            var index = firstPartList.indexOfLast { it.groupId == curGroupId }
            curGroupId?.let {
                // the slot right after the last ad wins when it lies behind the current group
                val lastIndexOfAd = firstPartList.indexOfLast { it.isNewAd }
                val adIndexInc = lastIndexOfAd + 1
                // When there is no ad, the lookup gives -1 and the group index stays unchanged.
                if (lastIndexOfAd != -1) {
                    PictorialLog.logInfo(manager.logTag, "[initData] adIndexInc: $adIndexInc, normalIndex: $index")
                    if (adIndexInc > index) index = adIndexInc
                }
            }
            PictorialLog.logInfo(manager.logTag, "[initData] finalIndex: $index")
            manager.setLastRealIndex(index)
        } else {
            // This uses the slot after the last ad, or 0 when the list has no ad.
            manager.setLastRealIndex(firstPartList.indexOfLast { it.isNewAd } + 1)
            PictorialLog.logDebug(manager.logTag, "[initData] FirstPictorialIsAdIndex = ${manager.requestCount}")
        }
        PictorialLog.logInfo(manager.logTag, "[initData] firstInheritNotAdGroupPosition: ${manager.requestCount}")
    }
}
