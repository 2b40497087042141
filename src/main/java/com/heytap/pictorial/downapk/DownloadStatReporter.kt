/*
 * Turns download status callbacks into stat events for each package, and fires each status change
 * at most once. Four concurrent maps keyed by package name hold the last status seen and whether
 * "start", "download_success" and "install_success" were already reported. A failure, a cancel or
 * a new download trigger clears these maps. Every event builds a DownloadCallbackUnit and fires
 * it, and the firing moves onto Dispatchers.IO through RxJava when the caller is on the main
 * looper. The task id is stored through CommonMMKV and made from the current time when none is
 * stored, so all events of one package share it until it is cleared.
 */
package com.heytap.pictorial.downapk

import android.os.Looper
import app.market.download.UnifiedDownloadInfo
import app.poll.ServerConfigManager
import io.reactivex.Single
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.stats.units.category10003.DownloadCallbackUnit
import com.heytap.pictorial.utils.InheritStateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.primaryConstructor

object DownloadStatReporter {
    private const val TAG = "MarketDownloadCallbackStat"

    /**
     * Market_download for unified download callback
     */
    @JvmField
    val lastStatusMap = ConcurrentHashMap<String, UnifiedDownloadStatus>()
    /**
     * True once "start" has fired for the package; a missing key reads as false.
     */
    @JvmField
    val startedMap = ConcurrentHashMap<String, Boolean>()
    /**
     * True once "download_success" has fired for the package; FAILED uses it to tell a download
     * failure from an install failure.
     */
    @JvmField
    val downloadedMap = ConcurrentHashMap<String, Boolean>()
    /**
     * True once "install_success" has fired for the package.
     */
    @JvmField
    val installedMap = ConcurrentHashMap<String, Boolean>()

