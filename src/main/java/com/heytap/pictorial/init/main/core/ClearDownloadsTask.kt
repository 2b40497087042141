/*
 * At ON_CREATE in the main process, on thread 30001 with priority 5028, removes stored download
 * task ids through CommonMMKV and logs before and after.
 */
package com.heytap.pictorial.init.main.core

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class ClearDownloadsTask : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(
            ProcessInfoProvider.getMainValue()
        )
        .withThread(30001)
        .withPriority(5028)
        .build()
) {
    override fun run() {
        PictorialLog.logInfo(
            TAG,
            "[run] CommonMMKV.clearAllDownloadTaskId"
        )

        // No exception handling here, so a failure propagates out of run and the finished log line
        // is skipped.
        CommonMMKV.removeDownloadTaskIds()

        PictorialLog.logInfo(
            TAG,
            "[run] CommonMMKV.clearAllDownloadTaskId finished"
        )
    }

    companion object {
        private const val TAG = "CommonMMKVClearDownloadsTask"
    }
}
