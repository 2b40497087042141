/*
 * Downloads the images of a recommendation batch whose files are not yet on disk, and passes
 * progress, per-item failures and overall success to a DownloadCallback. start records the items,
 * marks files already on disk as successful, and hands the rest to a DownloadTaskManager, which
 * calls back into the TaskListener methods below. Those callbacks share successImageIds,
 * failReasons and groupResults. buildGroupResults turns them into one pass/fail result per group,
 * and reportStats sends these as a pull statistic only if the batch finished within five minutes
 * of startTime. Each failed, canceled or timed-out task is also fired as its own statistic, on an
 * IO thread when the caller is the main thread.
 */
package com.heytap.pictorial.wallpaper.download

import android.os.Looper
import android.os.SystemClock
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.vm.DownloadTaskManager
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.stats.units.category10002.GroupDownloadUnit
import com.heytap.pictorial.utils.FileUtils3
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class RecommendDownloader : DownloadTaskManager.TaskListener {

    private val tag = "RecommendDownload"
    /**
     * 300000 ms, or five minutes, counted from startTime by both isTimeout and reportStats.
     */
    private val timeoutMillis = 300 * 1000
    /**
     * Stays 0 until a batch actually needs downloads, and reportStats returns early on 0, so a
     * batch found fully on disk never reports.
     */
    var startTime: Long = 0
    private var recommendId: Long = -1
    private val taskManager = DownloadTaskManager(this)
    /**
     * Each image id is added at most once, because every add is guarded by contains; its size can
     * then be compared with dataList.size.
     */
    private val successImageIds = mutableListOf<String>()
    /**
     * Items from every start call are appended here and are not cleared in this class.
     */
    private val dataList = mutableListOf<BasePictorialData>()
    /**
     * reportStats and onAllFinished access this under its own lock.
     */
    private val groupResults = mutableListOf<GroupResult>()
    /**
     * Maps a group id to the string form of its latest failure code; a later failure in the same
     * group overwrites it.
     */
    private val failReasons = hashMapOf<String, String>()
    var callback: DownloadCallback? = null

    /**
     * Set on the first build and not reset here, so later calls to buildGroupResults add nothing.
     */
    private var groupResultsBuilt = false

    /**
     * A group counts as failed if any of its items is marked failure or did not succeed; the reason
     * is the last failure code stored for that group, or "failed" when none was stored. Insertion
     * order of groups is kept. Results are built once per batch.
     */
    private fun buildGroupResults() {
        if (groupResultsBuilt) return
        groupResultsBuilt = true
        val failedList = LinkedHashSet<String>()
        val allGroupIds = LinkedHashSet<String>()
        dataList.forEach {
            // Example: group g has items a and b, a is in successImageIds and b is not, so g goes
            // into failedList.
            if (it.downloadState == "failure" || !successImageIds.contains(it.imageId)) {
                failedList.add(it.groupId)
            }

            allGroupIds.add(it.groupId)
        }
        allGroupIds.forEach {
            if (failedList.contains(it)) {
                // Example: failReasons["g"] = "404" gives GroupResult("g", false, "404").
                val reason = failReasons[it] ?: "failed"
                groupResults.add(GroupResult(it, false, reason))
            } else {
                groupResults.add(GroupResult(it, true, "success"))
            }
        }
    }

    private fun startDownload(datas: List<BasePictorialData>) {
        val taskList = DownloadHelper.buildDownloadTasks(datas)
        // Mobile data is allowed and the manager is polled every 1000 ms; the -1 timeout is passed
        // through unchanged.
        taskManager.startDownload(
            taskList,
            isMobileNetworkAllowed = true,
            queryInterval = 1000,
            timeout = -1
        )
    }

    // Reports the pull result only when the downloads finished within the timeout
    private fun reportStats() {
        if (startTime <= 0) {
            return
        }
        // Snapshots the list under the lock so that counting happens without holding it.
        val groupResults = mutableListOf<GroupResult>()
        synchronized(this.groupResults) {
            groupResults.addAll(this.groupResults)
        }
        if (groupResults.isEmpty()) {
            return
        }
        val allCount = groupResults.size
        val successCount = groupResults.count { it.isSuccess() }
        val tCost = SystemClock.elapsedRealtime() - startTime
        // A late batch returns without clearing groupResults.
        if (tCost > timeoutMillis) {
            return
        }
        PictorialLog.logInfo(
            tag,
            "[doStat] successCount = $successCount, allCount = $allCount, tCost = $tCost"
        )
        RealtimeUpdateViewModel.statPullResult(
            false,
            TriggerSource.RECOMMEND_SOURCE_ADD_PULL,
            tCost,
            RealtimeUpdateViewModel.DownloadStatInfo(allCount, successCount, 0, 0, 0, 0),
            Pair(0, 0)
        )
        // Cleared after a report, so a second call, such as from onTimeout after onAllFinished,
        // finds the list empty and sends nothing.
        this.groupResults.clear()
    }

    private fun reportDownloadStat(
        task: DownloadTask,
        state: String,
        failReasonCode: Int? = null
    ) {
        // Success calls from onSuccess end here, so this path only fires statistics for failures
        // and cancellations.
        if (state != "failure" && state != "canceled") {
            return
        }

        // On the main thread the statistic is built and fired on the coroutine IO dispatcher
        // through an Rx scheduler, and its result is discarded.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                statDownload(task, state, failReasonCode)
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            statDownload(task, state, failReasonCode)
        }
    }

    private fun statDownload(
        task: DownloadTask,
        state: String,
        failReasonCode: Int? = null
    ) {
        runCatching {
            // Creates the unit through its primary constructor by reflection; if there is none,
            // the safe call yields null and nothing is fired.
            GroupDownloadUnit::class.primaryConstructor?.call()?.let {
                it.initStatIdAndCategory()
                it.groupid = task.tag.groupId
                it.imageid = task.imageId
                it.download_url = task.url
                it.download_time = task.startTime.toString()
                it.download_result = if (state == "success") 1 else 0
                if (it.download_result == 0) {
                    // Canceled tasks record 20000; failures record the given code, or -1 when none
                    // was passed.
                    it.error_reason = if (state == "canceled") {
                        20000
                    } else {
                        failReasonCode ?: -1
                    }
                }
                it.fire()
            }
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Example: startTime = 1000 and elapsedRealtime = 302001 gives 301001 > 300000, so the result
     * is true.
     */
    fun isTimeout(): Boolean = SystemClock.elapsedRealtime() - startTime > timeoutMillis

    fun start(
        recommendId: Long,
        dataList: List<BasePictorialData>,
        callBack: DownloadCallback?
    ) {
        // An empty list changes nothing: the id and callback are not stored and no callback is
        // invoked.
        if (dataList.isEmpty()) {
            return
        }

        this.recommendId = recommendId
        this.callback = callBack

        this.dataList.addAll(dataList)

        val tasks = mutableListOf<BasePictorialData>()
        val imageIds = mutableListOf<String>()
        dataList.forEach {
            // Missing files become download tasks; files already present count as successes right
            // away.
            if (!FileUtils3.isFileAvailable(it.path)) {
                imageIds.add(it.imageId)
                tasks.add(it)
            } else if (!successImageIds.contains(it.imageId)) {
                successImageIds.add(it.imageId)
            }
        }
        PictorialLog.logInfo(
            tag,
            "[start] recommendId: $recommendId, download imageId: $imageIds"
        )

        if (tasks.isNotEmpty()) {
            startTime = SystemClock.elapsedRealtime()
            startDownload(tasks)
        } else {
            // Receives the list passed to this call, not the accumulated dataList, and startTime
            // is left unchanged.
            callback?.onAllSuccess(recommendId, dataList)
        }
    }

    override fun onProgressChanged(progress: Int) {
        callback?.onProgress(recommendId, progress)
    }

    /**
     * Tasks are matched to items by imageId; a task with no matching item still goes to
     * reportDownloadStat.
     */
    override fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession?) {
        taskList.forEach { downloadTask ->
            dataList.find {
                it.imageId == downloadTask.imageId
            }?.let {
                if (!successImageIds.contains(it.imageId)) {
                    successImageIds.add(it.imageId)
                }
            }
            reportDownloadStat(downloadTask, "success")
        }
        // Example: three items, one already on disk at start and two downloaded here, gives 3 ==
        // 3, so the results are built and onAllSuccess runs.
        if (successImageIds.size == dataList.size) {
            buildGroupResults()
            callback?.let {
                PictorialLog.logInfo(tag, "[onSuccess] real success: $successImageIds")
                it.onAllSuccess(recommendId, dataList)
            }
        }
    }

    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
        // The failed image is not removed from successImageIds; only the group's failure code is
        // recorded.
        failReasons[task.tag.groupId] = code.toString()
        reportDownloadStat(task, "failure", code)

        callback?.let {
            PictorialLog.logInfo(tag, "[onFailed] onFailed imageId: ${task.imageId}")
            val failImageId = task.imageId
            // Takes the first item with the same imageId; with no match only a log line is
            // written.
            val errorData = dataList.find { it.imageId == failImageId }
            if (errorData != null) {
                it.onItemFailed(recommendId, errorData, code, msg)
            } else {
                PictorialLog.logInfo(tag, "[onFailed] not found imageId: ${task.imageId}")
            }
        }
    }

    override fun onAllFinished() {
        PictorialLog.logDebug(tag, "[onAllFinished] recommendId: $recommendId")
        synchronized(groupResults) {
            // Builds only if nothing has been built yet, so results already built in onSuccess are
            // reused.
            if (groupResults.isEmpty()) {
                buildGroupResults()
            }
        }
        reportStats()
    }

    override fun onGroupDownloadFinished(groupId: List<String>) {}

    /**
     * reportStats runs before failReasons is cleared, using whatever groupResults holds; if
     * nothing was built, it sends nothing.
     */
    override fun onTimeout(timeoutList: List<DownloadTask>) {
        // 下载超时记录为失败
        reportStats()
        failReasons.clear()
        timeoutList.forEach {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    fireStatTimeout(it)
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                fireStatTimeout(it)
            }
        }
    }

    private fun fireStatTimeout(task: DownloadTask) {
        runCatching {
            GroupDownloadUnit::class.primaryConstructor?.call()?.let {
                it.initStatIdAndCategory()
                it.groupid = task.tag.groupId
                it.imageid = task.imageId
                it.download_url = task.url
                it.download_time = task.startTime.toString()
                it.download_result = 0
                // Every timed-out task records result 0 with reason 30000, regardless of any
                // earlier failure code.
                it.error_reason = 30000
                it.fire()
            }
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Equality and hashing cover all three fields, and toString joins them, for example "g_0_404".
     */
    class GroupResult(
        val groupId: String,
        val res: Boolean,
        val reason: String
    ) {
        fun isSuccess() = res

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupResult) return false

            if (groupId != other.groupId) return false
            if (res != other.res) return false
            if (reason != other.reason) return false

            return true
        }

        override fun hashCode(): Int {
            var result = groupId.hashCode()
            result = 31 * result + if (res) 1 else 0
            result = 31 * result + reason.hashCode()
            return result
        }

        override fun toString(): String {
            return "${groupId}_${if (res) 1 else 0}_$reason"
        }
    }
}
