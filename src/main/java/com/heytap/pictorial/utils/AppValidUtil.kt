package com.heytap.pictorial.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.ConcurrentHashMap

/**
 * Tells whether a deep link opens an installed app and which package that is. The package that
 * handles a scheme is looked up once through the package manager and kept until the cache is
 * reset or the package is gone.
 */
object AppValidUtil {
    private const val TAG = "AppValidUtil"
    private val schemePackages = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun initCache() {
        schemePackages.clear()
    }

    /**
     * Drops cached schemes whose package is no longer installed.
     */
    @JvmStatic
    fun checkAppValid() {
        val pm = BaseApplication.getInstance().packageManager
        for ((scheme, pkg) in schemePackages) {
            try {
                pm.getPackageInfo(pkg, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                schemePackages.remove(scheme)
            }
        }
    }

    @JvmStatic
    fun extractPackageName(deepLink: String): String? {
        val uri = Uri.parse(deepLink)
        val scheme = uri.scheme?.lowercase() ?: return null
        if (scheme == "http" || scheme == "https") {
            return null
        }
        schemePackages[scheme]?.let { return it }
        return try {
            val app = BaseApplication.getInstance()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val pkg = app.packageManager.queryIntentActivities(intent, 0)
                .mapNotNull { it.activityInfo?.packageName }
                .firstOrNull { it != app.packageName }
            if (pkg != null) {
                schemePackages[scheme] = pkg
            }
            pkg
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[extractPackageName] error: ${t.message}")
            null
        }
    }

    @JvmStatic
    fun getPkgNameFromDeepLink(deepLink: String): String? = extractPackageName(deepLink)

    @JvmStatic
    fun hasDeepLinkPackage(deepLink: String): Boolean = extractPackageName(deepLink) != null

    @JvmStatic
    fun isAppDeepLink(deepLink: String): Boolean = hasDeepLinkPackage(deepLink)

    @JvmStatic
    fun isValidDeepLink(deepLink: String): Boolean = hasDeepLinkPackage(deepLink)

    @JvmStatic
    fun isLinkAppInstalled(link: String?): Boolean = !link.isNullOrBlank() && hasDeepLinkPackage(link)
}
