/*
 * Main-process ON_CREATE task that calls DrinkWaterManager.refreshAlarm at each startup and writes
 * a log line before and after the call. How the alarm is rebuilt is left to DrinkWaterManager.
 */
package app.startup

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.notification.water.DrinkWaterManager

class DrinkWaterInitTask : InitTask(
    "DrinkWaterInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5025)
        .build()
) {

    companion object {
        private const val TAG = "DrinkWaterInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] DrinkWaterManager.init")
        // An exception here stops the task before the finished log is written.
        DrinkWaterManager.refreshAlarm()
        PictorialLog.logInfo(TAG, "[run] DrinkWaterManager.init finished")
    }
}
