/*
 * Builds and fires three download-related stat units: a click on the download confirmation, a show
 * of that confirmation, and a "no trigger" callback. Each method creates a fresh unit through its
 * primary constructor, calls initStatIdAndCategory, fills fields from BasePictorialData and
 * DownloadBean, then calls fire. When called on the main looper, the work is wrapped in a Single
 * subscribed on a scheduler backed by Dispatchers.IO, so the caller returns without waiting;
 * otherwise it runs inline on the calling thread. In both branches runCatching logs failures from
 * building or firing instead of passing them to the caller. The two branches of each method fill
 * the same fields, so an edit to one must be copied to the other.
 */
package downloadstats

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.stats.units.category10003.DownloadCallbackUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogClickUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadReserveConfirmDialogShowUnit
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import app.poll.ServerConfigManager

/**
 * 下载相关统计上报
 */
internal object DownloadStatReporter {

    /**
     * Maps the button state to a status string, but the status is only used when start is true;
     * any state with start false reports "download_confirmation_cancel". For example,
     * DOWNLOAD_PAUSE gives "trigger_continue" when start is true and the cancel status when it is
     * false. States not listed map to an empty string.
     */
    fun reportDownloadClick(
        data: BasePictorialData?,
        downloadBean: DownloadBean,
        start: Boolean, //按钮文字 开始下载/停止
        currentState: SelraTorButtonState, //下载状态
        downloadTaskId: String?,
    ) {
        val status: String =
            when (currentState) {
                // DOWNLOAD_FAILED shares "trigger_start" with DOWNLOAD_DOWNLOAD, so a click after
                // a failure is reported the same as a first start.
                SelraTorButtonState.DOWNLOAD_DOWNLOAD, SelraTorButtonState.DOWNLOAD_FAILED -> "trigger_start"
                SelraTorButtonState.DOWNLOAD_DOWNLOADING -> "trigger_stop"
                SelraTorButtonState.DOWNLOAD_PAUSE -> "trigger_continue"
                SelraTorButtonState.DOWNLOAD_INSTALLED -> "trigger_open"
                else -> ""
            }
        // 主线程时切到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // runCatching makes the Callable return a non-null Result, so the Single succeeds even
            // when reporting fails. The subscription is not kept, so the report cannot be
            // cancelled once started.
            Single.fromCallable(Callable {
                runCatching {
                    // call() passes no arguments, so it works only if the primary constructor
                    // takes none. If the class has no primary constructor, unit is null and
                    // nothing is filled or fired. A throw from the constructor ends up in
                    // onFailure.
                    val unit = GameDownloadReserveConfirmDialogClickUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.let { stat ->
                        stat.id = data?.imageId
                        stat.groupid = data?.groupId
                        stat.adid = data?.jsonData?.imagePromoteInfo?.id
                        // A null data or a false isEffectivePeriod both give 0.
                        stat.effective = if (data?.isEffectivePeriod == true) 1 else 0
                        stat.apk_name = downloadBean.pkgName
                        stat.sceneid = downloadBean.sceneId
                        stat.ad_interact_type = 1
                        stat.case = downloadBean.adCase
                        stat.special_ad = if (data?.isQuickOpenApp() == true) 1 else 0
                        stat.click_area = 1
                        // The cancel status replaces the mapped status whenever start is false,
                        // whatever currentState is.
                        stat.status = if (start) status else "download_confirmation_cancel"
                        stat.confirmation_frame = "download"
                        stat.download_task_id = downloadTaskId
                        stat.downloadClickCommon(data)
                    }
                    // fire runs only after every field is set. When unit is null, the safe call
                    // skips it silently and nothing is logged.
                    unit?.fire()
                }.onFailure {
                    // Only the message is logged, not the stack trace; a throwable without a
                    // message prints "null".
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread, the same fields are filled synchronously on the caller's
            // thread, so the caller waits for fire to finish.
            runCatching {
                val unit = GameDownloadReserveConfirmDialogClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let { stat ->
                    stat.id = data?.imageId
                    stat.groupid = data?.groupId
                    stat.adid = data?.jsonData?.imagePromoteInfo?.id
                    stat.effective = if (data?.isEffectivePeriod == true) 1 else 0
                    stat.apk_name = downloadBean.pkgName
                    stat.sceneid = downloadBean.sceneId
                    stat.ad_interact_type = 1
                    stat.case = downloadBean.adCase
                    stat.special_ad = if (data?.isQuickOpenApp() == true) 1 else 0
                    stat.click_area = 1
                    stat.status = if (start) status else "download_confirmation_cancel"
                    stat.confirmation_frame = "download"
                    stat.download_task_id = downloadTaskId
                    stat.downloadClickCommon(data)
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports the confirmation being shown, with condition fixed at 9 and no status or task id.
     * The fields match the click report except for condition, click_area, status and
     * download_task_id.
     */
    fun reportDownloadShow(
        data: BasePictorialData?,
        downloadBean: DownloadBean,
        start: Boolean, //按钮文字 开始下载/停止
    ) {
        // 主线程时切到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Same asynchronous path as the click report: the Single always succeeds because
            // runCatching returns a Result.
            Single.fromCallable(Callable {
                runCatching {
                    val unit = GameDownloadReserveConfirmDialogShowUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.let { stat ->
                        stat.id = data?.imageId
                        stat.groupid = data?.groupId
                        stat.adid = data?.jsonData?.imagePromoteInfo?.id
                        stat.effective = if (data?.isEffectivePeriod == true) 1 else 0
                        stat.apk_name = downloadBean.pkgName
                        stat.sceneid = downloadBean.sceneId
                        stat.ad_interact_type = 1
                        stat.case = downloadBean.adCase
                        // The condition value is a fixed constant here and does not depend on any
                        // input.
                        stat.condition = 9
                        stat.special_ad = if (data?.isQuickOpenApp() == true) 1 else 0
                        stat.confirmation_frame = "download"
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Synchronous branch for callers already off the main thread; its fields must stay in
            // step with the branch above.
            runCatching {
                val unit = GameDownloadReserveConfirmDialogShowUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let { stat ->
                    stat.id = data?.imageId
                    stat.groupid = data?.groupId
                    stat.adid = data?.jsonData?.imagePromoteInfo?.id
                    stat.effective = if (data?.isEffectivePeriod == true) 1 else 0
                    stat.apk_name = downloadBean.pkgName
                    stat.sceneid = downloadBean.sceneId
                    stat.ad_interact_type = 1
                    stat.case = downloadBean.adCase
                    stat.condition = 9
                    stat.special_ad = if (data?.isQuickOpenApp() == true) 1 else 0
                    stat.confirmation_frame = "download"
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports that a download was not triggered, with the caller's reason code and task id. Here
     * the apk name comes from apkName rather than pkgName, and the ad data is read from
     * downloadBean.pictorialData instead of a separate argument.
     */
    fun reportNoTrigger(
        downloadBean: DownloadBean,
        noTriggerReason: Int,
        downloadTaskId: String?,
    ) {
        // 主线程时切到 IO 线程上报
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val unit = DownloadCallbackUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.let { stat ->
                        stat.sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true)
                            StatKeyConstants.reportCode230
                        else downloadBean.sceneId
                        stat.apk_name = downloadBean.apkName
                        stat.status = "download_no_trigger"
                        stat.no_trigger_reason = noTriggerReason
                        stat.download_task_id = downloadTaskId
                        // queue is computed first because the check below reads it back from the
                        // stat.
                        stat.queue = InheritStateUtils.getInheritState(downloadBean.adCase, downloadBean.pictorialData)
                        val jsonData = downloadBean.pictorialData?.group?.jsonData
                        // Prefers the id from mixSortInfo and falls back to adExtraInfo.reqId;
                        // both can be missing, leaving requestid null.
                        stat.requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                        stat.parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                        // Uses mixSortInfo.recallScore first, then jsonData.recallScore, then 0.0,
                        // so score is never null even when jsonData is null.
                        stat.score = jsonData?.mixSortInfo?.recallScore ?: (jsonData?.recallScore ?: 0.0)
                        // request_scene and is_recommend_ad_mix are set only when queue is "2",
                        // with 0 when mixSortInfo is missing; for any other queue they keep the
                        // unit's own values.
                        if (stat.queue == "2") {
                            stat.request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                            stat.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                        }
                        // For new ads, the value is read from server config at report time, with 0
                        // used when the key is absent.
                        if (downloadBean.pictorialData?.isNewAd() == true) {
                            stat.firstad_is_recommend_ad_mix =
                                ServerConfigManager.getInstance().getInt("slide_one_ad_mix_sort_switch", 0)
                        }
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Synchronous copy of the branch above; keep the sceneid rule, the fallbacks and the
            // queue check identical.
            runCatching {
                val unit = DownloadCallbackUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.let { stat ->
                    stat.sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true)
                        StatKeyConstants.reportCode230
                    else downloadBean.sceneId
                    stat.apk_name = downloadBean.apkName
                    stat.status = "download_no_trigger"
                    stat.no_trigger_reason = noTriggerReason
                    stat.download_task_id = downloadTaskId
                    stat.queue = InheritStateUtils.getInheritState(downloadBean.adCase, downloadBean.pictorialData)
                    val jsonData = downloadBean.pictorialData?.group?.jsonData
                    stat.requestid = jsonData?.mixSortInfo?.requestId ?: jsonData?.adExtraInfo?.reqId
                    stat.parevtid = jsonData?.mixSortInfo?.adRequestId ?: jsonData?.adRequestId
                    stat.score = jsonData?.mixSortInfo?.recallScore ?: (jsonData?.recallScore ?: 0.0)
                    if (stat.queue == "2") {
                        stat.request_scene = jsonData?.mixSortInfo?.requestScene ?: 0
                        stat.is_recommend_ad_mix = jsonData?.mixSortInfo?.isMixSort ?: 0
                    }
                    if (downloadBean.pictorialData?.isNewAd() == true) {
                        stat.firstad_is_recommend_ad_mix =
                            ServerConfigManager.getInstance().getInt("slide_one_ad_mix_sort_switch", 0)
                    }
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }


}
