/*
 * Picks one item from the shared list of unshown groups in SlideSourceViewModelV10, and getItems
 * exposes every item of those groups. pickData takes the first group that passes the groupId and
 * AVIF filters. If that group then fails the isMusicCard or isRedBook check, it returns null
 * instead of trying a later group. consume only logs, so nothing is removed from the shared list
 * here.
 */
package com.heytap.pictorial.core.light.v10

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.getGalleryCoverOrShowResource
import com.heytap.pictorial.core.light.PriorityLightSource
import com.heytap.pictorial.core.utils.BelveRelUtils
import com.heytap.pictorial.core.vm.nonimm.SlideSourceViewModelV10
import com.heytap.pictorial.utils.FileUtils3

class SlideSourceV10(override val priority: Int) : PriorityLightSource {

    override fun pickData(data1: BasePictorialData?): BasePictorialData? {
        // A null data1 gives a null groupId, so any group whose groupId is non-null passes this
        // test.
        val res = SlideSourceViewModelV10.unShowedGroupList.firstOrNull {
            //跳过与data1的groupId相等的Group
            data1?.groupId != it.groupId
                    //过滤avif格式的组
                    && !FileUtils3.isAvifFile(it.cover.path)
        }

        res?.let { groupList ->
            if (groupList.cover.isMusicCard() && !BelveRelUtils.checkBelveRelEnabled()) {
                //音乐卡封面，如果未开启Music Sdk权限，则过滤掉
                return null
            }
            // Only the first item with isRedBook true is checked, and it must be a LightAppData or
            // the cast throws.
            groupList.find { it.isRedBook() }?.let { data ->
                if (!(data as LightAppData).isRedBookCanShowLight()) {
                    //小红书封面如果不能显示待机，则过滤掉
                    return null
                }
            }
            if (groupList.groupType == GroupType.GALLERY_IMAGES.type) {
                // 批量图片的组，读取group封面的数据作为待机数据
                return groupList.getGalleryCoverOrShowResource()
            }
            return groupList.cover
        }
        return null
    }

    override fun consume(data: BasePictorialData) {
        PictorialLog.logInfo(TAG, "[onAccept] ${data.toMinString()}")
    }
    override fun getItems(): List<BasePictorialData> {
        return SlideSourceViewModelV10.unShowedGroupList.flatten()
    }

    override val tag: String get() = TAG

    companion object {
        private const val TAG = "Source.SlideV10"
    }
}
