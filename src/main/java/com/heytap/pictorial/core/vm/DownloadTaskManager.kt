/*
 * Tracks the download tasks of one session in a map keyed by task id and relays download callbacks
 * to a TaskListener, adding group-finished and all-finished events that it derives from that map.
 * startDownload creates the session with this object as its listener. onPrepare and onCreate add
 * tasks; onSuccess, onFailed, onSessionUnFinish and the remove methods drop them. Once cancel sets
 * the cancelled flag, nothing here clears it, and success, failure, finish and timeout forwarding
 * stop. onSuccess passes each batch through an AVIF converter and does its bookkeeping in the
 * converter's callback.
 */
package com.heytap.pictorial.core.vm

import android.util.LongSparseArray
import androidx.core.util.forEach
import com.heytap.pictorial.core.AvifConvertBitmap
import com.heytap.pictorial.core.download.DownloadCenter
import com.heytap.pictorial.core.download.DownloadSession
import com.heytap.pictorial.core.download.DownloadTask
import com.heytap.pictorial.core.download.DownloadListener2
import com.heytap.pictorial.data.TaskSource
import com.heytap.pictorial.data.TaskType
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import java.util.concurrent.ConcurrentHashMap

/**
 * 管理一个下载会话中的任务，并把回调转发给 [listener]
 */
class DownloadTaskManager(private val listener: TaskListener) : DownloadListener2 {

    /**
     * Null until startDownload runs; getSessionId falls back to a placeholder for logging until
     * then.
     */
    private var session: DownloadSession? = null
    /**
     * Live tasks keyed by taskId. An empty map is what checkAllFinished treats as completion, and
     * a group counts as finished once no entry carries its groupId; onCreate and onPrepare never
     * add media-group tasks.
     */
    private val tasks = LongSparseArray<DownloadTask>()
    private var cancelled: Boolean = false
    private var succeeded = false
    private var allFinished = false
    private var avifConverter = AvifConvertBitmap()
    /**
     * Per sessionId, the number of onSuccess batches whose conversion callback has not yet run;
     * the session stays isActive while this is above zero.
     */
    private var sessionTaskCounts = ConcurrentHashMap<Int, Int>()

    interface TaskListener : DownloadListener2 {
        /**
         * 所有任务完成回调
         */
        fun onAllFinished()

        /**
         * 分组下载完成回调
         */
        fun onGroupDownloadFinished(groupId: List<String>)

    }

    /** The name the business view models implement [TaskListener] under. */
    interface DownloadTaskListener : TaskListener

    /**
     * The tasks map is not cleared here, so entries left from an earlier session still count
     * toward completion checks unless they were removed.
     */
    fun startDownload(
        tasks: List<DownloadTask>,
        isMobileNetworkAllowed: Boolean,
        queryInterval: Int,
        timeout: Int = -1,
        maxTimeout: Long = -1
    ): DownloadSession {
        val source =
            TaskSource(isMobileNetworkAllowed, tasks, timeout, queryInterval.toLong(), maxTimeout)
        allFinished = false
        // Passing this as the listener routes every DownloadCenter callback for the session
        // through the overrides below.
        val newSession = DownloadCenter.instance.createSession(source, this)
        session = newSession
        return newSession
    }


    fun cancel() {
        PictorialLog.logInfo(
            TAG,
            "[cancel]"
        )
        // Set before deleting, so callbacks that arrive afterwards are dropped and isGroupFinished
        // reports false from then on.
        cancelled = true
        cancelAllRunningTasks()
    }

    /**
     * 取消所有任务
     */
    fun cancelAllRunningTasks() {
        PictorialLog.logInfo(
            TAG,
            "[cancelAllRunningTask]"
        )
        // Ids are read before clear, because clearing first would leave nothing to delete.
        val taskIds = getTaskIds()
        DownloadCenter.instance.deleteTasksAsync(*taskIds)
        tasks.clear()
        session?.close()
    }

    private fun checkAllFinished() {
        // Called after onFailed and after each onSuccess conversion callback, but not from
        // onSessionUnFinish.
        if (tasks.size() == 0) {
            PictorialLog.logInfo(
                TAG,
                "[checkAllFinished] onAllFinished sessionId=${getSessionId()}"
            )
            allFinished = true
            listener.onAllFinished()
        } else {
            PictorialLog.logInfo(
                TAG,
                "[checkAllFinished] sessionId=${getSessionId()}, task left: ${tasks.size()}"
            )
        }
    }

