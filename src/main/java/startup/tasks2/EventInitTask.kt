/*
 * Startup task that, on Android P and later, sets WebView's data directory suffix to the current
 * process's full name. It does this in every process except one whose name equals the literal in
 * the check or is null. WebView cannot share one data directory across processes, and a
 * per-process suffix keeps them apart. Exceptions are caught and logged rather than propagated.
 */
package startup.tasks2

import android.os.Build
import android.webkit.WebView
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class EventInitTask : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getBaseAllValue())
        .withThread(10001)
        .withPriority(5002)
        .build(),
) {
    companion object {
        private const val TAG = "WebViewDataDirectoryTask"

        // The minimum supported Android version codes
        private const val MIN_VERSION_CODE = Build.VERSION_CODES.P
    }

    private fun setupWebViewDataDirectory() {
        try {
            // setDataDirectorySuffix exists only from API 28 (P), so older versions return early.
            if (Build.VERSION.SDK_INT < MIN_VERSION_CODE) {
                PictorialLog.logDebug(
                    TAG,
                    "[run] Skipping (Android version < P)"
                )
                return
            }

            PictorialLog.logDebug(
                TAG,
                "[run] Starting WebView data directory setup"
            )

            val processName: String? = ProcessInfoProvider.getProcessFullName()
            // Both a null name and a name equal to the literal take the skip branch and leave the
            // default directory in place.
            if ("com.heytap.pictorial" != processName && processName != null) {
                // The platform requires this call before the process first uses WebView and throws
                // IllegalStateException otherwise. That exception is a RuntimeException and is
                // caught below.
                WebView.setDataDirectorySuffix(processName)
                PictorialLog.logInfo(
                    TAG,
                    "[run] WebView data directory set for process: $processName"
                )
            } else {
                PictorialLog.logDebug(
                    TAG,
                    "[run] Skipping (main process or null process name)"
                )
            }

            PictorialLog.logInfo(
                TAG,
                "[run] WebView data directory setup completed"
            )
        } catch (npe: NullPointerException) {
            // Listed before the RuntimeException handler, which would otherwise catch it as well.
            PictorialLog.logError(
                TAG,
                "[run] NullPointerException in WebView data directory setup"
            )
        } catch (e: RuntimeException) {
            PictorialLog.logError(
                TAG,
                "[run] RuntimeException in WebView data directory setup: ${e.message}"
            )
        } catch (t: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] WebView data directory setup failed",
                t
            )
        }
    }

    override fun run() {
        try {
            PictorialLog.logDebug(
                TAG,
                "[run] Setting WebView data directory"
            )

            setupWebViewDataDirectory()

            PictorialLog.logInfo(
                TAG,
                "[run] WebView data directory set"
            )
        } catch (e: Exception) {
            PictorialLog.logWarn(
                TAG,
                "[run] WebView data directory failed",
                e
            )
        }
    }
}
