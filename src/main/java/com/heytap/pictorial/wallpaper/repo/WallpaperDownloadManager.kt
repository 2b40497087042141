/*
 * Restores wallpaper images, either by downloading a list of deleted items again through a
 * DownloadTaskManager or by copying local files into the wallpaper asset folder.
 * startDeletedDownload stores the items and the listener, then the task manager calls back into
 * this object. Each callback maps a task to its stored item by imageId and forwards a per-item
 * success or failure to the listener. onAllFinished and onTimeout end a run by notifying the
 * listener and then clearing the stored items, the listener and the downloading flag. Because this
 * state lives in single shared fields, only one deleted-item run is tracked at a time.
 */
package com.heytap.pictorial.wallpaper.repo

import android.os.Looper
import androidx.annotation.WorkerThread
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.vm.DownloadTaskManager
import com.heytap.pictorial.stats.units.category10002.GroupDownloadUnit
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.PictorialPathUtils
import io.reactivex.Single
import java.io.File
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object WallpaperDownloadManager : DownloadTaskManager.TaskListener {
    /**
     * Set by recoverLocalImages; resetState does not clear it.
     */
    var recoverListener: DownloadListener2? = null
    var deleteListener: DownloadListener2? = null
    /**
     * Holds the items of the current run, so finished tasks can be mapped back to their data by
     * imageId; resetState empties it.
     */
    var deletedItems: MutableList<BasePictorialData> = mutableListOf()

    /**
     * Set when a run starts and cleared in resetState; it is volatile so that a write from a
     * callback thread is seen by other threads.
     */
    @Volatile
    private var downloading = false


    interface DownloadListener2 {
        fun onItemSuccess(data: BasePictorialData)
        fun onItemFailed(data: BasePictorialData)

        /**
         * When all items are finished
         */
        fun onAllFinished()
    }

    /**
     * Created on first use with this object as its listener, so every task callback below arrives
     * here.
     */
    private val taskManager by lazy {
        DownloadTaskManager(this)
    }

    fun startDeletedDownload(
        deletedList: List<BasePictorialData>,
        listener: DownloadListener2?
    ) {
        downloading = true
        deleteListener = listener
        deletedItems.clear()
        deletedItems.addAll(deletedList)
        PictorialLog.logInfo(
            "WallpaperDownloadManager",
            "downloadDeletedData size: " + deletedList.size
        )
        // The tasks are built from the same list that was just stored in deletedItems, which is
        // how the callbacks find their item by imageId.
        val downLoadList: List<DownloadTask> =
            DownloadHelper.createDownloadTasks(deletedList)
        for (task in downLoadList) {
            PictorialLog.logInfo("WallpaperDownloadManager",
                "downloadDeletedData url " + task.url + ", savePath " + task.savePath)
        }
        taskManager.startDownload(
            downLoadList, true, 5000, 60000
        )
    }

    @WorkerThread
    fun recoverLocalImages(
        dataList: MutableList<BasePictorialData>,
        listener: DownloadListener2
    ) {
        recoverListener = listener
        // If the folder cannot be created, each copy below throws and that item is reported
        // through onItemFailed.
        val folder = File(PictorialPathUtils.wallpaperAssetDir)
        if (!folder.exists()) {
            folder.mkdir()
        }
        for (data in dataList) {
            try {
                // downloadUrl is read here as a local file path; a null value throws inside the
                // try, and that item is reported as failed.
                val sourceFile = File(data.downloadUrl!!)
                PictorialLog.logInfo(
                    "recoverLocalImage",
                    "sourceFile:" + sourceFile.absolutePath
                )
                val targetFile = File(
                    PictorialPathUtils.wallpaperAssetDir,
                    sourceFile.name
                )
                // overwrite = true replaces a file with the same name that is already in the
                // folder, instead of throwing.
                sourceFile.copyTo(targetFile, overwrite = true)
                // path changes only after the copy has succeeded, so a failed item keeps its old
                // path.
                data.path = targetFile.absolutePath
                listener.onItemSuccess(data)
            } catch (e: Exception) {
                PictorialLog.logVerbose(
                    "WallpaperDownloadManager",
                    "recoverLocalImage, error:" + e.message
                )
                listener.onItemFailed(data)
            }
        }
        // Called once after every item has been tried, whether or not any copy failed; an empty
        // list produces only this call.
        listener.onAllFinished()
    }

    /**
     * Called from both onAllFinished and onTimeout, after the listener has been notified, so the
     * listener sees its items before they are cleared.
     */
    private fun resetState() {
        deleteListener?.let {
            deleteListener = null
        }
        if (deletedItems.isNotEmpty()) {
            deletedItems.clear()
        }
        downloading = false
    }

    /**
     * Invoked when *all* downloading files are finished.
     */
    override fun onAllFinished() {
        PictorialLog.logInfo("WallpaperDownloadManager", "downloadDeletedData onAllFinished")
        deleteListener?.onAllFinished()
        resetState()
    }

    override fun onSuccess(
        taskList: List<DownloadTask>,
        session: DownloadSession?
    ) {
        for (task in taskList) {
            // A task whose imageId is not among the stored items, or that arrives after resetState
            // has cleared the listener, is only logged.
            val exist = deletedItems.find { it.imageId == task.imageId }
            val listener = deleteListener
            if (exist != null && listener != null) {
                listener.onItemSuccess(exist)
            } else {
                PictorialLog.logVerbose(
                    "WallpaperDownloadManager",
                    "onSuccess, not belongs to list, taskImageId:" + task.imageId
                )
            }
        }
        CommonUtils.logCollection(
            "WallpaperDownloadManager",
            "downloadDeletedData successTaskList",
            taskList,
            PictorialLog.getForceLogger()
        )
    }

    /**
     * Invoked when any downloading file failed. That is to say, if a group download
     * include {task1, task2, task3}, then task1 or task2 or task3 failed will all invoke.
     */
    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
        PictorialLog.logVerbose("WallpaperDownloadManager", "downloadDeletedData fail:$msg")
        var find = false
        // Only the first stored item with this imageId is reported as failed.
        val exist = deletedItems.find { it.imageId == task.imageId }
        val listener = deleteListener
        if (exist != null && listener != null) {
            listener.onItemFailed(exist)
            find = true
        }
        if (!find) {
            PictorialLog.logVerbose(
                "WallpaperDownloadManager",
                "onFailed, not belongs to list, taskImageId:" + task.imageId
            )
        }
    }

    override fun onFinished() {
        PictorialLog.logInfo("WallpaperDownloadManager", "downloadDeletedData onFinished")
    }

    /**
     * Invoked when timeout.
     * @param timeoutList The DownloadTask list that is failed if they are not successful when the timeout.
     */
    override fun onTimeout(timeoutList: List<DownloadTask>) {
        PictorialLog.logInfo("WallpaperDownloadManager", "downloadDeletedData onTimeout")
        val listener = deleteListener
        // If no listener is left, for example after onAllFinished has already run, the timed-out
        // tasks only get their stat events below.
        if (listener != null) {
            timeoutList.forEach { task ->
                deletedItems.find { it.imageId == task.imageId }?.let { listener.onItemFailed(it) }
            }
            // resetState then clears the listener, so if the task manager also calls onAllFinished
            // afterwards, no listener is notified a second time.
            listener.onAllFinished()
        }
        resetState()
        // One stat event is fired for each timed-out task, whether or not a listener existed.
        timeoutList.forEach {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // On the main thread the stat is fired on the IO scheduler
                Single.fromCallable(GroupStatTask(it)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                GroupStatTask(it).call()
            }
        }
    }

    override fun onGroupDownloadFinished(groupId: List<String>) {
        // Nothing to do for finished groups
    }

    private class GroupStatTask(private val task: DownloadTask) : Callable<Result<Unit?>> {
        /**
         * runCatching turns any exception from building or firing the stat into a failed Result,
         * which is logged and not rethrown, so a stat error does not break the timeout handling.
         */
        override fun call() = kotlin.runCatching {
            // The stat unit is built through reflection on its primary constructor; if there is
            // none, the safe calls skip both the field setup and fire.
            GroupDownloadUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                groupid = task.tag.groupId
                imageid = task.imageId
                download_url = task.url
                download_time = task.startTime.toString()
                download_result = 0
                error_reason = 30000
            }?.fire()
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }
}