    private fun checkGroupFinished(task: DownloadTask) {
        // Media-group tasks never raise group events; a finished group is reported alone, as a
        // one-element list.
        if (!task.tag.isMediaGroup && isGroupFinished(task.tag.groupId)) {
            PictorialLog.logInfo(
                TAG,
                "sessionId=${getSessionId()}, group download finished. ${task.tag.groupId}"
            )
            listener.onGroupDownloadFinished(listOf(task.tag.groupId))
        }
    }

    fun removeByImageIds(imageIds: List<String>): Int {
        // Ids are gathered first and removed afterwards, because removing inside the index loop
        // would shift later indices. For example, if imageIds is [a] and two tasks carry imageId
        // a, both are removed and 2 is returned. No finish events fire.
        val idList = ArrayList<Long>()
        for (i in 0 until tasks.size()) {
            val task = tasks.valueAt(i)
            if (imageIds.contains(task.tag.imageId)) idList.add(task.taskId)
        }
        idList.forEach {
            tasks.remove(it)
        }
        DownloadCenter.instance.deleteTasksAsync(*idList.toLongArray())
        return idList.size
    }

    fun removeTasksMatching(filter: (DownloadTask) -> Boolean) {
        val idList = ArrayList<Long>()
        // The runCatching covers only the local map; ids collected before a failure are still sent
        // for deletion.
        runCatching {
            tasks.forEach { key, value ->
                if (filter(value)) {
                    idList.add(value.taskId)
                }
            }
            idList.forEach {
                tasks.remove(it)
            }
        }.onFailure {
            PictorialLog.logError(
                TAG,
                "deleteTasks catch error:",
                it
            )
        }
        DownloadCenter.instance.deleteTasksAsync(*idList.toLongArray())
    }


    override fun onCreate(task: DownloadTask, oldId: Long) {
        PictorialLog.logInfo(
            TAG,
            "[onCreate] sessionId=${getSessionId()}, oldId=$oldId task: $task"
        )
        if (!task.tag.isMediaGroup) {
            // The old id is dropped first so a recreated task is not counted twice; if put fails,
            // the task is only logged and stays untracked.
            tasks.remove(oldId)
            runCatching {
                tasks.put(task.taskId, task)
            }.onFailure {
                PictorialLog.logError(
                    TAG,
                    "[onCreate] failed: $it"
                )
            }
        }
    }

    override fun onPrepare(task: DownloadTask) {
        PictorialLog.logDebug(
            TAG,
            "[onPrepare] sessionId=${getSessionId()}, task: $task"
        )
        if (!task.tag.isMediaGroup) {
            tasks.put(task.taskId, task)
        }
    }

    override fun onSessionUnFinish(sessionId: Int, idSet: MutableSet<Long>) {
        // Tasks are removed and the listener is told, but no group or all-finished check runs
        // here.
        super.onSessionUnFinish(sessionId, idSet)
        PictorialLog.logInfo(TAG, "[onSessionUnFinish] sessionId:$sessionId")
        idSet.forEach {
            PictorialLog.logInfo(TAG, "[onSessionUnFinish] id:$it")
            tasks.remove(it)
        }
        listener.onSessionUnFinish(sessionId, idSet)
    }

