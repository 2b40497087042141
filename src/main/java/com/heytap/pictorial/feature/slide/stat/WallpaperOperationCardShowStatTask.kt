/*
 * Reports a wallpaper operation card being shown, under category 10000 rather than the 10001 used
 * by the click task. call() creates a WallpaperOperationCardShowUnit by reflection and fills it
 * with the image, group and operation ids, scene, url, case and data source. It then fires the
 * unit, and any exception is logged and returned in the Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.WallpaperOperationBean
import com.heytap.pictorial.stats.units.category10000.WallpaperOperationCardShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

/**
 * 壁纸运营卡片展示统计
 * 类别ID:10000
 */
class WallpaperOperationCardShowStatTask(private val data: BasePictorialData?,
                                         private val bean: WallpaperOperationBean,
                                         private val case: Int) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            WallpaperOperationCardShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                // With null data, id and groupid are reported as null.
                this.id = data?.imageId
                this.groupid = data?.groupId
                this.operationid = bean.dataId
                this.sceneid = StatKeyConstants.reportCode229
                // The raw linkUrl is reported without passing it through getLinkUrl.
                this.jump_url = bean.operationInfo.linkUrl
                this.case = this@WallpaperOperationCardShowStatTask.case
                this.data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
