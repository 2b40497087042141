/*
 * Downloads festival scene resources and reports when all of them are on disk. start records the
 * configs and counts any config whose file already exists as done. It passes the rest through
 * buildTasks to a DownloadTaskManager, which calls back into this class as its TaskListener.
 * onSuccess and onFailed match each task to its config by the "festival_<type>" id from
 * buildTaskId and forward to the FestivalCallback. Once every type is done, buildResults fills the
 * result list that doStat later reports, and fireStat sends per-task failure stats. scenesConfigs
 * and successTypeIds are only ever appended to, so a later start call adds to the state left by
 * earlier ones.
 */
package com.heytap.pictorial.feature.slide.festival

import android.os.Looper
import android.os.SystemClock
import androidx.annotation.WorkerThread
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.TaskTag
import com.heytap.pictorial.core.vm.DownloadTaskManager
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.data.TaskType
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig
import com.heytap.pictorial.stats.units.category10002.GroupDownloadUnit
import com.heytap.pictorial.utils.FileUtils3
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

/**
 * The class passes itself to its own taskManager, so every download event arrives at the overrides
 * below.
 */
class FestivalDownloadManager2 : DownloadTaskManager.TaskListener {

    /**
     * 日志输出的TAG
     */
    private val tag = "FestivalDownload"

    /**
     * Five minutes, 300000 ms. doStat reports only when the time since startTime is within this
     * limit.
     */
    private val timeoutMillis = 5 * 60 * 1000

    /**
     * 具体的下载管理器
     */
    private val taskManager = DownloadTaskManager(this)

    /**
     * 下载成功的节日类型Id
     */
    private val successTypeIds = mutableListOf<Int>()

    /**
     * 所有的资源配置
     */
    private val scenesConfigs = mutableListOf<FestivalScenesConfig>()

    /**
     * Per-type outcomes that buildResults appends and that doStat clears after a report.
     */
    private val results = mutableListOf<SceneResult>()

    /**
     * Maps a failed task's tag group id to its error code as a string. buildResults looks reasons
     * up by buildTaskId, and onTimeout empties it.
     */
    private val failReasons = HashMap<String, String>()

    /**
     * Set in start only when something must be downloaded. While it is 0, doStat does nothing.
     */
    private var startTime: Long = 0L

    /**
     * 下载回调
     */
    private var callback: FestivalCallback? = null

