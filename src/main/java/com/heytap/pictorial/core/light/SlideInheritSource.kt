/*
 * Supplies the cover of the first unshown slide group, read from the shared SlideSourceViewModel,
 * as a priority light source, and can splice that cover into a list of items. pickData does the
 * gating: the entry config type must be 0, the total count of unshown items must reach
 * InheritNumberConfig's minNumSlide, and a music or red book item in the first group can block it.
 * insertInherited calls pickData(null) and swaps the cover into a replaceable slot. The class
 * itself keeps only its priority; all group state lives in the view model.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.InheritNumberConfig
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.SlideSourceViewModel
import com.heytap.pictorial.service.EntryDataHelper

class SlideInheritSource(override val priority: Int) : PriorityLightSource {

    companion object {
        private const val TAG = "Source.SlideInherit"
    }

    override val tag: String
        get() = TAG

    /**
     * Every item of every unshown group is returned, not just the covers.
     */
    override fun getItems(): List<BasePictorialData> =
        SlideSourceViewModel.instance.unshowedGroupList.flatten()

    override fun consume(data: BasePictorialData) {
        PictorialLog.logInfo(TAG, "[onAccept] ${data.toMinString()}")
    }

    override fun pickData(data: BasePictorialData?): BasePictorialData? {
        // The data argument is never read; any entry config type other than 0 turns inheritance
        // off.
        if (EntryDataHelper.config.type != 0) return null
        val slideGroupList = SlideSourceViewModel.instance.unshowedGroupList

        // The count runs over all groups. For example, groups of 3 and 2 give 5; with minNumSlide
        // 6 this returns null, so the light source is used first.
        val slideSourceSize = slideGroupList.flatten().size
        if (slideSourceSize < InheritNumberConfig.getData().minNumSlide) {
            PictorialLog.logInfo(
                TAG,
                "[next] slideSourceSize:$slideSourceSize is less than min number config: " +
                        "${InheritNumberConfig.getData().minNumSlide}, use light source first!"
            )
            return null
        }
        // Only the first group is checked and offered, and its cover is what gets returned.
        if (slideGroupList.isNotEmpty()) {
            val group = slideGroupList[0]
            val musicData = group.find { it.isMusicCard() }
            if (musicData != null && !BelveRelUtils.checkBelveRelEnabled()) {
                return null
            }
            val redbookData = group.find { it.isRedBook() }
            if (redbookData != null && !(redbookData as LightAppData).isRedBookCanShowLight()) {
                return null
            }
            return group.cover
        }
        return null
    }


    /**
     * A pair is replaceable when its two items come from different groups and the second item is
     * neither a new ad nor an op stub.
     */
    fun isReplaceable(lightData: BasePictorialData, slideOneData: BasePictorialData): Boolean {
        return lightData.groupId != slideOneData.groupId && !slideOneData.isNewAd() && !slideOneData.isOpStub()
    }

    /**
     * Puts the inherited slide cover in the second place of the first or, failing that, the second
     * pair of items, where that place may be replaced.
     */
    fun insertInherited(inputList: List<BasePictorialData>): List<BasePictorialData> {
        val size = inputList.size
        // With fewer than two items there is no pair to test, so the input is returned unchanged.
        if (size < 2) return inputList
        // The same cover from next(null) fills at most one replaced place, so it appears only once.
        val data = pickData(null) ?: return inputList

        val newList = inputList.toMutableList()
        // Both checks read the original inputList, so a replacement at slot 1 does not change
        // which pair is tested next.
        if (isReplaceable(inputList[0], inputList[1])) newList[1] = data
        // The identity check (!==) skips slot 3 once slot 1 holds the cover. For example, if items
        // 0 and 1 share a groupId, slot 1 is kept and slot 3 is tried instead.
        if (size >= 4 && newList[1] !== data && isReplaceable(inputList[2], inputList[3])) newList[3] = data
        return newList
    }
}
