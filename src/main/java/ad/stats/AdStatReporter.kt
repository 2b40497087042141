/*
 * Builds and sends ad statistics units for three events: an app download starting, a downloaded
 * app being opened, and a download reminder being shown. The fields come from a DownloadBean or
 * from BasePictorialData. Download state is shared through the
 * DownloadNotificationManager.downloadBeans map, keyed by package name. fireStartDownloadStat
 * flags a bean there so its start is reported once, and fireDownloadOpenStat removes the package's
 * bean before reporting. When called on the main looper, the download stat methods move the work
 * onto the Dispatchers.IO scheduler through an RxJava Single; on any other thread they run it
 * inline. Either way, exceptions are caught and logged rather than thrown to the caller.
 */
package ad.stats

import android.os.Looper
import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LockStartConfigUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadNotificationManager
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.feature.slide.utils.DownloadAndOpenUtil
import com.heytap.pictorial.stats.units.category10003.AdDownloadOpenUnit
import com.heytap.pictorial.stats.units.category10003.AdDownremindShowUnit
import com.heytap.pictorial.stats.units.category10003.AdStartDownloadUnit
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * Keeps no fields of its own; all per-package state it reads or changes lives in
 * DownloadNotificationManager.
 */
object AdStatReporter {
    @JvmStatic
    fun reportAdEvent(adId: String?, scene: Int, position: Int, adClass: Int, channelId: String?) {

    }


