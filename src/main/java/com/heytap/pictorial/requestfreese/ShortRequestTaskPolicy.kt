/*
 * Requests short freeze delays from OsenseResEventClient and tracks each granted one by id in
 * runningTasks so it can be cancelled later. startFreezeDelay records a granted request before
 * calling onSuccess. When the id is not positive, it passes the result code to onFailure instead.
 * cancelRunningTask asks the client to cancel and drops the id from the map whether or not the
 * cancel returned true. cancelAll does the same for every tracked entry.
 */
package com.heytap.pictorial.requestfreese

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.oplus.osense.OsenseResEventClient
import com.oplus.osense.task.FreezeDelayCallback
import java.util.concurrent.ConcurrentHashMap

class ShortRequestTaskPolicy {

    /**
     * A concurrent map, so cancelAll can remove entries while it iterates over them.
     */
    val runningTasks = ConcurrentHashMap<Int, ResponseInfo>()

    val tag: String
        get() = "ShortRequestTaskPolicy"

    fun cancelAll(context: Context) {
        runningTasks.forEach {
            cancelRunningTask(context, it.value)
        }

    }

    fun cancelRunningTask(context: Context, info: ResponseInfo): Boolean {
        PictorialLog.logInfo(tag, "[cancelRunningTask],info=$info")
        // If the client call throws, the entry stays in runningTasks and false is returned.
        return runCatching {
            val cancelBgResult = OsenseResEventClient.getInstance()
                .cancelFreezeDelay(context, info.requestId)
            runningTasks.remove(info.requestId)
            cancelBgResult
        }.onFailure {
            PictorialLog.logInfo(tag, "[cancelRunningTask],error message=" + it.message)
        }
            .getOrDefault(false)

    }

    fun startFreezeDelay(context: Context, info: RequestInfo, statusCallback: StatusCallback) {

        OsenseResEventClient.getInstance()
            .requestFreezeDelay(context, "", object : FreezeDelayCallback {

                // 短时任务
                override fun delayInfo(requestId: Int, delayTime: Long, resultCode: Int) {
                    PictorialLog.logInfo(
                        tag,
                        "[requestRunningTaskInfo],requestId=$requestId,resultCode=$resultCode,delayTime=$delayTime"
                    )
                    if (requestId > 0) {
                        val responseInfo = ResponseInfo(
                            requestId,
                            RunningType.ShortTask,
                            info.requestType,
                            info.from
                        )
                        runningTasks[requestId] = responseInfo
                        statusCallback.onSuccess(responseInfo)
                    } else {
                        statusCallback.onFailure(resultCode)
                    }
                }
            })
    }
}
