/*
 * Switches a column's subscription through the repo with a two-second limit and reduces the
 * outcome to a Boolean. The two public wrappers launch that call on IO with a fixed action value
 * and drop the result.
 */
package com.heytap.pictorial.core.vm

import androidx.lifecycle.ViewModel
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.repo.SubscribeColumnUIRepo
import com.heytap.pictorial.repo.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@HostProcess("ui")
class SubscribeColumnUIVM : ViewModel() {

    private val repo = SubscribeColumnUIRepo()

    suspend fun switchColumnSubscribe(columnId: Long, subscribeAction: Int): Boolean {
        try {
            // A call still running after 2000 ms is abandoned, and resource becomes null.
            val resource = withTimeoutOrNull(2000){
                repo.switchColumnSubscribe(columnId, subscribeAction)
            }
            // The result is true only when the status is SUCCESS and data is exactly true. A
            // timeout gives a null resource, so the error log shows null code and message and the
            // method returns false.
            if (resource?.status == Status.SUCCESS) {
                val result = resource.data == true
                PictorialLog.logInfo(
                    TAG,
                    "[switchColumnSubscribe] result=${result}, subscribeAction=${subscribeAction}, columnId=${columnId}"
                )
                return result
            } else {
                PictorialLog.logError(TAG, "[switchColumnSubscribe] code=${resource?.code}, msg=${resource?.message}")
            }
        } catch (e: Throwable) {
            // Any throwable from the repo call is logged and turned into false rather than passed
            // on.
            PictorialLog.logVerbose(TAG, "[switchColumnSubscribe] failed=${e.message}")
        }

        return false
    }

    /**
     * Subscribes the column (operate type 1) in the background; [source] only goes to the log.
     */
    fun subscribeAddColumn(columnId: Long, source: Int) {
        PictorialLog.logInfo(TAG, "[subscribeAddColumn] columnId=$columnId, source=$source")
        // Each call starts a new scope that is not tied to this ViewModel's lifecycle, and the
        // caller never learns whether the switch succeeded.
        CoroutineScope(Dispatchers.IO).launch {
            switchColumnSubscribe(columnId, 1)
        }
    }

    /** Unsubscribes the column (operate type 0) in the background. */
    fun cancelSubscribeColumn(columnId: Long) {
        PictorialLog.logInfo(TAG, "[cancelSubscribeColumn] columnId=$columnId")
        CoroutineScope(Dispatchers.IO).launch {
            switchColumnSubscribe(columnId, 0)
        }
    }

    private companion object {
        private const val TAG = "SubscribeColumnUIVM"
    }
}
