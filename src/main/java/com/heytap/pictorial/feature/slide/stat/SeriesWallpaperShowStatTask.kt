/*
 * Reports one topic-button show event for a series-wallpaper group. It uses the same sequence as
 * the other tasks: reflectively construct a TopicButtonShowUnit, fill it, then fire it. Failures
 * are caught, logged and returned in the Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.SeriesWallpaperGroupOperationBean
import com.heytap.pictorial.stats.units.category10001.TopicButtonShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

/**
 * 专题按钮展示打点
 * 类别ID:10001
 */
class SeriesWallpaperShowStatTask(private val data: BasePictorialData?,
                                  private val case: Int,
                                  private val bean: SeriesWallpaperGroupOperationBean) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            TopicButtonShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                // With null data, id is set to null rather than skipped.
                this.id = data?.imageId
                // The scene and button type are fixed for this entry point, and content_id
                // identifies the series.
                this.sceneid = StatKeyConstants.reportCode265
                this.button_type = 8
                this.case = this@SeriesWallpaperShowStatTask.case
                this.data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
                this.content_id = bean.seriesWallpaperId
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
