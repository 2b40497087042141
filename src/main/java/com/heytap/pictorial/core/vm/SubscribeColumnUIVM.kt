package com.heytap.pictorial.core.vm

import androidx.lifecycle.ViewModel
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.repo.SubscribeColumnUIRepo
import com.heytap.pictorial.repo.Status
import kotlinx.coroutines.withTimeoutOrNull

@HostProcess("ui")
class SubscribeColumnUIVM : ViewModel() {

    private val repo = SubscribeColumnUIRepo()

    suspend fun switchColumnSubscribe(columnId: Long, subscribeAction: Int): Boolean {
        try {
            // Waits at most 2000 ms; on timeout resource is null and the method returns false.
            val resource = withTimeoutOrNull(2000){
                repo.switchColumnSubscribe(columnId, subscribeAction)
            }
            if (resource?.status == Status.SUCCESS) {
                // A successful status with null or false data still counts as false.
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
            PictorialLog.logVerbose(TAG, "[switchColumnSubscribe] failed=${e.message}")
        }

        return false
    }

    private companion object {
        private const val TAG = "SubscribeColumnUIVM"
    }
}
