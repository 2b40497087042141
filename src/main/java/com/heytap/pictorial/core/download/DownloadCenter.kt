/*
 * Runs image downloads through a download manager on one background handler thread, splitting each
 * task source into a session of one or more batches. createSession splits the tasks, gives them
 * temporary ids and enqueues the first batch. enqueueBatch submits requests and records the real
 * download ids in taskRegistry and in the batch's idSet. runSession then polls the manager on a
 * timer, reports progress, success and failure to the session listener, and either moves to the
 * next batch or closes the session. The sessions list and taskRegistry are only touched from the
 * handler thread, so all session work runs in order without locks.
 */
package com.heytap.pictorial.core.download

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Process
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.TaskSource
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.NetworkUtils
import com.heytap.pictorial.utils.UriUtil2
import downloadsdk.DownloadManager2
import app.poll.ServerConfigManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max

private const val TAG = "DownloadCenter"

/**
 * The object keeps the application instance in a static field for the life of the process.
 */
@SuppressLint("StaticFieldLeak")
internal object DownloadCenter {
    /** Callers reach the object as DownloadCenter.instance. */
    val instance: DownloadCenter get() = this

    /**
     * Maps download-manager ids to their tasks. Entries are added in enqueueBatch and removed when
     * a poll sees success or failure. Ids left over at a timeout stay here, so onTimeout and
     * reportFailures can still look them up.
     */
    @SuppressLint("UseSparseArrays")
    private val taskRegistry: HashMap<Long, DownloadTask> =
        HashMap()
    /**
     * Holds every session created so far until postRemoveSession drops it. updateActiveState
     * derives the active flag from whether any of them is open.
     */
    private val sessions: MutableList<DownloadSession> = ArrayList()
    /**
     * incrementAndGet makes the first session id 1. scheduleSession also builds each session's
     * message id from this value.
     */
    private val sessionIdCounter: AtomicInteger = AtomicInteger(0)
    private var handlerThread: HandlerThread? = null
    /**
     * addAndGet(-1) hands out -1, -2, -3 and so on across all sessions. Tasks carry these negative
     * ids until enqueueBatch swaps in the manager's id.
     */
    private val tempIdCounter: AtomicLong = AtomicLong(0L)
    /**
     * Starts as null, so the first updateActiveState call always publishes, whichever value it
     * computes.
     */
    private var activeState: Boolean? = null

    val context: Context = BaseApplication.instance

    /**
     * Written with postValue from the handler thread, so observers get the value on the main
     * thread.
     */
    val activeStateLiveData = MutableLiveData<Boolean>()

    /**
     * Built lazily, so the first call that posts work also creates and starts the background
     * thread.
     */
    private val handler: Handler by lazy {
        val thread = HandlerThread(
            "pictorial_download",
            Process.THREAD_PRIORITY_BACKGROUND
        )
        handlerThread = thread
        thread.start()
        Handler(
            thread.looper
        ) { msg: Message ->
            val obj = msg.obj
            // Only messages from scheduleSession carry a session. Posted runnables are run by
            // Handler itself and never reach this callback.
            if (obj is DownloadSession) {
                val session = obj
                // A run that was queued before the session closed is dropped here instead of
                // polling again.
                if (session.isOpen) {
                    runSession(session)
                } else {
                    PictorialLog.logInfo(TAG, "session closed.")
                }
                // Returning true marks the session message as handled. Other messages fall through
                // to the Handler's own handling.
                return@Handler true
            }
            false
        }
    }

    private val downloadManager: DownloadManager2 by lazy {
        DownloadManager2.create(context, context.packageName)
    }

    /**
     * Read from the server config on every access, with "0" as the default.
     */
    private val isBatchEnabled: Boolean
        get() {
            return ServerConfigManager.getInstance().isConfigEnabled("image_download_in_batches_enabled", "0")
        }

    /**
     * Publishes only when the computed value differs from the last one. Repeated polls with the
     * same state send nothing to LiveData or NetworkUtils.
     */
    private fun updateActiveState() {
        var active = sessions.any { it.isOpen }
        if (active != activeState) {
            PictorialLog.logInfo(TAG, "[keepActive] state=$active")
            activeState = active
            activeStateLiveData.postValue(active)
            NetworkUtils.sendActiveState(context, if (active) "start" else "stop")
        }
    }