    override fun onSuccess(taskList: List<DownloadTask>, session: DownloadSession?) {
        // When cancelled, the batch is neither removed from the map nor converted.
        if (cancelled) return
        val finishedList = ArrayList<String>()
        taskList.forEach {
            PictorialLog.logInfo(
                TAG,
                "[onSuccess] sessionId=${getSessionId()}, task: $it"
            )
        }
        FileHelper.instance.checkFileSystemException(taskList)
        succeeded = true
        // The count rises before conversion and falls in its callback. With two pending batches in
        // one session the count reaches 2; the first callback brings it to 1 and the session stays
        // active, and the second brings it to 0, clears isActive and removes the key.
        session?.run {
            isActive = true
            sessionTaskCounts[sessionId] = (sessionTaskCounts[sessionId] ?: 0) + 1
        }

        avifConverter.convert({
            val successTaskList = ArrayList<DownloadTask>()
            taskList.forEach {
                tasks.remove(it.taskId)
                PictorialLog.logInfo(
                    TAG,
                    "[onSuccess] avif converted sessionId=${getSessionId()}, task: $it"
                )
                val file = it.resolvedPath
                // A main task with an avif URL whose file is missing or still AVIF after
                // conversion is treated as failed. Any file left is deleted, and onFailed forwards
                // the failure and runs its own group and completion checks.
                if (it.tag.taskType == TaskType.MAIN && it.url.contains("avif")
                    && (!FileUtils3.isFileAvailable(file) || FileUtils3.isAvifFile(file))
                ) {
                    if (FileUtils3.isFileAvailable(file)) {
                        FileUtils3.deleteFile(file)
                    }
                    onFailed(it, 0, "convert avif error")
                    PictorialLog.logInfo(TAG, "doFinally  convert fail $file")
                } else {
                    successTaskList.add(it)
                }
            }

            // 处理 session 的任务计数
            session?.run {
                val newCount = (sessionTaskCounts[sessionId] ?: 0) - 1
                sessionTaskCounts[sessionId] = newCount
                PictorialLog.logInfo(TAG, "[onSuccess] left count: $newCount")
                if (newCount <= 0) {
                    isActive = false
                    sessionTaskCounts.remove(sessionId)
                }
            }

            // The listener receives only the tasks that passed the check above.
            listener.onSuccess(successTaskList, session)

            // Groups are deduplicated: three successful tasks of group g with none left in the map
            // report g once.
            successTaskList.forEach {
                if (!it.tag.isMediaGroup && isGroupFinished(it.tag.groupId) && !finishedList.contains(
                        it.tag.groupId
                    )
                ) {
                    finishedList.add(it.tag.groupId)
                }
            }
            if (!finishedList.isNullOrEmpty()) {
                listener.onGroupDownloadFinished(finishedList)
                PictorialLog.logInfo(
                    TAG,
                    "group download finished," +
                            " sessionId=${getSessionId()}. ${
                                CommonUtils.AsLinesString(
                                    "finished list: ",
                                    finishedList
                                )
                            }"
                )
            }
            checkAllFinished()
            // isSucceeded reads true from the start of onSuccess until this callback ends.
            succeeded = false
        }, taskList)
    }

    override fun onFailed(task: DownloadTask, code: Int, msg: String) {
        PictorialLog.logError(
            TAG,
            "[onFailed] sessionId=${getSessionId()}, code=$code, msg=$msg, task: $task"
        )
        if (cancelled) return
        tasks.remove(task.taskId)
        listener.onFailed(task, code, msg)
        checkGroupFinished(task)
        checkAllFinished()
    }

    override fun onFinished() {
        if (cancelled) return
        listener.onFinished()
    }

    override fun onTimeout(timeoutList: List<DownloadTask>) {
        if (cancelled) return
        listener.onTimeout(timeoutList)

    }

    /**
     * 获取任务id
     */
    private fun getTaskIds(): LongArray {
        // Index i of the array matches valueAt(i); a null value leaves 0 in that slot.
        val taskIds = LongArray(tasks.size()) { 0L }
        for (i in 0 until tasks.size()) {
            tasks.valueAt(i)?.run {
                taskIds[i] = taskId
            }
        }
        return taskIds
    }

    private fun getSessionId(): Any {
        // Returns the Int session id, or the string "-1" when there is no session, for log text
        // only.
        return session?.sessionId ?: "-1"
    }

    /** Whether the current session's tasks have all ended and onAllFinished was called. */
    fun isAllFinished(): Boolean = allFinished

    fun isSucceeded(): Boolean {
        return succeeded
    }

    /**
     * 某个分组任务是否完成
     */
    private fun isGroupFinished(groupId: String): Boolean {
        // After cancel, no group counts as finished, so no group events follow.
        if (cancelled) return false
        for (i in 0 until tasks.size()) {
            // A failing lookup is treated as no task at that index.
            val task = try {
                tasks.valueAt(i)
            } catch (e: Exception) {
                null
            }
            if (task != null && groupId == task.tag.groupId) {
                return false
            }
        }
        return true
    }

    fun updateTaskState(type: Int) {
        // Ids and type go to deleteTasksDelayed only when tasks are tracked; the local map is kept
        // as is.
        val taskIds = getTaskIds()
        if (taskIds.isNotEmpty()) {
            DownloadCenter.instance.deleteTasksDelayed(type, taskIds)

        }
    }


    fun attachSession() {
        val currentSession = session
        // The current session, which may be null, is passed with all tracked ids; the local map is
        // unchanged.
        DownloadCenter.instance.cancelTasksDelayed(currentSession, *getTaskIds())
    }

    companion object {
        private const val TAG = "DownloadTaskManager"
    }

    /** Same as cancelAllRunningTasks, under the name RealtimeUpdateViewModel calls. */
    fun clearTasks() = cancelAllRunningTasks()
}
