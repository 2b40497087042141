/*
 * Startup task that runs at ATTACH_BASE_CONTEXT with priority 2000. It first builds the shared
 * query-parameter map for `QueryParam.init`, then registers the core implementation with
 * CoreHolder and the app-info delegate with AppInfoHolder. Both steps share one try block, so any
 * Exception aborts the task and is logged as a warning.
 */
package app.startup3

import android.app.Application
import app.bridge2.AppInfoHolder
import app.ralraren.VersionController
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.AppInfoImpl
import com.heytap.pictorial.CoreOuter
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ServiceBinderFactory

class CoreBootConfigTask(private val application: Application) : InitTask(
    name = "CoreBootConfigTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ATTACH_BASE_CONTEXT)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(2000)
        .build()
) {

    companion object {
        private const val TAG = "CoreBootConfigTask"
    }

    override fun run() {
        try {
            initCommonQueryParams()
            // Runs only after `initCommonQueryParams` returns. An exception there skips the core
            // registration entirely.
            initCoreConfig()
            PictorialLog.logInfo(
                TAG,
                "[run] Core boot config initialized successfully"
            )
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] Core boot config initialization failed",
                e
            )
        }
    }

    /**
     * Initialize common query parameters
     */
    private fun initCommonQueryParams() {
        PictorialLog.logDebug(
            TAG,
            "[initCommonQueryParams] Starting common query params initialization"
        )

        // Every value is stored as a String. "version" is the fixed "111", and "keyguardVersion"
        // is VersionController's version converted with toString.
        val params = HashMap<String, String>().apply {
            put("version", "111")
            put(
                "keyguardVersion",
                VersionController.getInstance().version.toString()
            )
            put("PName", "com.heytap.pictorial")
            // Screen density is formatted as a float string, so a density of 2.75 gives "2.75" and
            // 3 gives "3.0".
            put("ppi", application.resources.displayMetrics.density.toString())
            put("f", "pb")
            
            // The mediaHeaderIconType key is present only when VersionUtil.isNotSupported is
            // true and is otherwise absent from the map.
            if (VersionUtil.isNotSupported) {
                put("mediaHeaderIconType", "1")
            }
        }

        // The whole map, including the optional `mediaHeaderIconType` entry, is handed over in one
        // call.
        QueryParam.init(params)

        PictorialLog.logInfo(
            TAG,
            "[initCommonQueryParams] Common query params initialization completed"
        )
    }

    /**
     * Initialize core configuration
     */
    private fun initCoreConfig() {
        PictorialLog.logDebug(
            TAG,
            "[initCoreConfig] Initializing core config"
        )

        // New CoreOuter and ServiceBinderFactory instances are created on every run of this
        // method.
        CoreHolder.init(CoreOuter(), ServiceBinderFactory())
        // Set after CoreHolder, so a failure in `CoreHolder.init` leaves the delegate unset.
        AppInfoHolder.setDelegate(AppInfoImpl())

        PictorialLog.logInfo(
            TAG,
            "[initCoreConfig] Core config initialized"
        )
    }
}
