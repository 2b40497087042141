/*
 * Downloads the images for a list of weather card items, tells a listener once every image is
 * present, and reports group-level statistics when downloading ends. download() records the items,
 * counts those whose files already exist as succeeded, and hands the rest to a
 * DownloadTaskManager, which calls back into this class as its TaskListener. onSuccess and
 * onFailed fill the shared success list and per-group failure codes. onAllFinished and onTimeout
 * turn that state into GroupResult entries and report a summary. Lists grow across calls, and
 * group results are built only once per instance.
 */
package com.heytap.pictorial.feature.slide.ui.weather

import android.os.Looper
import android.os.SystemClock
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.vm.DownloadTaskManager
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10002.GroupDownloadUnit
import com.heytap.pictorial.utils.FileUtils3
import io.reactivex.Observable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class WeatherCardDownloader : DownloadTaskManager.TaskListener{

    private val logTag: String = "WeatherCardDownload"

    /**
     * Set only by download() with a non-empty list; until then every listener call below is
     * skipped.
     */
    private var callback: WeatherDownloadListener? = null

    /**
     * Created with this instance as its listener, so the task callbacks below come from this
     * manager.
     */
    private val taskManager = DownloadTaskManager(this)

    /**
     * Image ids counted as done, without duplicates: files found on disk in download() plus tasks
     * reported by onSuccess. Completion compares its size with dataList.
     */
    private val successImageIds = mutableListOf<String>()

    /**
     * Every item passed to download(), appended on each call, including items whose files already
     * existed.
     */
    private val dataList = mutableListOf<BasePictorialData>()

    /**
     * Filled by buildGroupResults and emptied by reportStats after a report; reportStats copies it
     * under its own lock before reading.
     */
    private val groupResults = mutableListOf<GroupResult>()

    private var groupResultsBuilt = false

    /**
     * Last failure code per groupId, as text; a later failure in the same group overwrites the
     * earlier one.
     */
    private val failReasons:HashMap<String,String> = HashMap()

    /**
     * Zero until a real download starts; reportStats does nothing while it is zero, so a request
     * served wholly from disk reports no stats.
     */
    private var startTime: Long = 0

    /**
     * 300000 ms; reportStats drops its report when more time than this has passed since startTime.
     */
    private val timeoutMs = 5 * 60 * 1000

    /**
     * A group counts as failed if any of its items has downloadState "failure" or did not succeed.
     * Its reason is the last error code stored for that groupId, or "failed" if none was stored.
     * Results are built once per instance.
     */
    private fun buildGroupResults() {
        if (groupResultsBuilt) return
        groupResultsBuilt = true
        // Linked sets, so results follow the order in which groups first appear in dataList.
        val setFail = mutableSetOf<String>()
        val set = mutableSetOf<String>()
        dataList.forEach {
            if(it.downloadState == "failure" || !successImageIds.contains(it.imageId)) {
                setFail.add(it.groupId)
            }
            set.add(it.groupId)
        }
        // Example: a1 and a2 of group A succeeded, b1 of group B is still pending, so the results
        // are A true "success" and B false with B's stored code or "failed".
        set.forEach {
            if(setFail.contains(it)) {
                groupResults.add(GroupResult(it,
                    false,
                    failReasons[it]?:"failed"))
            } else {
                groupResults.add(GroupResult(it, true, "success"))
            }

        }
    }

    private fun startDownloadTasks(datas: List<BasePictorialData> ) {
        val tasks = DownloadHelper.buildDownloadTasks(datas)
        // Allows mobile data and polls every 1000 ms; the outcome arrives through the listener
        // methods of this class.
        taskManager.startDownload(tasks, isMobileNetworkAllowed = true, queryInterval = 1000, timeout = -1)
    }

    fun download(
        dataList: List<BasePictorialData>,
        oldGroupIds:List<UniqueGroupKey>,
        listener: WeatherDownloadListener?
    ) {
        // An empty list returns before the listener is stored, so it is never called for that
        // request.
        if(dataList.isEmpty()) {
            return
        }
        this.callback = listener
        // Appended, not replaced, so a second call on the same instance adds to the items of the
        // first.
        this.dataList.addAll(dataList)
        this.oldGroupIds.addAll(oldGroupIds)
        val imageIds = mutableListOf<String>()
        val needDownload = mutableListOf<BasePictorialData>()
        dataList.forEach {
            // Items whose file is already available are skipped and count as succeeded.
            if(!FileUtils3.isFileAvailable(it.path)) {
                imageIds.add(it.imageId)
                needDownload.add(it)
            } else if (!successImageIds.contains(it.imageId)) {
                successImageIds.add(it.imageId)
            }
        }
        PictorialLog.logInfo(logTag, "[start] download imageId: $imageIds")
        // When every file is already available, no download starts and the listener is told
        // directly.
        if (needDownload.isNotEmpty()) {
            startTime = SystemClock.elapsedRealtime()
            startDownloadTasks(needDownload)
        } else {
            // Passes this call's arguments, not the accumulated fields; startTime stays zero, so
            // no stats are reported later.
            callback?.onAllDownloaded(dataList,oldGroupIds)
        }
    }

    private fun reportStats() {
        if(startTime > 0L) {
            val groupResultsClone = mutableListOf<GroupResult>()
            synchronized(groupResults) {
                groupResultsClone.addAll(groupResults)
            }
            // After a report the list is cleared and buildGroupResults will not refill it, so
            // later calls such as onTimeout after onAllFinished report nothing: at most one report
            // per instance.
            if(groupResultsClone.isNotEmpty()) {
                val allCount = groupResultsClone.size
                var successCount = 0
                groupResultsClone.forEach {
                    if(it.res) {
                        successCount += 1
                    }
                }
                // Example: a start 400000 ms ago exceeds timeoutMs, so the method returns without
                // logging, reporting or clearing.
                val tCost = SystemClock.elapsedRealtime() - startTime
                if(tCost > timeoutMs) {
                    return
                }
                PictorialLog.logInfo(logTag,
                    "[doStat] successCount = $successCount, allCount = $allCount, tCost = $tCost"
                )
                // Only total and successful group counts are filled; the other counts and the ad
                // pair are zero. Example: A succeeded and B failed give allCount 2 and
                // successCount 1.
                RealtimeUpdateViewModel.statPullResult(
                    isSlide = false,
                    triggerSource = TriggerSource.RECOMMEND_SOURCE_ADD_PULL,
                    cost = tCost,
                    normalDownloadInfo = RealtimeUpdateViewModel.DownloadStatInfo(
                            allCount, successCount, 0, 0, 0, 0
                        ),
                    adDownloadInfo = Pair(0, 0)
                )
                groupResults.clear()
            }
        }
    }

    override fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession?) {
        taskList.forEach {task ->
            dataList.find { it.imageId == task.imageId }?.let {
                if (!successImageIds.contains(it.imageId)) {
                    successImageIds.add(it.imageId)
                }
            }
            fireStat(task,"success")
        }

        // Already-available files are added to successImageIds in download(), so completion
        // depends on every downloaded item arriving here.
        if (successImageIds.size == dataList.size) {
            // Example: three items with one already on disk need two onSuccess entries before this
            // runs; results are fixed here, so a later onAllFinished only reports them.
            buildGroupResults()
            callback?.let {
                PictorialLog.logInfo(logTag, "[onSuccess] real success: $successImageIds")
                it.onAllDownloaded(dataList, oldGroupIds)
            }

        }
    }

    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
        // Keyed by the task's groupId, so a failed group's reason is the code of its latest
        // failure.
        failReasons[task.tag.groupId] = code.toString()
        fireStat(task,"failure",code)
        // The failure stat above is fired even without a listener; only this notice depends on
        // one.
        callback?.let {
            PictorialLog.logInfo(logTag, "[onFailed] onFailed imageId: " + task.imageId)
            val find = dataList.find { it.imageId == task.imageId }
            if (find != null) {
                it.onImageFailed(find, code, msg)
            } else {
                PictorialLog.logInfo(logTag, "[onFailed] not found imageId: " + task.imageId)
            }
        }
    }

    override fun onProgressChanged(progress: Int) {
        callback?.onProgressChanged(progress)
    }

    override fun onGroupDownloadFinished(groupId: List<String>) {
    }

    override fun onAllFinished() {
        PictorialLog.logDebug(logTag, "[onAllFinished] size: ${dataList.size}")
        // Uses the state at this moment: any item not yet in successImageIds marks its group
        // failed.
        buildGroupResults()
        reportStats()
    }

    /**
     * Group keys gathered from every download() call and passed back unchanged to onAllDownloaded
     * from onSuccess.
     */
    private val oldGroupIds:MutableList<UniqueGroupKey> = mutableListOf()

    /**
     * Only "failure" and "canceled" produce a GroupDownloadUnit record; any other state returns
     * without work. On the main thread the record is built and fired on the IO dispatcher through
     * an Rx scheduler; elsewhere it runs on the calling thread.
     */
    private fun fireStat(task: DownloadTask,state:String,reason:Int? = null) {
        if(state == "failure" || state == "canceled") {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Observable.fromCallable {
                    // Any exception from reflection, the cast or fire() is caught and logged, so a
                    // stat error does not reach the download callbacks.
                    runCatching {
                        (GroupDownloadUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                            initStatIdAndCategory()
                            (this as GroupDownloadUnit).apply {
                                groupid = task.tag.groupId
                                imageid = task.imageId
                                download_url = task.url
                                download_time = task.startTime.toString()
                                download_result = if (state == "success") 1 else 0
                                if (download_result == 0) {
                                    // Canceled tasks get the fixed code 20000; failures use the
                                    // given code, or -1 when none was passed.
                                    error_reason = if (state == "canceled") 20000 else reason ?: -1
                                }
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat", "[ModelStat] fireStat throws exception due to "
                                    + it.message
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    (GroupDownloadUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                        initStatIdAndCategory()
                        val groupDownloadUnit = this as GroupDownloadUnit
                        groupDownloadUnit.groupid = task.tag.groupId
                        groupDownloadUnit.imageid = task.imageId
                        groupDownloadUnit.download_url = task.url
                        groupDownloadUnit.download_time = task.startTime.toString()
                        groupDownloadUnit.download_result = if (state == "success") 1 else 0
                        if (groupDownloadUnit.download_result == 0) {
                            groupDownloadUnit.error_reason = if (state == "canceled") 20000 else reason
                                ?: -1
                        }
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat", "[ModelStat] fireStat throws exception due to "
                                + it.message
                    )
                }
            }
        }
    }

    override fun onTimeout(timeoutList: List<DownloadTask>) {
        // 上报
        buildGroupResults()
        reportStats()
        // Reasons are dropped after the report. groupResults is built before the report, so
        // clearing does not affect it.
        failReasons.clear()
        // Each timed-out task gets a failure record with the fixed code 30000, split by thread in
        // the same way as fireStat.
        timeoutList.forEach {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Observable.fromCallable {
                    runCatching {
                        (GroupDownloadUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                            initStatIdAndCategory()
                            (this as GroupDownloadUnit).apply {
                                groupid = it.tag.groupId
                                imageid = it.imageId
                                download_url = it.url
                                download_time = it.startTime.toString()
                                download_result = 0
                                error_reason = 30000
                            }
                        }?.fire()
                    }.onFailure {
                        PictorialLog.logError(
                            "ModelStat", "[ModelStat] fireStat throws exception due to "
                                    + it.message
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    (GroupDownloadUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                        initStatIdAndCategory()
                        val groupDownloadUnit = this as GroupDownloadUnit
                        groupDownloadUnit.groupid = it.tag.groupId
                        groupDownloadUnit.imageid = it.imageId
                        groupDownloadUnit.download_url = it.url
                        groupDownloadUnit.download_time = it.startTime.toString()
                        groupDownloadUnit.download_result = 0
                        groupDownloadUnit.error_reason = 30000
                    }?.fire()
                }.onFailure {
                    PictorialLog.logError(
                        "ModelStat", "[ModelStat] fireStat throws exception due to "
                                + it.message
                    )
                }
            }
        }
    }

    /**
     * Equality and hash cover all three fields, so results with the same group, outcome and reason
     * match in sets and maps.
     */
    class GroupResult(val groupId: String, val res: Boolean, val reason: String) {
        override fun hashCode(): Int {
            var result = groupId.hashCode()
            result = 31 * result + (if (res) 1 else 0)
            result = 31 * result + reason.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupResult) return false

            if (groupId != other.groupId) return false
            if (res != other.res) return false
            if (reason != other.reason) return false

            return true
        }

        override fun toString(): String {
            // Example: group g1 that failed with code 7 prints g1_0_7.
            return "$groupId" +
                    "_${if (res) 1 else 0}" +
                    "_$reason"
        }
    }
}
