/*
 * Startup task limited to the main process, checked both in shouldRun and again in startOapm. It
 * loads the class named in the string through reflection and calls that class's static initOApm
 * with the application and fixed arguments. First it enables the class's network requests, but
 * only when DynamicWallpaperChecker's main switch is on and StatisticsGate reports no pending
 * privacy dialog. A missing class or method shows up as an exception that is logged, not thrown.
 */
package startup.tasks2

import android.app.Application
import android.util.Log
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.StatisticsGate

class ImageInitTask(private val application: Application) : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(5051)
        .withOnlyDebug(false)
        .build(),
) {
    companion object {
        private const val TAG = "OAPMInitTask"
    }


    override fun shouldRun(): Boolean {
        // Both the main-process check and the base InitTask condition must hold.
        return PackageUtils.isMainProcess(application) && super.shouldRun()
    }

    private fun startOapm() {
        if (PackageUtils.isMainProcess(application)) {
            try {
                val clsPerfTest = Class.forName("com.dalreren.perftest.PerfTest")
                // If either condition fails, setNetRequestEnable is not called before
                // initialization.
                if (DynamicWallpaperChecker.isMainSwitchOn() && !StatisticsGate.shouldShowPrivacyDialog) {
                    val setNetRequestEnable =
                        clsPerfTest.getMethod("setNetRequestEnable", Boolean::class.javaPrimitiveType)
                    setNetRequestEnable.setAccessible(true)
                    // Passing null as the receiver requires the looked-up method to be static.
                    setNetRequestEnable.invoke(null, true)
                }
                val initOApmMethod = clsPerfTest.getMethod(
                    "initOApm",
                    Application::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType
                )
                initOApmMethod.setAccessible(true)
                initOApmMethod.invoke(null, application, "1", "1", "CN", 0)
            } catch (e: Exception) {
                // Covers ClassNotFoundException, NoSuchMethodException and
                // InvocationTargetException from the reflective calls.
                Log.e(TAG, "[initOAPM] error: ${e.message}")
            }
        }
    }

    override fun run() {
        try {
            PictorialLog.logDebug(
                TAG,
                "[run] Initializing OAPM"
            )

            startOapm()

            PictorialLog.logInfo(
                TAG,
                "[run] OAPM initialized"
            )
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] OAPM initialization failed",
                e
            )
        }
    }
}
