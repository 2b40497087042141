/*
 * Builds analytics events for a download confirmation and for activity reservations from a
 * DownloadBean, and sends each event with fire(). Every public method follows the same path: it
 * logs a debug line, creates the stat unit through its no-argument primary constructor, calls
 * initStatIdAndCategory, copies fields from the bean, then calls fire(). On the main thread that
 * work runs on the IO dispatcher through an RxJava Single; on any other thread it runs
 * synchronously on the caller's thread. Failures are caught and logged under "ModelStat" and never
 * reach the caller. The object holds no mutable state, so calls need no set order.
 */
package com.heytap.pictorial.utils

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.stats.units.category10000.ActivityReservationShowUnit
import com.heytap.pictorial.stats.units.category10001.ActivityReservationClickUnit
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmClickUnit
import com.heytap.pictorial.stats.units.category10003.DownloadConfirmShowUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * @ClassName DownloadConfirmStats.kt
 * @Description 测量统计静态工具类
 */
object DownloadConfirmStats {

    @JvmField
    val DOWNLOAD_NOW = "download_now"

    @JvmField
    val DOWNLOAD_WLAN = "download_wlan"

    @JvmField
    val RETRACT = "retract"

    @JvmField
    val NO_REMIND = "no_remind"


    /**
     * statClick 点击统计
     *
     * @param downloadBean DownloadBean
     * @param buttonEvent 上报按钮点击事件
     */
    fun statClick(downloadBean: DownloadBean, buttonEvent: String) {
        // The debug log comes before the thread check, so it is written on both paths and on the
        // caller's thread, even if building or firing the event fails later.
        PictorialLog.logDebug("DownloadConfirmEventStat", "statClick downloadBean:${downloadBean.toDebugString()}")
        // myLooper() returns null on a thread without a Looper, so such threads fail this check
        // and take the synchronous branch below.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // fromCallable defers the work until subscription, and subscribeOn then runs it on a
            // thread from the IO dispatcher, so the main thread only schedules the event and
            // returns at once.
            Single.fromCallable {
                val result = runCatching {
                    // call() with no arguments needs a primary constructor with no required
                    // parameters, and if it throws, runCatching catches it; if primaryConstructor
                    // is null, the chain yields null and nothing is fired or logged.
                    // initStatIdAndCategory runs before the fields are set.
                    DownloadConfirmClickUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                    }?.apply {
                        id = downloadBean.imageId
                        groupId = downloadBean.groupId
                        adid = downloadBean.adId
                        app_name = downloadBean.apkName
                        apk_name = downloadBean.pkgName
                        traceId = downloadBean.traceId
                        button_click = buttonEvent
                        // The backup code is used only when both checks return true; "== true"
                        // treats a null pictorialData as false. For example, a bean with no
                        // pictorialData, or a one-slide ad that is not a performance ad, reports
                        // its own sceneId.
                        sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) StatKeyConstants.backupAdReportCode230 else downloadBean.sceneId
                    }?.fire()
                }
                // Only the exception message is logged and the stack trace is dropped; the
                // exception is not rethrown, so callers cannot tell whether the event was sent.
                result.exceptionOrNull()?.let {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
                // Returning the Result gives fromCallable a non-null value even when firing
                // failed, so the Single emits that value instead of an error.
                result
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This branch blocks the calling thread until fire() returns. Its field mapping copies
            // the main-thread branch line for line, so a change to one branch must be made in the
            // other.
            val result = runCatching {
                DownloadConfirmClickUnit::class.primaryConstructor?.call()?.also {
                    it.initStatIdAndCategory()
                }?.apply {
                    id = downloadBean.imageId
                    groupId = downloadBean.groupId
                    adid = downloadBean.adId
                    app_name = downloadBean.apkName
                    apk_name = downloadBean.pkgName
                    traceId = downloadBean.traceId
                    button_click = buttonEvent
                    sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) StatKeyConstants.backupAdReportCode230 else downloadBean.sceneId
                }?.fire()
            }
            result.exceptionOrNull()?.let {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * statShow 显示统计
     *
     * @param downloadBean DownloadBean
     */
    fun statShow(downloadBean: DownloadBean) {
        // This works like statClick but builds DownloadConfirmShowUnit and sets no button_click
        // field.
        PictorialLog.logDebug("DownloadConfirmEventStat", "statShow downloadBean:${downloadBean.toDebugString()}")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                val result = runCatching {
                    DownloadConfirmShowUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                    }?.apply {
                        id = downloadBean.imageId
                        groupId = downloadBean.groupId
                        adid = downloadBean.adId
                        app_name = downloadBean.apkName
                        apk_name = downloadBean.pkgName
                        traceId = downloadBean.traceId
                        // The same backup-code rule as in statClick applies, so click and show
                        // events for one bean carry the same scene id.
                        sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) StatKeyConstants.backupAdReportCode230 else downloadBean.sceneId
                    }?.fire()
                }
                result.exceptionOrNull()?.let {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
                result
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            val result = runCatching {
                DownloadConfirmShowUnit::class.primaryConstructor?.call()?.also {
                    it.initStatIdAndCategory()
                }?.apply {
                    id = downloadBean.imageId
                    groupId = downloadBean.groupId
                    adid = downloadBean.adId
                    app_name = downloadBean.apkName
                    apk_name = downloadBean.pkgName
                    traceId = downloadBean.traceId
                    sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) StatKeyConstants.backupAdReportCode230 else downloadBean.sceneId
                }?.fire()
            }
            result.exceptionOrNull()?.let {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * statActivityReservationShow 活动预约曝光
     *
     * @param downloadBean
     * @param reserveId 活动预约id
     */
    fun statActivityReservationShow(downloadBean: DownloadBean, reserveId: String){
        // Reservation show events copy only adid, apk_name, reserveid and sceneid from the bean;
        // the image, group and trace ids sent by the confirm events are left as the unit's
        // defaults.
        PictorialLog.logDebug("DownloadConfirmEventStat", "statActivityReservationShow downloadBean:${downloadBean.toDebugString()}")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                val result = runCatching {
                    ActivityReservationShowUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                    }?.apply {
                        adid = downloadBean.adId
                        apk_name = downloadBean.pkgName
                        reserveid = reserveId
                        sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) StatKeyConstants.backupAdReportCode230 else downloadBean.sceneId
                    }?.fire()
                }
                result.exceptionOrNull()?.let {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
                result
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            val result = runCatching {
                ActivityReservationShowUnit::class.primaryConstructor?.call()?.also {
                    it.initStatIdAndCategory()
                }?.apply {
                    adid = downloadBean.adId
                    apk_name = downloadBean.pkgName
                    reserveid = reserveId
                    sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) StatKeyConstants.backupAdReportCode230 else downloadBean.sceneId
                }?.fire()
            }
            result.exceptionOrNull()?.let {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * statActivityReservationClick 活动预约点击
     * @param downloadBean
     * @param clickArea 点击区域
     * @param reserveId 活动预约id
     */
    fun statActivityReservationClick(downloadBean: DownloadBean, clickArea: Int, reserveId: String){
        // This builds on the reservation show event by adding click_area, which is passed through
        // unchanged, and download_task_id, which is looked up for the bean's package.
        PictorialLog.logDebug("DownloadConfirmEventStat", "statActivityReservationShow downloadBean:${downloadBean.toDebugString()}")
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                val result = runCatching {
                    ActivityReservationClickUnit::class.primaryConstructor?.call()?.also {
                        it.initStatIdAndCategory()
                    }?.apply {
                        adid = downloadBean.adId
                        apk_name = downloadBean.pkgName
                        reserveid = reserveId
                        click_area = clickArea
                        sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) StatKeyConstants.backupAdReportCode230 else downloadBean.sceneId
                        // The task id is read when the event is built, not when the method is
                        // called; on the main-thread path that happens on the IO thread and may
                        // come slightly later.
                        download_task_id = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName)
                    }?.fire()
                }
                result.exceptionOrNull()?.let {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
                result
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // As in the other methods, this branch builds the same event on the caller's thread,
            // so DownloadStatReporter is queried from whichever thread called in.
            val result = runCatching {
                ActivityReservationClickUnit::class.primaryConstructor?.call()?.also {
                    it.initStatIdAndCategory()
                }?.apply {
                    adid = downloadBean.adId
                    apk_name = downloadBean.pkgName
                    reserveid = reserveId
                    click_area = clickArea
                    sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) StatKeyConstants.backupAdReportCode230 else downloadBean.sceneId
                    // The lookup here is inside runCatching, so an exception from
                    // getDownloadTaskId is logged and stops the event being fired.
                    download_task_id = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName)
                }?.fire()
            }
            result.exceptionOrNull()?.let {
                // This is the last point where a failed reservation click can be seen; nothing is
                // returned, so the method ends the same way whether fire() succeeded or not.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