    /**
     * Market_download for unified download callback
     */
    @JvmStatic
    fun statDownloadCallback(downInfo: UnifiedDownloadInfo?) {
        downInfo?.let {
            val pkgName = it.pkgName
            val lastStatus = lastStatusMap[pkgName]
            val curStatus = it.status
            // A repeated status does nothing, and statuses that fall to the else branch are never
            // recorded. For example RUNNING, RUNNING, PAUSED, RUNNING fires start, stop, continue.
            if (lastStatus != curStatus) { // 避免重复
                val hasStarted: Boolean = startedMap[pkgName] ?: false
                val hasDownloaded: Boolean = downloadedMap[pkgName] ?: false
                val hasInstalled: Boolean = installedMap[pkgName] ?: false
                // Building this log message calls getDownloadTaskId, which creates and stores a
                // task id if the package has none yet.
                Logger2.logDebug(
                    TAG,
                    "[statDownloadCallback] pkg: $pkgName, taskId: ${getDownloadTaskId(pkgName)}, lastStatus: $lastStatus, curStatus: $curStatus, " +
                            "hasStarted: $hasStarted, hasDownloaded: $hasDownloaded, hasInstalled: $hasInstalled"
                )
                when (curStatus) {
                    // "wait" fires on every entry into these statuses, including a return to them
                    // after RUNNING.
                    UnifiedDownloadStatus.PENDING, UnifiedDownloadStatus.WAITING_FOR_WIFI -> {
                        lastStatusMap[pkgName] = curStatus
                        fireStat(downInfo, "wait")
                    }

                    // With no last status, the first RUNNING fires only "start". A later PAUSED to
                    // RUNNING fires only "continue" because startedMap is already true.
                    UnifiedDownloadStatus.RUNNING -> {
                        if (!hasStarted) { // 首次running为开始下载 start
                            fireStat(downInfo, "start")
                            startedMap[pkgName] = true
                        }
                        if (lastStatus == UnifiedDownloadStatus.PAUSED || lastStatus == UnifiedDownloadStatus.PREPARE) { // 由paused转为running为继续下载 continue
                            fireStat(downInfo, "continue")
                        }
                        lastStatusMap[pkgName] = curStatus
                    }

                    // "stop" needs a direct RUNNING to PAUSED step; PAUSED after PENDING is only
                    // recorded.
                    UnifiedDownloadStatus.PAUSED -> {
                        if (lastStatus == UnifiedDownloadStatus.RUNNING) {
                            fireStat(downInfo, "stop")
                        }
                        lastStatusMap[pkgName] = curStatus
                    }

                    // Reaching INSTALLED without a FINISHED first fires "download_success" and
                    // then "install_success", in that order.
                    UnifiedDownloadStatus.INSTALLED -> {
                        if (!hasDownloaded) { // 但未达到downloaded
                            fireStat(downInfo, "download_success")
                            downloadedMap[pkgName] = true
                        }
                        if (!hasInstalled) {
                            fireStat(downInfo, "install_success")
                            installedMap[pkgName] = true
                        }
                        lastStatusMap[pkgName] = curStatus
                    }

                    // Both statuses count as a finished download; "install_success" waits for
                    // INSTALLED.
                    UnifiedDownloadStatus.FINISHED, UnifiedDownloadStatus.INSTALLING -> { // 下载100%后的finished状态, 映射为已成功下载
                        // 这里INSTALLING先仍打点
                        if (!hasDownloaded) { // 但未达到downloaded
                            fireStat(downInfo, "download_success")
                            downloadedMap[pkgName] = true
                        }
                        lastStatusMap[pkgName] = curStatus
                    }

                    // The flags pick the failure kind: nothing downloaded gives download_fail,
                    // downloaded but not installed gives install_fail, and both set gives
                    // download_fail plus an error log.
                    UnifiedDownloadStatus.FAILED -> {
                        if (!hasDownloaded) { // 下载失败
                            fireStat(downInfo, "download_fail")
                        } else if (!hasInstalled) { // 安装失败
                            fireStat(downInfo, "install_fail")
                        } else {
                            fireStat(downInfo, "download_fail") // 还存在未知的失败
                            Logger2.logError(
                                TAG,
                                "[FAILED] pkgName: $pkgName"
                            )
                        }

                        // After this, the next RUNNING fires "start" again under a newly created
                        // task id.
                        clearRecord(pkgName)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the unit by reflection. If DownloadCallbackUnit has no primary constructor the unit
     * is null, and if the constructor needs arguments call() throws, which is logged; either way
     * nothing fires.
     */
    fun fireStat(downInfo: UnifiedDownloadInfo, status: String) {
        val pkgName = downInfo.pkgName
        // The report is built here on the calling thread and only fired inside a lambda, so the
        // same code runs on either thread. runCatching stops a failure in building or firing the
        // report from reaching the download callback.
        val unit = runCatching {
                DownloadCallbackUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    apk_name = pkgName
                    download_task_id = getDownloadTaskId(pkgName)
                    this.status = status
                    token_result = downInfo.checkTokenResult
                    this.progress = downInfo.percent
                    // The error code goes into the report only for failure statuses.
                    if (status == "download_fail" || status == "install_fail") { // 失败时打码
                        reason = downInfo.errorCode.toString()
                    }

                    // 来自广告下载
                    CommonMMKV.let {
                        val adCase: Int = it.getDownloadAdCase(pkgName)
                        this.sceneid = it.getDownloadAdSceneId(pkgName)
                        this.app_id = it.getDownloadAdAppId(pkgName)
                        // A zero ad case means queue "2", and any other case is mapped by
                        // InheritStateUtils. The mix-sort fields below are filled only when the
                        // queue ends up "2".
                        queue = if (adCase == 0) "2" else InheritStateUtils.getInheritState(adCase, null)
                        if (queue == "2") { // 混排时需要额外的打点
                            request_scene = it.getDownloadAdRequestScene(pkgName)?.toIntOrNull() ?: 0
                            is_recommend_ad_mix = if (it.getDownloadAdIsMixSort(pkgName)) 1 else 0
                        }
                        this.requestid = it.getDownloadAdRequestId(pkgName)
                        this.parevtid = it.getDownloadAdParevtId(pkgName)
                        // A missing or non-numeric recall score becomes 0.0.
                        this.score = it.getDownloadAdRecallScore(pkgName)?.toDoubleOrNull() ?: 0.0
                        // Server switch, with 0 used when the config has no value.
                        firstad_is_recommend_ad_mix = ServerConfigManager.getInstance()
                            .getIntConfig("slide_one_ad_mix_sort_switch", 0)
                    }

                }
            }.onFailure {
                Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }.getOrNull()
        val task = {
            runCatching {
                unit?.fire()
            }.onFailure {
                Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        // 主线程时切到IO线程打点
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The callable catches its own errors, so subscribe() without an error handler gets a
            // normal result.
            Single.fromCallable(Callable { task() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            task()
        }
    }

    /**
     * Fires a "cancel" event with the current progress and then clears all records for the
     * package.
     */
    @JvmStatic
    fun statCancel(downInfo: UnifiedDownloadInfo?) {
        Logger2.logDebug(
            TAG,
            "[statCancel] downInfo: $downInfo"
        )
        downInfo?.let {
            val pkgName = it.pkgName
            // The id is read before clearRecord below. On the main thread that clear can run
            // before the IO task fires, and the captured id keeps the event under the old task.
            val taskId = getDownloadTaskId(pkgName)
            val task = {
                runCatching {
                    DownloadCallbackUnit::class.primaryConstructor?.call()?.apply {
                        initStatIdAndCategory()
                        apk_name = downInfo.pkgName
                        download_task_id = taskId
                        status = "cancel"
                        this.progress = downInfo.percent
                    }?.fire()
                }.onFailure { e ->
                    Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                }
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable { task() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                task()
            }

            clearRecord(downInfo.pkgName)
        }

    }

    /**
     * Returns the stored id, or stores and returns the current time in milliseconds as a string.
     * With fromTriggerStart the stored id and the maps are cleared first, so a new id is always
     * made.
     */
    @JvmStatic
    fun getDownloadTaskId(pkgName: String, fromTriggerStart: Boolean = false): String {
        if (fromTriggerStart) { // 尝试触发下载前，清空任务id
            clearRecordWithoutAdData(pkgName)
        }
        return CommonMMKV.getDownloadTaskId(pkgName)?.also {
            Logger2.logDebug(
                TAG,
                "[getDownloadTaskId] pkgName: $pkgName, fromTriggerStart: $fromTriggerStart, taskId: $it"
            )
        } ?: System.currentTimeMillis().toString().apply {
            CommonMMKV.setDownloadTaskId(pkgName, this)
        }
    }

    /**
     * 删除记录，删除后任务id失效，重新生成
     */
    fun clearRecord(pkgName: String) {
        // Besides the maps and the task id, this clears the ad info that fireStat reads, so later
        // events for the package carry no ad data until it is stored again.
        Logger2.logDebug(
            TAG,
            "[clearRecord] pkgName: $pkgName"
        )
        lastStatusMap.remove(pkgName)
        startedMap.remove(pkgName)
        installedMap.remove(pkgName)
        downloadedMap.remove(pkgName)
        CommonMMKV.also { it.removeDownloadTaskId(pkgName) }
            .also { it.removeDownloadAdInfo(pkgName) } // 同时删除广告信息
    }

    // 仅在开始下载时，清空任务id，但是不删除广告信息
    fun clearRecordWithoutAdData(pkgName: String) {
        Logger2.logDebug(
            TAG,
            "[clearRecordWithoutAdData] pkgName: $pkgName"
        )
        lastStatusMap.remove(pkgName)
        startedMap.remove(pkgName)
        installedMap.remove(pkgName)
        downloadedMap.remove(pkgName)
        // The ad info is kept so that fireStat can still fill the ad fields for the new task.
        CommonMMKV.also { it.removeDownloadTaskId(pkgName) }
    }

    /**
     * Reports a download failure with a reason from the caller. It leaves the maps and the task id
     * as they are, so later callbacks for the package keep the same id.
     */
    @JvmStatic
    fun statDownloadFail(pkgName: String, failure: String) {
        // The id is taken, and created if missing, on the calling thread before any switch to IO.
        val taskId = getDownloadTaskId(pkgName)
        val task = {
            runCatching {
                DownloadCallbackUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    apk_name = pkgName
                    download_task_id = taskId
                    reason = failure
                    status = "download_fail"
                }?.fire()
            }.onFailure {
                Logger2.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable { task() }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            task()
        }
    }
}
