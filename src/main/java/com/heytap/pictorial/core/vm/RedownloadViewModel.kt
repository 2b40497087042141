/*
 * Re-downloads missing image files for the keyguard sources in the background, with at most three
 * pulls a day. A caller passes source lists to addAndDownloadIfNeeded or
 * addAndDownloadNotExistFiles. After the main-switch, busy and Wi-Fi checks,
 * collectDownloadableData runs on an IO-dispatcher scheduler and filters out items whose file is
 * absent. It hands them to downloadDeletedData, which cancels running tasks and starts new ones
 * through the shared DownloadTaskManager. The object is its own listener for that manager, and the
 * isCheckAndDownloading flag stays set from the start of a check until a finish, timeout or error,
 * or until no download is started, so later calls return early meanwhile.
 */
package com.heytap.pictorial.core.vm

import androidx.annotation.WorkerThread
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.light.TaggedSource
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetWorkController
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object RedownloadViewModel : DownloadTaskManager.DownloadTaskListener {

    /**
     * Created on first use with this object as listener, so every task it starts reports back to
     * the callbacks below.
     */
    private val taskManager by lazy {
        DownloadTaskManager(this)
    }

    /**
     * Set before the background check begins and cleared on error, when downloadDeletedData starts
     * nothing, or by onFinished, onTimeout or onAllFinished; it is written from the IO worker and
     * from callbacks, hence volatile.
     */
    @Volatile
    private var isCheckAndDownloading = false

    fun addAndDownloadNotExistFiles(keyguardSourceList: List<TaggedSource>) {
        if (!CoreHolder.instance.outer.isMainSwitchOn()) {
            PictorialLog.logInfo("RedownloadViewModel", "[addAndDownloadNotExistFiles] main switch is off")
            return
        }

        if (isCheckAndDownloading) {
            PictorialLog.logInfo("RedownloadViewModel", "addAndDownloadNotExistFiles return for isCheckAndDownloading is true!")
            return
        }
        if (!NetWorkController.getInstanceUsing().isWifiNetwork) {
            PictorialLog.logInfo("RedownloadViewModel", "addAndDownloadNotExistFiles return for isWifiNetworkConnected is false!")
            return
        }

        // Set before subscribing, so a second call that arrives while the scan is still queued
        // also returns early.
        isCheckAndDownloading = true

        Single.fromCallable<Boolean> {
            collectDownloadableData(keyguardSourceList)
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({},
                fun(throwable: Throwable) {
                    PictorialLog.logError("RedownloadViewModel", "addAndDownloadNotExistFiles catch exception", throwable)
                    // Only an exception from the scan clears the flag here; the success value is
                    // ignored because collectDownloadableData clears the flag itself when nothing
                    // is started.
                    isCheckAndDownloading = false
                })
    }

    /**
     * Uses only the first item as a probe: if it is neither default nor an image card, lies
     * outside the inlay resources, has no usable file and is within its show time, the whole
     * source list is rescanned. An empty list or any other first item does nothing.
     */
    fun addAndDownloadIfNeeded(dataList: List<BasePictorialData>, keyguardSourceList: List<TaggedSource>) {
        if (dataList.isNotEmpty()) {
            val dataItem = dataList[0]
            if (!dataItem.isDefault && !dataItem.isImageCard()) {
                if (!DefaultRepository.instance.isInlayResPath(dataItem.path)
                    && !FileUtils3.isFileAvailable(dataItem.path)
                    && dataItem.isShowTime()
                ) {
                    addAndDownloadNotExistFiles(keyguardSourceList)
                }
            }
        }
    }

    /**
     * Keeps items with a download URL, no usable local file, not a local wallpaper and within show
     * time; the set drops entries that compare equal across sources. Always returns true, since
     * the value only feeds the Single.
     */
    private fun collectDownloadableData(keyguardSourceList: List<TaggedSource>): Boolean {
        val taskList = mutableSetOf<BasePictorialData>()
        keyguardSourceList.forEach { taggedSource ->
            taskList.addAll(
                taggedSource.getItems().filter {
                    !it.downloadUrl.isNullOrEmpty()
                            && !FileUtils3.isFileAvailable(it.path)
                            && !it.isLocalWallpaper
                            && it.isShowTime()
                }
            )
        }
        // If no download starts (empty list or daily limit reached), no finish callback will
        // follow, so the busy flag must be cleared here or later calls would stay blocked.
        if (!downloadDeletedData(taskList.toList())) isCheckAndDownloading = false
        return true
    }

    /**
     * Returns false without downloading when the list is empty or today's count is already 3. For
     * example, counts 0, 1 and 2 each allow a pull and raise the count, so the fourth call that
     * day returns false. The count rises before any task runs, so failed downloads still use up a
     * pull.
     */
    @WorkerThread
    fun downloadDeletedData(deletedList: List<BasePictorialData>): Boolean {
        PictorialLog.logInfo("RedownloadViewModel", "downloadDeletedData size: ${deletedList.size}")
        if (deletedList.isEmpty()) return false

        val key = "redownload_pull_count"
        val preCount = PendingTaskHelper.getTodayCount(key)
        PictorialLog.logInfo("RedownloadViewModel", "downloadDeletedData count: $preCount")
        // 最多拉3次
        if (preCount >= 3) return false

        // +1
        PendingTaskHelper.saveDailyCount(key, preCount + 1)

        CommonUtils.logCollection("RedownloadViewModel", "deletedList", deletedList, PictorialLog.getNormalLogger())
        // 先取消已有的下载任务
        taskManager.cancelAllRunningTasks()

        // Builds tasks from the list; tasks still running from an earlier pull were cancelled just
        // before.
        val taskList = DownloadHelper.createDownloadTasks(deletedList)
        taskList.forEach {
            PictorialLog.logInfo("RedownloadViewModel", "downloadDeletedData url ${it.url}, savePath ${it.savePath}")
        }
        // 发起新的下载
        taskManager.startDownload(taskList, false, 5000, 60 * 1000)
        // True tells collectDownloadableData that a later callback will clear the busy flag.
        return true
    }

    /**
     * Success and failure only log; clearing the flag is left to the finish and timeout callbacks.
     */
    override fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession?) {
        CommonUtils.logCollection("RedownloadViewModel", "downloadDeletedData successTaskList", taskList, PictorialLog.getNormalLogger())
    }

    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
        PictorialLog.logInfo("RedownloadViewModel", "downloadDeletedData fail:$msg")
    }

    override fun onFinished() {
        PictorialLog.logInfo("RedownloadViewModel", "downloadDeletedData onFinished")
        isCheckAndDownloading = false
    }

    override fun onTimeout(timeoutList: List<DownloadTask>) {
        PictorialLog.logInfo("RedownloadViewModel", "downloadDeletedData onTimeout")
        isCheckAndDownloading = false
    }

    override fun onAllFinished() {
        isCheckAndDownloading = false
    }

    /**
     * Group completion needs no handling here.
     */
    override fun onGroupDownloadFinished(groupId: List<String>) {}
}
