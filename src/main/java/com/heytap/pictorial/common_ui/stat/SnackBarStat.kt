/*
 * Reports clicks on the Yoli snack bar: buildStatData packs the card data, scene id, position, the
 * long-video URL, the Yoli app name and the Yoli package name into a StatData. fireStat then
 * creates a YoliSnackBarClickUnit, fills it from that StatData plus a status and its origin, and
 * fires it. When called on the main thread, the reporting is moved to the IO dispatcher; on other
 * threads it runs at once on the caller.
 */
package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.base.BaseFrameLaterStatUnit
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.YoliSnackBarClickUnit
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.YoliHelper
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Yoli 提示条点击统计
 */
object SnackBarStat {

    /***构建提示条统计数据*/
    fun buildStatData(
        data: BasePictorialData?,
        isOnline: Boolean,
        operationId: String?,
        viewPosition: Int,
        sceneId: String
    ): BaseFrameLaterStatUnit.StatData {
        // The Yoli package name is looked up twice: once to resolve the display app name and once
        // to store it as the package field.
        return BaseFrameLaterStatUnit.StatData(
            data, sceneId, viewPosition,
            YoliHelper.getLongVideoUrl(isOnline), PackageUtils.getAppName(
                YoliHelper.getYoliPackageName()
            ), YoliHelper.getYoliPackageName(), operationId = operationId
        )
    }

    /**
     * 提示条点击统计上报，主线程调用时切到IO线程执行
     */
    fun fireStat(
        statData: BaseFrameLaterStatUnit.StatData,
        status: String,
        statusFrom: Int
    ) {
        // The whole build-and-fire step runs inside runCatching, so any failure, including one
        // from reflection, is logged and never reaches the caller.
        val task = Callable {
            runCatching {
                // call() passes no arguments, so this needs a primary constructor whose parameters
                // are all optional. initStatIdAndCategory runs before common() fills the fields.
                val unit =
                    YoliSnackBarClickUnit::class.primaryConstructor?.call() as BaseStatUnit?
                unit?.initStatIdAndCategory()
                (unit as YoliSnackBarClickUnit?)?.apply {
                    this.common(statData)
                    this.status = status
                    this.status_later_from = statusFrom
                }
                unit?.fire()
            }.onFailure {
                // This logs under the "ModelStat" tag, not the class name.
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to " + it.message
                )
            }
        }
        // A thread is on the main thread exactly when its own looper is the main looper. In that
        // case the task is wrapped in an RxJava Single on the coroutine IO dispatcher and
        // subscribed with no handlers, so the call returns before the stat fires.
        if (android.os.Looper.getMainLooper() == android.os.Looper.myLooper()) {
            Single.fromCallable(task)
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Off the main thread, the task runs synchronously, and the caller waits for the fire
            // to finish.
            task.call()
        }
    }
}