    /**
     * 触发开始下载统计
     * @param packageName 应用包名
     */
    @JvmStatic
    fun fireStartDownloadStat(packageName: String) {
        // A bean already marked as started means this package's start event was reported before,
        // so the call does nothing.
        val downloadBean = DownloadNotificationManager.downloadBeans[packageName]
        if (downloadBean != null && downloadBean.isStatStarted) {
            return
        }
        // With no bean in the map for this package, nothing is reported and no flag is set.
        val bean = DownloadNotificationManager.downloadBeans[packageName]
        if (bean != null && !bean.isStatStarted) {
            // The flag is set on the caller's thread before the report is built or dispatched. A
            // second call for the same package returns at the early check even if the first report
            // is still waiting on the IO scheduler or later fails.
            bean.isStatStarted = true
            val reportHelper = Runnable {
                // The unit is created by reflection through its primary constructor. If the class
                // has none, unit is null and every field step and fire() are skipped. A
                // constructor that throws is caught by the runCatching around reportHelper.
                val unit = AdStartDownloadUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()

                if (unit != null) {
                    //广告类型
                    val installState = bean.installState
                    // An installState of -1 leaves ad_class at the unit's default. Otherwise
                    // detailButtonType 3 forces 0: installState 2 with button type 3 gives 0, and
                    // with button type 1 gives 2.
                    if (installState != -1) {
                        unit.ad_class =
                            if (bean.detailButtonType == 3) 0 else installState
                    }

                    // adcard_show_type is copied only for openState 1, and only when the bean
                    // holds a value other than -1.
                    if (bean.openState == 1 && bean.adCardShowType != -1) {
                        unit.adcard_show_type = bean.adCardShowType
                    }
                    unit.app_name = bean.apkName
                    unit.apk_name = bean.pkgName
                    unit.case = bean.adCase
                    unit.originGroupId = bean.originGroupId
                    unit.ad_style = bean.openState
                    // card_type is set only for openState 3: detailButtonType 3 gives 2, any other
                    // type gives 1. For other open states the unit keeps its default.
                    if (bean.openState == 3) {
                        unit.card_type =
                            if (bean.detailButtonType == 3) 2 else 1
                    }
                }
                unit?.fire()
            }

            //主线程
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // runCatching returns a non-null Result, so the Callable never throws or returns
                // null. The Single is subscribed with no error handler, and failures reach only
                // the log.
                Single.fromCallable(Callable<Any> {
                    runCatching {
                        reportHelper.run()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                })
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                // Off the main looper, the report runs synchronously on the calling thread before
                // this method returns.
                runCatching {
                    reportHelper.run()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }
    }

    /**
     * 触发启动广告统计
     * @param downloadBean 下载bean
     * @param from         启动来源
     * @param packageName  安装广告包名
     * @param success      结果
     */
    fun fireDownloadOpenStat(downloadBean: DownloadBean?, from: Int, packageName: String, success: Int) {
        //首先在这里把数据清空
        DownloadNotificationManager.removeDownloadBean(packageName)
        // The bean was already removed from the shared map above, so a null bean or an empty
        // pkgName still clears the entry but sends nothing. The bean passed in stays reachable
        // from the closure after removal.
        if (downloadBean == null || TextUtils.isEmpty(downloadBean.pkgName)) {
            return
        }
        val reportHelper = Runnable {
            // Same reflective creation as in fireStartDownloadStat; a null unit skips the fields
            // and fire().
            val unit = AdDownloadOpenUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()

            if (unit != null) {
                unit.openfrom = from
                unit.app_name = downloadBean.apkName
                unit.apk_name = downloadBean.pkgName
                // Scene rule: a one-slide performance ad always reports reportCode230; otherwise a
                // non-empty sceneId is used; otherwise invalidCode. A null pictorialData fails the
                // == true checks and falls through to the sceneId test.
                unit.sceneid = if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) {
                    StatKeyConstants.reportCode230
                } else if (downloadBean.sceneId != null && downloadBean.sceneId.isNotEmpty()) {
                    downloadBean.sceneId
                } else {
                    StatKeyConstants.invalidCode
                }
                // The task id is looked up with the bean's pkgName, not the packageName argument.
                unit.download_task_id = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName)

                unit.case = downloadBean.adCase
                // The url is attached only for adCase 3.
                if (downloadBean.adCase == 3) {
                    unit.url = downloadBean.url
                }
                unit.openresult = success
                unit.originGroupId = downloadBean.originGroupId
                // The large-image flag is computed from the unit's ad_class and ad_style. Together
                // with the package, it decides frame_later: 1 when the lock-start link can be
                // used, else 0.
                val isLargeImg = DownloadAndOpenUtil.isLargeImageAd(unit.ad_class, unit.ad_style)
                unit.frame_later =
                    if (LockStartConfigUtil.canUseLockStartLink(
                            downloadBean.pkgName,
                            isLargeImg
                        )
                    ) 1 else 0
                // card_type needs both openState 3 and adCase 3 here, which is stricter than the
                // start stat, where openState 3 alone is enough.
                if (downloadBean.openState == 3 && downloadBean.adCase == 3) {
                    unit.card_type =
                        if (downloadBean.detailButtonType == 3) 2 else 1
                }
            }
            unit?.fire()
        }

        // Same dispatch as the other methods: on the main looper the work is queued on the IO
        // scheduler, and elsewhere it runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable<Any> {
                runCatching {
                    reportHelper.run()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                reportHelper.run()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * 触发下载提醒曝光统计
     * @param downloadBean 下载bean
     * @param from         曝光来源
     * @param packageName  安装广告包名
     */
    fun fireDownremindShowStat(downloadBean: DownloadBean?, from: Int, packageName: String) {
        // Unlike fireDownloadOpenStat, this leaves the shared map untouched, so the bean stays
        // available for later start or open reports.
        if (downloadBean == null || TextUtils.isEmpty(downloadBean.pkgName)) {
            return
        }
        val reportHelper = Runnable {
            val unit = AdDownremindShowUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            if (unit != null) {
                // Same scene rule as the open stat: reportCode230 for one-slide performance ads,
                // then a non-empty sceneId, then invalidCode.
                unit.sceneid =
                    if (downloadBean.pictorialData?.isOneSlideAd() == true && downloadBean.pictorialData?.isPerformanceAd() == true) {
                        StatKeyConstants.reportCode230
                    } else if (downloadBean.sceneId != null && downloadBean.sceneId.isNotEmpty()) {
                        downloadBean.sceneId
                    } else {
                        StatKeyConstants.invalidCode
                    }
                unit.download_task_id = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName)
                unit.showfrom = from
                unit.app_name = downloadBean.apkName
                unit.apk_name = downloadBean.pkgName
                unit.case = downloadBean.adCase
                unit.originGroupId = downloadBean.originGroupId
                // card_type is set only for openState 3 with adCase 3, using 2 for
                // detailButtonType 3 and 1 otherwise.
                if (downloadBean.openState == 3 && downloadBean.adCase == 3) {
                    unit.card_type =
                        if (downloadBean.detailButtonType == 3) 2 else 1
                }
            }
            unit?.fire()
        }

        //主线程,则子线程处理
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable<Any> {
                runCatching {
                    reportHelper.run()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                reportHelper.run()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

    /**
     * Reports an open event straight from pictorial data, without a DownloadBean, and never reads
     * or changes the shared download map.
     */
    fun fireDownloadOpenStatFromData(
        data: BasePictorialData,
        appName: String?,
        appPkg: String?,
        openResult: Int,
        case: Int?,
        sceneId: String
    ) {
        // The two branches build identical units, so a change to the field mapping must be made in
        // both.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable<Any> {
                runCatching {
                    val unit = AdDownloadOpenUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    if (unit != null) {
                        // openfrom is fixed at 2 for every report from this method.
                        unit.openfrom = 2
                        unit.openresult = openResult
                        unit.app_name = appName
                        unit.apk_name = appPkg
                        unit.originGroupId = data.group?.originGroupId
                        // Without a package name, download_task_id keeps the unit's default.
                        appPkg?.let {
                            unit.download_task_id = DownloadStatReporter.getDownloadTaskId(appPkg)
                        }

                        // sceneId cannot be null here, so only the empty string falls back to
                        // invalidCode, after the one-slide performance check.
                        unit.sceneid = if (data.isOneSlideAd() && data.isPerformanceAd()) {
                            StatKeyConstants.reportCode230
                        } else if (sceneId.isEmpty()) {
                            StatKeyConstants.invalidCode
                        } else {
                            sceneId
                        }
                        val isLargeImg = DownloadAndOpenUtil.isLargeImageAd(unit.ad_class, unit.ad_style)
                        unit.frame_later =
                            if (LockStartConfigUtil.canUseLockStartLink(
                                    appPkg,
                                    isLargeImg
                                )
                            ) 1 else 0
                        // A null case leaves the unit's default case in place.
                        case?.let { unit.case = case }
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            })
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Runs synchronously off the main looper; exceptions are logged and not rethrown.
            runCatching {
                val unit = AdDownloadOpenUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                if (unit != null) {
                    unit.openfrom = 2
                    unit.openresult = openResult
                    unit.app_name = appName
                    unit.apk_name = appPkg
                    unit.originGroupId = data.group?.originGroupId
                    appPkg?.let {
                        unit.download_task_id = DownloadStatReporter.getDownloadTaskId(appPkg)
                    }
                    // The scene rule matches the asynchronous branch above.
                    unit.sceneid = if (data.isOneSlideAd() && data.isPerformanceAd()) {
                        StatKeyConstants.reportCode230
                    } else if (sceneId.isEmpty()) {
                        StatKeyConstants.invalidCode
                    } else {
                        sceneId
                    }
                    val isLargeImg = DownloadAndOpenUtil.isLargeImageAd(unit.ad_class, unit.ad_style)
                    unit.frame_later =
                        if (LockStartConfigUtil.canUseLockStartLink(
                                appPkg,
                                isLargeImg
                            )
                        ) 1 else 0
                    // As above, case is copied only when non-null.
                    case?.let { unit.case = case }
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }
    }

}