    /**
     * Removal is posted so that it cannot interleave with runSession or createSession touching the
     * same list.
     */
    fun postRemoveSession(session: DownloadSession) {
        handler.post { sessions.remove(session) }
    }

    /**
     * Reports one representative task per group among the timed-out and failed tasks. Tasks that
     * are not normal tasks are skipped. With A and B in group g1 and C in g2, the report receives
     * [A, C].
     */
    private fun reportFailures(
        successList: List<DownloadTask>,
        timeoutList: List<DownloadTask>,
        failedList: List<DownloadTask>
    ) {
        if (timeoutList.isEmpty() && failedList.isEmpty()) {
            return
        }
        val candidates = timeoutList + failedList
        val normalTasks = ArrayList<DownloadTask>()
        for (downloadTask in candidates) {
            if (downloadTask.isNormalTask()) {
                normalTasks.add(downloadTask)
            }
        }
        // A LinkedHashMap keeps groups in the order they were first seen, including a null group
        // id.
        val groups: LinkedHashMap<String?, MutableList<DownloadTask>> = LinkedHashMap()
        val taskIterator = normalTasks.iterator()
        while (taskIterator.hasNext()) {
            val task = taskIterator.next()
            val groupKey = task.tag.groupId
            var list = groups[groupKey]
            if (list == null) {
                list = ArrayList<DownloadTask>()
                groups[groupKey] = list
            }
            list.add(task)
        }
        val groupLists: MutableCollection<MutableList<DownloadTask>> = groups.values
        val firstTasks: MutableList<DownloadTask> =
            ArrayList(groupLists.size)
        val groupIterator: Iterator<MutableList<DownloadTask>> = groupLists.iterator()
        while (groupIterator.hasNext()) {
            // Every stored group list got at least one task when it was created, so first() cannot
            // fail here.
            firstTasks.add(groupIterator.next().first())
        }
        DownloadStat.reportPullImageFailedStat(firstTasks, System.currentTimeMillis())
    }

    /**
     * Called after a cancel or app-level resume. Clearing the stored running count and refreshing
     * the activity time give the next poll a fresh baseline before it runs straight away.
     */
    private fun resumeSession(session: DownloadSession) {
        val downloadBatch: DownloadBatch? = session.currentBatch
        if (downloadBatch != null) {
            downloadBatch?.runningCount = 0
        }
        session.updateLastActiveTime()
        if (session.isOpen) {
            runSession(session)
        } else {
            PictorialLog.logInfo(TAG, "[resumeSession] session closed. id=${session.sessionId}")
        }
    }

    /**
     * The cancel and the delayed resume are posted to the same thread, so the cancel always runs
     * first. The session is re-polled five seconds later to pick up the new statuses.
     */
    fun cancelTasksDelayed(session: DownloadSession?, vararg ids: Long) {
        if (ids.isEmpty()) {
            return
        }
        handler.post { downloadManager.cancel(*ids) }
        if (session != null) {
            handler.postDelayed({ resumeSession(session) }, 5000)
        } else {
            PictorialLog.logInfo(TAG, "invalid session!!")
        }
    }

