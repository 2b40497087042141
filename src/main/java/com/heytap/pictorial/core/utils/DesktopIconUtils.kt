package com.heytap.pictorial.core.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * The app's icon on the launcher: shown while one of its MAIN/LAUNCHER activities is enabled;
 * hiding it disables those activities (the app itself stays installed and reachable by other ways).
 */
object DesktopIconUtils {

    private fun launcherIntent(context: Context): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)

    @JvmStatic
    fun isDesktopIconVisible(context: Context): Boolean =
        runCatching { context.packageManager.queryIntentActivities(launcherIntent(context), 0).isNotEmpty() }
            .getOrDefault(true)

    /** Enables or disables every launcher activity of the app; dontKillApp keeps the process running. */
    @JvmStatic
    fun setDesktopIconVisible(context: Context, visible: Boolean, dontKillApp: Boolean) {
        val pm = context.packageManager
        val state = if (visible) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        val flags = if (dontKillApp) PackageManager.DONT_KILL_APP else 0
        pm.queryIntentActivities(launcherIntent(context), PackageManager.MATCH_DISABLED_COMPONENTS).forEach {
            pm.setComponentEnabledSetting(ComponentName(it.activityInfo.packageName, it.activityInfo.name), state, flags)
        }
        LocalRecordManager.getInstance().writeDesktopIconVisible(visible)
    }
}