    override fun onProgressChanged(progress: Int) {
        callback?.onProgressChanged(progress)
    }

    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
        // Stored before any callback, so buildResults can later use the code as the failure
        // reason.
        failReasons[task.tag.groupId] = code.toString()
        fireStat(task, "failure", code)
        callback?.let {
            PictorialLog.logInfo(tag, "[onFailed] onFailed imageId: ${task.imageId}, code: $code, msg: $msg")
            // Finds the config by comparing its buildTaskId value with the task's image id. An
            // unknown id is only logged.
            val config = scenesConfigs.firstOrNull { task.imageId == buildTaskId(it) }
            if (config != null) {
                it.onSceneFailed(config, code, msg)
            } else {
                PictorialLog.logInfo(tag, "[onFailed] not found imageId: ${task.imageId}")
            }
        }
    }

    override fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession?) {
        for (task in taskList) {
            val config = scenesConfigs.firstOrNull { task.imageId == buildTaskId(it) }
            // A type is counted once even if several tasks map to it. Tasks that match no config
            // are ignored.
            if (config != null && !successTypeIds.contains(config.type)) {
                successTypeIds.add(config.type)
            }
        }
        // Ready only when the count of distinct successful types equals the number of configs,
        // including types counted in start because their file already existed. Example: configs of
        // types 1 and 2, type 1 on disk, the task for 2 succeeds, so 2 == 2, results are built and
        // the callback gets every config.
        if (successTypeIds.size == scenesConfigs.size) {
            buildResults()
            callback?.let {
                PictorialLog.logInfo(tag, "[onSuccess] real success: $successTypeIds")
                it.onScenesReady(scenesConfigs)
            }
        }
    }

    /**
     * Stats are reported first. Stored reasons are then dropped, and each timed-out task gets a
     * failure stat with the fixed reason 30000.
     */
    override fun onTimeout(timeoutList: List<DownloadTask>) {
        doStat()
        failReasons.clear()
        for (task in timeoutList) {
            fireStat(task, "failure", 30000)
        }
    }

    /**
     * Rechecks each config's file on disk instead of trusting callbacks. It yields one SceneResult
     * per distinct type, in first-seen order, because the set keeps insertion order. Example:
     * types 1 and 2, file of 2 missing, failReasons["festival_2"] = "404", giving ("1", true,
     * "success") and ("2", false, "404"). Without a stored reason the text is "failed".
     */
    fun buildResults() {
        val failedTasks = mutableSetOf<String>()
        val taskIds = mutableSetOf<String>()
        for (config in scenesConfigs) {
            val filePath = config.filePath
            if (!FileUtils3.isFileAvailable(filePath)) {
                failedTasks.add(config.type.toString())
            }
            taskIds.add(config.type.toString())
        }
        for (taskId in taskIds) {
            if (failedTasks.contains(taskId)) {
                val reason = scenesConfigs.firstOrNull { it.type.toString() == taskId }?.let { failReasons[buildTaskId(it)] } ?: "failed"
                results.add(SceneResult(taskId, false, reason))
            } else {
                results.add(SceneResult(taskId, true, "success"))
            }
        }
    }

    private fun doStat() {
        // The lock on results makes the counting below work on a snapshot copy.
        if (startTime > 0) { // 有真正下载
            val resultList = mutableListOf<SceneResult>()
            synchronized(results) {
                resultList.addAll(results)
            }
            if (resultList.isNotEmpty()) { // 有未统计的结果
                val allCount = resultList.size
                val successCount = resultList.count { it.isSuccess() }

                val tCost = SystemClock.elapsedRealtime() - startTime
                // Past the limit nothing is reported and the results are kept.
                if (tCost <= timeoutMillis) {
                    PictorialLog.logInfo(tag, "[doStat] successCount = $successCount, allCount = $allCount, tCost = $tCost")
                    RealtimeUpdateViewModel.statPullResult(
                        false,
                        TriggerSource.RECOMMEND_SOURCE_ADD_PULL,
                        tCost,
                        RealtimeUpdateViewModel.DownloadStatInfo(allCount, successCount, 0, 0, 0, 0),
                        0 to 0
                    )
                    // Cleared only after a report, so a later call does not count the same results
                    // twice.
                    results.clear()
                }
            }
        }
    }

    /**
     * The whole batch has finished, so this is the last point at which stats get reported.
     */
    override fun onAllFinished() {
        PictorialLog.logDebug(tag, "[onAllFinished] size: ${scenesConfigs.size}")
        doStat()
    }

    override fun onGroupDownloadFinished(groupId: List<String>) {
    }

    /**
     * 发起下载
     *
     * @param dataList 资源配置
     * @param callBack 回调
     */
    fun start(dataList: List<FestivalScenesConfig>, callBack: FestivalCallback?) {
        // Empty input returns before the callback is stored, so no onScenesReady is sent.
        if (dataList.isEmpty()) return
        callback = callBack
        scenesConfigs.addAll(dataList)
        val needDownloadList = mutableListOf<FestivalScenesConfig>()
        val needDownloadTypes = mutableListOf<Int>()
        for (config in dataList) {
            // Files already usable count as succeeded at once and are not downloaded.
            if (!FileUtils3.isFileAvailable(config.filePath)) {
                needDownloadTypes.add(config.type)
                needDownloadList.add(config)
            } else if (!successTypeIds.contains(config.type)) {
                successTypeIds.add(config.type)
            }
        }
        PictorialLog.logInfo(tag, "[start] download typeIds: $needDownloadTypes")
        if (needDownloadList.isNotEmpty()) {
            startTime = SystemClock.elapsedRealtime()
            startDownload(needDownloadList)
        } else {
            // Nothing needs fetching, so this reports ready with only this call's list and starts
            // no download.
            callback?.onScenesReady(dataList)
        }
    }

    /**
     * 真正发起下载的地方
     */
    fun startDownload(datas: List<FestivalScenesConfig>) {
        // 组装下载Task
        val tasks = buildTasks(datas)
        val priority = 1000
        val id = -1
        // 发起下载
        taskManager.startDownload(tasks, true, priority, id)
    }

    @WorkerThread
    fun buildTasks(scenesConfigs: List<FestivalScenesConfig>): List<DownloadTask> {
        val tasks = mutableListOf<DownloadTask>()
        for (scenesConfig in scenesConfigs) {
            val url = scenesConfig.fileUrl ?: ""
            val path = scenesConfig.filePath ?: ""
            if (url.isEmpty() || path.isEmpty()) continue

            if (FileUtils3.isFileMissingOrEmpty(path)) {
                val imageId = buildTaskId(scenesConfig)
                val taskTag = TaskTag.create(imageId, imageId, TaskType.FESTIVAL_RES)
                tasks.add(DownloadTask(
                    0,
                    imageId,
                    url,
                    path,
                    "",
                    taskTag,
                    null,
                    null
                ))
            }
        }
        return tasks
    }

    /**
     * Example: type 7 gives "festival_7". Configs that share a type share one id.
     */
    fun buildTaskId(festival: FestivalScenesConfig): String {
        return "festival_" + festival.type
    }

    fun fireStat(task: DownloadTask, result: String, reason: Int?) {
        // Any result string other than failure or canceled does nothing. Inside this branch
        // download_result is therefore always 0, so error_reason is set: 20000 for canceled,
        // otherwise the given code, or -1 when it is null.
        if (result == "failure" || result == "canceled") {
            // On the main thread the stat is built and fired on the IO dispatcher through an Rx
            // Single, which keeps the reflection and sending off that thread. On other threads the
            // same steps run inline.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    runCatching {
                        // Creates the unit through its primary constructor with no arguments,
                        // using reflection. Any exception while building or firing is caught by
                        // runCatching and logged.
                        val stat = GroupDownloadUnit::class.primaryConstructor?.call()
                        stat?.initStatIdAndCategory()
                        stat?.apply {
                            this.groupid = task.tag.groupId
                            this.imageid = task.imageId
                            this.download_url = task.url
                            this.download_time = task.startTime.toString()
                            this.download_result = if (result == "success") 1 else 0
                            if (this.download_result == 0) {
                                this.error_reason = if (result == "canceled") {
                                    20000
                                } else {
                                    reason ?: -1
                                }
                            }
                        }
                        stat?.fire()
                    }.onFailure {
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                // Same construction as the branch above, run on the calling thread.
                runCatching {
                    val stat = GroupDownloadUnit::class.primaryConstructor?.call()
                    stat?.initStatIdAndCategory()
                    stat?.apply {
                        this.groupid = task.tag.groupId
                        this.imageid = task.imageId
                        this.download_url = task.url
                        this.download_time = task.startTime.toString()
                        this.download_result = if (result == "success") 1 else 0
                        if (this.download_result == 0) {
                            this.error_reason = if (result == "canceled") {
                                20000
                            } else {
                                reason ?: -1
                            }
                        }
                    }
                    stat?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
    }

    /**
     * Outcome for one festival type. Equality and hash cover type, success flag and reason, and
     * toString gives, for example, "3_0_404" for a failed type 3.
     */
    class SceneResult(
        /**
         * 节日类型
         */
        val type: String,
        /**
         * 当前节日资源是否成功
         */
        private val success: Boolean,
        /**
         * 失败原因
         */
        val reason: String
    ) {
        fun isSuccess(): Boolean {
            return success
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SceneResult) return false
            if (type != other.type) return false
            if (success != other.success) return false
            if (reason != other.reason) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + if (success) 1 else 0
            result = 31 * result + reason.hashCode()
            return result
        }

        override fun toString(): String {
            return "${type}_${if (success) 1 else 0}_$reason"
        }
    }
}
