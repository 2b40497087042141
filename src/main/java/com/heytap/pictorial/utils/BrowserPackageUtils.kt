/*
 * Talks to browser apps from a fixed package list. One method reads a deep-link flag from the
 * first installed browser's manifest meta-data; the other starts the pre-launch service of a
 * listed browser. Failures are logged at verbose level and end in false or no action.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import com.heytap.pictorial.common.PictorialLog

object BrowserPackageUtils {
    private const val TAG = "BrowserPackageUtils"

    private val browserPackages = arrayListOf("com.heytap.browser", "com.coloros.browser", "com.android.browser")

    //从浏览器获取策略，以第一个已安装的浏览器为准
    fun isSupportPullUpBrowser(context: Context): Boolean {
        for (it in browserPackages.toMutableList()) {
            try {
                val applicationInfo = context.packageManager.getApplicationInfo(it, PackageManager.GET_META_DATA)
                // A package that is not installed, or one with no meta-data bundle, throws here;
                // the catch below moves on, so the first installed browser that has meta-data
                // decides.
                return applicationInfo.metaData.getBoolean("supportMixVideoDeepLink", false)
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[isSupportPullUpBrowser] msg:${e.message}")
            }
        }
        return false
    }

    fun launchBrowserServer(context: Context, scene: String) {
        try {
            val pm = context.packageManager
            var pkg = ""
            val intent = Intent("com.heytap.browser.action.PRE_LAUNCH")
            val resolveInfos = pm.queryIntentServices(intent, 0)
            // The first match in the system's resolve order wins, not the first in the list's
            // order.
            for (resolveInfo in resolveInfos) {
                val info = resolveInfo.serviceInfo
                if (info != null) {
                    val packageName = info.packageName
                    if (browserPackages.contains(packageName)) {
                        pkg = packageName
                        break
                    }
                }
            }

            if (!TextUtils.isEmpty(pkg)) {
                // Android rejects implicit service intents, so the explicit package must be set
                // before starting; with no match nothing is started.
                intent.setPackage(pkg)
                intent.putExtra("actionCode", "2")
                intent.putExtra("from", "2")
                intent.putExtra("scene", scene)
                context.startService(intent)
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[launchBrowserServer] msg:${e.message}")
        }
    }
}
