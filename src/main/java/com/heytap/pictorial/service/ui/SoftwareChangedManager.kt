/*
 * Registers a binder callback with the ISoftwareChangedManager found through ServiceLocator and,
 * on each package change, drops cached data for that package. Registration is skipped silently
 * when the service is absent, and then no changes are reported here.
 */
package com.heytap.pictorial.service.ui

import android.content.Intent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.ISoftwareCallback
import com.heytap.pictorial.service.ISoftwareChangedManager
import com.heytap.pictorial.utils.AppInfoCache
import com.heytap.pictorial.utils.PackageUtils

object SoftwareChangedManager {

    const val TAG = "UISoftwareChangedManager"

    fun register() {
        val softwareChangedManager : ISoftwareChangedManager? = ServiceLocator.getService(ISoftwareChangedManager::class.java)
        if (softwareChangedManager != null) {
            softwareChangedManager.registerSoftwareCallback(callback)
        }
    }

    val callback = object : ISoftwareCallback.Stub() {

        override fun onSoftwareChanged(action: String?, packageName: String?) {
            if (action == null || packageName == null) return
            // Installation is checked on the name with its prefix stripped, while forgetPackage
            // and removeAll get the raw name.
            val installed = PackageUtils.checkInstalled(AppInfoCache.stripPackagePrefix(packageName))
            PictorialLog.logInfo(TAG, "[onSoftwareChanged] action: $action, packageName: $packageName")
            // AppInfoCache is cleared for all three actions. forgetPackage runs on every replace,
            // on a remove only if the package still reports as installed, and on an add only if it
            // does not. Other actions are ignored.
            when (action) {
                Intent.ACTION_PACKAGE_REPLACED -> {
                    PackageUtils.forgetPackage(packageName)
                    AppInfoCache.removeAll(packageName)
                }
                Intent.ACTION_PACKAGE_REMOVED -> {
                    if (installed) PackageUtils.forgetPackage(packageName)
                    AppInfoCache.removeAll(packageName)
                }
                Intent.ACTION_PACKAGE_ADDED -> {
                    if (!installed) PackageUtils.forgetPackage(packageName)
                    AppInfoCache.removeAll(packageName)
                }
            }
        }
    }

}
