/*
 * Main-process ON_CREATE task that, at each startup, asks FestivalDownloadManager to check
 * festival downloads. It logs before and after the call and does not inspect any result.
 */
package app.startup

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.festival.FestivalDownloadManager
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class FestivalDownloadCheckTask : InitTask(
    "FestivalDownloadCheckTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5033)
        .build()
) {

    companion object {
        private const val TAG = "FestivalDownloadCheckTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] FestivalDownloadManager.checkDownloadFestivals")
        // Any download work or scheduling that results happens inside FestivalDownloadManager.
        // This task only starts the check.
        FestivalDownloadManager.checkDownloadFestivals()
        PictorialLog.logInfo(TAG, "[run] FestivalDownloadManager.checkDownloadFestivals finished")
    }
}
