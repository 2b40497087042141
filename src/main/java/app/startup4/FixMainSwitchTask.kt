/*
 * Startup task that runs during ON_CREATE in the main process on OS version 23 or above. It
 * compares the main switch value read through SystemSettingsWriter with the value
 * DynamicWallpaperChecker reports. It only ever writes 1, and only when the checker reports on and
 * the stored value is not 1.
 */
package app.startup4

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.SystemUiFeatures
import settings.SystemSettings.SystemSettingsWriter

class FixMainSwitchTask : InitTask(
    TAG,
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(30001)
        .withPriority(5019)
        .build()
) {

    companion object {
        private const val TAG = "FixMainSwitchTask"
    }

    override fun run() {
        try {
            if (SystemUiFeatures.getOsVersion() >= 23) {
                // A missing setting reads as -1, so an absent value is treated as not on.
                val appSetting = SystemSettingsWriter.getInt(BaseApplication.getInstance().contentResolver, DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, -1)
                val systemSetting = DynamicWallpaperChecker.getPictorialSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY)
                PictorialLog.logInfo(TAG, "appSettingsMainSwitch=$appSetting,settingsMainSwitch=$systemSetting")
                // Example: systemSetting 1 and appSetting -1 writes 1. Example: systemSetting 0
                // and appSetting 1 writes nothing, so this never switches the setting off.
                if (systemSetting == 1 && appSetting != 1) {
                    SystemSettingsWriter.putInt(BaseApplication.getInstance().contentResolver, DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY, 1)
                }
            }
        } catch (e: Exception) {
            // Exceptions from reading or writing settings are logged and do not stop startup.
            PictorialLog.logError(TAG, "[run] fix main switch failed", e)
        }
    }
}
