/*
 * Main-process ON_CREATE task that calls WallpaperPrefs.migrateLocalWallpaperCount during startup,
 * logging before and after. It runs with thread value 10001 and priority 5007, the lowest priority
 * number among these tasks.
 */
package app.startup

import app.wallpaper.data.WallpaperPrefs
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig

class WallpaperSharedPrefInitTask : InitTask(
    "WallpaperSharedPrefInitTask",
    TaskConfig.TaskConfigBuilder()
        .withLifecycle(StartupLifecycle.ON_CREATE)
        .withProcesses(ProcessInfoProvider.getMainValue())
        .withThread(10001)
        .withPriority(5007)
        .build()
) {

    companion object {
        private const val TAG: String = "WallpaperSharedPrefInitTask"
    }

    override fun run() {
        PictorialLog.logInfo(TAG, "[run] init wallpaper shared pref")
        // The migration logic, and whether it runs again on each start, are decided by
        // WallpaperPrefs.
        WallpaperPrefs.migrateLocalWallpaperCount()
        PictorialLog.logInfo(TAG, "[run] wallpaper shared pref inited")
    }

}