    /**
     * Polls every id in the current batch, updates the batch counters, notifies the listener, and
     * then either reschedules itself or finishes the batch. Nothing happens if the batch, its
     * idSet or the listener is null.
     */
    private fun runSession(session: DownloadSession) {
        val downloadBatch = session.currentBatch
        PictorialLog.logInfo(TAG, "[run] id=${session.sessionId} batch: $downloadBatch")
        if (downloadBatch != null) {
            val idSet = downloadBatch.idSet
            if (idSet != null) {
                val listener = session.listener
                if (listener != null) {
                    val successList = ArrayList<DownloadTask>()
                    val failedList = ArrayList<DownloadTask>()
                    val reasonBuilder = StringBuilder()
                    val size = idSet.size
                    // snapshot, finished ids are removed from idSet while iterating
                    val idList = idSet.toList()
                    var runningCount = 0
                    var pendingCount = 0
                    var pausedCount = 0
                    var successCount = 0
                    var failedCount = 0
                    var queriedCount = 0
                    var offset = 0
                    // Queries the manager in chunks of at most ten ids. With 23 ids, the chunks
                    // are [0,10), [10,20) and [20,23).
                    while (offset < size) {
                        val endIndex = (offset + 10).coerceAtMost(size)
                        val idChunk = idList.subList(offset, endIndex)
                        if (idChunk.isEmpty()) break
                        val ids = idChunk.toLongArray()
                        val downloadTaskInfos = downloadManager.queryInfos(*ids)
                        val infoIterator = downloadTaskInfos.iterator()
                        while (infoIterator.hasNext()) {
                            val info = infoIterator.next()
                            queriedCount++
                            val status = info.mStatus
                            val id = info.mId
                            // A status can arrive for an id that has no registered task. It still
                            // updates the counters, but no task callback fires for it.
                            val task = taskRegistry[id]
                            if (task != null) {
                                listener.onTaskInfoUpdated(task, info)
                            } else {
                                PictorialLog.logError(TAG, "[run] task is null. status=$status")
                            }
                            // The code counts 2 as running, 4 as paused and 1 as pending. It
                            // treats 8 as finished successfully and 16 as failed, and only those
                            // two remove the id from both taskRegistry and idSet.
                            when (status) {
                                2 -> {
                                    runningCount++
                                    val totalBytes = info.mTotalBytes
                                    // A zero or unknown total skips the progress report. For
                                    // example, 512 of 2048 bytes reports 25.
                                    if (totalBytes > 0) {
                                        listener.onProgressChanged(
                                            ((info.mCurrentBytes * 100) / totalBytes).toInt()
                                        )
                                    }
                                }
                                4 -> pausedCount++
                                8 -> {
                                    taskRegistry.remove(id)
                                    idSet.remove(id)
                                    successCount++
                                    task?.let { downloadTask ->
                                        val path = info.mFileName
                                        // When the manager saved the file under another name, the
                                        // task remembers that path, except for bright tasks.
                                        if (downloadTask.savePath != path && !downloadTask.isBrightTask) {
                                            downloadTask.overridePath = path
                                        }
                                        successList.add(downloadTask)
                                    }
                                }
                                16 -> {
                                    taskRegistry.remove(id)
                                    idSet.remove(id)
                                    failedCount++
                                    task?.let { downloadTask ->
                                        PictorialLog.logError(
                                            TAG,
                                            "[run] error: ${info.mErrorMsg}, url: ${downloadTask.url}, savePath: ${downloadTask.savePath}"
                                        )
                                        failedList.add(downloadTask)
                                        listener.onFailed(
                                            downloadTask,
                                            info.mReason.toInt(),
                                            info.mErrorMsg
                                        )
                                        reasonBuilder.append(info.mReason).append("_").append(info.mErrorMsg).append(";")
                                    }
                                }
                                1 -> pendingCount++
                                else -> PictorialLog.logError(TAG, "[run] unknown status. task: $info")
                            }
                        }
                        offset = endIndex
                    }
                    // A drop in running plus pending since the last poll counts as activity and
                    // refreshes the session's active time.
                    if (runningCount + pendingCount < downloadBatch.runningCount + downloadBatch.pendingCount) {
                        session.updateLastActiveTime()
                    }
                    var isTimeout = session.isTimeout()
                    // When maxTimeout is positive, it caps the total time since startTime,
                    // whatever session.isTimeout() reports.
                    if (!isTimeout && session.maxTimeout > 0 && System.currentTimeMillis() - session.startTime > session.maxTimeout) {
                        PictorialLog.logError(
                            TAG,
                            "[run] download time is reach max and set timeout. aborting. startTime=${session.startTime} maxTimeout=${session.maxTimeout}"
                        )
                        isTimeout = true
                    }
                    // Running, pending and paused counts are replaced with this poll's values.
                    // Finished and failed counts add up over the life of the batch.
                    downloadBatch.runningCount = runningCount
                    downloadBatch.pendingCount = pendingCount
                    downloadBatch.pausedCount = pausedCount
                    downloadBatch.finishedCount += successCount
                    downloadBatch.failedCount += failedCount
                    if (successList.isNotEmpty()) {
                        listener.onSuccess(successList, session)
                    }
                    // Any error from statistics reporting is caught, so the session flow below
                    // still runs.
                    try {
                        DownloadStat.reportDownloadResults(successList, failedList, reasonBuilder.toString())
                    } catch (e: Throwable) {
                    }
                    PictorialLog.logInfo(TAG, "[run] id=${session.sessionId} batch: $downloadBatch count=$queriedCount isConverting=${session.isActive}")
                    // Polling goes on while any id is still in progress or the session reports
                    // itself active. A timeout overrides both.
                    if ((pendingCount > 0 || runningCount > 0 || pausedCount > 0 || session.isActive) && !isTimeout) {
                        scheduleSession(session, session.interval)
                    } else {
                        PictorialLog.logInfo(TAG, "[run] batch finish. id=${session.sessionId} timeout=$isTimeout")
                        // The batch is closed out once no ids remain, nothing was returned by the
                        // query, or time ran out. Any other case schedules nothing further from
                        // here.
                        if (idSet.isEmpty() || queriedCount <= 0 || isTimeout) {
                            // Ids still open are recorded as reported, and as tracked only on a
                            // timeout. They are then removed from the download manager.
                            if (idSet.isNotEmpty()) {
                                if (isTimeout) {
                                    downloadBatch.trackedIds.addAll(idSet)
                                }
                                downloadBatch.reportedIds.addAll(idSet)
                                delTaskInDownloadManager(idSet.toList())
                            }
                            // The next batch is enqueued only for multi-batch sessions that still
                            // have a batch left. Otherwise the whole session is finished below.
                            if (session.hasMultipleBatches() && session.moveToNextBatch()) {
                                enqueueBatch(session, session.currentBatch)
                            } else {
                                PictorialLog.logInfo(TAG, "[run] all batches finish. id=${session.sessionId}")
                                // Tracked and reported ids are gathered from every batch, so
                                // timeouts in earlier batches are still reported when the last
                                // batch ends.
                                val trackedIds = session.batches.flatMap { it.trackedIds }
                                val reportedIds = session.batches.flatMap { it.reportedIds }
                                if (trackedIds.isNotEmpty()) {
                                    listener.onTimeout(
                                        trackedIds.mapNotNull { downloadId ->
                                            taskRegistry.get(downloadId)
                                        }
                                    )
                                } else {
                                    listener.onFinished()
                                }
                                // The success list passed here holds only this final poll's
                                // successes. Timed-out tasks are resolved through taskRegistry,
                                // where they were never removed.
                                reportFailures(
                                    successList,
                                    trackedIds.mapNotNull { downloadId ->
                                        taskRegistry.get(downloadId)
                                    },
                                    failedList
                                )
                                if (reportedIds.isNotEmpty()) {
                                    listener.onSessionUnFinish(
                                        session.sessionId,
                                        reportedIds.toMutableSet()
                                    )
                                }
                                // Clears the pull-image state before closing the session, so the
                                // handler callback ignores any later message for it.
                                DownloadStateManager.getInstance().setPullImageState(0)
                                session.close()
                            }
                        }
                    }
                    updateActiveState()
                }
            }
        }
    }

