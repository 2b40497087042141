/*
 * Reports a click on a wallpaper operation card. call() creates a WallpaperOperationCardClickUnit
 * by reflection and fills it with the image and group ids, the operation id, the caller's click
 * area and case, and the card's jump type and url. It then fires the unit. Any exception during
 * this is logged and returned as a failed Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.operation._pojo.WallpaperOperationBean
import com.heytap.pictorial.stats.units.category10001.WallpaperOperationCardClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

/**
 * 壁纸运营卡片点击统计
 * 类别ID:10001
 */
class WallpaperOperationCardPririNexTask(
    private val data: BasePictorialData?,
    private val bean: WallpaperOperationBean,
    private val clickArea: Int,
    private val case: Int
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            WallpaperOperationCardClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                // A null data sets both id and groupid to null.
                this.id = data?.imageId
                this.groupid = data?.groupId
                this.operationid = bean.dataId
                this.sceneid = StatKeyConstants.reportCode229
                this.click_area = clickArea
                // Every click reported by this task carries the fixed status "jump".
                this.status = "jump"
                // jump_type and jump_url both come from operationInfo's link type. For the url,
                // getLinkUrl combines the type, link url and WeChat app id, unlike the show task,
                // which reports linkUrl raw.
                this.jump_type = LinkType.getIntTypeOnlyForWeChatStat(bean.operationInfo.linkType)
                this.jump_url = LinkItemUtils.getLinkUrl(LinkItem(bean.operationInfo.linkType, bean.operationInfo.linkUrl, bean.operationInfo.weChatAppId))
                this.case = this@WallpaperOperationCardPririNexTask.case
                this.data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
