/*
 * Obtains and releases one background-running grant from OsenseResEventClient and keeps it in
 * currentTask. startRunningTask asks for the grant. Its callback either reports the result code to
 * the StatusCallback or stores the new ResponseInfo, and a system cancellation for the same id
 * clears it. cancelCurrentTask and cancelRunningTask stop a grant by request id. They clear
 * currentTask only when the stop call returns true for the held id, so isTaskCancelled reflects
 * both the system path and the local path.
 */
package com.heytap.pictorial.requestfreese

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.oplus.osense.OsenseResEventClient
import com.oplus.osense.task.BgRunningCallback

class LongRequestTaskPolicy {

    /**
     * Holds the granted long task; null means none is held, which is exactly what isTaskCancelled
     * reports.
     */
    var currentTask: ResponseInfo? = null

    val tag: String
        get() = "LongRequestTaskPolicy"

    fun cancelCurrentTask(context: Context) {
        currentTask?.let {
            cancelRunningTask(context, it)
        }
    }

    /**
     * Returns the client's stop result, or false if the call throws; a stop that fails or throws
     * leaves currentTask in place.
     */
    fun cancelRunningTask(context: Context, info: ResponseInfo): Boolean {
        PictorialLog.logInfo(tag, "[cancelRunningTask],info=$info")
        return runCatching {

            val cancelCurrentRunningTaskInfo = OsenseResEventClient.getInstance()
                .stopBackgroundRunning(context, info.requestId)
            currentTask?.let { current ->
                if (current.requestId == info.requestId && cancelCurrentRunningTaskInfo) {
                    currentTask = null
                }
            }
            cancelCurrentRunningTaskInfo
        }.onFailure {
            PictorialLog.logInfo(tag, "[cancelRunningTask],error massage=" + it.message)
        }.getOrDefault(false)

    }

    fun isTaskCancelled() :Boolean {
        PictorialLog.logInfo(tag, "[isLongTimeTaskCancelled],response info =$currentTask")
        return currentTask == null
    }

    fun startRunningTask(context: Context, info: RequestInfo, statusCallback: StatusCallback) {

        OsenseResEventClient.getInstance()
            .startBackgroundRunning(context, 1, object : BgRunningCallback() {
                override fun cancelRunningTaskInfo(requestId: Int, resultCode: Int) {
                    PictorialLog.logInfo(
                        tag,
                        "[cancelRunningTaskInfo],requestId=$requestId,resultCode=$resultCode"
                    )
                    // Only a cancellation for the held id clears it; cancellations for other ids
                    // are ignored.
                    currentTask?.let { current ->
                        if (current.requestId == requestId) {
                            currentTask = null
                        }
                    }
                }

                override fun requestRunningTaskInfo(requestId: Int, resultCode: Int) {
                    PictorialLog.logDebug(
                        tag,
                        "[requestRunningTaskInfo],requestId=$requestId,resultCode=$resultCode"
                    )
                    // A positive id means the grant was given; otherwise resultCode goes to
                    // onFailure as the reason.
                    if (requestId > 0) {
                        val responseInfo = ResponseInfo(
                            requestId,
                            RunningType.LongTask,
                            info.requestType,
                            info.from
                        )
                        statusCallback.onSuccess(responseInfo)
                        // Assigned after onSuccess, so code running inside that callback still
                        // sees the previous currentTask.
                        currentTask = responseInfo
                    } else {
                        statusCallback.onFailure(resultCode)
                    }
                }
            })
    }
}