    fun post2(action: Runnable) {
        handler.post(action)
    }

    /**
     * Adding 10000 to the session id gives each session its own message id. Removing existing
     * messages first keeps at most one scheduled poll per session.
     */
    private fun scheduleSession(session: DownloadSession, interval: Long) {
        val msgId = session.sessionId + 10000
        PictorialLog.logInfo(TAG, "[schedule] msg: $msgId, interval: $interval")
        handler.removeMessages(msgId)
        handler.sendMessageDelayed(handler.obtainMessage(msgId, session), interval)
    }

    fun deleteTasks(types: Int, ids: LongArray) {
        handler.post { downloadManager.delete(types, *ids) }
    }

    /**
     * After ten seconds, every known session is resumed on the handler thread. resumeSession skips
     * closed ones itself.
     */
    fun resumeAllSessionsDelayed() {
        handler.postDelayed({
            for (session in sessions) {
                resumeSession(session)
            }
        }, 10000)
    }

    /**
     * Preparation runs synchronously and returns the session at once. Registration, temporary ids
     * and the first enqueue happen later on the handler thread.
     */
    fun createSession(source: TaskSource, listener: DownloadListener2): DownloadSession {
        val count: Int = source.tasks.size
        val batches = ArrayList<DownloadBatch>()
        // With batching enabled and 45 tasks, batchCount is 44/20+1 = 3, giving slices [0,20),
        // [20,40) and [40,45). With 20 or fewer tasks, there is always a single batch.
        if (isBatchEnabled && count > 20) {
            val batchCount = (count - 1) / 20 + 1
            for (i in 0 until batchCount) {
                val startIndex = i * 20
                val endIndex = (startIndex + 20).coerceAtMost(count)
                batches.add(DownloadBatch(source.tasks.subList(startIndex, endIndex)))
            }
        } else {
            batches.add(DownloadBatch(source.tasks))
        }
        val downloadSession = DownloadSession(sessionIdCounter.incrementAndGet(), batches)
        downloadSession.interval = source.queryInterval
        // The timeout is split per batch but never drops below 10000. For example, 60000 over 3
        // batches gives 20000, and 24000 over 3 gives 10000.
        if (downloadSession.hasMultipleBatches() && source.timeout > 10000) {
            downloadSession.timeout = max(10000, source.timeout / downloadSession.batches.size)
            PictorialLog.logInfo(TAG, "[addSource] timeout change: ${source.timeout} to ${downloadSession.timeout}")
        } else {
            downloadSession.timeout = source.timeout
        }
        downloadSession.listener = listener
        // This flag later reaches buildRequest as its network argument.
        downloadSession.isPending = source.isDataNetworkEnable
        downloadSession.startTime = System.currentTimeMillis()
        downloadSession.maxTimeout = source.maxTimeout
        handler.post({
            PictorialLog.logInfo(TAG, "[addSource] session: $downloadSession")
            CommonUtils.logCollection(TAG, "batches", downloadSession.batches, PictorialLog.getForceLogger())
            sessions.add(downloadSession)
            for (downloadBatch in downloadSession.batches) {
                PictorialLog.logInfo(TAG, "[addSource] prepare id=${downloadSession.sessionId} batch: ${downloadBatch.describePosition()}")
                for (downloadTask in downloadBatch.tasks) {
                    // Every task gets a temporary negative id before onPrepare. enqueueBatch later
                    // passes that id to onCreate as the origin id.
                    downloadTask.taskId = tempIdCounter.addAndGet(-1)
                    listener.onPrepare(downloadTask)
                }
            }
            // Moving to the first batch is required before currentBatch is set. The active state
            // is refreshed now that the session is in the list.
            if (downloadSession.moveToNextBatch()) {
                updateActiveState()
                enqueueBatch(downloadSession, downloadSession.currentBatch)
            }
        })
        return downloadSession
    }

