/*
 * Double-checks connectivity by requesting a fixed HTTPS URL in the background and letting callers
 * wait briefly for the outcome. startDetectNetworkStatus launches the request on the IO dispatcher
 * within the given lifecycle scope. Under a shared lock, it stores whether the response code was
 * 200 and wakes any waiters. isNetworkAvailable returns a stored result at once, or otherwise
 * waits up to 200 ms for one. Both methods do nothing when network_double_check is 0, and release
 * clears the stored result so the next read waits again.
 */
package com.heytap.pictorial.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.repo.ThirdPartyRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkDetectHelper(
    private val scope: LifecycleCoroutineScope,
    lifecycle: Lifecycle
) {
    private val tag = "NetworkDetectHelper"
    private val detectUrl = "https://image-cdn.example/magzine/nouser/detail"
    /**
     * Null means no result yet. Only a completed request sets true or false, so a request that
     * throws leaves the value as it was.
     */
    private var networkAvailable: Boolean? = null // 是否有网络可用

    private val repo = ThirdPartyRepo()

    private val lock = java.lang.Object()


    /**
     * 检测是否有网络，最多等待200ms获取检测结果
     */
    fun isNetworkAvailable(): Boolean {
        val needDetect =
            UIServerConfig.getCacheIntValue2("network_double_check", 1)
        if (needDetect == 0) {
            PictorialLog.logInfo(tag, "[isNetworkAvailable],config not support.}")
            return false
        }
        PictorialLog.logInfo(tag, "[isNetworkAvailable]")
        //是否已经结束了检测
        if (null != networkAvailable) return true == networkAvailable
        synchronized(lock) {
            //等待200ms
            PictorialLog.logDebug(tag, "[isNetworkAvailable],waiting start.....")
            // wait releases the lock so the IO coroutine can store the result and call notifyAll.
            // The wait also ends after 200 ms, or spuriously, and a result that is still null then
            // reads as false. The calling thread blocks for that whole time.
            lock.wait(200)
            PictorialLog.logDebug(
                tag,
                "[isNetworkAvailable],waiting end.....networkIsAvailable=${networkAvailable}"
            )
            return true == networkAvailable
        }

    }

    fun release() {
        networkAvailable = null
        PictorialLog.logInfo(tag, "[onRelease]")
    }

    fun startDetectNetworkStatus() {
        val needDetect =
            UIServerConfig.getCacheIntValue2("network_double_check", 1)
        if (needDetect == 0) {
            PictorialLog.logInfo(tag, "[startDetectNetworkStatus],config not support.}")
            return
        }
        PictorialLog.logInfo(tag, "[startDetectNetworkStatus],start detect....}")

        // Any exception, such as a timeout, is only logged. Callers that are waiting then fall
        // back to their 200 ms limit.
        scope.launch(Dispatchers.IO) {
            try {
                PictorialLog.logInfo(tag, "[startDetectNetworkStatus],start execute....}")
                val response = repo.testNetworkIsConnected(detectUrl).execute()
                synchronized(lock) {
                    networkAvailable = response.code() == 200
                    lock.notifyAll()
                }
                PictorialLog.logInfo(tag, "[startDetectNetworkStatus],status=${response.code()}")
            } catch (ex: Throwable) {
                PictorialLog.logError(tag, "[startDetectNetworkStatus],error =${ex.message}")
            }
        }
    }
}
