/*
 * Main-process ON_CREATE task that registers the configuration listener of WeatherRequestInterval
 * during startup. It logs before and after, and the log text calls the step init.
 */
package app.startup

import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui.weather.WeatherRequestInterval
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class WeatherRequestIntervalInitTask : InitTask(
    "WeatherRequestIntervalInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5029)
        .build()
) {

    companion object {
        private const val TAG = "WeatherRequestIntervalInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] WeatherRequestInterval.init")
        // Only the listener is registered here. Request intervals are set later by
        // WeatherRequestInterval when config arrives.
        WeatherRequestInterval.registerConfigListener()
        PictorialLog.logInfo(TAG, "[run] WeatherRequestInterval.init finished")
    }
}
