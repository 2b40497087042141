/*
 * Both checks use the package names of the activities that match a VIEW intent for the url with
 * MATCH_DEFAULT_ONLY. A null context, an empty url or a url without a scheme gives an empty list:
 * type 0, and not trusted.
 */
package linkcheck

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

/**
 * Which apps can open a link: type 0 none, 1 a single app, 2 several; and whether the apps that
 * would open it are all trusted.
 */
object LinkChecker {

    @JvmStatic
    fun getLinkType(context: Context?, url: String?): Int {
        val handlers = handlers(context, url)
        return when {
            // The list has one entry per activity, so two matching activities from the same
            // package give 2.
            handlers.isEmpty() -> 0
            handlers.size == 1 -> 1
            else -> 2
        }
    }

    @JvmStatic
    fun isTrusted(context: Context?, url: String?, trustedPackages: List<String>): Boolean {
        val handlers = handlers(context, url)
        // The empty check is needed because all() on an empty list is true.
        return handlers.isNotEmpty() && handlers.all { it in trustedPackages }
    }

    private fun handlers(context: Context?, url: String?): List<String> {
        if (context == null || TextUtils.isEmpty(url)) return emptyList()
        val uri = Uri.parse(url)
        // A bare path such as a/b has no scheme and so matches nothing.
        if (TextUtils.isEmpty(uri.scheme)) return emptyList()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .map { it.activityInfo.packageName }
    }
}
