/*
 * Starts and stops a background-running request through OsenseResEventClient on OS 15 or later; on
 * older systems it reports success at once without calling that client. The requestInfo field
 * carries the request id from the start callback to stopBackgroundTask, so a stop is only
 * meaningful after a start has completed. A cancel callback from the client clears that field, but
 * only when its id matches the stored one.
 */
package com.heytap.pictorial.feature.addon.imp

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.oplus.osense.OsenseResEventClient
import com.oplus.osense.task.BgRunningCallback

internal class LongRequestTaskPolicy {

    companion object {
        private const val TAG = "LongRequestTaskPolicy"
    }

    /**
     * Set only by the OS 15+ start callback, on failure as well as on success; it stays null on
     * older systems.
     */
    var requestInfo: RunningTaskInfo? = null

    fun stopBackgroundTask(context: Context) {
        if (OsVersionUtils.isOs15OrLater()) {
            OsenseResEventClient.getInstance()
                .stopBackgroundRunning(context, requestInfo?.requestId ?: -1)
            PictorialLog.e(TAG, "stopBackgroundRunning: requestId = ${requestInfo?.requestId}")
        }
    }

    fun startBackgroundTask(context: Context, stateCallback: RunningTaskStateCallback) {
        if (OsVersionUtils.isOs15OrLater().not()) {
            // Older systems get an info with id -1 and the same 10000 code that the callback below
            // treats as success; requestInfo is left unset.
            stateCallback.onSuccess(RunningTaskInfo(-1, 10000))
        } else {
            OsenseResEventClient.getInstance().startBackgroundRunning(context,
                1,
                object : BgRunningCallback() {
                    override fun cancelRunningTaskInfo(requestId: Int, resultCode: Int) {
                        super.cancelRunningTaskInfo(requestId, resultCode)
                        requestInfo?.let {
                            if (it.requestId == requestId) {
                                requestInfo = null
                            }
                        }
                    }

                    override fun requestRunningTaskInfo(requestId: Int, resultCode: Int) {
                        super.requestRunningTaskInfo(requestId, resultCode)
                        // Stored before notifying, so the state callback and any later stop
                        // already see the new id.
                        requestInfo = RunningTaskInfo(requestId, resultCode)
                        if (resultCode == 10000) {
                            stateCallback.onSuccess(requestInfo)
                        } else {
                            stateCallback.onFailure(resultCode)
                        }
                        PictorialLog.e(
                            TAG,
                            "startBackgroundRunning->requestRunningTaskInfo: requestId = $requestId, resultCode = $resultCode"
                        )
                    }
                })
        }
    }
}
