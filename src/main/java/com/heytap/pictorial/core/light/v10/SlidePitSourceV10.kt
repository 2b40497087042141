/*
 * Offers the slide-pit strategy's current group as a prioritised light source. getItems asks the
 * strategy for the group with readonly set, while pickData asks without it. pickData returns one
 * item of the group to show, or null when the group must not be shown. consume only logs the
 * accepted item.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.getGalleryCoverOrShowResource
import com.heytap.pictorial.core.light.PriorityLightSource
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.nonimm.slidepit.SlidePitStrategyViewModelV10
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.GameRankDataUtils

class SlidePitSourceV10(override val priority: Int) : PriorityLightSource {

    override val tag: String get() = TAG

    override fun getItems(): List<BasePictorialData> {
        val group = SlidePitStrategyViewModelV10.getInstance().getGroupList(
            1,
            readonly = true
        )
        return group?.toList() ?: emptyList()
    }

    /**
     * Returns null when there is no group or it is empty, or it is the group of the data passed
     * in, or its cover is an AVIF file. It also returns null when the group holds a music card
     * while the BelveRel check is off, or when a red-book item in it cannot show light.
     */
    override fun pickData(data: BasePictorialData?): BasePictorialData? {
        val group = SlidePitStrategyViewModelV10.getInstance().getGroupList(
            1
        ) ?: return null
        if (group.isEmpty()) {
            return null
        }
        if (group.groupId == data?.groupId) {
            return null
        }
        if (FileUtils2.isAvifFile(group.cover.path)) {
            PictorialLog.logError(tag, "[next] is avif file")
            return null
        }
        if (
            group.any { it.isMusicCard() }
            && !BelveRelUtils.checkBelveRelEnabled()
        ) {
            return null
        }
        // Game-rank tab groups return their second item, and do so before the red-book check below
        // is reached.
        if (GameRankDataUtils.isGameRankTabGroup(group)) {
            return group[1]
        }
        val lightAppData = group.firstOrNull { it.isRedBook() } as LightAppData?
        if (lightAppData != null && !lightAppData.isRedBookCanShowLight()) {
            return null
        }
        // Gallery groups use getGalleryCoverOrShowResource; all other groups use the cover.
        return if (group.groupType == GroupType.GALLERY_IMAGES.type) {
            group.getGalleryCoverOrShowResource()
        } else {
            group.cover
        }
    }

    override fun consume(data: BasePictorialData) {
        PictorialLog.logInfo(tag, "[onAccept] data: ${data.toMinString()}")
    }

    companion object {
        private const val TAG = "Source.SlidePitV10"
    }
}
