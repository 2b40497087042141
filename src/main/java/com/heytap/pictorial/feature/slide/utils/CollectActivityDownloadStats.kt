/*
 * Builds and fires two statistics events for a pictorial item's activity card, a download click
 * and a show. Each event is filled from the item's image, group and activity details plus the
 * number of groups the user has collected. Each entry point checks whether it runs on the main
 * looper. If so, it wraps the work in an Rx Single scheduled on the coroutine IO dispatcher and
 * returns; otherwise it does the same work inline on the caller's thread. Both paths share
 * userCollectService, which is resolved once when the object is first used, and both turn every
 * failure into an error log, so callers never see an exception.
 */
package com.heytap.pictorial.feature.slide.utils

import android.os.Looper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.slidepicture._api.IUserCollectService
import com.heytap.pictorial.stats.units.category10003.CollectActivityDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.CollectActivityDownloadShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * @Desc: 异步埋点工具
 */
object CollectActivityDownloadStats {

    /**
     * Looked up through ReadyGate by route path and cast when the object is first accessed; both
     * methods read it only to compute collect_progress.
     */
    @JvmStatic
    val userCollectService: IUserCollectService =
        ReadyGate.getInstance().build("/slideviewpicture/user_collect").navigation() as IUserCollectService

    /**
     * Reports the download-click event; unlike fireShowStat, it also sets status "jump" and a
     * web-view jump_type, and it runs downloadClickCommon(info) just before firing.
     */
    fun firePririNex(info: BasePictorialData?) {
         // 主线程中切换到 IO 线程执行埋点
         if (Looper.myLooper() == Looper.getMainLooper()) {
             // The callable returns a non-null Result that already holds any failure, so the bare
             // subscribe() never receives an error from this work.
             Single.fromCallable(Callable {
                 runCatching {
                     // Built by reflection with no arguments; if the class has no primary
                     // constructor the value is null and every later step is skipped, so nothing
                     // fires. A constructor that needs arguments throws instead, which runCatching
                     // logs.
                     val modelStat: CollectActivityDownloadClickUnit? =
                         CollectActivityDownloadClickUnit::class.primaryConstructor?.call()

                     modelStat?.initStatIdAndCategory()
                     modelStat?.id = info?.imageId
                     modelStat?.groupid = info?.groupId
                     modelStat?.status = "jump"
                     modelStat?.jump_url = info?.group?.activityDetailInfo?.activityInfo?.activityH5Url
                     modelStat?.jump_type = LinkType.WEB_VIEW.intType
                     modelStat?.support_open = 0
                     modelStat?.sceneid = StatKeyConstants.reportCode261
                     modelStat?.case = 0
                     modelStat?.cards_id = info?.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId
                     modelStat?.activity_id = info?.group?.activityDetailInfo?.activityInfo?.activityId
                     modelStat?.data_source = 1
                     // Number of collected groups, or 0 when any link in the chain is null; for
                     // example, three collected groups give 3.
                     modelStat?.collect_progress = userCollectService.gerUserCollectInfo()?.getUserCollectedGroup()?.size ?: 0


                     modelStat?.downloadClickCommon(info)

                     modelStat?.apply {
                         fire()
                     }
                 }.onFailure {
                     // Only the exception's message is logged; the stack trace is not passed on.
                     PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to "+ it.message)
                 }
             })
                 .subscribeOn(Dispatchers.IO.asScheduler())
                 .subscribe()
             // Without this return the inline block below would also run, firing the event a
             // second time on the main thread.
             return
         }


        // Off the main thread the same fields are filled and the event is fired synchronously on
        // the caller's thread.
        runCatching {

            val modelStat: CollectActivityDownloadClickUnit? =
                CollectActivityDownloadClickUnit::class.primaryConstructor?.call()

            modelStat?.initStatIdAndCategory()
            modelStat?.id = info?.imageId
            modelStat?.groupid = info?.groupId
            modelStat?.status = "jump"
            modelStat?.jump_url = info?.group?.activityDetailInfo?.activityInfo?.activityH5Url
            modelStat?.jump_type = LinkType.WEB_VIEW.intType
            modelStat?.support_open = 0
            modelStat?.sceneid = StatKeyConstants.reportCode261
            modelStat?.case = 0
            modelStat?.cards_id = info?.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId
            modelStat?.activity_id = info?.group?.activityDetailInfo?.activityInfo?.activityId
            modelStat?.data_source = 1
            modelStat?.collect_progress = userCollectService.gerUserCollectInfo()?.getUserCollectedGroup()?.size ?: 0
            modelStat?.downloadClickCommon(info)
            modelStat?.apply {
                fire()
            }

        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
        }
    }

    /**
     * Reports the show event with the same fields as the click, minus status, jump_type and the
     * downloadClickCommon step.
     */
    fun fireShowStat(info: BasePictorialData?) {
         // 主线程中切换到 IO 线程执行埋点
         if (Looper.myLooper() == Looper.getMainLooper()) {
             Single.fromCallable(Callable {
                 runCatching {

                     // Same reflective construction as the click event; a null result silently
                     // skips the event.
                     val modelStat: CollectActivityDownloadShowUnit? =
                         CollectActivityDownloadShowUnit::class.primaryConstructor?.call()

                     modelStat?.initStatIdAndCategory()
                     modelStat?.id = info?.imageId
                     modelStat?.groupid = info?.groupId
                     modelStat?.jump_url = info?.group?.activityDetailInfo?.activityInfo?.activityH5Url
                     modelStat?.support_open = 0
                     modelStat?.sceneid = StatKeyConstants.reportCode261
                     modelStat?.case = 0
                     modelStat?.cards_id = info?.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId
                     modelStat?.activity_id = info?.group?.activityDetailInfo?.activityInfo?.activityId
                     modelStat?.data_source = 1
                     modelStat?.collect_progress = userCollectService.gerUserCollectInfo()?.getUserCollectedGroup()?.size ?: 0
                     modelStat?.apply {
                         fire()
                     }
                 }.onFailure {
                     PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to "+ it.message)
                 }
             })
                 .subscribeOn(Dispatchers.IO.asScheduler())
                 .subscribe()
             return
         }


        // Same synchronous fallback as in firePririNex, reached from any non-main thread.
        runCatching {

            val modelStat: CollectActivityDownloadShowUnit? =
                CollectActivityDownloadShowUnit::class.primaryConstructor?.call()

            modelStat?.initStatIdAndCategory()
            modelStat?.id = info?.imageId
            modelStat?.groupid = info?.groupId
            modelStat?.jump_url = info?.group?.activityDetailInfo?.activityInfo?.activityH5Url
            modelStat?.support_open = 0
            modelStat?.sceneid = StatKeyConstants.reportCode261
            modelStat?.case = 0
            modelStat?.cards_id = info?.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId
            modelStat?.activity_id = info?.group?.activityDetailInfo?.activityInfo?.activityId
            modelStat?.data_source = 1
            modelStat?.collect_progress = userCollectService.gerUserCollectInfo()?.getUserCollectedGroup()?.size ?: 0
            modelStat?.apply {
                fire()
            }

        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
        }
    }

}
