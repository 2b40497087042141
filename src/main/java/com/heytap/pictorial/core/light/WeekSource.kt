/*
 * Serves the week's resource groups from WeekSourceViewModel as light nodes. next returns nothing
 * unless publish mode four is active and light can be shown. Otherwise it takes the view model's
 * next group and rejects it when the group holds a music card while the music SDK check fails, or
 * when its first RedBook item cannot be shown on light. The view model owns the group order:
 * setCurrentGroup only records the last group id there, and hasData and getItems read its full
 * group list.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.WeekSourceViewModel
import com.heytap.pictorial.utils.PictorialCoreUtils

/**
 * 一周资源
 */
class WeekSource(override val firstPriority: Int, override val secondPriority: Int) :
    LightSource {
    override val tag = "WeekSource"

    override fun hasData(): Boolean {
        return WeekSourceViewModel.getGroupList().isNotEmpty()
    }

    override fun next(isMoveToNext: Boolean): LightNode? {
        if (!LightWallpaperVM.instance.isPublishModeFour()) {
            return null
        }

        if (!PictorialCoreUtils.canShowLight()) {
            return null
        }

        // 组内第一张小红书卡片不能展示时过滤该组
        val filterRedBook = { group: GroupList ->
            val redBookData = group.firstOrNull { it.isRedBook() }
            redBookData != null && !(redBookData as LightAppData).isRedBookCanShowLight()
        }

        var lightNode: LightNode? = null
        // A rejected group yields null; next does not try another group in the same call.
        WeekSourceViewModel.getNextGroup()?.let { list ->
            val hasMusicCard = list.firstOrNull { it.isMusicCard() } != null
            if (hasMusicCard && !BelveRelUtils.checkBelveRelEnabled()) {
                //校验音乐sdk启用状态
                return@let
            }

            if (filterRedBook(list)) {
                return@let
            }

            lightNode = LightNode.fromGroupList(list)
        }

        PictorialLog.logInfo(tag, "[next] res = $lightNode")

        return lightNode
    }

    override fun onAccept(data: BasePictorialData, pos: Int) {
        PictorialLog.logInfo(tag, "[onAccept] ${data.toMinString()}, pos = $pos")
    }

    override fun getItems(): List<BasePictorialData> {
        return WeekSourceViewModel.getGroupList().flatten()
    }

    override fun setCurrentGroup(curGroupId: String, curImageId: String) {
        WeekSourceViewModel.saveLastGroupId(curGroupId)
    }

    companion object {
    }
}
