/*
 * Runs a fixed sequence of setup steps during ON_CREATE in the UI process. The steps are: fill the
 * app validation cache, register the software-change manager, read the default display density,
 * register desktop listeners, and log which window-attribute path applies. Each step catches and
 * logs its own failure, so a broken step does not stop the ones after it. Because of this, the
 * outer catch in run only sees exceptions from logging.
 */
package com.heytap.pictorial.init.ui.framework

import android.app.Application
import android.os.Build
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.utils.EnterDesktopUtilUI
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.service.ui.SoftwareChangedManager
import com.heytap.pictorial.utils.AppValidUtil
import com.heytap.pictorial.utils.OplusVersionUtils
import window.WindowAttrs

class SystemUtilsInitTask(
    private val application: Application
) : InitTask(
    name ="SystemUtilsInitTask",
    config = TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getUiValue())
        .withThread(30001)
        .withPriority(5078)
        .build()
) {

    companion object {
        private const val TAG = "SystemUtilsInitTask"
    }

    /**
     * This only defers to InitTask, so this override leaves the base class's gating as it is.
     */
    override fun shouldRun(): Boolean {
        return super.shouldRun()
    }

    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting system utils initialization")

            // The steps run in this order on the calling thread, each one isolated from the
            // others' failures.
            initAppValidation()
            initSoftwareChangedManager()
            initDisplayDensity()
            registerDesktopListener()
            initAdapterApi()

            PictorialLog.logInfo(TAG, "[run] System utils initialization completed")

        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] System utils initialization failed", e)
        }
    }

    /**
     * This step only checks a version and reads a flag; its one visible effect is a log line.
     * Unlike the other helpers, runCatching also catches Errors, not just Exceptions.
     */
    private fun initAdapterApi() {
        runCatching {
            PictorialLog.logDebug(TAG, "[initAdapterApi] Initializing adapter API")

            // The branch changes only what is logged: the first path logs a fixed 1, and the other
            // reads WindowAttrs.WindowFlags.nativeFlag, so that read happens only here.
            if (OplusVersionUtils.isAtLeast(Build.VERSION_CODES.R, 4)) {
                PictorialLog.logDebug(
                    TAG,
                    "[initAdapterApi] Using OplusWindowAttributesManager, value: 1"
                )
            } else {
                PictorialLog.logDebug(
                    TAG,
                    "[initAdapterApi] Using WindowManagerNative, value: ${WindowAttrs.WindowFlags.nativeFlag}"
                )
            }
        }.onFailure { e ->
            PictorialLog.logError(TAG, "[initAdapterApi] Failed to init adapter API", e)
        }
    }

    /**
     * This helper and the three after it each wrap one call in try/catch on Exception and log at
     * error level, while run's outer catch logs at warn level.
     */
    private fun initAppValidation() {
        try {
            PictorialLog.logDebug(TAG, "[initAppValidation] Initializing app validation cache")
            // 初始化应用有效性验证缓存
            AppValidUtil.initCache()
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[initAppValidation] Failed to init app validation", e)
        }
    }

    /**
     * The density returned by getDefaultDensity is discarded here.
     */
    private fun initDisplayDensity() {
        try {
            PictorialLog.logDebug(TAG, "[initDisplayDensity] Getting default display density")
            // 获取默认显示密度
            DensityUtils.getDefaultDensity()
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[initDisplayDensity] Failed to get display density", e)
        }
    }

    /**
     * Any exception from SoftwareChangedManager.register is logged and swallowed, so registration
     * failures do not reach run.
     */
    private fun initSoftwareChangedManager() {
        try {
            PictorialLog.logDebug(TAG, "[initSoftwareChangedManager] Initializing software changed manager")
            // 初始化软件变更管理
            SoftwareChangedManager.register()
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[initSoftwareChangedManager] Failed to init software changed manager", e)
        }
    }

    /**
     * A failed registration is only logged; run continues with initAdapterApi either way.
     */
    private fun registerDesktopListener() {
        try {
            PictorialLog.logDebug(TAG, "[registerDesktopListener] Registering desktop util listener")
            // 注册桌面状态监听
            EnterDesktopUtilUI.registerDesktopListeners()
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[registerDesktopListener] Failed to register desktop listener", e)
        }
    }
}
