/*
 * Main-process ON_CREATE task that can disable the PictorialBRPluginService component of the
 * application. It disables it when bigFontMode is on, the version is not the first decoupling
 * version, or the app is not the host app. The task only ever disables and never re-enables, so a
 * component disabled on one start stays disabled.
 */
package app.startup

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import app.ralraren.VersionController
import app.config3.OptionConfig
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

/**
 * 设置手机搬家服务开启/关闭状态任务
 * 根据配置和版本决定是否禁用该服务
 */
class SetMobileMovingServiceEnableTask(val application: Application) : InitTask(
    "SetMobileMovingServiceEnableTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5020)
        .build()
) {

    companion object {
        private const val TAG = "SetMobileMovingServiceEnableTask"
    }

    override fun run() {
        try {
            val isDisable = OptionConfig.bigFontMode
            val isDecoupling = VersionController.instance.isFirstDecouplingVersion()
            val isHeytap = VersionUtil.isHostApp()
            PictorialLog.logInfo(TAG, "setMobileMovingServiceEnable isDisable:$isDisable, isDecoupling:$isDecoupling, isHeytap:$isHeytap")
            // Example: bigFontMode false, first decoupling version true and host app true make the
            // condition false, so the component setting is left untouched. Any single flag going
            // the other way disables it.
            if (isDisable || !isDecoupling || !isHeytap) {
                val componentName = ComponentName(application, "com.heytap.pictorial.br.PictorialBRPluginService")
                // DONT_KILL_APP changes the component state without stopping the running app
                // process.
                application.packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        } catch (e: Exception) {
            // Any failure, including one while reading the three flags, is only logged at verbose
            // level, and startup carries on.
            PictorialLog.logVerbose(TAG, "setMobileMovingServiceEnable error:${e.message}")
        }
    }
}