    /**
     * Collects the ids of every entry that matches the status filter, ordered by _id, and deletes
     * them in chunks of ten. The finally block closes the cursor on every early return.
     */
    fun cancelAll() {
        handler.post {
            var cursor: Cursor? = null
            try {
                val downloadManagerQuery = DownloadManager2.DownloadManagerQuery()
                downloadManagerQuery.setFilterByStatus(7)
                downloadManagerQuery.setOrderBy("_id")
                cursor = downloadManager.query(downloadManagerQuery)
                if (cursor != null) {
                    val columnIndex = cursor!!.getColumnIndex("_id")
                    val ids = ArrayList<Long>()
                    while (cursor!!.moveToNext()) {
                        ids.add(cursor!!.getLong(columnIndex))
                    }
                    if (ids.isNotEmpty()) {
                        delTaskInDownloadManager(ids)
                        PictorialLog.logInfo(TAG, "[cancelAllRunningTask] ids = ${CommonUtils.shared.joinLines("tasks", ids)}")
                        return@post
                    }
                    return@post
                }
            } finally {
                CommonUtils.closeSafely(cursor)
            }
        }
    }

    fun deleteTasksAsync(vararg ids: Long) {
        if (ids.isEmpty()) {
            return
        }
        handler.post { delTaskInDownloadManager(ids.toList()) }
    }

