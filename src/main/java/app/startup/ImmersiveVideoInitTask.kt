/*
 * Main-process ON_CREATE task that registers the configuration listener of ImmersiveStateManager,
 * logging around the call. Its priority of 5032 sits next to 5031 used by InterestCardInitTask.
 */
package app.startup

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.video.helper.ImmersiveStateManager

class ImmersiveVideoInitTask : InitTask(
    "ImmersiveVideoInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5032)
        .build()
) {

    companion object {
        private const val TAG = "ImmersiveVideoInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] InterestCardRequestInterval.initInterestConfig star")
        // Registration happens once per main-process start. Registering again follows whatever
        // ImmersiveStateManager does with duplicates.
        ImmersiveStateManager.registerConfigListener()
        PictorialLog.logInfo(TAG, "[run] Interest init finished")
    }
}
