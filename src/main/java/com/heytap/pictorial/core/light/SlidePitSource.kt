/*
 * Reads slide pit data from the SlidePitStrategyViewModel singleton. pitList exposes the first
 * slide list, and getNextCover picks one cover from the group fetched with argument 1. A music
 * card blocks that cover when the BelveRel check is off, and so does a red book item that cannot
 * show light.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.slidepit.SlidePitStrategyViewModel
import com.heytap.pictorial.utils.GameRankDataUtils

class SlidePitSource {

    val pitList: List<BasePictorialData> get() = SlidePitStrategyViewModel.getInstance().getFirstSlideList()

    fun getNextCover(): BasePictorialData? {
        // A null or empty group yields no cover.
        val slideGroup: GroupList = SlidePitStrategyViewModel.getInstance().getGroupList(1) ?: return null
        if (slideGroup.isEmpty()) return null
        val musicData = slideGroup.find { data -> data.isMusicCard() }
        if (musicData != null && !BelveRelUtils.checkBelveRelEnabled()) {
            return null
        }
        // For game rank tab groups, the second item is returned instead of the cover, and the red
        // book check is skipped.
        if (GameRankDataUtils.isGameRankTabGroup(slideGroup)) {
            return slideGroup[1]
        }
        val redbookData = slideGroup.find { data -> data.isRedBook() }
        if (redbookData != null && !(redbookData as LightAppData).isRedBookCanShowLight()) {
            return null
        }
        return slideGroup.cover
    }

    /** The inserted slide pit items (pitList), under the name LightExposeControllerV9 reads. */
    fun getInsertedList(): List<BasePictorialData> = pitList
}