    /**
     * Returns null for URLs that are not http, or when building the request throws. Either task's
     * own flag or the session flag selects the alternative network type value.
     */
    private fun buildRequest(task: DownloadTask, isMobileNetworkEnable: Boolean): DownloadManager2.DownloadManagerRequest? {
        val networkType = if (isMobileNetworkEnable || task.isMobileNetworkEnable) 3 else 2
        if (!UriUtil2.isHttpUri(Uri.parse(task.url))) {
            return null
        }
        return try {
            DownloadManager2.DownloadManagerRequest(Uri.parse(task.url)).setMd5(task.md5).setRetryPolicy(2, 10800000).setBusinessType(10002).setDestination(Uri.parse("file://" + task.savePath)).setPriority(2).setAllowMobile(false).setNetworkType(networkType).setTag(task.tag.toString())
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[convert] failed, $e")
            null
        }
    }

    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Errors from the manager are caught, so a failing chunk ends the deletion without reaching
     * callers.
     */
    private fun delTaskInDownloadManager(ids: List<Long>) {
        try {
            deleteTasksInBatches(ids) { list: List<Long> ->
                downloadManager.remove(true, *list.toLongArray())
                Unit
            }
        } catch (e: Throwable) {
        }
    }

    @VisibleForTesting
    fun deleteTasksInBatches(ids: List<Long>, fnDel: (List<Long>) -> Unit) {
        if (ids.isEmpty()) return
        val listSize = ids.size
        var countOnce = 0
        var offset = 0
        while (offset < listSize) {
            val end = (offset + 10).coerceAtMost(listSize)
            val idChunk = ids.subList(offset, end)
            countOnce += idChunk.size
            if (idChunk.isEmpty()) break
            fnDel(idChunk)
            offset = end
        }
        // The count only falls short if the loop stops early on an empty slice.
        if (countOnce != listSize) {
            PictorialLog.logError(TAG, "miss task, expect $listSize, real $countOnce")
        }
    }

    /**
     * The removal runs on the handler thread, and any error it raises is caught.
     */
    fun retryTasks(vararg ids: Long) {
        handler.post {
            try {
                downloadManager.remove(true, *ids)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Tasks whose file is already present and non-empty skip the manager and go straight to
     * onSuccess. The rest are enqueued, and failures are reported with code 1000.
     */
    private fun enqueueBatch(session: DownloadSession, batch: DownloadBatch?) {
        batch?.let {
            PictorialLog.logInfo(TAG, "[enqueueBatch] id=${session.sessionId} batch: ${batch.describePosition()}")
            val sessionListener = session.listener
            sessionListener?.let { listener ->
                val okList = ArrayList<DownloadTask>()
                val idSet = linkedSetOf<Long>()
                batch.tasks.forEach { downloadTask ->
                    val originId = downloadTask.taskId
                    val savePath = downloadTask.savePath
                    val needsDownload = FileUtils3.isFileMissingOrEmpty(savePath)
                    if (needsDownload) {
                        when (val request = buildRequest(downloadTask, session.isPending)) {
                            null -> listener.onFailed(downloadTask, 1000, "create failed")
                            else -> {
                                val downloadId = downloadManager.enqueue(request)
                                // An id of -1 from enqueue counts as a failed creation, and the
                                // task keeps its temporary id.
                                if (downloadId == -1L) {
                                    listener.onFailed(downloadTask, 1000, "create failed, wrong id")
                                } else {
                                    downloadTask.taskId = downloadId
                                    idSet.add(downloadId)
                                    taskRegistry.put(downloadId, downloadTask)
                                    listener.onCreate(downloadTask, originId)
                                }
                            }
                        }
                    } else {
                        okList.add(downloadTask)
                    }
                }
                // The batch's idSet is replaced with only the ids enqueued in this call.
                // runSession polls exactly these.
                batch.idSet = idSet
                PictorialLog.logInfo(TAG, "[enqueueBatch] idSet: $idSet okList: ${okList.map { downloadTask -> downloadTask.taskId }}")
                if (okList.isNotEmpty()) {
                    listener.onSuccess(okList, session)
                }
                session.updateLastActiveTime()
                // When nothing was enqueued, the first poll runs immediately. It finds no ids and
                // moves the session on to the next batch or finishes it.
                val interval = if (idSet.isEmpty()) {
                    0L
                } else {
                    session.interval
                }
                scheduleSession(session, interval)
            }
        }
    }

    /** Same as deleteTasks, under the name DownloadTaskManager calls. */
    fun deleteTasksDelayed(types: Int, ids: LongArray) = deleteTasks(types, ids)
}
