/*
 * Supplies the next group from WeekSourceViewModelV10 as a LightNode, but only while
 * isPublishModeFour and isSubscribeEnabled both return true. next returns null for a group when
 * any item in it is a music card while checkBelveRelEnabled is false. It also returns null when
 * the group's first isRedBook item fails isRedBookCanShowLight. hasData and getItems read a copy
 * of the group list, and onAccept only logs.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.light.LightNode
import com.heytap.pictorial.core.light.LightSource
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.nonimm.subscribe.WeekSourceViewModelV10
import com.heytap.pictorial.utils.PictorialCoreUtils

/**
 * description :单个画册的
 */
class WeekSourceV10(override val firstPriority: Int, override val secondPriority: Int) : LightSource {

    override fun next(isMoveToNext: Boolean): LightNode? {
        //当 publish_mode 处于模式4前，则不开启周期性订阅
        if (!LightWallpaperVM.isPublishModeFour()) {
            return null
        }
        //当周期性订阅的开关为关闭，则不开启周期性订阅
        if (!PictorialCoreUtils.isSubscribeEnabled()) {
            return null
        }
        val group = WeekSourceViewModelV10.getNextShowGroup()

        val retData = if (group == null) {
            null
        } else {
            // SlideSourceV10 tests only the cover, but here every item of the group is tested for
            // isMusicCard.
            if (group.find { it.isMusicCard() } != null && !BelveRelUtils.checkBelveRelEnabled()) {
                //音乐卡封面，如果未开启Music Sdk权限，则过滤掉
                null
            } else if (group.find { it.isRedBook() }?.let { !(it as LightAppData).isRedBookCanShowLight() } == true) {
                //小红书封面如果不能显示待机，则过滤掉
                null
            } else {
                LightNode.fromGroupList(group)
            }
        }
        // Every outcome past the two gates is logged, including a null group and a group dropped
        // by the filters.
        PictorialLog.logInfo(TAG, "[next] res = $retData")
        return retData
    }
    override fun hasData(): Boolean {
        return WeekSourceViewModelV10.getGroupListCopy().isNotEmpty()
    }
    override fun onAccept(data: BasePictorialData, pos: Int) {
        PictorialLog.logInfo(TAG, "[onAccept] ${data.toMinString()}, pos = $pos")
    }

    override fun getItems(): List<BasePictorialData> = WeekSourceViewModelV10.getGroupListCopy().flatten()

    override val tag: String get() = TAG

    companion object {
        private const val TAG = "Source.WeekV10"
    }
}
