/*
 * Supplies operational-intervention data to the light screen at a fixed priority, reading the
 * first active stub group from OperationalStrategyViewModel. pickData chooses which item of that
 * group lights up, or null when none should; consume only logs.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.utils.GameRankDataUtils

/**
 * 运营干预数据源
 */
class OpStubSource(override val priority: Int) : PriorityLightSource {

    override val tag: String get() = "Source.OpStub"

    /**
     * Passes an empty list, whereas pickData passes null when it has no group id.
     */
    override fun getItems(): List<BasePictorialData> =
        OperationalStrategyViewModel.instance.getFirstStubActiveData(emptyList()).flatten()

    override fun pickData(data: BasePictorialData?): BasePictorialData? {
        val groupId = data?.groupId
        // The given data's group id is handed over as a one-element list; with no data or no group
        // id, null is passed.
        val list = if (data != null && groupId != null) listOf(groupId) else null
        val stubGroupList = OperationalStrategyViewModel.instance.getFirstStubActiveData(list)
        if (stubGroupList.isNotEmpty()) {
            val stubGroup = stubGroupList.get(0)
            // 含音乐卡片的分组需要音乐能力可用才点亮
            if (stubGroup.any { it.isMusicCard() } && !BelveRelUtils.checkBelveRelEnabled()) {
                return null
            }
            // 点亮时，如果是游戏榜单分组，则选用下标 1 的数据
            return if (GameRankDataUtils.isGameRankTabGroup(stubGroup)) {
                stubGroup.get(1)
            } else {
                // Only the first red-book item is checked; if it is a LightAppData that cannot
                // show on the light screen, nothing is picked, and with no such item the cover is
                // used.
                if (stubGroup.find { it.isRedBook() }?.let { (it as LightAppData).isRedBookCanShowLight() } == false) {
                    return null
                } else {
                    stubGroup.cover
                }
            }
        } else {
            return null
        }
    }

    override fun consume(data: BasePictorialData) {
        PictorialLog.logInfo(tag, "[onAccept] ${data.toMinString()}")
    }

    companion object {
    }
}
