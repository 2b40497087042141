/*
 * Startup task that, from Android R on, initializes exactly one adapter layer for the application.
 * It picks the app.platform initializer when isSdkAbove33 reports true and AdapterHelper
 * otherwise. Any Throwable is caught and logged at verbose level, so a failure does not propagate
 * out of startup.
 */
package startup.tasks2

import android.app.Application
import android.os.Build
import app.platform.EponaInitializer
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.OplusVersionUtils
import mt.AdapterHelper

class ThemeInitTask(private val application: Application) : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(5001)
        .build(),
) {
    companion object {
        private const val TAG = "AdapterHelperTask"

        // Skip initialization for Android versions below R (API 30)
        private const val MIN_SUPPORTED_VERSION = Build.VERSION_CODES.R
    }

    override fun run() {
        try {
            // Skip if Android version is too low
            if (Build.VERSION.SDK_INT <= MIN_SUPPORTED_VERSION - 1) {
                PictorialLog.logDebug(
                    TAG,
                    "[run] Skipping (Android version < R)"
                )
                return
            }

            PictorialLog.logDebug(
                TAG,
                "[run] Starting AdapterHelper initialization"
            )

            if (OplusVersionUtils.isSdkAbove33()) {
                EponaInitializer.initEpona(application)
                PictorialLog.logDebug(
                    TAG,
                    "[run] SysApi AdapterHelper initialized"
                )
            } else {
                AdapterHelper.initAdapterHelper(application)
                PictorialLog.logDebug(
                    TAG,
                    "[run] Standard AdapterHelper initialized"
                )
            }

            PictorialLog.logInfo(
                TAG,
                "[run] AdapterHelper initialization completed"
            )
        } catch (t: Throwable) {
            // Catching Throwable means errors such as linkage failures are also swallowed and only
            // logged.
            PictorialLog.logVerbose(
                TAG,
                "[run] AdapterHelper initialization failed: ${t.message}"
            )
        }
    }
}
