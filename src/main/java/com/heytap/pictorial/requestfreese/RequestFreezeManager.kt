/*
 * Routes requests to the long or short policy and turns every outcome into one ResponseInfo
 * delivered to the caller's DownloadAddress. Before Android 14, or for OriginTask requests, it
 * answers at once with a failure response. A refused LongTask request falls back to a short
 * request when no long task is held, and it carries the long failure code along. Failure responses
 * use requestId -1000 and OriginTask, and failReason lists each collected type:code pair.
 * cancelAll releases the held long grant and every tracked short request.
 */
package com.heytap.pictorial.requestfreese

import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.SystemUiFeatures

object RequestFreezeManager {
    private const val tag = "RequestFreezeManager"

    private val longPolicy: LongRequestTaskPolicy = LongRequestTaskPolicy()
    private val shortPolicy: ShortRequestTaskPolicy = ShortRequestTaskPolicy()

    /**
     * Evaluated once when the object is first used; when false, cancelAll does nothing and every
     * dispatch fails immediately.
     */
    private val enabled = SystemUiFeatures.isAtLeastAndroid14()

    fun cancelAll() {
        if (!enabled) {
            return
        }
        val context = BaseApplication.instance
        longPolicy.cancelCurrentTask(context)
        shortPolicy.cancelAll(context)
    }

    private fun getFailReason(failedReason: Map<RunningType, Int>?): String? {
        // Example: {LongTask=5, ShortTask=3} becomes "LongTask:5, ShortTask:3" with joinToString's
        // default separator; a null map yields null and logs nothing.
        return failedReason?.entries?.joinToString { (type, reasonCode) ->
            "${type.name}:$reasonCode"
        }
            ?.also {
                PictorialLog.logError(tag, "[getFailReason],failure reason = $it")
            }
    }

    fun requestLongTask(
        context: Context,
        info: RequestInfo,
        runningCallback: DownloadAddress
    ){
        longPolicy.startRunningTask(context,info,LongTaskStatusCallback(runningCallback, context, info))

    }

    private fun notifyFailure(info: RequestInfo, runningCallback: DownloadAddress,failedReason: MutableMap<RunningType, Int>? = null) {
        runningCallback.onResponse(
            ResponseInfo(
                -1000,
                RunningType.OriginTask,
                info.requestType,
                info.from,
                getFailReason(failedReason)
            )
        )
    }

    fun requestShortTask(
        context: Context,
        info: RequestInfo,
        runningCallback: DownloadAddress,
        failedReason: MutableMap<RunningType, Int>? = null
    ) {
        shortPolicy.startFreezeDelay(context, info, ShortTaskStatusCallback(runningCallback, failedReason , info))
    }

    fun dispatchRequest(info: RequestInfo, runningCallback: DownloadAddress) {
        val versionSupport = enabled
        PictorialLog.logInfo(tag, "[requestRunningTaskInfo],request info = $info,version =$versionSupport")
        if (!versionSupport) {
            notifyFailure(info, runningCallback)
            return
        }

        val context = BaseApplication.instance
        when (info.requestType) {
            RunningType.LongTask -> {
                requestLongTask(context, info, runningCallback)
            }

            RunningType.ShortTask -> {
                requestShortTask(context, info, runningCallback)
            }

            else -> {
                notifyFailure(info, runningCallback)
            }
        }
    }

    /**
     * On success the granted response also carries any earlier long-task failure in failReason. On
     * failure the short code is added to that same map, or to a new one, before the failure is
     * reported.
     */
    class ShortTaskStatusCallback(
        private val runningCallback: DownloadAddress,
        private val failedReason: MutableMap<RunningType, Int>? = null,
        private val requestInfo: RequestInfo
    ) :StatusCallback {
        override fun onSuccess(info: ResponseInfo) {
            info.failReason = getFailReason(failedReason)
            runningCallback.onResponse(info)
        }

        override fun onFailure(reasonCode: Int) {
            (failedReason ?: mutableMapOf<RunningType,Int>()).let {
                it[RunningType.ShortTask] = reasonCode
                notifyFailure(requestInfo, runningCallback,it)
            }
        }
    }

    class LongTaskStatusCallback(
        private val runningCallback: DownloadAddress,
        private val context: Context,
        private val requestInfo: RequestInfo
        ) : StatusCallback{
        override fun onSuccess(info: ResponseInfo) {
            runningCallback.onResponse(info)
        }

        override fun onFailure(reasonCode: Int) {
            // Fall back to a short task only when no long task is currently held
            if (longPolicy.isTaskCancelled()) {
                // Seeding the map with the long code means that if the short request also fails,
                // failReason reads for example "LongTask:5, ShortTask:3".
                requestShortTask(context, requestInfo, runningCallback, mutableMapOf(RunningType.LongTask to reasonCode))
            } else {
                // A long task is still held, so the caller gets an immediate failure response
                // listing only the long code.
                notifyFailure(requestInfo, runningCallback,mutableMapOf(RunningType.LongTask to reasonCode))
            }
        }
    }

}
