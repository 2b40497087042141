package applink

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

/**
 * Opens a picture's app link in the app that handles it. Link status: 0 nothing can open it,
 * 1 one installed app handles it, 2 several do (the system lets the user choose).
 */
object AppLinkHelper {

    const val STATUS_NONE = 0
    const val STATUS_SINGLE = 1
    const val STATUS_MULTIPLE = 2

    @JvmStatic
    fun getLinkStatus(context: Context, uri: String?): Int {
        val intent = viewIntent(uri) ?: return STATUS_NONE
        val handlers = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return when {
            handlers.isEmpty() -> STATUS_NONE
            handlers.size == 1 -> STATUS_SINGLE
            else -> STATUS_MULTIPLE
        }
    }

    /** Starts the link with the caller's source as an extra; false when nothing could be started. */
    @JvmStatic
    fun openLink(context: Context, uri: String?, source: String?): Boolean {
        val intent = viewIntent(uri) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!TextUtils.isEmpty(source)) intent.putExtra("source", source)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun viewIntent(uri: String?): Intent? {
        if (TextUtils.isEmpty(uri)) return null
        val parsed = Uri.parse(uri)
        if (TextUtils.isEmpty(parsed.scheme)) return null
        return Intent(Intent.ACTION_VIEW, parsed)
    }
}
