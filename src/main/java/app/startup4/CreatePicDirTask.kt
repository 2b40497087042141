/*
 * Startup task that runs during ON_CREATE in the main process and asks FileHelper to make sure the
 * picture directory exists.
 */
package app.startup4

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.vm.FileHelper
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class CreatePicDirTask : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(10001)
        .withPriority(5002)
        .build()
) {

    companion object {
        private const val TAG = "CreatePicDirTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] ensure pic directory exists")
        // There is no try/catch here, so any exception from this call propagates out of run.
        FileHelper.ensurePicDir()
        PictorialLog.logInfo(TAG, "[run] pic directory ensured")
    }
}
